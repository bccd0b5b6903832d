package com.dalveVan.neompin.utility.res;

/**
 * The raw JSON replies of the SDK's last MPIN calls, kept for the calling app to read after the
 * SDK screen returns: set MPIN, forgot/reset MPIN and app login. Null until the call has answered.
 */
public class SdkMpinRes {

    private SdkMpinRes() {
    }

    public static String resmpin;
    public static String resForgot;
    public static String resAppLoginToken;
}
