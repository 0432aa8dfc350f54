// Stand-in for the oracle.ewt toolkit's DTreeSelectionEvent (not available): a DTree's
// selection is about to move, or has moved, to an item.
package oracle.ewt.dTree;

import java.util.EventObject;

public class DTreeSelectionEvent extends EventObject
{
    private final DTreeItem item;

    /** source: the DTree; item: the item being selected, or null when the selection is cleared. */
    public DTreeSelectionEvent(Object source, DTreeItem item)
    {
        super(source);
        this.item = item;
    }

    public DTreeItem getItem()
    {
        return item;
    }
}
