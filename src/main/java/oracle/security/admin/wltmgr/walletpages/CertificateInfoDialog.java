/*
 * Builds the body of a small dialog: a GridBag container whose first row is a full-width
 * multi-line message and whose second row is a label beside a read-only text field that takes the
 * spare width.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

/**
 * The component fields point at the widgets built by createContent, while owner is the frame given
 * to the constructor; messageText and messages are inherited and are not declared here.
 */
public class CertificateInfoDialog extends BaseDialog
{
  /**
   * This field is not assigned; createContent builds a local variable of the same name instead.
   */
  private EwtContainer container;
  private BufferedFrame owner;

  private MultiLineLabel messageLabel;
  private LWLabel cnLabel;
  private LWTextField cnField;

  public CertificateInfoDialog(BufferedFrame owner, String title)
  {
    super(owner, title);
    this.owner = owner;
  }

  protected EwtContainer createContent()
  {
    // The size is set inside createContent, so it is applied whenever the content is built.
    setSize(450, 150);

    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());

    messageText = messages.getMessage("1055",false);
    messageLabel = new MultiLineLabel(messageText);
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    // REMAINDER ends the first row, so cnLabel starts a new one below the message.
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.anchor = gridBagConstraints.NORTHWEST;
    gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new Insets(10, 10, 5, 20);

    // getLayout returns the GridBagLayout installed above, so constraints set on it govern this
    // container.
    GridBagLayout gridBagLayout =
        (GridBagLayout)container.getLayout();

    gridBagLayout.setConstraints(messageLabel, gridBagConstraints);
    container.add(messageLabel);

    messageText = messages.getMessage("1015",false);
    cnLabel = new LWLabel(messageText);
    gridBagConstraints = new GridBagConstraints();
    // The label keeps the default gridwidth of 1 and weightx of 0, so it stays at its preferred
    // width while cnField takes the extra horizontal space.
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.insets = new Insets(0, 20, 0, 0);

    gridBagLayout = (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(cnLabel, gridBagConstraints);
    container.add(cnLabel);


    cnField = new LWTextField();
    cnField.setName("CNField");
    // The field is only made read-only here, and no text is put in it in this method.
    cnField.setEditable(false);
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new Insets(5, 5, 5, 20);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(cnField, gridBagConstraints);
    container.add(cnField);

    return container;
  }


}
