package oracle.security.admin.wltmgr.walletpages;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.security.admin.util.ComponentUtils;

/**
 * Hierarchy node class.
 *
 * Used to represent the node item in the EWT tree.
 */

public class HierarchyNode extends HTreeExtendedItem {

    /**
     * Set only for leaf nodes, so folders reload their children on every expansion.
     */
    public boolean childrenLoaded = false;
    public static final int TYPE_FOLDER = 0;
    public static final int TYPE_LEAF   = 1;

    // The data stored with the item
    private String data = "";

    // A string that, if not null, makes the folder get children
    private String query = null;

    // The type of the node
    private int itemType;

    /**
     * Dialog that a double click on this node dismisses.
     */
    private GetUserNameDialog owner;

    /**
     * Constructor
     */
    public HierarchyNode(GetUserNameDialog theParent,
                         int itemType,
                         String itemName,
                         String dn,
                         Image itemImage) {
        super(itemName, itemImage, null, 1);
        this.itemType = itemType;
        data = dn;
        owner = theParent;
    }

    /**
     * Constructor when no DN is passed in
     */
    public HierarchyNode(GetUserNameDialog theParent,
                         int itemType,
                         String itemName,
                         Image itemImage) {
        // Leaves data at its empty default, so getData returns "".
        super(itemName, itemImage, null, 1);
        this.itemType = itemType;
        owner = theParent;
    }

    /**
     * Grab our item type
     */
    public int getType() {
        return itemType;
    }

    /**
     * Flag for whether the item can have children
     *
     */
    public boolean canHaveChildren() {
        return false;
    }

    /**
     * Handles expansion flags
     */
    public boolean isExpandable() {

        // canHaveChildren always returns false, so every node reports itself expandable, leaves
        // included.
        if (canHaveChildren()) {
            return false;
        }

        return true;

    }

    /**
     * Handles what should happen when a folder is expanded.
     */
    public void setExpanded(boolean flag, boolean firstOption, boolean secondOption) {

        // Show the hourglass while expanding
        ComponentUtils.getCursorFor(Frame.WAIT_CURSOR,getTree());


        // Try loading the children, especially if needed
        if (flag) {
            // Children are loaded before the super call expands the node, so the new items are
            // already in place when it opens.
            if (isExpandable()) {
                loadChildren();
            }
        }


        // Super expansion method
        super.setExpanded(flag, firstOption, secondOption);

        // Restore the default cursor
        ComponentUtils.getCursorFor(Frame.DEFAULT_CURSOR,getTree());
    }

    /**
     * Adds a query string so that we know what the folder children
     * query is.
     */
    public void setQuery(String theQuery) {
        query = theQuery;
    }

    /**
     * Loads the children nodes and places them under this node.
     */
    public void loadChildren() {
        Image folderIcon = null;
        int childType = -1;

        // Only leaves set childrenLoaded, so for folders this guard never returns early.
        if (childrenLoaded) {
            return; // Got loaded already
        }

        HierarchyTree tree = (HierarchyTree) getTree();

            // Existing children are removed first, so reloading a folder never duplicates its
            // items.
            HTreeItem [] currentChildren = getChildren();
            for (int q=0; q < currentChildren.length; q++) {
                tree.removeItem(currentChildren[q]);
            }


        // Leaves end up with no children and are never reloaded.
        if (itemType == TYPE_LEAF) {

            // We don't have any children, can't be expanded

            // No more expansion is needed on this item anymore - even if it
            // could have children.
            childrenLoaded = true;
            return;
        }


        String objectClass = "";

        if (itemType != TYPE_FOLDER) {
            objectClass =getParent().getLabel().toUpperCase();
        }

        // Pick the child type and icon based upon the item type.
        switch (itemType) {

            // Folders produce leaf children with the tree's expanded icon. Any other type leaves
            // childType at -1 and the icon null.
            case TYPE_FOLDER:

                childType = TYPE_LEAF;
                folderIcon = tree.expandedIcon;
                break;

        }


        // Add the placeholder children when a query is set
        if (query != null) {

             // Without a query an expanded folder stays empty. With one, four fixed children are
             // added, each carrying its name plus " Data"; for example, "Test 2" holds "Test 2
             // Data".
             String [] childrenNames = {"Test 1", "Test 2", "Test 3", "Test 4"};
             for (int i=0; i < childrenNames.length; i++) {

                 // Create the new item
                 HierarchyNode newNode = new HierarchyNode(owner,
                                                             childType,
                                                             childrenNames[i],
                                                             childrenNames[i] +" Data",
                                                             folderIcon);
                 tree.addItem(this, newNode);
             }

        }

    }

    /**
     * Returns the data from the node
     */
    public String getData() {
        return data;
    }

    /**
     * On a double click, dismiss the owning dialog.
     */
    public boolean mousePressed(MouseEvent evt, int x, int y) {
        // More than one click dismisses the owning dialog, and the event is still passed on to the
        // tree item.
        if (evt.getClickCount() > 1) {
            owner.onDismiss();
        }
        return super.mousePressed(evt,x,y);
    }

    /**
     * Simple little method which parses out the relevant information
     */
    private String findTokenValue(String rawInfo,
                                  String deliminators,
                                  String token) {
        String val = "";
        val = new String();
        if (rawInfo  != null) {
            StringTokenizer strtok = new StringTokenizer (rawInfo, deliminators);
            while (strtok.hasMoreTokens()) {
                val = strtok.nextToken();
                if (val.startsWith(token)) {
                    val = val.substring(token.length()+1);
                    return val;
                }
            }
        }
        return new String ("null");
    }


    /**
     * Placeholder for showing a notice; does nothing.
     */
    private void showNotice(String notice) {

        return;
    }
}
