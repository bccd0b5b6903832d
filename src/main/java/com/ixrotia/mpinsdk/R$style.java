package com.ixrotia.mpinsdk;

/**
 * Style ids of type 0x15. For example, 2132083085 is 0x7F15018D. These are style references, not
 * attributes.
 */
public final class R$style {
    public static int MyLibTheme = 2132083085;
    public static int TilStyle = 2132083626;
    public static int TilStyleBc = 2132083627;
    public static int nsdlCancelButtonBc = 2132084108;
    public static int nsdlEditTextBc = 2132084109;
    public static int nsdlLargeTextView = 2132084110;
    public static int nsdlNextButtonBc = 2132084111;
    public static int nsdlTVFarringtonBc = 2132084112;
    public static int nsdlTVLatoRegularBc = 2132084113;

    private R$style() {
    }
}
