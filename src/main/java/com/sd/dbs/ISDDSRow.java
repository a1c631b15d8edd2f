package com.sd.dbs;

/**
 * Instance of data source information item providing information
 * about the source (data view, table), source schema, row and values.
 */
public interface ISDDSRow {
	/**
	 * Obtaining table ID, to which the row belongs
	 * 
	 * @return Table ID
	 */
	public String getTableID();
	
	/**
	 * Obtaining schema ID, to which the table belongs
	 * 
	 * @return Schema ID
	 */
	public String getSchemaID();
	
	/**
	 * Getting unique row ID (within table)
	 * 
	 * @return Unique row ID
	 */
	public int getRowID();
	
	/**
	 * Getting array of FieldValue descriptors containing all
	 * field values from the data source.
	 * 
	 * @return ISDDSFieldValue[]
	 */
	public ISDDSFieldValue[] getValues();
	
	/**
	 * Setting row field values.
	 * 
	 * @param values ISDDSFieldValue[]
	 */
	public void setValues(ISDDSFieldValue[] values);
	
	/**
	 * Obtaining field value from the row's record
	 * 
	 * @param fieldID Unique field ID
	 * @return ISDDSFieldValue instance or null if field describes by fieldID is not part of data set
	 */
	public ISDDSFieldValue getValue(String fieldID);
	
	/**
	 * Setting value of field given by field ID.
	 * 
	 * @param fieldID Unique field ID
	 * @param value New value
	 */
	public void setValue(String fieldID, Object value);
}
