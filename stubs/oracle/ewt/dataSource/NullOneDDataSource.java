// Stand-in for the oracle.ewt toolkit's NullOneDDataSource (not available): a list that holds
// nothing, so adding or removing items leaves it as it is.
package oracle.ewt.dataSource;

public class NullOneDDataSource
{
    public void addItems(int start, int count)
    {
    }

    public void removeItems(int start, int count)
    {
    }
}
