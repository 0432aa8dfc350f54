/*
 * Builds a dialog that shows a wallet location and asks for the wallet password. createContent
 * stacks a panel of label-and-field rows above a description. setWalletLocation and setUserName
 * fill the read-only fields, getPassword returns the trimmed password, and windowActivated moves
 * focus to the password field. Browse clicks go to BaseDialog.browseInto with the location field,
 * and every other action goes to BaseDialog.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class WalletPasswordDialog extends BaseDialog
{
  private MultiLineLabel description;
  private LWLabel walletLocationLabel;
  private EwtContainer panel;
  private LWLabel userLabel;
  private LWTextField userField;
  private LWLabel passwordLabel;
  private LWPasswordField passwordField;
  private LWTextField walletLocationField;
  private PushButton browseButton;
  private BufferedFrame frame;

  public WalletPasswordDialog(BufferedFrame frame, String title)
  {
    super(frame, title);
    this.frame = frame;
  }

  //=======================================
  // protected WalletPasswordDialog::createContent
  //
  //=======================================
  protected EwtContainer createContent()
  {
    // Fixed 450 by 200 size.
    setSize(450, 200);
    EwtContainer myContainer = new EwtContainer();
    // One GridBagLayout instance serves myContainer, panel and description; it stores constraints
    // per component, so each child keeps its own.
    GridBagLayout gb = new GridBagLayout();
    myContainer.setLayout(gb);

      panel = new EwtContainer();
      panel.setLayout(gb);
 
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridwidth = gbc.REMAINDER;
      gbc.weightx = 1.0;
      // The panel spans the full width at the top, taking spare width but no spare height.
      gbc.anchor = gbc.NORTH;
      gbc.fill = gbc.HORIZONTAL;
      gbc.insets = new Insets(5, 0, 5, 0);
      ((GridBagLayout)myContainer.getLayout()).setConstraints(panel, gbc);
      myContainer.add(panel);

      message = messages.getMessage("1014", false);
      walletLocationLabel = new LWLabel(message);
      gbc = new GridBagConstraints();
      gbc.fill = gbc.NONE;
      gbc.insets = new Insets(5, 20, 5, 5);
      ((GridBagLayout)panel.getLayout()).setConstraints(walletLocationLabel,
                                           gbc);
      panel.add(walletLocationLabel);

      // Not editable, so its text changes only through setWalletLocation.
      walletLocationField = new LWTextField();
      walletLocationField.setName("Wallet_Loc");
      walletLocationField.setEditable(false);
      gbc = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.fill = gbc.HORIZONTAL;
      gbc.gridwidth = gbc.REMAINDER;
      gbc.insets = new Insets(5, 0, 0, 20);
      ((GridBagLayout)panel.getLayout()).setConstraints(walletLocationField, gbc);
      panel.add(walletLocationField);
      walletLocationLabel.setLabelFor(walletLocationField);
      // The browse button is configured but not placed on the panel.
      browseButton = createButton();
      browseButton.addActionListener(this);
      gbc = new GridBagConstraints();
      gbc.fill = gbc.NONE;
      gbc.gridwidth = gbc.REMAINDER;
      gbc.insets = new Insets(8, 10, 5, 20);
      ((GridBagLayout)panel.getLayout()).setConstraints(browseButton, gbc);

      // The user label and field are configured but not placed on the panel.
      message = messages.getMessage("1015", false);
      userLabel = new LWLabel(message);
      gbc = new GridBagConstraints();
      gbc.anchor = gbc.NORTHWEST;
      gbc.fill = gbc.NONE;
      gbc.insets = new Insets(5, 20, 5, 5);
      ((GridBagLayout)panel.getLayout()).setConstraints(userLabel, gbc);

      // userField is created even though it is never added. setUserName relies on it being
      // non-null once createContent has run.
      userField = new LWTextField();
      userField.setName("UserField");
      userField.setEditable(false);
      gbc = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.fill = gbc.HORIZONTAL;
      gbc.gridwidth = gbc.REMAINDER;
      gbc.insets = new Insets(5, 0, 0, 20);
      ((GridBagLayout)panel.getLayout()).setConstraints(userField, gbc);
      userLabel.setLabelFor(userField);

      // The password row is added below the location row, so the visible panel shows those two
      // rows.
      message = messages.getMessage("1017", false);
      passwordLabel = new LWLabel(message);
      gbc = new GridBagConstraints();
      gbc.fill = gbc.NONE;
      gbc.insets = new Insets(5, 20, 5, 5);
      ((GridBagLayout)panel.getLayout()).setConstraints(passwordLabel,
                                           gbc);
      panel.add(passwordLabel);

      passwordField = new LWPasswordField();
      passwordField.setName("PassField");
      gbc = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.fill = gbc.HORIZONTAL;
      gbc.gridwidth = gbc.REMAINDER;
      gbc.insets = new Insets(5, 0, 0, 20);
      ((GridBagLayout)panel.getLayout()).setConstraints(passwordField, gbc);
      panel.add(passwordField);
      passwordLabel.setLabelFor(passwordField);

    message = messages.getMessage("1021", false);
    description = new MultiLineLabel(message);
    description.setLayout(gb);

    // The description takes weighty 1.0 and fills both axes, so it gets the height left below the
    // panel.
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = gbc.SOUTH;
    gbc.fill = gbc.BOTH;
    gbc.insets = new Insets(5, 20, 5, 20);

    ((GridBagLayout)myContainer.getLayout()).setConstraints(description, gbc);
    myContainer.add(description);

    return myContainer;
  }

  /**
   * Browse clicks pass the location field to BaseDialog.browseInto; every other source is handled
   * by BaseDialog.
   */
  public void actionPerformed(ActionEvent e){
    if (e.getSource() == browseButton){
      super.browseInto(walletLocationField);
    }
    else
      super.actionPerformed(e);
  }

  public void setUserName(String user){
    // Valid only after createContent has created userField; before that it throws a
    // NullPointerException.
    userField.setText(user);
  }

  /**
   * Like setUserName, valid only after createContent has created walletLocationField.
   */
  public void setWalletLocation(String loc){
    walletLocationField.setText(loc);
  }

  /**
   * Leading and trailing whitespace is removed, so " abc " returns "abc" and a password made only
   * of spaces returns an empty string.
   */
  public String getPassword(){
    return passwordField.getText().trim();
  }

  /**
   * Runs on every activation, not just the first, so returning to the dialog resets the status
   * text and moves focus back to the password field.
   */
  public void windowActivated(WindowEvent e){
    setStatus(messages.getMessage("1021", false));
    passwordField.requestFocus();
  }
}
