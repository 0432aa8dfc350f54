/*
 * Holds the descriptive fields of a trust certificate entry (title, owner, version, location,
 * status, description) plus an ordered list of label and value rows. Callers add rows with addRow
 * and read them back by index through rowCount and getRow, in the order they were added.
 */
package oracle.security.admin.wltmgr.owmo;

import java.util.Vector;

public class EnterpriseTrustCertInfo
{
  private String title;
  private String owner;
  private int version;
  private String location;
  private String status;
  private String description;
  /**
   * Each element is a two-element String array, label at index 0 and value at index 1; duplicate
   * labels are kept as separate rows.
   */
  private Vector rows;
  
  public EnterpriseTrustCertInfo(String title, String owner, int version, String location, String status, String description)
  {
    this.title = title;
    this.owner = owner;
    this.version = version;
    this.location = location;
    this.status = status;
    this.description = description;
    rows = new Vector();
  }
  
  public void addRow(String label, String value)
  {
    String args[] = {
      label, value
    };
    rows.addElement(args);
  }
  
  public String getTitle()
  {
    return title;
  }
  
  public String getOwner()
  {
    return owner;
  }
  
  public int getVersion()
  {
    return version;
  }
  
  public String getLocation()
  {
    return location;
  }
  
  public String getStatus()
  {
    return status;
  }
  
  public String getDescription()
  {
    return description;
  }
  
  public int rowCount()
  {
    return rows.size();
  }
  
  public String[] getRow(int rowNum)
  {
    // rowNum must lie in 0 to rowCount()-1, or Vector.elementAt throws
    // ArrayIndexOutOfBoundsException; the stored array itself is returned, so changing it changes
    // the row.
    return (String[])rows.elementAt(rowNum);
  }
}
