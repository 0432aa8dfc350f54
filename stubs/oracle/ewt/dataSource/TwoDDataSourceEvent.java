// Stand-in for the oracle.ewt toolkit's TwoDDataSourceEvent (not available): tells listeners
// which rows or cells of a TwoDDataSource were added, removed or changed.
package oracle.ewt.dataSource;

import java.util.EventObject;

public class TwoDDataSourceEvent extends EventObject
{
    private final int row;
    private final int rowCount;

    /** Rows startRow to startRow + rowCount - 1, all columns. */
    public TwoDDataSourceEvent(Object source, int id, int startRow, int rowCount)
    {
        this(source, id, startRow, rowCount, 0, -1);
    }

    /** The cells of rowCount rows from startRow and columnCount columns from startColumn. */
    public TwoDDataSourceEvent(Object source, int id, int startRow, int rowCount,
                               int startColumn, int columnCount)
    {
        super(source);
        this.row = startRow;
        this.rowCount = rowCount;
    }

    public int getRow()
    {
        return row;
    }

    public int getRowCount()
    {
        return rowCount;
    }
}
