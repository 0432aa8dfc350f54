// Stand-in for the oracle.ewt toolkit's CellInputHandler (not available): what a Grid does with
// the user's mouse input in the cells of one column. The Grid passes each click, drag and release
// on a cell to the handler of the cell's column; x is the column and y the row. This base
// handler does nothing with them.
package oracle.ewt.grid;

import java.awt.event.MouseEvent;

public abstract class CellInputHandler
{
    protected CellInputHandler()
    {
    }

    public void mouseClicked(MouseEvent e, Grid grid, int x, int y)
    {
    }

    public void mouseDragged(MouseEvent e, Grid grid, int x, int y)
    {
    }

    public void mouseReleased(MouseEvent e, Grid grid, int x, int y)
    {
    }
}
