// Stand-in for the oracle.ewt toolkit's DTreeDeferringParent (not available): a tree item whose
// children are made only when they are first needed (expanded or asked for).
package oracle.ewt.dTree;

public interface DTreeDeferringParent
{
    /**
     * Makes this item's children (with DTreeItem.addItem). The item calls it, synchronously, the
     * first time its children are needed, and again after removeAllItems.
     */
    void createItems();
}
