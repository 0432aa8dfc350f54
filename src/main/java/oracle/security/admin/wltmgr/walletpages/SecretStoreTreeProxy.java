/*
 * Tree proxy that builds a table of an OwmoClient's secret entries and shows it in the tree detail
 * pane when the tree selection changes. treeSelectionChanged runs buildModel to turn the entries
 * into ResultTableModel rows, then createTable to wrap the model in a styled SpreadTable. The
 * proxy also listens to the grid, so resize and show events call updateColumnWidths. The table
 * field holds the most recently built table, and that is the table whose widths get updated.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.Frame;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.security.admin.util.ComponentUtils;
import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.util.Trace;
import oracle.security.admin.wltmgr.owmb.WalletTreeComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class SecretStoreTreeProxy extends TreeProxy
        implements TreeNodeSelectionListener, ComponentListener {
    private int index;
    private SpreadTable table;
    private String title = "";
    private static MessageBundle messages = new MessageBundle("Owm");
    private static ImageResourceBundle images =
            new ImageResourceBundle("Owm");

    public SecretStoreTreeProxy() {
    }

    public SecretStoreTreeProxy(DataDrivenTree dataDrivenTree, int index) {
        super(dataDrivenTree);

        this.index = index;
        messages.setPackage("oracle.security.resources");
        // The title is read once, at construction, and buildModel reuses it for every table.
        title = messages.getMessage("1815", false);
    }

    private void log(String message) {
        Trace.trace("SS Proxy: "
            +message);
    }

    public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item) {
        Object sel = getTree().getAppComponent();
        // The wait cursor stays on while the model and table are built. It is reset at the end
        // whether or not a table was shown.
        ComponentUtils.getCursorFor(Frame.WAIT_CURSOR, getTree());

	if (sel instanceof TreeDetailAppComponent) {
            WalletTreeComponent comp = (WalletTreeComponent)sel;
            if (comp.getClientObject() instanceof OwmoClient) {
                table = createTable(buildModel(comp.getClientObject()));
                TableScrollBox tableBox = new TableScrollBox(table, 0, 0);
		comp.getTreeDetail().showComponent(tableBox);
            }
	}

        ComponentUtils.getCursorFor(Frame.DEFAULT_CURSOR, getTree());
    }

    public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item) {
    }

    ResultTableModel buildModel(ClientObject client) {
        ResultTableModel tableModel = new ResultTableModel(images.getImage("1035"));

        Vector entries = ((OwmoClient)client).getSecretEntries();

        tableModel.addItem(0, new String());
        // Only the item at index 1 carries text, the title. Index 1 is also the only column that
        // updateColumnWidths stretches to fill the grid.
        tableModel.addItem(1, title);
        tableModel.addItem(2, new String());
        tableModel.addItem(3, new String());
        for (int i = 0; i < entries.size(); i++) {
            // Each entry must be a String array with at least three elements, or the cast or the
            // writes below throw.
            String data[] = (String[])entries.elementAt(i);
            // Positions 1 and 2 of each entry are set to empty strings before the row is added, so
            // only the other positions show data.
            data[1]=""; 
            data[2]="";
            tableModel.addRow(i,data);
        }
            
        return tableModel;
    }

    private SpreadTable createTable(final ResultTableModel tableModel) {
        SpreadTable table = new SpreadTable(tableModel, tableModel, null);
        Grid grid = table.getGrid();
        grid.setDefaultRowHeight(20);

        // Registering the proxy on the grid is what lets componentResized and componentShown refit
        // the columns.
        grid.addComponentListener(this);

        grid.setGridSelection(new SingleRowSelection());
        // Column 0 gets a null input handler so its cells take no input, and the painter set below
        // draws it as an image.
        grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());

        grid.setDrawFocusCellHighlite(false);
        grid.setHorizontalSeparatorsVisible(false);
        grid.setVerticalSeparatorsVisible(false);
        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

	ComplexAppearanceManager cam = new ComplexAppearanceManager();
	grid.setAppearanceManager(cam);
	cam.getColumnAppearance(0).setHorizontalJustify(3);

        return table;
    }

    private void updateColumnWidths() {
        // No table exists until a selection has built one, so there is nothing to size.
        if (table == null)
            return;

        // For example, an inner width of 300 gives 280 for column 1. An inner width of 60 gives
        // 40, which is raised to 50. Columns 2 and 3 get width 0, which hides them.
        int totalWidth = table.getGrid().getInnerSize().width - 20;
        if (totalWidth < 50)
            totalWidth = 50;

        table.setColumnWidth(0, 20);
        table.setColumnWidth(1, totalWidth);
        table.setColumnWidth(2, 0);
        table.setColumnWidth(3, 0);
    }

    /**
     * ComponentListener method
     */
    public void componentHidden(ComponentEvent event) {
    }

    /**
     * ComponentListener method
     */
    public void componentMoved(ComponentEvent event) {
    }

    /**
     * ComponentListener method
     */
    public void componentResized(ComponentEvent event) {
        updateColumnWidths();
    }

    /**
     * ComponentListener method
     */
    public void componentShown(ComponentEvent event) {
        updateColumnWidths();
    }
}
