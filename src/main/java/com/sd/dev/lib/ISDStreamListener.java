package com.sd.dev.lib;

/**
 * A listener which can be embedded into SciDesigner stream (reader/writer) implementations.
 * It is returned to allow for the supervision of streams.
 */
public interface ISDStreamListener {
    /**
     * Called from within streams to notify the released bytes count.
     * @param count Number of bytes which were read or written.
     */
    public void notifyIO(int count);
}
