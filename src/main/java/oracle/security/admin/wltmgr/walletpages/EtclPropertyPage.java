/*
 * Shows one enterprise trust certificate list entry as rows of caption and value labels, a
 * read-only text field and a two-column table of users. onCreatePage asks the session for an
 * EnterpriseTrustCertInfo, builds the whole widget tree from it and fills the page with it.
 * initializePage later copies six getter results into the value widgets, which show a placeholder
 * message until then. The page also listens to the table's component events and, on each resize or
 * show, splits the table width evenly between its two columns.
 */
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
 * initializePage writes into the value labels and reads etclInfo, both of which onCreatePage
 * sets up.
 */
public class EtclPropertyPage extends PropertyPage
    implements ComponentListener
{
  /**
   * The source of etclInfo; it is read only in onCreatePage.
   */
  private OwmoClient session;
  /**
   * The constructor passes its title to super but does not store it here; buildContainer reuses
   * this field as scratch space for each caption, so it ends up holding the text of message 1100.
   */
  protected String title;

  /**
   * The bundle is static, so every instance shares it and the package set in the constructor.
   */
  protected static MessageBundle messages = new MessageBundle("Owm");

  // read-only information fields
  private LWLabel nameLabel;
  private LWLabel nameValue;
  private LWLabel issuerLabel;
  private LWLabel issuerValue;
  private LWLabel serialLabel;
  private LWLabel serialValue;
  private LWLabel issueDateLabel;
  private LWLabel issueDateValue;
  private LWLabel expiryLabel;
  private LWLabel expiryValue;
  private LWLabel fingerprintLabel;
  private LWTextField fingerprintField;
  private LWLabel usersLabel;
  private MultiColumnWidget userTable;

  /**
   * Stays null until onCreatePage runs, and every read of it dereferences it without a check.
   */
  private EnterpriseTrustCertInfo etclInfo;

  public EtclPropertyPage(OwmoClient session, String title)
  {
    super(title);
    this.session = session;

    // Because messages is static, this call runs again for every page created and changes the
    // bundle that all other users of the field share.
    messages.setPackage("oracle.security.resources");
  }

  protected void initializePage()
  {
    // The getters map to the widgets by position: getTitle to name, getOwner to issuer, getVersion
    // to serial, getLocation to issue date, getStatus to expiry and getDescription to the
    // fingerprint field.
    nameValue.setText(etclInfo.getTitle());
    issuerValue.setText(etclInfo.getOwner());
    // getVersion returns an int, so it is converted with String.valueOf.
    serialValue.setText(String.valueOf(etclInfo.getVersion()));
    issueDateValue.setText(etclInfo.getLocation());
    expiryValue.setText(etclInfo.getStatus());
    fingerprintField.setText(etclInfo.getDescription());
  }

  protected void onCreatePage()
  {
    // Has to be assigned before buildContainer, which reads the user row count and the rows from
    // etclInfo.
    etclInfo = session.buildSampleInfo();
    // The page holds a single child, the container from buildContainer.
    setLayout(new GridBagLayout());

    EwtContainer container = buildContainer();
    GridBagConstraints c = new GridBagConstraints();
    // BOTH with weights of 1.0 lets that container take all spare space, inset 15 at top and
    // bottom and 5 at the sides.
    c.anchor = c.CENTER;
    c.fill = c.BOTH;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.insets = new Insets(15, 5, 15, 5);
    ((GridBagLayout)getLayout()).setConstraints(container, c);
    add(container);
    // Lays out the newly added container at once, so sizes exist before the page is shown.
    validateTree();
  }


  /**
   * Only the page's direct children are switched, and with the layout from onCreatePage that is
   * the single container.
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
   * row, so the order of add calls decides the rows. The issue date, expiry, fingerprint and users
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
    nameLabel = new LWLabel(title, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = gridBagConstraints.NORTHWEST;
    gridBagConstraints.fill = gridBagConstraints.NONE;
    gridBagConstraints.insets = new Insets(5, 20, 0, 5);

    gridBagLayout = (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(nameLabel, gridBagConstraints);
    container.add(nameLabel);
    
    // Modify the value label constraints
    
    String placeholder = messages.getMessage("1013",false);
    nameValue = new LWLabel(placeholder, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    // REMAINDER ends the row after the value, so the next caption starts a new one.
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new Insets(5, 20, 0, 20);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(nameValue, gridBagConstraints);
    container.add(nameValue);

    // Ties the caption to its value widget; each pair below does the same.
    nameLabel.setLabelFor(nameValue);

    // Add the issuer label and field
    title = messages.getMessage("1097",false);
    issuerLabel = new LWLabel(title, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = gridBagConstraints.NORTHWEST;
    gridBagConstraints.fill = gridBagConstraints.NONE;
    gridBagConstraints.insets = new Insets(5, 20, 0, 5);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(issuerLabel, gridBagConstraints);
    container.add(issuerLabel);

    // Modify the value label constraints
    
    
    issuerValue = new LWLabel(placeholder, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);
    
    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(issuerValue, gridBagConstraints);
    container.add(issuerValue);
    issuerLabel.setLabelFor(issuerValue);

    // Add the serial number label and field
    title = messages.getMessage("1057",false);
    serialLabel = new LWLabel(title, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = gridBagConstraints.NORTHWEST;
    gridBagConstraints.fill = gridBagConstraints.NONE;
    gridBagConstraints.insets = new Insets(5, 20, 0, 5);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(serialLabel, gridBagConstraints);
    container.add(serialLabel);
    
    // Modify the value label constraints
    
    serialValue = new LWLabel(placeholder, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);
    
    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(serialValue, gridBagConstraints);
    container.add(serialValue);
    serialLabel.setLabelFor(serialValue);

    // Add the issue date label and field
    title = messages.getMessage("1098",false);
    issueDateLabel = new LWLabel(title, 1);
    gridBagConstraints = new GridBagConstraints();
    // From here on the captions are anchored NORTHEAST and fill horizontally, so each stretches to
    // the width of the caption column rather than keeping its preferred size.
    gridBagConstraints.anchor = gridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(issueDateLabel, gridBagConstraints);
    container.add(issueDateLabel);
    
    // Modify the value label constraints
    
    issueDateValue = new LWLabel(placeholder, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);
    
    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(issueDateValue, gridBagConstraints);
    container.add(issueDateValue);
    issueDateLabel.setLabelFor(issueDateValue);

    // Add the expiration date label and field
    title = messages.getMessage("1058",false);
    expiryLabel = new LWLabel(title, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = gridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(expiryLabel, gridBagConstraints);
    container.add(expiryLabel);
    
    // Modify the value label constraints
    
    expiryValue = new LWLabel(placeholder, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    // The expiry value alone has a bottom inset of 5, which adds a gap before the fingerprint
    // rows.
    gridBagConstraints.insets = new Insets(5, 20, 5, 15);
    
    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(expiryValue, gridBagConstraints);
    container.add(expiryValue);
    expiryLabel.setLabelFor(expiryValue);

    // Add the fingerprint label and field
    title = messages.getMessage("1099",false);
    fingerprintLabel = new LWLabel(title, 1);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = gridBagConstraints.NORTHEAST;
    gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
    // Unlike the earlier captions, this one ends its own row, so the fingerprint field sits on the
    // next row below it instead of beside it.
    gridBagConstraints.gridwidth = gridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(5, 20, 0, 15);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(fingerprintLabel, gridBagConstraints);
    container.add(fingerprintLabel);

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
    // The users caption also takes a whole row, which puts the table beneath it.
    gridBagConstraints.gridwidth = gridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(10, 20, 0, 15);
    // This reuses the gridBagLayout reference from the last assignment; it is the same layout
    // object that getLayout returns.
    gridBagLayout.setConstraints(usersLabel, gridBagConstraints);
    container.add(usersLabel);

    // The row count sizes the table data; zero gives an empty array, and the loop below then does
    // nothing.
    int userRowCount = etclInfo.rowCount();
    String[] columnHeaders = new String[2];
    String[][] rowData = new String[userRowCount][2];

    columnHeaders[0] = messages.getMessage("1101",false);
    // The second column header reuses message 1058, the same text as the expiry label.
    columnHeaders[1] = messages.getMessage("1058",false);

    for (int i = 0; i < userRowCount; i++)
    {
      // Only the first two entries of each row are copied, so each row must hold at least two, and
      // extra entries are ignored.
      String[] userInfo = etclInfo.getRow(i);
      rowData[i][0] = userInfo[0];
      rowData[i][1] = userInfo[1];
    }

    userTable = new MultiColumnWidget(columnHeaders, rowData, container);
    // Registering the page lets componentResized and componentShown recompute the column widths.
    userTable.addComponentListener(this);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    // The table is the only child with a nonzero weighty, so its row takes all spare vertical
    // space.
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
  /**
   * Resizing and showing both recompute widths; hiding and moving do nothing.
   */
  public void componentResized(ComponentEvent e)
  {
    updateColumnWidths();
  }
  public void componentShown(ComponentEvent e)
  {
    updateColumnWidths();
  }

  private void updateColumnWidths()
  {
    // Split the grid's inner width evenly between the two columns
    SpreadTable table = userTable.getTable();
    // Integer division drops the remainder: an inner width of 301 gives two columns of 150,
    // leaving 1 pixel unused.
    int totalWidth = table.getGrid().getInnerSize().width;
    int columnWidth = totalWidth / 2;
    // A width of 0 or 1 gives 0, and the current widths are then left as they are.
    if (columnWidth > 0)
    {
      table.setColumnWidth(0, columnWidth);
      table.setColumnWidth(1, columnWidth);
    }
  }

  /**
   * Writes to the trace output with the class prefix "OwmtEtclPropertyPage: ".
   */
  private void logMessage(String text)
  {
    Trace.trace("OwmtEtclPropertyPage: " + text);
  }
}
