package com.sd.dbs;

import com.sd.dev.lib.ISDContext;

import java.util.List;

/**
 * Table is flat data table drawn by its create or use. Although data are physically
 * represented by a single table, table fields might come from diverse sources described
 * by schema. Table must first collect columns needed for table creation (ISDDSSchemaFields)
 * using schema fields, which can be obtained from the parent data source as well (ISDDSDataSource).
 * 
 * After adding columns collection (schema) of the table is locked and only row operations
 * appending data items to table are allowed: inserts, updates and deletions of methods.
 */
public interface ISDDSTable extends ISDDSDataSource {
	/**
	 * Method intializes the table instance and its provider. The method is called right
	 * after retrieving table instance.
	 *  
	 * @param context Execution context
	 * @param ownerType Table owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param ownerID Unique English and lowercase (Linux style) name of table owner (user, role)
	 * @param dsOwnerType Data source owner type
	 * @param dsOwnerID Data source owner ID
	 * @param dsAlias Alias of data source
	 * @param tableAlias Alias of created table described in space schema
	 */
	public void initialize(ISDContext context, int ownerType, String ownerID, int dsOwnerType,
			String dsOwnerID, String dsAlias, String tableAlias);
	
	/**
	 * Builds a row from the given field values for later insert() or update(). Check getError()
	 * before taking the row from getData().
	 */
	public ISDDSResult createRow(ISDDSFieldValue[] values);
	
	/**
	 * Builds a field value pair for createRow() or for the values argument of
	 * update(ISDDSRestriction[], ISDDSFieldValue[]).
	 */
	public ISDDSResult createFieldValue(String fieldID, Object value);
	
	/**
	 * Builds a one-field restriction for the update() and delete() overloads taking restrictions.
	 * operation must be one of the ROP_ constants of ISDDSRestriction, and value should match the
	 * field type.
	 */
	public ISDDSResult createFieldRestriction(String fieldID, int operation, Object value);
	
	/**
	 * Same as the field ID variant, but takes the field descriptor directly.
	 */
	public ISDDSResult createFieldRestriction(ISDDSSchemaField field, int operation, Object value);
	
	/**
	 * Inserting row value into table.
	 * 
	 * @param row ISDDSRow instance (created by ISDDSDataSource or table directly)
	 * @return Success (no error) or ERROR indicator in case of failure
	 */
	public ISDDSResult insert(ISDDSRow row);
	
	/**
	 * Inserting list of rows as a batch operation.
	 * 
	 * @param rows List of ISDDSRow
	 * @return Result of the batch insert, ERROR indicator in case of failure
	 */
	public ISDDSResult insert(List rows);
	
	/**
	 * Updating table row according to row values and replacing old values in table.
	 * In case of success the return value indicates DSERR_NOERROR, otherwise the return
	 * value indicates failure of any dataset error code.
	 * 
	 * @param row ISDDSRow instance
	 * @return Success (no error) or ERROR indicator in case of failure
	 */
	public ISDDSResult update(ISDDSRow row);
	
	/**
	 * Updating list of rows - see update(ISDDSRow). 
	 *  
	 * @param rows List of ISDDSRow
	 * @return Result of the batch update, ERROR indicator in case of failure
	 */
	public ISDDSResult update(List rows);
	
	/**
	 * Updating values of columns specified by field value pairs in rows
	 * determined by restrictions.
	 * 
	 * @param restrictions Restriction determining rows to be updated
	 * @param values Field value pairs defining columns to be modified and their new values
	 * @return Success (no error) or ERROR indicator in case of failure
	 */
	public ISDDSResult update(ISDDSRestriction[] restrictions, ISDDSFieldValue[] values);
	
	/**
	 * Deleting row specified by its ID from table.
	 * 
	 * @param rowID Row ID
	 * @return Success (no error) or ERROR indicator in case of failure
	 */
	public ISDDSResult delete(int rowID);
	
	/**
	 * Deleting rows specified by restriction.
	 * 
	 * @param restrictions Restriction determining rows to be deleted
	 * @return Success (no error) or ERROR indicator in case of failure
	 */
	public ISDDSResult delete(ISDDSRestriction[] restrictions);
}
