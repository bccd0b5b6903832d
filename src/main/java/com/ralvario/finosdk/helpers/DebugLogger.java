package com.ralvario.finosdk.helpers;

/**
 * Same log as LogHelper; DebugLogger.log(message) is LogHelper.log.
 */
public class DebugLogger extends LogHelper {
}
