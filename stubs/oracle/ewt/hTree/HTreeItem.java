// Stand-in for the oracle.ewt toolkit's HTreeItem (not available): an item of an HTree, with a
// label, an icon and child items.
package oracle.ewt.hTree;

import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Vector;

public class HTreeItem
{
    private String label;
    private Image image;
    private HTreeItem parent;
    private HTree tree;
    final Vector children = new Vector();
    private boolean expanded;

    public HTreeItem(String label, Image image)
    {
        this.label = label;
        this.image = image;
    }

    public String getLabel()
    {
        return label;
    }

    public Image getImage()
    {
        return image;
    }

    /** The parent item, or null for a top-level item. */
    public HTreeItem getParent()
    {
        return parent;
    }

    /** The child items (an empty array when there are none). */
    public HTreeItem[] getChildren()
    {
        HTreeItem[] items = new HTreeItem[children.size()];
        children.copyInto(items);
        return items;
    }

    /** The tree the item was added to, or null. */
    public HTree getTree()
    {
        return tree;
    }

    /** The labels from the top of the tree down to this item, separated by "/". */
    public String getPath()
    {
        String path = label;
        for (HTreeItem i = parent; i != null; i = i.parent)
            path = i.label + "/" + path;
        if (tree != null && tree.getRootName() != null)
            path = tree.getRootName() + "/" + path;
        return path;
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    /** Opens (true) or closes the item in its tree. */
    public void setExpanded(boolean expand)
    {
        setExpanded(expand, false, false);
    }

    /**
     * Opens (true) or closes the item in its tree. The tree calls this when the user opens or
     * closes the item; the two flags are passed on to overrides and not used here.
     */
    public void setExpanded(boolean expand, boolean firstOption, boolean secondOption)
    {
        expanded = expand;
        if (tree != null)
            tree.expandItem(this, expand);
    }

    /**
     * Called when the mouse is pressed on the item; x, y are relative to the item's row. Returns
     * true if the press was used up; nothing is done with it here.
     */
    public boolean mousePressed(MouseEvent e, int x, int y)
    {
        return false;
    }

    void attach(HTree tree, HTreeItem parent)
    {
        this.parent = parent;
        setTree(tree);
    }

    void detach()
    {
        parent = null;
        setTree(null);
    }

    private void setTree(HTree tree)
    {
        this.tree = tree;
        for (int i = 0; i < children.size(); i++)
            ((HTreeItem)children.elementAt(i)).setTree(tree);
    }
}
