/*
 * Lists the integer resource ids of the custom XML attributes declared for this module's views,
 * one public static field per attribute, for R$styleable to copy into its attribute arrays. The
 * values rise with each field in the order written, which is the ASCII order of the names. So
 * uppercase names such as DialogSpotColor come before _tintMode, and _tintMode comes before the
 * lowercase names. Every value lies between 0x7F040000 and 0x7F04FFFF. Under Android's resource id
 * layout they therefore share one package byte and one type byte, and differ only in the entry
 * number held in the low 16 bits.
 */
package com.ixrotia.mpinsdk;

/**
 * The fields are not final, so javac does not inline them into callers: each read fetches the
 * current field value at run time. For the same reason none of them can serve as a switch case
 * label or an annotation argument, which both need compile-time constants.
 */
public final class R$attr {
    /**
     * 2130968576 is 0x7F040000, entry number 0 of this type; DialogSpotCount at 2130968577 is
     * entry 1, and the numbering goes on by one for as long as the ids stay consecutive.
     */
    public static int DialogSpotColor = 2130968576;
    public static int DialogSpotCount = 2130968577;
    public static int DialogTitleAppearance = 2130968578;
    public static int DialogTitleText = 2130968579;
    /**
     * The ids jump here from 2130968579 to 2130968596. R$styleable's OtpView array writes out
     * 2130968580 through 2130968593 from that gap as plain numbers, so part of the gap is made up
     * of attributes reached only through those literals.
     */
    public static int _tintMode = 2130968596;
    /**
     * The three accent* ids become positions 0 to 2 of R$styleable.PinEntryView, ahead of the
     * digit* ids, because 2130968598 to 2130968600 are the smallest ids in that array.
     */
    public static int accentRequiresFocus = 2130968598;
    public static int accentType = 2130968599;
    public static int accentWidth = 2130968600;
    public static int alpha_factor = 2130968653;
    /**
     * arc_angle through arc_unfinished_color take the fourteen consecutive ids 2130968670 to
     * 2130968683, and R$styleable.ArcProgress stores them in the same order, so
     * ArcProgress_arc_max = 4 picks 2130968674.
     */
    public static int arc_angle = 2130968670;
    public static int arc_bottom_text = 2130968671;
    public static int arc_bottom_text_size = 2130968672;
    public static int arc_finished_color = 2130968673;
    public static int arc_max = 2130968674;
    public static int arc_progress = 2130968675;
    public static int arc_start_angle = 2130968676;
    public static int arc_stroke_width = 2130968677;
    public static int arc_suffix_text = 2130968678;
    public static int arc_suffix_text_padding = 2130968679;
    public static int arc_suffix_text_size = 2130968680;
    public static int arc_text_color = 2130968681;
    public static int arc_text_size = 2130968682;
    public static int arc_unfinished_color = 2130968683;
    /**
     * bgOffColor (2130968759) and bgOnColor (2130968760) fill R$styleable.CustomColorSwitchCompat
     * slots 0 and 1. toggleOffColor and toggleOnColor, much further down at 2130970315 and
     * 2130970316, fill slots 2 and 3.
     */
    public static int bgOffColor = 2130968759;
    public static int bgOnColor = 2130968760;
    public static int centered = 2130968833;
    public static int circular_parallax = 2130968875;
    public static int colorSplit = 2130968959;
    public static int colorTextPinBox = 2130968975;
    public static int colorTextTitles = 2130968976;
    /**
     * The crop* ids run without gaps from 2130969043 to 2130969074, thirty-two values, matching
     * CropImageView indices 0 to 31 in R$styleable; cropTouchRadius, the last, is 2130969043 + 31.
     */
    public static int cropAspectRatioX = 2130969043;
    public static int cropAspectRatioY = 2130969044;
    public static int cropAutoZoomEnabled = 2130969045;
    public static int cropBackgroundColor = 2130969046;
    public static int cropBorderCornerColor = 2130969047;
    public static int cropBorderCornerLength = 2130969048;
    public static int cropBorderCornerOffset = 2130969049;
    public static int cropBorderCornerThickness = 2130969050;
    public static int cropBorderLineColor = 2130969051;
    public static int cropBorderLineThickness = 2130969052;
    public static int cropFixAspectRatio = 2130969053;
    public static int cropFlipHorizontally = 2130969054;
    public static int cropFlipVertically = 2130969055;
    public static int cropGuidelines = 2130969056;
    public static int cropGuidelinesColor = 2130969057;
    public static int cropGuidelinesThickness = 2130969058;
    public static int cropInitialCropWindowPaddingRatio = 2130969059;
    public static int cropMaxCropResultHeightPX = 2130969060;
    public static int cropMaxCropResultWidthPX = 2130969061;
    public static int cropMaxZoom = 2130969062;
    public static int cropMinCropResultHeightPX = 2130969063;
    public static int cropMinCropResultWidthPX = 2130969064;
    public static int cropMinCropWindowHeight = 2130969065;
    public static int cropMinCropWindowWidth = 2130969066;
    public static int cropMultiTouchEnabled = 2130969067;
    public static int cropSaveBitmapToInstanceState = 2130969068;
    public static int cropScaleType = 2130969069;
    public static int cropShape = 2130969070;
    public static int cropShowCropOverlay = 2130969071;
    public static int cropShowProgressBar = 2130969072;
    public static int cropSnapRadius = 2130969073;
    public static int cropTouchRadius = 2130969074;
    public static int curvature = 2130969079;
    public static int curvatureDirection = 2130969080;
    /**
     * customTypeface (2130969092) is the single entry of both TypefacedEditText and
     * TypefacedTextViewBc in R$styleable, while customfont, one id later, is the single entry of
     * TypefacedButton.
     */
    public static int customTypeface = 2130969092;
    public static int customfont = 2130969093;
    public static int deleteOnClick = 2130969106;
    /**
     * The seven digit* ids, 2130969116 to 2130969122, become PinEntryView positions 3 to 9 in
     * R$styleable.
     */
    public static int digitBackground = 2130969116;
    public static int digitElevation = 2130969117;
    public static int digitHeight = 2130969118;
    public static int digitSpacing = 2130969119;
    public static int digitTextColor = 2130969120;
    public static int digitTextSize = 2130969121;
    public static int digitWidth = 2130969122;
    /**
     * The eighteen donut_* ids run from 2130969132 to 2130969149 with no gap and map one to one
     * onto DonutProgress indices 0 to 17.
     */
    public static int donut_background_color = 2130969132;
    public static int donut_circle_starting_degree = 2130969133;
    public static int donut_finished_color = 2130969134;
    public static int donut_finished_stroke_width = 2130969135;
    public static int donut_inner_bottom_text = 2130969136;
    public static int donut_inner_bottom_text_color = 2130969137;
    public static int donut_inner_bottom_text_size = 2130969138;
    public static int donut_inner_drawable = 2130969139;
    public static int donut_max = 2130969140;
    public static int donut_prefix_text = 2130969141;
    public static int donut_progress = 2130969142;
    public static int donut_show_text = 2130969143;
    public static int donut_suffix_text = 2130969144;
    public static int donut_text = 2130969145;
    public static int donut_text_color = 2130969146;
    public static int donut_text_size = 2130969147;
    public static int donut_unfinished_color = 2130969148;
    public static int donut_unfinished_stroke_width = 2130969149;
    public static int drawablePinBox = 2130969157;
    public static int dsv_orientation = 2130969170;
    public static int entryCount = 2130969194;
    /**
     * fillColor is slot 3 of R$styleable.CirclePageIndicator, after the two framework ids at slots
     * 0 and 1 and centered at slot 2.
     */
    public static int fillColor = 2130969239;
    public static int ft_anim_duration = 2130969302;
    public static int ft_color = 2130969303;
    public static int ft_container_gravity = 2130969304;
    public static int ft_fab_type = 2130969305;
    public static int gapWidth = 2130969307;
    /**
     * The gradient* ids (2130969310 to 2130969312) and gravity (2130969314) fill
     * CrescentoImageView slots 3 to 6; 2130969313 has no field here.
     */
    public static int gradientDirection = 2130969310;
    public static int gradientEndColor = 2130969311;
    public static int gradientStartColor = 2130969312;
    public static int gravity = 2130969314;
    /**
     * height, hint and hint_color become OtpView slots 19 to 21 in R$styleable. They sit right
     * after the fourteen literal ids at slots 5 to 18, which are all smaller than 2130969319.
     */
    public static int height = 2130969319;
    public static int hint = 2130969331;
    public static int hint_color = 2130969336;
    public static int indicator = 2130969364;
    public static int indicator_color = 2130969372;
    public static int inner_parallax_factor = 2130969375;
    public static int keyboardMandatory = 2130969413;
    public static int length = 2130969500;
    public static int lineWidth = 2130969507;
    /**
     * The twelve lock9_* ids, 2130969525 to 2130969536, fill Lock9View indices 0 to 11.
     */
    public static int lock9_autoLink = 2130969525;
    public static int lock9_enableVibrate = 2130969526;
    public static int lock9_lineColor = 2130969527;
    public static int lock9_lineWidth = 2130969528;
    public static int lock9_nodeAreaExpand = 2130969529;
    public static int lock9_nodeOnAnim = 2130969530;
    public static int lock9_nodeOnSrc = 2130969531;
    public static int lock9_nodeSize = 2130969532;
    public static int lock9_nodeSrc = 2130969533;
    public static int lock9_padding = 2130969534;
    public static int lock9_spacing = 2130969535;
    public static int lock9_vibrateTime = 2130969536;
    /**
     * mask is PinEntryView slot 10. Its id 2130969564 falls between digitWidth (2130969122) and
     * numDigits (2130969750), and that id order fixes the slot.
     */
    public static int mask = 2130969564;
    /**
     * The mpb_* ids end at 2130969697 and the mrl_* ids begin at 2130969698. MaterialProgressBar
     * (ten ids) and MaterialRippleLayout (twelve) in R$styleable thus draw on one unbroken run of
     * 22 ids.
     */
    public static int mpb_progressBackgroundTint = 2130969688;
    public static int mpb_progressBackgroundTintMode = 2130969689;
    public static int mpb_progressStyle = 2130969690;
    public static int mpb_progressTint = 2130969691;
    public static int mpb_progressTintMode = 2130969692;
    public static int mpb_secondaryProgressTint = 2130969693;
    public static int mpb_secondaryProgressTintMode = 2130969694;
    public static int mpb_setBothDrawables = 2130969695;
    public static int mpb_showProgressBackground = 2130969696;
    public static int mpb_useIntrinsicPadding = 2130969697;
    public static int mrl_rippleAlpha = 2130969698;
    public static int mrl_rippleBackground = 2130969699;
    public static int mrl_rippleColor = 2130969700;
    public static int mrl_rippleDelayClick = 2130969701;
    public static int mrl_rippleDimension = 2130969702;
    public static int mrl_rippleDuration = 2130969703;
    public static int mrl_rippleFadeDuration = 2130969704;
    public static int mrl_rippleHover = 2130969705;
    public static int mrl_rippleInAdapter = 2130969706;
    public static int mrl_rippleOverlay = 2130969707;
    public static int mrl_ripplePersistent = 2130969708;
    public static int mrl_rippleRoundedCorners = 2130969709;
    /**
     * ms_alignLabels through ms_typeface, nineteen ids from 2130969710 to 2130969728, are
     * MaterialSpinner indices 0 to 18.
     */
    public static int ms_alignLabels = 2130969710;
    public static int ms_arrowColor = 2130969711;
    public static int ms_arrowSize = 2130969712;
    public static int ms_baseColor = 2130969713;
    public static int ms_enableErrorLabel = 2130969714;
    public static int ms_enableFloatingLabel = 2130969715;
    public static int ms_error = 2130969716;
    public static int ms_errorColor = 2130969717;
    public static int ms_floatingLabelColor = 2130969718;
    public static int ms_floatingLabelText = 2130969719;
    public static int ms_highlightColor = 2130969720;
    public static int ms_hint = 2130969721;
    public static int ms_hintColor = 2130969722;
    public static int ms_isRtl = 2130969723;
    public static int ms_multiline = 2130969724;
    public static int ms_nbErrorLines = 2130969725;
    public static int ms_thickness = 2130969726;
    public static int ms_thickness_error = 2130969727;
    public static int ms_typeface = 2130969728;
    public static int nativePinBox = 2130969730;
    /**
     * niIndicatorColor to niTextSize, 2130969741 to 2130969748, give NumberIndicator its eight
     * slots.
     */
    public static int niIndicatorColor = 2130969741;
    public static int niIndicatorColors = 2130969742;
    public static int niRadiusMax = 2130969743;
    public static int niRadiusMin = 2130969744;
    public static int niSelectedTextColor = 2130969745;
    public static int niTextBg = 2130969746;
    public static int niTextColor = 2130969747;
    public static int niTextSize = 2130969748;
    public static int numDigits = 2130969750;
    public static int numberCharacters = 2130969752;
    public static int numberPinBoxes = 2130969753;
    public static int otp = 2130969763;
    public static int oval_background_off = 2130969771;
    public static int oval_background_on = 2130969772;
    public static int pageColor = 2130969784;
    public static int parallax_factor = 2130969788;
    public static int parallax_views_num = 2130969789;
    public static int password = 2130969790;
    /**
     * The pin* ids are split across two arrays. pinAccentColor (2130969814) and pinInputType
     * (2130969820) go to PinEntryView slots 12 and 13, and the other ten go to PinEntryEditTextBc.
     * Since 2130969820 is not in PinEntryEditTextBc, that array steps from pinCharacterSpacing
     * (2130969819, slot 4) straight to pinLineColors (2130969821, slot 5).
     */
    public static int pinAccentColor = 2130969814;
    public static int pinAnimationType = 2130969815;
    public static int pinBackgroundDrawable = 2130969816;
    public static int pinBackgroundIsSquare = 2130969817;
    public static int pinCharacterMask = 2130969818;
    public static int pinCharacterSpacing = 2130969819;
    public static int pinInputType = 2130969820;
    public static int pinLineColors = 2130969821;
    public static int pinLineStroke = 2130969822;
    public static int pinLineStrokeSelected = 2130969823;
    public static int pinRepeatedHint = 2130969824;
    public static int pinTextBottomPadding = 2130969825;
    public static int prefName = 2130969860;
    public static int radius = 2130969880;
    /**
     * The ten rv_* ids, 2130969902 to 2130969911, fill RippleView indices 0 to 9.
     */
    public static int rv_alpha = 2130969902;
    public static int rv_centered = 2130969903;
    public static int rv_color = 2130969904;
    public static int rv_framerate = 2130969905;
    public static int rv_rippleDuration = 2130969906;
    public static int rv_ripplePadding = 2130969907;
    public static int rv_type = 2130969908;
    public static int rv_zoom = 2130969909;
    public static int rv_zoomDuration = 2130969910;
    public static int rv_zoomScale = 2130969911;
    public static int selectedColor = 2130969928;
    public static int sizeSplit = 2130969986;
    public static int snap = 2130970057;
    /**
     * space and its four side variants, 2130970058 to 2130970062, become OtpView slots 24 to 28,
     * between otp (slot 23) and text_background_color (slot 29).
     */
    public static int space = 2130970058;
    public static int space_bottom = 2130970059;
    public static int space_left = 2130970060;
    public static int space_right = 2130970061;
    public static int space_top = 2130970062;
    public static int split = 2130970067;
    public static int squareWith = 2130970078;
    /**
     * strokeWidth (2130970104) is listed in two styleables: slot 8 of CirclePageIndicator and slot
     * 5 of LinePageIndicator. The id is the same in both; only the position differs.
     */
    public static int strokeColor = 2130970103;
    public static int strokeWidth = 2130970104;
    /**
     * text and textColor are slots 3 and 4 of SettingsToggle, after oval_background_off,
     * oval_background_on and prefName.
     */
    public static int text = 2130970183;
    public static int textColor = 2130970227;
    public static int textSizePinBox = 2130970245;
    public static int textSizeTitles = 2130970246;
    public static int text_background_color = 2130970248;
    /**
     * The eight ti_* ids, 2130970272 to 2130970279, are TooltipIndicator indices 0 to 7.
     */
    public static int ti_lineHeight = 2130970272;
    public static int ti_lineMargin = 2130970273;
    public static int ti_lineWidth = 2130970274;
    public static int ti_lineWidthSelected = 2130970275;
    public static int ti_selectedLineDrawable = 2130970276;
    public static int ti_tooltipHeight = 2130970277;
    public static int ti_tooltipWidth = 2130970278;
    public static int ti_unselectedLineDrawable = 2130970279;
    public static int tintAlpha = 2130970294;
    public static int tintColor = 2130970295;
    public static int titles = 2130970313;
    public static int toggleOffColor = 2130970315;
    public static int toggleOnColor = 2130970316;
    public static int unselectedColor = 2130970362;
    /**
     * The six vpi*Style ids, 2130970379 to 2130970384, fill ViewPagerIndicator indices 0 to 5.
     */
    public static int vpiCirclePageIndicatorStyle = 2130970379;
    public static int vpiIconPageIndicatorStyle = 2130970380;
    public static int vpiLinePageIndicatorStyle = 2130970381;
    public static int vpiTabPageIndicatorStyle = 2130970382;
    public static int vpiTitlePageIndicatorStyle = 2130970383;
    public static int vpiUnderlinePageIndicatorStyle = 2130970384;
    /**
     * width holds the largest id in this class, 2130970392, and so takes the last OtpView slot,
     * 30.
     */
    public static int width = 2130970392;

    /**
     * The only constructor is private and empty, so no instance can be created from outside the
     * class; all use goes through the static fields.
     */
    private R$attr() {
    }
}
