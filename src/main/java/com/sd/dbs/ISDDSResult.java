package com.sd.dbs;

/**
 * DB source errors - subset of APIish errors list.
 */
public interface ISDDSResult {
	/** No error */
	public static final int DSERR_NOERROR = 0;
	/** General access error */
	public static final int DSERR_ACCESSERROR = 2;
	/** Duplicate entity */
	public static final int DSERR_DUPLICATEENTITY = 4;
	/** General invalid data */
	public static final int DSERR_INVALIDDATA = 5;
	/** Entity inaccessible */
	public static final int DSERR_INACCESSIBLE = 6;
	/** Invalid entity fields */
	public static final int DSERR_INVALIDENTFLDS = 7;
	/** Entity locked */
	public static final int DSERR_ENTITYLOCKED = 24;
	/**
	 * The numbering has gaps, so code that maps codes to messages must not assume consecutive
	 * values.
	 */
	public static final int DSERR_ITEMSSECURED = 31;
	
	/**
	 * Cannot create schema - general error on material side.
	 */
	public static final int DSERR_CANNOTCREATESCHEMA = 501;
	/**
	 * Invalid parameters defined by query.
	 */
	public static final int DSERR_INVALIDQUERYPARAMS = 502;
	/**
	 * Missing data for insert operation.
	 */
	public static final int DSERR_VALUESMISSING = 503;
	/**
	 * Values or restrictions have invalid format (e.g. causing exception).
	 */
	public static final int DSERR_INVALIDVALUES = 504;
	/**
	 * Missing component reference (restriction operand, etc.)
	 */
	public static final int DSERR_MISSINGREFERENCE = 505;
	/**
	 * One or more column specified as unique for index has duplicate data, i.e.
	 * reconnecting columns will cause map duplicity (unable to re-create the index)
	 * or incoming row data duplicity (unable to insert or delete row due to existing
	 * or resulting map duplicity).
	 */
	public static final int DSERR_UNIQUEINDEXERROR = 506;
	/**
	 * Invalid or missing context.
	 */
	public static final int DSERR_INVALIDCONTEXT = 507;
	/**
	 * Invalid data source (for initialization or after).
	 */
	public static final int DSERR_INVALIDDATASOURCE = 508;
	/**
	 * Invalid row (handle; does not exist).
	 */
	public static final int DSERR_INVALIDROWREFERENCE = 509;
	/**
	 * Values are compile-time constants, which Java copies into calling classes. Changing a number
	 * therefore requires recompiling every user. Codes from 501 upward are data source specific;
	 * lower ones belong to the shared error list.
	 */
	public static final int DSERR_CANTFINDPIVOT = 510;
	public static final int DSERR_CANTINITTABLE = 511;
	public static final int DSERR_INVALIDFIELD = 512;
	public static final int DSERR_INVALIDOWNER = 513;
	public static final int DSERR_INVALIDSPACE = 514;
	public static final int DSERR_INVALIDSCHEMA = 515;
	public static final int DSERR_INVALIDSCHEMATABLE = 516;
	public static final int DSERR_INVALIDSCHEMARELAT = 517;
	public static final int DSERR_INVALIDRESTRICOP = 518;
	
	/**
	 * Getting the result of operation, see DSERR_ constants for error codes returned.
	 *  
	 * @return The error indicator
	 */
	public int getError();
	
	/**
	 * According to operation:
	 * 
	 * Various data entities if getValue() method used. If the data field should be used
	 * for storage, must be of serializable type. For empty data object must be set to null
	 * (if field is declared as object).
	 * 
	 * @return Row data
	 */
	public Object getData();
}
