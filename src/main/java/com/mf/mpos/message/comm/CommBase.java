package com.mf.mpos.message.comm;

import android.content.Context;

/**
 * A byte link to the mPOS device. CommManager frames and reads messages over the current one.
 */
public abstract class CommBase {
    public abstract void init(Context context);

    /**
     * Opens the link to the device at address; true when it is up.
     */
    public abstract boolean connect(String address);

    public abstract void disconnect();

    public void destroy() {
        disconnect();
    }

    public abstract boolean isConnected();

    /**
     * Bytes that can be read now without blocking.
     */
    public abstract int available() throws java.io.IOException;

    /**
     * Reads up to len bytes into buf at off and returns how many were read.
     */
    public abstract int read(byte[] buf, int off, int len) throws java.io.IOException;

    /**
     * Writes len bytes of buf from off and returns how many were written.
     */
    public abstract int write(byte[] buf, int off, int len) throws java.io.IOException;

    /**
     * Drops bytes received but not yet read.
     */
    public void clearBuffer() throws java.io.IOException {
        byte[] skip = new byte[256];
        int n;
        while ((n = available()) > 0)
            read(skip, 0, Math.min(n, skip.length));
    }
}
