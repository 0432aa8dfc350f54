package oracle.security.admin.wltmgr.walletpages;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.security.admin.util.Trace;
import oracle.security.admin.wltmgr.owmo.EnterpriseTrustCertInfo;
import oracle.security.admin.wltmgr.owmo.OwmoClient;

/**
 * Property page showing read-only details of one enterprise trust certificate list, plus a
 * two-column table of its users. onCreatePage must run before initializePage, because
 * initializePage writes into the value labels and reads walletInfo, both of which onCreatePage
 * sets up.
 */
public class EtclPropertyPage extends PropertyPage
    implements ComponentListener
{
  private OwmoClient session;
  protected String title;

  /**
   * Shared by every instance; the constructor resets its package each time a page is built.
   */
  protected static MessageBundle messages = new MessageBundle("Owm");

  // read-only information fields
  private LWLabel nameLabel;
  private LWLabel nameValue;
  private LWLabel dateLabel;
  private LWLabel dateValue;
  private LWLabel typeLabel;
  private LWLabel typeValue;
  private LWLabel statusLabel;
  private LWLabel statusValue;
  private LWLabel sizeLabel;
  private LWLabel sizeValue;
  private LWLabel fingerprintLabel;
  private LWTextField fingerprintField;
  private LWLabel usersLabel;
  private MultiColumnWidget userTable;

  /**
   * Stays null until onCreatePage runs, so initializePage and buildContainer must not be called
   * before it.
   */
  private EnterpriseTrustCertInfo walletInfo;

  public EtclPropertyPage(OwmoClient session, String title)
  {
    super(title);
    this.session = session;

    messages.setPackage("oracle.security.resources");
  }

  protected void initializePage()
  {
    // Every value label starts with the placeholder text from message 1013 and is overwritten
    // here.
    nameValue.setText(walletInfo.getTitle());
    dateValue.setText(walletInfo.getOwner());
    // getVersion returns an int, so it is converted with String.valueOf.
    typeValue.setText(String.valueOf(walletInfo.getVersion()));
    statusValue.setText(walletInfo.getLocation());
    sizeValue.setText(walletInfo.getStatus());
    fingerprintField.setText(walletInfo.getDescription());
  }

  protected void onCreatePage()
  {
    // Has to be assigned before buildContainer, which reads the user row count and the rows from
    // walletInfo.
    walletInfo = session.buildSampleInfo();
    setLayout(new GridBagLayout());

    EwtContainer container = buildContainer();
    GridBagConstraints c = new GridBagConstraints();
    // With both weights at 1.0 and BOTH fill, the inner container takes all of the page's space,
    // inside insets of 15 at top and bottom and 5 at the sides.
    c.anchor = c.CENTER;
    c.fill = c.BOTH;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.insets = new Insets(15, 5, 15, 5);
    ((GridBagLayout)getLayout()).setConstraints(container, c);
    add(container);
    validateTree();
  }


  /**
   * Enables or disables only the direct children. Components nested inside the built container
   * keep their own state unless the container passes the call on.
   */
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    int children = getComponentCount();

    for (int i = 0; i < children; i++)
    {
      Component child = getComponent(i);
      child.setEnabled(enabled);
    }
  }




  /**
   * Lays out label/value pairs row by row. Each value uses gridwidth REMAINDER, which ends its
   * row, so the order of add calls decides the rows. The status, size, fingerprint and users
   * labels fill horizontally where the first three labels do not.
   */
  protected EwtContainer buildContainer()
  {
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints;
    GridBagLayout gridBagLayout =
        (GridBagLayout)container.getLayout();


    // Add the name label and field
    title = messages.getMessage("1096",false);
    // Each label and value is given the 1 passed here; it is used the same way for every one of
    // them.
    nameLabel = new LWLabel(title, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = gridBagConstraints.NORTHWEST;
    gridBagConstraints.fill = gridBagConstraints.NONE;
    gridBagConstraints.insets = new Insets(5, 20, 0, 5);

    gridBagLayout = (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(nameLabel, gridBagConstraints);
    container.add(nameLabel);
    
    // Modify the value label constraints
    
    String temp = messages.getMessage("1013",false);
    nameValue = new LWLabel(temp, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new Insets(5, 20, 0, 20);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(nameValue, gridBagConstraints);
    container.add(nameValue);

    nameLabel.setLabelFor(nameValue);

    // Add the date label and field
    title = messages.getMessage("1097",false);
    dateLabel = new LWLabel(title, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = gridBagConstraints.NORTHWEST;
    gridBagConstraints.fill = gridBagConstraints.NONE;
    gridBagConstraints.insets = new Insets(5, 20, 0, 5);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(dateLabel, gridBagConstraints);
    container.add(dateLabel);

    // Modify the value label constraints
    
    
    dateValue = new LWLabel(temp, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);
    
    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(dateValue, gridBagConstraints);
    container.add(dateValue);
    dateLabel.setLabelFor(dateValue);

    // Add the type label and field
    title = messages.getMessage("1057",false);
    typeLabel = new LWLabel(title, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = gridBagConstraints.NORTHWEST;
    gridBagConstraints.fill = gridBagConstraints.NONE;
    gridBagConstraints.insets = new Insets(5, 20, 0, 5);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(typeLabel, gridBagConstraints);
    container.add(typeLabel);
    
    // Modify the value label constraints
    
    typeValue = new LWLabel(temp, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);
    
    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(typeValue, gridBagConstraints);
    container.add(typeValue);
    typeLabel.setLabelFor(typeValue);

    // Add the status label and field
    title = messages.getMessage("1098",false);
    statusLabel = new LWLabel(title, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = gridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(statusLabel, gridBagConstraints);
    container.add(statusLabel);
    
    // Modify the value label constraints
    
    statusValue = new LWLabel(temp, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);
    
    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(statusValue, gridBagConstraints);
    container.add(statusValue);
    statusLabel.setLabelFor(statusValue);

    // Add the size label and field
    title = messages.getMessage("1058",false);
    sizeLabel = new LWLabel(title, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = gridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(sizeLabel, gridBagConstraints);
    container.add(sizeLabel);
    
    // Modify the value label constraints
    
    sizeValue = new LWLabel(temp, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(5, 20, 5, 15);
    
    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(sizeValue, gridBagConstraints);
    container.add(sizeValue);
    sizeLabel.setLabelFor(sizeValue);

    // Add the fingerprint label and field
    title = messages.getMessage("1099",false);
    fingerprintLabel = new LWLabel(title, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = gridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
    // Unlike the labels above, this one also takes REMAINDER, so the fingerprint field sits on its
    // own row below its label.
    gridBagConstraints.gridwidth = gridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(fingerprintLabel, gridBagConstraints);
    container.add(fingerprintLabel);

    // A text field rather than a label, kept read-only, so the fingerprint can be selected but not
    // edited.
    fingerprintField = new LWTextField();
    fingerprintField.setEditable(false);
    fingerprintField.setName("EtclFpField");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.anchor = gridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = gridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(fingerprintField, gridBagConstraints);
    container.add(fingerprintField);
    fingerprintLabel.setLabelFor(fingerprintField);

    // Add the Users label and table
    title = messages.getMessage("1100",false);
    usersLabel = new LWLabel(title, 1);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = gridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = gridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(10, 20, 0, 15);
    // This reuses the layout reference fetched just above rather than fetching it again; it is the
    // same container's layout.
    gridBagLayout.setConstraints(usersLabel, gridBagConstraints);
    container.add(usersLabel);

    int userRowCount = walletInfo.rowCount();
    String[] columnHeaders = new String[2];
    // An empty list (zero rows) gives a table with headers and no rows.
    String[][] rowData = new String[userRowCount][2];

    columnHeaders[0] = messages.getMessage("1101",false);
    // The second column header reuses message 1058, the same text as the size label.
    columnHeaders[1] = messages.getMessage("1058",false);

    for (int i = 0; i < userRowCount; i++)
    {
      // Each row must hold at least two entries; a shorter array throws
      // ArrayIndexOutOfBoundsException.
      String[] userInfo = walletInfo.getRow(i);
      rowData[i][0] = userInfo[0];
      rowData[i][1] = userInfo[1];
    }

    userTable = new MultiColumnWidget(columnHeaders, rowData, container);
    // Column widths are fixed again whenever the table is resized or shown.
    userTable.addComponentListener(this);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    // Only the table has vertical weight, so it takes all the extra height.
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.anchor = gridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = gridBagConstraints.BOTH;
    gridBagConstraints.gridwidth = gridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(userTable, gridBagConstraints);
    container.add(userTable);
    usersLabel.setLabelFor(userTable);

    return container;
  }


  public void componentHidden(ComponentEvent e) {}
  public void componentMoved(ComponentEvent e) {}
  public void componentResized(ComponentEvent e)
  {
    updateColumnWidths();
  }
  public void componentShown(ComponentEvent e)
  {
    updateColumnWidths();
  }

  /**
   * For example, an inner width of 301 gives two columns of 150. A width below 2 gives 0, and the
   * widths are left alone.
   */
  private void updateColumnWidths()
  {
    // Split the grid's inner width evenly between the two columns
    SpreadTable table = userTable.getTable();
    int totalWidth = table.getGrid().getInnerSize().width;
    int columnWidth = totalWidth / 2;
    if (columnWidth > 0)
    {
      table.setColumnWidth(0, columnWidth);
      table.setColumnWidth(1, columnWidth);
    }
  }

  private void logMessage(String text)
  {
    Trace.trace("OwmtEtclPropertyPage: " + text);
  }
}
