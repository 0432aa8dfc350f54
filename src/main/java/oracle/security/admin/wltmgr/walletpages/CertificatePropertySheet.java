/*
 * Property sheet for one wallet entry: it passes the image loader to its base class and leaves
 * addButtons empty, so the sheet shows no buttons.
 */
package oracle.security.admin.wltmgr.walletpages;

import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class CertificatePropertySheet extends PropertySheet {
	CertificatePropertySheet(ImageLoader imageLoader)
    {
      super(imageLoader);
    }

    protected void addButtons()
    {
      // No buttons are added to this sheet.
    }
}
