/*
 * Holds one field ID and its settable value, as carried by ISDDSRow.
 */
package com.sd.dbs;

public interface ISDDSFieldValue {
	public String getFieldID();
	
	public Object getValue();
	
	public void setValue(Object data);
}
