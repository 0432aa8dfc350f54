/*
 * Displays a read-only summary of one certificate request held by the wallet client: its identity,
 * key size, key type and path. onCreatePage must run first, since it builds the form through
 * createForm and stores the text fields. initializePage then fetches the request at pageIndex, and
 * when one exists, showDetails copies its values into those fields. Fields that stay unfilled keep
 * the text they were built with.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.security.admin.wltmgr.owmo.CertRequestInfo;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletDetailPage extends WalletBasePage
{
  private LWLabel     identityLabel;
  private LWTextField identityField;
  private LWLabel     keySizeLabel;
  private LWTextField keySizeField;
  private LWLabel     keyTypeLabel;
  private LWTextField keyTypeField;
  private LWLabel     certRequestLabel;
  private LWTextArea  certRequestArea;
  private ScrollBox   certRequestScroll;

  /**
   * Position of the certificate request within the wallet client; initializePage is the only
   * reader.
   */
  private int pageIndex;
  /**
   * Scratch holder, reused for each label's message text while the form is built.
   */
  protected String labelText;

  /**
   * Shared across instances; the constructor resets its package before createForm reads any
   * message.
   */
  protected static MessageBundle messages=new MessageBundle("Owm");

  private OwmoClient wallet;


  public WalletDetailPage(OwmoClient wallet,
			 String title, int pageIndex)
  {
    super(title);

    this.pageIndex = pageIndex;
    this.wallet = wallet;

    messages.setPackage("oracle.security.resources");
  }

  protected void initializePage()
  {
     
    // A null return means there is no request at that index, and the fields then keep their
    // initial text.
    CertRequestInfo cInfo = wallet.getCertRequest(pageIndex);

    if(cInfo != null && cInfo instanceof CertRequestInfo)
    {
      showDetails(cInfo);
    }

  }
  
  protected void showDetails(CertRequestInfo cInfo)
  {
    // Relies on createForm having already assigned these fields; if this runs before that, it
    // throws NullPointerException.
    identityField.setText(cInfo.getIdentity());

    // String.valueOf turns the key size into its text form, so 2048 shows as "2048".
    keySizeField.setText(String.valueOf(cInfo.getKeySize()) );

    keyTypeField.setText(cInfo.getKeyType());

    certRequestArea.setText(cInfo.getPath());

  }

  // builds the page's components
  protected void onCreatePage()
  {
    // set a GridBagLayout manager
    setLayout(new GridBagLayout());

    // create container to hold page components
    EwtContainer cont = createForm();

    // A single constraint lets the form fill the page in both directions with a 5-pixel margin, so
    // resizing the page resizes the form.
    GridBagConstraints con = new GridBagConstraints();
    con.anchor = con.NORTHWEST;
    con.fill = con.BOTH;
    con.weightx = 1.0;
    con.weighty = 1.0;
    con.insets = new Insets(5, 5, 5, 5);
    
    ((GridBagLayout)getLayout()).setConstraints(cont, con);
    add(cont);
  }

  //
  // set all the sub components to enabled/disabled state
  //
  public void setEnabled(boolean state)
  {
    super.setEnabled(state);
    // The loop reaches direct children only, which after onCreatePage is the single form
    // container, not the text fields inside it.
    for (int j = 0; j < getComponentCount(); j++)
      getComponent(j).setEnabled(state);
  }

  //
  // create the certificate request checking form
  //
  protected EwtContainer createForm()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    GridBagConstraints con = null;

    // Load the page icon
    Image keyImage = super.loadImage("1033");
    ImageCanvas iconCanvas = new ImageCanvas(keyImage);
    con = new GridBagConstraints();
    con.anchor = GridBagConstraints.NORTHWEST;
    con.fill = GridBagConstraints.NONE;
    con.insets = new Insets(10, 20, 0, 5);
    // ipadx and ipady add 22 pixels to the icon canvas's minimum width and height. REMAINDER gives
    // the icon a row to itself.
    con.ipadx = 22;
    con.ipady = 22;
    con.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)panel.getLayout()).setConstraints(iconCanvas, con);
    panel.add(iconCanvas);

    // create label
    labelText = messages.getMessage("1091",false);

    LWLabel idLabel = new LWLabel(labelText,
                                                1);

    con = new GridBagConstraints();
    con.anchor = GridBagConstraints.NORTHWEST;
    con.fill = GridBagConstraints.NONE;
    con.insets = new Insets(0, 20, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(idLabel, con);
    panel.add(idLabel);

    // identity field
    identityField = new LWTextField();
    identityField.setEditable(false);
    identityField.setName("IdentityField");

    con = new GridBagConstraints();
    con.weightx = 1.0;
    // REMAINDER ends the row, so each label shares a row with its field and the next label starts
    // a new row.
    con.gridwidth = GridBagConstraints.REMAINDER;
    con.fill = GridBagConstraints.HORIZONTAL;
    con.insets = new Insets(5, 20, 5, 20);

    ((GridBagLayout)panel.getLayout()).setConstraints(identityField, con);
    panel.add(identityField);
    idLabel.setLabelFor(identityField);

    // key size field
    labelText = messages.getMessage("1046",false);

    keySizeLabel = new LWLabel(labelText,
                                           1);

    con = new GridBagConstraints();
    con.anchor = GridBagConstraints.NORTHWEST;
    con.fill = GridBagConstraints.NONE;
    con.insets = new Insets(5, 20, 0, 5);

    ((GridBagLayout)panel.getLayout()).setConstraints(keySizeLabel, con);
    panel.add(keySizeLabel);

    // The same placeholder message fills the key size and key type fields until showDetails
    // replaces it; the identity field and request area start empty.
    String dummyText=messages.getMessage("1013",false);

    keySizeField = new LWTextField(dummyText);
    keySizeField.setEditable(false);
    keySizeField.setName("KeySizeField");


    con = new GridBagConstraints();
    con.weightx = 1.0;
    con.anchor = GridBagConstraints.NORTHEAST;
    con.fill = GridBagConstraints.HORIZONTAL;
    con.gridwidth = GridBagConstraints.REMAINDER;
    con.insets = new Insets(5, 20, 0, 20);

    ((GridBagLayout)panel.getLayout()).setConstraints(keySizeField, con);
    panel.add(keySizeField);
    keySizeLabel.setLabelFor(keySizeField);

    // key type field
    labelText = messages.getMessage("1069",false);

    keyTypeLabel = new LWLabel(labelText,
                                             1);

    con = new GridBagConstraints();
    con.anchor = GridBagConstraints.NORTHWEST;
    con.fill = GridBagConstraints.NONE;
    con.insets = new Insets(5, 20, 0, 5);

    ((GridBagLayout)panel.getLayout()).setConstraints(keyTypeLabel, con);
    panel.add(keyTypeLabel);

    keyTypeField = new LWTextField(dummyText);
    keyTypeField.setName("KeyTypeField");
    keyTypeField.setEditable(false);

    con = new GridBagConstraints();
    con.weightx = 1.0;
    con.anchor = GridBagConstraints.NORTHEAST;
    con.fill = GridBagConstraints.HORIZONTAL;
    con.gridwidth = GridBagConstraints.REMAINDER;
    con.insets = new Insets(5, 20, 0, 20);

    ((GridBagLayout)panel.getLayout()).setConstraints(keyTypeField, con);
    panel.add(keyTypeField);
    keyTypeLabel.setLabelFor(keyTypeField);


    // certificate request field
    labelText = messages.getMessage("1092",false);

    certRequestLabel = new LWLabel(labelText,
                                                 1);

    con = new GridBagConstraints();
    con.anchor = GridBagConstraints.NORTHWEST;
    con.fill = GridBagConstraints.NONE;
    // Unlike the other labels, this one ends its own row, so the request area gets a full-width
    // row below it.
    con.gridwidth = GridBagConstraints.REMAINDER;
    con.insets = new Insets(15, 20, 5, 15);

    ((GridBagLayout)panel.getLayout()).setConstraints(certRequestLabel, con);
    panel.add(certRequestLabel);

    certRequestArea = new LWTextArea();
    certRequestArea.setName("CertReqField");
    certRequestArea.setEditable(false);
    // A fixed-width font keeps the characters of the shown text aligned in columns.
    certRequestArea.setFont(new Font("Monospaced", Font.PLAIN, 12));

    certRequestScroll = new ScrollBox(certRequestArea,0,0);

    con = new GridBagConstraints();
    con.weightx = 1.0;
    // weighty 1.0 makes the scrolled request area the only component that takes extra height;
    // everything above keeps its preferred height.
    con.weighty = 1.0;
    con.anchor = GridBagConstraints.NORTHEAST;
    con.fill = GridBagConstraints.BOTH;
    con.gridwidth = GridBagConstraints.REMAINDER;
    con.insets = new Insets(5, 20, 15, 15);

    ((GridBagLayout)panel.getLayout()).setConstraints(certRequestScroll, con);
    panel.add(certRequestScroll);
    certRequestLabel.setLabelFor(certRequestArea);

 
    return panel;
  }

}
