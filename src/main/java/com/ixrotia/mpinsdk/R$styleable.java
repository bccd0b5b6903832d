package com.ixrotia.mpinsdk;

/**
 * Reading any array field first runs the static initializer below. That initializer reads R$attr
 * fields and so triggers R$attr's initialization, and the JVM finishes both before another thread
 * can read an array.
 */
public final class R$styleable {
    /**
     * ArcProgress holds fourteen ids, filled one slot at a time further down; its index constants
     * run 0 to 13 with no gaps.
     */
    public static int[] ArcProgress;
    /**
     * Worked case: ArcProgress_arc_max is 4, and slot 4 holds R$attr.arc_max, 2130968674. Index 4
     * of a TypedArray obtained with ArcProgress therefore carries the arc_max value from XML.
     */
    public static int ArcProgress_arc_angle = 0;
    public static int ArcProgress_arc_bottom_text = 1;
    public static int ArcProgress_arc_bottom_text_size = 2;
    public static int ArcProgress_arc_finished_color = 3;
    public static int ArcProgress_arc_max = 4;
    public static int ArcProgress_arc_progress = 5;
    public static int ArcProgress_arc_start_angle = 6;
    public static int ArcProgress_arc_stroke_width = 7;
    public static int ArcProgress_arc_suffix_text = 8;
    public static int ArcProgress_arc_suffix_text_padding = 9;
    public static int ArcProgress_arc_suffix_text_size = 10;
    public static int ArcProgress_arc_text_color = 11;
    public static int ArcProgress_arc_text_size = 12;
    public static int ArcProgress_arc_unfinished_color = 13;
    /**
     * CirclePageIndicator has nine slots: two framework ids, then seven module attributes from
     * centered to strokeWidth.
     */
    public static int[] CirclePageIndicator;
    /**
     * The index fields are written in name order, so android_background (1) appears before
     * android_orientation (0). The numbers follow the array, where 16842948 sits at 0 and 16842964
     * at 1.
     */
    public static int CirclePageIndicator_android_background = 1;
    public static int CirclePageIndicator_android_orientation = 0;
    public static int CirclePageIndicator_centered = 2;
    public static int CirclePageIndicator_fillColor = 3;
    public static int CirclePageIndicator_pageColor = 4;
    public static int CirclePageIndicator_radius = 5;
    public static int CirclePageIndicator_snap = 6;
    public static int CirclePageIndicator_strokeColor = 7;
    public static int CirclePageIndicator_strokeWidth = 8;
    /**
     * CrescentoImageView has nine slots, all module attributes, from _tintMode at 0 to tintColor
     * at 8.
     */
    public static int[] CrescentoImageView;
    /**
     * The double underscore comes from joining the styleable name, an underscore and the attribute
     * name _tintMode.
     */
    public static int CrescentoImageView__tintMode = 0;
    public static int CrescentoImageView_curvature = 1;
    public static int CrescentoImageView_curvatureDirection = 2;
    public static int CrescentoImageView_gradientDirection = 3;
    public static int CrescentoImageView_gradientEndColor = 4;
    public static int CrescentoImageView_gradientStartColor = 5;
    public static int CrescentoImageView_gravity = 6;
    public static int CrescentoImageView_tintAlpha = 7;
    public static int CrescentoImageView_tintColor = 8;
    /**
     * CropImageView has thirty-two slots, 0 to 31, matching the unbroken run of crop* ids in
     * R$attr.
     */
    public static int[] CropImageView;
    public static int CropImageView_cropAspectRatioX = 0;
    public static int CropImageView_cropAspectRatioY = 1;
    public static int CropImageView_cropAutoZoomEnabled = 2;
    public static int CropImageView_cropBackgroundColor = 3;
    public static int CropImageView_cropBorderCornerColor = 4;
    public static int CropImageView_cropBorderCornerLength = 5;
    public static int CropImageView_cropBorderCornerOffset = 6;
    public static int CropImageView_cropBorderCornerThickness = 7;
    public static int CropImageView_cropBorderLineColor = 8;
    public static int CropImageView_cropBorderLineThickness = 9;
    public static int CropImageView_cropFixAspectRatio = 10;
    public static int CropImageView_cropFlipHorizontally = 11;
    public static int CropImageView_cropFlipVertically = 12;
    public static int CropImageView_cropGuidelines = 13;
    public static int CropImageView_cropGuidelinesColor = 14;
    public static int CropImageView_cropGuidelinesThickness = 15;
    public static int CropImageView_cropInitialCropWindowPaddingRatio = 16;
    public static int CropImageView_cropMaxCropResultHeightPX = 17;
    public static int CropImageView_cropMaxCropResultWidthPX = 18;
    public static int CropImageView_cropMaxZoom = 19;
    public static int CropImageView_cropMinCropResultHeightPX = 20;
    public static int CropImageView_cropMinCropResultWidthPX = 21;
    public static int CropImageView_cropMinCropWindowHeight = 22;
    public static int CropImageView_cropMinCropWindowWidth = 23;
    public static int CropImageView_cropMultiTouchEnabled = 24;
    public static int CropImageView_cropSaveBitmapToInstanceState = 25;
    public static int CropImageView_cropScaleType = 26;
    public static int CropImageView_cropShape = 27;
    public static int CropImageView_cropShowCropOverlay = 28;
    public static int CropImageView_cropShowProgressBar = 29;
    public static int CropImageView_cropSnapRadius = 30;
    public static int CropImageView_cropTouchRadius = 31;
    public static int[] CustomColorSwitchCompat;
    /**
     * The bg* pair sits at 0 and 1 and the toggle* pair at 2 and 3, placed by id order rather than
     * by on/off pairing.
     */
    public static int CustomColorSwitchCompat_bgOffColor = 0;
    public static int CustomColorSwitchCompat_bgOnColor = 1;
    public static int CustomColorSwitchCompat_toggleOffColor = 2;
    public static int CustomColorSwitchCompat_toggleOnColor = 3;
    /**
     * A one-slot styleable such as CustomEntryEdittext or DiscreteScrollView is still an array,
     * because the attribute lookup takes an int array; its only valid index is 0.
     */
    public static int[] CustomEntryEdittext;
    public static int CustomEntryEdittext_entryCount = 0;
    /**
     * Dialog takes the four smallest ids in R$attr, 2130968576 to 2130968579, in slots 0 to 3.
     */
    public static int[] Dialog;
    public static int Dialog_DialogSpotColor = 0;
    public static int Dialog_DialogSpotCount = 1;
    public static int Dialog_DialogTitleAppearance = 2;
    public static int Dialog_DialogTitleText = 3;
    public static int[] DiscreteScrollView;
    public static int DiscreteScrollView_dsv_orientation = 0;
    /**
     * DonutProgress has eighteen slots, 0 to 17; donut_progress, for instance, is slot 10 with id
     * 2130969142.
     */
    public static int[] DonutProgress;
    public static int DonutProgress_donut_background_color = 0;
    public static int DonutProgress_donut_circle_starting_degree = 1;
    public static int DonutProgress_donut_finished_color = 2;
    public static int DonutProgress_donut_finished_stroke_width = 3;
    public static int DonutProgress_donut_inner_bottom_text = 4;
    public static int DonutProgress_donut_inner_bottom_text_color = 5;
    public static int DonutProgress_donut_inner_bottom_text_size = 6;
    public static int DonutProgress_donut_inner_drawable = 7;
    public static int DonutProgress_donut_max = 8;
    public static int DonutProgress_donut_prefix_text = 9;
    public static int DonutProgress_donut_progress = 10;
    public static int DonutProgress_donut_show_text = 11;
    public static int DonutProgress_donut_suffix_text = 12;
    public static int DonutProgress_donut_text = 13;
    public static int DonutProgress_donut_text_color = 14;
    public static int DonutProgress_donut_text_size = 15;
    public static int DonutProgress_donut_unfinished_color = 16;
    public static int DonutProgress_donut_unfinished_stroke_width = 17;
    /**
     * FooterLayout holds four consecutive ft_* ids, 2130969302 to 2130969305, in slots 0 to 3.
     */
    public static int[] FooterLayout;
    public static int FooterLayout_ft_anim_duration = 0;
    public static int FooterLayout_ft_color = 1;
    public static int FooterLayout_ft_container_gravity = 2;
    public static int FooterLayout_ft_fab_type = 3;
    /**
     * LinePageIndicator holds only one framework id, 16842964, so here android_background is slot
     * 0, while CirclePageIndicator keeps the same id at slot 1. Each array is numbered on its own.
     */
    public static int[] LinePageIndicator;
    public static int LinePageIndicator_android_background = 0;
    public static int LinePageIndicator_centered = 1;
    public static int LinePageIndicator_gapWidth = 2;
    public static int LinePageIndicator_lineWidth = 3;
    public static int LinePageIndicator_selectedColor = 4;
    public static int LinePageIndicator_strokeWidth = 5;
    public static int LinePageIndicator_unselectedColor = 6;
    /**
     * Lock9View has twelve slots, 0 to 11, one per lock9_* attribute.
     */
    public static int[] Lock9View;
    public static int Lock9View_lock9_autoLink = 0;
    public static int Lock9View_lock9_enableVibrate = 1;
    public static int Lock9View_lock9_lineColor = 2;
    public static int Lock9View_lock9_lineWidth = 3;
    public static int Lock9View_lock9_nodeAreaExpand = 4;
    public static int Lock9View_lock9_nodeOnAnim = 5;
    public static int Lock9View_lock9_nodeOnSrc = 6;
    public static int Lock9View_lock9_nodeSize = 7;
    public static int Lock9View_lock9_nodeSrc = 8;
    public static int Lock9View_lock9_padding = 9;
    public static int Lock9View_lock9_spacing = 10;
    public static int Lock9View_lock9_vibrateTime = 11;
    /**
     * MaterialProgressBar (ten slots) and MaterialRippleLayout (twelve) draw on one unbroken run
     * of 22 ids, yet each array starts again at index 0.
     */
    public static int[] MaterialProgressBar;
    public static int MaterialProgressBar_mpb_progressBackgroundTint = 0;
    public static int MaterialProgressBar_mpb_progressBackgroundTintMode = 1;
    public static int MaterialProgressBar_mpb_progressStyle = 2;
    public static int MaterialProgressBar_mpb_progressTint = 3;
    public static int MaterialProgressBar_mpb_progressTintMode = 4;
    public static int MaterialProgressBar_mpb_secondaryProgressTint = 5;
    public static int MaterialProgressBar_mpb_secondaryProgressTintMode = 6;
    public static int MaterialProgressBar_mpb_setBothDrawables = 7;
    public static int MaterialProgressBar_mpb_showProgressBackground = 8;
    public static int MaterialProgressBar_mpb_useIntrinsicPadding = 9;
    public static int[] MaterialRippleLayout;
    public static int MaterialRippleLayout_mrl_rippleAlpha = 0;
    public static int MaterialRippleLayout_mrl_rippleBackground = 1;
    public static int MaterialRippleLayout_mrl_rippleColor = 2;
    public static int MaterialRippleLayout_mrl_rippleDelayClick = 3;
    public static int MaterialRippleLayout_mrl_rippleDimension = 4;
    public static int MaterialRippleLayout_mrl_rippleDuration = 5;
    public static int MaterialRippleLayout_mrl_rippleFadeDuration = 6;
    public static int MaterialRippleLayout_mrl_rippleHover = 7;
    public static int MaterialRippleLayout_mrl_rippleInAdapter = 8;
    public static int MaterialRippleLayout_mrl_rippleOverlay = 9;
    public static int MaterialRippleLayout_mrl_ripplePersistent = 10;
    public static int MaterialRippleLayout_mrl_rippleRoundedCorners = 11;
    /**
     * MaterialSpinner has nineteen slots, ms_alignLabels at 0 through ms_typeface at 18.
     */
    public static int[] MaterialSpinner;
    public static int MaterialSpinner_ms_alignLabels = 0;
    public static int MaterialSpinner_ms_arrowColor = 1;
    public static int MaterialSpinner_ms_arrowSize = 2;
    public static int MaterialSpinner_ms_baseColor = 3;
    public static int MaterialSpinner_ms_enableErrorLabel = 4;
    public static int MaterialSpinner_ms_enableFloatingLabel = 5;
    public static int MaterialSpinner_ms_error = 6;
    public static int MaterialSpinner_ms_errorColor = 7;
    public static int MaterialSpinner_ms_floatingLabelColor = 8;
    public static int MaterialSpinner_ms_floatingLabelText = 9;
    public static int MaterialSpinner_ms_highlightColor = 10;
    public static int MaterialSpinner_ms_hint = 11;
    public static int MaterialSpinner_ms_hintColor = 12;
    public static int MaterialSpinner_ms_isRtl = 13;
    public static int MaterialSpinner_ms_multiline = 14;
    public static int MaterialSpinner_ms_nbErrorLines = 15;
    public static int MaterialSpinner_ms_thickness = 16;
    public static int MaterialSpinner_ms_thickness_error = 17;
    public static int MaterialSpinner_ms_typeface = 18;
    /**
     * NumberIndicator has eight slots, from niIndicatorColor at 0 to niTextSize at 7.
     */
    public static int[] NumberIndicator;
    public static int NumberIndicator_niIndicatorColor = 0;
    public static int NumberIndicator_niIndicatorColors = 1;
    public static int NumberIndicator_niRadiusMax = 2;
    public static int NumberIndicator_niRadiusMin = 3;
    public static int NumberIndicator_niSelectedTextColor = 4;
    public static int NumberIndicator_niTextBg = 5;
    public static int NumberIndicator_niTextColor = 6;
    public static int NumberIndicator_niTextSize = 7;
    /**
     * OtpView has thirty-one slots: five framework ids at 0 to 4, fourteen literal module ids at 5
     * to 18, and twelve R$attr ids at 19 to 30.
     */
    public static int[] OtpView;
    /**
     * The Otp* index constants are listed first because, after OtpView_, uppercase 'O' sorts
     * before the 'a' of android_*. Their values still start at 5, after the framework slots.
     */
    public static int OtpView_OtpCursorColor = 5;
    public static int OtpView_OtpCursorWidth = 6;
    public static int OtpView_OtpHideLineWhenFilled = 7;
    public static int OtpView_OtpItemCount = 8;
    public static int OtpView_OtpItemHeight = 9;
    public static int OtpView_OtpItemRadius = 10;
    public static int OtpView_OtpItemSpacing = 11;
    public static int OtpView_OtpItemWidth = 12;
    public static int OtpView_OtpLineColor = 13;
    public static int OtpView_OtpLineWidth = 14;
    public static int OtpView_OtpMaskingChar = 15;
    public static int OtpView_OtpRtlTextDirection = 16;
    public static int OtpView_OtpState_filled = 17;
    public static int OtpView_OtpViewType = 18;
    /**
     * The five android_* constants pick slots 0 to 4 in id order: textColor 0, itemBackground 1,
     * cursorVisible 2, inputType 3 and textAllCaps 4. These match 16842904, 16843056, 16843090,
     * 16843296 and 16843660 in the array.
     */
    public static int OtpView_android_cursorVisible = 2;
    public static int OtpView_android_inputType = 3;
    public static int OtpView_android_itemBackground = 1;
    public static int OtpView_android_textAllCaps = 4;
    public static int OtpView_android_textColor = 0;
    /**
     * OtpView_height is 19 because R$attr.height, 2130969319, is larger than all fourteen literal
     * ids in slots 5 to 18 and is the smallest R$attr id in this array.
     */
    public static int OtpView_height = 19;
    public static int OtpView_hint = 20;
    public static int OtpView_hint_color = 21;
    public static int OtpView_length = 22;
    public static int OtpView_otp = 23;
    public static int OtpView_space = 24;
    public static int OtpView_space_bottom = 25;
    public static int OtpView_space_left = 26;
    public static int OtpView_space_right = 27;
    public static int OtpView_space_top = 28;
    public static int OtpView_text_background_color = 29;
    public static int OtpView_width = 30;
    /**
     * ParallaxScroll has five slots, from alpha_factor at 0 to parallax_views_num at 4.
     */
    public static int[] ParallaxScroll;
    public static int ParallaxScroll_alpha_factor = 0;
    public static int ParallaxScroll_circular_parallax = 1;
    public static int ParallaxScroll_inner_parallax_factor = 2;
    public static int ParallaxScroll_parallax_factor = 3;
    public static int ParallaxScroll_parallax_views_num = 4;
    /**
     * PinEntryEditTextBc has ten slots. It leaves out R$attr.pinInputType, which PinEntryView
     * uses, so its slots 4 and 5 hold ids 2130969819 and 2130969821, two apart.
     */
    public static int[] PinEntryEditTextBc;
    public static int PinEntryEditTextBc_pinAnimationType = 0;
    public static int PinEntryEditTextBc_pinBackgroundDrawable = 1;
    public static int PinEntryEditTextBc_pinBackgroundIsSquare = 2;
    public static int PinEntryEditTextBc_pinCharacterMask = 3;
    public static int PinEntryEditTextBc_pinCharacterSpacing = 4;
    public static int PinEntryEditTextBc_pinLineColors = 5;
    public static int PinEntryEditTextBc_pinLineStroke = 6;
    public static int PinEntryEditTextBc_pinLineStrokeSelected = 7;
    public static int PinEntryEditTextBc_pinRepeatedHint = 8;
    public static int PinEntryEditTextBc_pinTextBottomPadding = 9;
    /**
     * PinEntryView has fourteen slots; pinAccentColor (12) and pinInputType (13) come last because
     * their ids exceed that of numDigits (2130969750) at slot 11.
     */
    public static int[] PinEntryView;
    public static int PinEntryView_accentRequiresFocus = 0;
    public static int PinEntryView_accentType = 1;
    public static int PinEntryView_accentWidth = 2;
    public static int PinEntryView_digitBackground = 3;
    public static int PinEntryView_digitElevation = 4;
    public static int PinEntryView_digitHeight = 5;
    public static int PinEntryView_digitSpacing = 6;
    public static int PinEntryView_digitTextColor = 7;
    public static int PinEntryView_digitTextSize = 8;
    public static int PinEntryView_digitWidth = 9;
    public static int PinEntryView_mask = 10;
    public static int PinEntryView_numDigits = 11;
    public static int PinEntryView_pinAccentColor = 12;
    public static int PinEntryView_pinInputType = 13;
    /**
     * PinView has fifteen slots, from colorSplit at 0 to titles at 14.
     */
    public static int[] PinView;
    public static int PinView_colorSplit = 0;
    public static int PinView_colorTextPinBox = 1;
    public static int PinView_colorTextTitles = 2;
    public static int PinView_deleteOnClick = 3;
    public static int PinView_drawablePinBox = 4;
    public static int PinView_keyboardMandatory = 5;
    public static int PinView_nativePinBox = 6;
    public static int PinView_numberCharacters = 7;
    public static int PinView_numberPinBoxes = 8;
    public static int PinView_password = 9;
    public static int PinView_sizeSplit = 10;
    public static int PinView_split = 11;
    public static int PinView_textSizePinBox = 12;
    public static int PinView_textSizeTitles = 13;
    public static int PinView_titles = 14;
    /**
     * ProgressCircles has two slots, indicator at 0 and indicator_color at 1.
     */
    public static int[] ProgressCircles;
    public static int ProgressCircles_indicator = 0;
    public static int ProgressCircles_indicator_color = 1;
    /**
     * RippleView has ten slots, from rv_alpha at 0 to rv_zoomScale at 9.
     */
    public static int[] RippleView;
    public static int RippleView_rv_alpha = 0;
    public static int RippleView_rv_centered = 1;
    public static int RippleView_rv_color = 2;
    public static int RippleView_rv_framerate = 3;
    public static int RippleView_rv_rippleDuration = 4;
    public static int RippleView_rv_ripplePadding = 5;
    public static int RippleView_rv_type = 6;
    public static int RippleView_rv_zoom = 7;
    public static int RippleView_rv_zoomDuration = 8;
    public static int RippleView_rv_zoomScale = 9;
    /**
     * SettingsToggle has five slots, from oval_background_off at 0 to textColor at 4.
     */
    public static int[] SettingsToggle;
    public static int SettingsToggle_oval_background_off = 0;
    public static int SettingsToggle_oval_background_on = 1;
    public static int SettingsToggle_prefName = 2;
    public static int SettingsToggle_text = 3;
    public static int SettingsToggle_textColor = 4;
    /**
     * TooltipIndicator has eight slots, from ti_lineHeight at 0 to ti_unselectedLineDrawable at 7.
     */
    public static int[] TooltipIndicator;
    public static int TooltipIndicator_ti_lineHeight = 0;
    public static int TooltipIndicator_ti_lineMargin = 1;
    public static int TooltipIndicator_ti_lineWidth = 2;
    public static int TooltipIndicator_ti_lineWidthSelected = 3;
    public static int TooltipIndicator_ti_selectedLineDrawable = 4;
    public static int TooltipIndicator_ti_tooltipHeight = 5;
    public static int TooltipIndicator_ti_tooltipWidth = 6;
    public static int TooltipIndicator_ti_unselectedLineDrawable = 7;
    /**
     * TypefacedButton reads customfont, while TypefacedEditText and TypefacedTextViewBc both read
     * customTypeface; each of the three is a one-slot array with index 0.
     */
    public static int[] TypefacedButton;
    public static int TypefacedButton_customfont = 0;
    public static int[] TypefacedEditText;
    public static int TypefacedEditText_customTypeface = 0;
    public static int[] TypefacedTextViewBc;
    public static int TypefacedTextViewBc_customTypeface = 0;
    /**
     * ViewPagerIndicator has six slots, one per vpi*Style attribute, 0 to 5.
     */
    public static int[] ViewPagerIndicator;
    public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
    public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
    public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
    public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
    public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;

    static {
        // The array length, 14, must equal the number of ArcProgress_* index constants (0 to 13);
        // a shorter array would leave the highest index outside it.
        int[] arcProgressAttrs = new int[14];
        // Each slot copies the R$attr value as it stands at this moment. Because the fields are
        // ints, a later change to an R$attr field leaves this array unchanged.
        arcProgressAttrs[0] = R$attr.arc_angle;
        arcProgressAttrs[1] = R$attr.arc_bottom_text;
        arcProgressAttrs[2] = R$attr.arc_bottom_text_size;
        arcProgressAttrs[3] = R$attr.arc_finished_color;
        arcProgressAttrs[4] = R$attr.arc_max;
        arcProgressAttrs[5] = R$attr.arc_progress;
        arcProgressAttrs[6] = R$attr.arc_start_angle;
        arcProgressAttrs[7] = R$attr.arc_stroke_width;
        arcProgressAttrs[8] = R$attr.arc_suffix_text;
        arcProgressAttrs[9] = R$attr.arc_suffix_text_padding;
        arcProgressAttrs[10] = R$attr.arc_suffix_text_size;
        arcProgressAttrs[11] = R$attr.arc_text_color;
        arcProgressAttrs[12] = R$attr.arc_text_size;
        arcProgressAttrs[13] = R$attr.arc_unfinished_color;
        // The field is set only after all fourteen slots are written; the result is the same as
        // with the array literals used for the other styleables.
        ArcProgress = arcProgressAttrs;
        // Framework ids go first, 16842948 at slot 0 and 16842964 at slot 1, because they are
        // smaller than any module id; the index constants above depend on this exact order.
        CirclePageIndicator = new int[]{16842948, 16842964, R$attr.centered, R$attr.fillColor, R$attr.pageColor, R$attr.radius, R$attr.snap, R$attr.strokeColor, R$attr.strokeWidth};
        // _tintMode comes first because the order follows the ids, not the names: 2130968596 is
        // below every other id in this array.
        CrescentoImageView = new int[]{R$attr._tintMode, R$attr.curvature, R$attr.curvatureDirection, R$attr.gradientDirection, R$attr.gradientEndColor, R$attr.gradientStartColor, R$attr.gravity, R$attr.tintAlpha, R$attr.tintColor};
        // Thirty-two entries, listed in the same order as the CropImageView_* constants 0 to 31.
        CropImageView = new int[]{R$attr.cropAspectRatioX, R$attr.cropAspectRatioY, R$attr.cropAutoZoomEnabled, R$attr.cropBackgroundColor, R$attr.cropBorderCornerColor, R$attr.cropBorderCornerLength, R$attr.cropBorderCornerOffset, R$attr.cropBorderCornerThickness, R$attr.cropBorderLineColor, R$attr.cropBorderLineThickness, R$attr.cropFixAspectRatio, R$attr.cropFlipHorizontally, R$attr.cropFlipVertically, R$attr.cropGuidelines, R$attr.cropGuidelinesColor, R$attr.cropGuidelinesThickness, R$attr.cropInitialCropWindowPaddingRatio, R$attr.cropMaxCropResultHeightPX, R$attr.cropMaxCropResultWidthPX, R$attr.cropMaxZoom, R$attr.cropMinCropResultHeightPX, R$attr.cropMinCropResultWidthPX, R$attr.cropMinCropWindowHeight, R$attr.cropMinCropWindowWidth, R$attr.cropMultiTouchEnabled, R$attr.cropSaveBitmapToInstanceState, R$attr.cropScaleType, R$attr.cropShape, R$attr.cropShowCropOverlay, R$attr.cropShowProgressBar, R$attr.cropSnapRadius, R$attr.cropTouchRadius};
        CustomColorSwitchCompat = new int[]{R$attr.bgOffColor, R$attr.bgOnColor, R$attr.toggleOffColor, R$attr.toggleOnColor};
        CustomEntryEdittext = new int[]{R$attr.entryCount};
        Dialog = new int[]{R$attr.DialogSpotColor, R$attr.DialogSpotCount, R$attr.DialogTitleAppearance, R$attr.DialogTitleText};
        DiscreteScrollView = new int[]{R$attr.dsv_orientation};
        // Eighteen entries; donut_progress in the eleventh position is
        // DonutProgress_donut_progress = 10.
        DonutProgress = new int[]{R$attr.donut_background_color, R$attr.donut_circle_starting_degree, R$attr.donut_finished_color, R$attr.donut_finished_stroke_width, R$attr.donut_inner_bottom_text, R$attr.donut_inner_bottom_text_color, R$attr.donut_inner_bottom_text_size, R$attr.donut_inner_drawable, R$attr.donut_max, R$attr.donut_prefix_text, R$attr.donut_progress, R$attr.donut_show_text, R$attr.donut_suffix_text, R$attr.donut_text, R$attr.donut_text_color, R$attr.donut_text_size, R$attr.donut_unfinished_color, R$attr.donut_unfinished_stroke_width};
        FooterLayout = new int[]{R$attr.ft_anim_duration, R$attr.ft_color, R$attr.ft_container_gravity, R$attr.ft_fab_type};
        // Seven entries with 16842964 first; strokeWidth here, at position 5, is the same id as
        // position 8 of CirclePageIndicator.
        LinePageIndicator = new int[]{16842964, R$attr.centered, R$attr.gapWidth, R$attr.lineWidth, R$attr.selectedColor, R$attr.strokeWidth, R$attr.unselectedColor};
        // The twelve lock9_* ids are consecutive, so each position equals the id minus 2130969525;
        // lock9_vibrateTime, 2130969536, lands at 11.
        Lock9View = new int[]{R$attr.lock9_autoLink, R$attr.lock9_enableVibrate, R$attr.lock9_lineColor, R$attr.lock9_lineWidth, R$attr.lock9_nodeAreaExpand, R$attr.lock9_nodeOnAnim, R$attr.lock9_nodeOnSrc, R$attr.lock9_nodeSize, R$attr.lock9_nodeSrc, R$attr.lock9_padding, R$attr.lock9_spacing, R$attr.lock9_vibrateTime};
        MaterialProgressBar = new int[]{R$attr.mpb_progressBackgroundTint, R$attr.mpb_progressBackgroundTintMode, R$attr.mpb_progressStyle, R$attr.mpb_progressTint, R$attr.mpb_progressTintMode, R$attr.mpb_secondaryProgressTint, R$attr.mpb_secondaryProgressTintMode, R$attr.mpb_setBothDrawables, R$attr.mpb_showProgressBackground, R$attr.mpb_useIntrinsicPadding};
        // Twelve entries; mrl_rippleAlpha (2130969698) follows right after the last
        // MaterialProgressBar id on the line above, yet starts at position 0.
        MaterialRippleLayout = new int[]{R$attr.mrl_rippleAlpha, R$attr.mrl_rippleBackground, R$attr.mrl_rippleColor, R$attr.mrl_rippleDelayClick, R$attr.mrl_rippleDimension, R$attr.mrl_rippleDuration, R$attr.mrl_rippleFadeDuration, R$attr.mrl_rippleHover, R$attr.mrl_rippleInAdapter, R$attr.mrl_rippleOverlay, R$attr.mrl_ripplePersistent, R$attr.mrl_rippleRoundedCorners};
        // Nineteen entries; ms_typeface (2130969728) is at position 18, that is, its id minus
        // 2130969710.
        MaterialSpinner = new int[]{R$attr.ms_alignLabels, R$attr.ms_arrowColor, R$attr.ms_arrowSize, R$attr.ms_baseColor, R$attr.ms_enableErrorLabel, R$attr.ms_enableFloatingLabel, R$attr.ms_error, R$attr.ms_errorColor, R$attr.ms_floatingLabelColor, R$attr.ms_floatingLabelText, R$attr.ms_highlightColor, R$attr.ms_hint, R$attr.ms_hintColor, R$attr.ms_isRtl, R$attr.ms_multiline, R$attr.ms_nbErrorLines, R$attr.ms_thickness, R$attr.ms_thickness_error, R$attr.ms_typeface};
        NumberIndicator = new int[]{R$attr.niIndicatorColor, R$attr.niIndicatorColors, R$attr.niRadiusMax, R$attr.niRadiusMin, R$attr.niSelectedTextColor, R$attr.niTextBg, R$attr.niTextColor, R$attr.niTextSize};
        // The Otp* attributes (indices 5 to 18) are declared outside this module, so their ids are written out.
        OtpView = new int[]{16842904, 16843056, 16843090, 16843296, 16843660, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, R$attr.height, R$attr.hint, R$attr.hint_color, R$attr.length, R$attr.otp, R$attr.space, R$attr.space_bottom, R$attr.space_left, R$attr.space_right, R$attr.space_top, R$attr.text_background_color, R$attr.width};
        ParallaxScroll = new int[]{R$attr.alpha_factor, R$attr.circular_parallax, R$attr.inner_parallax_factor, R$attr.parallax_factor, R$attr.parallax_views_num};
        // Ten entries, with pinCharacterSpacing and pinLineColors back to back; pinInputType
        // appears only in PinEntryView on the next line.
        PinEntryEditTextBc = new int[]{R$attr.pinAnimationType, R$attr.pinBackgroundDrawable, R$attr.pinBackgroundIsSquare, R$attr.pinCharacterMask, R$attr.pinCharacterSpacing, R$attr.pinLineColors, R$attr.pinLineStroke, R$attr.pinLineStrokeSelected, R$attr.pinRepeatedHint, R$attr.pinTextBottomPadding};
        PinEntryView = new int[]{R$attr.accentRequiresFocus, R$attr.accentType, R$attr.accentWidth, R$attr.digitBackground, R$attr.digitElevation, R$attr.digitHeight, R$attr.digitSpacing, R$attr.digitTextColor, R$attr.digitTextSize, R$attr.digitWidth, R$attr.mask, R$attr.numDigits, R$attr.pinAccentColor, R$attr.pinInputType};
        // Fifteen entries in ascending id order, colorSplit (2130968959) first and titles
        // (2130970313) last.
        PinView = new int[]{R$attr.colorSplit, R$attr.colorTextPinBox, R$attr.colorTextTitles, R$attr.deleteOnClick, R$attr.drawablePinBox, R$attr.keyboardMandatory, R$attr.nativePinBox, R$attr.numberCharacters, R$attr.numberPinBoxes, R$attr.password, R$attr.sizeSplit, R$attr.split, R$attr.textSizePinBox, R$attr.textSizeTitles, R$attr.titles};
        // Two entries, indicator (2130969364) and indicator_color (2130969372); they are eight ids
        // apart yet sit in adjacent slots.
        ProgressCircles = new int[]{R$attr.indicator, R$attr.indicator_color};
        // Position equals the id minus 2130969902, so rv_zoomScale at 2130969911 sits at 9.
        RippleView = new int[]{R$attr.rv_alpha, R$attr.rv_centered, R$attr.rv_color, R$attr.rv_framerate, R$attr.rv_rippleDuration, R$attr.rv_ripplePadding, R$attr.rv_type, R$attr.rv_zoom, R$attr.rv_zoomDuration, R$attr.rv_zoomScale};
        // text and textColor take the last two positions because their ids, 2130970183 and
        // 2130970227, exceed that of prefName (2130969860).
        SettingsToggle = new int[]{R$attr.oval_background_off, R$attr.oval_background_on, R$attr.prefName, R$attr.text, R$attr.textColor};
        TooltipIndicator = new int[]{R$attr.ti_lineHeight, R$attr.ti_lineMargin, R$attr.ti_lineWidth, R$attr.ti_lineWidthSelected, R$attr.ti_selectedLineDrawable, R$attr.ti_tooltipHeight, R$attr.ti_tooltipWidth, R$attr.ti_unselectedLineDrawable};
        TypefacedButton = new int[]{R$attr.customfont};
        TypefacedEditText = new int[]{R$attr.customTypeface};
        // Same single id as TypefacedEditText on the line above, but a separate array object, so
        // the two fields never share storage.
        TypefacedTextViewBc = new int[]{R$attr.customTypeface};
        // Six consecutive ids, so each position equals the id minus 2130970379.
        ViewPagerIndicator = new int[]{R$attr.vpiCirclePageIndicatorStyle, R$attr.vpiIconPageIndicatorStyle, R$attr.vpiLinePageIndicatorStyle, R$attr.vpiTabPageIndicatorStyle, R$attr.vpiTitlePageIndicatorStyle, R$attr.vpiUnderlinePageIndicatorStyle};
    }

    /**
     * Private constructor: nothing creates an R$styleable; callers use only its static fields.
     */
    private R$styleable() {
    }
}
