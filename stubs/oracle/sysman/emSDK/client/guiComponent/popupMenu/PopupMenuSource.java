// Stand-in for the application container's PopupMenuSource (not available): implemented by tree
// proxies; asked for the right-click menu of a node as a Vector of PopupMenuCommandItems (an
// empty Vector: no menu).
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public interface PopupMenuSource {
    Vector getRMenuCommandItems(TreeItem node);
}
