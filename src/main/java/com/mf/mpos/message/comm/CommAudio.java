package com.mf.mpos.message.comm;

import android.content.Context;

import com.mf.mpos.audio.AudioReceiverHolder;

/**
 * Stand-in for the audio-jack link of the mPOS terminal. The terminal's audio modem is not
 * rebuilt: this transport tracks the jack (AudioReceiverHolder) so that Controler.connectPos can
 * say why it failed, and never connects.
 */
public class CommAudio extends CommBase {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
        AudioReceiverHolder.register(context);
    }

    @Override
    public boolean connect(String address) {
        return false;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void destroy() {
        if (context != null)
            AudioReceiverHolder.unregister(context);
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
