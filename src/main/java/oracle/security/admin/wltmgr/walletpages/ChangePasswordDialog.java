/*
 * Asks for an old password, a new password and its confirmation, and shows a read-only user name
 * filled in by setUserName. createContent lays out the rows on a GridBagLayout panel, with a
 * full-width explanatory message between the old and the new password. The three getters return
 * trimmed field text. Comparing the new password with the confirmation is left to the caller.
 * Every field is created only in createContent, so the setter and getters need it to have run
 * first. When the window opens, focus goes to the old-password field.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class ChangePasswordDialog extends BaseDialog
{
  private MultiLineLabel messageLabel;
  private LWTextField    userField;
  private LWTextField    secondField;

  private LWPasswordField newPasswordField;
  private LWPasswordField confirmPasswordField;
  private LWPasswordField oldPasswordField;

  public ChangePasswordDialog(BufferedFrame parent, String title)
  {
    super(parent, title);
  }

  protected EwtContainer createContent()
  {
    // A fixed 500 by 300 size fits the stacked rows and the multi-line message.
    setSize(500, 300);

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    // User Field

    message = WalletPreferencesPage.getMessage("1015", false);
    // Each label is bound to its field with setLabelFor, which ties the caption to the input it
    // describes.
    LWLabel label = new LWLabel(message, 1);

    GridBagConstraints c0 = new GridBagConstraints();
    c0.anchor = GridBagConstraints.NORTHWEST;
    c0.fill   = GridBagConstraints.NONE;
    c0.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(label, c0);

    // The user name is shown but cannot be edited; only setUserName changes it.
    userField = new LWTextField();
    userField.setEditable(false);
    userField.setName("UsrField");
    GridBagConstraints c = new GridBagConstraints();
    c.weightx   = 1;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill      = GridBagConstraints.HORIZONTAL;
    c.insets    = new Insets(5, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(userField, c);
    label.setLabelFor(userField);

    message = WalletPreferencesPage.getMessage("1026", false);
    LWLabel label1 = new LWLabel(message, 1);
    GridBagConstraints c1 = new GridBagConstraints();
    c1.anchor = GridBagConstraints.NORTHWEST;
    c1.fill   = GridBagConstraints.NONE;
    c1.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(label1, c1);
    panel.add(label1);

    // The old password row comes first so it gets focus on open (see windowOpened) before the user
    // reaches the new-password rows.
    oldPasswordField = new LWPasswordField();
    oldPasswordField.setName("OldPassField");

    GridBagConstraints c8 = new GridBagConstraints();
    c8.weightx   = 1;
    c8.fill      = GridBagConstraints.HORIZONTAL;
    c8.insets    = new Insets(5, 5, 5, 20);
    c8.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)panel.getLayout()).setConstraints(oldPasswordField, c8);
    panel.add(oldPasswordField);
    label1.setLabelFor(oldPasswordField);

    // Message label

    message = WalletPreferencesPage.getMessage("1016", false);
    // The message spans the whole row, and its 10-pixel top and bottom insets set it apart from
    // the password rows above and below.
    messageLabel = new MultiLineLabel(message);
    GridBagConstraints cMl = new GridBagConstraints();
    cMl.gridwidth = GridBagConstraints.REMAINDER;
    cMl.anchor    = GridBagConstraints.NORTHWEST;
    cMl.fill      = GridBagConstraints.NONE;
    // NONE keeps the message at its own preferred size instead of stretching it across the row.
    cMl.insets    = new Insets(10, 20, 10, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(messageLabel, cMl);
    panel.add(messageLabel);

    // Password Field

    message = WalletPreferencesPage.getMessage("1027", false);
    LWLabel label2 = new LWLabel(message, 1);

    GridBagConstraints c2 = new GridBagConstraints();
    c2.anchor = GridBagConstraints.NORTHWEST;
    c2.fill   = GridBagConstraints.NONE;
    c2.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(label2, c2);
    panel.add(label2);

    // The new-password and confirm fields use the same constraints as the old-password row:
    // weightx 1 and HORIZONTAL fill stretch them, and the 20 right inset matches the left margin
    // set on the labels.
    newPasswordField = new LWPasswordField();
    newPasswordField.setName("PassField");

    GridBagConstraints c3 = new GridBagConstraints();
    c3.weightx   = 1;
    c3.fill      = GridBagConstraints.HORIZONTAL;
    c3.insets    = new Insets(5, 5, 5, 20);
    c3.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)panel.getLayout()).setConstraints(newPasswordField, c3);
    panel.add(newPasswordField);
    label2.setLabelFor(newPasswordField);

    // Confirm Password Field

    message = WalletPreferencesPage.getMessage("1028", false);
    LWLabel label3 = new LWLabel(message, 1);

    GridBagConstraints c4 = new GridBagConstraints();
    c4.anchor = GridBagConstraints.NORTHWEST;
    c4.fill   = GridBagConstraints.NONE;
    c4.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(label3, c4);
    panel.add(label3);

    confirmPasswordField = new LWPasswordField();
    confirmPasswordField.setName("ConfPassField");

    GridBagConstraints c5 = new GridBagConstraints();
    c5.weightx   = 1;
    c5.anchor    = GridBagConstraints.NORTHEAST;
    c5.fill      = GridBagConstraints.HORIZONTAL;
    c5.insets    = new Insets(5, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(confirmPasswordField, c5);
    panel.add(confirmPasswordField);
    label3.setLabelFor(confirmPasswordField);

    return(panel);
  }

  public void setUserName(String name)
  {
    userField.setText(name);
  }

  public String getOldPassword()
  {
    // Trimming removes leading and trailing spaces from passwords, so " abc " is returned as
    // "abc". A password whose only difference is surrounding spaces therefore cannot be told
    // apart.
    return(oldPasswordField.getText().trim());
  }

  public String getNewPassword()
  {
    return(newPasswordField.getText().trim());
  }

  public String getConfirmPassword()
  {
    // The caller can compare this with getNewPassword; both are trimmed the same way, so "abc "
    // and "abc" count as equal.
    return(confirmPasswordField.getText().trim());
  }

  public void windowOpened(WindowEvent e)
  {
    // Runs when the window first opens and puts the cursor in the old-password field.
    oldPasswordField.requestFocus();
  }

  public void windowActivated(WindowEvent e)
  {
    // Shows message 1016 in the status bar each time the window is activated, replacing any
    // status shown earlier.
    showMessage(WalletPreferencesPage.getMessage("1016", false));
  }
}
