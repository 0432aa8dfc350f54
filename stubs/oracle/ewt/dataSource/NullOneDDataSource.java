// Stand-in for the oracle.ewt toolkit's NullOneDDataSource (not available): a list that holds
// no values, only a count of items.
package oracle.ewt.dataSource;

public class NullOneDDataSource
{
    private int itemCount;

    public void addItems(int start, int count)
    {
        itemCount += count;
    }

    public void removeItems(int start, int count)
    {
        itemCount = Math.max(0, itemCount - count);
    }
}
