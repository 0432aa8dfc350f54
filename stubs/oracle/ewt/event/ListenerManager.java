// Stand-in for the oracle.ewt toolkit's ListenerManager (not available): keeps a list of listeners
// and hands out a snapshot of it.
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.Vector;

public class ListenerManager
{
    private Vector listeners = new Vector();

    public synchronized void addListener(Object listener)
    {
        if (!listeners.contains(listener))
            listeners.addElement(listener);
    }

    public synchronized void removeListener(Object listener)
    {
        listeners.removeElement(listener);
    }

    /** The listeners at the time of the call, or null when there are none. */
    public synchronized Enumeration getListeners()
    {
        if (listeners.isEmpty())
            return null;
        return ((Vector)listeners.clone()).elements();
    }
}
