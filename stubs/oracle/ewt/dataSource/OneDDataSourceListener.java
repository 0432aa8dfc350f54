// Stand-in for the oracle.ewt toolkit's OneDDataSourceListener (not available): the listener
// type a OneDDataSource takes (nothing in the program fires it).
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface OneDDataSourceListener extends EventListener
{
}
