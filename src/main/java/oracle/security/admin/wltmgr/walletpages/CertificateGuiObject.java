package oracle.security.admin.wltmgr.walletpages;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class CertificateGuiObject extends GuiObject
{
  /**
   * Constructor
   *
   * @param prodClient	OwmoClient object
   * @param objName	the object name
   */
  public CertificateGuiObject(oracle.security.admin.wltmgr.owmo.OwmoClient prodClient,
                              String objName,
                              oracle.security.admin.wltmgr.owmb.WalletTreeComponent mdl)
  {
    super(prodClient);
    displayName = objName;
    certModel = mdl;
    // bundle is static, so this sets the package on the one instance shared by every object of
    // this class.
    bundle.setPackage("oracle.security.resources");
  }


  public PropertySheet createPropertySheet(ImageLoader imageLoader)
  {
    return new CertificatePropertySheet(imageLoader);
  }

  /**
   * Returns the display name.
   *
   * @return		the display name
   */
  public String getDisplayName()
  {
    return displayName;
  }

  /**
   * Returns the number of property pages.
   *
   * @return		the number of pages
   */
  public int getNumPages()
  {
    // Must stay in step with createPageAt, which ignores location and always builds the same page.
    return 1;
  }

  /**
   * Creates the property page at the given location.
   *
   * @param location	location of the page
   * @return		the page
   */
  public PropertyPage createPageAt(int location)
  {
    // The title is reloaded from the bundle on each call.
    pageTitle = bundle.getMessage("1111", false);
    return new WalletPreferencesPage(pageTitle,certModel);
  }

  /**
   * This initializer runs after super but before the constructor body, so the objName assignment
   * wins.
   */
  private String  displayName = "";
  private oracle.security.admin.wltmgr.owmb.WalletTreeComponent certModel;

  /**
   * The title of this page.
   */
  protected String  pageTitle;

  /**
   * Messages, read from the "Owm" resource bundle.
   */
  protected static MessageBundle bundle = new MessageBundle("Owm");

}
