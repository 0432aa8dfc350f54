/*
 * Supplies the right-click menus and the detail panel for the enterprise trusted certificate tree.
 * Both handlers fetch the tree's application component. When it is a wallet tree component, they
 * branch on the clicked item's label: the root gets the remove menu and a TreeRootPage, and any
 * other item gets the export menu and a TreeItemDetailsPage built with kind.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.security.admin.util.ComponentUtils;
import oracle.security.admin.wltmgr.owmb.PopupMenus;
import oracle.security.admin.wltmgr.owmb.WalletTreeComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Tree proxy for enterprise trusted certificate entries; the root node and the other nodes are
 * told apart by comparing labels with rootLabel.
 */
public class EnterpriseTrustTreeProxy extends TreeProxy 
implements PopupMenuSource, TreeNodeSelectionListener
{


  /**
   * Passed unchanged to whichever detail page is built.
   */
  private int kind;
  /**
   * Shared by all instances; each constructor call sets its package again before reading the root
   * label.
   */
  protected static MessageBundle messages=new MessageBundle("Owm");
  private  String rootLabel;

  public EnterpriseTrustTreeProxy(DataDrivenTree owner,int kind)
  {
    super(owner);

    this.kind = kind;

    messages.setPackage("oracle.security.resources");
    rootLabel=messages.getMessage("1572",false);
    
  }

  /**
   * This leaves rootLabel null, so the label comparisons never match and every item is handled as
   * a non-root node.
   */
  public EnterpriseTrustTreeProxy()
  {
  }
 
  /////////
  //
  // PopupMenuSource
  //
  public Vector getRMenuCommandItems(TreeItem item)
  {
    
    Object comp =  getTree().getAppComponent();
    
    if (comp instanceof WalletTreeComponent)
    {
      PopupMenus menu = ((WalletTreeComponent)comp).getMenus();

      // Only the text is compared, so a child whose label equals the root label also gets the
      // remove menu.
      if(item.getLabel().equals(rootLabel))
         return menu.etcRemoveMenu();
      else 
         return menu.etcExportMenu();

    }
    // Any other application component gets an empty menu rather than null.
    return new Vector();
  }

  //
  // TreeNodeSelectionListener
  // 
  public void treeSelectionChanging(DTreeSelectionEvent dTreeSelectionEvent, 
                                    TreeItem item)
  {
  }

  public void treeSelectionChanged(DTreeSelectionEvent dTreeSelectionEvent, 
                                   TreeItem item)
  {
    
    Object comp = getTree().getAppComponent();
    
    // wait cursor while the detail panel is being built
    ComponentUtils.getCursorFor(Cursor.WAIT_CURSOR,getTree());

    if(comp instanceof TreeDetailAppComponent)
    {
      WalletTreeComponent appComp = (WalletTreeComponent)comp;

      if (appComp.getClientObject() instanceof OwmoClient)
      {    
        // Each selection builds a fresh page, so no page object is reused between clicks.
        if(!(item.getLabel()).equals(rootLabel) )
        {
          TreeItemDetailsPage page = new TreeItemDetailsPage((OwmoClient)appComp.getClientObject(), 
                                               item.getLabel(),kind);
          appComp.getTreeDetail().showPropertyPanel(page);
        }
        else
        {
          TreeRootPage page = new TreeRootPage ((OwmoClient)appComp.getClientObject(),
                                   rootLabel,kind);
          appComp.getTreeDetail().showPropertyPanel(page);
        }
     
      }
    }    

    // Restores the normal cursor after the panel is shown, or straight away when no page applies.
    ComponentUtils.getCursorFor(Cursor.DEFAULT_CURSOR,getTree());
  }

  
}
