package oracle.security.admin.util;

import oracle.ewt.dataSource.OneDDataSource;

/**
 * Defines a simple interface that can be used to provide a data source for a simple table.
 */
public interface DataSourceProvider {

    /**
     * Request that the supplied values be placed into a particular row.
     */
    public void setRowValues(final int rowNumber, final int colNumber, final String[] values);

    /**
     * Request that a particular row be cleared.
     */
    public void clearRow(final int rowNumber, final int colNumber);

    /**
     * Request that a data source be created for the supplied values.
     */
    public OneDDataSource createDataSource(final String[] zeroSegments);

    /**
     * Request that the supplied row and column be selected
     */
    public void selectCell(final int rowNumber, final int colNumber);
}
