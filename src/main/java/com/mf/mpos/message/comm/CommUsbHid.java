package com.mf.mpos.message.comm;

import android.content.Context;

/**
 * Stand-in for the USB HID link of the mPOS terminal. The terminal's HID report protocol is not
 * rebuilt: this transport never connects.
 */
public class CommUsbHid extends CommBase {
    @Override
    public void init(Context context) {
    }

    @Override
    public boolean connect(String address) {
        return false;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public int available() {
        return 0;
    }

    @Override
    public int read(byte[] buf, int off, int len) {
        return 0;
    }

    @Override
    public int write(byte[] buf, int off, int len) {
        return 0;
    }
}
