/*
 * Runs a tool outside the host. main builds an offline context that points at the example resource
 * directory, wraps the command-line path as a local file, then calls the tool's open and run, in
 * that order. ExampleTool's open stores a resource handle in a field that run reads later, so run
 * relies on open having succeeded. run reads the whole file only so the attached listener can
 * total the byte counts. It then prints the resource text, the file type and that total.
 */
import java.awt.Point;
import java.io.File;
import java.io.InputStream;

import com.sd.dev.lib.ISDContext;
import com.sd.dev.lib.ISDFile;
import com.sd.dev.lib.ISDFileInputStream;
import com.sd.dev.lib.ISDTool;
import com.sd.dev.lib.SDLocalFile;
import com.sd.dev.lib.SDOfflineContext;

/**
 * Does the launching environment's part on a tool writer's own machine: makes an offline context
 * with the example's resource directory, then opens and runs a small tool on the file named on
 * the command line.
 */
public class OfflineExample {
    public static void main(String[] args) {
        // Exactly one argument, the file path, is accepted; any other count prints the usage line
        // and returns before a context is made.
        if (args.length != 1) {
            System.out.println("usage: java -cp target/classes example/OfflineExample.java FILE");
            return;
        }
        SDOfflineContext context = new SDOfflineContext();
        // This is set before the tool opens, because open looks up example.txt through this
        // context.
        context.setResourceDirectory("example");
        ISDFile file = new SDLocalFile(new File(args[0]));
        ISDTool tool = new ExampleTool();
        // || short-circuits, so run is called only when open returned true; a false from either
        // call gives the same message.
        if (!tool.open(context, file, false, new Point()) || !tool.run(context, file, false, new Point()))
            System.out.println("the tool could not run on " + args[0]);
    }

    /** A small tool that prints what it got from the context. */
    static class ExampleTool implements ISDTool {
        /**
         * Set by open and handed back to getResourceText in run; it is null until open runs or
         * when the resource was not found.
         */
        private Object m_Resources;

        public boolean open(ISDContext context, ISDFile inpFile, boolean modal, Point mainPos) {
            m_Resources = context.getResourceHandle("example.txt");
            // A null handle means the resource was not found, and open reports that as failure.
            return m_Resources != null;
        }

        public boolean run(ISDContext context, ISDFile inpFile, boolean modal, Point mainPos) {
            // This is a one-element array so the listener lambda can add to it; a plain local long
            // could not be changed from inside the lambda.
            final long[] counted = {0};
            // The stream is cast to InputStream for reading and to ISDFileInputStream to attach
            // the listener, so it must be both; try-with-resources closes it.
            try (InputStream in = (InputStream) context.getSDFileInputStream(inpFile, false)) {
                ((ISDFileInputStream) in).setStreamListener(count -> counted[0] += count);
                byte[] buf = new byte[4096];
                // The bytes are discarded; only the listener's counting matters.
                while (in.read(buf) != -1) {
                }
            } catch (Exception ex) {
                // Any failure while getting, casting or reading the stream makes run answer false
                // before anything is printed.
                return false;
            }
            System.out.println("resource text: " + context.getResourceText(m_Resources, "example", 1));
            System.out.println("file type: " + inpFile.getType());
            System.out.println("content length as the stream listener counted it: " + counted[0]);
            return true;
        }

        /**
         * The remaining ISDTool methods all answer false; main calls only open and run.
         */
        public boolean openFile(ISDFile file) { return false; }
        public boolean runFile(ISDFile file) { return false; }
        public boolean instanceMatchesFile(ISDFile file) { return false; }
        public boolean instanceActivated() { return false; }
        public boolean instanceDisposed() { return false; }
    }
}
