package com.ralvario.finosdk.helpers;

/**
 * The names the card controllers use for the values of Constants2.
 */
public abstract class Constants extends Constants2 {

    public static final String REQUEST_KEY = REQUEST_OPTION;
    public static final String GENERIC_ERROR_MESSAGE = RESPONSE_ERROR_MSG;
}
