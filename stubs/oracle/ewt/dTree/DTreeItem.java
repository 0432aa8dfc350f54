// Stand-in for the oracle.ewt toolkit's DTreeItem (not available): an item of a DTree, with a
// label, an icon and child items; an item that is a DTreeDeferringParent makes its children when
// they are first needed.
package oracle.ewt.dTree;

import java.awt.Image;
import java.util.Vector;

public class DTreeItem
{
    private String label;
    private Image image;
    private DTreeItem parent;
    private DTree tree;
    private final Vector children = new Vector();
    private boolean expanded;
    private boolean itemsCreated;
    private boolean creating;

    public DTreeItem()
    {
    }

    public DTreeItem(String label, Image image)
    {
        this.label = label;
        this.image = image;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
        if (tree != null)
            tree.itemChanged(this);
    }

    public Image getImage()
    {
        return image;
    }

    public void setImage(Image image)
    {
        this.image = image;
        if (tree != null)
            tree.itemChanged(this);
    }

    public DTreeItem getParent()
    {
        return parent;
    }

    public int getItemCount()
    {
        createItemsIfNeeded(true);
        return children.size();
    }

    /** The child at index. */
    public DTreeItem getItem(int index)
    {
        createItemsIfNeeded(true);
        return (DTreeItem)children.elementAt(index);
    }

    /** Adds item as the last child of this item. */
    public void addItem(DTreeItem item)
    {
        item.parent = this;
        item.setTree(tree);
        children.addElement(item);
        if (tree != null && !creating)
            tree.itemsChanged(this);
    }

    /**
     * Drops every child; a deferring parent makes them again when next needed (at once, if it is
     * open in the tree).
     */
    public void removeAllItems()
    {
        for (int i = 0; i < children.size(); i++)
        {
            DTreeItem child = (DTreeItem)children.elementAt(i);
            child.parent = null;
            child.setTree(null);
        }
        children.removeAllElements();
        itemsCreated = false;
        if (tree != null)
            tree.itemsChanged(this);
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    /** Shows (true) or hides the children; a deferring parent makes them first, synchronously. */
    public void setExpanded(boolean expanded)
    {
        if (expanded)
            createItemsIfNeeded(true);
        this.expanded = expanded;
        if (tree != null)
            tree.expandItem(this, expanded);
    }

    /** True while a deferring parent's children have not been made yet. */
    boolean hasDeferredItems()
    {
        return this instanceof DTreeDeferringParent && !itemsCreated;
    }

    /** The child count, for the tree's own reading: children made here are not announced. */
    int countItemsForTree()
    {
        createItemsIfNeeded(false);
        return children.size();
    }

    DTreeItem itemForTree(int index)
    {
        createItemsIfNeeded(false);
        return (DTreeItem)children.elementAt(index);
    }

    int indexOfItem(DTreeItem item)
    {
        return children.indexOf(item);
    }

    /** Records expansion done by the user in the tree. */
    void expandedInTree(boolean expanded)
    {
        this.expanded = expanded;
    }

    void setTree(DTree tree)
    {
        this.tree = tree;
        for (int i = 0; i < children.size(); i++)
            ((DTreeItem)children.elementAt(i)).setTree(tree);
    }

    private void createItemsIfNeeded(boolean announce)
    {
        if (!hasDeferredItems() || creating)
            return;
        itemsCreated = true;
        creating = true;
        try
        {
            ((DTreeDeferringParent)this).createItems();
        }
        finally
        {
            creating = false;
        }
        if (announce && tree != null)
            tree.itemsChanged(this);
    }
}
