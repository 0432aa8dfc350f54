// Stand-in for the oracle.ewt toolkit's BooleanInputHandler (not available): a click on a cell
// of its column turns the cell's Boolean value over in the Grid's data source.
package oracle.ewt.grid;

import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;

public class BooleanInputHandler extends CellInputHandler
{
    private BooleanInputHandler()
    {
    }

    public static CellInputHandler getCellInputHandler()
    {
        return new BooleanInputHandler();
    }

    public void mouseClicked(MouseEvent e, Grid grid, int x, int y)
    {
        TwoDDataSource data = grid.getDataSource();
        Object value = data.getData(x, y);
        data.setData(x, y, Boolean.valueOf(!Boolean.TRUE.equals(value)));
        grid.repaint();
    }
}
