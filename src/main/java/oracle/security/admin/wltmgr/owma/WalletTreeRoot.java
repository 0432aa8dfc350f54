/*
 * Supplies the single root node of the wallet tree, whose children come from a CertTreeDataSource.
 * populateData picks the root icon from the wallet client's state. createItem also shows a banner
 * in the detail panel when no wallet with PKCS11 information is loaded, and reload discards the
 * rows and builds them again.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Image;
import java.text.MessageFormat;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletTreeRoot extends TreeDataSource {
    /**
     * Id of the only row this source adds.
     */
    private static String rootId = "oracle_security_wallet";

    private String[] childKeys;
    protected static MessageBundle messages = new MessageBundle("Owm");

    private ImageResourceBundle resources;

    /**
     * Constructor.
     *
     * @param tree Data driven tree
     */
    public WalletTreeRoot(DataDrivenTree tree) {
        super(tree);
        messages.setPackage("oracle.security.resources");
        resources = new ImageResourceBundle("Owm");
    }

    /**
     * Populate data.
     */
    protected void populateData() {
        Image icon = null;
        WalletComponent appComponent = (WalletComponent)getTree().getAppComponent();
        OwmoClient owmoClient = (OwmoClient)appComponent.getClientObject();

        // A loaded wallet with PKCS11 information gets its own root icon, and any other state gets
        // the default one.
        if (owmoClient.getLoaded() && owmoClient.hasPkcs11Info())
            icon= resources.getImage("1039");
        else
            icon= resources.getImage("1008");

        String rootNodeTitle = messages.getMessage("1581",false);
        addData(new TreeItemData(this.rootId, rootNodeTitle, rootNodeTitle , icon));
    }
    public DTreeItem createItem(DTreeDeferringParent parent, int index) {   
        Object appComponent = getTree().getAppComponent();
       
        Image bannerImage = null;
        String walletTitle = null;
         WalletTreeProxy proxy = null;
        
        // The banner is shown only when the application component is a WalletComponent and the
        // wallet is either not loaded or has no PKCS11 information.
        if (appComponent instanceof WalletComponent) {
            WalletComponent walletAppComponent = (WalletComponent)appComponent;
            OwmoClient owmoClient = (OwmoClient)walletAppComponent.getClientObject();
            if (!owmoClient.getLoaded() || !owmoClient.hasPkcs11Info()) {
                bannerImage = resources.getImage("1001");
                MessageFormat fmt = new MessageFormat(messages.getMessage("1582",false));
                // Fills the three placeholders of the title message before it is passed to the
                // banner panel.
                Object[] args = new Object[]{"11.2.0.3.0 - Production", "1997", "2011"};
                walletTitle = fmt.format(args);
                walletAppComponent.getTreeDetail().showBannerPanel(bannerImage, walletTitle);
            }
        }

        TreeItemData nodeItem = (TreeItemData)getData(index);
        proxy = new WalletTreeProxy(getTree());
        // Each call builds a fresh CertTreeDataSource, so the children are worked out again from
        // the wallet's current counts.
        return new TreeParentNode(new CertTreeDataSource(getTree()), proxy, nodeItem);
    }

    /**
     * Drops the stored rows before refreshData so the rebuild does not start from the old ones.
     * System.gc is only a request to the JVM.
     */
    public void reload() {
        clearData();
        refreshData();
        System.gc();
    }
}
