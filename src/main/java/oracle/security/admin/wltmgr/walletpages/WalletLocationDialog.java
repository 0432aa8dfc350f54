/*
 * Builds a dialog where the user picks between a local copy and a directory service, enters a
 * wallet password, and may browse. The two checkboxes share one LWCheckboxGroup and act as radio
 * buttons. itemStateChanged enables the directory field and its button when the directory checkbox
 * fires, and disables them when the local copy checkbox fires. The directory button hides this
 * dialog, shows a GetUserNameDialog on the stored frame, then shows this dialog again. Buttons
 * come from BaseDialog's createButton, text from the inherited message and messages, and unmatched
 * actions fall through to BaseDialog.actionPerformed.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class WalletLocationDialog extends BaseDialog implements ItemListener
{
  private MultiLineLabel description;
  private LWCheckboxGroup checkboxGroup;
  private LWCheckbox localCopyCheckbox;
  private LWCheckbox dirServiceCheckbox;
  private LWLabel dirServiceLabel;
  private LWTextField dirServiceField;
  private LWLabel walletPasswordLabel;
  private LWTextField walletPasswordField;
  private PushButton dirServiceButton;
  private PushButton browseButton;
  /**
   * Kept as the parent for the GetUserNameDialog opened by showMessageDialog.
   */
  private BufferedFrame frame;
  private EwtContainer container;

  public WalletLocationDialog(BufferedFrame frame, String title)
  {
    super(frame, title);
    this.frame = frame;
  }

  //=======================================
  // protected WalletLocationDialog::createContent
  //
  //=======================================
  protected EwtContainer createContent()
  {
    // Fixed 520 by 290 size; all rows below are laid out within it.
    setSize(520, 290);
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());

    message = messages.getMessage("1031", false);
    description = new MultiLineLabel(message);

    // The description fills both axes with weighty 1.0, so it absorbs any spare height while the
    // rows below keep their preferred height.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = gbc.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = gbc.NORTHWEST;
    gbc.fill = gbc.BOTH;
    gbc.insets = new Insets(10, 20, 5, 20);

    ((GridBagLayout)container.getLayout()).setConstraints(description, gbc);
    container.add(description);

    EwtContainer panel = buildDirectoryPanel();
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.anchor = gbc.NORTHWEST;
    gbc.fill = gbc.HORIZONTAL;
    gbc.gridwidth = gbc.REMAINDER;
    gbc.insets = new Insets(10, 20, 5, 20);

    ((GridBagLayout)container.getLayout()).setConstraints(panel, gbc);
    container.add(panel);

    // The label, password field and browse button share one row: the label and field leave
    // gridwidth at its default, and the button's REMAINDER closes the row. The field's weightx 1.0
    // gives it the spare width.
    message = messages.getMessage("1017", false);
    walletPasswordLabel = new LWLabel(message);
    gbc = new GridBagConstraints();
    gbc.fill = gbc.NONE;
    gbc.insets = new Insets(5, 20, 5, 5);

    ((GridBagLayout)container.getLayout()).setConstraints(walletPasswordLabel, gbc);
    container.add(walletPasswordLabel);

    walletPasswordField = new LWTextField();
    walletPasswordField.setName("WalletPassword");

    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 0, 0);

    ((GridBagLayout)container.getLayout()).setConstraints(walletPasswordField,
                                         gbc);
    container.add(walletPasswordField);

    // Registering this dialog routes browse clicks to actionPerformed, which calls onBrowse.
    browseButton = createButton();
    message = messages.getMessage("1035", false);
    browseButton.setLabel(message);
    browseButton.addActionListener(this);

    gbc = new GridBagConstraints();
    gbc.fill = gbc.NONE;
    gbc.gridwidth = gbc.REMAINDER;
    gbc.insets = new Insets(8, 10, 5, 20);

    ((GridBagLayout)container.getLayout()).setConstraints(browseButton, gbc);
    container.add(browseButton);

    return container;
  }

  //=======================================
  // private WalletLocationDialog::buildDirectoryPanel
  //
  //=======================================
  private EwtContainer buildDirectoryPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    checkboxGroup = new LWCheckboxGroup();
    message = messages.getMessage("1032", false);
    // The third argument selects local copy at start, which matches the disabled directory
    // controls set at the end of this method.
    localCopyCheckbox = new LWCheckbox(message, checkboxGroup, true);
    localCopyCheckbox.setName("LocalCopy");
    localCopyCheckbox.addItemListener(this);

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = gbc.REMAINDER;
    gbc.anchor = gbc.NORTHWEST;
    gbc.fill = gbc.NONE;
    gbc.insets = new Insets(0, 5, 0, 5);

    ((GridBagLayout)panel.getLayout()).setConstraints(localCopyCheckbox, gbc);
    panel.add(localCopyCheckbox);

    message = messages.getMessage("1033", false);
    dirServiceCheckbox = new LWCheckbox(message, checkboxGroup, false);
    dirServiceCheckbox.setName("DirService");
    dirServiceCheckbox.addItemListener(this);

    gbc = new GridBagConstraints();
    gbc.gridwidth = gbc.REMAINDER;
    gbc.anchor = gbc.NORTHWEST;
    gbc.fill = gbc.NONE;
    gbc.insets = new Insets(0, 5, 5, 5);

    ((GridBagLayout)panel.getLayout()).setConstraints(dirServiceCheckbox, gbc);
    panel.add(dirServiceCheckbox);

    dirServiceCheckbox.requestFocus();

    message = messages.getMessage("1034", false);
    dirServiceLabel = new LWLabel(message);

    // The label, field and button form one row as in createContent, with the field taking the
    // spare width.
    gbc = new GridBagConstraints();
    gbc.anchor = gbc.NORTHWEST;
    gbc.fill = gbc.NONE;
    gbc.insets = new Insets(8, 20, 5, 5);

    ((GridBagLayout)panel.getLayout()).setConstraints(dirServiceLabel, gbc);
    panel.add(dirServiceLabel);

    dirServiceField = new LWTextField();
    dirServiceField.setName("DSField");

    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 0, 0);

    ((GridBagLayout)panel.getLayout()).setConstraints(dirServiceField, gbc);
    panel.add(dirServiceField);

    dirServiceButton = createButton();
    dirServiceButton.addActionListener(this);

    gbc = new GridBagConstraints();
    gbc.fill = gbc.NONE;
    gbc.gridwidth = gbc.REMAINDER;
    gbc.insets = new Insets(8, 10, 5, 20);

    ((GridBagLayout)panel.getLayout()).setConstraints(dirServiceButton, gbc);
    panel.add(dirServiceButton);

    MarginBorder mb = new MarginBorder(5, 5, 5, 5);

    message = messages.getMessage("1036", false);
    panel.setBorder(new GroupBoxBorder(message, InsetFramePainter.
                                       getFramePainter(),
                                       2, mb));

    // Must run after dirServiceField and dirServiceButton exist, or setDirectoryFieldsEnabled
    // throws NullPointerException.
    setDirectoryFieldsEnabled(false);

    return panel;
  }

  //=======================================
  // public WalletLocationDialog::actionPerformed
  //
  //=======================================
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == dirServiceButton)
      showMessageDialog();
    else if (event.getSource() == browseButton)
      onBrowse();
    else
      super.actionPerformed(event);
  }

  //=======================================
  // public WalletLocationDialog::itemStateChanged
  //
  //=======================================
  public void itemStateChanged(ItemEvent event)
  {
    if (event.getSource() == localCopyCheckbox)
      setDirectoryFieldsEnabled(false);
    else if (event.getSource() == dirServiceCheckbox)
      setDirectoryFieldsEnabled(true);
  }

  //=======================================
  // private WalletLocationDialog::showMessageDialog
  //
  //=======================================
  private void showMessageDialog()
  {
    setVisible(false);

    message = messages.getMessage("1037", false);
    GetUserNameDialog dialog = new GetUserNameDialog(frame, message);
    dialog.show();

    setVisible(true);
  }

  private void onBrowse() {
  }

  //=======================================
  // private WalletLocationDialog::setDirectoryFieldsEnabled
  //
  //=======================================
  private void setDirectoryFieldsEnabled(boolean flag)
  {
    dirServiceField.setEnabled(flag);
    dirServiceButton.setEnabled(flag);
  }
}
