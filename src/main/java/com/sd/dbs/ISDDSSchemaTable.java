package com.sd.dbs;

/**
 * Table component of a schema, holding its alias, its handle and the descriptors of its fields and
 * indexes.
 */
public interface ISDDSSchemaTable {
	
	/**
	 * The handle is what the int overloads of getTable() expect. Per ISDDSInstance it is unique
	 * only during the lifetime of the container instance, so it must not be stored in place of the
	 * alias.
	 */
	public int getHandle();
	
	/**
	 * Getting SD DB queryset alias defining and used for access to table in
	 * this particular table. Table might be available for multiple queryset,
	 * which provide different access restriction to the set.
	 * 
	 * @return Table alias
	 */
	public String getAlias();
	
	/**
	 * Getting schema of queryset.
	 * 
	 * @return SD DB queryset schema
	 */
	public String getSchemaAlias();
	
	/**
	 * Getting field descriptor of field specified by field ID (key) property
	 * of field component within schema table.
	 * 
	 * @param fieldID Field ID
	 * @return Result containing ISDDSSchemaField instance or null if provider
	 * 		doesn't have field of this ID within table component
	 */
	public ISDDSResult getFieldByID(String fieldID);
	
	/**
	 * Getting field descriptor of field specified by field name property of field
	 * component within schema table.
	 * 
	 * @param name Field name
	 * @return Result containing ISDDSSchemaField instance or null if provider
	 * 		doesn't have field of this name within table component
	 */
	public ISDDSResult getFieldByName(String name);
	
	/**
	 * Getting descriptors of all fields of the schema table.
	 */
	public ISDDSResult getFields();
	
	/**
	 * Getting index specified by name.
	 *
	 * @param name Index name
	 */
	public ISDDSResult getIndex(String name);
	
	/**
	 * Getting array of descriptions of logic indexes (plans)
	 * 	
	 * @return Result containing ISDDSSchemaIndex[]
	 */
	public ISDDSResult getIndexes();
}
