package com.ralvario.finosdk.logging;

/**
 * Same log as AppLogger, under the name the card controllers use.
 */
public class AppLog extends AppLogger {

    public static void debug(String tag, String message) {
        log(tag, message);
    }
}
