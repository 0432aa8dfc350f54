/*
 * Property sheet that adds no buttons and routes apply and revert to the page added most recently.
 * Apply saves that page, clears the modified flag and reloads it, while revert only clears the
 * flag and reloads.
 */
package oracle.security.admin.wltmgr.walletpages;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class WalletPropertySheet extends PropertySheet {

    WalletPropertyPage currentPage = null;

    WalletPropertySheet(ImageLoader std) {
        super(std);
    }

    protected void addButtons() {
    }

    protected void addPage(PropertyPage page) {
        super.addPage(page);
        currentPage = (WalletPropertyPage)page;
    }

    public void onApply() {
        // currentPage stays null until addPage has run, so a page must be added before onApply or
        // onRevert is called.
        currentPage.save();
        resetModified();
        currentPage.initializePage();
    }

    public void onRevert() {
        resetModified();
        currentPage.initializePage();
    }
}
