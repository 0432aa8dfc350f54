// Stand-in for the application container's TreeItemComparator (not available): orders the rows
// of a TreeDataSource (negative, zero, positive).
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

public abstract class TreeItemComparator {
    public abstract int compare(TreeItemData a, TreeItemData b);
}
