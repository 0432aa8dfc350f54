// Stand-in for the application container's TreeNodeSelectionListener (not available): a tree
// proxy implementing it is told before and after its node becomes the selected one.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeSelectionEvent;

public interface TreeNodeSelectionListener {
    void treeSelectionChanging(DTreeSelectionEvent e, TreeItem node);

    void treeSelectionChanged(DTreeSelectionEvent e, TreeItem node);
}
