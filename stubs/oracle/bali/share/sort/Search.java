// Stand-in for the sort library's Search (not available): binary search, and sorted insertion,
// in the front of an array sorted by a Comparator.
package oracle.bali.share.sort;

public class Search
{
    /** What bSearch returns when no element matches the key. */
    public static final int ITEM_NOT_FOUND = -1;

    private Search()
    {
    }

    /**
     * Returns an index i in data[0..count) with c.compare(key, data[i]) == 0, or ITEM_NOT_FOUND.
     */
    public static int bSearch(Object key, Object[] data, int count, Comparator c)
    {
        int low = 0;
        int high = count - 1;
        while (low <= high)
        {
            int mid = (low + high) >>> 1;
            int cmp = c.compare(key, data[mid]);
            if (cmp == 0)
                return mid;
            if (cmp < 0)
                high = mid - 1;
            else
                low = mid + 1;
        }
        return ITEM_NOT_FOUND;
    }

    /**
     * Puts obj at its sorted place in data[0..count), moving the later elements up by one, and
     * returns that place. data must have room for count + 1 elements.
     */
    public static int bSearchAndInsert(Object obj, Object[] data, int count, Comparator c)
    {
        int low = 0;
        int high = count;
        while (low < high)
        {
            int mid = (low + high) >>> 1;
            if (c.compare(obj, data[mid]) < 0)
                high = mid;
            else
                low = mid + 1;
        }
        System.arraycopy(data, low, data, low + 1, count - low);
        data[low] = obj;
        return low;
    }
}
