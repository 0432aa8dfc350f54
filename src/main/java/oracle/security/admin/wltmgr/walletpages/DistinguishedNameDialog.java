/*
 * Builds a two-row dialog: an editable distinguished-name field, and a caption followed by a label
 * that shows a number. The number is stored only as the label's text, so setNumber writes it out
 * in decimal and getNumber parses it back. The DN is set and read through its own accessors, with
 * trimming on read. Focus returns to the DN field each time the window becomes active.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

//-----------------------------------------------------------------
// Class: DistinguishedNameDialog
// Superclass: BaseDialog
//-----------------------------------------------------------------
public class DistinguishedNameDialog extends BaseDialog
{
  //------------
  // Constructor
  //------------

  public DistinguishedNameDialog(BufferedFrame frame, String title)
  {
    super( frame, title );
  }

  protected EwtContainer createContent()
  {
    // The content builder fixes the dialog at 450 by 130 pixels, enough for the two rows.
    setSize(450, 130);

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    text = messages.getMessage("1082", false);
    dnLabel = new LWLabel(text, 1);

    GridBagConstraints constraints = new GridBagConstraints();
    // gridx 0 pins each label to the first column, so both labels line up regardless of row order.
    constraints.gridx = 0;
    constraints.weightx = 0.0;
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(dnLabel, constraints);
    panel.add(dnLabel);

    dnField = new LWTextField();
    dnField.setName("DNField");

    constraints = new GridBagConstraints();
    constraints.weightx = 1.0;
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    // REMAINDER closes the DN row, so the caption starts the second row.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.insets = new Insets(5, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(dnField, constraints);
    panel.add(dnField);
    dnLabel.setLabelFor( dnField );

    text = messages.getMessage("1083", false);
    captionLabel = new LWLabel(text, 1);

    constraints = new GridBagConstraints();
    constraints.gridx = 0;
    constraints.weightx = 0.0;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(captionLabel, constraints);
    panel.add(captionLabel);

    // The label starts empty, so getNumber before any setNumber calls Integer.parseInt on "" and
    // throws NumberFormatException.
    numberLabel = new LWLabel("", 1);

    constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(numberLabel, constraints);
    panel.add(numberLabel);
    // The caption is linked to the number label, which shows the value but cannot be edited.
    captionLabel.setLabelFor( numberLabel );

    return panel;
  }

  public void setDnText(String text)
  {
    dnField.setText(text);
  }

  public String getDnText()
  {
    // Leading and trailing blanks are removed, so " cn=a " returns "cn=a".
    return dnField.getText().trim();
  }

  public void setNumber(int number)
  {
    // Writes the value in decimal, e.g. 7 becomes "7", which getNumber turns back into 7; negative
    // values round-trip as well, e.g. "-3".
    numberLabel.setText(String.valueOf(number));
  }

  public int getNumber()
  {
    return Integer.parseInt(numberLabel.getText());
  }

  public void windowActivated(WindowEvent event)
  {
    // windowActivated fires on every activation, not only the first, so focus moves back to the DN
    // field whenever the dialog regains focus.
    dnField.requestFocus();
  }

  //--------------
  // DATA MEMBERS
  //--------------

  protected String text;

  private LWLabel dnLabel;
  private LWTextField dnField;

  private LWLabel captionLabel;
  private LWLabel numberLabel;
}
