/*
 * Tests how SDOfflineContext handles SDLocalFile objects in a temporary folder: type resolution
 * from extensions, saving and loading content, stream listeners that count bytes, and path
 * equality. foreignFile returns an ISDFile proxy that is not an SDLocalFile and whose every method
 * returns null. Each context method is expected to answer such a file with 0, null or false.
 */
package com.sd.dev.lib;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SDOfflineContextFileTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final SDOfflineContext context = new SDOfflineContext();

    /** A file of another context, which is no SDLocalFile. */
    private static ISDFile foreignFile() {
        return (ISDFile) Proxy.newProxyInstance(ISDFile.class.getClassLoader(), new Class[] {ISDFile.class},
            (proxy, method, args) -> null);
    }

    @Test
    public void typesComeFromTheExtensionTable() {
        // A directory resolves to FSTYPE_FOLDER. Extension matching ignores case, as x.PDF gives
        // FSTYPE_PDF. An unknown or absent extension gives 0.
        assertEquals(ISDFile.FSTYPE_FOLDER, new SDLocalFile(tmp.getRoot()).getType());
        assertEquals(ISDFile.FSTYPE_PDF, new SDLocalFile(new File(tmp.getRoot(), "x.PDF")).getType());
        assertEquals(0, new SDLocalFile(new File(tmp.getRoot(), "x.unknown")).getType());
        assertEquals(0, new SDLocalFile(new File(tmp.getRoot(), "noextension")).getType());
        assertEquals(0, context.resolveType(foreignFile()));
        // Round trip over the whole FSEXTENSIONS table: each extension must resolve to a type
        // whose extension list contains that extension again.
        for (String[] extensions : ISDFile.FSEXTENSIONS)
            for (String extension : extensions)
                assertTrue(Arrays.asList(context.getExtensions(context.resolveType(extension))).contains(extension));
        // FSTYPE_FILE has no extensions, and the type one beyond FSTYPE_DNASEQ has none either;
        // both give null.
        assertNull(context.getExtensions(ISDFile.FSTYPE_FILE));
        assertNull(context.getExtensions(ISDFile.FSTYPE_DNASEQ + 1));
    }

    @Test
    public void savedContentComesBackEqual() throws Exception {
        SDLocalFile file = new SDLocalFile(new File(tmp.getRoot(), "data.bin"));
        // Includes 0 and 255 so that zero and high bytes must come back unchanged.
        byte[] content = {1, 2, 3, 0, (byte) 255};
        context.saveSDFileContent(file, content);
        assertArrayEquals(content, context.getSDFileContent(file, false));
        assertNull(context.getSDFileContent(foreignFile(), false));
        assertNull(context.getSDFileInputStream(foreignFile(), false));
        assertNull(context.getSDFileOutputStream(foreignFile(), false));
    }

    @Test
    public void listenersCountTheBytesMovedToTheEndOfTheStream() throws Exception {
        SDLocalFile file = new SDLocalFile(new File(tmp.getRoot(), "stream.bin"));
        int[] counted = {0};
        ISDFileOutputStream out = context.getSDFileOutputStream(file, false);
        // The listener gets counts of bytes written. The three writes total 60 + 39 + 1 = 100, so
        // the offset write counts only its length argument 39, not the array size 50.
        out.setStreamListener(count -> counted[0] += count);
        try (OutputStream os = (OutputStream) out) {
            os.write(new byte[60]);
            os.write(new byte[50], 10, 39);
            os.write(7);
        }
        assertEquals(100, counted[0]);

        counted[0] = 0;
        ISDFileInputStream in = context.getSDFileInputStream(file, false);
        in.setStreamListener(count -> counted[0] += count);
        try (InputStream is = (InputStream) in) {
            byte[] buffer = new byte[30];
            // The single-byte read returns the first of the 60 zero bytes and counts as 1; the
            // loop then reads the other 99 in chunks of up to 30.
            assertEquals(0, is.read());
            while (is.read(buffer, 0, buffer.length) != -1) {
            }
            // Reads past the end keep returning -1 and add nothing, so the total stays at 100.
            assertEquals(-1, is.read(buffer));
            assertEquals(-1, is.read());
        }
        assertEquals(100, counted[0]);
    }

    @Test
    public void sameFileMeansTwoLocalFilesOfOnePath() {
        File path = new File(tmp.getRoot(), "a.txt");
        // Two File objects built separately for one path count as the same file; a different name
        // does not, and neither does a non-local file.
        assertTrue(context.areSameFile(new SDLocalFile(path), new SDLocalFile(new File(path.getPath()))));
        assertFalse(context.areSameFile(new SDLocalFile(path), new SDLocalFile(new File(tmp.getRoot(), "b.txt"))));
        assertFalse(context.areSameFile(new SDLocalFile(path), foreignFile()));
    }
}
