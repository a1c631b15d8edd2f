/*
 * Tests SDOfflineContext.launchToolModule. It loads a class by name, optionally from a
 * semicolon-separated list of JAR paths, calls its ISDToolModule.launch with the context and
 * params, and returns launch's answer. RecordingModule is on the test classpath and keeps its
 * arguments in static fields, because the context creates the instance itself. The second test
 * compiles a module at run time into a JAR that is not on the classpath, so the class can be found
 * only through the named JARs.
 */
package com.sd.dev.lib;

import static org.junit.Assert.*;

import java.awt.Point;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SDOfflineContextModuleTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A module on the classpath that keeps what it was launched with. */
    public static class RecordingModule implements ISDToolModule {
        /**
         * These fields are static because the test never sees the instance the context creates;
         * each launch overwrites them.
         */
        static ISDContext s_Context;
        static Object[] s_Params;

        public boolean launch(ISDContext context, Object[] params, boolean modal, Point mainPos) {
            s_Context = context;
            s_Params = params;
            // Answers true only for exactly two params, so the test can tell that launch's own
            // answer is passed back.
            return params.length == 2;
        }
    }

    @Test
    public void moduleGetsTheContextAndParamsAndItsAnswerComesBack() {
        SDOfflineContext context = new SDOfflineContext();
        Object[] params = {"a", 1};
        assertTrue(context.launchToolModule(RecordingModule.class.getName(), null, params, false, new Point()));
        assertSame(context, RecordingModule.s_Context);
        assertSame(params, RecordingModule.s_Params);
        // With one param, launch answers false; the position passed here is null.
        assertFalse(context.launchToolModule(RecordingModule.class.getName(), null, new Object[1], false, null));
    }

    @Test
    public void moduleFoundOnlyInItsComponentJARsLaunchesOnceTheyAreNamed() throws Exception {
        File classes = tmp.newFolder("classes");
        File source = new File(tmp.getRoot(), "JarModule.java");
        // The compiled module answers true only when its first param is the very context that
        // launched it.
        Files.write(source.toPath(), ("package jarmod; public class JarModule implements com.sd.dev.lib.ISDToolModule {"
            + " public boolean launch(com.sd.dev.lib.ISDContext c, Object[] p, boolean m, java.awt.Point pos) {"
            + " return p[0] == c; } }").getBytes("UTF-8"));
        // The compile classpath is the location ISDToolModule was loaded from, so the module's
        // source can refer to the library types.
        String libraryClasses = new File(ISDToolModule.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        // The system compiler returns 0 on success.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "-cp", libraryClasses, "-d", classes.getPath(), source.getPath()));
        File jar = new File(tmp.getRoot(), "module.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            // The entry name follows the package path, so the class loader can find
            // jarmod.JarModule inside the JAR.
            out.putNextEntry(new JarEntry("jarmod/JarModule.class"));
            out.write(Files.readAllBytes(new File(classes, "jarmod/JarModule.class").toPath()));
        }

        SDOfflineContext context = new SDOfflineContext();
        Object[] params = {context};
        // Without component JARs the class cannot be found, and the result is false.
        assertFalse(context.launchToolModule("jarmod.JarModule", null, params, false, null));
        // A missing JAR earlier in the list does not stop the search; the class is found in the
        // second entry.
        assertTrue(context.launchToolModule("jarmod.JarModule", "missing.jar;" + jar.getPath(), params, false, null));
    }

    @Test
    public void missingClassOrNoModuleGivesFalse() {
        SDOfflineContext context = new SDOfflineContext();
        assertFalse(context.launchToolModule("com.sd.missing.Module", null, new Object[0], false, null));
        // A class that exists but is not an ISDToolModule also gives false.
        assertFalse(context.launchToolModule("java.lang.Object", null, new Object[0], false, null));
    }
}
