// Stand-in for the oracle.ewt toolkit's SingleRowSelection (not available): a GridSelection in
// which at most one row is selected; selecting a row deselects the one before.
package oracle.ewt.grid;

public class SingleRowSelection extends GridSelection
{
    public SingleRowSelection()
    {
    }

    public void setRowSelected(int row, boolean selected)
    {
        if (selected)
        {
            int[] rows = getSelectedRows();
            for (int i = 0; rows != null && i < rows.length; i++)
                if (rows[i] != row)
                    super.setRowSelected(rows[i], false);
        }
        super.setRowSelected(row, selected);
    }
}
