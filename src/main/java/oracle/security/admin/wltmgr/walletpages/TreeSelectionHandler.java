package oracle.security.admin.wltmgr.walletpages;

import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.security.admin.util.ComponentUtils;
import oracle.security.admin.wltmgr.owmb.WalletTreeComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;

/**
 * Opens the property panel for the selected wallet tree node and supplies that node's right-click
 * menu.
 */
public class TreeSelectionHandler extends TreeProxy
  implements PopupMenuSource, TreeNodeSelectionListener
{
  /**
   * Passed through to every WalletPropertyPageObject built on selection. The no-argument
   * constructor leaves it at 0.
   */
  private int propertyIndex;

  public TreeSelectionHandler(DataDrivenTree paramDataDrivenTree, int paramInt)
  {
    super(paramDataDrivenTree);
    this.propertyIndex = paramInt;
  }

  public TreeSelectionHandler()
  {
  }

  /**
   * Returns an empty Vector rather than null when the app component is not a WalletTreeComponent,
   * so callers always get a list.
   */
  public Vector getRMenuCommandItems(TreeItem paramTreeItem) {
    Object localObject = getTree().getAppComponent();
    if ((localObject instanceof WalletTreeComponent)) {
      return ((WalletTreeComponent)localObject).getMenus().certMenu();
    }
    return new Vector();
  }

  public void treeSelectionChanging(DTreeSelectionEvent paramDTreeSelectionEvent, TreeItem paramTreeItem)
  {
  }

  /**
   * Builds a new property page object for each selection, using the node label as its display
   * name. It is shown only when the client object is an OwmoClient.
   */
  public void treeSelectionChanged(DTreeSelectionEvent paramDTreeSelectionEvent, TreeItem paramTreeItem)
  {
    Object localObject = getTree().getAppComponent();
    // The arguments 3 here and 0 below equal java.awt.Cursor.WAIT_CURSOR and DEFAULT_CURSOR. The
    // second call runs only if nothing in between throws.
    ComponentUtils.getCursorFor(3, getTree());
    if ((localObject instanceof TreeDetailAppComponent)) {
      WalletTreeComponent localWalletTreeComponent = (WalletTreeComponent)localObject;
      ClientObject localClientObject = localWalletTreeComponent.getClientObject();
      if ((localClientObject instanceof OwmoClient)) {
        WalletPropertyPageObject localWalletPropertyPageObject = new WalletPropertyPageObject((OwmoClient)localClientObject, paramTreeItem.getLabel(), this.propertyIndex);
        localWalletTreeComponent.getTreeDetail().showPropertyPanel(localWalletPropertyPageObject);
      }
    }

    ComponentUtils.getCursorFor(0, getTree());
  }
}
