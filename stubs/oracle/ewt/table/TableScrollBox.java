// Stand-in for the oracle.ewt toolkit's TableScrollBox (not available): shows a SpreadTable's
// grid with scroll bars as needed, its column titles staying above the grid and scrolling
// sideways with it (a javax.swing.JScrollPane, as AWT's ScrollPane has no fixed header).
package oracle.ewt.table;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JScrollPane;

public class TableScrollBox extends Container
{
    /** The two ints (scroll bar policies) are not used: bars show as needed. */
    public TableScrollBox(SpreadTable table, int horizontalPolicy, int verticalPolicy)
    {
        JScrollPane pane = new JScrollPane(table.getGrid());
        pane.setColumnHeaderView(table.getColumnHeader());
        setLayout(new BorderLayout());
        add(pane, BorderLayout.CENTER);
    }
}
