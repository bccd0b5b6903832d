package com.ixrotia.mpinsdk;

public final class R$id {
    /**
     * add is 2131362006, that is 0x7F0A00D6 or entry 214 of the id type; entries below it have no
     * field here.
     */
    public static int add = 2131362006;
    public static int all = 2131362040;
    public static int btnAddClasswork = 2131362166;
    public static int btnEnterMpinProceed = 2131362226;
    public static int btnSetMpinProceed = 2131362308;
    public static int center = 2131362496;
    public static int centerCrop = 2131362497;
    public static int centerInside = 2131362498;
    public static int character = 2131362508;
    public static int circular = 2131362534;
    public static int clanproBook = 2131362695;
    public static int credCardRegular = 2131362822;
    public static int doubleRipple = 2131362976;
    public static int end = 2131363213;
    public static int etBillPay = 2131363243;
    public static int etConfirmMpin = 2131363251;
    public static int etEnterMpin = 2131363259;
    public static int etFundTransfer = 2131363265;
    /**
     * etsetMpin (2131363352) follows etFundTransfer (2131363265) because its third character,
     * lowercase 's' (115), sorts after every uppercase letter.
     */
    public static int etsetMpin = 2131363352;
    public static int farrington7BQiqi = 2131363374;
    public static int fitCenter = 2131363396;
    public static int fromBottom = 2131363463;
    /**
     * height here (2131363577) and R$attr.height (2130969319) are different ids in different type
     * ranges, so the same name in two holder classes never clashes. width and text repeat across
     * the two classes in the same way.
     */
    public static int height = 2131363577;
    public static int helveticaNeueLight = 2131363581;
    public static int horizontal = 2131363603;
    public static int item_click_support = 2131363784;
    /**
     * The four lato* ids are consecutive, 2131364189 to 2131364192, ordered Black, Light, Regular,
     * Semibold.
     */
    public static int latoBlack = 2131364189;
    public static int latoLight = 2131364190;
    public static int latoRegular = 2131364191;
    public static int latoSemibold = 2131364192;
    public static int llBillPay = 2131364613;
    public static int llBtnFundTransfer = 2131364615;
    public static int llEnterMpin = 2131364642;
    public static int llFundTransfer = 2131364647;
    public static int llMpin = 2131364673;
    public static int llSetChangeMpin = 2131364706;
    public static int mini = 2131364904;
    public static int multiply = 2131364945;
    public static int none = 2131365016;
    public static int normal = 2131365017;
    public static int number = 2131365037;
    public static int off = 2131365040;
    public static int on = 2131365051;
    public static int onTouch = 2131365055;
    public static int oval = 2131365111;
    public static int popIn = 2131365185;
    public static int rectangle = 2131365358;
    public static int robotoBold = 2131365555;
    public static int robotoLight = 2131365556;
    public static int robotoRegular = 2131365557;
    public static int screen = 2131365668;
    public static int simpleRipple = 2131365746;
    public static int src_atop = 2131365809;
    public static int src_in = 2131365810;
    public static int src_over = 2131365811;
    public static int start = 2131365813;
    public static int text = 2131365924;
    public static int timesbd = 2131366150;
    /**
     * The tv* ids span 2131366337 to 2131367318. tvHeaderFundTransfer is 2131366689 and
     * tvHeaderSetChangeMpin is 2131366691, leaving 2131366690 without a field.
     */
    public static int tvAmount = 2131366337;
    public static int tvBillPayAmount = 2131366429;
    public static int tvBillPayFromAcc = 2131366430;
    public static int tvBillPayNaration = 2131366431;
    public static int tvBillPayRefNo = 2131366432;
    public static int tvFromAcc = 2131366637;
    public static int tvHeaderBillPay = 2131366687;
    public static int tvHeaderEnterMpin = 2131366688;
    public static int tvHeaderFundTransfer = 2131366689;
    public static int tvHeaderSetChangeMpin = 2131366691;
    public static int tvMode = 2131366926;
    public static int tvNaration = 2131366939;
    public static int tvRefNo = 2131367140;
    public static int tvToAcc = 2131367318;
    public static int vertical = 2131368036;
    public static int width = 2131368171;

    /**
     * Private constructor: the class exists only for its static fields.
     */
    private R$id() {
    }
}
