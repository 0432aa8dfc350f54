/*
 * Gives a table model that also serves as a list model its listener bookkeeping: subclasses supply
 * cell and item access, while the final fire methods build a TwoDDataSourceEvent and call each
 * registered two-D listener in turn. Row adds and removals are then passed on to the optional
 * NullOneDDataSource given to the constructor. Listener managers are created lazily, so each fire
 * method returns at once if no two-D listener was ever added.
 */
package oracle.security.admin.util;

import java.util.Enumeration;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/**
 * <p>A Abstract Data Source with the implementation to manage Listeners</p>
 */
public abstract class AbstractDataSource implements TwoDDataSource, OneDDataSource
{
	/**
	 * Optional list model kept in step with row adds and removals; null means nothing is passed
	 * on.
	 */
	private NullOneDDataSource dataSource;
	// separate listener managers for the 2 different types of listeners
	private ListenerManager    twoDListeners, oneDListeners;

	/**
	 * Called from the constructor after dataSource is set; subclass fields with initializers are
	 * not yet assigned when it runs.
	 */
	protected abstract void initialize();

	public AbstractDataSource(NullOneDDataSource dataSource)
	{
		this.dataSource = dataSource;
		initialize();
	}

	/**
	 * The manager is created on first registration; a removal before any registration is ignored
	 * by the null check.
	 */
	public final void addDataSourceListener(TwoDDataSourceListener listener)
	{
		if (twoDListeners == null)
			twoDListeners = new ListenerManager();
		twoDListeners.addListener(listener);
	}
	
	public final void removeDataSourceListener(TwoDDataSourceListener listener)
	{
		if(twoDListeners != null)
			twoDListeners.removeListener(listener);
	}

	public abstract int getColumnCount();

	public abstract int getRowCount();

	public abstract Object getData(int i, int j);

	public abstract void setData(int i, int j, Object obj);
	
	/**
	 * Listeners get the event before the one-D source gets addItems; a rowCount of 0, or no two-D
	 * listener ever added, returns before either happens.
	 */
	public final void fireRowsAdded(int startRow, int rowCount)
	{
		if(rowCount == 0)
			return;
		if(twoDListeners == null)
			return;
		Enumeration listenerList = twoDListeners.getListeners();
		if(listenerList == null)
			return;
		TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, 2004, startRow, rowCount);
		// The loop body is empty: each step casts the next listener and calls rowsAdded, which
		// relies on this manager holding only two-D listeners.
		for(; listenerList.hasMoreElements(); ((TwoDDataSourceListener)listenerList.nextElement()).rowsAdded(event));
		if(dataSource != null)
			dataSource.addItems(startRow, rowCount);
	}
	
	public final void fireRowsRemoved(int startRow, int rowCount)
	{
		if(rowCount == 0)
			return;
		if(twoDListeners == null)
			return;
		Enumeration listenerList = twoDListeners.getListeners();
		if(listenerList == null)
			return;
		TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, 2005, startRow, rowCount);
		for(; listenerList.hasMoreElements(); ((TwoDDataSourceListener)listenerList.nextElement()).rowsRemoved(event));
		if(dataSource != null)
			dataSource.removeItems(startRow, rowCount);
	}

	/**
	 * Unlike the add, remove and change methods, a rowCount of 0 is still sent.
	 */
	public final void fireRowsInvalidated(int startRow, int rowCount)
	{
		if(twoDListeners == null)
			return;
		Enumeration listenerList = twoDListeners.getListeners();
		if(listenerList == null)
			return;
		TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, 2006, startRow, rowCount);
		for(; listenerList.hasMoreElements(); ((TwoDDataSourceListener)listenerList.nextElement()).invalidateRows(event));
	}

	public final void fireCellsInvalidated(int rowNum, int colNum)
	{
		if(twoDListeners == null)
			return;
		Enumeration listenerList = twoDListeners.getListeners();
		if(listenerList == null)
			return;
		// Covers exactly one cell: one row from rowNum and one column from colNum.
		TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, 2007, rowNum, 1, colNum, 1);
		for(; listenerList.hasMoreElements(); ((TwoDDataSourceListener)listenerList.nextElement()).invalidateCells(event));
	}
	
	/**
	 * Sends the same event id and invalidateRows call as fireRowsInvalidated, and differs only in
	 * skipping a rowCount of 0.
	 */
	public final void fireRowsChanged(int startRow, int rowCount)
	{
		if(rowCount == 0)
			return;
		if(twoDListeners == null)
			return;
		Enumeration listenerList = twoDListeners.getListeners();
		if(listenerList == null)
			return;
		TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, 2006, startRow, rowCount);
		for(; listenerList.hasMoreElements(); ((TwoDDataSourceListener)listenerList.nextElement()).invalidateRows(event));
	}
	
	/**
	 * The overload is chosen at compile time by listener type, which keeps one-D listeners in
	 * their own manager.
	 */
	public final void addDataSourceListener(OneDDataSourceListener listener)
	{
		if (oneDListeners == null)
			oneDListeners = new ListenerManager();
		oneDListeners.addListener(listener);
	}
	
	public final void removeDataSourceListener(OneDDataSourceListener listener)
	{
		if(oneDListeners != null)
			oneDListeners.removeListener(listener);
	}

	public abstract int getItemCount();

	public abstract Object getData(int i);

	public abstract void setData(int i, Object obj);
}
