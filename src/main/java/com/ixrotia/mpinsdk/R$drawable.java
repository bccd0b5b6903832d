package com.ixrotia.mpinsdk;

/**
 * Drawable ids of type 0x08. For example, 2131231112 is 0x7F080188, entry 0x188.
 */
public final class R$drawable {
    public static int black_btn_border = 2131231112;
    public static int grey_button = 2131231455;
    public static int nsdl_jiffy_logo = 2131232157;
    public static int nsdl_logo = 2131232158;

    private R$drawable() {
    }
}
