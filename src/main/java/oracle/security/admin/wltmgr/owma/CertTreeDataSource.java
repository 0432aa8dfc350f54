/*
 * Supplies the children of the wallet's root tree node: one status node per key pair, or a single
 * placeholder status node when there are none. After these come a secret-store node when the
 * wallet holds secrets, then a trusted-certificates node. populateData adds these rows in that
 * order, and createItem turns a row index back into a node by recomputing the same positions from
 * the key-pair and secret counts, so the two methods must change together. Both read the wallet
 * client taken from the tree's application component in the constructor, and each row's status
 * label passes through the shared statusText field.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.security.admin.util.ComponentUtils;
import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.util.Trace;
import oracle.security.admin.wltmgr.owmb.WalletTreeComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.walletpages.TreeSelectionHandler;
import oracle.security.admin.wltmgr.walletpages.TreeIdComparator;
import oracle.security.admin.wltmgr.walletpages.WalletTreeDataSource;
import oracle.security.admin.wltmgr.walletpages.TrustedCertTreeDataSource;
import oracle.security.admin.wltmgr.walletpages.EnterpriseTrustTreeProxy;
import oracle.security.admin.wltmgr.walletpages.SecretStoreTreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class CertTreeDataSource extends TreeDataSource {
    private int certSpacing = 3;
    private int extraSpacing = 2;
    protected String label;
    protected static MessageBundle messages = new MessageBundle("Owm");
    private ImageResourceBundle resourceLoader;
    private String headerText;
    private String trustedHeader;
    private String secretHeader;
    private String statusText = new String();
    /**
     * Label used for the secret-store node.
     */
    private String emptyMessage;
    private String certTypeId = "CERT";
    private String secretTypeId = "SECRET";
    private String tcTypeId = "TC";
    private String etcTypeId = "ETC";
    /**
     * Filled by loadIcons. Slots 0 to 3 are the key-pair state icons, slot 4 is the trusted node's
     * icon and slot 6 is the secret node's icon.
     */
    private Image icons[] = new Image[7];
    private OwmoClient wallet;
    private TreeIdComparator comparator;

    /**
     * Constructor.
     *
     * @param tree Data driven tree
     */
    public CertTreeDataSource(DataDrivenTree tree) {
        super( tree);
        messages.setPackage("oracle.security.resources");
        resourceLoader = new ImageResourceBundle("Owm");
        this.headerText = messages.getMessage("1551", false);
        this.trustedHeader = messages.getMessage("1552", false);
        this.secretHeader = messages.getMessage("1553", false);
        this.emptyMessage = messages.getMessage("1814", false);
        // The wallet client is taken only when the application component is a WalletTreeComponent
        // whose client object is an OwmoClient.
        Object appComponent = getTree().getAppComponent();
        if (appComponent instanceof WalletTreeComponent) {
            WalletTreeComponent owmbComponent = (WalletTreeComponent)appComponent;
            if (owmbComponent.getClientObject() instanceof OwmoClient)
                this.wallet = (OwmoClient)owmbComponent.getClientObject();
        }
        loadIcons();
        comparator = new TreeIdComparator();
        setComparator(comparator);
    }

    /**
     * Maps the wallet's state for one key pair to a message. States 0, 1, 2 and 4 each have their
     * own text, and any other value gets a fallback. The result is stored in statusText as
     * header:[state], and populateData reads it right after.
     */
    private void updateStatusForCert(int row) {
        String str = new String();

        switch (this.wallet.getState(row)) {
            case 0:
                str = messages.getMessage("1556", false);
                break;
            case 1:
                str = messages.getMessage("1557", false);
                break;
            case 2:
                str = messages.getMessage("1558", false);
                break;
            case 4:
                str = messages.getMessage("1559", false);
                break;
            default:
                str = messages.getMessage("1560", false);
                break;
        }
        this.statusText = this.headerText + ":[" + str + "]";
    }

    /**
     * Builds the same header:[state] label as state 0, for the placeholder node shown when the
     * wallet has no key pairs.
     */
    private void resetStatus() {
        String str = new String();
        str = messages.getMessage("1556", false);
        this.statusText = this.headerText + ":[" + str + "]";
    }

    private void loadIcons() {
        this.icons[0] = this.resourceLoader.getImage("1009");
        this.icons[1] = this.resourceLoader.getImage("1010");
        this.icons[2] = this.resourceLoader.getImage("1012");
        this.icons[3] = this.resourceLoader.getImage("1011");
        this.icons[4] = this.resourceLoader.getImage("1013");
        this.icons[5] = this.resourceLoader.getImage("1015");
        this.icons[6] = this.resourceLoader.getImage("1036");
    }

    /**
     * Uses the same states as updateStatusForCert, except that state 4 maps to slot 3. Any
     * unlisted state gives a null icon.
     */
    private Image iconForState(int row) {
        switch (this.wallet.getState(row)) {
            case 0:
                return this.icons[0];
            case 1:
                return this.icons[1];
            case 2:
                return this.icons[2];
            case 4:
                return this.icons[3];
        }
        return null;
    }

    protected void populateData() {
        Image icon = null;
        // Nothing is added until the wallet reports that it is loaded, so the node has no children
        // before then.
        if (this.wallet.getLoaded()) {
            if (this.wallet.getKeyPairCount() == 0) {
                resetStatus();
                addData(new TreeItemData(this.certTypeId, this.statusText, this.statusText, this.icons[0]));
                if (wallet.getSecretCount() > 0)
                    addData(new TreeItemData(this.secretTypeId, this.emptyMessage, this.emptyMessage, this.icons[6]));
                addData(new TreeItemData(this.tcTypeId,this.trustedHeader,this.trustedHeader,this.icons[4]));
            } else {
                // The icon and status must be computed for each row before addData, because
                // statusText is overwritten for every key pair.
                for (int i = 0; i < this.wallet.getKeyPairCount(); i++) {
                    icon = iconForState(i);
                    updateStatusForCert(i);      
                    addData(new TreeItemData(this.certTypeId, this.statusText, this.statusText, icon));
                    logMessage("Adding the Cert with state " + this.statusText);
                }
                if (wallet.getSecretCount() > 0)
                    addData(new TreeItemData(this.secretTypeId, this.emptyMessage,this.emptyMessage,this.icons[6]));
                addData(new TreeItemData(this.tcTypeId,this.trustedHeader,this.trustedHeader,this.icons[4]));
            }
        }
    }

    /**
     * Positions follow populateData. With 2 key pairs and 1 secret, indices 0 and 1 are key pairs,
     * 2 is the secret store (2 - 1 + 1) and 3 is the trusted certificates (2 + 1). With no key
     * pairs and 1 secret, index 0 is the placeholder, 1 the secret store and 2 the trusted
     * certificates. An index that matches no branch returns null.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index) {
        // Shows a wait cursor while the node is built. The key-pair and trusted-certificate
        // branches restore the default cursor before returning.
        ComponentUtils.getCursorFor(Cursor.WAIT_CURSOR, getTree());

        // Earlier branches win. When there are no secrets, the secret-store test matches an index
        // that the key-pair or placeholder branch has already taken, so that test is never
        // reached.
        if ((this.wallet.getKeyPairCount() == 0 && index == 0) ||
            (this.wallet.getKeyPairCount() != 0 && index < this.wallet.getKeyPairCount())) {
            TreeSelectionHandler treeHandler = new TreeSelectionHandler(getTree(), index);
            ComponentUtils.getCursorFor(Cursor.DEFAULT_CURSOR, getTree());
            // Child ids append the row index to the type id, for example CERT0 and CERT1.
            return new TreeChildNode(treeHandler, this.certTypeId + index);
        } else if ((this.wallet.getKeyPairCount() == 0 &&
                    index == this.wallet.getSecretCount()) ||
                   (this.wallet.getKeyPairCount() != 0 &&
                    index == this.wallet.getKeyPairCount() - 1 +
                    this.wallet.getSecretCount())) {
            SecretStoreTreeProxy treeHandler = new SecretStoreTreeProxy(getTree(), index);
            return new TreeChildNode(treeHandler, this.secretTypeId + index);
        } else if ((this.wallet.getKeyPairCount() == 0 &&
                    index == 1 + this.wallet.getSecretCount()) ||
                   (this.wallet.getKeyPairCount() != 0 &&
                    index == this.wallet.getKeyPairCount() + this.wallet.getSecretCount())) {
               TreeItemData nodeItem = (TreeItemData)getData(index);
               oracle.security.admin.wltmgr.walletpages.WalletTreeProxy treeHandler =
                   new oracle.security.admin.wltmgr.walletpages.WalletTreeProxy(getTree(),  index);
               // The trusted-certificate children come from their own data source, built on the
               // same wallet and the row's stored type.
               TrustedCertTreeDataSource dataSource = new TrustedCertTreeDataSource(this.wallet, getTree(), nodeItem.type);
               ComponentUtils.getCursorFor(Cursor.DEFAULT_CURSOR, getTree());
               return new TreeParentNode(dataSource, treeHandler, nodeItem);
        } else if ((this.wallet.getKeyPairCount() == 0 &&
                    index == 2 + this.wallet.getSecretCount()) ||
                   (this.wallet.getKeyPairCount() != 0 &&
                    index ==
                    this.wallet.getKeyPairCount() + 1 + this.wallet.getSecretCount())) {
            // Handles the position just after the trusted-certificate row, building an
            // enterprise-trust node over a WalletTreeDataSource.
            TreeItemData nodeItem = (TreeItemData)getData(index);
            EnterpriseTrustTreeProxy treeHandler = new EnterpriseTrustTreeProxy(getTree(), index);
            WalletTreeDataSource dataSource = new WalletTreeDataSource(this.wallet, getTree(), nodeItem.type);
            ComponentUtils.getCursorFor(Cursor.DEFAULT_CURSOR, getTree());
            return new TreeParentNode(dataSource, treeHandler, nodeItem);
        }    
        return null;
    }

    private void logMessage(String message) {
        Trace.trace("OwmaRootDataSource: " + message);
    }

}
