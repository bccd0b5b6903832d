package com.mf.mpos.pub;

import android.util.Log;

/**
 * SDK logging; Controler.openlog switches it off.
 */
public class LogUtil {
    public static void i(String tag, String msg) {
        if (Controler.openlog)
            Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (Controler.openlog)
            Log.e(tag, msg);
    }
}
