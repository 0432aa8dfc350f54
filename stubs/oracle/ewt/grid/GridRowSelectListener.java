// Stand-in for the oracle.ewt toolkit's GridRowSelectListener (not available): told before and
// after the user selects or deselects a row of a Grid.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridRowSelectListener extends EventListener
{
    void rowSelecting(GridEvent e);

    void rowSelected(GridEvent e);

    void rowDeselecting(GridEvent e);

    void rowDeselected(GridEvent e);
}
