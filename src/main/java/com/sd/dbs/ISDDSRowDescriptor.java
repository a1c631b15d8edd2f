/*
 * Pairs a source ID and row ID with the readable descriptor that getRowDescriptor() returns.
 */
package com.sd.dbs;

public interface ISDDSRowDescriptor {
	public String getSourceID();
	public int getRowID();
	public String getDescriptor();
}
