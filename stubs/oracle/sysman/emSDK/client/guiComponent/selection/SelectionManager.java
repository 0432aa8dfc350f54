// Stand-in for the application container's selection manager (not available; the name is ours,
// the code only reaches it through TreeDetailAppComponent.getSelectionManager()): holds the
// current tree selection, updated by the tree before selection listeners and commands run.
package oracle.sysman.emSDK.client.guiComponent.selection;

public class SelectionManager {
    private Selection[] selections = new Selection[0];

    public synchronized void setSelections(Selection[] selections) {
        this.selections = selections == null ? new Selection[0] : selections.clone();
    }

    public synchronized Selection[] getAllSelections() {
        return selections.clone();
    }
}
