/*
 * Maps layout names to int identifiers that Android code passes wherever a layout resource ID is
 * expected, such as when inflating a view or setting an activity's content. The class holds only
 * static fields, so callers read them directly as R$layout.name without creating an object.
 */
package com.qualetro.aadhaarsdk;

public final class R$layout
{
    /**
     * The private constructor keeps the class from being instantiated, so it works only as a
     * namespace for the static identifiers.
     */
    private R$layout() {}
    
    /**
     * The abc_ group runs consecutively, one per line, from 2131558400 to 2131558427; for example,
     * abc_action_bar_title_item is 2131558400 and abc_action_bar_up_container is 2131558401.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * activity_aadhar and custom_dialog break the consecutive run, so a value cannot be inferred
     * from its neighbours; always refer to the field by name.
     */
    public static int activity_aadhar = 2131558438;
    public static int custom_dialog = 2131558788;
    /**
     * The notification_ group is consecutive again, from 2131559277 to 2131559291, with one value
     * per name.
     */
    public static int notification_action = 2131559277;
    public static int notification_action_tombstone = 2131559278;
    public static int notification_media_action = 2131559279;
    public static int notification_media_cancel_action = 2131559280;
    public static int notification_template_big_media = 2131559281;
    public static int notification_template_big_media_custom = 2131559282;
    public static int notification_template_big_media_narrow = 2131559283;
    public static int notification_template_big_media_narrow_custom = 2131559284;
    public static int notification_template_custom_big = 2131559285;
    public static int notification_template_icon_group = 2131559286;
    public static int notification_template_lines_media = 2131559287;
    public static int notification_template_media = 2131559288;
    public static int notification_template_media_custom = 2131559289;
    public static int notification_template_part_chronometer = 2131559290;
    public static int notification_template_part_time = 2131559291;
    /**
     * These three select_dialog_ identifiers are consecutive, from 2131559434 to 2131559436.
     */
    public static int select_dialog_item_material = 2131559434;
    public static int select_dialog_multichoice_material = 2131559435;
    public static int select_dialog_singlechoice_material = 2131559436;
    public static int support_simple_spinner_dropdown_item = 2131559462;
    /**
     * view_aadhaar is spelled differently from activity_aadhar above; callers must use each field
     * name exactly as written.
     */
    public static int view_aadhaar = 2131559484;
}
