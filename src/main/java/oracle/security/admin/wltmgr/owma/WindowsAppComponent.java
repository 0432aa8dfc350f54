/*
 * Windows variant of WalletComponent, which the application chooses on Windows, and it overrides
 * three hooks. The wallet menu gains a checkbox item for using the Windows registry, followed by a
 * separator. The client object is a WindowsWalletClient, and the detail component is a
 * WalletRegistryComponent.
 */
package oracle.security.admin.wltmgr.owma;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.security.admin.util.Trace;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmo.WindowsWalletClient;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;

public class WindowsAppComponent extends WalletComponent {

    public WindowsAppComponent(WebApplication webApp) {
        super(webApp);
    }

    protected void customizeWalletMenu(LWMenu walletMenu) {
        CheckboxMenuCommandItem commandItem = menuFactory.createCheckboxMenuItem("WALLET_USE_WINDOWS_REGISTRY", "1804");
        commandItem.setName("WALLET_USE_WINDOWS_REGISTRY");
        walletMenu.getSubMenu().add(commandItem);
        walletMenu.getSubMenu().add(new LWMenuSeparator());
    }

    protected OwmoClient createClientObject() {
        return new WindowsWalletClient();
    }

    protected WalletCommandHandler createDetailComponent() {
        return new WalletRegistryComponent(webApp, this);
    }

    private void logMessage(String message) {
        Trace.trace("OwmaWinDetailComponent: " + message);
    }

}
