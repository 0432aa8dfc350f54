// Stand-in for the application container's MultiColumnWidget (not available): a read-only table
// of the given rows under the given column headers, shown as an ewt SpreadTable in a scroll box.
// The caller adds the widget to its container (parent is only the intended container).
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Panel;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;

public class MultiColumnWidget extends Panel {
    private final SpreadTable table;

    public MultiColumnWidget(String[] columnHeaders, String[][] rows, Container parent) {
        Data data = new Data(columnHeaders, rows);
        table = new SpreadTable(data, data, null);
        setLayout(new BorderLayout());
        add(new TableScrollBox(table, 0, 0), BorderLayout.CENTER);
    }

    public SpreadTable getTable() {
        return table;
    }

    /** The rows (column first) and the column headers, read only. */
    private static class Data implements TwoDDataSource, OneDDataSource {
        private final String[] headers;
        private final String[][] rows;

        Data(String[] headers, String[][] rows) {
            this.headers = headers;
            this.rows = rows;
        }

        public int getColumnCount() {
            return headers.length;
        }

        public int getRowCount() {
            return rows.length;
        }

        public Object getData(int column, int row) {
            return rows[row][column];
        }

        public void setData(int column, int row, Object value) {
        }

        public void addDataSourceListener(TwoDDataSourceListener listener) {
        }

        public void removeDataSourceListener(TwoDDataSourceListener listener) {
        }

        public int getItemCount() {
            return headers.length;
        }

        public Object getData(int index) {
            return headers[index];
        }

        public void setData(int index, Object value) {
        }

        public void addDataSourceListener(OneDDataSourceListener listener) {
        }

        public void removeDataSourceListener(OneDDataSourceListener listener) {
        }
    }
}
