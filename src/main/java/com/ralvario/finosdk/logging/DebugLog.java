package com.ralvario.finosdk.logging;

/**
 * Same log as AppLogger; DebugLog.log(tag, message) is AppLogger.log.
 */
public class DebugLog extends AppLogger {
}
