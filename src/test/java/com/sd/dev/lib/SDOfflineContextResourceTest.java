/*
 * Tests how SDOfflineContext finds and parses resource files. contextWith writes each name and
 * text pair into a temporary folder in Java's Unicode charset, which is UTF-16 with a byte-order
 * mark, and sets that folder as the resource directory. File names carry a language prefix such as
 * ENUS_ or DEDE_, but a handle is requested by the bare name plus a language. The text is split
 * into sections headed by #, whose lines are value~tag items.
 */
package com.sd.dev.lib;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import javax.swing.ImageIcon;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SDOfflineContextResourceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private SDOfflineContext contextWith(String... namesAndTexts) throws Exception {
        // Arguments come in pairs, a name and then its text, so an odd count would index past the
        // end.
        for (int i = 0; i < namesAndTexts.length; i += 2)
            Files.write(new File(tmp.getRoot(), namesAndTexts[i]).toPath(), namesAndTexts[i + 1].getBytes("Unicode"));
        SDOfflineContext context = new SDOfflineContext();
        context.setResourceDirectory(tmp.getRoot().getPath());
        return context;
    }

    @Test
    public void textsComeFromTheLanguagePrefixedFileOfTheResourceDirectory() throws Exception {
        SDOfflineContext context = contextWith(
            "ENUS_menu.txt", "#file\nOpen~1\nSave~2\n#edit\nCopy~1\n",
            "DEDE_menu.txt", "#file\nOeffnen~1\n");
        assertEquals(tmp.getRoot().getPath(), context.getResourceDirectory());
        // Setting a directory that does not exist leaves the previous directory in place.
        context.setResourceDirectory(new File(tmp.getRoot(), "missing").getPath());
        assertEquals(tmp.getRoot().getPath(), context.getResourceDirectory());

        // With no language argument the handle is the English one, since the ENUS_ text comes
        // back.
        Object english = context.getResourceHandle("menu.txt");
        Object german = context.getResourceHandle("menu.txt", ISDContext.LNG_DEDE);
        assertEquals("Save", context.getResourceText(english, "file", 2));
        assertEquals("Copy", context.getTaggedList(english, "edit").getValueAt(0));
        assertEquals("Oeffnen", context.getResourceText(german, "file", 1));
        // The German file has no edit section, so there is no list to return.
        assertNull(context.getTaggedList(german, "edit"));
        assertNull(context.getResourceHandle("missing.txt"));

        // A semicolon-separated list gives one handle per name, in order, with null where a file
        // is missing; the German handle is the same object returned earlier.
        Object[] handles = context.getResourceHandles("menu.txt;missing.txt", ISDContext.LNG_DEDE);
        assertSame(german, handles[0]);
        assertNull(handles[1]);
    }

    @Test
    public void parsingKeepsTheLastTildeAndNumbersUntaggedItems() throws Exception {
        // Tracing the parse: Stray~7 comes before any # line and does not end up in the list
        // section. In "Save ~ As~ 12 " only the last tilde splits, so the value keeps its inner
        // tilde and the tag reads as 12 despite the spaces. "no tag" has no tilde and is dropped.
        // Next~x has a non-numeric tag, so it is numbered 13, one above the highest tag, 12.
        SDOfflineContext context = contextWith("ENUS_parse.txt", "Stray~7\n#list\nSave ~ As~ 12 \nno tag\nNext~x\n");
        Object handle = context.getResourceHandle("parse.txt");
        ISDTaggedList list = context.getTaggedList(handle, "list");
        assertEquals(2, list.size());
        assertEquals("Save ~ As", list.getValueAtTag(12));
        assertEquals("Next", list.getValueAtTag(13));
        assertNull(context.getResourceText(handle, "list", 7));
        // A handle that did not come from the context gives null rather than an exception.
        assertNull(context.getResourceText("no handle", "list", 12));
    }

    @Test
    public void resourceBesideAClassIsParsedTheSameWay() {
        SDOfflineContext context = new SDOfflineContext();
        // Looks up tool.txt next to the given class, with the language chosen explicitly.
        Object handle = context.getResourceHandle(SDOfflineContextResourceTest.class, "tool.txt", ISDContext.LNG_ENUS);
        assertEquals("Stop", context.getResourceText(handle, "actions", 2));
        assertNull(context.getResourceHandle(SDOfflineContextResourceTest.class, "missing.txt", ISDContext.LNG_ENUS));
    }

    @Test
    public void applicationIconIsTheImageBesideTheContext() {
        ImageIcon icon = new SDOfflineContext().getApplicationIcon();
        // The icon must load, which the positive width shows.
        assertNotNull(icon);
        assertTrue(icon.getIconWidth() > 0);
    }
}
