package com.sd.dbs;

/**
 *  Restriction represents array of FieldRestictions or nested ORedRestrictions or parametric expressions.
 * 	ANDtype decomposition connects different fields with AND boolean function. 
 */
public interface ISDDSRestriction {
	/** Equal */
	public static final int ROP_EQUAL = 0;
	/** Not equal */
	public static final int ROP_NEQUAL = 1;
	/** Greater than */
	public static final int ROP_GREATER = 2;
	/** Less than */
	public static final int ROP_LESS = 3;
	/** Greater or equal */
	public static final int ROP_GEQUAL = 4;
	/** Less or equal */
	public static final int ROP_LEQUAL = 5;
	/** Like */
	public static final int ROP_LIKE = 6;
	/** Not like */
	public static final int ROP_NOTLIKE = 7;
	/** In */
	public static final int ROP_IN = 8;
	/** Not In */
	public static final int ROP_NOTIN = 9;
	
	/**
	 * Getting global restriction ID used for navigation among nested restrictions
	 * (containing restrictions). The component is optional, i.e. if it does not
	 * exist, restriction but be considered as one-term (has only explicitly
	 * defined filtering field).
	 * 
	 * @return  Restriction ID (unique key within scope of dataview) or null if
	 * 		unable to obtain
	 */
	public abstract String getRestrictionID();
	
	/**
	 * Getting description of restriction. Description can be shown to users,
	 * who can then change restriction status to enabled or disabled.
	 * 
	 * @return Descriptive name of restriction
	 */
	public abstract String getDescription();
	
	/**
	 * Getting restriction operation (ROP_EQUAL, ROP_NEQUAL, ROP_GREATER, ROP_LESS,
	 * ROP_GEQUAL, ROP_LEQUAL, ROP_LIKE, ROP_NOTLIKE, ROP_IN, ROP_NOTIN)
	 * 
	 * @return Restriction operation code
	 */
	public abstract int getOperation();
	
	/**
	 * Getting value type of the operand, which can be any of the pre-defined data types
	 * (TYPE_INTEGER, TYPE_FLOAT, TYPE_DATETIME, TYPE_STRING, TYPE_CURRENCY, TYPE_DURATION,
	 * etc.). 
	 * 
	 * If the field is located in other dataview, the type should match this restriction type.
	 * 
	 * @return Operand value type
	 */
	public abstract int getFieldType();
	
	/**
	 * Getting the ID of the dataview field, which should be used as the first operand.
	 * If the field is located in other data view (please note and consider DV user
	 * permissions), it should be specified in the alias (containing alias of other dataview)
	 * 
	 * @return Field ID
	 */
	public abstract String getFieldID();
	
	/**
	 * Parametric expression uses the first operand but instead of concrete comparison operand
	 * provides for parameter which will be later used as actual comparison operand (variable
	 * provides by external process, which is why we will refer to the parameter as variable as well).
	 * 
	 * @return True if restriction is parametric
	 */
	public abstract boolean isParametric();
	
	/**
	 * Status of restriction can be either true or false. True status enables the restriction.
	 * Restriction status can be modified via dataview.
	 * 
	 * @return True if dataview restriction is active and can be used for filtering 
	 */
	public abstract boolean isActive();
}
