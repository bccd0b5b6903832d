package com.ralvario.finosdk.logging;

import android.util.Log;

/**
 * Debug log of the SDK. Lines are written only while Log.isLoggable allows DEBUG for the tag
 * "FinoSDK", so a release build stays silent unless that tag is switched on.
 */
public class AppLogger {

    public static final String SDK_TAG = "FinoSDK";

    public static void log(String tag, String message) {
        if (Log.isLoggable(SDK_TAG, Log.DEBUG)) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
