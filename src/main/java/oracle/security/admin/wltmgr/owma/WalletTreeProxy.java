/*
 * Supplies the popup menu items for the wallet tree and fills the owning component's detail area
 * when a node is selected. Both callbacks look up the tree's owning component and do nothing
 * special unless it is the expected wallet type. On selection, the panel shown depends on whether
 * the client has a wallet loaded and whether that wallet carries PKCS#11 information. The message
 * bundle is static, so all instances share it.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmb.WalletTreeComponent;
import oracle.security.admin.wltmgr.walletpages.WalletPropertyItem;
import oracle.security.admin.wltmgr.walletpages.WalletPropertyPageSet;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletTreeProxy extends TreeProxy
 implements TreeNodeSelectionListener, PopupMenuSource
{
 protected static MessageBundle messages = new MessageBundle("Owm");
 private ImageResourceBundle imageLoader;

 public WalletTreeProxy(DataDrivenTree tree)
 {
  super(tree);
  // Setting the package on the static bundle affects every instance that uses it.
  messages.setPackage("oracle.security.resources");

  imageLoader = new ImageResourceBundle("Owm");
 }

 public WalletTreeProxy()
 {
  super();
 }

 public Vector getRMenuCommandItems(TreeItem selectedNode)
 {
  Object owner = getTree().getAppComponent();

  // Any other owner gets an empty Vector instead of the wallet menu items.
  if (owner instanceof WalletTreeComponent) 
    return ((WalletTreeComponent)owner).getMenus().walletMenu();

  return new Vector();
 }

 /**
  * Does nothing, so only the finished selection in treeSelectionChanged updates the panel.
  */
 public void treeSelectionChanging(DTreeSelectionEvent dtse, TreeItem node)
 {
 }

 public void treeSelectionChanged(DTreeSelectionEvent dtse, TreeItem node)
 {
  Object owner = getTree().getAppComponent();

  // The object returned by getClientObject must be an OwmoClient, otherwise the cast throws
  // ClassCastException.
  if (owner instanceof WalletComponent) {
    WalletComponent component = (WalletComponent)owner;
    OwmoClient client = (OwmoClient)component.getClientObject();
    // A loaded wallet with PKCS#11 information gets the page set, and a loaded wallet without it
    // gets a single property item. An unloaded client falls through to the banner.
    if (client.getLoaded() && client.hasPkcs11Info()) {
      WalletPropertyPageSet pps = new WalletPropertyPageSet(client, component);
      component.getTreeDetail().showPropertyPanel(pps);
    }
    else if (client.getLoaded() && !client.hasPkcs11Info()) {
      WalletPropertyItem ppi = new WalletPropertyItem(client, component);
      component.getTreeDetail().showPropertyPanel(ppi);
    }
    else {
      Image bannerImage = imageLoader.getImage("1001");
      MessageFormat mf = new MessageFormat(messages.getMessage("1582", false));
      // These values fill the placeholders of message 1582 in order.
      Object [] args = {"11.2.0.3.0 - Production", "1997", "2011"};
      component.getTreeDetail().showBannerPanel(bannerImage, mf.format(args));
    }
  }
 }
}
