package com.sd.dev.lib;

/**
 * The via Java abstract output stream implementation. It may be directly embedded into standard stream classes like
 * OutputStreamWriter.
 */
public interface ISDFileOutputStream {
    /**
    * Defines a listener to be notified with I/O status messages.
    */
    public void setStreamListener(ISDStreamListener streamListener);
}
