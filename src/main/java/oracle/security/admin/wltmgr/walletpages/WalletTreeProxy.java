/*
 * Connects the wallet tree to its detail view. Selecting a node shows an ObjectPropertyPage for
 * that node. Selecting the node whose label equals allItemsLabel instead shows a table built from
 * the wallet's certificate table. Right-click menus are chosen by the same label test. The grid of
 * the last built table reports resizes back to this proxy, which then recomputes the column widths
 * from the grid's inner width.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.Cursor;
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
import oracle.security.admin.util.Trace;
import oracle.security.admin.wltmgr.owmb.PopupMenus;
import oracle.security.admin.wltmgr.owmb.WalletTreeComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletTreeProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener, ComponentListener {
    /**
     * Passed unchanged to each ObjectPropertyPage; the no-arg constructor leaves it 0.
     */
    private int treeMode;
    protected static MessageBundle messages = new MessageBundle("Owm");
    /**
     * Label of the all-items node. It is null after the no-arg constructor, so equals(null) is
     * false for every node and no node is treated as the all-items node.
     */
    private String allItemsLabel;
    /**
     * Last table built for the all-items node; resizeColumns works on it and returns early while
     * it is null.
     */
    private SpreadTable detailTable;

    public WalletTreeProxy(DataDrivenTree tree, int mode) {
        super(tree);
        this.treeMode = mode;
        messages.setPackage("oracle.security.resources");
        allItemsLabel = messages.getMessage("1573", false);
    }

    public WalletTreeProxy() {
        super();
    }

    /**
     * Returns the import menu for the all-items node, the trusted menu for any other node, and an
     * empty Vector when the app component is not a WalletTreeComponent.
     */
    public Vector getRMenuCommandItems(TreeItem treeItem) {
        Object app = getTree().getAppComponent();
        if (app instanceof WalletTreeComponent) {
            PopupMenus popupMenus = ((WalletTreeComponent)app).getMenus();
            if (treeItem.getLabel().equals(allItemsLabel)) {
                return popupMenus.trustedImportMenu();
            }
            return popupMenus.trustedMenu();
        }
        return new Vector();
    }

    public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item) {
    }

    public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item) {
        Object app = getTree().getAppComponent();
        // The wait cursor is set before the detail view is built, and the default cursor restores it
        // afterwards.
        // An exception thrown in between would skip the restore.
        ComponentUtils.getCursorFor(Cursor.WAIT_CURSOR, getTree());
        if (app instanceof TreeDetailAppComponent) {
            WalletTreeComponent comp = (WalletTreeComponent)app;
            if (comp.getClientObject() instanceof OwmoClient) {
                if (!item.getLabel().equals(allItemsLabel)) {
                    ObjectPropertyPage page = new ObjectPropertyPage((OwmoClient)comp.getClientObject(), item.getLabel(), treeMode);
                    comp.getTreeDetail().showPropertyPanel(page);
                } else {
                    // Each selection of this node builds a new table and replaces detailTable, so
                    // later resizes apply to the newest table.
                    detailTable = createTable(buildTableModel(comp.getClientObject()));
                    TableScrollBox sc = new TableScrollBox(detailTable, 0, 0);
                    comp.getTreeDetail().showComponent(sc);
                }

            }
        }
        ComponentUtils.getCursorFor(Cursor.DEFAULT_CURSOR, getTree());
    }

    /**
     * Column 0 gets an empty header because it is the image column set up in createTable. Each
     * certificate entry must be a String array, or the cast throws ClassCastException; an empty
     * list yields a table with headers only.
     */
    private ResultTableModel buildTableModel(ClientObject clientObject) {
        ResultTableModel model = new ResultTableModel();
        Vector certList = ((OwmoClient)clientObject).getCertTable();
        int numCerts = certList.size();
        model.addItem(0, new String());
        model.addItem(1, messages.getMessage("1571", false));
        model.addItem(2, messages.getMessage("1667", false));
        model.addItem(3, messages.getMessage("1668", false));

        for (int i = 0; i < numCerts; i++) {
            model.addRow(i, (String [])certList.elementAt(i));
        }
        return model;
    }

    private SpreadTable createTable(ResultTableModel model) {
        SpreadTable table = new SpreadTable(model, model, null);
        Grid grid = table.getGrid();
        grid.setDefaultRowHeight(20);
        // Registering this proxy on the grid makes componentResized and componentShown call
        // resizeColumns.
        grid.addComponentListener(this);
        table.getGrid().setGridSelection(new SingleRowSelection());
        table.getGrid().setColumnCellInputHandler(0,NullInputHandler.getCellInputHandler());
        table.getGrid().setDrawFocusCellHighlite(false);
        table.getGrid().setHorizontalSeparatorsVisible(false);
        table.getGrid().setVerticalSeparatorsVisible(false);
        table.getGrid().setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
        ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
        table.getGrid().setAppearanceManager(appearanceManager);
        appearanceManager.getColumnAppearance(0).setHorizontalJustify(3);
        return table;
    }

    private void resizeColumns() {
        if (detailTable == null){
            return;
        }
        // Worked example: an inner width of 720 leaves 700, so size is 100 and the columns get 20,
        // 400, 100 and 200, which add up to 720. At an inner width of 200 the quotient 25 is
        // raised to 50, giving 20, 200, 50 and 100, which is wider than the grid.
        int sizeLeft = detailTable.getGrid().getInnerSize().width - 20;
        int size = sizeLeft / 7;
        if (size < 50){
            size = 50;
        }
        if (size > 0) {
            detailTable.setColumnWidth(0, 20);
            detailTable.setColumnWidth(1, size * 4);
            detailTable.setColumnWidth(2, size);
            detailTable.setColumnWidth(3, size * 2);
        }
    }

    public void componentHidden(ComponentEvent componentEvent) {
    }

    public void componentMoved(ComponentEvent componentEvent) {
    }

    public void componentResized(ComponentEvent componentEvent) {
        resizeColumns();
    }

    public void componentShown(ComponentEvent componentEvent) {
        resizeColumns();
    }

    private void logDebug(String msg) {
        // Prefixes each message with a fixed tag before passing it to Trace.
        Trace.trace("TC PROXY:" + msg);
    }
}
