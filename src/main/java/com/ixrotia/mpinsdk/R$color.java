package com.ixrotia.mpinsdk;

public final class R$color {
    /**
     * app_blueBc is 0x7F060021, entry 33 of the color type.
     */
    public static int app_blueBc = 2131099681;
    public static int cab_color = 2131099749;
    public static int colorAccentBc = 2131099793;
    public static int colorPrimaryBc = 2131099811;
    public static int colorPrimaryDarkBc = 2131099814;
    public static int dark_grayBc = 2131099891;
    public static int light_gray_backgroundBc = 2131099989;
    public static int light_greyBc = 2131099991;
    public static int nsdl_edit_text_colorBc = 2131100666;
    public static int nsdl_edit_text_hint_colorBc = 2131100667;
    public static int nsdl_edit_text_hint_color_oldBc = 2131100668;
    public static int nsdl_textview_colorBc = 2131100669;
    public static int overlay_color = 2131100683;
    public static int pin_normal = 2131100754;
    public static int pin_selected_unselected_colors = 2131100755;
    public static int redBc = 2131100776;
    public static int tab_background_creamy_colorBc = 2131100833;
    public static int text_blackBc = 2131100843;
    public static int text_lightresBc = 2131100847;
    public static int themeBlackBc = 2131100850;
    public static int themeOrange = 2131100851;
    public static int themeYellowBc = 2131100852;
    public static int transparent = 2131100856;

    private R$color() {
    }
}
