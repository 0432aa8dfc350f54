// Stand-in for the oracle.ewt toolkit's HTree (not available): a tree of HTreeItems shown with a
// javax.swing.JTree (AWT has no tree). Opening or closing an item goes through the item's
// setExpanded(boolean, boolean, boolean); mouse presses reach the item's mousePressed; selection
// listeners hear before and after the user's selection changes.
package oracle.ewt.hTree;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class HTree extends Container
{
    /** Line style: no lines between items (any other style joins each item to its parent). */
    public static final int LINES_NONE = 0;

    private final HTreeItem root = new HTreeItem(null, null);
    private final Vector modelListeners = new Vector();
    private final Vector selectionListeners = new Vector();
    private final JTree tree;
    private String rootName;
    /**
     * True while an item and the JTree are being brought into step (the user opened or closed the
     * item, or the program did), so that neither side passes the change back to the other.
     */
    private boolean syncing;

    public HTree()
    {
        tree = new JTree(new Model());
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.setSelectionModel(new Selection());
        tree.setCellRenderer(new Renderer());
        tree.addTreeWillExpandListener(new TreeWillExpandListener()
        {
            public void treeWillExpand(TreeExpansionEvent e)
            {
                userSetExpanded(e.getPath(), true);
            }

            public void treeWillCollapse(TreeExpansionEvent e)
            {
                userSetExpanded(e.getPath(), false);
            }
        });
        tree.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                if (path == null)
                    return;
                Rectangle r = tree.getPathBounds(path);
                ((HTreeItem)path.getLastPathComponent()).mousePressed(e, e.getX() - r.x,
                                                                      e.getY() - r.y);
            }
        });
        setLayout(new BorderLayout());
        add(tree, BorderLayout.CENTER);
    }

    public void setBackground(Color c)
    {
        super.setBackground(c);
        tree.setBackground(c);
    }

    public void setLineStyle(int style)
    {
        tree.putClientProperty("JTree.lineStyle", style == LINES_NONE ? "None" : "Angled");
        tree.repaint();
    }

    /** Button style 0 hides the open/close buttons of the top-level items; others show them. */
    public void setButtonStyle(int style)
    {
        tree.setShowsRootHandles(style != 0);
    }

    /** The name of the tree's (hidden) root; it starts every item's path. */
    public void setRootName(String name)
    {
        rootName = name;
    }

    String getRootName()
    {
        return rootName;
    }

    /** Adds item as the last child of parent, or as a top-level item when parent is null. */
    public void addItem(HTreeItem parent, HTreeItem item)
    {
        HTreeItem p = parent == null ? root : parent;
        p.children.addElement(item);
        item.attach(this, parent);
        structureChanged(p);
    }

    /** Takes item, and its children, out of the tree. */
    public void removeItem(HTreeItem item)
    {
        HTreeItem p = item.getParent() == null ? root : item.getParent();
        if (!p.children.removeElement(item))
            return;
        item.detach();
        structureChanged(p);
    }

    /** The selected items; an empty array when nothing is selected. */
    public HTreeItem[] getSelectedItems()
    {
        TreePath[] paths = tree.getSelectionPaths();
        if (paths == null)
            return new HTreeItem[0];
        HTreeItem[] items = new HTreeItem[paths.length];
        for (int i = 0; i < paths.length; i++)
            items[i] = (HTreeItem)paths[i].getLastPathComponent();
        return items;
    }

    public void addSelectionListener(HTreeSelectionListener l)
    {
        selectionListeners.addElement(l);
    }

    void expandItem(HTreeItem item, boolean expand)
    {
        if (item.getTree() == this)
            expandInTree(pathTo(item), expand);
    }

    private void expandInTree(TreePath path, boolean expand)
    {
        if (syncing)
            return;
        syncing = true;
        try
        {
            if (expand)
                tree.expandPath(path);
            else
                tree.collapsePath(path);
        }
        finally
        {
            syncing = false;
        }
    }

    private void userSetExpanded(TreePath path, boolean expand)
    {
        if (syncing)
            return;
        HTreeItem item = (HTreeItem)path.getLastPathComponent();
        syncing = true;
        try
        {
            item.setExpanded(expand, false, false);
        }
        finally
        {
            syncing = false;
        }
    }

    private void structureChanged(HTreeItem item)
    {
        TreeModelEvent e = new TreeModelEvent(this, pathTo(item));
        for (int i = 0; i < modelListeners.size(); i++)
            ((TreeModelListener)modelListeners.elementAt(i)).treeStructureChanged(e);
        if (item == root)
            expandInTree(new TreePath(root), true);
        else if (item.isExpanded())
            expandInTree(pathTo(item), true);
    }

    private TreePath pathTo(HTreeItem item)
    {
        Vector items = new Vector();
        for (HTreeItem i = item; i != null && i != root; i = i.getParent())
            items.insertElementAt(i, 0);
        items.insertElementAt(root, 0);
        return new TreePath(items.toArray());
    }

    private void fireSelection(boolean after)
    {
        HTreeEvent e = new HTreeEvent(this);
        Vector listeners = (Vector)selectionListeners.clone();
        for (int i = 0; i < listeners.size(); i++)
        {
            HTreeSelectionListener l = (HTreeSelectionListener)listeners.elementAt(i);
            if (after)
                l.hTreeSelectionChanged(e);
            else
                l.hTreeSelectionChanging(e);
        }
    }

    /** Single selection that tells the listeners before and after it changes. */
    private class Selection extends DefaultTreeSelectionModel
    {
        Selection()
        {
            setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        }

        public void setSelectionPaths(TreePath[] paths)
        {
            TreePath before = getSelectionPath();
            TreePath after = (paths == null || paths.length == 0) ? null : paths[0];
            if (before == null ? after == null : before.equals(after))
            {
                super.setSelectionPaths(paths);
                return;
            }
            fireSelection(false);
            super.setSelectionPaths(paths);
            fireSelection(true);
        }

        public void clearSelection()
        {
            if (getSelectionPath() == null)
            {
                super.clearSelection();
                return;
            }
            fireSelection(false);
            super.clearSelection();
            fireSelection(true);
        }
    }

    /** The JTree's view of the items. */
    private class Model implements TreeModel
    {
        public Object getRoot()
        {
            return root;
        }

        public Object getChild(Object parent, int index)
        {
            return ((HTreeItem)parent).children.elementAt(index);
        }

        public int getChildCount(Object parent)
        {
            return ((HTreeItem)parent).children.size();
        }

        public boolean isLeaf(Object node)
        {
            return ((HTreeItem)node).children.isEmpty();
        }

        public int getIndexOfChild(Object parent, Object child)
        {
            return ((HTreeItem)parent).children.indexOf(child);
        }

        public void valueForPathChanged(TreePath path, Object value)
        {
        }

        public void addTreeModelListener(TreeModelListener l)
        {
            modelListeners.addElement(l);
        }

        public void removeTreeModelListener(TreeModelListener l)
        {
            modelListeners.removeElement(l);
        }
    }

    /** Shows each item's label and icon. */
    private static class Renderer extends DefaultTreeCellRenderer
    {
        public Component getTreeCellRendererComponent(JTree t, Object value, boolean selected,
                                                      boolean expanded, boolean leaf, int row,
                                                      boolean focus)
        {
            HTreeItem item = (HTreeItem)value;
            super.getTreeCellRendererComponent(t, item.getLabel(), selected, expanded, leaf, row,
                                               focus);
            if (item.getImage() != null)
                setIcon(new ImageIcon(item.getImage()));
            return this;
        }
    }
}
