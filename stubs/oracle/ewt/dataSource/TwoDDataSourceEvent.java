// Stand-in for the oracle.ewt toolkit's TwoDDataSourceEvent (not available): tells listeners
// which rows or cells of a TwoDDataSource were added, removed or changed.
package oracle.ewt.dataSource;

import java.util.EventObject;

public class TwoDDataSourceEvent extends EventObject
{
    public static final int ROWS_ADDED = 2004;
    public static final int ROWS_REMOVED = 2005;
    public static final int ROWS_INVALIDATED = 2006;
    public static final int CELLS_INVALIDATED = 2007;

    private final int id;
    private final int row;
    private final int rowCount;
    private final int column;
    private final int columnCount;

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
        this.id = id;
        this.row = startRow;
        this.rowCount = rowCount;
        this.column = startColumn;
        this.columnCount = columnCount;
    }

    public int getID()
    {
        return id;
    }

    public int getRow()
    {
        return row;
    }

    public int getRowCount()
    {
        return rowCount;
    }

    public int getColumn()
    {
        return column;
    }

    /** -1 for all columns. */
    public int getColumnCount()
    {
        return columnCount;
    }
}
