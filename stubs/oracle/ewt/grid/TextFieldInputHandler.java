// Stand-in for the oracle.ewt toolkit's TextFieldInputHandler (not available): a click on a cell
// of its column edits the cell in place in the handler's own LWTextField; Enter or a click on
// another cell puts the text into the Grid's data source.
package oracle.ewt.grid;

import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class TextFieldInputHandler extends CellInputHandler
{
    private final LWTextField field = new LWTextField();
    /** The grid whose cell is being edited in the field, or null. */
    private Grid grid;

    private TextFieldInputHandler()
    {
        field.addActionListener(e -> {
            if (grid != null)
                grid.stopEditing();
        });
    }

    /** A new handler, with its own text field, on each call. */
    public static CellInputHandler getCellInputHandler()
    {
        return new TextFieldInputHandler();
    }

    /** The field the cells are edited in. */
    public LWTextField getLWTextField()
    {
        return field;
    }

    public void mouseClicked(MouseEvent e, Grid grid, int x, int y)
    {
        this.grid = grid;
        grid.editCell(x, y, field);
    }
}
