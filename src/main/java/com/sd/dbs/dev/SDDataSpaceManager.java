package com.sd.dbs.dev;

import com.sd.dbs.ISDDSFactory;
import com.sd.dev.lib.ISDContext;

/**
 * Chooses and creates the data space factory for a context. Returns null on every failure path
 * instead of throwing.
 */
public class SDDataSpaceManager {
	/** Default DB source offline implementation */
	private static final String OFFLINE_FACTORY = "com.sd.dbs.local.SDLocalDSFactory";
	/** Default DB source native implementation */
	private static final String NATIVE_FACTORY = "com.sd.dbs.rt.SDRTDSFactory";
	
	/**
	 * Creating data space factory according to execution mode of the context.
	 * 
	 * @param context Execution context providing workspace implementation
	 * @return Initialized factory or null if it cannot be created
	 */
	public static ISDDSFactory createDSFactory(ISDContext context) {
		ISDDSFactory out = null;
		
		try {
			Object factoryInstance;
			String factoryImplementation;
			
			// A null context yields null before any class lookup is attempted.
			if (context == null)
				return null;
			
			// MODE_NATIVE selects the native factory, any other mode the offline one
			factoryImplementation = (context.getMode() == ISDContext.MODE_NATIVE) ?
				NATIVE_FACTORY : OFFLINE_FACTORY;
			
			// The implementation is obtained only by class name, so neither factory class is
			// referenced at compile time.
			factoryInstance = context.createInstance(factoryImplementation);
			
			// instanceof is false for null as well, so this one check covers both a failed
			// creation and an instance of the wrong type.
			if (!(factoryInstance instanceof ISDDSFactory))
				return null;
			
			// initialize() runs before the factory is handed out, so callers never see an
			// uninitialized factory.
			out = (ISDDSFactory)factoryInstance;
			
			// Initialize factory with the related context
			out.initialize(context);
			
		} catch (Exception err) {
			// Any exception, including one thrown by initialize(), ends in the same null return.
			// The stack trace is the only record of which step failed.
			err.printStackTrace();
			return null;
		}
		
		return out;
	}
}
