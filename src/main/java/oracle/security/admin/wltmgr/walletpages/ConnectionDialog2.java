/*
 * Builds a three-row form for a user name, a server and a port, and hands it to BaseDialog as the
 * dialog's content through createContent. Server and port text can be filled in through the
 * setters, while the user field has no setter and receives focus when the window opens. Each
 * getter reads its field back with surrounding whitespace removed. The messages bundle and the
 * messageText scratch field are inherited rather than declared here, and each label lookup
 * overwrites messageText.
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
import oracle.ewt.lwAWT.lwText.LWTextField;

//-----------------------------------------------------------------
// Class: ConnectionDialog2
// Superclass: BaseDialog
//-----------------------------------------------------------------
public class ConnectionDialog2 extends BaseDialog
{
  //------------
  // Constructor
  //------------

  public ConnectionDialog2(BufferedFrame frame, String title)
  {
    super( frame, title );

    parentFrame = frame;
  }

  protected EwtContainer createContent()
  {
    // The content builder fixes the whole dialog at 450 by 220 pixels, so longer label text or
    // extra rows would need this size changed too.
    setSize(450, 220);

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    // Key "1201" is looked up with the flag false; the result only lives in messageText until the
    // next lookup replaces it.
    messageText = messages.getMessage("1201", false);
    userLabel = new LWLabel(messageText);

    GridBagConstraints constraints = new GridBagConstraints();
    // Labels keep their natural size in the first cell of a row, and the 20-pixel left inset sets
    // the form's left margin.
    constraints.fill     = GridBagConstraints.NONE;
    constraints.anchor   = GridBagConstraints.NORTHWEST;
    constraints.insets   = new Insets(0, 20, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(userLabel, constraints);
    panel.add(userLabel);

    userField = new LWTextField();
    userField.setName("UserField");

    constraints = new GridBagConstraints();
    // REMAINDER ends the row after the field, so each label added next starts a new row; this is
    // what stacks user, server and port vertically.
    constraints.gridwidth   = GridBagConstraints.REMAINDER;
    // Only the fields carry horizontal weight, so extra dialog width widens the text boxes and
    // never the labels.
    constraints.weightx = 1.0;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
    // The 5-pixel bottom inset spaces the rows, and the 20-pixel right inset mirrors the labels'
    // left margin.
    constraints.insets   = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(userField, constraints);
    panel.add(userField);
    // Ties the label to its field so the label identifies that field to accessibility and mnemonic
    // handling.
    userLabel.setLabelFor( userField );

    messageText = messages.getMessage("1202", false);
    serverLabel = new LWLabel(messageText);

    constraints = new GridBagConstraints();
    constraints.fill     = GridBagConstraints.NONE;
    constraints.anchor   = GridBagConstraints.NORTHWEST;
    constraints.insets   = new Insets(0, 20, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(serverLabel, constraints);
    panel.add(serverLabel);

    serverField = new LWTextField();
    serverField.setName("ServerField");

    constraints = new GridBagConstraints();
    constraints.gridwidth   = GridBagConstraints.REMAINDER;
    constraints.weightx = 1.0;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
    constraints.insets   = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(serverField, constraints);
    panel.add(serverField);
    serverLabel.setLabelFor( serverField );

    messageText = messages.getMessage("1203", false);
    portLabel = new LWLabel(messageText);

    constraints = new GridBagConstraints();
    constraints.fill     = GridBagConstraints.NONE;
    constraints.anchor   = GridBagConstraints.NORTHWEST;
    constraints.insets   = new Insets(0, 20, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(portLabel, constraints);
    panel.add(portLabel);

    portField = new LWTextField();
    portField.setName("PortField");

    constraints = new GridBagConstraints();
    constraints.gridwidth   = GridBagConstraints.REMAINDER;
    constraints.weightx = 1.0;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
    constraints.insets   = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(portField, constraints);
    panel.add(portField);
    portLabel.setLabelFor( portField );

    return panel;
  }

  //--------------------------------------
  // EVENT HANDLER METHODS
  //--------------------------------------

  public void actionPerformed(ActionEvent event)
  {
    // Passes every action straight to BaseDialog; this class adds no handling of its own.
    super.actionPerformed( event );
  }

  public void setServerText(String text)
  {
    // Replaces whatever the user typed; a caller can prefill the server before showing the dialog.
    serverField.setText(text);
  }

  public void setPortText(String text)
  {
    portField.setText(text);
  }

  public String getUserText()
  {
    // Trimming means "  scott " comes back as "scott", and a blank field comes back as an empty
    // string, not null.
    return userField.getText().trim();
  }

  public String getServerText()
  {
    return serverField.getText().trim();
  }

  public String getPortText()
  {
    return portField.getText().trim();
  }

  public void windowOpened(WindowEvent event)
  {
    // Focus goes to the user field, the one field the caller cannot prefill.
    userField.requestFocus();
  }

  //--------------------------------------
  // Data Members
  //--------------------------------------

  private BufferedFrame parentFrame;
 
  private LWLabel userLabel;
  private LWTextField userField;

  private LWLabel serverLabel;
  private LWTextField serverField;

  private LWLabel portLabel;
  private LWTextField portField;

}
