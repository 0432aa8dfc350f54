package oracle.security.admin.wltmgr.walletpages;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**************************************************************** 
 * Description :- This class provides the single page and the property sheet
 * used to show the details of a wallet entry. 
 * 
 * *****************************************************************/
public class TreeItemDetailsPage extends GuiObject
{
  private int certIndex;
  private OwmoClient certificate;
  /**
   * The constructor always overwrites this, even with null if the caller passes null.
   */
  private String displayName = "";
  protected String pageTitle;  
  /** The resource bundle message object*/
  protected static MessageBundle messages = new MessageBundle("Owm");

  /***************************************************
   * Constructor 
   * @param object The Object
   * @param displayName The Name  
   * @param certIndex The index of the certificate
   ****************************************************/    
  public TreeItemDetailsPage(OwmoClient object, String displayName, int certIndex)
  {
    // The base class receives the object, and a reference is also kept in certificate for
    // createPageAt.
    super(object);

    //Store the index of the certificate. 
    this.certIndex = certIndex ;

    //Store the certificate.
    certificate = object;
    this.displayName = displayName;
    //Store the package name.
    messages.setPackage("oracle.security.resources");
  }

  public String getDisplayName()
  {
    return displayName;
  }

  public int getNumPages()
  {
    // Exactly one page, so createPageAt ignores its index.
    return 1;
  }

  /****************************************************
   * Gets the title for the page and creates the page
   ****************************************************/    
  public PropertyPage createPageAt(int i)
  {
    //Get the title of the page.
    pageTitle = messages.getMessage("1113",false);
    //Create and return the page. 
    return new WalletPage ( certificate, pageTitle, certIndex ) ;
  }

  /***********************************************
   * Creates CertificatePropertySheet for the certificate
   * @param imageLoader The image loader
   * @return The property sheet for certificate
   ***********************************************/    
  public PropertySheet createPropertySheet(ImageLoader imageLoader)
  {
    // This sheet shows no buttons, because CertificatePropertySheet overrides addButtons with an
    // empty body.
    return new CertificatePropertySheet(imageLoader);
  }
}
