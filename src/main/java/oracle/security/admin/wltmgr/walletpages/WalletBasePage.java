/*
 * Builds a read-only page that lists one certificate's subject, issuer, version, serial number,
 * expiry, key size, key type, and MD5 and SHA-1 fingerprints. onCreatePage places the field panel
 * from createFieldContainer above a filler that absorbs extra height, and initializePage then
 * fills the text fields from the certificate info at the stored index. The fields exist only after
 * createFieldContainer has run, so fillFields depends on that order. Subclasses can supply a
 * header image through getHeaderImage and add further images with addImageCanvas. Every label text
 * comes from one static message bundle shared by all instances.
 */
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

public class WalletBasePage extends PropertyPage
{
  /**
   * Selects which certificate of the client to show; initializePage passes it to getCertInfo.
   */
  protected int index;
  protected OwmoClient certificate;
  /**
   * Reused as scratch space for each label while createFieldContainer builds them. Afterwards it
   * holds the last label's text.
   */
  protected String messageText;
  private ImageResourceBundle resources = null;
  /**
   * Created in the static initializer at the end of the class, before any constructor runs, and
   * shared by all pages. Each constructor calls setPackage on it again.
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

  /**
   * Leaves index at 0 and certificate null. With this constructor, initializePage works only if a
   * subclass sets certificate first or overrides initializePage.
   */
  public WalletBasePage(String title)
  {
    super(title);
    this.resources = new ImageResourceBundle("Owm");
    messageBundle.setPackage("oracle.security.resources");
  }

  public WalletBasePage(OwmoClient client, String title, int index) {
    super(title);
    this.index = index;
    this.certificate = client;
    this.resources = new ImageResourceBundle("Owm");
    messageBundle.setPackage("oracle.security.resources");
  }

  protected void initializePage()
  {
    // Needs certificate to be set and the fields to have been built by onCreatePage; otherwise it
    // throws NullPointerException.
    fillFields(this.certificate.getCertInfo(this.index));
  }

  /**
   * info must not be null. Each getter's result replaces the text of its matching field,
   * overwriting the placeholder.
   */
  protected void fillFields(CertificateInfo info) {
    this.subjectField.setText(info.getSubject());
    this.issuerField.setText(info.getIssuer());
    // String.valueOf turns the version, serial number and key size into text whatever their type;
    // a version of 3 shows as "3".
    this.versionField.setText(String.valueOf(info.getVersion()));
    this.serialField.setText(String.valueOf(info.getSerialNumber()));
    this.expiryField.setText(info.getExpiry());
    this.keySizeField.setText(String.valueOf(info.getKeySize()));
    this.keyTypeField.setText(info.getKeyType());
    this.md5Field.setText(info.getMd5Fingerprint());
    this.sha1Field.setText(info.getSha1Fingerprint());
  }

  protected Image loadImage(String name) {
    // Reads from the same "Owm" image bundle that addImageCanvas uses.
    return this.resources.getImage(name);
  }

  /**
   * The base page has no header image. createFieldContainer still adds an ImageCanvas for whatever
   * this returns, so a subclass overrides this method to show one.
   */
  protected Image getHeaderImage() {
    return null;
  }

  /**
   * Puts one image on its own row of the given panel, which must already use a GridBagLayout or
   * the cast fails. The image keeps its natural size plus 22 pixels of internal padding in width
   * and height, has a 20-pixel left and 5-pixel right margin, and has a vertical weight of 0.8.
   */
  protected void addImageCanvas(EwtContainer panel, String name) {
    GridBagLayout layout = (GridBagLayout)panel.getLayout();
    Image image = this.resources.getImage(name);
    ImageCanvas imageCanvas = new ImageCanvas(image);
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(0, 20, 0, 5);
    c.ipadx = 22;
    c.ipady = 22;
    c.weightx = 0.0;
    c.weighty = 0.8;
    c.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)panel.getLayout()).setConstraints(imageCanvas, c);
    panel.add(imageCanvas);
  }

  protected void onCreatePage()
  {
    // The page has two rows: the field panel on top, then a filler below it.
    setLayout(new GridBagLayout());

    EwtContainer fields = createFieldContainer();
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx = 1.0;

    // Zero vertical weight keeps the field panel at its preferred height while it still stretches
    // across the full width.
    c.weighty = 0.0;
    c.insets = new Insets(10, 5, 5, 5);
    ((GridBagLayout)getLayout()).setConstraints(fields, c);
    add(fields);

    EwtContainer filler = new EwtContainer();
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1.0;

    // The filler is the only component added here with vertical weight, so it receives all spare
    // height and keeps the fields pinned to the top of the page.
    c.weighty = 1.0;
    c.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)getLayout()).setConstraints(filler, c);
    add(filler);
  }

  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // Only the page's direct children are visited, which are the field panel and the filler added
    // by onCreatePage. Components nested inside them are not reached by this loop.
    for (int i = 0; i < getComponentCount(); i++)
      getComponent(i).setEnabled(enabled);
  }

  protected EwtContainer createFieldContainer()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    GridBagConstraints c = null;

    // The header image takes its own row (REMAINDER) above the label and field rows. With weighty
    // 0.8, it is the only component this method gives vertical weight, so any spare height in this
    // panel goes to that row.
    Image image = getHeaderImage();

    ImageCanvas imageCanvas = new ImageCanvas(image);
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(0, 20, 0, 5);

    c.weightx = 0.0;
    c.weighty = 0.8;
    c.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)panel.getLayout()).setConstraints(imageCanvas, c);
    panel.add(imageCanvas);

    // Each label and field pair forms one row. The label sits in the first column with no
    // horizontal weight, and the field is marked REMAINDER, so it ends the row and takes all extra
    // width through weightx 1.0.
    this.messageText = messageBundle.getMessage("1067", false);

    this.subjectLabel = new LWLabel(this.messageText, 1);
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;

    // Labels get a 5-pixel top margin and a 20-pixel left margin, matching the 20-pixel left
    // margin of the fields.
    c.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.subjectLabel, c);
    panel.add(this.subjectLabel);

    // Initial text shared by the seven value fields created below; the MD5 and SHA-1 fields start
    // empty instead.
    String placeholder = messageBundle.getMessage("1013", false);

    this.subjectField = new LWTextField(placeholder);
    this.subjectField.setName("SubjField");
    // The user cannot edit the field; fillFields later replaces the placeholder text.
    this.subjectField.setEditable(false);
    c = new GridBagConstraints();
    c.weightx = 1.0;

    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.subjectField, c);
    panel.add(this.subjectField);
    this.subjectLabel.setLabelFor(this.subjectField);

    this.messageText = messageBundle.getMessage("1068", false);

    this.issuerLabel = new LWLabel(this.messageText, 1);
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;

    c.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.issuerLabel, c);
    panel.add(this.issuerLabel);

    this.issuerField = new LWTextField(placeholder);
    this.issuerField.setName("IssuerField");
    this.issuerField.setEditable(false);
    c = new GridBagConstraints();
    c.weightx = 1.0;

    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.issuerField, c);
    panel.add(this.issuerField);
    this.issuerLabel.setLabelFor(this.issuerField);

    this.messageText = messageBundle.getMessage("1066", false);

    LWLabel label = new LWLabel(this.messageText, 1);
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;

    c.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(label, c);
    panel.add(label);

    this.versionField = new LWTextField(placeholder);
    this.versionField.setEditable(false);
    this.versionField.setName("VersionField");
    c = new GridBagConstraints();
    c.weightx = 1.0;

    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.versionField, c);
    panel.add(this.versionField);
    label.setLabelFor(this.versionField);

    this.messageText = messageBundle.getMessage("1057", false);

    this.serialLabel = new LWLabel(this.messageText, 1);
    c = new GridBagConstraints();
    // From the serial row on, labels are anchored northeast, stretched horizontally and given a
    // 15-pixel right margin, while the first three labels keep their natural width with a 5-pixel
    // right margin. The label column is as wide as its widest label, and the stretched labels fill
    // that width.
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;

    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.serialLabel, c);
    panel.add(this.serialLabel);

    this.serialField = new LWTextField(placeholder);
    this.serialField.setEditable(false);
    this.serialField.setName("SerialField");
    c = new GridBagConstraints();
    c.weightx = 1.0;

    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.serialField, c);
    panel.add(this.serialField);
    this.serialLabel.setLabelFor(this.serialField);

    this.messageText = messageBundle.getMessage("1058", false);

    this.expiryLabel = new LWLabel(this.messageText, 1);
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;

    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.expiryLabel, c);
    panel.add(this.expiryLabel);

    this.expiryField = new LWTextField(placeholder);
    this.expiryField.setEditable(false);
    this.expiryField.setName("ExpField");
    c = new GridBagConstraints();
    c.weightx = 1.0;

    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.expiryField, c);
    panel.add(this.expiryField);
    this.expiryLabel.setLabelFor(this.expiryField);

    this.messageText = messageBundle.getMessage("1046", false);

    this.keySizeLabel = new LWLabel(this.messageText, 1);
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;

    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.keySizeLabel, c);
    panel.add(this.keySizeLabel);

    this.keySizeField = new LWTextField(placeholder);
    this.keySizeField.setEditable(false);
    this.keySizeField.setName("KeySizeField");
    c = new GridBagConstraints();
    c.weightx = 1.0;

    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.keySizeField, c);
    panel.add(this.keySizeField);
    this.keySizeLabel.setLabelFor(this.keySizeField);

    this.messageText = messageBundle.getMessage("1069", false);

    this.keyTypeLabel = new LWLabel(this.messageText, 1);
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;

    // The key-type row is the only row with a 5-pixel bottom margin, which leaves a gap before the
    // fingerprint rows.
    c.insets = new Insets(5, 20, 5, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.keyTypeLabel, c);
    panel.add(this.keyTypeLabel);

    this.keyTypeField = new LWTextField(placeholder);
    this.keyTypeField.setEditable(false);
    this.keyTypeField.setName("KeyTypeField");
    c = new GridBagConstraints();
    c.weightx = 1.0;

    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 5, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.keyTypeField, c);
    panel.add(this.keyTypeField);
    this.keyTypeLabel.setLabelFor(this.keyTypeField);

    this.messageText = messageBundle.getMessage("1102", false);

    this.md5Label = new LWLabel(this.messageText, 1);
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;

    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.md5Label, c);
    panel.add(this.md5Label);

    // Created without the placeholder, so the fingerprint fields stay blank until fillFields runs.
    this.md5Field = new LWTextField();
    this.md5Field.setEditable(false);
    this.md5Field.setName("CertMD5FpField");
    c = new GridBagConstraints();
    c.weightx = 1.0;

    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.md5Field, c);
    panel.add(this.md5Field);
    this.md5Label.setLabelFor(this.md5Field);

    this.messageText = messageBundle.getMessage("1103", false);

    this.sha1Label = new LWLabel(this.messageText, 1);
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;

    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.sha1Label, c);
    panel.add(this.sha1Label);

    this.sha1Field = new LWTextField();
    this.sha1Field.setEditable(false);
    this.sha1Field.setName("CertSHA1FpField");
    c = new GridBagConstraints();
    c.weightx = 1.0;

    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)panel.getLayout()).setConstraints(this.sha1Field, c);
    panel.add(this.sha1Field);
    this.sha1Label.setLabelFor(this.sha1Field);

    return panel;
  }
  static
  {
    messageBundle = new MessageBundle("Owm");
  }
}
