package com.sd.dbs;

/**
 * Descriptor of one schema field. getType() returns one of the TYPE_ constants below, and
 * ISDDSRestriction.getFieldType() uses the same set. Only fields for which isEnabled() is true
 * appear among a data source's schema fields.
 */
public interface ISDDSSchemaField {
	/** Numeric type Integer */
	public static final int TYPE_INTEGER = 1;
	/**
	 * The type codes form three separate ranges: 1 to 13 for basic values, 101 to 106 for rich
	 * content and 201 to 202 for space-specific entities. A validity check must test membership in
	 * the listed values, not a single range from 1 to 202. These values are compiled into callers,
	 * so renumbering one requires recompiling all users.
	 */
	public static final int TYPE_FLOAT = 2;
	public static final int TYPE_DATETIME = 3;
	public static final int TYPE_DURATION = 4;
	public static final int TYPE_STRING = 5;
	public static final int TYPE_CURRENCY = 6;
	public static final int TYPE_COLOR = 7;
	public static final int TYPE_GEOCOOR = 8;
	public static final int TYPE_REFERENCE = 9;
	public static final int TYPE_TIME = 10;
	/** Database type, which can be used for providing instant reference to the local table
	 *  record. This type should always be used only as a virtual field, for accessing indirect
	 *  record ID field (= records table ID) as a sort of hyperlink. For optimization direct
	 *  (= local) field ID can be used for faster initialization (read from record ID defined)
	 *  by reading correspondent column - or look-up table (array) can be created during this
	 *  initialization */
	public static final int TYPE_SDREFERENCE = 11;
	/** User ID type */
	public static final int TYPE_MEMBERID = 12;
	/** Group ID type (i.e. including participants) */
	public static final int TYPE_GROUPID = 13;
	/** Allow minimum of classic HTML 4 formatting including tables */
	public static final int TYPE_RICHTEXT = 101;
	/** All HTML 5 formatting tags */
	public static final int TYPE_HTML = 102;
	/** HTML 5 package with CSS */
	public static final int TYPE_XML = 103;
	/** Image with virtual pencil and color map */
	public static final int TYPE_IMAGE = 104;
	/** Image with drawing elements */
	public static final int TYPE_DRAWING = 105;
	/** DB suitable for full-text search. */
	public static final int TYPE_TEXT = 106;
	
	// SD spaces specific
	/** File link System entitity (point). */
	public static final int TYPE_SDFILELINK = 201;
	/** System entity representing data picture category. Icon picture have the best practice
	 * not to exceed 32 x 32 pixels. */
	public static final int TYPE_SDIMGCATEG = 202;

	/**
	 * Getting unique ID of field, which is used for field
	 * access (might be used in all methods referencing field). Field
	 * ID must be always returned; if reference name is not available,
	 * field (virtual) ID can be returned - such case should be considered
	 * TEMPORARY and this field ID should be reported for analysis and
	 * possible backup.
	 * 
	 * @return Field ID
	 */
	public String getFieldID();
	
	/**
	 * Getting SD data field name, which is used for reference from
	 * container.
	 * 
	 * @return Field name according to SD DB microformat
	 */
	public String getName();
	
	/**
	 * Getting data type of the stored field.
	 * 
	 * @return One of the above TYPE_ constants
	 */
	public int getType();
	
	/**
	 * Getting data field caption (label), which might but should
	 * not serve for interactive data entry. Please note that caption
	 * might be used to identify the field in reports or other data
	 * outputs.
	 * 
	 * Only enabled fields of the field component will be used for
	 * data source's schema fields. 
	 * 
	 * @return Caption (heading) of the field
	 */
	public String getInputCaption();
	
	/**
	 * Returning code of input format, which is used for input of
	 * data into the field. In practice it doesn't have to always
	 * be the same as output format.
	 * 
	 * @return Input format code
	 */
	public int getInputFormat();
	
	/**
	 * Getting input length the field (total length pre-pending
	 * number of digits).
	 * 
	 * @return Field input length (as it appears in floating sign
	 * 		representation)
	 */
	public int getInputLength();
	
	/**
	 * Getting number of decimal places (input format) of numeric
	 * field.
	 * 
	 * @return Number of decimal places for input
	 */
	public int getInputDecimalPlaces();
	
	/**
	 * Determining whether numeric field does not allow negative
	 * value.
	 * 
	 * @return True if signed number is not allowed, false otherwise
	 */
	public boolean isInputUnsigned();
	
	/**
	 * Determining whether null (and empty) values are allowed for
	 * the field.
	 * 
	 *  @return True if null values are allowed, false otherwise
	 */
	public boolean isNullAllowed();
	
	/**
	 * Determine whether the field contains descriptive textual data
	 * which can be used for features of lookup (incremental search)
	 * by their content.
	 * 
	 *  @return True if the field is descriptive
	 */
	public boolean isDescriptive();
	
	/**
	 * Determine whether field (column) of data source is enabled. By default data stream
	 * columns are enabled.
	 * 
	 * Only enabled fields of the field component will be used for
	 * data source's schema fields. 
	 * 
	 * @return True if field should be enabled
	 */
	public boolean isEnabled();
	
	/**
	 * Setting field descriptive metadata.
	 */
	public void setData(Object data);
	
	/**
	 * Getting field descriptive metadata.
	 *  
	 * @return Field metadata
	 */
	public Object getData();
}
