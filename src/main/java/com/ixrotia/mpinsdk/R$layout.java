package com.ixrotia.mpinsdk;

/**
 * Layout ids of type 0x0D. For example, 2131558532 is 0x7F0D0084.
 */
public final class R$layout {
    public static int activity_fund_transfer = 2131558532;
    public static int activity_nsdl_enter_mpin = 2131558587;
    public static int activity_nsdl_pb_sdk = 2131558589;
    public static int activity_nsdl_set_mpin = 2131558590;
    public static int activity_nsdl_splash = 2131558591;
    public static int test = 2131559464;

    private R$layout() {
    }
}
