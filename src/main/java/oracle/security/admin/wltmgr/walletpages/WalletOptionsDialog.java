/*
 * Asks the user to pick one of two wallet repository options with a pair of mutually exclusive
 * checkboxes under a prompt label. createContent sizes the dialog and stacks the prompt and the
 * two options vertically, each on its own full-width row. isRepositoryChosen reports the result by
 * reading the state of the first option.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;

/**
 * The WalletOptionsDialog class implements the dialog box which lets
 * the user choose between two wallet repository options.
 */

public class WalletOptionsDialog extends BaseDialog {

  private LWLabel        promptLabel;
  /**
   * Putting both checkboxes in this group makes them behave as radio buttons, so exactly one
   * option is selected at a time.
   */
  private LWCheckboxGroup walletOptionGroup;
  private LWCheckbox      repositoryOption;
  private LWCheckbox      reuseOption;


  public WalletOptionsDialog ( BufferedFrame theParent, String theTitle ) {
     super ( theParent, theTitle );
  }

  protected EwtContainer createContent() {

    setSize(400, 150);

    EwtContainer result = new EwtContainer();
    result.setLayout (new GridBagLayout() );

    messageText = messages.getMessage("1076", false);
    promptLabel   = new LWLabel (messageText);
    GridBagConstraints c = new GridBagConstraints();
    c.gridwidth   = GridBagConstraints.REMAINDER;
    c.anchor      = GridBagConstraints.NORTHWEST;
    c.fill        = GridBagConstraints.NONE;
    c.insets      = new Insets (5,5,5,5);
    // Internal padding adds 5 pixels to the prompt label's width and height, beyond the 5-pixel
    // outer insets.
    c.ipadx       = 5;
    c.ipady       = 5;
    ((GridBagLayout) result.getLayout()).setConstraints (promptLabel, c);
    result.add (promptLabel);

 
    walletOptionGroup  = new LWCheckboxGroup();
    messageText = messages.getMessage("1077", false);
    repositoryOption   = new LWCheckbox(messageText, walletOptionGroup, false);
    repositoryOption.setName ("WALLET_OPT_REP");
    GridBagConstraints b = new GridBagConstraints();
    b.gridwidth = GridBagConstraints.REMAINDER;
    b.anchor    = GridBagConstraints.NORTHWEST;
    b.fill      = GridBagConstraints.NONE;
    // The first option has no top or bottom inset, so the two options sit close together under the
    // prompt; the second adds only a bottom margin.
    b.insets    = new Insets (0,5,0,5);

    ((GridBagLayout) result.getLayout()).setConstraints (repositoryOption, b);
    result.add (repositoryOption);

    messageText = messages.getMessage("1078", false);
    // The reuse option starts selected, so isRepositoryChosen returns false unless the user picks
    // the other option.
    reuseOption  = new LWCheckbox(messageText, walletOptionGroup, true);
    reuseOption.setName ("WALLET_REP_REUSE");
    GridBagConstraints d = new GridBagConstraints();
    d.gridwidth = GridBagConstraints.REMAINDER;
    d.anchor    = GridBagConstraints.NORTHWEST;
    d.fill      = GridBagConstraints.NONE;
    d.insets = new Insets (0, 5, 5, 5);
    ((GridBagLayout) result.getLayout()).setConstraints (reuseOption, d);
    result.add (reuseOption);
    reuseOption.requestFocus();

    return result;
  }

  /**
   * Returns true only when the first option is selected; because the two options are grouped,
   * false means the reuse option is selected.
   */
  public boolean isRepositoryChosen() {
    return repositoryOption.getState();
  }

}
