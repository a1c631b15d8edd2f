package com.sd.dbs;

import com.sd.dev.lib.ISDContext;
import com.sd.dev.lib.ISDGroupHandle;

/**
 * Entry point for obtaining tables, data views, schemas and spaces.
 * SDDataSpaceManager.createDSFactory() picks the implementing class by name and rejects any
 * instance that does not implement this interface. It calls initialize(context) right after
 * creation, so every other method may assume the context is already set. All owner type parameters
 * take the DSOWNER_ constants of ISDDSEntity (0 member, 1 group, 2 tool). Every lookup returns an
 * ISDDSResult whose getData() holds the requested entity only when getError() is DSERR_NOERROR.
 * Callers must also handle a null result, because SDLocalDSFactory returns null from every lookup.
 * The two getTable() overloads differ only in the last argument: an alias, or a schema table
 * handle as given by ISDDSSchemaTable.getHandle().
 */
public interface ISDDSFactory {
	
	/**
	 * Initialization method called in SDDataSpaceManager.createDSFactory()
	 */
	public void initialize(ISDContext context);
	
	/**
	 * Getting shallow table (ISDDSTable) block of the data table for direct manipulation
	 * (restriction, insertion, posting, updating, deletion; local sorting, columns rearranging
	 * and limited searching).
	 * 
	 * @param ownerType Scheme owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param ownerID Unique English and lowercase (Linux style) name of scheme owner (user, role)
	 * @param sdownerType Scheme owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param sdownerID Unique English and lowercase (Linux style) name of scheme owner (user, role)
	 * @param schemaAlias Schema alias
	 * @param tableAlias Table alias
	 * @return Result containing ISDDSTable instance
	 */
	public ISDDSResult getTable(int ownerType, String ownerID, int sdownerType, String sdownerID,
			String schemaAlias, String tableAlias);
	
	/**
	 * Getting shallow table (ISDDSTable) block of the data table for direct manipulation
	 * (restriction, insertion, posting, updating, deletion; local sorting, columns rearranging
	 * and limited searching).
	 * 
	 * @param ownerType Scheme owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param ownerID Unique English and lowercase (Linux style) name of scheme owner (user, role)
	 * @param sdownerType Scheme owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param sdownerID Unique English and lowercase (Linux style) name of scheme owner (user, role)
	 * @param schemaAlias Schema alias
	 * @param tableHandle Schema table handle
	 * @return Result containing ISDDSTable instance
	 */
	public ISDDSResult getTable(int ownerType, String ownerID, int sdownerType, String sdownerID,
			String schemaAlias, int tableHandle);
	
	/**
	 * Getting data view that might map to source (table) fields, alter the data set,
	 * and provides for its posting to the target.
	 * 
	 * @param ownerType Scheme owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param ownerID Unique English and lowercase (Linux style) name of scheme owner (user, role)
	 * @param sdownerType Scheme owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param sdownerID Unique English and lowercase (Linux style) name of scheme owner (user, role)
	 * @param schemaAlias Schema alias
	 * @param dvAlias Data view alias
	 * @return Result containing ISDDSDataView instance
	 */
	public ISDDSResult getDataView(int ownerType, String ownerID, int sdownerType, String sdownerID,
			String schemaAlias, String dvAlias);
	
	/**
	 * Getting complete schema of data tables and relations available to the authorized member
	 * as provided/connected by container.
	 * 
	 * @param ownerType Scheme owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param schemaOwnerID Unique English and lowercase (Linux style) name of scheme owner (user, role)
	 * @param dsownerType Scheme owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param dsownerID Unique English and lowercase (Linux style) name of scheme owner (user, role)
	 * @param schemaAlias Unique ID (= SD ID) of the schema
	 * @return Result containing the schema
	 */
	public ISDDSResult getDataSchema(int ownerType, String schemaOwnerID, int dsownerType, String dsownerID,
			String schemaAlias);
	
	/**
	 * Getting data schemas available to authorized member as provided by container.
	 * 
	 * @param ownerType Scheme owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param schemaOwnerID Unique English and lowercase (Linux style) name of scheme owner (user, role)
	 * @return Result containing the schemas
	 */
	public ISDDSResult getDataSchemas(int ownerType, String schemaOwnerID);
	
	/**
	 * Getting data schemas available to authorized member as provided by container (within member's
	 * space instance belonging to its groups).
	 * 
	 * @param groupHandle Group whose schemas should be listed
	 * @return Result containing the schemas
	 */
	public ISDDSResult getDataSchemas(ISDGroupHandle groupHandle);
	
	/**
	 * Getting data space instance preconfigured and initialized by provider (of the instance).
	 * 
	 * @param ownerType Scheme owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param spaceOwnerID Unique English and lowercase (Linux style) name of scheme owner (user, role)
	 * @param sdownerType Scheme owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param sdownerID Unique English and lowercase (Linux style) name of scheme owner (user, role)
	 * @param spaceAlias Unique ID (= SD ID)
	 * @return Result containing the space
	 */
	public ISDDSResult getDataSpace(int ownerType, String spaceOwnerID, int sdownerType, String sdownerID,
			String spaceAlias);
	
	/**
	 * Getting data spaces of the specified owner.
	 * 
	 * @param ownerType Owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param spaceOwnerID Owner ID
	 * @return Result containing the spaces
	 */
	public ISDDSResult getDataSpaces(int ownerType, String spaceOwnerID);
	
	/**
	 * Getting data spaces of the specified group.
	 * 
	 * @param groupHandle Group whose spaces should be listed
	 * @return Result containing the spaces
	 */
	public ISDDSResult getDataSpaces(ISDGroupHandle groupHandle);
}
