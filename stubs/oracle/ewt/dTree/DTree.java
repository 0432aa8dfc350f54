// Stand-in for the oracle.ewt toolkit's DTree (not available): a tree of DTreeItems under an
// invisible root, shown with a javax.swing.JTree (AWT has no tree) in a scroll pane; items are
// made as they are expanded. Subclasses get the user's selection and right-clicks through
// selectionChanging, selectionChanged and popupRequested.
package oracle.ewt.dTree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class DTree extends Container
{
    private DTreeItem root;
    private final Model model = new Model();
    private final JTree tree;

    public DTree()
    {
        root = new DTreeItem();
        root.setTree(this);
        tree = new JTree(model);
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.setSelectionModel(new Selection());
        tree.setCellRenderer(new Renderer());
        tree.addTreeWillExpandListener(new TreeWillExpandListener()
        {
            public void treeWillExpand(TreeExpansionEvent e)
            {
                // a deferring parent makes its children now, before the tree opens it
                ((DTreeItem)e.getPath().getLastPathComponent()).getItemCount();
            }

            public void treeWillCollapse(TreeExpansionEvent e)
            {
            }
        });
        tree.addTreeExpansionListener(new TreeExpansionListener()
        {
            public void treeExpanded(TreeExpansionEvent e)
            {
                ((DTreeItem)e.getPath().getLastPathComponent()).expandedInTree(true);
            }

            public void treeCollapsed(TreeExpansionEvent e)
            {
                ((DTreeItem)e.getPath().getLastPathComponent()).expandedInTree(false);
            }
        });
        tree.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                popup(e);
            }

            public void mouseReleased(MouseEvent e)
            {
                popup(e);
            }
        });
        setLayout(new BorderLayout());
        add(new JScrollPane(tree), BorderLayout.CENTER);
    }

    /** The invisible root; its children are the top-level items. */
    public DTreeItem getRoot()
    {
        return root;
    }

    /** Replaces the invisible root (and so every item shown). */
    public void setRoot(DTreeItem item)
    {
        root.setTree(null);
        root = item;
        root.setTree(this);
        itemsChanged(root);
    }

    /** The selected item, or null. */
    public DTreeItem getSelectedItem()
    {
        TreePath path = tree.getSelectionPath();
        return path == null ? null : (DTreeItem)path.getLastPathComponent();
    }

    /** Selects item (null clears the selection), telling the hooks as a user's selection does. */
    public void setSelectedItem(DTreeItem item)
    {
        if (item == null)
            tree.clearSelection();
        else
            tree.setSelectionPath(pathTo(item));
    }

    /** Called before the selection moves to e.getItem(). Does nothing here. */
    protected void selectionChanging(DTreeSelectionEvent e)
    {
    }

    /** Called after the selection has moved to e.getItem(). Does nothing here. */
    protected void selectionChanged(DTreeSelectionEvent e)
    {
    }

    /**
     * Called on a right-click (popup gesture) on item, after the item has been selected; x, y are
     * in this component's coordinates. Does nothing here.
     */
    protected void popupRequested(DTreeItem item, int x, int y)
    {
    }

    void itemChanged(DTreeItem item)
    {
        if (item == root)
            return;
        DTreeItem parent = item.getParent();
        TreeModelEvent e = new TreeModelEvent(this, pathTo(parent),
                                              new int[] {parent.indexOfItem(item)},
                                              new Object[] {item});
        for (int i = 0; i < model.listeners.size(); i++)
            ((TreeModelListener)model.listeners.elementAt(i)).treeNodesChanged(e);
    }

    void itemsChanged(DTreeItem item)
    {
        TreeModelEvent e = new TreeModelEvent(this, pathTo(item));
        for (int i = 0; i < model.listeners.size(); i++)
            ((TreeModelListener)model.listeners.elementAt(i)).treeStructureChanged(e);
        if (item == root)
            tree.expandPath(new TreePath(root));
        else if (item.isExpanded())
            tree.expandPath(pathTo(item));
    }

    void expandItem(DTreeItem item, boolean expand)
    {
        if (item == root)
            return;
        if (expand)
            tree.expandPath(pathTo(item));
        else
            tree.collapsePath(pathTo(item));
    }

    private TreePath pathTo(DTreeItem item)
    {
        Vector items = new Vector();
        for (DTreeItem i = item; i != null; i = i.getParent())
            items.insertElementAt(i, 0);
        return new TreePath(items.toArray());
    }

    private void popup(MouseEvent e)
    {
        if (!e.isPopupTrigger())
            return;
        TreePath path = tree.getPathForLocation(e.getX(), e.getY());
        if (path == null)
            return;
        tree.setSelectionPath(path);
        Point p = javax.swing.SwingUtilities.convertPoint((Component)e.getSource(),
                                                          e.getX(), e.getY(), this);
        popupRequested((DTreeItem)path.getLastPathComponent(), p.x, p.y);
    }

    /** Single selection that tells the hooks before and after the selected item changes. */
    private class Selection extends DefaultTreeSelectionModel
    {
        Selection()
        {
            setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        }

        public void setSelectionPaths(TreePath[] paths)
        {
            DTreeItem before = getSelectedItem();
            DTreeItem after = (paths == null || paths.length == 0 || paths[0] == null)
                ? null : (DTreeItem)paths[0].getLastPathComponent();
            if (before == after)
            {
                super.setSelectionPaths(paths);
                return;
            }
            DTreeSelectionEvent e = new DTreeSelectionEvent(DTree.this, after);
            selectionChanging(e);
            super.setSelectionPaths(paths);
            selectionChanged(e);
        }

        public void clearSelection()
        {
            if (getSelectedItem() == null)
            {
                super.clearSelection();
                return;
            }
            DTreeSelectionEvent e = new DTreeSelectionEvent(DTree.this, null);
            selectionChanging(e);
            super.clearSelection();
            selectionChanged(e);
        }
    }

    /** The JTree's view of the items: children come from the items, made when first asked for. */
    private class Model implements TreeModel
    {
        final Vector listeners = new Vector();

        public Object getRoot()
        {
            return root;
        }

        public Object getChild(Object parent, int index)
        {
            return ((DTreeItem)parent).itemForTree(index);
        }

        public int getChildCount(Object parent)
        {
            return ((DTreeItem)parent).countItemsForTree();
        }

        public boolean isLeaf(Object node)
        {
            DTreeItem item = (DTreeItem)node;
            return !item.hasDeferredItems() && item.countItemsForTree() == 0;
        }

        public int getIndexOfChild(Object parent, Object child)
        {
            return ((DTreeItem)parent).indexOfItem((DTreeItem)child);
        }

        public void valueForPathChanged(TreePath path, Object value)
        {
        }

        public void addTreeModelListener(TreeModelListener l)
        {
            listeners.addElement(l);
        }

        public void removeTreeModelListener(TreeModelListener l)
        {
            listeners.removeElement(l);
        }
    }

    /** Shows each item's label and icon. */
    private static class Renderer extends DefaultTreeCellRenderer
    {
        public Component getTreeCellRendererComponent(JTree t, Object value, boolean selected,
                                                      boolean expanded, boolean leaf, int row,
                                                      boolean focus)
        {
            DTreeItem item = (DTreeItem)value;
            super.getTreeCellRendererComponent(t, item.getLabel(), selected, expanded, leaf, row,
                                               focus);
            if (item.getImage() != null)
                setIcon(new ImageIcon(item.getImage()));
            return this;
        }
    }
}
