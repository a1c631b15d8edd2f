package com.sd.dbs;

/**
 * Describes a named index over table fields, as returned by getSchemaIndexes() and the
 * getIndexes() methods.
 */
public interface ISDDSSchemaIndex {
	/**
	 * Getting local index name (key).
	 * 
	 * @return Index ID
	 */
	public String getName();
	
	/**
	 * State indicating whether index is unique.
	 * 
	 * @return True if unique, false otherwise
	 */
	public boolean isUnique();
	
	/**
	 * Getting array of fields located in the table, which are the source for the index
	 * 	
	 * @return Array of field IDs
	 */
	public String[] getFields();
}
