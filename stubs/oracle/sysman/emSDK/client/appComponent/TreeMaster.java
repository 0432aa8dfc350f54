// Stand-in for the application container's tree master (not available; the name is ours, the
// code only reaches it through TreeDetailAppComponent.getTreeMaster()): the master side of the
// component, its DataDrivenTree and the data source of the top-level items.
package oracle.sysman.emSDK.client.appComponent;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;

public class TreeMaster {
    private final DataDrivenTree tree;

    public TreeMaster(DataDrivenTree tree) {
        this.tree = tree;
    }

    public DataDrivenTree getTree() {
        return tree;
    }

    /** ds supplies the top-level items; they are made now. */
    public void setTreeRoot(TreeDataSource ds) {
        tree.setRoot(new TreeParentNode(ds, null, null));
        tree.getRoot().setExpanded(true);
    }
}
