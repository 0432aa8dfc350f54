// Stand-in for the oracle.ewt toolkit's Grid (not available): shows a TwoDDataSource (read column
// first, getData(column, row), each time it paints) in rows and columns, with a javax.swing.JTable
// inside (AWT has no grid). A user's click selects the cell (and, with a row selection, the row),
// telling the cell and row listeners before and after, with the Grid as the events' source; then
// it goes to the CellInputHandler of the cell's column. Columns have fixed widths, an optional
// painter and a justification from the appearance manager.
package oracle.ewt.grid;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.ScrollPane;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.Painter;

public class Grid extends Container
{
    private final TwoDDataSource data;
    private final OneDDataSource columnHeaders;
    private final Model model = new Model();
    private final Table table;
    private GridSelection selection;
    private final Hashtable inputHandlers = new Hashtable();
    private final Hashtable painters = new Hashtable();
    private ComplexAppearanceManager appearance;
    private boolean drawFocusCell = true;
    private int focusColumn = -1;
    private int focusRow = -1;
    private final Vector cellListeners = new Vector();
    private final Vector rowListeners = new Vector();
    /** The editor of the cell being edited, or null. */
    private FieldEditor editor;

    public Grid(TwoDDataSource data)
    {
        this(data, null);
    }

    /** A grid whose column titles (shown by a SpreadTable) come from columnHeaders. */
    public Grid(TwoDDataSource data, OneDDataSource columnHeaders)
    {
        this.data = data;
        this.columnHeaders = columnHeaders;
        table = new Table();
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setRowSelectionAllowed(false);
        table.setColumnSelectionAllowed(false);
        // the keyboard goes to the cell being edited, not the table
        table.setFocusable(false);
        table.getTableHeader().setReorderingAllowed(false);
        setGridSelection(new GridSelection());
        MouseAdapter mouse = new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                stopEditing();
                Point cell = cellAt(e);
                if (cell != null)
                    userSelect(cell.x, cell.y, e);
            }

            public void mouseClicked(MouseEvent e)
            {
                Point cell = cellAt(e);
                CellInputHandler h = cell == null ? null : getColumnCellInputHandler(cell.x);
                if (h != null)
                    h.mouseClicked(e, Grid.this, cell.x, cell.y);
            }

            public void mouseDragged(MouseEvent e)
            {
                Point cell = cellAt(e);
                CellInputHandler h = cell == null ? null : getColumnCellInputHandler(cell.x);
                if (h != null)
                    h.mouseDragged(e, Grid.this, cell.x, cell.y);
            }

            public void mouseReleased(MouseEvent e)
            {
                Point cell = cellAt(e);
                CellInputHandler h = cell == null ? null : getColumnCellInputHandler(cell.x);
                if (h != null)
                    h.mouseReleased(e, Grid.this, cell.x, cell.y);
            }
        };
        table.addMouseListener(mouse);
        table.addMouseMotionListener(mouse);
        data.addDataSourceListener(new TwoDDataSourceListener()
        {
            public void rowsAdded(TwoDDataSourceEvent e)
            {
                model.fireTableRowsInserted(e.getRow(), e.getRow() + e.getRowCount() - 1);
                resized();
            }

            public void rowsRemoved(TwoDDataSourceEvent e)
            {
                model.fireTableRowsDeleted(e.getRow(), e.getRow() + e.getRowCount() - 1);
                resized();
            }

            public void invalidateRows(TwoDDataSourceEvent e)
            {
                if (e.getRowCount() > 0)
                    model.fireTableRowsUpdated(e.getRow(), e.getRow() + e.getRowCount() - 1);
                else
                    model.fireTableDataChanged();
            }

            public void invalidateCells(TwoDDataSourceEvent e)
            {
                table.repaint();
            }
        });
        setLayout(new BorderLayout());
        add(table, BorderLayout.CENTER);
    }

    public TwoDDataSource getDataSource()
    {
        return data;
    }

    public int getColumnCount()
    {
        return table.getColumnCount();
    }

    public void setDefaultRowHeight(int height)
    {
        table.setRowHeight(height);
        resized();
    }

    /** Sets a column's width in pixels (a negative width counts as 0). */
    public void setColumnWidth(int column, int width)
    {
        if (column < 0 || column >= table.getColumnCount())
            return;
        int w = Math.max(0, width);
        TableColumn c = table.getColumnModel().getColumn(column);
        c.setMinWidth(0);
        c.setPreferredWidth(w);
        c.setWidth(w);
        resized();
    }

    /** The size of the part of the grid that can be seen, inside any border. */
    public Dimension getInnerSize()
    {
        Container parent = getParent();
        // a ScrollPane holds a lightweight component inside a Panel of its own
        if (parent instanceof Panel && parent.getParent() instanceof ScrollPane)
            parent = parent.getParent();
        if (parent instanceof JViewport)
            return ((JViewport)parent).getExtentSize();
        if (parent instanceof ScrollPane)
            return ((ScrollPane)parent).getViewportSize();
        Insets i = getInsets();
        return new Dimension(Math.max(0, getWidth() - i.left - i.right),
                             Math.max(0, getHeight() - i.top - i.bottom));
    }

    public void setGridSelection(GridSelection selection)
    {
        if (this.selection != null)
            this.selection.setGrid(null);
        this.selection = selection;
        selection.setGrid(this);
        repaint();
    }

    public GridSelection getGridSelection()
    {
        return selection;
    }

    /** Sets what user input does in a column's cells; a column without a handler takes none. */
    public void setColumnCellInputHandler(int column, CellInputHandler handler)
    {
        if (handler == null)
            inputHandlers.remove(Integer.valueOf(column));
        else
            inputHandlers.put(Integer.valueOf(column), handler);
    }

    /** Paints a column's cell values with painter instead of as text. */
    public void setColumnPainter(int column, Painter painter)
    {
        if (painter == null)
            painters.remove(Integer.valueOf(column));
        else
            painters.put(Integer.valueOf(column), painter);
        repaint();
    }

    public void setAppearanceManager(ComplexAppearanceManager manager)
    {
        appearance = manager;
        repaint();
    }

    /** Whether the cell last clicked is outlined. */
    public void setDrawFocusCellHighlite(boolean draw)
    {
        drawFocusCell = draw;
        repaint();
    }

    public void setHorizontalSeparatorsVisible(boolean visible)
    {
        table.setShowHorizontalLines(visible);
    }

    public void setVerticalSeparatorsVisible(boolean visible)
    {
        table.setShowVerticalLines(visible);
    }

    public void addCellSelectListener(GridCellSelectListener l)
    {
        cellListeners.addElement(l);
    }

    public void addRowSelectListener(GridRowSelectListener l)
    {
        rowListeners.addElement(l);
    }

    public void repaint()
    {
        super.repaint();
        if (table != null)
            table.repaint();
    }

    /** The column titles (at the columns' widths), shown above the cells by a SpreadTable. */
    public Component getColumnHeader()
    {
        return table.getTableHeader();
    }

    /** Edits the cell in field, until Enter or the next click puts the text into the data. */
    void editCell(int column, int row, LWTextField field)
    {
        stopEditing();
        editor = new FieldEditor(field);
        if (table.startEditing(row, column))
            EventQueue.invokeLater(field::requestFocus);
        else
            editor = null;
    }

    /** Ends any edit in progress, putting the edited text into the data source. */
    void stopEditing()
    {
        if (table.isEditing())
            table.getCellEditor().stopCellEditing();
        editor = null;
    }

    private CellInputHandler getColumnCellInputHandler(int column)
    {
        return (CellInputHandler)inputHandlers.get(Integer.valueOf(column));
    }

    private Point cellAt(MouseEvent e)
    {
        int column = table.columnAtPoint(e.getPoint());
        int row = table.rowAtPoint(e.getPoint());
        return (column < 0 || row < 0) ? null : new Point(column, row);
    }

    private void resized()
    {
        table.revalidate();
        table.repaint();
    }

    /** A user's click on a cell: selects the row (for a row selection) and the cell. */
    private void userSelect(int column, int row, MouseEvent e)
    {
        focusColumn = column;
        focusRow = row;
        if (selection instanceof SingleRowSelection || selection instanceof MultipleRowSelection)
        {
            boolean toggle = selection instanceof MultipleRowSelection && e.isControlDown();
            if (toggle && selection.isRowSelected(row))
            {
                fireRow(2, row);
                selection.setRowSelected(row, false);
                fireRow(3, row);
            }
            else
            {
                int[] rows = selection.getSelectedRows();
                for (int i = 0; !toggle && rows != null && i < rows.length; i++)
                {
                    if (rows[i] == row)
                        continue;
                    fireRow(2, rows[i]);
                    selection.setRowSelected(rows[i], false);
                    fireRow(3, rows[i]);
                }
                if (!selection.isRowSelected(row))
                {
                    fireRow(0, row);
                    selection.setRowSelected(row, true);
                    fireRow(1, row);
                }
            }
        }
        Point[] cells = selection.getSelectedCells();
        for (int i = 0; i < cells.length; i++)
        {
            if (cells[i].x == column && cells[i].y == row)
                continue;
            fireCell(2, cells[i].x, cells[i].y);
            selection.setCellSelected(cells[i].x, cells[i].y, false);
            fireCell(3, cells[i].x, cells[i].y);
        }
        if (!selection.isCellSelected(column, row))
        {
            fireCell(0, column, row);
            selection.setCellSelected(column, row, true);
            fireCell(1, column, row);
        }
        repaint();
    }

    /** what: 0 selecting, 1 selected, 2 deselecting, 3 deselected. */
    private void fireRow(int what, int row)
    {
        GridEvent e = new GridEvent(this, focusColumn, row);
        Vector listeners = (Vector)rowListeners.clone();
        for (int i = 0; i < listeners.size(); i++)
        {
            GridRowSelectListener l = (GridRowSelectListener)listeners.elementAt(i);
            switch (what)
            {
            case 0: l.rowSelecting(e); break;
            case 1: l.rowSelected(e); break;
            case 2: l.rowDeselecting(e); break;
            default: l.rowDeselected(e); break;
            }
        }
    }

    /** what: 0 selecting, 1 selected, 2 deselecting, 3 deselected. */
    private void fireCell(int what, int column, int row)
    {
        GridEvent e = new GridEvent(this, column, row);
        Vector listeners = (Vector)cellListeners.clone();
        for (int i = 0; i < listeners.size(); i++)
        {
            GridCellSelectListener l = (GridCellSelectListener)listeners.elementAt(i);
            switch (what)
            {
            case 0: l.cellSelecting(e); break;
            case 1: l.cellSelected(e); break;
            case 2: l.cellDeselecting(e); break;
            default: l.cellDeselected(e); break;
            }
        }
    }

    /** The data source as the JTable sees it: row and column turned round. */
    private class Model extends AbstractTableModel
    {
        public int getRowCount()
        {
            return data.getRowCount();
        }

        public int getColumnCount()
        {
            return data.getColumnCount();
        }

        public Object getValueAt(int row, int column)
        {
            return data.getData(column, row);
        }

        public void setValueAt(Object value, int row, int column)
        {
            data.setData(column, row, value);
        }

        public boolean isCellEditable(int row, int column)
        {
            return editor != null;
        }

        public String getColumnName(int column)
        {
            if (columnHeaders == null || column >= columnHeaders.getItemCount())
                return "";
            Object title = columnHeaders.getData(column);
            return title == null ? "" : title.toString();
        }
    }

    /** The JTable: cells drawn by the Grid, edits started only by the input handlers. */
    private class Table extends JTable
    {
        private final Renderer renderer = new Renderer();
        private boolean starting;

        Table()
        {
            super(model);
        }

        boolean startEditing(int row, int column)
        {
            starting = true;
            try
            {
                return editCellAt(row, column);
            }
            finally
            {
                starting = false;
            }
        }

        public boolean editCellAt(int row, int column, EventObject e)
        {
            return starting && super.editCellAt(row, column, e);
        }

        /** Keys typed into the cell being edited stay with its field (the table takes none). */
        protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition,
                                            boolean pressed)
        {
            return false;
        }

        /** The columns keep the widths the grid gives them, however wide the table is. */
        public void doLayout()
        {
        }

        public TableCellRenderer getCellRenderer(int row, int column)
        {
            return renderer;
        }

        public TableCellEditor getCellEditor(int row, int column)
        {
            return editor;
        }
    }

    /** Draws one cell: its column's painter, or else the value as justified text. */
    private class Renderer extends JComponent implements TableCellRenderer
    {
        private Object value;
        private int column;
        private int row;

        public Component getTableCellRendererComponent(JTable t, Object value, boolean selected,
                                                       boolean focus, int row, int column)
        {
            this.value = value;
            this.column = column;
            this.row = row;
            setFont(t.getFont());
            return this;
        }

        protected void paintComponent(Graphics g)
        {
            int w = getWidth();
            int h = getHeight();
            boolean selected = selection.isRowSelected(row) || selection.isCellSelected(column, row);
            g.setColor(selected ? table.getSelectionBackground() : table.getBackground());
            g.fillRect(0, 0, w, h);
            g.setColor(selected ? table.getSelectionForeground() : table.getForeground());
            Painter painter = (Painter)painters.get(Integer.valueOf(column));
            if (painter != null)
            {
                painter.paint(g, table, value, 0, 0, w, h);
            }
            else if (value != null)
            {
                String text = value.toString();
                FontMetrics fm = g.getFontMetrics(getFont());
                int justify = appearance == null
                    ? ComplexAppearanceManager.JUSTIFY_LEFT
                    : appearance.getColumnAppearance(column).getHorizontalJustify();
                int x = 2;
                if (justify == ComplexAppearanceManager.JUSTIFY_RIGHT)
                    x = w - 2 - fm.stringWidth(text);
                else if (justify == ComplexAppearanceManager.JUSTIFY_CENTER)
                    x = (w - fm.stringWidth(text)) / 2;
                g.setFont(getFont());
                g.drawString(text, x, (h + fm.getAscent() - fm.getDescent()) / 2);
            }
            if (drawFocusCell && column == focusColumn && row == focusRow)
            {
                g.setColor(Color.darkGray);
                g.drawRect(0, 0, w - 1, h - 1);
            }
        }
    }

    /** Edits a cell in an LWTextField; the edited value is the field's text. */
    private static class FieldEditor extends AbstractCellEditor implements TableCellEditor
    {
        private final LWTextField field;

        FieldEditor(LWTextField field)
        {
            this.field = field;
        }

        public Component getTableCellEditorComponent(JTable t, Object value, boolean selected,
                                                     int row, int column)
        {
            field.setText(value == null ? "" : value.toString());
            return field;
        }

        public Object getCellEditorValue()
        {
            return field.getText();
        }
    }
}
