package com.mf.mpos.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.mf.mpos.pub.Controler;

/**
 * Holds the headset-jack receiver of the audio link. It is registered when the audio transport
 * is initialised (Controler.Init), so a null receiver means Init was not called.
 */
public class AudioReceiverHolder {
    public static PlugReceiver receiver = null;

    public static void register(Context context) {
        if (receiver != null)
            return;
        receiver = new PlugReceiver();
        context.getApplicationContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    public static void unregister(Context context) {
        if (receiver == null)
            return;
        context.getApplicationContext().unregisterReceiver(receiver);
        receiver = null;
    }

    /**
     * Tracks whether something is plugged into the jack and tells Controler.listener.
     */
    public static class PlugReceiver extends BroadcastReceiver {
        public boolean plugged = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            plugged = intent.getIntExtra("state", 0) == 1;
            String info = intent.getStringExtra("name");
            if (plugged)
                Controler.listener.device_Plugin(info);
            else
                Controler.listener.device_Plugout(info);
        }
    }
}
