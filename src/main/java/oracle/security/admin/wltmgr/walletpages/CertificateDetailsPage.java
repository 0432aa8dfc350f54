package oracle.security.admin.wltmgr.walletpages;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.admin.wltmgr.owmo.CertificateInfo;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/***********************************************************
 * Description:-  It displays basic certificate information .          
 * 
 * ********************************************************/

public class CertificateDetailsPage extends WalletBasePage
{
  private LWLabel spacerLabel;
  private LWTextField versionField2;
  private LWLabel issuerLabel2;
  private LWTextField issuerField2;
  private LWLabel subjectLabel2;
  private LWTextField subjectField2;
  private LWLabel expiryLabel2;
  private LWTextField expiryField2;
  private LWLabel serialLabel2;
  private LWTextField serialField2;
  private LWLabel keySizeLabel2;
  private LWTextField keySizeField2;
  private LWLabel keyTypeLabel2;
  private LWTextField keyTypeField2;
  private LWLabel keyUsageLabel;
  private LWTextField keyUsageField;
  private LWLabel md5Label2;
  private LWTextField md5Field2;
  private LWLabel sha1Label2;
  private LWTextField sha1Field2;
  /**
   * The same index is also passed to the base constructor; this copy is what initializePage uses
   * to look up the entry.
   */
  private int certIndex;
  /**
   * A scratch field. createFieldContainer uses it for each label caption, and fillFields leaves
   * the key usage text in it.
   */
  protected String labelText;
  /** Message Bundle*/
  protected static MessageBundle messages = new MessageBundle("Owm");

  /***********************************************************
   * Public Constructor. 
   * This Constructor gets certificate index. Initializes base class. 
   ***********************************************************/    
  public CertificateDetailsPage (OwmoClient certificate, String headerTitle, int certIndex)
  {
    //Call the base class constructor.
    super ( certificate, headerTitle, certIndex) ;

    //Store the index of the certificate.
    this.certIndex = certIndex ;

    //Store the package name.
    messages.setPackage("oracle.security.resources");
  }

  /*********************************************************************************************************
   * This method initializes the page. This
   * method puts the desired information in the text components.
   ********************************************************************************************************/

  protected void initializePage ()
  {
    // Stays null when certIndex names nothing; the check below then skips filling.
    Object certInfo = null ;
    certInfo = certificate.getEntry (certIndex) ;

    // getEntry may return null or some other entry type; then the fields keep the placeholder text
    // they were created with.
    if ( certInfo != null && (certInfo instanceof CertificateInfo) )
    {
      // The fields only exist after createFieldContainer has run through onCreatePage, so the page
      // must be built before this call.
      fillFields ((CertificateInfo)certInfo) ;
    }
  }

  /******************************************************************************************************** 
   *  This method returns the image descriptor for the header image.
   *********************************************************************************************************/
  protected Image getHeaderImage()
  {
    // The key is handed unchanged to the base class loader; createFieldContainer calls this to
    // build the image canvas at the top of the header.
    return super.loadImage("1032");
  } 

  /*********************************************************************************************************
   * This method fills in the fields according to the information that it gets from the CertificateInfo object.
   *********************************************************************************************************/
  protected void fillFields (CertificateInfo certInfo2)
  {
    //Set the subject.
    subjectField2.setText (certInfo2.getSubject()) ;

    //Set the issuer.
    issuerField2.setText (certInfo2.getIssuer()) ;

    //Set the version number.
    versionField2.setText (String.valueOf(certInfo2.getVersion())) ;

    //Set the serial number.
    serialField2.setText (String.valueOf(certInfo2.getSerialNumber())) ;

    //Set the expiry date.
    expiryField2.setText(certInfo2.getExpiryDate() ) ;

    //Set the key size.
    keySizeField2.setText( String.valueOf(certInfo2.getKeySize()) ) ;

    //Set the key type.
    keyTypeField2.setText( certInfo2.getKeyType() ) ;

    //Set the MD5 and the SHA fingerprints.
    md5Field2.setText( certInfo2.getMd5Fingerprint() );
    // Unlike the other fields, the two fingerprint fields start with no placeholder text, so they
    // stay empty if no entry is filled in.
    sha1Field2.setText( certInfo2.getSha1Fingerprint() );

    //Set the uses.
    String uses = certInfo2.getKeyUsage();

    // The key usage is a comma separated list. Each known name is mapped to its localized message,
    // and the messages are joined with the "1420" separator. For example, "SSL, CODE SIGNING"
    // gives message 1303, then 1420, then 1306.
    StringBuffer usesBuffer = new StringBuffer();

    // This clears the last caption left here by createFieldContainer before the usage text is
    // built.
    labelText = null ;

    // Only a recognised use clears this flag, so unknown names never cause a separator. "FOO, SSL"
    // gives just message 1303, with nothing before it.
    boolean firstTime = true ;

    String theUse = null;
    // Stays -1 when uses is null; the loop below is then skipped and the empty result falls back
    // to message 1413.
    int index = -1 ;

    if ( uses != null )
      index = uses.indexOf(',') ;

    // Each pass takes one name off the front of uses. The loop ends when no comma is left in the
    // remainder.
    while (uses != null)
    {
      //Get the name of the use.
      theUse = null ;

      // No comma left means the whole remainder is the last name. That remainder was trimmed when
      // it was cut out, unless the input held no comma at all, in which case it is used untrimmed.
      if ( index == -1 )
      {
        //This means that theUse is the last one.
        theUse = uses ;
      }
      else
      {
        // Matching below is exact and case sensitive, so "ssl" or "Ssl" is ignored like any
        // unknown name.
        theUse = (uses.substring(0,index)).trim() ;
      }

      //Now we check the use.
      if ( theUse.equals("SSL") )
      {
        if (firstTime)
        {
          firstTime = false ;                                
        }
        else
        {
          //Insert a separator.
          usesBuffer.append(messages.getMessage("1420",false)) ;
        }

        // Every recognised use follows this same pattern: a separator first unless it is the first
        // match, then its own message.
        usesBuffer.append(messages.getMessage("1303",false)) ;
      }// create the usebuffer for SSL
      else if ( theUse.equals("S/MIME SIGNATURE") )
      {
        if (firstTime)
        {
          firstTime = false ;  
        }
        else
        {
          //Insert a separator.
          usesBuffer.append(messages.getMessage("1420",false)) ;
        }
        usesBuffer.append(messages.getMessage("1304",false));
      }// create the usebuffer for S/MIME SIGNATURE
      else if ( theUse.equals("S/MIME ENCRYPTION") )
      {
        if ( firstTime )
        {
          firstTime = false ;  
        }
        else
        {
          //Insert a separator.
          usesBuffer.append(messages.getMessage("1420",false));
        }

        usesBuffer.append(messages.getMessage("1305",false));
      }// create the usebuffer for S/MIME ENCRYPTION
      else if ( theUse.equals("CODE SIGNING") )
      {
        if ( firstTime )
        {
          firstTime = false ;  
        }
        else
        {
          //Insert a separator.
          usesBuffer.append(messages.getMessage("1420",false));
        }

        usesBuffer.append( messages.getMessage("1306",false));
      }// create the usebuffer for CODE SIGNING
      else
          if ( theUse.equals("CA CERT SIGNING") )
          {
            if (firstTime)
            {
              firstTime = false ;  
            }
            else
            {
              //Insert a separator.
              usesBuffer.append(messages.getMessage("1420",false));
            }

            usesBuffer.append(messages.getMessage("1419",false));
          }// create the usebuffer for CA CERT SIGNING
      
      // A name that matches none of the branches falls through to here and adds nothing.
      theUse = null ;
      //move on.
      int len = uses.length() ;

      // With a trailing comma, as in "SSL,", the remainder becomes "". That empty name matches
      // nothing, and on the next pass uses becomes null.
      if ( index == -1 )
      {
        //There are no more commas. 
        uses = null ;        
      }
      else
      {
        // The text after the comma is trimmed so the next name can match with leading spaces
        // removed. For example, "SSL, CODE SIGNING" leaves "CODE SIGNING".
        uses = (uses.substring(index+1,len)).trim() ;
        index = uses.indexOf(',') ;
      }
    }
    // toString never returns null; it is empty when no recognised use was found, including for
    // null or empty input.
    labelText = usesBuffer.toString() ;
    usesBuffer = null ;

    // With no recognised use, message 1413 is shown instead of an empty field.
    if ( labelText == null || labelText.length() == 0 )
      labelText = messages.getMessage("1413",false);

    keyUsageField.setText(labelText);
  } 

  /*******************************************************************************************************
   * This method creates the components that make up the page. All the components are placed in a
   * GridBagLayout.
   *******************************************************************************************************/
  protected void onCreatePage ()
  {
    //First create the layout.
    setLayout (new GridBagLayout()) ;

    //First create the header.
    EwtContainer header = createFieldContainer() ;

    // The header spans the full row and takes no extra height, because weighty is 0.
    GridBagConstraints headerGBC2 = new GridBagConstraints() ;
    headerGBC2.anchor = GridBagConstraints.NORTHWEST ;
    headerGBC2.fill = GridBagConstraints.HORIZONTAL ;
    headerGBC2.gridwidth = GridBagConstraints.REMAINDER ;
    headerGBC2.weightx = 1 ;
    headerGBC2.weighty = 0 ;
    headerGBC2.insets = new Insets(10,5,5,5) ;

    ((GridBagLayout) getLayout()).setConstraints(header, headerGBC2) ;
    // The header is added before the middle pane, so it sits above it.
    add (header) ;

    //Create the middle and the spacer squeeze
    EwtContainer middlePane2 = new EwtContainer() ;

    // This pane holds nothing. With weighty 1 it takes up all the extra height, which keeps the
    // header pinned to the top.
    GridBagConstraints middleGBC2 = new GridBagConstraints() ;
    middleGBC2.anchor = GridBagConstraints.NORTHWEST ;
    middleGBC2.fill = GridBagConstraints.BOTH ;
    middleGBC2.weightx = 1 ;
    middleGBC2.weighty = 1 ;
    middleGBC2.insets = new Insets(5,5,5,5) ;

    ((GridBagLayout) getLayout()).setConstraints(middlePane2, middleGBC2) ;
    add(middlePane2) ;
  }

  /*******************************************************************
   * Enables or disables the page and all of its components. 
   * *******************************************************************/
  public void setEnabled ( boolean mode)
  {
    // Applies the base behaviour first, then the same mode to each child.
    super.setEnabled(mode);

    // Only the direct children are visited here: the header container and the middle pane.
    for ( int i = 0; i < getComponentCount(); i ++ )
    {
      Component tempComp = getComponent(i) ;
      tempComp.setEnabled(mode) ;
    }
  }

  /*******************************************************************************************************
   * This method creates the header container holding the image and the labelled certificate fields.
   ********************************************************************************************************/
  protected EwtContainer createFieldContainer()
  {
    //First create the container.
    EwtContainer container = new EwtContainer() ;
    // Each row is a label in the first column, then a field whose REMAINDER width ends the row.
    container.setLayout(new GridBagLayout()) ;

    //Creating The header Image.
    Image headerImage = getHeaderImage() ;

    // The image sits on its own row. Its weighty of 0.8 gives it most of the container's spare
    // height.
    ImageCanvas imCanvas = new ImageCanvas (headerImage) ;

    GridBagConstraints imGBC2 ;
    imGBC2 = new GridBagConstraints() ;
    imGBC2.anchor = GridBagConstraints.NORTHWEST ;
    imGBC2.fill = GridBagConstraints.NONE ;
    imGBC2.insets = new Insets (0,20,0,5) ;
    imGBC2.weightx = 0 ;
    imGBC2.weighty = 0.8 ;
    imGBC2.gridwidth = GridBagConstraints.REMAINDER ;
    ((GridBagLayout) container.getLayout()).setConstraints(imCanvas, imGBC2) ;
    container.add (imCanvas) ;
    imCanvas = null ;

    // Now the actual text fields, each with a label.
    //First comes the subject.
    labelText = messages.getMessage("1067",false) ;
    subjectLabel2 = new LWLabel (labelText, 1) ;

    GridBagConstraints label1GBC2 = new GridBagConstraints() ;
    label1GBC2.anchor = GridBagConstraints.NORTHWEST ;
    label1GBC2.fill = GridBagConstraints.NONE ;
    label1GBC2.insets = new Insets (5, 20, 0,5) ;
    ((GridBagLayout)container.getLayout()).setConstraints(subjectLabel2, label1GBC2) ;
    container.add (subjectLabel2) ;

    //Then the subject field.
    //Get the initial text of the fields.
    String fieldText = messages.getMessage("1013",false) ;
    subjectField2 = new LWTextField(fieldText) ;
    subjectField2.setName("Subject") ;
    // Every field here is read-only; the page only displays the entry.
    subjectField2.setEditable(false) ;
    GridBagConstraints field1GBC2 = new GridBagConstraints() ;
    field1GBC2.weightx = 1 ;
    field1GBC2.anchor = GridBagConstraints.NORTHEAST ;
    field1GBC2.fill = GridBagConstraints.HORIZONTAL ;
    field1GBC2.gridwidth = GridBagConstraints.REMAINDER ;
    field1GBC2.insets = new Insets(5, 20, 0,15) ;
    ((GridBagLayout)container.getLayout()).setConstraints(subjectField2, field1GBC2) ;
    container.add (subjectField2) ;
    subjectLabel2.setLabelFor(subjectField2) ;

    //Then the Issuer.
    labelText = messages.getMessage("1068",false) ;
    issuerLabel2 = new LWLabel (labelText, 1) ;

    GridBagConstraints label2GBC2 = new GridBagConstraints() ;
    label2GBC2.anchor = GridBagConstraints.NORTHWEST;
    label2GBC2.fill = GridBagConstraints.NONE;
    label2GBC2.insets = new Insets(5,20,0,5) ;
    ((GridBagLayout)container.getLayout()).setConstraints(issuerLabel2, label2GBC2) ;
    container.add (issuerLabel2) ;

    //Then the Issuer field.
    issuerField2 = new LWTextField(fieldText) ;
    issuerField2.setName("Issuer") ;
    issuerField2.setEditable(false) ;
    GridBagConstraints field2GBC2 = new GridBagConstraints() ;
    field2GBC2.anchor = GridBagConstraints.NORTHEAST ;
    field2GBC2.weightx = 1 ;
    field2GBC2.fill = GridBagConstraints.HORIZONTAL ;
    field2GBC2.gridwidth = GridBagConstraints.REMAINDER ;
    field2GBC2.insets = new Insets(5,20,0,15);

    ((GridBagLayout)container.getLayout()).setConstraints(issuerField2, field2GBC2);
    container.add(issuerField2);
    issuerLabel2.setLabelFor(issuerField2);

    //Then comes the version.
    labelText = messages.getMessage("1066",false) ;
    // This label is kept only in a local variable, unlike the other captions, which are stored in
    // fields.
    LWLabel label3 = new LWLabel (labelText, 1) ;

    GridBagConstraints label3GBC2 = new GridBagConstraints() ;
    label3GBC2.anchor = GridBagConstraints.NORTHWEST ;
    label3GBC2.fill = GridBagConstraints.NONE ;
    label3GBC2.insets = new Insets (5, 20, 0, 5) ;
    ((GridBagLayout)container.getLayout()).setConstraints(label3, label3GBC2) ;
    container.add (label3) ;

    versionField2 = new LWTextField(fieldText) ;
    versionField2.setEditable(false) ;
    versionField2.setName("Version") ;

    GridBagConstraints field3GBC2 = new GridBagConstraints() ;
    field3GBC2.weightx = 1 ;
    field3GBC2.gridwidth = GridBagConstraints.REMAINDER ;
    field3GBC2.fill = GridBagConstraints.HORIZONTAL ;
    field3GBC2.insets = new Insets (5, 20, 0, 15) ;
    ((GridBagLayout)container.getLayout()).setConstraints(versionField2, field3GBC2) ;
    container.add(versionField2) ;

    label3.setLabelFor(versionField2) ;

    //Then comes the serial number.
    labelText = messages.getMessage("1057",false) ;
    serialLabel2 = new LWLabel (labelText, 1) ;

    GridBagConstraints label4GBC2 = new GridBagConstraints() ;
    // From this row on, the captions anchor NORTHEAST and fill HORIZONTAL with a right inset of
    // 15. The earlier captions anchor NORTHWEST and do not fill.
    label4GBC2.anchor = GridBagConstraints.NORTHEAST ;
    label4GBC2.fill = GridBagConstraints.HORIZONTAL ;
    label4GBC2.insets = new Insets (5, 20, 0, 15) ;
    ((GridBagLayout)container.getLayout()).setConstraints(serialLabel2, label4GBC2) ;
    container.add (serialLabel2) ;
    //Then the serial number field.
    serialField2 = new LWTextField(fieldText) ;
    serialField2.setEditable(false) ;
    serialField2.setName("Serial") ;
    GridBagConstraints field4GBC2 = new GridBagConstraints() ;
    field4GBC2.weightx = 1 ;
    field4GBC2.anchor = GridBagConstraints.NORTHEAST ;
    field4GBC2.fill = GridBagConstraints.HORIZONTAL ;
    field4GBC2.gridwidth = GridBagConstraints.REMAINDER ;
    field4GBC2.insets = new Insets (5, 20, 0, 15) ;

    //Add the textfield & the label.
    ((GridBagLayout)container.getLayout()).setConstraints(serialField2, field4GBC2) ;
    container.add (serialField2) ;

    serialLabel2.setLabelFor(serialField2) ;

    //Then the Expiry Date.

    labelText = messages.getMessage("1058",false) ;
    expiryLabel2 = new LWLabel (labelText, 1) ;

    GridBagConstraints label5GBC2 = new GridBagConstraints() ;
    label5GBC2.anchor = GridBagConstraints.NORTHEAST ;
    label5GBC2.fill = GridBagConstraints.HORIZONTAL ;
    label5GBC2.insets = new Insets (5, 20, 0, 15) ;
    ((GridBagLayout)container.getLayout()).setConstraints(expiryLabel2, label5GBC2) ;
    container.add (expiryLabel2) ;

    //Then comes the expiry field. 
    expiryField2 = new LWTextField(fieldText) ;
    expiryField2.setEditable(false) ;
    expiryField2.setName("Exp") ;
    GridBagConstraints field5GBC2 = new GridBagConstraints() ;
    field5GBC2.weightx = 1 ;
    field5GBC2.anchor = GridBagConstraints.NORTHEAST ;
    field5GBC2.fill = GridBagConstraints.HORIZONTAL ;
    field5GBC2.gridwidth = GridBagConstraints.REMAINDER ;
    field5GBC2.insets = new Insets (5, 20, 0, 15) ;

    //Add the textfield & the label.
    ((GridBagLayout)container.getLayout()).setConstraints(expiryField2, field5GBC2) ;
    container.add (expiryField2) ;
    expiryLabel2.setLabelFor(expiryField2) ;

    //Add the key size label.
    labelText = messages.getMessage("1046",false) ;
    keySizeLabel2 = new LWLabel (labelText, 1) ;

    GridBagConstraints label6GBC2 = new GridBagConstraints() ;
    label6GBC2.anchor = GridBagConstraints.NORTHEAST ;
    label6GBC2.fill = GridBagConstraints.HORIZONTAL ;
    label6GBC2.insets = new Insets (5, 20, 0, 15) ;
    ((GridBagLayout)container.getLayout()).setConstraints(keySizeLabel2, label6GBC2) ;
    container.add (keySizeLabel2) ;

    //Add the field corresponding to the key size..
    keySizeField2 = new LWTextField(fieldText) ;
    keySizeField2.setEditable(false) ;
    keySizeField2.setName("KeySize") ;
    GridBagConstraints field6GBC2 = new GridBagConstraints() ;
    field6GBC2.weightx = 1 ;
    field6GBC2.anchor = GridBagConstraints.NORTHEAST ;
    field6GBC2.fill = GridBagConstraints.HORIZONTAL ;
    field6GBC2.gridwidth = GridBagConstraints.REMAINDER ;
    field6GBC2.insets = new Insets (5,20, 0,15) ;

    //Add the textfield & the label.
    ((GridBagLayout)container.getLayout()).setConstraints(keySizeField2, field6GBC2) ;
    container.add (keySizeField2) ;

    keySizeLabel2.setLabelFor(keySizeField2) ;

    //Add the key type label.

    labelText = messages.getMessage("1069",false) ;
    keyTypeLabel2 = new LWLabel (labelText, 1) ;

    GridBagConstraints label7GBC2 = new GridBagConstraints() ;
    label7GBC2.anchor = GridBagConstraints.NORTHEAST ;
    label7GBC2.fill = GridBagConstraints.HORIZONTAL ;
    label7GBC2.insets = new Insets (5, 20, 0, 15) ;
    ((GridBagLayout)container.getLayout()).setConstraints(keyTypeLabel2, label7GBC2) ;
    container.add (keyTypeLabel2) ;

    //Add the field corresponding to the key type.

    keyTypeField2 = new LWTextField(fieldText) ;
    keyTypeField2.setEditable(false) ;
    keyTypeField2.setName("KeyType") ;
    GridBagConstraints field7GBC2 = new GridBagConstraints() ;
    field7GBC2.weightx = 1 ;
    field7GBC2.anchor = GridBagConstraints.NORTHEAST ;
    field7GBC2.fill = GridBagConstraints.HORIZONTAL ;
    field7GBC2.gridwidth = GridBagConstraints.REMAINDER ;
    field7GBC2.insets = new Insets (5, 20, 0, 15) ;

    //Add the textfield & the label.
    ((GridBagLayout)container.getLayout()).setConstraints(keyTypeField2, field7GBC2) ;
    container.add (keyTypeField2) ;
    keyTypeLabel2.setLabelFor(keyTypeField2) ;

    //Add the key usage label.

    labelText = messages.getMessage("1104",false) ;
    keyUsageLabel = new LWLabel (labelText, 1) ;

    GridBagConstraints label9GBC = new GridBagConstraints() ;
    label9GBC.anchor = GridBagConstraints.NORTHEAST ;
    label9GBC.fill = GridBagConstraints.HORIZONTAL ;
    // The key usage caption and field have a bottom inset of 5, unlike the 0 used by the rows
    // around them.
    label9GBC.insets = new Insets (5, 20, 5, 15) ;
    ((GridBagLayout)container.getLayout()).setConstraints(keyUsageLabel, label9GBC) ;
    container.add (keyUsageLabel) ;

    //Add the field corresponding to the key usage.

    keyUsageField = new LWTextField(fieldText) ;
    keyUsageField.setEditable(false) ;
    keyUsageField.setName("KeyUsage") ;
    GridBagConstraints field9GBC = new GridBagConstraints() ;
    field9GBC.weightx = 1 ;
    field9GBC.anchor = GridBagConstraints.NORTHEAST ;
    field9GBC.fill = GridBagConstraints.HORIZONTAL ;
    field9GBC.gridwidth = GridBagConstraints.REMAINDER ;
    field9GBC.insets = new Insets (5, 20, 5, 15) ;

    //Add the textfield & the keyusage label.
    ((GridBagLayout)container.getLayout()).setConstraints(keyUsageField, field9GBC) ;
    container.add (keyUsageField) ;
    keyUsageLabel.setLabelFor(keyUsageField) ;

    //Add the MD5 fingerprint.
    labelText = messages.getMessage("1102",false) ;
    md5Label2 = new LWLabel (labelText, 1) ;

    GridBagConstraints label10GBC = new GridBagConstraints() ;
    label10GBC.anchor = GridBagConstraints.NORTHEAST ;
    label10GBC.fill = GridBagConstraints.HORIZONTAL ;
    label10GBC.insets = new Insets (5, 20, 0, 15) ;
    ((GridBagLayout)container.getLayout()).setConstraints(md5Label2, label10GBC) ;
    container.add (md5Label2) ;

    //Add the textfield corresponding to the MD5 FP label.
    md5Field2 = new LWTextField() ;
    md5Field2.setEditable(false) ;
    md5Field2.setName("certMD5Fp") ;
    GridBagConstraints field10GBC = new GridBagConstraints() ;
    field10GBC.weightx = 1 ;
    field10GBC.anchor = GridBagConstraints.NORTHEAST ;
    field10GBC.fill = GridBagConstraints.HORIZONTAL ;
    field10GBC.gridwidth = GridBagConstraints.REMAINDER ;
    field10GBC.insets = new Insets (5, 20, 0, 15) ;

    //Add the textfield & the md5 label.
    ((GridBagLayout)container.getLayout()).setConstraints(md5Field2, field10GBC) ;
    container.add (md5Field2) ;
    md5Label2.setLabelFor(md5Field2) ;

    //Add the SHA-1 fingerprint.
    labelText = messages.getMessage("1103",false) ;
    sha1Label2 = new LWLabel (labelText, 1) ;

    GridBagConstraints label11GBC = new GridBagConstraints() ;
    label11GBC.anchor = GridBagConstraints.NORTHEAST ;
    label11GBC.fill = GridBagConstraints.HORIZONTAL ;
    label11GBC.insets = new Insets (5, 20, 0, 15) ;
    ((GridBagLayout)container.getLayout()).setConstraints(sha1Label2, label11GBC) ;
    container.add (sha1Label2) ;

    //Get a textfield for the SHA-1 fingerprint.
    sha1Field2 = new LWTextField() ;
    sha1Field2.setEditable(false) ;
    sha1Field2.setName("certSHA1Fp") ;
    GridBagConstraints field11GBC = new GridBagConstraints() ;
    field11GBC.weightx = 1 ;
    field11GBC.anchor = GridBagConstraints.NORTHEAST ;
    field11GBC.fill = GridBagConstraints.HORIZONTAL ;
    field11GBC.gridwidth = GridBagConstraints.REMAINDER ;
    field11GBC.insets = new Insets (5, 20, 0, 15) ;

    //Add the textfield & the sha label.
    ((GridBagLayout)container.getLayout()).setConstraints(sha1Field2, field11GBC) ;
    container.add (sha1Field2) ;
    sha1Label2.setLabelFor(sha1Field2) ;

    // onCreatePage places this container in the top row of the page.
    return container ;
  }

}
