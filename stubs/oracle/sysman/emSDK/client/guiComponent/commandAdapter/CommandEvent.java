// Stand-in for the application container's CommandEvent (not available): a command sent to a
// CommandAdapter, either a string command (id -1) or an integer command id (then no string).
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventObject;

public class CommandEvent extends EventObject {
    private final int commandId;
    private final String command;

    public CommandEvent(Object source, String command) {
        this(source, -1, command);
    }

    public CommandEvent(Object source, int commandId) {
        this(source, commandId, null);
    }

    private CommandEvent(Object source, int commandId, String command) {
        super(source);
        this.commandId = commandId;
        this.command = command;
    }

    /** -1 for a string command, otherwise the integer command id. */
    public int getCommandId() {
        return commandId;
    }

    public String getCommand() {
        return command;
    }
}
