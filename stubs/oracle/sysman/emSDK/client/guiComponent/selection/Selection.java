// Stand-in for the application container's Selection (not available): one selected tree node,
// known by its type string (the TreeChildNode type, or the TreeItemData type of a parent node).
package oracle.sysman.emSDK.client.guiComponent.selection;

public class Selection {
    private final String type;

    public Selection(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
