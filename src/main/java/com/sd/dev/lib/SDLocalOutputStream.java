package com.sd.dev.lib;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The output stream implementation for SciDesigner operation space.
 * It is a substitution for standard Java streams, when an SciDesigner-proprietary sink
 * is encapsulated.
 */
public class SDLocalOutputStream extends FileOutputStream implements ISDFileOutputStream {
    //monitoring listener
    private ISDStreamListener m_Listener;

    /**
     * The output stream implementation for SciDesigner operation space.
     * @param file The file to open the stream for.
     */
    public SDLocalOutputStream(SDLocalFile file) throws Exception {
        // FileOutputStream(File) creates the file, or truncates existing content, here and before
        // any write.
        super(file.getFile());
    }

    /**
    * Defines a listener to be notified with I/O status messages.
    */
    public void setStreamListener(ISDStreamListener listener) {
        m_Listener=listener;
    }

    /*
    * This method embeds a monitored write to the original Java implementation.
    * @throws java.io.IOException.
    */
    public void write(byte[] data, int ofs, int len) throws IOException {
        // Reported only after the write completes without an exception, and the full len is
        // counted.
        super.write(data,ofs,len);
        if(m_Listener!=null) {
            m_Listener.notifyIO(len);
        }
    }

    /*
     * This method embeds a monitored write to the original Java implementation.
     * @throws java.io.IOException.
     */
    public void write(byte[] data) throws IOException {
        super.write(data);
        if(m_Listener!=null && data!=null) {
            m_Listener.notifyIO(data.length);
        }
    }

    /*
     * This method embeds a monitored write to the original Java implementation.
     * @throws java.io.IOException.
     */
    public void write(int i) throws IOException {
        // Only the low 8 bits of i are written, and the call is counted as one byte.
        super.write(i);
        if(m_Listener!=null) {
            m_Listener.notifyIO(1);
        }
    }
}
