// Stand-in for the application container's DataDrivenTree (not available): the component's tree,
// a DTree whose items come from TreeDataSources. It keeps the component's selection manager
// current, tells the selected node's proxy (a TreeNodeSelectionListener) before and after the
// selection moves, and on a right-click shows the popup the node's proxy (a PopupMenuSource)
// offers; choosing an entry sends its command id to the component.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class DataDrivenTree extends DTree {
    private final TreeDetailAppComponent appComponent;
    private PopupMenu popup;

    public DataDrivenTree(TreeDetailAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public TreeDetailAppComponent getAppComponent() {
        return appComponent;
    }

    protected void selectionChanging(DTreeSelectionEvent e) {
        TreeProxy proxy = proxyOf(e.getItem());
        if (proxy instanceof TreeNodeSelectionListener)
            ((TreeNodeSelectionListener)proxy).treeSelectionChanging(e, (TreeItem)e.getItem());
    }

    protected void selectionChanged(DTreeSelectionEvent e) {
        DTreeItem item = e.getItem();
        Selection[] selections = new Selection[0];
        if (item instanceof TreeChildNode)
            selections = new Selection[] {new Selection(((TreeChildNode)item).getType())};
        else if (item instanceof TreeParentNode)
            selections = new Selection[] {new Selection(((TreeParentNode)item).getType())};
        appComponent.getSelectionManager().setSelections(selections);

        TreeProxy proxy = proxyOf(item);
        if (proxy instanceof TreeNodeSelectionListener)
            ((TreeNodeSelectionListener)proxy).treeSelectionChanged(e, (TreeItem)item);
    }

    protected void popupRequested(DTreeItem item, int x, int y) {
        TreeProxy proxy = proxyOf(item);
        if (!(proxy instanceof PopupMenuSource))
            return;
        Vector entries = ((PopupMenuSource)proxy).getRMenuCommandItems((TreeItem)item);
        if (entries == null || entries.isEmpty())
            return;
        if (popup == null) {
            popup = new PopupMenu();
            add(popup);
        }
        popup.removeAll();
        for (int i = 0; i < entries.size(); i++) {
            PopupMenuCommandItem entry = (PopupMenuCommandItem)entries.elementAt(i);
            String label = entry.getLabel();
            if (label.indexOf('\t') >= 0)
                label = label.substring(0, label.indexOf('\t'));
            MenuItem menuItem = new MenuItem(label.replace("&", ""));
            menuItem.setEnabled(entry.isEnabled());
            final int commandId = entry.getCommandId();
            menuItem.addActionListener(ev -> appComponent.fireCommand(commandId));
            popup.add(menuItem);
        }
        popup.show(this, x, y);
    }

    private static TreeProxy proxyOf(DTreeItem item) {
        if (item instanceof TreeChildNode)
            return ((TreeChildNode)item).getProxy();
        if (item instanceof TreeParentNode)
            return ((TreeParentNode)item).getProxy();
        return null;
    }
}
