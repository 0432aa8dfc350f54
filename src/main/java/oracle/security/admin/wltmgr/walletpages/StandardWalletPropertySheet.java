package oracle.security.admin.wltmgr.walletpages;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Property sheet that tracks the most recently added page as a StandardWalletPropertyPage.
 */
public class StandardWalletPropertySheet extends PropertySheet
{
  /**
   * The last page passed to addPage, or null before any page is added.
   */
  StandardWalletPropertyPage currentPage;

  /**
   * Package-private, so only classes in this package create the sheet.
   */
  StandardWalletPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);

    this.currentPage = null;
  }

  /**
   * Empty override, so this sheet adds no buttons.
   */
  protected void addButtons()
  {
  }

  protected void addPage(PropertyPage page)
  {
    super.addPage(page);
    // Every page added must be a StandardWalletPropertyPage. Otherwise this cast throws after
    // super.addPage has already added the page.
    this.currentPage = (StandardWalletPropertyPage)page;
  }
}
