/*
 * Maps string names to int identifiers that Android code passes wherever a string resource ID is
 * expected, for example to Context.getString or TextView.setText. Like the layout table, it is a
 * static holder with no instance state.
 */
package com.qualetro.aadhaarsdk;

public final class R$string
{
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$string() {}
    
    /**
     * The abc_ entries are consecutive, from 2132017485 to 2132017511, in the same order as
     * listed.
     */
    public static int abc_action_bar_home_description = 2132017485;
    public static int abc_action_bar_up_description = 2132017486;
    public static int abc_action_menu_overflow_description = 2132017487;
    public static int abc_action_mode_done = 2132017488;
    public static int abc_activity_chooser_view_see_all = 2132017489;
    public static int abc_activitychooserview_choose_application = 2132017490;
    public static int abc_capital_off = 2132017491;
    public static int abc_capital_on = 2132017492;
    public static int abc_menu_alt_shortcut_label = 2132017493;
    public static int abc_menu_ctrl_shortcut_label = 2132017494;
    public static int abc_menu_delete_shortcut_label = 2132017495;
    public static int abc_menu_enter_shortcut_label = 2132017496;
    public static int abc_menu_function_shortcut_label = 2132017497;
    public static int abc_menu_meta_shortcut_label = 2132017498;
    public static int abc_menu_shift_shortcut_label = 2132017499;
    public static int abc_menu_space_shortcut_label = 2132017500;
    public static int abc_menu_sym_shortcut_label = 2132017501;
    public static int abc_prepend_shortcut_label = 2132017502;
    public static int abc_search_hint = 2132017503;
    public static int abc_searchview_description_clear = 2132017504;
    public static int abc_searchview_description_query = 2132017505;
    public static int abc_searchview_description_search = 2132017506;
    public static int abc_searchview_description_submit = 2132017507;
    public static int abc_searchview_description_voice = 2132017508;
    public static int abc_shareactionprovider_share_with = 2132017509;
    public static int abc_shareactionprovider_share_with_application = 2132017510;
    public static int abc_toolbar_collapse_description = 2132017511;
    /**
     * From here on the values jump, for example 2132017557 and then 2132017716, so no value can be
     * derived from its neighbour; resolve each one by field name.
     */
    public static int action_settings = 2132017557;
    public static int app_name = 2132017716;
    public static int hello_blank_fragment = 2132018905;
    public static int notification_error_ssl_cert_invalid = 2132019531;
    public static int search_menu_title = 2132020608;
    /**
     * Each field is a distinct int, so code that compares identifiers can tell these strings apart
     * by value alone.
     */
    public static int status_bar_notification_info_overflow = 2132020844;
}
