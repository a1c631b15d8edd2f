package com.sd.dbs;

/**
 * Relation between two schema tables.
 */
public interface ISDDSSchemaRelation {
	/** One to one relation cardinality */
	public static final int CAR_ONE2ONE = 0;
	/** One to N relation cardinality */
	public static final int CAR_ONE2N = 1;
	/** Many to many relation cardinality */
	public static final int CAR_N2N = 2;
	
	/** Relation is partial on the right side (optional) */
	public static final int PAR_PARTIAL = 0;
	/** Relation is total on the right side (mandatory) */
	public static final int PAR_TOTAL = 1;
	
	/**
	 * Getting source table alias given by table key (name).
	 * 
	 * @return Table ID
	 */
	public String getSourceTableAlias();
	
	/**
	 * Getting participant table alias given by table key (name).
	 * 
	 * @return Table ID
	 */
	public String getParticipantTableAlias();
	
	/**
	 * Getting participation of the relation (PAR_PARTIAL, PAR_TOTAL).
	 * 
	 * @return Relation participation
	 */
	public int getParticipation();
	
	/**
	 * Getting cardinality of the relation as defined in relation component
	 * (CAR_ONE2ONE, CAR_ONE2N, CAR_N2N).
	 * 
	 * @return Relation cardinality
	 */
	public int getCardinality();
	
	/**
	 * Getting array of indexes defined for left side of relationship, which can be used
	 * for optimized lookups (search for particular entity or synchronization of possibly
	 * disconnected elements).
	 * 	
	 * @return Result containing ISDDSSchemaIndex[]
	 */
	public ISDDSResult getIndexes();
}
