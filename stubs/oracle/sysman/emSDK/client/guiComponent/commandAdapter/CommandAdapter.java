// Stand-in for the application container's CommandAdapter (not available): receives commands in
// commandIssued. Menus and toolbars it adopts (addMenu, addToolBar) are put into the application
// window and their command items send their command strings to it (id -1); integer commands
// reach it through TreeDetailAppComponent.addCommandListener.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class CommandAdapter {
    private final WebApplication application;

    public CommandAdapter(WebApplication app) {
        this.application = app;
    }

    /** Receives every command sent to this adapter. Does nothing here. */
    public void commandIssued(CommandEvent command) {
    }

    /** Hooks the menu's command items to this adapter and adds the menu to the menu bar. */
    public void addMenu(LWMenu menu) {
        Container items = menu.getSubMenu().getContent();
        for (int i = 0; i < items.getComponentCount(); i++) {
            Component c = items.getComponent(i);
            if (c instanceof MenuCommandItem)
                ((MenuCommandItem)c).addActionListener(
                    e -> commandIssued(new CommandEvent(e.getSource(), e.getActionCommand())));
        }
        application.addMenu(menu, this);
    }

    /** Hooks the toolbar's command buttons to this adapter and shows the toolbar. */
    public void addToolBar(ToolBar toolBar) {
        for (int i = 0; i < toolBar.getItemCount(); i++) {
            Object item = toolBar.getItem(i);
            if (item instanceof ToolBarCommandButton) {
                ToolBarCommandButton button = (ToolBarCommandButton)item;
                button.setStatusTarget(application);
                button.addActionListener(
                    e -> commandIssued(new CommandEvent(e.getSource(), e.getActionCommand())));
            }
        }
        application.addToolBar(toolBar);
    }

    /** The component this adapter works for; nothing is done with it here. */
    public void setOwner(TreeDetailAppComponent owner) {
    }
}
