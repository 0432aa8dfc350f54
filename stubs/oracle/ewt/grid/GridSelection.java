// Stand-in for the oracle.ewt toolkit's GridSelection (not available): which rows and which
// cells (column, row) of a Grid are selected. A Grid starts with a plain GridSelection, in which a
// user's click selects the cell. Changing it does not tell the Grid's listeners; the Grid only
// repaints.
package oracle.ewt.grid;

import java.awt.Point;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Set;

public class GridSelection
{
    private final BitSet rows = new BitSet();
    private final Set cells = new HashSet();
    private Grid grid;

    public boolean isRowSelected(int row)
    {
        return rows.get(row);
    }

    public void setRowSelected(int row, boolean selected)
    {
        rows.set(row, selected);
        changed();
    }

    /** The selected rows in ascending order, or null when no row is selected. */
    public int[] getSelectedRows()
    {
        if (rows.isEmpty())
            return null;
        return rows.stream().toArray();
    }

    /** Deselects every row and every cell. */
    public void deselectAll()
    {
        rows.clear();
        cells.clear();
        changed();
    }

    public boolean isCellSelected(int column, int row)
    {
        return cells.contains(new Point(column, row));
    }

    public void setCellSelected(int column, int row, boolean selected)
    {
        if (selected)
            addCellToSelection(column, row);
        else
            removeCellFromSelection(column, row);
    }

    public void addCellToSelection(int column, int row)
    {
        cells.add(new Point(column, row));
        changed();
    }

    public void removeCellFromSelection(int column, int row)
    {
        cells.remove(new Point(column, row));
        changed();
    }

    /** Selects the cells from (startColumn, startRow) to (endColumn, endRow), corners included. */
    public void selectCellRange(int startColumn, int startRow, int endColumn, int endRow)
    {
        for (int c = Math.min(startColumn, endColumn); c <= Math.max(startColumn, endColumn); c++)
            for (int r = Math.min(startRow, endRow); r <= Math.max(startRow, endRow); r++)
                cells.add(new Point(c, r));
        changed();
    }

    /** The selected cells, as points (x = column, y = row). */
    Point[] getSelectedCells()
    {
        return (Point[])cells.toArray(new Point[cells.size()]);
    }

    void setGrid(Grid grid)
    {
        this.grid = grid;
    }

    private void changed()
    {
        if (grid != null)
            grid.repaint();
    }
}
