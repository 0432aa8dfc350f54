package oracle.security.admin.util;

import oracle.ewt.grid.MultipleRowSelection;

/**
 * <p> A MultipleRowSelection managerl that implement the No-Opp pattern</p>
 */
public class NoOpRowSelection extends MultipleRowSelection
{
	public void setCellSelected(int row, int column, boolean selected)
	{
		//No-Opp
	}
	
	/**
	 * Every cell always reports as unselected; no selection state is kept.
	 */
	public boolean isCellSelected(int row, int column)
	{
		return false;
	}
	
	public void selectCellRange(int startRow, int startCol, int endRow, int endCol)
	{
		//No-Opp
	}
	
	public void addCellToSelection(int row, int column)
	{
		//No-Opp
	}
	
	public void removeCellFromSelection(int row, int column)
	{
		//No-Opp
	}
}
