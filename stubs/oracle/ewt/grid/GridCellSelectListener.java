// Stand-in for the oracle.ewt toolkit's GridCellSelectListener (not available): told before and
// after the user selects or deselects a cell of a Grid.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridCellSelectListener extends EventListener
{
    void cellSelecting(GridEvent e);

    void cellSelected(GridEvent e);

    void cellDeselecting(GridEvent e);

    void cellDeselected(GridEvent e);
}
