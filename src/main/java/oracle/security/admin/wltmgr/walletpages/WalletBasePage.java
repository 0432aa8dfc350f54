package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.wltmgr.owmo.CertificateInfo;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Read-only certificate page showing subject, issuer, version, serial, expiry, key size, key type
 * and MD5 and SHA-1 fingerprints.
 */
public class WalletBasePage extends PropertyPage
{
  protected int index;
  protected OwmoClient certificate;
  protected String messageText;
  private ImageResourceBundle resources = null;
  /**
   * Shared by every instance. Each constructor calls setPackage on it again, which changes it for
   * all pages at once.
   */
  protected static MessageBundle messageBundle;
  private LWLabel versionLabel;
  private LWTextField versionField;
  private LWLabel issuerLabel;
  private LWTextField issuerField;
  private LWLabel subjectLabel;
  private LWTextField subjectField;
  private LWLabel expiryLabel;
  private LWTextField expiryField;
  private LWLabel serialLabel;
  private LWTextField serialField;
  private LWLabel keySizeLabel;
  private LWTextField keySizeField;
  private LWLabel keyTypeLabel;
  private LWTextField keyTypeField;
  private LWLabel md5Label;
  private LWTextField md5Field;
  private LWLabel sha1Label;
  private LWTextField sha1Field;

  public WalletBasePage(String paramString)
  {
    super(paramString);
    this.resources = new ImageResourceBundle("Owm");
    messageBundle.setPackage("oracle.security.resources");
  }

  public WalletBasePage(OwmoClient paramOwmoClient, String paramString, int paramInt) {
    super(paramString);
    this.index = paramInt;
    this.certificate = paramOwmoClient;
    this.resources = new ImageResourceBundle("Owm");
    messageBundle.setPackage("oracle.security.resources");
  }

  /**
   * Requires the three-argument constructor, so that certificate is set. It also requires
   * onCreatePage to have run first, because the text fields only exist after createFieldContainer.
   */
  protected void initializePage()
  {
    Object localObject = null;
    CertificateInfo localCertificateInfo = this.certificate.getCertInfo(this.index);
    fillFields(localCertificateInfo);
  }

  /**
   * Numeric values go through String.valueOf. String values are passed to setText unchanged.
   */
  protected void fillFields(CertificateInfo paramCertificateInfo) {
    this.subjectField.setText(paramCertificateInfo.getSubject());
    this.issuerField.setText(paramCertificateInfo.getIssuer());
    this.versionField.setText(String.valueOf(paramCertificateInfo.getVersion()));
    this.serialField.setText(String.valueOf(paramCertificateInfo.getSerialNumber()));
    this.expiryField.setText(paramCertificateInfo.getExpiry());
    this.keySizeField.setText(String.valueOf(paramCertificateInfo.getKeySize()));
    this.keyTypeField.setText(paramCertificateInfo.getKeyType());
    this.md5Field.setText(paramCertificateInfo.getMd5Fingerprint());
    this.sha1Field.setText(paramCertificateInfo.getSha1Fingerprint());
  }

  protected Image loadImage(String paramString) {
    return this.resources.getImage(paramString);
  }

  /**
   * The base page has no header image. createFieldContainer still places an ImageCanvas built from
   * whatever this returns.
   */
  protected Image getHeaderImage() {
    return null;
  }

  /**
   * Adds the image on its own row (gridwidth REMAINDER), anchored top left (anchor NORTHWEST),
   * unstretched (fill NONE), with 22 pixels of internal padding in each direction.
   */
  protected void addImageCanvas(EwtContainer paramEwtContainer, String paramString) {
    GridBagLayout localGridBagLayout = (GridBagLayout)paramEwtContainer.getLayout();
    Image localImage = this.resources.getImage(paramString);
    ImageCanvas localImageCanvas = new ImageCanvas(localImage);
    GridBagConstraints localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = 18;
    localGridBagConstraints.fill = 0;
    localGridBagConstraints.insets = new Insets(0, 20, 0, 5);
    localGridBagConstraints.ipadx = 22;
    localGridBagConstraints.ipady = 22;
    localGridBagConstraints.weightx = 0.0D;
    localGridBagConstraints.weighty = 0.8D;
    localGridBagConstraints.gridwidth = 0;
    ((GridBagLayout)paramEwtContainer.getLayout()).setConstraints(localImageCanvas, localGridBagConstraints);
    paramEwtContainer.add(localImageCanvas);
  }

  /**
   * Two stacked parts. The field block takes weighty 0 and only stretches across (fill
   * HORIZONTAL). The empty container below takes weighty 1 and fill BOTH, so it absorbs all extra
   * height and keeps the fields pinned to the top.
   */
  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());

    EwtContainer localFieldContainer = createFieldContainer();
    GridBagConstraints localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = 18;
    localGridBagConstraints.fill = 2;
    localGridBagConstraints.gridwidth = 0;
    localGridBagConstraints.weightx = 1.0D;

    localGridBagConstraints.weighty = 0.0D;
    localGridBagConstraints.insets = new Insets(10, 5, 5, 5);
    ((GridBagLayout)getLayout()).setConstraints(localFieldContainer, localGridBagConstraints);
    add(localFieldContainer);

    // Has no content. It exists only to take up the leftover space.
    EwtContainer localEwtContainer = new EwtContainer();
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = 18;
    localGridBagConstraints.fill = 1;
    localGridBagConstraints.weightx = 1.0D;

    localGridBagConstraints.weighty = 1.0D;
    localGridBagConstraints.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)getLayout()).setConstraints(localEwtContainer, localGridBagConstraints);
    add(localEwtContainer);
  }

  /**
   * Applies the flag to the page and then to each direct child component.
   */
  public void setEnabled(boolean paramBoolean) {
    super.setEnabled(paramBoolean);
    for (int i = 0; i < getComponentCount(); i++)
      getComponent(i).setEnabled(paramBoolean);
  }

  /**
   * Builds a grid where the image fills the first row. Each later row is a label in default-width
   * cells followed by a field with gridwidth REMAINDER, which closes the row. Moving a field ahead
   * of its label would break that pairing.
   */
  protected EwtContainer createFieldContainer()
  {
    EwtContainer localEwtContainer = new EwtContainer();
    localEwtContainer.setLayout(new GridBagLayout());
    GridBagConstraints localGridBagConstraints = null;

    Image localImage = getHeaderImage();

    ImageCanvas localImageCanvas = new ImageCanvas(localImage);
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = 18;
    localGridBagConstraints.fill = 0;
    localGridBagConstraints.insets = new Insets(0, 20, 0, 5);

    localGridBagConstraints.weightx = 0.0D;
    localGridBagConstraints.weighty = 0.8D;
    localGridBagConstraints.gridwidth = 0;
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(localImageCanvas, localGridBagConstraints);
    localEwtContainer.add(localImageCanvas);

    // messageText is reused for each label in turn. After this method it holds the last label text
    // fetched, the one for key "1103".
    this.messageText = messageBundle.getMessage("1067", false);

    // Subject, issuer and version labels anchor top left (anchor NORTHWEST) without stretching
    // (fill NONE). The labels from serial onward anchor top right (anchor NORTHEAST), stretch
    // across (fill HORIZONTAL) and have a 15 pixel right inset.
    this.subjectLabel = new LWLabel(this.messageText, 1);
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = 18;
    localGridBagConstraints.fill = 0;

    localGridBagConstraints.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.subjectLabel, localGridBagConstraints);
    localEwtContainer.add(this.subjectLabel);

    // Placeholder text shared by every field except the two fingerprint fields. fillFields
    // replaces it.
    String str = messageBundle.getMessage("1013", false);

    this.subjectField = new LWTextField(str);
    this.subjectField.setName("SubjField");
    this.subjectField.setEditable(false);
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.weightx = 1.0D;

    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;
    localGridBagConstraints.gridwidth = 0;
    localGridBagConstraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.subjectField, localGridBagConstraints);
    localEwtContainer.add(this.subjectField);
    this.subjectLabel.setLabelFor(this.subjectField);

    this.messageText = messageBundle.getMessage("1068", false);

    this.issuerLabel = new LWLabel(this.messageText, 1);
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = 18;
    localGridBagConstraints.fill = 0;

    localGridBagConstraints.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.issuerLabel, localGridBagConstraints);
    localEwtContainer.add(this.issuerLabel);

    this.issuerField = new LWTextField(str);
    this.issuerField.setName("IssuerField");
    this.issuerField.setEditable(false);
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.weightx = 1.0D;

    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;
    localGridBagConstraints.gridwidth = 0;
    localGridBagConstraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.issuerField, localGridBagConstraints);
    localEwtContainer.add(this.issuerField);
    this.issuerLabel.setLabelFor(this.issuerField);

    this.messageText = messageBundle.getMessage("1066", false);

    LWLabel localLWLabel = new LWLabel(this.messageText, 1);
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = 18;
    localGridBagConstraints.fill = 0;

    localGridBagConstraints.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(localLWLabel, localGridBagConstraints);
    localEwtContainer.add(localLWLabel);

    // No anchor is set here, so this field keeps the default CENTER anchor, unlike the other
    // fields.
    this.versionField = new LWTextField(str);
    this.versionField.setEditable(false);
    this.versionField.setName("VersionField");
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.weightx = 1.0D;

    localGridBagConstraints.gridwidth = 0;
    localGridBagConstraints.fill = 2;
    localGridBagConstraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.versionField, localGridBagConstraints);
    localEwtContainer.add(this.versionField);
    localLWLabel.setLabelFor(this.versionField);

    this.messageText = messageBundle.getMessage("1057", false);

    this.serialLabel = new LWLabel(this.messageText, 1);
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;

    localGridBagConstraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.serialLabel, localGridBagConstraints);
    localEwtContainer.add(this.serialLabel);

    this.serialField = new LWTextField(str);
    this.serialField.setEditable(false);
    this.serialField.setName("SerialField");
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.weightx = 1.0D;

    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;
    localGridBagConstraints.gridwidth = 0;
    localGridBagConstraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.serialField, localGridBagConstraints);
    localEwtContainer.add(this.serialField);
    this.serialLabel.setLabelFor(this.serialField);

    this.messageText = messageBundle.getMessage("1058", false);

    this.expiryLabel = new LWLabel(this.messageText, 1);
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;

    localGridBagConstraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.expiryLabel, localGridBagConstraints);
    localEwtContainer.add(this.expiryLabel);

    this.expiryField = new LWTextField(str);
    this.expiryField.setEditable(false);
    this.expiryField.setName("ExpField");
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.weightx = 1.0D;

    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;
    localGridBagConstraints.gridwidth = 0;
    localGridBagConstraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.expiryField, localGridBagConstraints);
    localEwtContainer.add(this.expiryField);
    this.expiryLabel.setLabelFor(this.expiryField);

    this.messageText = messageBundle.getMessage("1046", false);

    this.keySizeLabel = new LWLabel(this.messageText, 1);
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;

    localGridBagConstraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.keySizeLabel, localGridBagConstraints);
    localEwtContainer.add(this.keySizeLabel);

    this.keySizeField = new LWTextField(str);
    this.keySizeField.setEditable(false);
    this.keySizeField.setName("KeySizeField");
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.weightx = 1.0D;

    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;
    localGridBagConstraints.gridwidth = 0;
    localGridBagConstraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.keySizeField, localGridBagConstraints);
    localEwtContainer.add(this.keySizeField);
    this.keySizeLabel.setLabelFor(this.keySizeField);

    this.messageText = messageBundle.getMessage("1069", false);

    this.keyTypeLabel = new LWLabel(this.messageText, 1);
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;

    // Only the key type row has a 5 pixel bottom inset, on both the label and the field.
    localGridBagConstraints.insets = new Insets(5, 20, 5, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.keyTypeLabel, localGridBagConstraints);
    localEwtContainer.add(this.keyTypeLabel);

    this.keyTypeField = new LWTextField(str);
    this.keyTypeField.setEditable(false);
    this.keyTypeField.setName("KeyTypeField");
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.weightx = 1.0D;

    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;
    localGridBagConstraints.gridwidth = 0;
    localGridBagConstraints.insets = new Insets(5, 20, 5, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.keyTypeField, localGridBagConstraints);
    localEwtContainer.add(this.keyTypeField);
    this.keyTypeLabel.setLabelFor(this.keyTypeField);

    this.messageText = messageBundle.getMessage("1102", false);

    this.md5Label = new LWLabel(this.messageText, 1);
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;

    localGridBagConstraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.md5Label, localGridBagConstraints);
    localEwtContainer.add(this.md5Label);

    // Unlike the other fields, the fingerprint fields start empty rather than with the
    // placeholder.
    this.md5Field = new LWTextField();
    this.md5Field.setEditable(false);
    this.md5Field.setName("CertMD5FpField");
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.weightx = 1.0D;

    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;
    localGridBagConstraints.gridwidth = 0;
    localGridBagConstraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.md5Field, localGridBagConstraints);
    localEwtContainer.add(this.md5Field);
    this.md5Label.setLabelFor(this.md5Field);

    this.messageText = messageBundle.getMessage("1103", false);

    this.sha1Label = new LWLabel(this.messageText, 1);
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;

    localGridBagConstraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.sha1Label, localGridBagConstraints);
    localEwtContainer.add(this.sha1Label);

    this.sha1Field = new LWTextField();
    this.sha1Field.setEditable(false);
    this.sha1Field.setName("CertSHA1FpField");
    localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.weightx = 1.0D;

    localGridBagConstraints.anchor = 12;
    localGridBagConstraints.fill = 2;
    localGridBagConstraints.gridwidth = 0;
    localGridBagConstraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.sha1Field, localGridBagConstraints);
    localEwtContainer.add(this.sha1Field);
    this.sha1Label.setLabelFor(this.sha1Field);

    return localEwtContainer;
  }
  static
  {
    messageBundle = new MessageBundle("Owm");
  }
}
