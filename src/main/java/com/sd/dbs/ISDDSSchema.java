package com.sd.dbs;

/**
 * Data schema, which defines tables, their fields, field restrictions and valency.
 */
public interface ISDDSSchema extends ISDDSEntity {
	/**
	 * Getting schema table with all its fields specified by a unique ID (name).
	 * 
	 * @param tableAlias Key (name) of table component within schema
	 * @return Result containing ISDDSSchemaTable instance 
	 */
	public ISDDSResult getSchemaTable(String tableAlias);
	
	/**
	 * Getting aliases of all tables defined in the schema.
	 * 
	 * @return Result containing String[]
	 */
	public ISDDSResult getTables();
	
	/**
	 * Getting relation between the left and right sides of the association (e.g. cardinality,
	 * participation, etc.)
	 * 	
	 * @param leftSide Relation left side
	 * @param rightSide Relation right side
	 * @return Result containing ISDDSSchemaRelation instance
	 */
	public ISDDSResult getRelation(String leftSide, String rightSide);
	
	/**
	 * Getting array of all relations between the left side and its right sides.
	 * 	
	 * @param leftSide Relation left side
	 * @return Result containing ISDDSSchemaRelation[]
	 */
	public ISDDSResult getRelations(String leftSide);
}
