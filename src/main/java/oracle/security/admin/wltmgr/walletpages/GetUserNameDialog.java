/*
 * Builds a dialog for choosing a user. A read-only location field sits above a splitter that holds
 * a hierarchy tree on one side and, on the other, a filter field above a grid of users. Selecting
 * a tree node writes its label and path into the location field. Selecting a grid row writes a
 * value from that row into the same field. The grid's model is filled with five sample rows when
 * the dialog content is built. On each grid resize, column 0 is pinned to a fixed width and column
 * 1 gets the rest.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.security.admin.util.Trace;

public class GetUserNameDialog extends BaseDialog
    implements ActionListener, ComponentListener, GridRowSelectListener, HTreeSelectionListener
{

  /**
   * A static value shared by all instances: the width given to column 0, which updateColumnWidths
   * subtracts from the grid's inner width.
   */
  private static int firstColumnWidth = 15;
  private LWLabel treeLabel;
  private LWTextField locationField;
  private LWLabel filterLabel;
  private LWTextField filterField;
  private PushButton okButton;
  private Grid userGrid;
  /**
   * Set by createUserModel and read by rowSelected to fetch the chosen value.
   */
  private ResultTableModel userModel;
  private HierarchyTree hierarchyTree;

  public GetUserNameDialog(BufferedFrame owner, String title)
  {
    super(owner, title);
  }



  protected EwtContainer createContent()
  {
    // The size is set inside createContent, so it applies whenever the content is built.
    setSize(450, 300);

    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());

    String labelText = messages.getMessage("1561",false);
    LWLabel label = new LWLabel(labelText, 1);
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = gridBagConstraints.NORTHWEST;
    // REMAINDER gives the caption a row to itself, with locationField on the row below.
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.fill = gridBagConstraints.NONE;
    gridBagConstraints.insets = new Insets(5, 10, 5, 5);

    GridBagLayout gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(label, gridBagConstraints);
    container.add(label);

    locationField = new LWTextField();
    locationField.setName("REL_TREE_LOC");
    locationField.setEditable(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.gridwidth = gridBagConstraints.REMAINDER;
    gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new Insets(0, 10, 5, 10);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(locationField, gridBagConstraints);
    container.add(locationField);

    // The two panes are built here, and building them sets hierarchyTree, userGrid, userModel and
    // filterField, which the listener methods later use.
    ScrollBox sb = createTreePane();

    EwtContainer ec = createUserPane();

    // The tree pane is passed first and the user pane second.
    Splitter splitter = new Splitter( sb, ec, false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.anchor = gridBagConstraints.NORTHWEST;
    gridBagConstraints.fill = gridBagConstraints.BOTH;
    gridBagConstraints.insets = new Insets(10, 10, 10, 10);

    gridBagLayout =
        (GridBagLayout)container.getLayout();
    gridBagLayout.setConstraints(splitter, gridBagConstraints);
    container.add(splitter);



    // okButton comes from BaseDialog; only its label is changed here.
    super.okButton.setLabel(messages.getMessage("1005",false));

    return container;

  }

  private ScrollBox createTreePane()
  {
    try
    {
      // The tree gets this dialog and, through addSelectionListener, reports selection changes to
      // hTreeSelectionChanged.
      hierarchyTree = new HierarchyTree( this );
      hierarchyTree.setBackground( Color.white );
      hierarchyTree.addSelectionListener( this );
      hierarchyTree.setRootName( "Root" );
    }

    catch (Exception ex)
    {
      // A failure while building the tree is printed to standard output, and the stack trace is
      // printed only when trace debugging is on.
      System.out.println(ex.getLocalizedMessage());
      if (Trace.isDebugEnabled())
      	ex.printStackTrace();
    }

    ScrollBox sb = new ScrollBox(hierarchyTree, 0, 0);
    sb.setBorder(new FrameBorder(2,
            LoweredFramePainter.getFramePainter()));

    return sb;

  }

  //=========================
  // HTreeSelectionListener
  //=========================
  public void hTreeSelectionChanging(HTreeEvent e)
  {
  }

  public void hTreeSelectionChanged(HTreeEvent e)
  {
    // Only the first selected item is used, and the cast requires every tree item to be a
    // HierarchyNode; for example, label "A" and path "B" put "A:B" in the field.
    HTreeItem[] items = hierarchyTree.getSelectedItems();
    if (items.length > 0)
    {
      HierarchyNode node = (HierarchyNode) items[0];
      String label = node.getLabel();
      String path = node.getPath();

      locationField.setText(label + ":" + path);
    }
  }

  private EwtContainer createUserPane()
    {
      EwtContainer userPane = new EwtContainer();
      userPane.setLayout(new GridBagLayout());

      String labelText = messages.getMessage("1562",false);
      LWLabel label = new LWLabel(labelText, 1);
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = gridBagConstraints.NORTHWEST;
      gridBagConstraints.fill = gridBagConstraints.NONE;
      gridBagConstraints.insets = new Insets(5, 2, 0, 5);

      GridBagLayout gridBagLayout =
          (GridBagLayout)userPane.getLayout();
      gridBagLayout.setConstraints(label, gridBagConstraints);
      userPane.add(label);

      filterField = new LWTextField();
      filterField.setName("FilterField");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.anchor = gridBagConstraints.NORTHWEST;
      gridBagConstraints.gridwidth = gridBagConstraints.REMAINDER;
      gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
      gridBagConstraints.insets = new Insets(5, 0, 0, 2);

      gridBagLayout =
          (GridBagLayout)userPane.getLayout();
      gridBagLayout.setConstraints(filterField, gridBagConstraints);
      userPane.add(filterField);

      // createUserModel stores the model in userModel as well as returning it, and createUserGrid
      // registers this dialog as the grid's listener.
      ResultTableModel model = createUserModel();
      userGrid = createUserGrid(model);
      ScrollBox sb = new ScrollBox(userGrid, 0, 0);
      sb.setBorder(new FrameBorder(2,
          LoweredFramePainter.getFramePainter()));
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 1.0;
      gridBagConstraints.anchor = gridBagConstraints.NORTHWEST;
      gridBagConstraints.gridwidth = gridBagConstraints.REMAINDER;
      gridBagConstraints.fill = gridBagConstraints.BOTH;
      gridBagConstraints.insets = new Insets(5, 2, 1, 2);

      gridBagLayout =
          (GridBagLayout)userPane.getLayout();
      gridBagLayout.setConstraints(sb, gridBagConstraints);
      userPane.add(sb);

      return userPane;
    }

    private ResultTableModel createUserModel()
    {
      userModel = new ResultTableModel();
      // Adds five rows with keys 0 to 4, each holding "User_" plus its index and two empty
      // strings.
      for( int i=0; i < 5; i++)
      {
        userModel.addRow( i , new String[] { "User_" + i, "", "" } );
      }
      return userModel;
    }

  public void onDismiss()
  {
  }

  protected Grid createUserGrid(ResultTableModel model)
  {
    Grid grid;

    grid = new Grid(model);
    grid.setDefaultRowHeight(20);

    grid.addComponentListener(this);
    grid.addRowSelectListener(this);
    // SingleRowSelection keeps at most one grid row selected at a time.
    grid.setGridSelection( new SingleRowSelection());


    // Column 0 gets the null input handler, and an image painter with no image is set for it
    // below.
    grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());

    grid.setDrawFocusCellHighlite(false);
    grid.setHorizontalSeparatorsVisible(false);
    grid.setVerticalSeparatorsVisible(false);

    grid.setColumnPainter(0,
                          new FixedAlignmentPainter(
                              new ImagePainter(null, 0)));

    // Install a ComplexAppearanceManager, and set the alignment for the
    // first column
    ComplexAppearanceManager gam = new ComplexAppearanceManager();
    grid.setAppearanceManager(gam);


    // Obtain the column appearance and set its horizontal alignment
    gam.getColumnAppearance(0).setHorizontalJustify(3);

    return grid;


  }

  /**
   * Only resize events recompute the widths here; the other component events are ignored.
   */
  public void componentResized(ComponentEvent e)
  {
    updateColumnWidths();
  }

  public void componentMoved(ComponentEvent e) {}

  public void componentShown(ComponentEvent e) {}

  public void componentHidden(ComponentEvent e) {}

  public void rowDeselected(GridEvent gridEvent)
  {
  }

  public void rowDeselecting(GridEvent gridEvent)
  {
  }

  public void rowSelected(GridEvent gridEvent)
  {
    // When the event comes from userGrid, its row is marked selected explicitly before the
    // selection is read back.
    if (gridEvent.getSource() == userGrid)
    {
      userGrid.getGridSelection().setRowSelected(gridEvent.getRow(), true);
    }

    GridSelection gSel = userGrid.getGridSelection();
    if( gSel != null)
    {
      // Only the first selected row index is used; a non-null but empty array would make result[0]
      // throw ArrayIndexOutOfBoundsException.
      int[] result = gSel.getSelectedRows();
      if( result != null )
      {
        // getData is called with 1 and the selected row index, and the cast expects a String.
        String name = (String)userModel.getData( 1, result[0] );
        locationField.setText(name);
      }
    }
  }

 public void rowSelecting(GridEvent gridEvent)
  {
  }


  /**
   * Does nothing while userGrid is null. With firstColumnWidth at 15, an inner width of 300 makes
   * column 1 285 wide, while a width of 15 or less sets only column 0.
   */
  protected void updateColumnWidths()
  {
    if (userGrid != null)
    {
      userGrid.setColumnWidth(0, firstColumnWidth);
      int colWidth = userGrid.getInnerSize().width - firstColumnWidth;
      if (colWidth > 0)
      {
        userGrid.setColumnWidth(1, colWidth);
      }
    }

  }


  /**
   * Writes to the trace output with the prefix "OwmtGetUserNameDialog:" and no space after the
   * colon.
   */
  public void logMessage(String msg)
  {
    Trace.trace("OwmtGetUserNameDialog:" + msg);
  }

}
