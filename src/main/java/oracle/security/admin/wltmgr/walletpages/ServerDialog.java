/*
 * Dialog that collects a server name and a port in two labelled text fields. createContent builds
 * the panel holding the fields, so the fields exist only after it has run, and setServer, setPort,
 * getServer and getPort depend on that. Callers can prefill both fields and read them back
 * trimmed, and focus moves to the server field when the window opens. Button events go straight to
 * BaseDialog.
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

public class ServerDialog extends BaseDialog
{
  private LWLabel serverLabel;
  private LWTextField serverField;
  private LWLabel portLabel;
  private LWTextField portField;
  private BufferedFrame parentFrame;
  
  public ServerDialog(BufferedFrame frame, String titlebar)
  {
    super(frame, titlebar);
    parentFrame = frame;
  }
  
  protected EwtContainer createContent()
  {
    // The fixed 450 by 170 size holds the two rows; messageText and messages are inherited, and
    // each message id selects the localized label text.
    setSize(450, 170);
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    messageText = messages.getMessage("1202", false);
    serverLabel = new LWLabel(messageText);
    GridBagConstraints gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
    // Labels sit in the first column at their natural size with a 20-pixel left margin.
    gridbagconstraints.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(serverLabel, gridbagconstraints);
    panel.add(serverLabel);
    serverField = new LWTextField();
    serverField.setName("Server");
    GridBagConstraints fieldConstraints = new GridBagConstraints();
    // REMAINDER ends the grid row after the field, so each label and field pair forms one row and
    // the next label starts a new one; weightx 1.0 with HORIZONTAL fill gives the field all spare
    // width.
    fieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
    fieldConstraints.weightx = 1.0;
    fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
    fieldConstraints.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(serverField, fieldConstraints);
    panel.add(serverField);
    // Ties the label to the field it names.
    serverLabel.setLabelFor(serverField);
    
    messageText = messages.getMessage("1203", false);
    portLabel = new LWLabel(messageText);
    GridBagConstraints gridbagconstraints2 = new GridBagConstraints();
    gridbagconstraints2.fill = GridBagConstraints.NONE;
    gridbagconstraints2.anchor = GridBagConstraints.NORTHWEST;
    gridbagconstraints2.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(portLabel, gridbagconstraints2);
    panel.add(portLabel);
    portField = new LWTextField();
    portField.setName("Port");
    GridBagConstraints fieldConstraints2 = new GridBagConstraints();
    fieldConstraints2.gridwidth = GridBagConstraints.REMAINDER;
    fieldConstraints2.weightx = 1.0;
    fieldConstraints2.fill = GridBagConstraints.HORIZONTAL;
    fieldConstraints2.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(portField, fieldConstraints2);
    panel.add(portField);
    portLabel.setLabelFor(portField);
    
    return panel;
  }
  
  public void actionPerformed(ActionEvent ae)
  {
    super.actionPerformed(ae);
  }
  
  public void setServer(String msg)
  {
    serverField.setText(msg);
  }
  
  public void setPort(String port)
  {
    portField.setText(port);
  }
  
  public String getServer()
  {
    return serverField.getText().trim();
  }
  
  public String getPort()
  {
    // Leading and trailing blanks are removed, so a field holding only spaces reads back as an
    // empty string; the port comes back as text and is not checked as a number.
    return portField.getText().trim();
  }
  
  public void windowOpened(WindowEvent event)
  {
    // Puts the cursor in the first input each time the window opens.
    serverField.requestFocus();
  }
}
