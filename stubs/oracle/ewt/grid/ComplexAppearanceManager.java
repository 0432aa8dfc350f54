// Stand-in for the oracle.ewt toolkit's ComplexAppearanceManager (not available): how each
// column of a Grid lays out its cells; here the horizontal justification of the cell text.
package oracle.ewt.grid;

import java.util.Hashtable;

public class ComplexAppearanceManager
{
    /** Horizontal justifications; any other value (and the default) means left. */
    public static final int JUSTIFY_LEFT = 1;
    public static final int JUSTIFY_RIGHT = 2;
    public static final int JUSTIFY_CENTER = 3;

    private final Hashtable columns = new Hashtable();

    /** The appearance of a column, made on first use. */
    public ColumnAppearance getColumnAppearance(int column)
    {
        Integer key = Integer.valueOf(column);
        ColumnAppearance a = (ColumnAppearance)columns.get(key);
        if (a == null)
        {
            a = new ColumnAppearance();
            columns.put(key, a);
        }
        return a;
    }

    /** The appearance of one column. */
    public static class ColumnAppearance
    {
        private int horizontalJustify = JUSTIFY_LEFT;

        public void setHorizontalJustify(int justify)
        {
            horizontalJustify = justify;
        }

        public int getHorizontalJustify()
        {
            return horizontalJustify;
        }
    }
}
