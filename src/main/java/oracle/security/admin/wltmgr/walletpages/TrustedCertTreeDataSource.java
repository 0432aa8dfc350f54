package oracle.security.admin.wltmgr.walletpages;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.security.admin.util.ComponentUtils;
import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

/**
 * A Tree Data Source based on the Owm application data model.
 */
public class TrustedCertTreeDataSource extends TreeDataSource {

    private String idPrefix;
    private String[] commonNames;
    private ImageResourceBundle resources;
    private OwmoClient client;
    private Image icon;
    private TreeIdComparator comparator;

    public TrustedCertTreeDataSource(OwmoClient client, DataDrivenTree tree, String idPrefix) {
        super(tree);
        this.client = client;
        this.idPrefix = idPrefix;
        this.resources = new ImageResourceBundle("Owm");
        // One icon image is loaded here and shared by every item.
        this.icon = resources.getImage("1014");
        // Names are read once, here; populateData lists this array, so certificates added
        // afterwards appear only in a new data source.
        this.commonNames = this.client.getCommonNames();
        this.comparator =  new TreeIdComparator();
        setComparator(comparator);
    }

    protected void populateData() {
        // Adds one item per common name, in array order, and an empty array adds none. Item i
        // shows commonNames[i] with the shared icon.
        for (int i = 0; i < commonNames.length; i++) {
            // Ids take the form prefix:index, e.g. "w:2" for the third name with prefix "w".
            // createItem builds its node id the same way, so the two must stay in step.
            addData(new TreeItemData(idPrefix + ":" + i,
                                     "TC" + i,
                                     commonNames[i],
                                     icon));
        }
    }
    
    /*
     * Wraps a proxy content item for the given index in a TreeChildNode.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index) {
        // The content is a WalletTreeProxy given only the index. The id prefix appears only in the
        // node id.
        WalletTreeProxy content = null;
        // get a wait cursor
        ComponentUtils.getCursorFor(Frame.WAIT_CURSOR, getTree());
        // create the content item
        content = new WalletTreeProxy(getTree(), index);
        // restore the default cursor
        ComponentUtils.getCursorFor(Frame.DEFAULT_CURSOR, getTree());
        // Same prefix:index form as the ids given to the data items in populateData.
        return new TreeChildNode(content, idPrefix + ":" + index);
    }

}
