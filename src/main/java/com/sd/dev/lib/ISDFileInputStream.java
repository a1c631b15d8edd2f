package com.sd.dev.lib;

/**
 * The via Java abstract input stream implementation. It may be directly embedded into standard stream classes like
 * InputStreamReader.
 */
public interface ISDFileInputStream {
    /**
    * Defines a listener to be notified with I/O status messages.
    */
    public void setStreamListener(ISDStreamListener streamListener);
}
