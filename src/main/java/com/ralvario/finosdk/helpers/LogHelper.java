package com.ralvario.finosdk.helpers;

import com.ralvario.finosdk.logging.AppLogger;

/**
 * One-argument form of the SDK log: the message goes to AppLogger under the SDK tag.
 */
public class LogHelper {

    public static void log(String message) {
        AppLogger.log(AppLogger.SDK_TAG, message);
    }
}
