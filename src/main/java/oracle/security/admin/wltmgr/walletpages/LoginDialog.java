/*
 * Asks for a user name and password. The first row holds the user-name label, the user-name field
 * and a Browse button; the second row holds the password label and field. setUserName prefills the
 * user name and getPassword returns the trimmed password. actionPerformed handles Browse presses
 * locally and passes every other action to BaseDialog. Both fields exist only after createContent
 * has run.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class LoginDialog extends BaseDialog
{
  // Login User Name
  // ---------------

  private LWLabel userLabel;
  private LWTextField userField;
  private PushButton browseButton;

  // Login Password
  // --------------

  private LWLabel passwordLabel;
  private LWPasswordField     passwordField;

  private BufferedFrame frame;

  public LoginDialog(BufferedFrame parent, String title)
  {
    super(parent, title);
    frame = parent;
  }

  protected EwtContainer createContent()
  {
    // Fixed size, fitting one label/field row for the user name plus Browse button and one row for
    // the password.
    setSize(450, 135);

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    // User Name

    message     = WalletPreferencesPage.getMessage("1015", false);

    // The label takes the first column, with a 10 left inset as the dialog's margin.
    userLabel   = new LWLabel(message);
    GridBagConstraints c = new GridBagConstraints();
    c.fill      = GridBagConstraints.NONE;
    c.anchor    = GridBagConstraints.NORTHWEST;
    c.insets    = new Insets(5, 10, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(userLabel, c);
    panel.add(userLabel);

    userField   = new LWTextField();
    userField.setName("UserField");
    // This field does not set gridwidth REMAINDER, so the row continues and the Browse button sits
    // to its right; weightx 1 makes the field take the spare width.
    c = new GridBagConstraints();
    c.weightx   = 1;
    c.fill      = GridBagConstraints.HORIZONTAL;
    c.anchor    = GridBagConstraints.NORTHWEST;
    c.insets    = new Insets(5, 0, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(userField, c);
    panel.add(userField);

    // The button comes from the inherited createButton. Registering this dialog as its listener
    // routes its presses to actionPerformed.
    browseButton = createButton();
    browseButton.addActionListener(this);
    c = new GridBagConstraints();
    c.fill      = GridBagConstraints.NONE;
    c.anchor    = GridBagConstraints.NORTHWEST;
    // REMAINDER on the Browse button ends the first row, so the password label that follows starts
    // a new row.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets    = new Insets(2, 10, 5, 10);
    ((GridBagLayout)panel.getLayout()).setConstraints(browseButton, c);
    panel.add(browseButton);

    // Password

    message        = WalletPreferencesPage.getMessage("1017", false);

    passwordLabel   = new LWLabel(message);
    GridBagConstraints c2 = new GridBagConstraints();
    c2.anchor      = GridBagConstraints.NORTHWEST;
    c2.fill        = GridBagConstraints.NONE;
    c2.insets      = new Insets(5, 10, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(passwordLabel, c2);
    panel.add(passwordLabel);

    // REMAINDER makes the password field span both the user-field column and the button column of
    // the row above, closing the second row.
    passwordField   = new LWPasswordField();
    passwordField.setName("PassField");
    c2              = new GridBagConstraints();
    c2.weightx      = 1;
    c2.fill         = GridBagConstraints.HORIZONTAL;
    c2.gridwidth    = GridBagConstraints.REMAINDER;
    // A left inset of 0 matches the user field's, so the two fields line up at the same left edge.
    c2.insets       = new Insets(5, 0, 0, 10);
    ((GridBagLayout)panel.getLayout()).setConstraints(passwordField, c2);
    panel.add(passwordField);

    return(panel);
  }

  public void actionPerformed(ActionEvent e)
  {
    // The source is compared by reference, so only the browseButton built in createContent is
    // caught here; OK, Cancel and any other source go to BaseDialog.
    if (e.getSource() == browseButton)
      onBrowse();
    else
      super.actionPerformed(e);
  }

  /**
   * Pressing Browse calls this body, which does nothing, and the event is not passed on to
   * BaseDialog.actionPerformed.
   */
  private void onBrowse()
  {
  }

  public void setUserName(String name)
  {
    // Prefills the user-name field; unlike in ChangePasswordDialog, this field stays editable.
    userField.setText(name);
  }

  public String getPassword()
  {
    // The password is trimmed: " pw " is returned as "pw".
    return(passwordField.getText().trim());
  }
}
