package oracle.security.admin.wltmgr.walletpages;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * A wallet page whose fields are filled from the wallet data at the
 * page's index.
 */
public class WalletPage extends WalletBasePage {

    protected String title;
    protected static MessageBundle messages = new MessageBundle("Owm");
    
    public WalletPage(OwmoClient owmo,
                      String title,
                      int walletIndex) {
        super(owmo, title, walletIndex);
        // The bundle is static and shared by every page, so each new page sets its package again
        // on that one instance.
        messages.setPackage("oracle.security.resources");
    }

    protected void initializePage() {
        // The wallet data is fetched for this page's own index each time the page is initialized.
        fillFields(certificate.getEnterpriseCertInfo(index));
    }

}
