// Stand-in for the sort library's Sort (not available): sorts the front of an array in place,
// handing on to java.util.Arrays.
package oracle.bali.share.sort;

import java.util.Arrays;

public class Sort
{
    private Sort()
    {
    }

    /** Sorts data[0..count) ascending by c, in place. */
    public static void qSort(Object[] data, int count, Comparator c)
    {
        Arrays.sort(data, 0, count, c::compare);
    }
}
