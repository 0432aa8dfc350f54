package oracle.security.admin.util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/*
 * This class supports the Admin classes that consume EWTs in order to perform table editing by managing the 
 * EWTs that manipulate Grids and explicitly communicate with the contained TwoDataModels (data sources). 
 */
public class AdminGridHelper implements ComponentListener, GridCellSelectListener, TextListener
{
    // private data members..
    private TextFieldInputHandler textInputHandler = null;
    /**
     * Only assigned for CHECK_TYPE and CHECK_EXTENDED_TYPE grids; stays null for the other types.
     */
    private BooleanInputHandler		booleanInputHandler	= null;
    private LWTextField 			textField 			= null;
    /**
     * The cell from the last selectSingleEditCell/selectDualEditCell call; text changes and clears
     * are reported against its column and row, so it must be set before the text field fires.
     */
    private GridEvent 				lastEvent			= null;
    /**
     * Replaced, not appended, on each list selection, so it holds at most one entry; null until a
     * LIST_TYPE cell in column 1 with non-null data is picked.
     */
    private String[]				selection			= null;
    /**
     * Set by createGrid and compared by identity against event sources; a null here makes
     * setColumnWidths fail before its own null check runs.
     */
    private Grid 					grid 				= null;
    /**
     * Starts as SINGLE_EDIT_TYPE (0) and keeps its old value when createGrid gets an unknown type.
     */
    private int						gridType 			= 0;
    /**
     * Header column count from createHeader; setColumnWidths only sizes the header for counts 1 to
     * 4.
     */
    private int						itemCount			= 0;
   
    private Header 					header 				= null;
    /**
     * Pixel width of the image column 0 on the grid; the first header item gets this width added
     * so it lines up with grid columns 0 and 1 together.
     */
    private int 					headerWidth			= 22;

    /**
     * Used without a null check in createHeader and selectDualEditCell, so a null callback fails
     * there even though onTextChanged and clearCell do check it.
     */
    private DataSourceProvider		callback 			= null;
   
    // type of grids that this classes manages..
    public static int SINGLE_EDIT_TYPE		   	= 0;
    /**
     * These type codes are public static and not final, so reassigning one changes how createGrid
     * and cellSelected dispatch.
     */
    public static int DUAL_EDIT_TYPE 		   	= 1;
    public static int LIST_TYPE 				= 2;
    public static int CHECK_TYPE				= 3;
    public static int CHECK_EXTENDED_TYPE		= 4;
    
    /**
     * public constructor..
     * 
     * @param callback the caller's class implementing the necessary interface that allows back notifications when events occur
     * pertinent to the Grid..
     */
    public AdminGridHelper(DataSourceProvider callback)
    {
	this.callback = callback;
    }
    
    /**
     * this gets an enclosing GUI container for the Grid, and also adds a header for meta data (e.g. column descriptions)
     * @param l a layout manager... 
     * @param grid the Grid that needs to be placed in the base container..
     * @param gridName the header for the base container..
     * @param columnNames the column names shown in the header..
     * @return a new container object that wraps the grid to be displayed..
     */
    public EwtContainer buildContainer(GridBagLayout l, Grid grid, String gridName, String[] columnNames)
    {
	// setColumnWidths reads this.grid, so createGrid must already have run; the grid argument
	// itself is only wrapped in the scroll box.
	EwtContainer c 	= new EwtContainer();
        c.setLayout(l);
        
        // give the base container a group box border titled with the grid name..
        c.setBorderPainter(UIManager.createGroupBoxPainter(gridName));

        // create and add the header..
        this.header = createHeader(columnNames);
        // Must come after the header is stored, since sizing reads this.header and itemCount.
        setColumnWidths();


        GridBagConstraints 	gbc = new GridBagConstraints();
        gbc.weightx		= 1.0;
        gbc.anchor		= GridBagConstraints.NORTHWEST;
        gbc.fill		= GridBagConstraints.HORIZONTAL;
        gbc.gridwidth	= GridBagConstraints.REMAINDER;
        gbc.insets		= new Insets(0, 0, 0, 0);
        // REMAINDER ends the row, so the scroll box added next starts a new row under the header.
        l.setConstraints(header, gbc);
        c.add(header);
                        
			ScrollBox sb = new ScrollBox(grid, 0, 0);
			sb.setBorder(new FrameBorder(
								2, 
								LoweredFramePainter.getFramePainter()));

        // add the grid to layout...
        gbc.weightx		= 1.0;
        // Only the grid row takes spare vertical space; the header keeps its preferred height.
        gbc.weighty 	= 1.0;
        gbc.anchor		= GridBagConstraints.NORTHWEST;
        gbc.fill		= GridBagConstraints.BOTH;
        gbc.insets		= new Insets(1, 1, 1, 1);
        l.setConstraints(sb, gbc);
        c.add(sb);
        
        return c;
    }
    
    /*
     * causes a header to be created for the grid..
     * 
     * @param columnNames the columnNames to display..
     */
    private Header createHeader(String[] columnNames)
    {
	// The callback supplies the header model; itemCount follows its item count, not the length of
	// columnNames.
	OneDDataSource headerSource		= callback.createDataSource(columnNames);
        Header		   gridHeader 	= new Header(headerSource, true);
        
        this.itemCount = headerSource.getItemCount();
        for(int i=0; i  < itemCount; i++){
            // Columns are fixed so header widths stay in step with the grid widths set in
            // setColumnWidths.
            gridHeader.setItemMovable(i, false);//can't move
            gridHeader.setItemResizable(i, false);//can't resize
        }
        
        return gridHeader;
    }

    /**
     * creates a Grid that is editable in the second column. clicking on the second column will cause
     * the second column to be editable .. 
     * 
     * @param ds datasource for the table
     * @return the table create as a Grid 
     * @throws Exception
     */
    private Grid createSingleEditGrid(TwoDDataSource ds)
    	throws Exception
    {
		Grid g = new Grid(ds);
		g.setDefaultRowHeight(20);
		logMessage("createAttributeGrid: new grid set..");
	
		
		// add ourselves are a listener: handles: component, cell select, text events
		g.addComponentListener(this);
		g.addCellSelectListener(this);
		
		// configure the grid
		g.setDrawFocusCellHighlite(false);
		g.setHorizontalSeparatorsVisible(true);
		g.setVerticalSeparatorsVisible(true);
		
		// make col 2 editable
		this.textInputHandler 	= (TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler();
		this.textField 			= textInputHandler.getLWTextField();
		this.textField.addTextListener(this);
		// Only column 2 is editable; selectSingleEditCell also unselects any other column.
		g.setColumnCellInputHandler(2, this.textInputHandler);
		
		// make col 0 image display only..
		ImagePainter   ip = new ImagePainter(null, 0);
		FixedAlignmentPainter fap = new FixedAlignmentPainter(ip);
		g.setColumnPainter(0, fap);
		
		// add a little padding for val 1 (col 0) and val 2 (col 2) columns..
		ComplexAppearanceManager cam = new ComplexAppearanceManager();
		g.setAppearanceManager(cam);
		
		// Justify codes 3 and 1 go straight to the appearance manager; the same pair is used by
		// every grid type here.
		cam.getColumnAppearance(0).setHorizontalJustify(3);
		cam.getColumnAppearance(2).setHorizontalJustify(1);			
		
		return g;
    }

    /**
     * creates a Grid that is general edit in the 1,2 columns. clicking on the 1,2 column will cause the 
     * column to be editable .. 
     * 
     * @param ds datasource for the table
     * @return the table create as a Grid 
     * @throws Exception
     */
    private Grid createDualEditGrid(TwoDDataSource ds)
            throws Exception
    {
            Grid g = new Grid(ds);
            g.setDefaultRowHeight(20);
            logMessage("createAttributeGrid: new grid set..");
    
            // add ourselves as a listener: handles: component, cell select, text events
            g.addComponentListener(this);
            g.addCellSelectListener(this);
            
            // configure the grid
            g.setDrawFocusCellHighlite(false);
            g.setHorizontalSeparatorsVisible(true);
            g.setVerticalSeparatorsVisible(true);
            
            // make cols 1 and 2 editable
            this.textInputHandler	= (TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler();
            this.textField 			= textInputHandler.getLWTextField();
            this.textField.addTextListener(this);
            // Columns 1 and 2 share one handler and one text field, so lastEvent tells which
            // column an edit belongs to.
            g.setColumnCellInputHandler(1, this.textInputHandler);
            g.setColumnCellInputHandler(2, this.textInputHandler);

            // make col 0 image display only..
            ImagePainter   ip = new ImagePainter(null, 0);
            FixedAlignmentPainter fap = new FixedAlignmentPainter(ip);
            g.setColumnPainter(0, fap);
    
            // add a little padding for val 1 (col 0) and val 2 (col 2) columns..
            ComplexAppearanceManager cam = new ComplexAppearanceManager();
            g.setAppearanceManager(cam);
            
            cam.getColumnAppearance(0).setHorizontalJustify(3);
            cam.getColumnAppearance(2).setHorizontalJustify(1);
            
            return g;
    }

    /**
     * creates A Grid w/ the following column payout:
     * col0 - non editable column of images or checks, 
     * col1 - name of the item, 
     * col2 - the value,
     * col3 - as check box.
     * 
     * @param ds datasource for the table
     * @return the grid for checks, names, name values..
     * @throws Exception
     */
    private Grid createCheckGrid(TwoDDataSource ds)
            throws Exception
    {
			Grid g = new Grid(ds);
			g.setDefaultRowHeight(20);
			logMessage("createAttributeGrid: new grid set..");
		
			
			// add ourselves are a listener: handles: component, cell select, text events
			g.addComponentListener(this);
			g.addCellSelectListener(this);
			
			// configure the grid
			g.setDrawFocusCellHighlite(false);
			g.setHorizontalSeparatorsVisible(true);
			g.setVerticalSeparatorsVisible(true);
			
			// text input for cols 1 and 2
			this.textInputHandler 	= (TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler();
			this.textField 			= textInputHandler.getLWTextField();

			// make col 3 editable (checkbox)
			this.booleanInputHandler	= (BooleanInputHandler)BooleanInputHandler.getCellInputHandler();

			// Only text edits are listened to; checkbox changes on column 3 are reported through
			// clearCell when the cell is selected.
			this.textField.addTextListener(this);
			g.setColumnCellInputHandler(1, this.textInputHandler);
			g.setColumnCellInputHandler(2, this.textInputHandler);
			// Selecting column 3 or 4 goes through selectDualEditCell, which unselects the cell
			// and calls onCellCleared.
			g.setColumnCellInputHandler(3, this.booleanInputHandler);
			
			// make col 0 image display only..
			ImagePainter   ip = new ImagePainter(null, 0);
			FixedAlignmentPainter fap = new FixedAlignmentPainter(ip);
			g.setColumnPainter(0, fap);
			
			// make col 3 a bool (checkbox) painter
			CheckPainter checkPainter = (CheckPainter)CheckPainter.getPainter();
			g.setColumnPainter(3, new FixedAlignmentPainter(checkPainter));
			
			// add a little padding for val 1 (col 0) and val 2 (col 2) columns..
			ComplexAppearanceManager cam = new ComplexAppearanceManager();
			g.setAppearanceManager(cam);
			
			cam.getColumnAppearance(0).setHorizontalJustify(3);
			cam.getColumnAppearance(2).setHorizontalJustify(1);
			
			return g;
    }

    /**
     * creates A Grid w/ the following column payout:
     * col0 - non editable column of images or checks, 
     * col1 - name of the item, 
     * col2 - the value,
     * col3 - check box,
     * col4 - check box
     * 
     * @param ds datasource for the table
     * @return the grid for checks, names, name values..
     * @throws Exception
     */
    private Grid createExtendedCheckGrid(TwoDDataSource ds)
            throws Exception
    {
			Grid g = new Grid(ds);
			g.setDefaultRowHeight(20);
			logMessage("createAttributeGrid: new grid set..");
		
			
			// add ourselves as a listener: handles: component, cell select, text events
			g.addComponentListener(this);
			g.addCellSelectListener(this);
			
			// configure the grid
			g.setDrawFocusCellHighlite(false);
			g.setHorizontalSeparatorsVisible(true);
			g.setVerticalSeparatorsVisible(true);
			
			// text input for cols 1 and 2
			this.textInputHandler 	= (TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler();
			this.textField 			= textInputHandler.getLWTextField();

			// make cols 3 and 4 editable (checkbox)
			this.booleanInputHandler	= (BooleanInputHandler)BooleanInputHandler.getCellInputHandler();

			this.textField.addTextListener(this);
			g.setColumnCellInputHandler(1, this.textInputHandler);
			g.setColumnCellInputHandler(2, this.textInputHandler);
			g.setColumnCellInputHandler(3, this.booleanInputHandler);
			g.setColumnCellInputHandler(4, this.booleanInputHandler);
			
			// make col 0 image display only..
			ImagePainter   ip = new ImagePainter(null, 0);
			FixedAlignmentPainter fap = new FixedAlignmentPainter(ip);
			g.setColumnPainter(0, fap);
			
			// make col 3 a bool (checkbox) painter
			CheckPainter column3Painter = (CheckPainter)CheckPainter.getPainter();
			g.setColumnPainter(3, new FixedAlignmentPainter(column3Painter));

	        // make col 4 a bool (checkbox) painter
	        CheckPainter column4Painter = (CheckPainter)CheckPainter.getPainter();
	        g.setColumnPainter(4, new FixedAlignmentPainter(column4Painter));
			
			// add a little padding for val 1 (col 0) and val 2 (col 2) columns..
			ComplexAppearanceManager cam = new ComplexAppearanceManager();
			g.setAppearanceManager(cam);
			
	        // justify col 0 and col 2
			cam.getColumnAppearance(0).setHorizontalJustify(3);
			cam.getColumnAppearance(2).setHorizontalJustify(1);
			
			return g;
    }

    /**
     * creates A Grid that supports one item selection.
     * 
     * @param ds datasource for the table
     * @return the grid for selection
     * @throws Exception
     */
    private Grid createListGrid(TwoDDataSource ds)
            throws Exception
    {
			Grid g = new Grid(ds);
			g.setDefaultRowHeight(20);
			logMessage("createListGrid: new grid set..");
		
			
			// add ourselves are a listener: handles: component, cell select events
			g.addComponentListener(this);
			g.addCellSelectListener(this);
			
			// configure the grid
			g.setDrawFocusCellHighlite(false);
			// A list grid shows no separators and sets no text input handler, so no cell can be
			// edited.
			g.setHorizontalSeparatorsVisible(false);
			g.setVerticalSeparatorsVisible(false);

			// make col 0 image display only..
			ImagePainter   ip = new ImagePainter(null, 0);
			FixedAlignmentPainter fap = new FixedAlignmentPainter(ip);
			g.setColumnPainter(0, fap);
			
			ComplexAppearanceManager cam = new ComplexAppearanceManager();
			g.setAppearanceManager(cam);
			
			// justify col 0..
			cam.getColumnAppearance(0).setHorizontalJustify(3);
			
			return g;
    }
    
    /**
     * Builds the grid for one of the *_TYPE codes and makes it the managed grid; an unknown code
     * returns null and leaves gridType as it was.
     */
    public Grid createGrid(TwoDDataSource ds, int gridType)
    	throws Exception
    {
	if(gridType == SINGLE_EDIT_TYPE)
	{
	    this.grid = this.createSingleEditGrid(ds);
	    this.gridType = SINGLE_EDIT_TYPE;
	}
	else if(gridType == DUAL_EDIT_TYPE)
	{
	    this.grid = this.createDualEditGrid(ds);
	    this.gridType = DUAL_EDIT_TYPE;
	}
	else if(gridType == CHECK_TYPE)
	{
	    this.grid = this.createCheckGrid(ds);
	    this.gridType = CHECK_TYPE;
	}
	else if(gridType == CHECK_EXTENDED_TYPE)
	{
	    this.grid = this.createExtendedCheckGrid(ds);
	    this.gridType = CHECK_EXTENDED_TYPE;
	}
	else if(gridType == LIST_TYPE)
	{
	    this.grid = this.createListGrid(ds);
	    this.gridType = LIST_TYPE;
	}
	else
	{
	    // The previous grid is dropped, so later events from it no longer match this.grid and are
	    // ignored.
	    this.grid = null;
	}	

	return this.grid;
    }
    
    /**
     * get the name value pairs taken give a two column table consisting of names in column 1 and values in column 2.
     * Note: names without a value are not included.
     * 
     * @param g the grid to read
     * @return the name value pairs, or null if there are none
     */
    public String[][] getNameValuePairs(Grid g)
    {
    	// return array..
    	String[][] selections = null;
    	
    	// make a Vector to collect the attrs so we can resize to serve the exact number of elements
	    TwoDDataSource tds = g.getDataSource();
    	int 	numRows 	= tds.getRowCount();
    	Vector v = new Vector();
    	
    	for(int i=0; i < numRows; i++)
    	{
    	    // Names come from column 1 and values from column 2; a cell holding a non-String
    	    // object throws ClassCastException.
    	    String attrKey = (String)tds.getData(1, i);    // get col names
    	    String attrVal = (String)tds.getData(2, i);    // get values
    	    
    	    // Rows with a null or empty value are skipped; a null name is kept if its value is
    	    // set.
    	    if((attrVal != null) && (attrVal.length() != 0))
    	    {
          	// attr selection from user..
            String[] 	set = new String[2];
            set[0] = attrKey;
            set[1] = attrVal;
            v.addElement(set);
    	    }
    	}
    	
    	// return the vec of attribs
    	int pairCount = v.size();
    	// No qualifying rows gives null, not an empty array, so callers must check for null.
    	if(pairCount > 0)
    	{
    		selections = new String[pairCount][2];
    		// Each element is a String[2], which copyInto can store into the String[][] rows.
    		v.copyInto(selections);
    	}
    	
    	return selections;
    }
    
    //
    // helper to set up the table's header
    private void setColumnWidths()
    {
          // No grid (an unknown type, or no createGrid yet) leaves the widths as they are.
          if(grid == null)
              return;
          // Example: an inner width of 400 gives 400 - 22 + 5 = 383 and colWidth 127.
          int gridSize = grid.getInnerSize().width;
          gridSize = gridSize - headerWidth + 5;
          int colWidth 	= gridSize / 3;
          
		if(this.header == null)
		{
			logMessage("setColumnsWidth: bad gridHeader!");
		}
		else 
		{
		    // put a space apart from column 1, 2
		    if(this.itemCount == 1)
		    {
		    	// With one header item it spans 3 * colWidth; the integer division in colWidth can
		    	// leave up to 2 pixels unused.
		    	header.setItemSize(0, 3 * colWidth);
		    }
		    else if(this.itemCount == 2)
		    {
				// The first item covers grid column 0 (headerWidth) plus column 1, so the header
				// edges match the grid columns below.
				header.setItemSize(0, colWidth + headerWidth);
				header.setItemSize(1, 2 * colWidth);
		    }
		    else if(this.itemCount == 3)
		    {
				header.setItemSize(0, colWidth + headerWidth);
				header.setItemSize(1, colWidth);
				header.setItemSize(2, colWidth);
		    }
		    else if(this.itemCount == 4)
		    {
		    	// For four items the last two share one column width; with colWidth 127 each gets
		    	// 63.
		    	int halfColWidth = colWidth / 2;
				header.setItemSize(0, colWidth + headerWidth);
				header.setItemSize(1, colWidth);
				header.setItemSize(2, halfColWidth);
				header.setItemSize(3, halfColWidth);
		    }
		}
		
		// then on grid..
		int cols 	= grid.getColumnCount();
		logMessage("setColumnsWidth: grid has [" + cols + "] columns");
		if(grid == null)
		{
			logMessage("setColumnsWidth: no grid!");
		}
		else if(cols == 5)
		{
		    		grid.setColumnWidth(0, headerWidth);
		    		int halfColWidth = colWidth / 2;
					// Column 1 is 5 pixels narrower, taking back the 5 added to gridSize above.
					grid.setColumnWidth(1, colWidth - 5);
					grid.setColumnWidth(2, colWidth );
					grid.setColumnWidth(3, halfColWidth);
					grid.setColumnWidth(4, halfColWidth);
		}
		else if(cols == 4)
		{
		    		grid.setColumnWidth(0, headerWidth);
		    		int halfColWidth = colWidth / 2;
					grid.setColumnWidth(1, colWidth - 5);
					// With four columns, column 2 takes one and a half widths so the single
					// checkbox column still fills the row.
					grid.setColumnWidth(2, colWidth + halfColWidth);
					grid.setColumnWidth(3, halfColWidth);
		}
		else if(cols == 3)
		{
		    		grid.setColumnWidth(0, headerWidth);
					grid.setColumnWidth(1, colWidth - 5);
					grid.setColumnWidth(2, 2 * colWidth);
		}
		else if(cols == 2)
		{
    		grid.setColumnWidth(0, headerWidth);
			grid.setColumnWidth(1, 3 * colWidth);
		}
	
		else
		{
		    // Counts other than 2 to 5 leave grid column widths as they were.
		    logMessage("setColumnsWidth: bad column count!");
		}	
    }
    
    /**
		Part of the ComponentListener interface. Called when a
		component has been resized.
    */
    public void componentResized(ComponentEvent e)
    {
		// resize the component...
		this.setColumnWidths();
    }
    
    /**
		Part of the ComponentListener interface. Called when a
		component has been moved .. not used
    */
    public void componentMoved(ComponentEvent e)
    {
    }
    
    /**
		Part of the ComponentListener Interface. Called when a component
		has been revealed.
     */
    public void componentShown(ComponentEvent e)
    {      
    }
    
    /**
		Part of the ComponentListener Interface. Called when a component
		has been hidden.
     */
    public void componentHidden(ComponentEvent e)
    {
    }
    
    /* (non-Javadoc)
     * @see oracle.ewt.grid.GridCellSelectListener#cellSelecting(oracle.ewt.grid.GridEvent)
     */
    public void cellSelecting(GridEvent e){
    }

    /**
		Part of the GridCellSelectListener interface. Called when a cell
		is deselected.
	*/
   public void cellDeselected(GridEvent e)
	{
		// Only events from the managed grid count; a grid built earlier by this helper is ignored.
		if (e.getSource() == this.grid)
		{
		    this.grid.getGridSelection().setCellSelected(e.getColumn(), e.getRow(), false);
		}
  	}
        
    /* (non-Javadoc)
     * @see oracle.ewt.grid.GridCellSelectListener#cellDeselecting(oracle.ewt.grid.GridEvent)
     */
    public void cellDeselecting(GridEvent e){
    }
    
    /**
		Part of the GridCellSelectListener interface. Called when a cell
		is selected.
    */
    public void cellSelected(GridEvent e)
    {
		// CHECK_TYPE and CHECK_EXTENDED_TYPE share the dual-edit rules; an unknown gridType does
		// nothing.
		if (e.getSource() == this.grid) 
		{
	            logMessage("cellSelected! [" + e.getColumn() + "].." );
	            
	            if(this.gridType == SINGLE_EDIT_TYPE )
	            {
			    selectSingleEditCell(e);
	            }
	            else if(this.gridType == DUAL_EDIT_TYPE )
	            {
	                selectDualEditCell(e);
	            }
	            else if(this.gridType == CHECK_TYPE )
	            {
	                selectDualEditCell(e);
	            }
	            else if(this.gridType == CHECK_EXTENDED_TYPE )
	            {
	                selectDualEditCell(e);
	            }
	            else if(this.gridType == LIST_TYPE )
	            {
	                this.selectListCell(e);
	            }
		}
    }
    
    private void selectSingleEditCell(GridEvent e)
    {
		GridSelection gs 	= this.grid.getGridSelection();
		int 		  col	= e.getColumn();
		int 		  row	= e.getRow();
		
		// remember the last select cell..
		this.lastEvent = e;
	        logMessage("onTwoColEditGridCellSelected: row [" + row + "] col [" + col + "]..");
	
			// Leaves only column 2 selected, matching the single input handler set on that column.
			if(col == 2)
			{
			    logMessage("onAttributeGridColSelected: select cell @ column 2..");
					gs.setCellSelected(e.getColumn(), row, true);
			}
			else
			{
			    gs.setCellSelected(e.getColumn(), row, false);
			}
	
    }
    
    private void selectDualEditCell(GridEvent e)
    {
		GridSelection gs 	= this.grid.getGridSelection();
		int 		  col	= e.getColumn();
		int 		  row	= e.getRow();
		
		// remember the last select cell..
		this.lastEvent = e;
	        logMessage("onMultiColEditGridCellSelected: row [" + row + "] col [" + col + "]..");

		if((col == 1) || (col == 2))
		{
		    gs.setCellSelected(e.getColumn(), row, true);
		    // The callback sees every selection in the text columns, not only the ones that are
		    // later edited.
		    this.callback.selectCell(row, col);    	// allow caller to take action on event..
		}
		else if((col == 3) || (col == 4))
		{
		    gs.setCellSelected(e.getColumn(), row, false);
		    // The selection has already replaced lastEvent, so onCellCleared gets this checkbox
		    // cell.
		    clearCell();
		}
		else
		{
		    gs.setCellSelected(e.getColumn(), row, false);
		}
    }
       
    private void selectListCell(GridEvent e)
    {
		GridSelection gs 	= this.grid.getGridSelection();
		TwoDDataSource tds = this.grid.getDataSource();
		int 		  col	= e.getColumn();
		int 		  row	= e.getRow();
		Object		obj;

		// Only the name column selects; lastEvent is not updated for list grids.
		if(col == 1)
		{
			gs.setCellSelected(e.getColumn(), row, true);
			obj = tds.getData(col, row);
			if (obj != null)
			{
			    // bcos this is a list box, we will build a new selection list,
			    // i.e. just select the one item that has been selected..
			    // clear the whole selection and just get seleected item
			    String selectedAttr = (String)obj;
		        logMessage("onOneColListGridCellSelected: [" + selectedAttr + "]");					

				// make a new array, w/ entry having our selected value.
			    String[] singleSelect = new String[1];
			    singleSelect[0] = selectedAttr;
			    // Keeps the previous selection when the cell data is null.
			    selection = singleSelect;		
			}
			else
			{
			    logMessage("onSelectionGridCellSelected: null data!");					
			}		
		}
		else
		{
			gs.setCellSelected(e.getColumn(), row, false);
		}
		
    }
    
    /**
     * get the selection from the last time this table was selected.. 
     * 
     * @return array with selections..
     */
    public String[] getSelection()
    {
	logMessage("getSelection: enter..");
        return this.selection;
    }


	/**
		Part of the TextListener interface. Called when the text
		value has changed.
    */
	public void textValueChanged(TextEvent e)
	{
		if(e.getSource() == this.textField )
		{
			onTextChanged();				
		}
	}     
        
    private void onTextChanged()
    {
    	// get the actual text from the LWTexteField and make it the object's return string..
    	String text = textField.getText();
	    logMessage("onChangedColumnInputField [" + text + "].." );
	    // Text can change before any cell was selected, such as when the field is filled
	    // programmatically; such changes are logged and dropped.
	    if (lastEvent == null)
	    {
	    	logMessage("onChangedColumnInputField: last grid select lost!");
	    }
		else
	    {
	        int r = lastEvent.getRow();
	        int c = lastEvent.getColumn();
    
	        logMessage("value [" + text + "] @ [" + c + "][" + r + "]");
	        
			if (callback != null)
			{
			    // The value is passed as a one-element array.
			    String[] textWrapper = new String[1];
			    textWrapper[0] = text;
	           callback.setRowValues(r, c, textWrapper);
			}
		}
    }
    
    
    private void clearCell()
    {
		if (lastEvent == null)
		{
        	logMessage("onChangedColumnInputField: last grid select lost!");
		}
		else
		{
		    int r = lastEvent.getRow();
		    int c = lastEvent.getColumn();

			if (callback != null)
			{
			    callback.clearRow(r, c);
			}
		}
    }
    

     /*
     * Private utilities
     */
    //
    // internal log message helper
    private void logMessage(String s)
    {
	 Trace.trace("AdminGridHelper: " + s);
    }

}
