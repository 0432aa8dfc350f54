/*
 * A wallet page whose fields are filled from the certificate information at the index passed to
 * the constructor, with a header image loaded through the base page.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.Image;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class DefaultPage extends WalletBasePage {

    protected String label;

    protected static MessageBundle messages = new MessageBundle("Owm");

    public DefaultPage(OwmoClient client, String label, int index) {
        super(client, label, index);
        // The bundle is static, so each construction sets the package again on the one bundle that
        // all DefaultPage objects share.
        messages.setPackage("oracle.security.resources");

    }

    protected void initializePage() {
        // The page is filled from the trusted certificate at the inherited index.
        fillFields(certificate.getCertInfo(index));
    }

    protected Image getHeaderImage() {
        return super.loadImage("1034");
    }
}
