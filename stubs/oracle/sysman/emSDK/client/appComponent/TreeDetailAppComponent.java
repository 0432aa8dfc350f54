// Stand-in for the application container's TreeDetailAppComponent (not available): an
// application component with the tree (master) on the left and a detail pane on the right in a
// splitter. The container runs initClient when the component is added (never the constructor);
// integer commands (popup entries) go to the adapters registered for their id; Help Topics shows
// the registered help book; the container asks isExitAllowed before it exits and calls
// showAboutBox for Help > About.
package oracle.sysman.emSDK.client.appComponent;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;

public class TreeDetailAppComponent {
    private final WebApplication container;
    private final DataDrivenTree tree;
    private final TreeMaster treeMaster;
    private final TreeDetail treeDetail;
    private final Splitter splitter;
    private final SelectionManager selectionManager = new SelectionManager();
    private final Map<Integer, List<CommandAdapter>> commandListeners =
        new HashMap<Integer, List<CommandAdapter>>();
    private Class helpAnchor;
    private String helpBook;
    private String helpTitle;

    public TreeDetailAppComponent(WebApplication app) {
        this.container = app;
        tree = new DataDrivenTree(this);
        treeMaster = new TreeMaster(tree);
        treeDetail = new TreeDetail(app);
        splitter = new Splitter(tree, treeDetail, false);
    }

    /** Hook: the component sets itself up here, when the container adds it. */
    protected void initClient() {
    }

    /** Called by the container when it adds the component: runs initClient. */
    public void startClient() {
        initClient();
    }

    public Splitter getSplitter() {
        return splitter;
    }

    public TreeMaster getTreeMaster() {
        return treeMaster;
    }

    public DataDrivenTree getTree() {
        return tree;
    }

    public TreeDetail getTreeDetail() {
        return treeDetail;
    }

    public SelectionManager getSelectionManager() {
        return selectionManager;
    }

    public WebApplication getContainer() {
        return container;
    }

    /** Registers the help book: book + ".hs" found next to anchor (root is not used here). */
    public void addHelpBook(Class anchor, String root, String book, String title) {
        helpAnchor = anchor;
        helpBook = book;
        helpTitle = title;
    }

    public void showHelpContents() {
        URL url = helpAnchor == null ? null : helpAnchor.getResource(helpBook + ".hs");
        HelpWindow window = new HelpWindow(helpTitle, url);
        window.setVisible(true);
    }

    public void addCommandListener(CommandAdapter listener, int commandId) {
        List<CommandAdapter> listeners = commandListeners.get(commandId);
        if (listeners == null) {
            listeners = new ArrayList<CommandAdapter>();
            commandListeners.put(commandId, listeners);
        }
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    /** Sends an integer command (a popup entry's id) to the adapters registered for it. */
    public void fireCommand(int commandId) {
        List<CommandAdapter> listeners = commandListeners.get(commandId);
        if (listeners == null)
            return;
        for (CommandAdapter listener : new ArrayList<CommandAdapter>(listeners))
            listener.commandIssued(new CommandEvent(this, commandId));
    }

    /** Hook: asked before the application exits. */
    public boolean isExitAllowed() {
        return true;
    }

    /** Hook: Help > About. */
    protected void showAboutBox() {
    }

    /** Called by the container for Help > About: runs showAboutBox. */
    public void aboutBoxRequested() {
        showAboutBox();
    }
}
