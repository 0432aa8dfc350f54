/*
 * Shows the main fields of one certificate as read-only labels inside a dialog built by
 * DirectoryFileChooserPage. buildPanel fixes the dialog size at 500 by 315 pixels and then leaves
 * all panel construction to the base class. buildHeaderPanel lays out six rows, each a caption
 * label and a value label, and every value label starts with the same placeholder message. Callers
 * then push the real strings in through the six setters, each of which only replaces the text of
 * its matching value label. The setters depend on buildHeaderPanel having already run, since that
 * method is the only place the value labels are created.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;

/***********************************************************
 * Description:- This page shows the values of a certificate that is passed to it. 
 * ********************************************************/
public class CertificateValuesPage extends DirectoryFileChooserPage
{
  /**
   * These six value labels stay null until buildHeaderPanel creates them, so calling a setter
   * before then throws NullPointerException.
   */
  private LWLabel versionValue;
  private LWLabel subjectValue;
  private LWLabel issuerValue;
  private LWLabel expiryValue;
  private LWLabel keySizeValue;
  private LWLabel keyTypeValue;

  /****************************************************************
   * Constructor. 
   * @param refFrame The reference to the BufferedFrame
   * @param title The title
   *****************************************************************/    
  public CertificateValuesPage(BufferedFrame refFrame, String title)
  {
    // Frame and title go straight to the base dialog; no labels are built here.
    super (refFrame, title);
  }

  /**********************************************************
   * This method overrides the base class method.
   ***********************************************************/    
  protected EwtContainer buildPanel()
  {
    // Set the size of the dialog.
    setSize (500,315);

    // The fixed 500 by 315 size is applied first; everything else about the panel comes from the
    // base class.
    return super.buildPanel ();
  }

  /*****************************************************************
   * This method builds the fields that related to certificate information 
   * message dialog,
   *****************************************************************/    
  protected EwtContainer buildHeaderPanel()
  {
    // Create a container to hold all the components.
    EwtContainer container1 = new EwtContainer();
    // Each row is two components added in order: a caption with the default gridwidth, then a
    // value with gridwidth REMAINDER, which closes the row so the next caption starts a new one.
    container1.setLayout (new GridBagLayout());

    // The placeholder is fetched once and reused as the starting text of all six value labels
    // until a setter replaces it.
    String placeholder = null;

    // Subject.
    placeholder = messages.getMessage("1013",false);
    messageText = messages.getMessage("1067",false);
    LWLabel label1= new LWLabel (messageText, 1);

    GridBagConstraints messageGBC1 = new GridBagConstraints() ;
    messageGBC1.anchor = GridBagConstraints.NORTHWEST ;
    messageGBC1.fill = GridBagConstraints.NONE ;
    // Captions keep weightx 0 and fill NONE, so any extra width goes to the value column; the 20
    // px left inset indents every caption from the container edge.
    messageGBC1.insets = new Insets (5, 20, 0, 5) ;
    ( ( GridBagLayout )container1.getLayout() ).setConstraints(label1, messageGBC1) ;
    container1.add(label1) ;

    subjectValue = new LWLabel (placeholder, 1) ;
    GridBagConstraints subjectGBC = new GridBagConstraints() ;
    subjectGBC.weightx = 1 ;
    subjectGBC.fill = GridBagConstraints.HORIZONTAL ;
    // The value's 5 px left inset plus the caption's 5 px right inset leaves a 10 px gap between
    // the two columns, and the 20 px right inset matches the caption indent on the far side.
    subjectGBC.insets = new Insets (5, 5, 0, 20) ;
    subjectGBC.gridwidth = GridBagConstraints.REMAINDER ;
    ( ( GridBagLayout )container1.getLayout() ).setConstraints(subjectValue, subjectGBC) ;
    container1.add(subjectValue) ;

    // Issuer
    messageText = messages.getMessage("1068",false);
    LWLabel label2= new LWLabel (messageText, 1);

    GridBagConstraints messageGBC2 = new GridBagConstraints() ;
    messageGBC2.anchor = GridBagConstraints.NORTHWEST ;
    messageGBC2.fill = GridBagConstraints.NONE ;
    messageGBC2.insets = new Insets (5, 20, 0, 5) ;
    ( ( GridBagLayout )container1.getLayout() ).setConstraints(label2, messageGBC2) ;
    container1.add(label2) ;

    // Add the actual value.
    issuerValue = new LWLabel ( placeholder, 1);

    GridBagConstraints issuerValueGBC = new GridBagConstraints() ;
    issuerValueGBC.weightx = 1 ;
    // With HORIZONTAL fill the label already spans its cell's width, so the NORTHEAST anchor only
    // matters vertically, keeping the label at the top if the cell is taller.
    issuerValueGBC.anchor = GridBagConstraints.NORTHEAST ;
    issuerValueGBC.fill = GridBagConstraints.HORIZONTAL ;
    issuerValueGBC.gridwidth = GridBagConstraints.REMAINDER ;
    issuerValueGBC.insets = new Insets (5, 5, 0, 20) ;
    ( ( GridBagLayout )container1.getLayout() ).setConstraints(issuerValue, issuerValueGBC) ;
    container1.add(issuerValue) ;

    // Version
    messageText = messages.getMessage("1066",false);
    LWLabel label3= new LWLabel (messageText, 1);

    GridBagConstraints messageGBC3 = new GridBagConstraints() ;
    messageGBC3.anchor = GridBagConstraints.NORTHWEST ;
    messageGBC3.fill = GridBagConstraints.NONE ;
    messageGBC3.insets = new Insets (5, 20, 0, 5) ;
    ( ( GridBagLayout )container1.getLayout() ).setConstraints(label3, messageGBC3) ;
    container1.add(label3) ;

    versionValue = new LWLabel ( placeholder, 1);

    GridBagConstraints versionValueGBC = new GridBagConstraints() ;
    versionValueGBC.weightx = 1 ;
    // No anchor is set for the version value, so it keeps the default CENTER, unlike the value
    // labels in the other rows.
    versionValueGBC.gridwidth = GridBagConstraints.REMAINDER ;
    versionValueGBC.fill = GridBagConstraints.HORIZONTAL ;
    versionValueGBC.insets = new Insets (5, 5, 0, 20) ;
    ( ( GridBagLayout )container1.getLayout() ).setConstraints(versionValue, versionValueGBC) ;
    container1.add(versionValue) ;

    // Expiry
    messageText = messages.getMessage("1058",false);
    LWLabel label4= new LWLabel (messageText, 1);

    GridBagConstraints messageGBC4 = new GridBagConstraints() ;
    messageGBC4.anchor = GridBagConstraints.NORTHWEST ;
    messageGBC4.fill = GridBagConstraints.NONE ;
    messageGBC4.insets = new Insets (5, 20, 0, 5) ;
    ( ( GridBagLayout )container1.getLayout() ).setConstraints(label4, messageGBC4) ;
    container1.add(label4) ;

    // Expiry text is shown exactly as setExpiry receives it; this page does no date formatting.
    expiryValue = new LWLabel ( placeholder, 1);

    GridBagConstraints expiryValueGBC = new GridBagConstraints() ;
    expiryValueGBC.weightx = 1 ;
    expiryValueGBC.anchor = GridBagConstraints.NORTHEAST ;
    expiryValueGBC.fill = GridBagConstraints.HORIZONTAL ;
    expiryValueGBC.gridwidth = GridBagConstraints.REMAINDER ;
    expiryValueGBC.insets = new Insets (5, 5, 0, 20) ;
    ( ( GridBagLayout )container1.getLayout() ).setConstraints(expiryValue, expiryValueGBC) ;
    container1.add(expiryValue) ;

    // Key Size
    messageText = messages.getMessage("1046",false);
    LWLabel label5= new LWLabel (messageText, 1);

    GridBagConstraints messageGBC5 = new GridBagConstraints() ;
    messageGBC5.anchor = GridBagConstraints.NORTHWEST ;
    messageGBC5.fill = GridBagConstraints.NONE ;
    messageGBC5.insets = new Insets (5, 20, 0, 5) ;
    ( ( GridBagLayout )container1.getLayout() ).setConstraints(label5, messageGBC5) ;
    container1.add(label5) ;

    // Key size arrives as a String through setKeySize, so any number conversion happens before it
    // reaches this page.
    keySizeValue = new LWLabel ( placeholder, 1);

    GridBagConstraints keySizeValueGBC = new GridBagConstraints() ;
    keySizeValueGBC.weightx = 1 ;
    keySizeValueGBC.anchor = GridBagConstraints.NORTHEAST ;
    keySizeValueGBC.fill = GridBagConstraints.HORIZONTAL ;
    keySizeValueGBC.gridwidth = GridBagConstraints.REMAINDER ;
    keySizeValueGBC.insets = new Insets (5, 5, 0, 20) ;
    ( ( GridBagLayout )container1.getLayout() ).setConstraints(keySizeValue, keySizeValueGBC) ;
    container1.add(keySizeValue) ;

    // Key Type
    messageText = messages.getMessage("1069",false);
    LWLabel label6= new LWLabel (messageText, 1);

    GridBagConstraints messageGBC6 = new GridBagConstraints() ;
    messageGBC6.anchor = GridBagConstraints.NORTHWEST ;
    messageGBC6.fill = GridBagConstraints.NONE ;
    messageGBC6.insets = new Insets (5, 20, 0, 5) ;
    ( ( GridBagLayout )container1.getLayout() ).setConstraints(label6, messageGBC6) ;
    container1.add(label6) ;

    keyTypeValue = new LWLabel ( placeholder, 1);

    GridBagConstraints keyTypeValueGBC = new GridBagConstraints() ;
    keyTypeValueGBC.weightx = 1 ;
    keyTypeValueGBC.anchor = GridBagConstraints.NORTHEAST ;
    keyTypeValueGBC.fill = GridBagConstraints.HORIZONTAL ;
    keyTypeValueGBC.gridwidth = GridBagConstraints.REMAINDER ;
    // This row's right inset is 15 rather than 20, so its value label reaches 5 px closer to the
    // right edge than the rows above.
    keyTypeValueGBC.insets = new Insets (5, 5, 0, 15) ;
    ( ( GridBagLayout )container1.getLayout() ).setConstraints(keyTypeValue, keyTypeValueGBC) ;
    container1.add(keyTypeValue) ;

    // The container is returned without being added anywhere; placing it is left to the caller.
    return container1;
  }

  /*****************************************************************
   * Sets Version Value. 
   * The version value of the certificate that is being displayed
   *****************************************************************/    
  public void setVersion (String value)
  {
    // Replaces the placeholder set in buildHeaderPanel; the string is passed through unchanged,
    // with no formatting or null check here.
    versionValue.setText(value);
  }

  /*****************************************************************
   * Sets Subject Value. 
   * The subject value of the certificate that is being displayed
   *****************************************************************/    
  public void setSubject (String value)
  {
    // Same rule as setVersion: valid only after buildHeaderPanel has created subjectValue.
    subjectValue.setText(value);
  }

  /*****************************************************************
   * Sets Issuer Value. 
   * The Issuer value of the certificate that is being displayed
   *****************************************************************/    
  public void setIssuer (String value)
  {
    // Overwrites whatever text the issuer row shows, whether that is the placeholder or an earlier
    // value.
    issuerValue.setText(value);
  }

  /*****************************************************************
   * Sets Expiry Value. 
   * The Expiry value of the certificate that is being displayed
   *****************************************************************/    
  public void setExpiry (String value)
  {
    // Takes the expiry as ready-made text; nothing here parses or checks it.
    expiryValue.setText(value);
  }

  /*****************************************************************
   * Sets KeySize Value. 
   * The Key size value of the certificate that is being displayed
   *****************************************************************/    
  public void setKeySize (String value)
  {
    // Valid only after buildHeaderPanel has run; earlier calls find keySizeValue null.
    keySizeValue.setText(value);
  }

  /*****************************************************************
   * Sets Key Type Value. 
   * The key type value of the certificate that is being displayed
   *****************************************************************/    
  public void setKeyType (String value)
  {
    // Last of the six setters; each one touches only its own row, so they can be called in any
    // order.
    keyTypeValue.setText(value);
  }
}
