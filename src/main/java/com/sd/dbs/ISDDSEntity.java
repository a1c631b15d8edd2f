package com.sd.dbs;

import java.util.Calendar;

/**
 * Basic data source entity interface providing for general data and methods shared by all data source
 * entities (schema, table/view, etc.).
 */
public interface ISDDSEntity {
	/** Data source owner is member (user) */
	public static final int DSOWNER_MEMBER = 0;
	/** Data source owner is group */
	public static final int DSOWNER_GROUP = 1;
	/** Data source owner is tool (tools, private tools) */
	public static final int DSOWNER_TOOL = 2;
	
	/**
	 * Getting alias of the data source entity, which can be used for access by app or script
	 * source (instance may provide for multiple entities of the same kind, e.g. datasets or
	 * data views).
	 * 
	 * @return Entity name (alias)
	 */
	public String getAlias();
	
	/**
	 * Getting the data source owner type - DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL.
	 * 
	 * @return Owner type
	 */
	public int getOwnerType();
	
	/**
	 * The owner ID should be used for obtaining SD ID uniquely identifying the member,
	 * group, tool or private tool (matching the ownerType).
	 * 
	 * @return Owner ID
	 */
	public String getOwnerID();
	
	/**
	 * Getting date of creation of the data source.
	 * 
	 * @return The date of creation
	 */
	public Calendar getDateCreated();
	
	/**
	 * Getting date of last modification of the data source.
	 * 
	 * @return The date of last modification
	 */
	public Calendar getDateUpdated();
	
	/**
	 * Version of data source used for checking whether version provided by client
	 * is not older. Note !!! never returns null.
	 * 
	 * @return Version in form v.v.b
	 */
	public String getVersion();
	
	/**
	 * Quick version of determining if the instance is equal to other instance of the same entity type.
	 * Two entities are considered equal if all specification data are equal - except dates (creation and
	 * modification). Method can be used to determine if bundle data source entity should be added
	 * to existing data.
	 * 
	 * @param other Entity instance from the bundle
	 * @return True if there is no difference in specification
	 */
	public boolean isEqual(ISDDSEntity other);
}
