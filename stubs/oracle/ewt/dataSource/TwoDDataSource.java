// Stand-in for the oracle.ewt toolkit's TwoDDataSource (not available): the cells of a table,
// addressed column first, that a Grid shows.
package oracle.ewt.dataSource;

public interface TwoDDataSource
{
    int getColumnCount();

    int getRowCount();

    /** The value in the given column and row (column first). */
    Object getData(int column, int row);

    void setData(int column, int row, Object value);

    void addDataSourceListener(TwoDDataSourceListener listener);

    void removeDataSourceListener(TwoDDataSourceListener listener);
}
