// Stand-in for the application container's TreeItemData (not available): one row a
// TreeDataSource supplies for a tree node (type, id, label shown, icon).
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

public class TreeItemData {
    public String type;
    public String id;
    public String label;
    public Image icon;

    public TreeItemData(String type, String id, String label, Image icon) {
        this.type = type;
        this.id = id;
        this.label = label;
        this.icon = icon;
    }
}
