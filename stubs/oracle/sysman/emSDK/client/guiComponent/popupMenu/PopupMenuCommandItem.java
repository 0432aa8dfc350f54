// Stand-in for the application container's PopupMenuCommandItem (not available): describes one
// entry of a right-click menu (command id, label with '&' mnemonic, command type, enabled flag).
// The tree turns these into a popup; choosing an entry sends its id as a CommandEvent.
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

public class PopupMenuCommandItem {
    private final int commandId;
    private final String label;
    private final String type;
    private boolean enabled = true;

    /** style has no effect here. */
    public PopupMenuCommandItem(int commandId, String label, String type, int style) {
        this.commandId = commandId;
        this.label = label;
        this.type = type;
    }

    public int getCommandId() {
        return commandId;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
