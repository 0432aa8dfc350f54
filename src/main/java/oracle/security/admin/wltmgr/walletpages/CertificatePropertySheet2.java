package oracle.security.admin.wltmgr.walletpages;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Property sheet that tracks the most recently added page as a WalletPropertyPage2.
 */
public class CertificatePropertySheet2 extends PropertySheet
{
  WalletPropertyPage2 currentPage;

  CertificatePropertySheet2(ImageLoader paramImageLoader)
  {
    super(paramImageLoader);

    this.currentPage = null;
  }

  /**
   * Empty override, so this sheet adds no buttons.
   */
  protected void addButtons()
  {
  }

  protected void addPage(PropertyPage paramPropertyPage)
  {
    super.addPage(paramPropertyPage);
    // Every page added must be a WalletPropertyPage2. Otherwise this cast throws after
    // super.addPage has already added the page.
    this.currentPage = ((WalletPropertyPage2)paramPropertyPage);
  }
}
