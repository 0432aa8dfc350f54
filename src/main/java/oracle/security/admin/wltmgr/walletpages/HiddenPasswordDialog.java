/*
 * Builds a small dialog that holds a single password field and moves keyboard focus to it when the
 * window opens. When the runtime version string sorts after "1.5", it also sends a synthetic Tab
 * key press through java.awt.Robot.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWPasswordField;

public class HiddenPasswordDialog extends BaseDialog
{
  private LWPasswordField passwordField;

  public HiddenPasswordDialog(BufferedFrame owner, String title)
  {
    super(owner, title);
  }

  protected EwtContainer createContent() {
    // The size is set while the content is built. The single field spans its whole row
    // (REMAINDER), takes all extra width through weightx 1.0, and keeps a 20-pixel right margin.
    setSize(151, 111);
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    this.passwordField = new LWPasswordField();
    this.passwordField.setName("HiddenPassword");
    GridBagConstraints c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(5, 5, 5, 20);
    c.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)panel.getLayout()).setConstraints(this.passwordField, c);
    panel.add(this.passwordField);
    return panel;
  }

  public void windowOpened(WindowEvent event) {
    // The strings are compared lexicographically, so "1.6.0_20" sorts after "1.5", and so does any
    // longer string that starts with "1.5", such as "1.5.0_22"; both take the Robot branch.
    if (System.getProperty("java.runtime.version").compareTo("1.5") > 0)
    {
      this.passwordField.requestFocus();
      // Creating a Robot throws where the platform does not allow synthetic input, for example in
      // a headless runtime. Any such exception is swallowed, which leaves only the focus request
      // in effect.
      try
      {
        // Simulate a Tab key press
        Robot robot = new Robot();
        robot.keyPress(KeyEvent.VK_TAB);
        robot.keyRelease(KeyEvent.VK_TAB);
      }
      catch (Exception e)
      {
      }
    }
    else
    {
      this.passwordField.requestFocus();
    }
  }
}
