// Stand-in for the oracle.ewt toolkit's OneDDataSource (not available): a list of values, such
// as the column labels of a header.
package oracle.ewt.dataSource;

public interface OneDDataSource
{
    int getItemCount();

    Object getData(int index);

    void setData(int index, Object value);

    void addDataSourceListener(OneDDataSourceListener listener);

    void removeDataSourceListener(OneDDataSourceListener listener);
}
