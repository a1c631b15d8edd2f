package com.sd.dev.lib;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * The input stream implementation for SciDesigner operation space.
 * It is a substitution for standard Java streams, when an SciDesigner-proprietary source
 * is encapsulated.
 */
public class SDLocalInputStream extends FileInputStream implements ISDFileInputStream {
    //monitoring listener
    private ISDStreamListener m_Listener;

    /**
     * The input stream implementation for SciDesigner operation space.
     * @param file The file to open the stream for.
     */
    public SDLocalInputStream(SDLocalFile file) throws Exception {
        // The OS file is opened immediately. A missing file or a directory fails here with
        // FileNotFoundException, and an SDLocalFile without an OS file fails here too.
        super(file.getFile());
    }

    /**
    * Defines a listener to be notified with I/O status messages.
    */
    public void setStreamListener(ISDStreamListener listener) {
        m_Listener=listener;
    }

    /*
    * This method embeds a monitored read() into the original Java implementation.
    * @throws java.io.IOException.
    */
    public int read() throws IOException {
        // The listener is told only after the read returns, so a read that throws is not reported.
        // Each byte read counts as one; the end of the stream counts nothing.
        int r=super.read();
        if(m_Listener!=null && r>=0) {
            m_Listener.notifyIO(1);
        }
        return r;
    }

    /*
    * This method embeds a monitored read() into the original Java implementation.
    * @throws java.io.IOException.
    */
    public int read(byte[] data, int ofs, int len) throws IOException {
        // Reports the count actually read, which can be smaller than len; the end of the stream
        // (-1) is not reported.
        int r=super.read(data,ofs,len);
        if(m_Listener!=null && r>0) {
            m_Listener.notifyIO(r);
        }
        return r;
    }

    /*
    * This method embeds a monitored read() into the original Java implementation.
    * @throws java.io.IOException.
    */
    public int read(byte[] data) throws IOException {
        // As in read(byte[],int,int), the count actually read is reported.
        int r=super.read(data);
        if(m_Listener!=null && r>0) {
            m_Listener.notifyIO(r);
        }
        return r;
    }
}
