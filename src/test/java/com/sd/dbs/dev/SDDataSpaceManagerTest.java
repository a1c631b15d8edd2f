/*
 * Checks that SDDataSpaceManager.createDSFactory picks a factory by the context's mode. An offline
 * context yields an SDLocalDSFactory and a null context yields null. A native-mode context is
 * asked to create the native factory by class name, and that factory is then initialized with the
 * same context. NativeContext reports native mode by overriding two SDOfflineContext methods and
 * records the class name it was asked for.
 */
package com.sd.dbs.dev;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;

import org.junit.Test;

import com.sd.dbs.ISDDSFactory;
import com.sd.dbs.local.SDLocalDSFactory;
import com.sd.dev.lib.ISDContext;
import com.sd.dev.lib.SDOfflineContext;

public class SDDataSpaceManagerTest {
    /** Stands in for the host's native-mode context, which creates the native factory itself. */
    static class NativeContext extends SDOfflineContext {
        /**
         * Returned from every createInstance call, whatever name is asked for.
         */
        final Object m_Made;
        String m_Asked;

        NativeContext(Object made) {
            m_Made = made;
        }

        public int getMode() {
            return MODE_NATIVE;
        }

        public Object createInstance(String className) {
            m_Asked = className;
            return m_Made;
        }
    }

    @Test
    public void offlineContextGetsTheLocalFactory() {
        assertTrue(SDDataSpaceManager.createDSFactory(new SDOfflineContext()) instanceof SDLocalDSFactory);
        assertNull(SDDataSpaceManager.createDSFactory(null));
    }

    @Test
    public void nativeContextMakesTheNativeFactoryAndItIsInitializedWithIt() {
        ISDContext[] initializedWith = new ISDContext[1];
        // A dynamic proxy answers every ISDDSFactory call with null and records the argument
        // passed to initialize, so the test can see which context the factory received.
        ISDDSFactory made = (ISDDSFactory) Proxy.newProxyInstance(ISDDSFactory.class.getClassLoader(),
            new Class[] {ISDDSFactory.class}, (proxy, method, args) -> {
                if (method.getName().equals("initialize"))
                    initializedWith[0] = (ISDContext) args[0];
                return null;
            });
        NativeContext context = new NativeContext(made);
        assertSame(made, SDDataSpaceManager.createDSFactory(context));
        assertEquals("com.sd.dbs.rt.SDRTDSFactory", context.m_Asked);
        assertSame(context, initializedWith[0]);
        // When the created object is not an ISDDSFactory, the manager is expected to return null.
        assertNull(SDDataSpaceManager.createDSFactory(new NativeContext(new Object())));
    }
}
