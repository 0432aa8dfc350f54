// Stand-in for the oracle.ewt toolkit's LWList (not available): a java.awt.List, which fires
// ActionEvents on double-click and ItemEvents, with itself as the source.
package oracle.ewt.lwAWT;

import java.awt.List;

public class LWList extends List
{
    public LWList(int rows)
    {
        super(rows);
    }
}
