package com.sd.dbs;

import com.sd.dev.lib.ISDContext;

/**
 * Dataview defines the mapping among fields of related tables and views
 * described in schema. Dataview can also contain parametric restriction,
 * which might be used for ascendant restriction of decendand dataviews
 * resulting in resulting in hierarchy of restrictions (subset criteria).
 */
public interface ISDDSDataView extends ISDDSDataSource {
	/**
	 * Initializes dataview instance.
	 * 
	 * @param context Execution context
	 * @param schemaOwnerType Schema owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param schemaOwnerID Schema owner ID
	 * @param ascendantOwnerType Ascendant owner type (DSOWNER_MEMBER, DSOWNER_GROUP, DSOWNER_TOOL)
	 * @param ascendantOwnerID Ascendant owner ID
	 * @param ascendantAlias Alias of ascendant data source
	 * @param dvAlias Alias of dataview component described in space schema
	 */
	public void initialize(ISDContext context, int schemaOwnerType, String schemaOwnerID, 
			int ascendantOwnerType, String ascendantOwnerID, String ascendantAlias, String dvAlias);
	
	/**
	 * Setting value of parameter specified by parameter ID. Parameter is used for
	 * defining changeable restriction value. The value should match the original
	 * field type (number, text). The parameter is not automatically enabled - it should
	 * belong to enabled restriction component (its ISDDSRestriction instance) and
	 * setRestrictionEnabled() method can be used for switching restriction enabled state
	 * to true. If parameter doesn't exist, operation fails and false is returned.
	 * 
	 * Note that disabling restriction doesn't change value previously
	 * set by this method.
	 * 
	 * @param parameterID ID of parameter described in dataview component, specified via
	 * 		property of base restriction  
	 * @param value Parameter value
	 * @param setRestrictionEnabled If true, related restriction is automatically enabled
	 * @return True if parameter exists and value is successfully assigned (type sensitive)
	 */
	public boolean setParameterValue(String parameterID, Object value, boolean setRestrictionEnabled);  
	
	/**
	 * Setting restriction specified by restriction ID (key) enabled or disabled. Enabled
	 * restriction actively filters data from ascendant data source; disabled restriction
	 * allows to pass data without check (considered true). All restrictions defined in
	 * restriction component of dataview are first disabled (except those set as enabled
	 * in dataview) and they have to be explicitly enabled using this method to be used
	 * for filtering.
	 * 
	 * @param restrictionKey Key (ID) of restriction defined ORed logic expressions
	 * 		forming dataview hierarchy
	 * @param enabled True if restriction should be enabled for filtering
	 * @return True if restriction with specified ID exists
	 */
	public boolean setRestrictionEnabled(String restrictionKey, boolean enabled);
	
	/**
	 * Getting enabled status of restriction specified by restriction ID (key).
	 * 
	 * @param restrictionKey Key (ID) of restriction within dataview
	 * @return True if restriction with specified ID exists and is enabled, false
	 * 		otherwise
	 */
	public boolean isRestrictionEnabled(String restrictionKey);
	
	/**
	 * Negation of restriction is available only for ORed logic expressions, AndRestriction
	 * cannot be negated - in such case negation will be simply ignored.
	 * 
	 * @param restrictionKey The Key (ID) of restriction within dataview
	 * @param isNegated True if ORed logic expression should be negated
	 */
	public void setRestrictionNegated(String restrictionKey, boolean isNegated);
	
	/**
	 * Negation of restriction is available only for ORed logic expressions, AndRestriction
	 * cannot be negated. If unable to find negation flag (Key/ID), returns false.
	 * 
	 * @param restrictionKey Key (ID) of restriction within dataview
	 * @return True if ORed logic expression is negated, false otherwise
	 */
	public boolean isRestrictionNegated(String restrictionKey);
	
	/**
	 * Getting restriction (instance of ISDDSRestriction).
	 *
	 * @param restrictionKey Key (ID) of restriction within dataview
	 * @return ISDDSRestriction instance
	 */
	public ISDDSRestriction getRestriction(String restrictionKey);
	
	/**
	 * Getting root restrictions (attributes of dataview), which might be referencing logic
	 * expressions instances with recursively describing restriction hierarchy.
	 * Each such restriction represents ascendant restriction, which can be enabled or disabled. 
	 * 
	 * @return Array of restrictions
	 */
	public ISDDSRestriction[] getRestrictions();
}
