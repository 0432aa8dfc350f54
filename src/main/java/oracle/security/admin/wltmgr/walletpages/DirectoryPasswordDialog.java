/*
 * Asks for a single password in one label/field row, built by createContent on a GridBagLayout
 * panel. getPassword returns the trimmed text. Each time the window is activated, focus goes back
 * to the password field. The field exists only after createContent has run.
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

public class DirectoryPasswordDialog extends BaseDialog
{
  // Password
  // --------

  private LWLabel passwordLabel;
  private LWTextField passwordField;

  private BufferedFrame frame;

  public DirectoryPasswordDialog(BufferedFrame parent, String title)
  {
    super(parent, title);
    frame = parent;
  }

  protected EwtContainer createContent()
  {
    // The height of 130 leaves room for the single password row.
    setSize(450, 130);

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    // Password

    message        = WalletPreferencesPage.getMessage("1204", false);
    passwordLabel   = new LWLabel(message);
    GridBagConstraints c = new GridBagConstraints();
    c.fill         = GridBagConstraints.NONE;
    c.anchor       = GridBagConstraints.NORTHWEST;
    c.insets       = new Insets(0, 20, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(passwordLabel, c);
    panel.add(passwordLabel);

    // A password field, so the typed characters are not displayed as plain text.
    passwordField  = new LWPasswordField();
    passwordField.setName("PassField");
    c = new GridBagConstraints();
    c.gridwidth    = GridBagConstraints.REMAINDER;
    c.weightx      = 1;
    c.fill         = GridBagConstraints.HORIZONTAL;
    c.insets       = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(passwordField, c);
    panel.add(passwordField);

    passwordLabel.setLabelFor(passwordField);

    return(panel);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Actions go to BaseDialog unchanged.
    super.actionPerformed(e);
  }

  public String getPassword()
  {
    // Leading and trailing spaces are trimmed, so " pw " is returned as "pw".
    return(passwordField.getText().trim());
  }

  public void windowActivated(WindowEvent e)
  {
    // Runs on every activation, not only the first opening, so switching back to the dialog puts
    // the cursor in the password field again.
    passwordField.requestFocus();
  }
}
