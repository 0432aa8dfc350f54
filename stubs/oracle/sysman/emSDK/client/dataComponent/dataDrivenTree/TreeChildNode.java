// Stand-in for the application container's TreeChildNode (not available): a leaf item of a
// DataDrivenTree with its proxy and its type string (what Selection.getType() gives); label and
// icon come from its data source's row.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeItem;

public class TreeChildNode extends DTreeItem implements TreeItem {
    private final TreeProxy proxy;
    private final String type;

    public TreeChildNode(TreeProxy proxy, String type) {
        this.proxy = proxy;
        this.type = type;
    }

    public TreeProxy getProxy() {
        return proxy;
    }

    public String getType() {
        return type;
    }
}
