package com.sd.dbs;

/**
 * Dataspace instance like a table / container directly connected to the DB source.
 * This instance provides for getting particular dataspace entities (DB tables and dataviews).
 */
public interface ISDDSInstance extends ISDDSEntity {
	/**
	 * Getting DB source table within the instance specified by alias.
	 *
	 * @param alias Table alias
	 * @return Result containing the table
	 */
	public ISDDSResult getTable(String alias);

	/**
	 * Getting DB source table within the instance specified by handle (unique ID of the table within lifetime of the container instance).
	 *
	 * @param handle Table handle
	 * @return Result containing the table
	 */
	public ISDDSResult getTable(int handle);

	/**
	 * Getting all loaded tables within the instance.
	 *
	 * @return Result containing the tables
	 */
	public ISDDSResult getTables();

	/**
	 * Getting DB source table view within the instance specified by view ID
	 * (note that view ID is DIFFERENT from table handle).
	 *
	 * @param viewID View ID
	 * @return Result containing the view
	 */
	public ISDDSResult getView(String viewID);

	/**
	 * Getting all loaded views within the instance.
	 *
	 * @return Result containing the views
	 */
	public ISDDSResult getViews();
}
