/*
 * Serves a four-column table. Column 0 is the same icon on every row, and columns 1 to 3 come from
 * the String arrays added with addRow; column headers are kept separately as items added with
 * addItem.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.Image;
import java.util.Vector;

import oracle.security.admin.util.AbstractDataSource;
import oracle.security.admin.util.ImageResourceBundle;

public class ResultTableModel extends AbstractDataSource
{
  private Image icon;
  protected Vector rows;
  protected Vector items;
  private int count;
  private ImageResourceBundle resources = new ImageResourceBundle("Owm");

  public ResultTableModel()
  {
    super(null);
    this.rows = new Vector(10);
    this.items = new Vector(10);
    this.icon = this.resources.getImage("1014");
  }

  public ResultTableModel(Image icon) {
    super(null);
    this.rows = new Vector(10);
    this.items = new Vector(10);
    this.icon = icon;
  }
  public void initialize() {
  }
  public int getColumnCount() {
    return 4;
  }
  public int getRowCount() {
    if (this.rows == null) {
      return 0;
    }
    return this.rows.size();
  }
  /**
   * A column n above 0 reads element n-1 of the row's array; for the row {"a","b","c"}, column 2
   * returns "b". Each stored array therefore needs at least three entries.
   */
  public Object getData(int column, int row) {
    switch (column) {
    case 0:
      return this.icon;
    }
    return ((String[])this.rows.elementAt(row))[column - 1];
  }
  public void setData(int column, int row, Object value)
  {
    // Edits to column 0 (the icon) and non-String values are ignored. Other edits overwrite the
    // stored row array in place.
    if ((column > 0) && (value instanceof String)) {
      ((String[])this.rows.elementAt(row))[column - 1] = (String)value;
    }
  }
  /**
   * Reports four no matter how many headers are stored, so headers 0 to 3 must have been added
   * before getData(int) reads them, or the Vector lookup throws.
   */
  public int getItemCount() {
    return 4;
  }
  public Object getData(int index) {
    return this.items.elementAt(index);
  }
  public void setData(int index, Object value) {
  }
  /**
   * Like addRow, this inserts at the index and shifts later entries up by one. The index must lie
   * between 0 and the current size.
   */
  public void addItem(int index, String header) {
    this.items.insertElementAt(header, index);
  }

  public String getItem(int index)
  {
    return (String)this.items.elementAt(index);
  }
  public void addRow(int index, String[] row) {
    this.rows.insertElementAt(row, index);
  }
}
