// Stand-in for the application container's TreeParentNode (not available): an item of a
// DataDrivenTree whose children its TreeDataSource makes, synchronously, when first needed
// (expanded or asked for); label, icon and type come from its TreeItemData.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

public class TreeParentNode extends DTreeItem implements DTreeDeferringParent, TreeItem {
    private final TreeDataSource children;
    private final TreeProxy proxy;
    private final String type;

    public TreeParentNode(TreeDataSource children, TreeProxy proxy, TreeItemData data) {
        super(data == null ? null : data.label, data == null ? null : data.icon);
        this.children = children;
        this.proxy = proxy;
        this.type = data == null ? null : data.type;
        children.setOwner(this);
    }

    public void createItems() {
        children.createItems(this);
    }

    public TreeProxy getProxy() {
        return proxy;
    }

    public String getType() {
        return type;
    }
}
