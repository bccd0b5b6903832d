package com.ralvario.finosdk.helpers;

/**
 * Same log as LogHelper; helpers.AppLogger.log(message) is LogHelper.log.
 */
public class AppLogger extends LogHelper {
}
