package com.sd.dbs.local;

import com.sd.dbs.ISDDSFactory;
import com.sd.dbs.ISDDSResult;
import com.sd.dev.lib.ISDContext;
import com.sd.dev.lib.ISDGroupHandle;

/**
 * Local (offline) data space factory. None of the lookups is implemented yet;
 * all of them return null.
 */
public class SDLocalDSFactory implements ISDDSFactory {
	
	/**
	 * Kept public and argument-free, because SDDataSpaceManager obtains this class only through
	 * context.createInstance() by its class name.
	 */
	public SDLocalDSFactory() {
	}
	
	/**
	 * Method initializes the factory; nothing to set up locally.
	 */
	public void initialize(ISDContext context) {
		
	}
	
	/**
	 * Getting table specified by alias.
	 * 
	 * @param ascOwnType
	 * @param ascOwnID
	 * @param dsOwnerType
	 * @param dsOwnerID
	 * @param dsAlias
	 * @param tableAlias
	 * @return Always null
	 */
	public ISDDSResult getTable(int ascOwnType, String ascOwnID, int dsOwnerType, String dsOwnerID,
			String dsAlias, String tableAlias) {
		// Returns null rather than a result carrying an error code, so callers must check for null
		// before calling getError().
		return null;
	}
	
	/**
	 * Getting table specified by schema table handle.
	 * 
	 * @param ascOwnType
	 * @param ascOwnID
	 * @param dsOwnerType
	 * @param dsOwnerID
	 * @param dsAlias
	 * @param schemaTableHandle
	 * @return Always null
	 */
	public ISDDSResult getTable(int ascOwnType, String ascOwnID, int dsOwnerType, String dsOwnerID,
			String dsAlias, int schemaTableHandle) {
		return null;
	}
	
	/**
	 * Getting dataview specified by alias.
	 * 
	 * @param ascOwnType
	 * @param ascOwnID
	 * @param dsOwnerType
	 * @param dsOwnerID
	 * @param dsAlias
	 * @param viewAlias
	 * @return Always null
	 */
	public ISDDSResult getDataView(int ascOwnType, String ascOwnID, int dsOwnerType, String dsOwnerID,
			String dsAlias, String viewAlias) {
		return null;
	}
	
	/**
	 * Getting schema of data tables and relations; always null, like the other lookups here.
	 */
	public ISDDSResult getDataSchema(int ascOwnType, String ascOwnID, int scOwnerType, String scOwnerID,
			String schemaAlias) {
		return null;
	}
	
	/**
	 * Getting array of schemas of data tables and relations available to the authorized member.
	 * 
	 * @param ownerType
	 * @param ownerID
	 */
	public ISDDSResult getDataSchemas(int ownerType, String ownerID) {
		
		// Null here means no result object at all, not an empty schema list.
		return null;
	}
	
	/**
	 * Getting array of schemas of data tables and relations available to the authorized member
	 * within the member's groups.
	 * 
	 * @param groupHandle
	 */
	public ISDDSResult getDataSchemas(ISDGroupHandle groupHandle) {
		
		return null;
	}
	
	/**
	 * Getting data space instance.
	 * 
	 * @param ascOwnType
	 * @param ascOwnID
	 * @param dsOwnerType
	 * @param dsOwnerID
	 * @param spaceAlias
	 * @return Always null
	 */
	public ISDDSResult getDataSpace(int ascOwnType, String ascOwnID, int dsOwnerType, String dsOwnerID,
			String spaceAlias) {
		
		// No space instance is provided in offline mode, which covers every context mode other
		// than MODE_NATIVE.
		return null;
	}
	
	/**
	 * Getting data spaces of the specified owner.
	 * 
	 * @param ownerType
	 * @param ownerID
	 * @return Always null
	 */
	public ISDDSResult getDataSpaces(int ownerType, String ownerID) {
		
		// Null, not an empty list, so iterating over the data without a null check fails.
		return null;
	}
	
	/**
	 * Getting data spaces of the member's groups.
	 * 
	 * @param groupHandle
	 * @return Always null
	 */
	public ISDDSResult getDataSpaces(ISDGroupHandle groupHandle) {
		
		return null;
	}
}
