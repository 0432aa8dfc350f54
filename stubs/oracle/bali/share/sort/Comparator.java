// Stand-in for the sort library's Comparator (not available): orders two objects for Sort and
// Search.
package oracle.bali.share.sort;

public interface Comparator
{
    /** Negative, zero or positive as a is less than, equal to or greater than b. */
    int compare(Object a, Object b);
}
