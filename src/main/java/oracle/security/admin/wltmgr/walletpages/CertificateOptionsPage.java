package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;

/********************************************************
 * This class defines the usage of  the Certificate Settings            . 
 * The user can choose any of the following Settings : 
 * a) Cut & Paste
 * b) Selection from a file 
 * 
 * ********************************************************/
public class CertificateOptionsPage extends BaseDialog
{
  private LWLabel messageLabel;
  /**
   * Both checkboxes are built with this group. selectFileOption starts selected and cutPasteOption
   * does not.
   */
  private LWCheckboxGroup selectionGroup;
  private LWCheckbox cutPasteOption;
  private LWCheckbox selectFileOption;

  /********************************************************
   * Constructor. 
   * @param refFrame the reference to the BufferedFrame
   * @param title The title.
   * ****************************************************/    
  public CertificateOptionsPage(BufferedFrame refFrame, String title)
  {
    super (refFrame, title);
  }

  /*****************************************************************
   * This method creates the actual contents of the dialog, overriding the base class function.
   *****************************************************************/
  protected EwtContainer createContent()
  {
    // Get the local copy of the message string.
    messageText = messages.getMessage("1051",false);

    // Figure out the dimensions of the dialog.
    setSize (Math.max(500,7*messageText.length()), 150);

    // The width above is 7 pixels per message character, but never less than 500. For example, a
    // 100-character message gives 700, and a 60-character one gives max(500, 420) = 500.
    EwtContainer container = new EwtContainer();

    // Instantiate a grid bag layout and associate it with the container.
    container.setLayout (new GridBagLayout());

    // Add the message label to the container.
    messageLabel = new LWLabel (messageText);
    GridBagConstraints messageGBC = new GridBagConstraints();
    messageGBC.gridwidth = GridBagConstraints.REMAINDER;
    messageGBC.anchor = GridBagConstraints.NORTHWEST;
    messageGBC.fill   = GridBagConstraints.NONE;
    messageGBC.insets = new Insets (5, 5, 5, 5);
    messageGBC.ipadx = 5;
    messageGBC.ipady = 5;
    ( ( GridBagLayout )container.getLayout() ).setConstraints(messageLabel, messageGBC);
    container.add (messageLabel);

    // Instantiate a checkbox group.
    selectionGroup = new LWCheckboxGroup();

    // Cut and paste option.
    messageText = messages.getMessage("1052",false);
    // Starts unselected, so file selection is the default choice.
    cutPasteOption = new LWCheckbox (messageText, selectionGroup, false);
    cutPasteOption.setName("CUTnPASTE");
    GridBagConstraints cutPasteGBC = new GridBagConstraints();
    cutPasteGBC.gridwidth = GridBagConstraints.REMAINDER;
    cutPasteGBC.anchor = GridBagConstraints.NORTHWEST;
    cutPasteGBC.fill   = GridBagConstraints.NONE;
    cutPasteGBC.insets = new Insets (0, 5, 0, 5);
    ( ( GridBagLayout )container.getLayout() ).setConstraints(cutPasteOption, cutPasteGBC);
    container.add (cutPasteOption);

    // Select a certificate file option.
    messageText = messages.getMessage("1053",false);
    // Starts selected, so cutPasteOption reads false until the user changes it.
    selectFileOption = new LWCheckbox (messageText, selectionGroup, true);
    selectFileOption.setName("SELECT_FILE");
    GridBagConstraints selectFileGBC = new GridBagConstraints();
    selectFileGBC.gridwidth = GridBagConstraints.REMAINDER;
    selectFileGBC.anchor = GridBagConstraints.NORTHWEST;
    selectFileGBC.fill   = GridBagConstraints.NONE;
    selectFileGBC.insets = new Insets (0, 5, 5, 5);
    ( ( GridBagLayout )container.getLayout() ).setConstraints(selectFileOption, selectFileGBC);
    container.add (selectFileOption);

    // windowActivated later moves focus to okButton, so this focus holds only until the window is
    // activated.
    selectFileOption.requestFocus();

    return container;
  }

  /*******************************************************
   * This method returns true if cut and paste option is selected.
   *******************************************************/    
  public boolean isTextSelected()
  {
    // A false result means the file option was chosen, since the two share one group.
    return cutPasteOption.getState();
  }

  /*********************************
   * This method overrides the superclass the method and sets the focus.
   ********************************/    
  public void windowActivated (WindowEvent e)
  {
    // The prompt from the top of the dialog is shown again in the status line on every activation.
    setStatus (
    messages.getMessage("1051",false));
    okButton.requestFocus();
  }
}
