package com.ixrotia.mpinsdk;

public final class R$dimen {
    /**
     * The three AddressSelection* names start with an uppercase letter, which sorts before every
     * lowercase letter in ASCII, so they take entries 0, 1 and 2: 2131165184, 2131165185 and
     * 2131165186.
     */
    public static int AddressSelectionCornerRadius = 2131165184;
    public static int AddressSelectionHorizontalPadding = 2131165185;
    public static int AddressSelectionVerticlePadding = 2131165186;
    /**
     * The id jumps from 2131165186 to 2131165936, so 749 entry numbers between them have no field
     * in this class.
     */
    public static int acc_fragment_acc_strip_height = 2131165936;
    public static int acc_fragment_header_title = 2131165937;
    public static int acc_fragment_text_number = 2131165938;
    public static int acc_fragment_text_subtitle = 2131165939;
    public static int acc_fragment_text_title = 2131165940;
    public static int acc_success_indicator_ht = 2131165941;
    public static int account_font = 2131165942;
    public static int account_holder_name = 2131165943;
    public static int account_no_font = 2131165944;
    /**
     * activity_horizontal_margin, activity_padding and activity_vertical_margin are consecutive,
     * 2131165945 to 2131165947, in the alphabetical order h, p, v.
     */
    public static int activity_horizontal_margin = 2131165945;
    public static int activity_padding = 2131165946;
    public static int activity_vertical_margin = 2131165947;
    public static int appPermsInfo = 2131165961;
    public static int appPermsTitle = 2131165962;
    public static int arcFrameLayout = 2131165964;
    public static int arcProgressSize = 2131165965;
    public static int arrow_size = 2131165967;
    public static int askCardsImagePadding = 2131165968;
    public static int askCardsImageSize = 2131165969;
    public static int bene_contact_image_view = 2131165970;
    public static int benefit_left = 2131165971;
    public static int benefit_right = 2131165972;
    public static int benefit_top = 2131165973;
    public static int bottom_button_height = 2131165975;
    public static int bottom_date_time_text_size = 2131165976;
    public static int bottom_iv_width = 2131165977;
    public static int bottom_operator_details_text_size = 2131165978;
    public static int bottom_status_margin_top = 2131165981;
    public static int bottom_status_text_size = 2131165982;
    public static int button_bottom_margin = 2131165985;
    public static int button_height = 2131165986;
    public static int button_margin_bottom = 2131165987;
    public static int button_text_size = 2131165988;
    public static int button_width = 2131165989;
    /**
     * cardview_revised_right (2131165999) comes before cardview_right (2131166000) because 'e'
     * sorts before 'i' at the first character that differs after cardview_r.
     */
    public static int cardview_left = 2131165995;
    public static int cardview_margin = 2131165996;
    public static int cardview_revised_left = 2131165997;
    public static int cardview_revised_margin = 2131165998;
    public static int cardview_revised_right = 2131165999;
    public static int cardview_right = 2131166000;
    public static int checkbox_save_height = 2131166015;
    public static int checkbox_save_width = 2131166016;
    public static int common_view_margin_all = 2131166034;
    public static int confirm_userprofile_banner_height = 2131166042;
    public static int confirm_userprofile_title_margin_bottom = 2131166043;
    public static int confirm_userprofile_title_margin_top = 2131166044;
    /**
     * The cvv* ids 2131166047 to 2131166050 follow the letter after cvv: A, then C, C, T.
     * CardImageHeight precedes CardNumberSize and CardTypeSize by the next differing letters, I, N
     * and T.
     */
    public static int cvvActionBarHeight = 2131166047;
    public static int cvvCardImageHeight = 2131166048;
    public static int cvvCardNumberSize = 2131166049;
    public static int cvvCardTypeSize = 2131166050;
    public static int dashboardDropdownArrowHeight = 2131166052;
    public static int dashboardDropdownArrowWidth = 2131166053;
    public static int dashboardNewPaymentsHeight = 2131166054;
    public static int demo_acc_fragment_text = 2131166056;
    public static int detail_backdrop_height = 2131166105;
    public static int dialer_height = 2131166106;
    public static int dialer_width = 2131166107;
    /**
     * After detail_backdrop_height (2131166105) and the two dialer_* ids at 2131166106 and
     * 2131166107, the dot_* fields start at 2131166139, so 2131166108 to 2131166138 have no field
     * here.
     */
    public static int dot_layout_margin_left = 2131166139;
    public static int dot_text_left = 2131166140;
    public static int dpManageProfileSize = 2131166141;
    /**
     * editDpManageProfileMarginBottom and editDpManageProfileSize take 2131166142 and 2131166143,
     * after dpManageProfileSize at 2131166141, since 'd' precedes 'e'.
     */
    public static int editDpManageProfileMarginBottom = 2131166142;
    public static int editDpManageProfileSize = 2131166143;
    public static int editIconManageProfileMarginRight = 2131166144;
    /**
     * edit_text_right_image (2131166145) follows editIconManageProfileMarginRight (2131166144)
     * because uppercase 'I' (73) sorts before '_' (95) at the fifth character.
     */
    public static int edit_text_right_image = 2131166145;
    public static int edit_text_right_image_padding = 2131166146;
    public static int edittext_padding = 2131166147;
    public static int error_label_spacing = 2131166148;
    public static int fab_margin = 2131166149;
    /**
     * From fab_margin at 2131166149 to favDashboardTv1 at 2131166153, three ids are skipped.
     */
    public static int favDashboardTv1 = 2131166153;
    public static int favDashboardTv2 = 2131166154;
    public static int floating_label_bottom_spacing = 2131166155;
    public static int floating_label_inside_spacing = 2131166156;
    public static int floating_label_top_spacing = 2131166157;
    public static int footer_height = 2131166158;
    public static int fundtransferImgDimen = 2131166160;
    public static int fundtransfer_subsection_card_height = 2131166161;
    public static int fundtransferimgpadding = 2131166162;
    public static int fundtransfernamesize = 2131166163;
    public static int header_screen_title_font = 2131166164;
    public static int horizontal_spacing = 2131166173;
    public static int ifsc_pager_height = 2131166176;
    public static int ifsc_text_padding_left = 2131166177;
    public static int ifsc_text_padding_right = 2131166178;
    public static int img_camera_icon = 2131166179;
    public static int img_mobile_icon = 2131166180;
    public static int info_window_down_arrow_width = 2131166182;
    public static int info_window_title = 2131166183;
    public static int iv_top_height = 2131166187;
    public static int iv_top_width = 2131166188;
    public static int label_text_size = 2131166189;
    public static int lbl_text = 2131166191;
    public static int lbl_value_text = 2131166192;
    public static int left_image_height = 2131166193;
    public static int left_image_width = 2131166194;
    public static int line_width = 2131166195;
    public static int loopbarHeight = 2131166202;
    public static int loopbarItemHeight = 2131166203;
    public static int loopbarItemWidth = 2131166204;
    public static int loopbarNotificationTextSize = 2131166205;
    public static int loopbarStripHeight = 2131166206;
    public static int loopbarTextSize = 2131166207;
    /**
     * After loopbarTextSize (2131166207), the next field here is manage_bene_edit_img at
     * 2131166596, so the 388 entry numbers in between have no field in this class.
     */
    public static int manage_bene_edit_img = 2131166596;
    public static int manage_bene_image_padding = 2131166597;
    public static int manage_bene_row_height = 2131166598;
    public static int manage_margin_left = 2131166599;
    public static int manage_search_icon = 2131166600;
    /**
     * min_content_height (2131166653) comes after manage_search_icon (2131166600); the 52 numbers
     * between them have no field.
     */
    public static int min_content_height = 2131166653;
    public static int mobile_no_font = 2131166655;
    /**
     * newPaymentImgDimen sits at 2131166854, with 198 unused entry numbers between it and
     * mobile_no_font (2131166655).
     */
    public static int newPaymentImgDimen = 2131166854;
    public static int newPaymentImgPadding = 2131166855;
    public static int newPaymentNameSize = 2131166856;
    public static int newPaymentsRowHeight = 2131166857;
    public static int newPaymentsRowWidth = 2131166858;
    public static int ni_default_radius_max = 2131166859;
    public static int ni_default_radius_min = 2131166860;
    public static int ni_default_text_size = 2131166861;
    /**
     * The seventeen nsdl_* ids run without a gap from 2131166877 to 2131166893, in ASCII order of
     * their suffixes.
     */
    public static int nsdl_button_height = 2131166877;
    public static int nsdl_button_layout_height = 2131166878;
    public static int nsdl_button_layout_padding_bottom = 2131166879;
    public static int nsdl_button_layout_padding_left = 2131166880;
    public static int nsdl_button_layout_padding_right = 2131166881;
    public static int nsdl_button_layout_padding_top = 2131166882;
    public static int nsdl_button_margin_left = 2131166883;
    public static int nsdl_button_margin_right = 2131166884;
    public static int nsdl_cardview_elevation = 2131166885;
    public static int nsdl_edit_text_padding_bottom = 2131166886;
    public static int nsdl_edit_text_padding_left = 2131166887;
    public static int nsdl_edit_text_size = 2131166888;
    public static int nsdl_num_key_text_size = 2131166889;
    public static int nsdl_otp_key_text_size = 2131166890;
    public static int nsdl_text_title_large = 2131166891;
    public static int nsdl_textview_size = 2131166892;
    public static int nsdl_textview_small_size = 2131166893;
    public static int onboarding_success_img_height = 2131166894;
    public static int onboarding_success_img_width = 2131166895;
    public static int onboarding_success_label_congracts = 2131166896;
    public static int onboarding_success_label_idndetails = 2131166897;
    public static int option_card_top_margine = 2131166898;
    public static int page_no_left = 2131166908;
    public static int page_no_right = 2131166909;
    public static int pager_tab = 2131166910;
    public static int paymentsEtHeight = 2131166911;
    public static int paymentsEtPadding = 2131166912;
    /**
     * pin_size is 2131167022 and pin_text_size is 2131167024; the entry between them, 2131167023,
     * has no field here.
     */
    public static int pin_size = 2131167022;
    public static int pin_text_size = 2131167024;
    public static int rechargProgressSecondsLabelTextSize = 2131167027;
    public static int rechargProgressSecondsTextSize = 2131167028;
    public static int rechargeStatusProgressStrokeWidth = 2131167029;
    public static int recharge_amount_text_size = 2131167030;
    public static int right_image_height = 2131167031;
    public static int right_image_width = 2131167032;
    public static int right_left_spinner_padding = 2131167033;
    public static int scroll_padding_bottom = 2131167034;
    public static int select_type_of_account = 2131167035;
    public static int small_divider = 2131167039;
    public static int space_between_pinbox = 2131167056;
    public static int spot_size = 2131167057;
    public static int suggestion_left = 2131167062;
    public static int suggestion_right = 2131167063;
    public static int suggestion_top = 2131167064;
    public static int sweepout_move_fund_top = 2131167065;
    public static int tab_not_selected = 2131167066;
    public static int text_extra_large = 2131167075;
    public static int text_medium = 2131167076;
    public static int title_bar_text = 2131167102;
    public static int toolbar_height = 2131167108;
    public static int toolbar_icons_size = 2131167109;
    public static int toolbar_title_size = 2131167110;
    public static int txt_content_text = 2131167122;
    public static int txt_medium = 2131167123;
    public static int txt_small = 2131167124;
    public static int txt_small_result = 2131167125;
    public static int txt_text = 2131167126;
    public static int txt_title = 2131167127;
    public static int underline_bottom_spacing = 2131167128;
    public static int underline_top_spacing = 2131167129;
    /**
     * userDetailsManageProfileTextSize (2131167130) precedes the user_profile_* run because, after
     * the shared prefix user, uppercase 'D' (68) sorts before '_' (95).
     */
    public static int userDetailsManageProfileTextSize = 2131167130;
    public static int user_profile_banner_height = 2131167131;
    public static int user_profile_image_height = 2131167132;
    public static int user_profile_image_width = 2131167133;
    public static int user_profile_small_h = 2131167134;
    public static int user_profile_small_w = 2131167135;
    public static int user_profile_tab_height = 2131167136;
    /**
     * The userlogin_* names follow user_profile_* because 'l' (108) comes after '_' (95) at the
     * fifth character.
     */
    public static int userlogin_edit_txt = 2131167137;
    public static int userlogin_img_margin_right = 2131167138;
    public static int userlogin_img_margin_top = 2131167139;
    public static int userlogin_img_width = 2131167140;
    public static int userlogin_lock_imgwh = 2131167141;
    public static int userlogin_name_txt_size = 2131167142;
    public static int userlogin_txt_size = 2131167143;
    public static int userlogin_welcome_txt = 2131167144;
    /**
     * The ver_set_* ids are 2131167145 to 2131167149. ver_set_btn_txt (2131167148) lands between
     * ver_set_apointment_txt and ver_set_logo_margin because 'b' lies between 'a' and 'l'.
     */
    public static int ver_set_address_txt = 2131167145;
    public static int ver_set_apointment_margin = 2131167146;
    public static int ver_set_apointment_txt = 2131167147;
    public static int ver_set_btn_txt = 2131167148;
    public static int ver_set_logo_margin = 2131167149;
    public static int view_line_height = 2131167150;
    public static int view_line_margin_left = 2131167151;
    public static int welcome_button_bottom = 2131167152;
    public static int welcome_margin = 2131167153;
    public static int welcome_screen_image = 2131167154;
    public static int welcome_screen_layout_height = 2131167155;
    public static int welcome_text_margin_left = 2131167156;
    /**
     * The zomato_* fields hold the six largest ids of this class, ending at 2131167164. 2131167157
     * and 2131167158, before zomato_divider (2131167159), have no field.
     */
    public static int zomato_divider = 2131167159;
    public static int zomato_label_small = 2131167160;
    public static int zomato_label_text_small = 2131167161;
    public static int zomato_restro_ratings = 2131167162;
    public static int zomato_text_medium = 2131167163;
    public static int zomato_text_small = 2131167164;

    /**
     * A private empty constructor keeps callers from creating instances; the class only groups
     * static ids.
     */
    private R$dimen() {
    }
}
