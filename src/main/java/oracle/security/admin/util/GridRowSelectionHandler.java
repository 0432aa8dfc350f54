package oracle.security.admin.util;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;

/**
 * GridRowSelectionHandler is used to extend 'CellInputHandler' class and override related
 * mouse handling functions for selecting/deselecting particular item for grid  selection.
 */

public class GridRowSelectionHandler
    extends CellInputHandler {

  //*******************************************************************
  // Data Members
  //*******************************************************************

  /** Drag Item Init Flag */
  private boolean isDrag = false;

  /** Initial Index one Item want to be dragged */
  private int startIndex = 0;

  /** Ending Index one Item want to be dragged */
  private int endIndex = 0;

  //*******************************************************************
  // Private Methods(s)
  //*******************************************************************

  /**
   * Function sets selection for the row 'y' in the 'grid', according to the
   * state of meta keys. y is the row, not the pixel location.
   */
  private void selectRow (MouseEvent ev, Grid grid, int y) {
    // A null grid means there is nothing to select.
    if (grid == null)
      return;
    GridSelection mdlSel = grid.getGridSelection();

    // Ctrl toggles only the clicked row. Every other row keeps its state.
    if (ev.isControlDown()) {
      if (mdlSel.isRowSelected(y))
        mdlSel.setRowSelected(y,false);
      else
        mdlSel.setRowSelected(y,true);
    } else if (ev.isShiftDown()) {
      if (mdlSel instanceof MultipleRowSelection) {
        // Shift selects the range from the first selected row to the clicked row, in either
        // direction. With nothing selected, the range starts at row 0.
        startIndex = 0;
        endIndex = y;
        int []selr = mdlSel.getSelectedRows();
        if (selr == null || selr.length == 0)
          startIndex = 0;
        else
          startIndex = selr[0];
        if (startIndex > y) {
          endIndex = startIndex;
          startIndex = y;
        }
        for(int i=startIndex;i<=endIndex;i++) {
          mdlSel.setRowSelected(i,true);
        }
      }
    } else {
      // A plain click on the only selected row leaves the selection unchanged. Otherwise the
      // selection is cleared and just that row is selected.
      if ( mdlSel instanceof MultipleRowSelection) {
        int []selr = mdlSel.getSelectedRows();
        if (selr != null) {
          if (selr.length == 1 && mdlSel.isRowSelected(y))
            return;//default select/unselect
          else
            mdlSel.deselectAll();
        }
      }
      if (!mdlSel.isRowSelected(y))
        mdlSel.setRowSelected(y,true);
    }
  }

  /**
   * Sets selection for the row y.
   */
  public void mouseClicked (MouseEvent ev, Grid grid, int x, int y) {
    selectRow(ev,grid,y);
  }

  /**
   * Only the row under the first drag event is kept as the anchor; later drag events leave
   * startIndex alone.
   */
  public void mouseDragged (MouseEvent ev, Grid grid, int x, int y) {
    if (!isDrag)
      startIndex = y;
    isDrag = true;
  }

  public void mouseReleased (MouseEvent ev, Grid grid, int x, int y) {
    // A release without a prior drag does nothing here. Plain clicks are handled by mouseClicked.
    if (isDrag && grid != null) {
      GridSelection mdlSel = grid.getGridSelection();
      if (mdlSel instanceof MultipleRowSelection) {
        endIndex = y;
        // Rows are swapped so the loop always runs upward. For example, dragging from 7 to 3
        // selects rows 3 to 7.
        if (startIndex > y) {
          endIndex = startIndex;
          startIndex = y;
        }
        for(int i=startIndex;i<=endIndex;i++) {
          mdlSel.setRowSelected(i,true);
        }
      } else {
        selectRow(ev,grid,y);
      }
      isDrag = false;
    }
  }
}
