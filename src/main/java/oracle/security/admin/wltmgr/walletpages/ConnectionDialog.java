/*
 * Collects a user name, password, server and port as four label/field rows on a GridBagLayout
 * panel, built by createContent. setServer and setPort can prefill the server and port fields. The
 * four getters return each field's text trimmed, and the port comes back as text for the caller to
 * parse. All fields are assigned only in createContent, so the setters and getters need it to have
 * run first. Button events go straight to BaseDialog, and the user field gets focus when the
 * window opens.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * This class creates a dialog box that allows users to enter a user name,
 * password, server and port.
 */
public class ConnectionDialog extends BaseDialog
{

  // Login User Name
  // ---------------

  private LWLabel userLabel;
  private LWTextField userField;

  // Login Password
  // --------------

  private LWLabel passwordLabel;
  private LWPasswordField passwordField;

  // Login Server Info
  // -----------------

  private LWLabel serverLabel;
  private LWTextField serverField;
  private LWLabel portLabel;
  private LWTextField portField;

  private BufferedFrame frame;

  public ConnectionDialog(BufferedFrame parent, String title)
  {
    super(parent, title);
    frame = parent;
  }

  protected EwtContainer createContent()
  {
    // The fixed 450 by 260 size fits the four single-line rows.
    setSize(450, 260);

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    // User Name
    // ---------

    message     = WalletPreferencesPage.getMessage("1201", false);

    // The labels keep the default gridwidth of 1 and a 20 left inset, so they form the left column
    // with a 20-pixel margin.
    userLabel   = new LWLabel(message);
    GridBagConstraints c = new GridBagConstraints();
    c.fill      = GridBagConstraints.NONE;
    c.anchor    = GridBagConstraints.NORTHWEST;
    c.insets    = new Insets(0, 20, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(userLabel, c);
    panel.add(userLabel);

    userField = new LWTextField();
    userField.setName("UserField");
    c = new GridBagConstraints();
    // REMAINDER closes the row at the field, and weightx 1 with HORIZONTAL fill stretches it over
    // the spare width.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx   = 1;
    c.fill      = GridBagConstraints.HORIZONTAL;
    // Only the field has a bottom inset (5), and that inset provides the gap between one row and
    // the next.
    c.insets    = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(userField, c);
    panel.add(userField);

    // Binding the label to its field with setLabelFor is repeated for every row below.
    userLabel.setLabelFor(userField);

    // Password
    // --------

    message         = WalletPreferencesPage.getMessage("1204", false);

    passwordLabel   = new LWLabel(message);
    GridBagConstraints c2 = new GridBagConstraints();
    c2.fill         = GridBagConstraints.NONE;
    c2.anchor       = GridBagConstraints.NORTHWEST;
    c2.insets       = new Insets(0, 20, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(passwordLabel, c2);
    panel.add(passwordLabel);

    passwordField   = new LWPasswordField();
    passwordField.setName("PassField");
    c2 = new GridBagConstraints();
    c2.gridwidth    = GridBagConstraints.REMAINDER;
    c2.weightx      = 1;
    c2.fill         = GridBagConstraints.HORIZONTAL;
    c2.insets       = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(passwordField, c2);
    panel.add(passwordField);

    passwordLabel.setLabelFor(passwordField);

    // Server Info
    // -----------

    message       = WalletPreferencesPage.getMessage("1202", false);

    serverLabel   = new LWLabel(message);
    GridBagConstraints  c3 = new GridBagConstraints();
    c3.fill         = GridBagConstraints.NONE;
    c3.anchor       = GridBagConstraints.NORTHWEST;
    c3.insets       = new Insets(0, 20, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(serverLabel, c3);
    panel.add(serverLabel);

    serverField   = new LWTextField();
    serverField.setName("ServerField");
    c3 = new GridBagConstraints();
    c3.gridwidth    = GridBagConstraints.REMAINDER;
    c3.weightx      = 1;
    c3.fill         = GridBagConstraints.HORIZONTAL;
    c3.insets       = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(serverField, c3);
    panel.add(serverField);

    serverLabel.setLabelFor(serverField);

    // Server Port
    // -----------

    message       = WalletPreferencesPage.getMessage("1205", false);

    portLabel   = new LWLabel(message);
    GridBagConstraints  c4 = new GridBagConstraints();
    c4.fill         = GridBagConstraints.NONE;
    c4.anchor       = GridBagConstraints.NORTHWEST;
    c4.insets       = new Insets(0, 20, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(portLabel, c4);
    panel.add(portLabel);

    // The port is taken as free text, with no numeric filtering, so any characters typed reach
    // getPort.
    portField   = new LWTextField();
    portField.setName("PortField");
    c4 = new GridBagConstraints();
    c4.gridwidth    = GridBagConstraints.REMAINDER;
    c4.weightx      = 1;
    c4.fill         = GridBagConstraints.HORIZONTAL;
    c4.insets       = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(portField, c4);
    panel.add(portField);

    portLabel.setLabelFor(portField);

    return(panel);
  }

  public void actionPerformed(ActionEvent e)
  {
    // No handling of its own here: every action event goes to BaseDialog unchanged.
    super.actionPerformed(e);
  }

  public void setServer(String s) {
    // Prefills the server field; the user can still edit it before the values are read.
    serverField.setText(s);
  }

  public void setPort(String s) {
    portField.setText(s);
  }

  /**
   * Gets the authentication user name
   */
  public String getUser() {
    return(userField.getText().trim());
  }

  /**
   * Gets the authentication password
   */
  public String getPassword()
  {
    // The password is trimmed like the other fields, so leading and trailing spaces are lost.
    return(passwordField.getText().trim());
  }

  /**
   * Gets the server name
   */
  public String getServer() {
    return(serverField.getText().trim());
  }

  /**
   * Gets the server port number
   */
  public String getPort() {
    // Returns text, not a number: " 1234 " becomes "1234", and an empty field gives "". The caller
    // has to parse the result and handle any non-digits.
    return(portField.getText().trim());
  }

  /**
   * Handles events when the dialog is first shown to the user.
   */
  public void windowOpened(WindowEvent e) {
    userField.requestFocus();
  }
}
