// Stand-in for the application container's TreeItem (not available): a node of a DataDrivenTree
// as handed to selection listeners and popup sources.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

public interface TreeItem {
    String getLabel();
}
