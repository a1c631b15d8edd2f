package com.sd.dbs;

import com.sd.dev.lib.ISDContext;

/**
 * Basic data source functionality that must be supported by both type of data sources:
 * tables (ISDDSTable) and views (ISDDSDataView).
 * 
 * Only enabled fields of data source will be fetched. Enabled fields are
 * by default all fields described in the schema (direct or indirect able). These fields
 * can be filtered by enabling oe disabling particular fields of data source.
 */
public interface ISDDSDataSource {
	/**
	 * Intializes data source instance (called by data space factory, which is also responsible
	 * for calling this method right after creating the instance).
	 *  
	 * @param context Execution context
	 * @param schemaID SD ID of space schema
	 * @param sourceAlias Alias of data source (table or data view) described in space schema
	 */
	public void initialize(ISDContext context, String schemaID, String sourceAlias);
	
	/**
	 * Get activity state of data source. Activation provides for automatic resolution of dependencies
	 * - calling of parent data source when using child data source.
	 * 
	 * @return True if data source is active (default state)
	 */
	public boolean isActive();
	
	/**
	 * Ordering columns of data source. Use fetching methods (first, last, next, previous)
	 * to get data (rows) sorted by once set order.
	 * 
	 * @param field Field ID of field according to which data will be sorted
	 * @param direction Sorting direction (0 = ascending, 1 = descending)
	 */
	public void setOrder(String field, String direction);
	
	/**
	 * Enabling/disabling columns (fields) of data source. Only enabled columns will be provided
	 * by fetching methods (first to previous). By default all columns are enabled.
	 * 
	 * @param sourceAlias Alias of child data source
	 * @param sourceField Field ID of field within child data source
	 * @param enabled True if field should be enabled
	 */
	public void setColumnEnabled(String sourceAlias, String sourceField, boolean enabled);
	
	/**
	 * Determine whether field (column) of data source is enabled. By default data view
	 * columns are enabled and the data source enabled state should be read from related
	 * recursive parent data source or table.
	 * 
	 * @param sourceAlias Alias of child data source
	 * @param sourceField Field ID of field within child data source
	 * @return True if field should be enabled
	 */
	public boolean isColumnEnabled(String sourceAlias, String sourceField);
	
	/**
	 * Getting array of field descriptors of fields (columns) from parent data source,
	 * related recursive parent data source or in case of table directly from a correspondent
	 * DB table.
	 * 
	 * @param sourceAlias Alias of child data source
	 * @param returnEnabledOnly True if only descriptors of enabled fields should be returned
	 * @return Result containing array of ISDDSSchemaField instances
	 */
	public ISDDSResult getSchemaFields(String sourceAlias, boolean returnEnabledOnly);
	
	/**
	 * Getting field descriptor of source field (column) from parent data source,
	 * related recursive parent data source or in case of table directly from a correspondent
	 * DB table.
	 * 
	 * @param sourceAlias Alias of child data source
	 * @param sourceField Field ID of field within child data source
	 * @return Result containing ISDDSSchemaField instance
	 */
	public ISDDSResult getSchemaField(String sourceAlias, String sourceField);
	
	/**
	 * Getting field descriptor of source field (column) from parent data source,
	 * related recursive parent data source or in case of table directly from a correspondent
	 * DB table.
	 * 
	 * @param sourceField Field ID of field within data source
	 * @return Result containing ISDDSSchemaField instance
	 */
	public ISDDSResult getSchemaField(String sourceField);
	
	/**
	 * Getting array of descriptions of logic indexes (plans used for local search
	 * optimization. DB source doesn't use index plan directly, but it is constructed
	 * in a similar way as temporal column indexes of flat table.
	 * 
	 * @param sourceAlias Alias of data source
	 * @return Result containing ISDDSSchemaIndex[]
	 */
	public ISDDSResult getSchemaIndexes(String sourceAlias);
	
	/**
	 * Retrieving row descriptor (descriptive unique name of record) for provided row
	 * instance (row row handle, see ISDDSRow interface description).
	 * 
	 * @param rowInstance Data source row instance (record)
	 * @return Result containing ISDDSRowDescriptor instance
	 */
	public ISDDSResult getRowDescriptor(ISDDSRow rowInstance);
	
	/**
	 * Gets specified number of rows from the first row of data source according to set
	 * position indicator and specified parameters - if provided. There are two additional
	 * parameters, which allow to switch off returning row values, because they might
	 * be complex (container) values which might significantly slow down the communication
	 * or row descriptors, which might putting heavy load on the system.
	 * 
	 * Calling position is initially set 'before' (row with id = -1) following completion
	 * of initialization (first event).
	 * 
	 * @return Result containing ISDDSRow[]
	 */
	public ISDDSResult first(int nextSize, boolean withValues, boolean withRowDescriptors);
	
	/**
	 * Gets specified number of rows from the last row of data source.
	 * 
	 * @param nextSize Number of rows that should be collected
	 * @param withValues True if values of columns (record fields) should be fetched
	 * @param withRowDescriptors True if row descriptors should be fetched
	 * @return Result containing ISDDSRow[]
	 */
	public ISDDSResult last(int nextSize, boolean withValues, boolean withRowDescriptors);
	
	/**
	 * Gets specified number of rows starting from the next row from recent position
	 * of data source calling position indicator (see first()) according to specified parameters
	 * if provided. If the remaining number of rows since recent position indicator is smaller
	 * than next size, the indicated number of rows at the end of the dataset will be returned.
	 * There are two additional parameters, which allow to switch off returning row values,
	 * because they might be complex (container) values which might significantly slow down
	 * the communication or row descriptors, which might putting heavy load on the system.
	 * 
	 * After calling this method calling position is shifted by nextSize rows to new location.
	 * If there are no rows to return, result error will contain DSERR_NOERROR.
	 * 
	 * @param nextSize Number of rows that should be collected
	 * @param withValues True if values of columns (record fields) should be fetched
	 * @param withRowDescriptors True if row descriptors should be fetched
	 * @return Result containing ISDDSRow[]
	 */
	public ISDDSResult next(int nextSize, boolean withValues, boolean withRowDescriptors);
	
	/**
	 * Gets specified number of rows starting from the previous row from recent position
	 * of data source calling position indicator (see first()) according to specified parameters
	 * if provided. If the remaining number of rows to the beginning is smaller than previous size,
	 * the indicated number of rows at the beginning of the dataset will be returned.
	 * There are two additional parameters, which allow to switch off returning row values,
	 * because they might be complex (container) values which might significantly slow down
	 * the communication or row descriptors, which might putting heavy load on the system.
	 * 
	 * After calling this method calling position is shifted by previous size rows to new location.
	 * If there are no rows to return, result error will contain DSERR_NOERROR.
	 * 
	 * @param nextSize Number of rows that should be collected
	 * @param withValues True if values of columns (record fields) should be fetched
	 * @param withRowDescriptors True if row descriptors should be fetched
	 * @return Result containing ISDDSRow[]
	 */
	public ISDDSResult previous(int nextSize, boolean withValues, boolean withRowDescriptors);

	/**
	 * Method sets column (field) specified by column ID property as a search column
	 * and forces data source (data view) to initialize resident dataset (if necessary)
	 * with balanced search tree (index) for optimizing looking up speed. If the initialization
	 * is multi-row, the data source notifies the caller on optimization process, so the resident
	 * table should not be force fetched.
	 * 
	 * After optimization calling position indicator is shifted to the first row of data source. 
	 * 
	 * @param columnID Column ID of the search column
	 * @param attachLocking True if to-be-optimized search dataset should be locked against update
	 * @return Result containing integer handle of the search set
	 */
	public ISDDSResult search(int columnID, boolean attachLocking);
	
	/**
	 * Looks up a row within a search set. searchSetID is the integer handle that search() puts
	 * into its result data, so search() must run on this source first. search() also leaves the
	 * calling position on the first row, so any fetch made between the two calls starts from
	 * there. As with the other methods, the outcome comes back as an ISDDSResult. Callers test
	 * getError() against the DSERR_ codes before reading getData(). How exactSearch narrows the
	 * match is decided by the implementing class.
	 */
	public ISDDSResult locateUnique(int searchSetID, boolean exactSearch);
	
	/**
	 * Getting the string (text) representation of data item according to field descriptor
	 * (data type, input length, decimal places) using appropriate data presentation
	 * format provided by container or application.
	 * 	
	 * @param columnID Column ID (zero-based index)
	 * @param value The value that should be converted to text
	 * @return Textual value representation or null if failed
	 */
	public String getValueAsText(int columnID, Object value);
	
	/**
	 * Setting the text data item as value using the same presentation format as getValueAsText()
	 * uses according to field descriptor (data type, input length, decimal places) and data
	 * presentation format provided by container or application.
	 * 
	 * @param columnID Column ID (zero-based index)
	 * @param textValue Text representation of value
	 * @return Value data item or null if failed
	 */
	public Object getTextAsValue(int columnID, String textValue);
}
