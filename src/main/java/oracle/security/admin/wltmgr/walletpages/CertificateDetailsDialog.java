/*
 * Shows a trusted certificate's name, serial number and expiry date in read-only fields, and
 * collects a fingerprint typed by the user. createContent builds these rows on a GridBagLayout
 * panel. It takes each caption from WalletPreferencesPage.getMessage and keeps it in the inherited
 * message field before using it. The three setters fill the read-only fields, and getFingerPrint
 * reads back the fingerprint. All four methods use fields that are assigned only inside
 * createContent, so calling them before it has run throws NullPointerException.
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

public class CertificateDetailsDialog extends BaseDialog
{
  private LWLabel trustedCertLabel;
  private LWTextField trustedCertName;

  private LWLabel serialLabel;
  private LWTextField serialNumberField;

  private LWLabel expiryLabel;
  private LWTextField expiryDateField;

  private MultiLineLabel fingerPrintLabel;
  private LWTextField fingerPrintField;

  public CertificateDetailsDialog(BufferedFrame parent, String title)
  {
    super(parent, title);
  }

  protected EwtContainer createContent()
  {
    // The fixed 425 by 250 size has to hold three label/field rows plus the fingerprint caption
    // and field stacked below them.
    setSize(425, 250);

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    // Trusted Cert

    message = WalletPreferencesPage.getMessage("1056", false);
    trustedCertLabel = new LWLabel(message, 1);

    // A label keeps the default gridwidth of 1, so it fills the first column and its field
    // continues the same row; the 15 left inset sets the dialog's left margin.
    GridBagConstraints c0 = new GridBagConstraints();
    c0.anchor = GridBagConstraints.NORTHWEST;
    c0.fill   = GridBagConstraints.NONE;
    c0.insets = new Insets(5, 15, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(trustedCertLabel, c0);
    panel.add(trustedCertLabel);

    trustedCertName = new LWTextField();
    trustedCertName.setName("TrustedCertName");
    trustedCertName.setEditable(false);
    GridBagConstraints c = new GridBagConstraints();
    // weightx 1 hands all spare width to the field column, so the fields stretch when the dialog
    // widens and the labels keep their natural width.
    c.weightx   = 1;
    c.anchor    = GridBagConstraints.NORTHWEST;
    c.fill      = GridBagConstraints.HORIZONTAL;
    // REMAINDER ends the row after this field, so the next label starts a new row; the three data
    // rows all follow this pattern.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets    = new Insets(5, 5, 5, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(trustedCertName, c);
    panel.add(trustedCertName);

    // Cert Serial

    message = WalletPreferencesPage.getMessage("1057", false);
    serialLabel = new LWLabel(message, 1);

    GridBagConstraints c1 = new GridBagConstraints();
    c1.anchor = GridBagConstraints.NORTHWEST;
    c1.fill   = GridBagConstraints.NONE;
    c1.insets = new Insets(5, 15, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(serialLabel, c1);
    panel.add(serialLabel);

    serialNumberField = new LWTextField();
    serialNumberField.setName("SerialNo");
    serialNumberField.setEditable(false);

    GridBagConstraints c2 = new GridBagConstraints();
    c2.weightx   = 1;
    c2.anchor    = GridBagConstraints.NORTHWEST;
    c2.fill      = GridBagConstraints.HORIZONTAL;
    c2.gridwidth = GridBagConstraints.REMAINDER;
    c2.insets    = new Insets(5, 5, 5, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(serialNumberField, c2);
    panel.add(serialNumberField);

    // Expiry Date

    message = WalletPreferencesPage.getMessage("1058", false);
    expiryLabel = new LWLabel(message, 1);

    GridBagConstraints c3 = new GridBagConstraints();
    c3.anchor = GridBagConstraints.NORTHWEST;
    c3.fill   = GridBagConstraints.NONE;
    c3.insets = new Insets(5, 15, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(expiryLabel, c3);
    panel.add(expiryLabel);

    expiryDateField = new LWTextField();
    expiryDateField.setName("ExpiryDate");
    expiryDateField.setEditable(false);

    GridBagConstraints c4 = new GridBagConstraints();
    c4.weightx   = 1;
    c4.anchor    = GridBagConstraints.NORTHWEST;
    c4.fill      = GridBagConstraints.HORIZONTAL;
    c4.gridwidth = GridBagConstraints.REMAINDER;
    c4.insets    = new Insets(5, 5, 5, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(expiryDateField, c4);
    panel.add(expiryDateField);

    // Fingerprint

    message = WalletPreferencesPage.getMessage("1059", false);
    // The fingerprint caption takes a whole row of its own (REMAINDER) instead of sitting beside
    // its field, which places it above the field.
    fingerPrintLabel = new MultiLineLabel(message);
    GridBagConstraints cMl = new GridBagConstraints();
    cMl.anchor    = GridBagConstraints.NORTHWEST;
    cMl.fill      = GridBagConstraints.NONE;
    cMl.gridwidth = GridBagConstraints.REMAINDER;
    cMl.insets    = new Insets(5, 15, 5, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(fingerPrintLabel, cMl);
    panel.add(fingerPrintLabel);

    // This is the only field not set read-only, because the user types the fingerprint into it.
    fingerPrintField = new LWTextField();
    fingerPrintField.setName("FingerPrintInfo");

    GridBagConstraints c5 = new GridBagConstraints();
    c5.weightx   = 1;
    c5.anchor    = GridBagConstraints.NORTHWEST;
    c5.fill      = GridBagConstraints.HORIZONTAL;
    c5.gridwidth = GridBagConstraints.REMAINDER;
    // Insets of 15 on both sides plus REMAINDER let the field span the full dialog width under its
    // caption, rather than starting in the second column like the fields above.
    c5.insets    = new Insets(5, 15, 5, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(fingerPrintField, c5);
    panel.add(fingerPrintField);

    return(panel);
  }

  public String getFingerPrint()
  {
    // Leading and trailing blanks are stripped, so "  AB:CD " comes back as "AB:CD", and an empty
    // or all-blank field gives "".
    return(fingerPrintField.getText().trim());
  }

  public void setTrustedCertName(String name)
  {
    // Fills the read-only name field. The setters only replace the text and do no checking, so a
    // caller may pass any string.
    trustedCertName.setText(name);
  }

  public void setSerialNumber(String num)
  {
    serialNumberField.setText(num);
  }

  public void setExpiryDate(String date)
  {
    expiryDateField.setText(date);
  }
}
