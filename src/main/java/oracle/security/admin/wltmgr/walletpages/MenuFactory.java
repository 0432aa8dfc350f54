/*
 * Builds localized menus and menu items. Each method looks up its label in the message bundle by
 * ID; top-level menus pair that label with a new popup menu, and the items pair it with the given
 * command string.
 */
package oracle.security.admin.wltmgr.walletpages;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Creates menus and menu command items with labels taken from the
 * message bundle.
 */
public class MenuFactory {

    protected String keyPrefix;
    protected static MessageBundle messages = new MessageBundle("Owm");
        
    /**
     * The bundle is static and shared by all instances, so each new factory sets its package again
     * before any label lookup.
     */
    public MenuFactory() {
        messages.setPackage("oracle.security.resources");
    }

    /**
     * Each menu gets its own new popup menu to hold the items added to it later.
     */
    public LWMenu createMenu(String mnuTextID) {
        LWMenu mnu = new LWMenu(messages.getMessage
                                  (mnuTextID, false),
                                new LWPopupMenu());
        return mnu;
    }

    public MenuCommandItem createCommandItem(String command, String labelID) {
        MenuCommandItem item = new MenuCommandItem(command,
                                                   messages.getMessage
                                                      (labelID, false));
        return item;
    }

    public CheckboxMenuCommandItem createCheckboxItem(String command, String labelID) {
        CheckboxMenuCommandItem item = new CheckboxMenuCommandItem(command, 
                                                                   messages.getMessage
                                                                      (labelID, false));
        return item;
    }
}
