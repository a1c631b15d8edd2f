/*
 * Drives SDOfflineContext.chooseSDFile through a real Swing file chooser. Before each call,
 * whenShown starts a daemon thread that polls for the shown chooser and then approves or cancels
 * it on the event thread. The dialog blocks the test thread until that happens, so whenShown must
 * be called before chooseSDFile. Values captured by the action are read only after chooseSDFile
 * returns.
 */
package com.sd.dev.lib;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.function.Consumer;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Drives the real dialog, so it needs a display (the README's test command runs under Xvfb). */
public class SDOfflineContextChooserTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Waits for the file chooser to be shown and hands it to the action on the event thread. */
    private static void whenShown(Consumer<JFileChooser> action) {
        // Polls up to 300 times at 50 ms intervals, about 15 seconds, then gives up silently, and
        // the test's 30-second timeout fails it.
        Thread driver = new Thread(() -> {
            for (int tries = 0; tries < 300; tries++) {
                // Only showing windows are searched, so a hidden window still listed by getWindows
                // is skipped.
                for (Window window : Window.getWindows()) {
                    JFileChooser chooser = window.isShowing() ? find(window) : null;
                    if (chooser != null) {
                        // The chooser is touched only on the Swing event thread.
                        SwingUtilities.invokeLater(() -> action.accept(chooser));
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    return;
                }
            }
        });
        // A daemon thread, so a driver that is still polling cannot keep the JVM alive.
        driver.setDaemon(true);
        driver.start();
    }

    private static JFileChooser find(Container container) {
        // Searches the component tree depth first and returns the first chooser found, or null.
        for (Component child : container.getComponents()) {
            JFileChooser found = (child instanceof JFileChooser) ? (JFileChooser) child
                : (child instanceof Container) ? find((Container) child) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    @Test(timeout = 30000)
    public void approvedOpenDialogFilteredToATypeGivesTheChosenFile() throws Exception {
        File picture = tmp.newFile("a.png");
        FileFilter[] shown = new FileFilter[1];
        whenShown(chooser -> {
            shown[0] = chooser.getFileFilter();
            chooser.setSelectedFile(picture);
            chooser.approveSelection();
        });
        ISDFile chosen = new SDOfflineContext().chooseSDFile(ISDContext.FCMODE_OPEN, ISDContext.FCOPT_FILES,
            new int[] {ISDFile.FSTYPE_IMAGE}, "Open", "Images", null);
        assertTrue(chosen instanceof SDLocalFile);
        assertEquals(picture, ((SDLocalFile) chosen).getFile());
        // The filter shown for FSTYPE_IMAGE accepts the png and also directories, so folders
        // remain navigable; it rejects photo.png.zip, whose last extension is zip.
        assertTrue(shown[0].accept(picture));
        assertTrue(shown[0].accept(tmp.getRoot()));
        assertFalse(shown[0].accept(tmp.newFile("photo.png.zip")));
    }

    @Test(timeout = 30000)
    public void cancelledSaveDialogGivesNull() {
        String[] title = new String[1];
        whenShown(chooser -> {
            title[0] = chooser.getDialogTitle();
            chooser.cancelSelection();
        });
        // A cancelled dialog yields null; with no title passed, the chooser's title is expected to
        // read Save File.
        assertNull(new SDOfflineContext().chooseSDFile(ISDContext.FCMODE_SAVE, ISDContext.FCOPT_FILES, null, null));
        assertEquals("Save File", title[0]);
    }
}
