// Stand-in for the application container's TreeDataSource (not available): supplies the children
// of one tree item. Its rows (populateData -> addData, then sorted stably by the comparator) are
// turned into items with createItem(parent, i) when the parent first needs its children; a row's
// label and icon go to an item that has none of its own. refresh() re-reads the rows and rebuilds
// the items.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

public abstract class TreeDataSource {
    private final DataDrivenTree tree;
    private final List<TreeItemData> rows = new ArrayList<TreeItemData>();
    private TreeItemComparator comparator;
    private boolean populated;
    private DTreeItem owner;

    public TreeDataSource(DataDrivenTree tree) {
        this.tree = tree;
    }

    protected abstract void populateData();

    public abstract DTreeItem createItem(DTreeDeferringParent parent, int index);

    protected DataDrivenTree getTree() {
        return tree;
    }

    protected void addData(TreeItemData data) {
        rows.add(data);
    }

    protected Object getData(int index) {
        return rows.get(index);
    }

    protected void setComparator(TreeItemComparator comparator) {
        this.comparator = comparator;
    }

    /** Drops the rows; they are read again when next needed. */
    protected void clearData() {
        rows.clear();
        populated = false;
    }

    /** Reads the rows again and rebuilds the items made from them. */
    protected void refreshData() {
        rows.clear();
        populated = false;
        ensurePopulated();
        if (owner != null) {
            owner.removeAllItems();
            if (tree != null && owner == tree.getRoot())
                owner.setExpanded(true);
            // a selected item among those dropped is no longer selected
            if (tree != null && tree.getSelectedItem() == null)
                tree.getAppComponent().getSelectionManager().setSelections(null);
        }
    }

    public void refresh() {
        clearData();
        refreshData();
    }

    /** The item whose children this source makes. */
    void setOwner(DTreeItem owner) {
        this.owner = owner;
    }

    /** Makes parent's children, one per row. */
    void createItems(DTreeItem parent) {
        ensurePopulated();
        for (int i = 0; i < rows.size(); i++) {
            DTreeItem item = createItem((DTreeDeferringParent)parent, i);
            if (item == null)
                continue;
            TreeItemData row = rows.get(i);
            if (item.getLabel() == null)
                item.setLabel(row.label);
            if (item.getImage() == null)
                item.setImage(row.icon);
            parent.addItem(item);
        }
    }

    private void ensurePopulated() {
        if (populated)
            return;
        populated = true;
        populateData();
        if (comparator != null)
            Collections.sort(rows, (a, b) -> comparator.compare(a, b)); // stable
    }
}
