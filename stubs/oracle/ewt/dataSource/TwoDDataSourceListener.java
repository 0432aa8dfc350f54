// Stand-in for the oracle.ewt toolkit's TwoDDataSourceListener (not available): told when the
// rows or cells of a TwoDDataSource change.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface TwoDDataSourceListener extends EventListener
{
    void rowsAdded(TwoDDataSourceEvent e);

    void rowsRemoved(TwoDDataSourceEvent e);

    void invalidateRows(TwoDDataSourceEvent e);

    void invalidateCells(TwoDDataSourceEvent e);
}
