// Stand-in for the oracle.ewt toolkit's GridEvent (not available): a cell or row of a Grid that
// the user selected or deselected; the source is the Grid.
package oracle.ewt.grid;

import java.util.EventObject;

public class GridEvent extends EventObject
{
    private final int column;
    private final int row;

    public GridEvent(Grid source, int column, int row)
    {
        super(source);
        this.column = column;
        this.row = row;
    }

    public int getColumn()
    {
        return column;
    }

    public int getRow()
    {
        return row;
    }
}
