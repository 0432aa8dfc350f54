// Stand-in for the oracle.ewt toolkit's SpreadTable (not available): a Grid under a row of column
// titles taken from a OneDDataSource; the titles keep the widths of the grid's columns.
package oracle.ewt.table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;

public class SpreadTable extends Container
{
    private final Grid grid;
    private final Component header;

    /** rowHeaders is not shown by this stand-in (the program passes null). */
    public SpreadTable(TwoDDataSource data, OneDDataSource columnHeaders, OneDDataSource rowHeaders)
    {
        grid = new Grid(data, columnHeaders);
        header = grid.getColumnHeader();
        setLayout(new BorderLayout());
        add(header, BorderLayout.NORTH);
        add(grid, BorderLayout.CENTER);
    }

    public Grid getGrid()
    {
        return grid;
    }

    /** Sets the width of a column, in the grid and in the titles. */
    public void setColumnWidth(int column, int width)
    {
        grid.setColumnWidth(column, width);
    }

    Component getColumnHeader()
    {
        return header;
    }
}
