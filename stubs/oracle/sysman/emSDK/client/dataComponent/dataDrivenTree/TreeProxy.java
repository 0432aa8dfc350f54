// Stand-in for the application container's TreeProxy (not available): the controller of a tree
// node; the tree calls it as TreeNodeSelectionListener / PopupMenuSource when it implements them.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

public class TreeProxy {
    private DataDrivenTree tree;

    public TreeProxy() {
    }

    public TreeProxy(DataDrivenTree tree) {
        this.tree = tree;
    }

    protected DataDrivenTree getTree() {
        return tree;
    }
}
