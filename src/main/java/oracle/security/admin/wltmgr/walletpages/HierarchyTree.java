package oracle.security.admin.wltmgr.walletpages;

import java.awt.Image;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.util.Trace;

/**
 * HTree of hierarchy nodes below a single domain root.
 *
 * @see HierarchyNode
 */
public class HierarchyTree extends HTree {
    public Image expandedIcon;
    public Image collapsedIcon;
    private HierarchyNode rootItem = null;
    private GetUserNameDialog dialog;

    private ImageResourceBundle images;

    /**
     * Constructs a HierarchyTree object.
     */
    public HierarchyTree(GetUserNameDialog dialog) {
        super();

        setLineStyle(3);
        setButtonStyle(3);
        this.dialog=dialog;
        images = new ImageResourceBundle("Owm");

        expandedIcon = images.getImage("1018");
        collapsedIcon = images.getImage("1017");
    }

    /**
     * Creates the root node, applies the filter and expands the tree.
     */
    public void reload(String queryFilter) {
        // Create the root node.
        rootItem = new HierarchyNode(dialog, HierarchyNode.TYPE_FOLDER, "Domain Root", collapsedIcon);
        // The root is assigned before applyFilter runs, so the filter is always applied here and
        // never rejected as unloaded.
        addItem(null, rootItem);
        // Apply the filter.
        applyFilter(queryFilter);
        expandTree(rootItem);
        // Only the root is marked expanded here. Its descendants get their children loaded but are
        // not expanded by this code.
        rootItem.setExpanded(true);
    }

    /**
     * Sets the query filter on the root node and expands the tree again.
     *
     * @param queryFilter  query filter expression used to filter the tree.
     * @return false if the tree has not been loaded yet, else true.
     */
    public boolean applyFilter(String queryFilter) {
        if (rootItem == null) {
            return false;
        }
        // Apply new query filter.
        rootItem.setQuery(queryFilter);
        expandTree(rootItem);
        return true;
    }

    /**
     * Loads the children of the node and of its descendants recursively.
     *
     * @param treeNode  node to start expanding from.
     */
    private void expandTree(HierarchyNode treeNode) {
        // Load the children of this node.
        treeNode.loadChildren();
        // Children are loaded even for a leaf; only the descent stops there.
        HTreeItem[] children = treeNode.getChildren();
        // Leaves are not descended into.
        if (treeNode.getType() == HierarchyNode.TYPE_LEAF) {
            return;
        }


        // Recurse through all children.
        for (int i = 0; i < children.length; ++i) {
            // Every child must be a HierarchyNode or the cast throws. The recursion goes as deep
            // as the tree and loads every node that is not a leaf.
            expandTree((HierarchyNode)children[i]);
        }
    }
    // private diagnostic method
    private void log(String s) {
	Trace.trace("OwmtUserHTree: "+s);

    }
}
