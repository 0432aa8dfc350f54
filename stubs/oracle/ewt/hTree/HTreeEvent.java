// Stand-in for the oracle.ewt toolkit's HTreeEvent (not available): the event an HTree sends
// its selection listeners; the source is the HTree.
package oracle.ewt.hTree;

import java.util.EventObject;

public class HTreeEvent extends EventObject
{
    public HTreeEvent(HTree source)
    {
        super(source);
    }
}
