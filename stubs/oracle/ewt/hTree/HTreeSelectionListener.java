// Stand-in for the oracle.ewt toolkit's HTreeSelectionListener (not available): told before and
// after the user changes an HTree's selection.
package oracle.ewt.hTree;

import java.util.EventListener;

public interface HTreeSelectionListener extends EventListener
{
    void hTreeSelectionChanging(HTreeEvent e);

    void hTreeSelectionChanged(HTreeEvent e);
}
