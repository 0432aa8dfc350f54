/*
 * Connects a wallet tree to its detail view. Right-clicking a node offers the certificate menu of
 * the owning WalletTreeComponent. Each selection change builds a new WalletPropertyPageObject for
 * the selected item's label and this handler's fixed property index, and shows it in the tree's
 * detail panel between wait-cursor and default-cursor calls.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.Cursor;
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

public class TreeSelectionHandler extends TreeProxy
  implements PopupMenuSource, TreeNodeSelectionListener
{
  /**
   * Passed unchanged to every page built on a selection change; the no-argument constructor leaves
   * it at 0.
   */
  private int propertyIndex;

  public TreeSelectionHandler(DataDrivenTree tree, int index)
  {
    super(tree);
    this.propertyIndex = index;
  }

  public TreeSelectionHandler()
  {
  }

  public Vector getRMenuCommandItems(TreeItem item) {
    Object app = getTree().getAppComponent();
    // Any other app component gets a new empty Vector rather than null.
    if (app instanceof WalletTreeComponent) {
      return ((WalletTreeComponent)app).getMenus().certMenu();
    }
    return new Vector();
  }

  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
  {
  }

  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
  {
    Object app = getTree().getAppComponent();
    // The default cursor is restored below only if nothing in between throws.
    ComponentUtils.getCursorFor(Cursor.WAIT_CURSOR, getTree());
    // Passing this test is taken to mean the component is a WalletTreeComponent; a
    // TreeDetailAppComponent of any other kind makes the cast below throw. If the client object is
    // not an OwmoClient, no page is built.
    if (app instanceof TreeDetailAppComponent) {
      WalletTreeComponent comp = (WalletTreeComponent)app;
      ClientObject client = comp.getClientObject();
      if (client instanceof OwmoClient) {
        WalletPropertyPageObject page = new WalletPropertyPageObject((OwmoClient)client, item.getLabel(), this.propertyIndex);
        comp.getTreeDetail().showPropertyPanel(page);
      }
    }

    ComponentUtils.getCursorFor(Cursor.DEFAULT_CURSOR, getTree());
  }
}
