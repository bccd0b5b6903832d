/*
 * Binds the views of the fragment_digi_gold_dashboard_mvp layout to typed final fields, so callers
 * reach them without repeated findViewById calls. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up each child by resource id, stops at the first one that is
 * absent, and otherwise passes all of them to the private constructor. The root must be a
 * FrameLayout and is stored both as rootView and as frameBuyGold. The view with id include is not
 * kept as a view but wrapped in a ToolbarMvpBinding, and once built the object only holds
 * references and does no further lookups.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one final reference per required view of the layout, plus the root. Instances come only
 * from bind, directly or through inflate, so an existing instance means each lookup succeeded;
 * there is no partial state and no field is left null. The fields are public and final, so callers
 * read views directly but cannot replace them.
 */
public final class FragmentDigiGoldDashboardMvpBinding {
  /**
   * The inflated layout root, kept private and reached through getRoot and getRootLayout. bind
   * passes the same object in as frameBuyGold, so the two are the same view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as Button while btnBuyNow and btnSell are TextView. The field type must match the
   * widget class the layout uses at that id, or the assignment in bind throws.
   */
  @NonNull
  public final Button btnBuyGold;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final TextView btnSell;

  @NonNull
  public final ConstraintLayout clFrontContainer;

  @NonNull
  public final ConstraintLayout clGoldRate;

  @NonNull
  public final ConstraintLayout clLockContainer;

  @NonNull
  public final ConstraintLayout clLockHandleContainer;

  @NonNull
  public final ConstraintLayout clOffers;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clPurchase;

  @NonNull
  public final ConstraintLayout clQuantity;

  @NonNull
  public final ConstraintLayout clRAE;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etGrams;

  /**
   * A FrameLayout found below the root by R.id.frame; it is a different view from the root, unlike
   * frameBuyGold.
   */
  @NonNull
  public final FrameLayout frame;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so frameBuyGold ==
   * getRootLayout() holds for every instance.
   */
  @NonNull
  public final FrameLayout frameBuyGold;

  /**
   * The guideline fields are looked up like any other view and must exist, even though a
   * ConstraintLayout Guideline only positions other views; a layout edit that drops one makes bind
   * throw.
   */
  @NonNull
  public final Guideline guidelineFive;

  @NonNull
  public final Guideline guidelineFour;

  @NonNull
  public final Guideline guidelineLast;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineSeven;

  @NonNull
  public final Guideline guidelineSix;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final ImageView imgBottomLeft1;

  @NonNull
  public final ImageView imgBottomRight1;

  /**
   * Holds a nested ToolbarMvpBinding rather than the included view, so the toolbar's own views are
   * reached through this nested object.
   */
  @NonNull
  public final ToolbarMvpBinding include;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivGoldRateBar;

  @NonNull
  public final LinearLayout layRAE;

  @NonNull
  public final LinearLayout linearAmountShortCut;

  @NonNull
  public final LinearLayout llAmountWeight;

  @NonNull
  public final LinearLayout llCurrentValue;

  @NonNull
  public final LinearLayout llInvestmentValue;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llMyHolding;

  @NonNull
  public final NestedScrollView nsvBuy;

  @NonNull
  public final RelativeLayout rlLocker;

  @NonNull
  public final RelativeLayout rlLockerBalance;

  @NonNull
  public final RelativeLayout rlNoGold;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvRAE;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilGrams;

  @NonNull
  public final TextView tvAmountLabel;

  /**
   * Declared as MaterialTextView, unlike the plain TextView fields. bind assigns the found view to
   * this type, so the layout must use that class or a subclass at this id, or bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MaterialTextView tvBuyPrice;

  @NonNull
  public final TextView tvDash;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGram1;

  @NonNull
  public final TextView tvGram10;

  @NonNull
  public final TextView tvGram15;

  @NonNull
  public final TextView tvGram2;

  @NonNull
  public final TextView tvGram5;

  @NonNull
  public final TextView tvGram8;

  @NonNull
  public final TextView tvInvestedAmount;

  @NonNull
  public final TextView tvLiveRateTitle;

  @NonNull
  public final TextView tvLockerBalance;

  @NonNull
  public final TextView tvNoGoldDesc;

  @NonNull
  public final TextView tvNoGoldTitle;

  @NonNull
  public final TextView tvOpenCloseLocker;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvTodaysGoldRate;

  @NonNull
  public final TextView tvTransactions;

  @NonNull
  public final TextView txtOffers;

  /**
   * Declared as plain View, so any view class at this id satisfies the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewBackDigiLock;

  @NonNull
  public final AppCompatImageView viewCenterCircularLock;

  @NonNull
  public final AppCompatImageView viewCloseLockBtn;

  @NonNull
  public final AppCompatImageView viewDigiGateFrameFour;

  /**
   * Each of the four Test frames is required by bind just like its counterpart without the suffix;
   * removing one from the layout while keeping its field and lookup makes bind throw.
   */
  @NonNull
  public final AppCompatImageView viewDigiGateFrameFourTest;

  @NonNull
  public final AppCompatImageView viewDigiGateFrameOne;

  @NonNull
  public final AppCompatImageView viewDigiGateFrameOneTest;

  @NonNull
  public final AppCompatImageView viewDigiGateFrameThree;

  @NonNull
  public final AppCompatImageView viewDigiGateFrameThreeTest;

  @NonNull
  public final AppCompatImageView viewDigiGateFrameTwo;

  @NonNull
  public final AppCompatImageView viewDigiGateFrameTwoTest;

  @NonNull
  public final AppCompatImageView viewDigiGold;

  @NonNull
  public final View viewDigiLockFront;

  @NonNull
  public final AppCompatImageView viewDigiUnlockLeftBase;

  @NonNull
  public final AppCompatImageView viewDigiUnlockRightBase;

  @NonNull
  public final View viewInnerLockDivider;

  @NonNull
  public final AppCompatImageView viewLeftLockClip;

  @NonNull
  public final View viewSubDigiLock;

  /**
   * Private, so an instance can only be obtained through bind, which has already null-checked each
   * argument. Parameters are positional and many share a type, so the call in bind must keep
   * exactly this order: swapping two TextView arguments still compiles but points fields at the
   * wrong views.
   */
  private FragmentDigiGoldDashboardMvpBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnBuyGold, @NonNull TextView btnBuyNow, @NonNull TextView btnSell,
      @NonNull ConstraintLayout clFrontContainer, @NonNull ConstraintLayout clGoldRate,
      @NonNull ConstraintLayout clLockContainer, @NonNull ConstraintLayout clLockHandleContainer,
      @NonNull ConstraintLayout clOffers, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clPurchase, @NonNull ConstraintLayout clQuantity,
      @NonNull ConstraintLayout clRAE, @NonNull ConstraintLayout clTitle,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etGrams,
      @NonNull FrameLayout frame, @NonNull FrameLayout frameBuyGold, @NonNull Guideline guidelineFive,
      @NonNull Guideline guidelineFour, @NonNull Guideline guidelineLast,
      @NonNull Guideline guidelineOne, @NonNull Guideline guidelineSeven,
      @NonNull Guideline guidelineSix, @NonNull Guideline guidelineThree,
      @NonNull Guideline guidelineTwo, @NonNull ImageView imgBottomLeft1,
      @NonNull ImageView imgBottomRight1, @NonNull ToolbarMvpBinding include,
      @NonNull ImageView ivArrow, @NonNull ImageView ivGold, @NonNull ImageView ivGoldRateBar,
      @NonNull LinearLayout layRAE, @NonNull LinearLayout linearAmountShortCut,
      @NonNull LinearLayout llAmountWeight, @NonNull LinearLayout llCurrentValue,
      @NonNull LinearLayout llInvestmentValue, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llMyHolding, @NonNull NestedScrollView nsvBuy,
      @NonNull RelativeLayout rlLocker, @NonNull RelativeLayout rlLockerBalance,
      @NonNull RelativeLayout rlNoGold, @NonNull RecyclerView rvOffers,
      @NonNull RecyclerView rvRAE, @NonNull TabLayout tabs, @NonNull TextInputLayout tilAmount,
      @NonNull TextInputLayout tilGrams, @NonNull TextView tvAmountLabel,
      @NonNull MaterialTextView tvBuyPrice, @NonNull TextView tvDash, @NonNull TextView tvError,
      @NonNull TextView tvGram1, @NonNull TextView tvGram10, @NonNull TextView tvGram15,
      @NonNull TextView tvGram2, @NonNull TextView tvGram5, @NonNull TextView tvGram8,
      @NonNull TextView tvInvestedAmount, @NonNull TextView tvLiveRateTitle,
      @NonNull TextView tvLockerBalance, @NonNull TextView tvNoGoldDesc,
      @NonNull TextView tvNoGoldTitle, @NonNull TextView tvOpenCloseLocker,
      @NonNull TextView tvQuantityLabel, @NonNull TextView tvReturn,
      @NonNull TextView tvTimeRemaining, @NonNull TextView tvTodaysGoldRate,
      @NonNull TextView tvTransactions, @NonNull TextView txtOffers,
      @NonNull View viewBackDigiLock, @NonNull AppCompatImageView viewCenterCircularLock,
      @NonNull AppCompatImageView viewCloseLockBtn,
      @NonNull AppCompatImageView viewDigiGateFrameFour,
      @NonNull AppCompatImageView viewDigiGateFrameFourTest,
      @NonNull AppCompatImageView viewDigiGateFrameOne,
      @NonNull AppCompatImageView viewDigiGateFrameOneTest,
      @NonNull AppCompatImageView viewDigiGateFrameThree,
      @NonNull AppCompatImageView viewDigiGateFrameThreeTest,
      @NonNull AppCompatImageView viewDigiGateFrameTwo,
      @NonNull AppCompatImageView viewDigiGateFrameTwoTest, @NonNull AppCompatImageView viewDigiGold,
      @NonNull View viewDigiLockFront, @NonNull AppCompatImageView viewDigiUnlockLeftBase,
      @NonNull AppCompatImageView viewDigiUnlockRightBase, @NonNull View viewInnerLockDivider,
      @NonNull AppCompatImageView viewLeftLockClip, @NonNull View viewSubDigiLock) {
    this.rootView = rootView;
    this.btnBuyGold = btnBuyGold;
    this.btnBuyNow = btnBuyNow;
    this.btnSell = btnSell;
    this.clFrontContainer = clFrontContainer;
    this.clGoldRate = clGoldRate;
    this.clLockContainer = clLockContainer;
    this.clLockHandleContainer = clLockHandleContainer;
    this.clOffers = clOffers;
    this.clPrice = clPrice;
    this.clPurchase = clPurchase;
    this.clQuantity = clQuantity;
    this.clRAE = clRAE;
    this.clTitle = clTitle;
    this.etAmount = etAmount;
    this.etGrams = etGrams;
    this.frame = frame;
    this.frameBuyGold = frameBuyGold;
    this.guidelineFive = guidelineFive;
    this.guidelineFour = guidelineFour;
    this.guidelineLast = guidelineLast;
    this.guidelineOne = guidelineOne;
    this.guidelineSeven = guidelineSeven;
    this.guidelineSix = guidelineSix;
    this.guidelineThree = guidelineThree;
    this.guidelineTwo = guidelineTwo;
    this.imgBottomLeft1 = imgBottomLeft1;
    this.imgBottomRight1 = imgBottomRight1;
    // Receives the nested toolbar binding already built in bind, not a raw View.
    this.include = include;
    this.ivArrow = ivArrow;
    this.ivGold = ivGold;
    this.ivGoldRateBar = ivGoldRateBar;
    this.layRAE = layRAE;
    this.linearAmountShortCut = linearAmountShortCut;
    this.llAmountWeight = llAmountWeight;
    this.llCurrentValue = llCurrentValue;
    this.llInvestmentValue = llInvestmentValue;
    this.llLabel = llLabel;
    this.llMyHolding = llMyHolding;
    this.nsvBuy = nsvBuy;
    this.rlLocker = rlLocker;
    this.rlLockerBalance = rlLockerBalance;
    this.rlNoGold = rlNoGold;
    this.rvOffers = rvOffers;
    this.rvRAE = rvRAE;
    this.tabs = tabs;
    this.tilAmount = tilAmount;
    this.tilGrams = tilGrams;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBuyPrice = tvBuyPrice;
    this.tvDash = tvDash;
    this.tvError = tvError;
    this.tvGram1 = tvGram1;
    this.tvGram10 = tvGram10;
    this.tvGram15 = tvGram15;
    this.tvGram2 = tvGram2;
    this.tvGram5 = tvGram5;
    this.tvGram8 = tvGram8;
    this.tvInvestedAmount = tvInvestedAmount;
    this.tvLiveRateTitle = tvLiveRateTitle;
    this.tvLockerBalance = tvLockerBalance;
    this.tvNoGoldDesc = tvNoGoldDesc;
    this.tvNoGoldTitle = tvNoGoldTitle;
    this.tvOpenCloseLocker = tvOpenCloseLocker;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvReturn = tvReturn;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTodaysGoldRate = tvTodaysGoldRate;
    this.tvTransactions = tvTransactions;
    this.txtOffers = txtOffers;
    this.viewBackDigiLock = viewBackDigiLock;
    this.viewCenterCircularLock = viewCenterCircularLock;
    this.viewCloseLockBtn = viewCloseLockBtn;
    this.viewDigiGateFrameFour = viewDigiGateFrameFour;
    this.viewDigiGateFrameFourTest = viewDigiGateFrameFourTest;
    this.viewDigiGateFrameOne = viewDigiGateFrameOne;
    this.viewDigiGateFrameOneTest = viewDigiGateFrameOneTest;
    this.viewDigiGateFrameThree = viewDigiGateFrameThree;
    this.viewDigiGateFrameThreeTest = viewDigiGateFrameThreeTest;
    this.viewDigiGateFrameTwo = viewDigiGateFrameTwo;
    this.viewDigiGateFrameTwoTest = viewDigiGateFrameTwoTest;
    this.viewDigiGold = viewDigiGold;
    this.viewDigiLockFront = viewDigiLockFront;
    this.viewDigiUnlockLeftBase = viewDigiUnlockLeftBase;
    this.viewDigiUnlockRightBase = viewDigiUnlockRightBase;
    this.viewInnerLockDivider = viewInnerLockDivider;
    this.viewLeftLockClip = viewLeftLockClip;
    this.viewSubDigiLock = viewSubDigiLock;
  }

  /**
   * Returns the root widened to View, the type expected by Fragment.onCreateView or
   * Activity.setContentView. It delegates to getRootLayout, so both accessors return the identical
   * object.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Typed accessor for callers that need FrameLayout methods on the root without casting; same
   * object as frameBuyGold.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater creates no
   * layout params for the root, so its layout_ attributes take effect only once a container adds
   * it with params of its own.
   */
  @NonNull
  public static FragmentDigiGoldDashboardMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false keeps the parent from ever being
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent, optionally attaches it, then binds. Passing a parent with
   * attachToParent false lets the root take its layout params from parent without being added to
   * it. That suits fragment views, which the fragment framework adds to the container itself.
   */
  @NonNull
  public static FragmentDigiGoldDashboardMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root rather than parent.
    // With true, LayoutInflater would return the parent, and bind would search the wrong tree and
    // cast the parent to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_digi_gold_dashboard_mvp, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true the parent must be
    // non-null, or the call on it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if bind throws, the root stays attached to
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, for instance the view a Fragment receives in
   * onViewCreated. rootView must be a FrameLayout with each required id below it. On the first
   * absent id the method throws NullPointerException naming that id; it never returns null.
   */
  @NonNull
  public static FragmentDigiGoldDashboardMvpBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing ends the lookup.
    int id;
    // A labeled block serves as the single exit for all failures. Each break jumps past the return
    // to the error path below, with id still holding the id whose lookup just failed. The block
    // can only be left normally through its return.
    missingId: {
      // id is set before each lookup rather than after, so when the null check breaks out, the
      // error path reports exactly this id.
      id = R.id.btnBuyGold;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing below carries the id. Its generic result is cast to Button at this
      // assignment, so a different widget class here throws ClassCastException rather than
      // reaching the missing-view path.
      Button btnBuyGold = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyGold == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      TextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnSell;
      TextView btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.clFrontContainer;
      ConstraintLayout clFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFrontContainer == null) {
        break missingId;
      }

      id = R.id.clGoldRate;
      ConstraintLayout clGoldRate = ViewBindings.findChildViewById(rootView, id);
      if (clGoldRate == null) {
        break missingId;
      }

      id = R.id.clLockContainer;
      ConstraintLayout clLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLockContainer == null) {
        break missingId;
      }

      id = R.id.clLockHandleContainer;
      ConstraintLayout clLockHandleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLockHandleContainer == null) {
        break missingId;
      }

      id = R.id.clOffers;
      ConstraintLayout clOffers = ViewBindings.findChildViewById(rootView, id);
      if (clOffers == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clPurchase;
      ConstraintLayout clPurchase = ViewBindings.findChildViewById(rootView, id);
      if (clPurchase == null) {
        break missingId;
      }

      id = R.id.clQuantity;
      ConstraintLayout clQuantity = ViewBindings.findChildViewById(rootView, id);
      if (clQuantity == null) {
        break missingId;
      }

      id = R.id.clRAE;
      ConstraintLayout clRAE = ViewBindings.findChildViewById(rootView, id);
      if (clRAE == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etGrams;
      TextInputEditText etGrams = ViewBindings.findChildViewById(rootView, id);
      if (etGrams == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes frameBuyGold, because the child search cannot
      // return the root. The cast comes mid-sequence, so a root that is not a FrameLayout throws
      // ClassCastException only after btnBuyGold through frame were found; a missing view before
      // this point is reported first.
      FrameLayout frameBuyGold = (FrameLayout) rootView;

      // The guideline lookups run in the text order of their names (Five, Four, Last, One, Seven,
      // Six, Three, Two). This only affects which id is named when several are missing.
      id = R.id.guidelineFive;
      Guideline guidelineFive = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFive == null) {
        break missingId;
      }

      id = R.id.guidelineFour;
      Guideline guidelineFour = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFour == null) {
        break missingId;
      }

      id = R.id.guidelineLast;
      Guideline guidelineLast = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLast == null) {
        break missingId;
      }

      id = R.id.guidelineOne;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guidelineSeven;
      Guideline guidelineSeven = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeven == null) {
        break missingId;
      }

      id = R.id.guidelineSix;
      Guideline guidelineSix = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSix == null) {
        break missingId;
      }

      id = R.id.guidelineThree;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.guidelineTwo;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.imgBottomLeft1;
      ImageView imgBottomLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLeft1 == null) {
        break missingId;
      }

      id = R.id.imgBottomRight1;
      ImageView imgBottomRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomRight1 == null) {
        break missingId;
      }

      // The included toolbar is first checked as a plain View, so its absence is reported through
      // this method's own missing-id message.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The found view is passed to ToolbarMvpBinding.bind, and only the returned nested binding
      // is kept. Anything thrown by that call propagates from here, before the remaining lookups
      // run.
      ToolbarMvpBinding binding_include = ToolbarMvpBinding.bind(include);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivGoldRateBar;
      ImageView ivGoldRateBar = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldRateBar == null) {
        break missingId;
      }

      id = R.id.layRAE;
      LinearLayout layRAE = ViewBindings.findChildViewById(rootView, id);
      if (layRAE == null) {
        break missingId;
      }

      id = R.id.linearAmountShortCut;
      LinearLayout linearAmountShortCut = ViewBindings.findChildViewById(rootView, id);
      if (linearAmountShortCut == null) {
        break missingId;
      }

      id = R.id.llAmountWeight;
      LinearLayout llAmountWeight = ViewBindings.findChildViewById(rootView, id);
      if (llAmountWeight == null) {
        break missingId;
      }

      id = R.id.llCurrentValue;
      LinearLayout llCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentValue == null) {
        break missingId;
      }

      id = R.id.llInvestmentValue;
      LinearLayout llInvestmentValue = ViewBindings.findChildViewById(rootView, id);
      if (llInvestmentValue == null) {
        break missingId;
      }

      id = R.id.llLabel;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.llMyHolding;
      LinearLayout llMyHolding = ViewBindings.findChildViewById(rootView, id);
      if (llMyHolding == null) {
        break missingId;
      }

      // The resource id is nsv_buy while the field is nsvBuy; renaming the field in code does not
      // change the id in the layout, or the reverse.
      id = R.id.nsv_buy;
      NestedScrollView nsvBuy = ViewBindings.findChildViewById(rootView, id);
      if (nsvBuy == null) {
        break missingId;
      }

      id = R.id.rlLocker;
      RelativeLayout rlLocker = ViewBindings.findChildViewById(rootView, id);
      if (rlLocker == null) {
        break missingId;
      }

      id = R.id.rlLockerBalance;
      RelativeLayout rlLockerBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlLockerBalance == null) {
        break missingId;
      }

      id = R.id.rlNoGold;
      RelativeLayout rlNoGold = ViewBindings.findChildViewById(rootView, id);
      if (rlNoGold == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.rvRAE;
      RecyclerView rvRAE = ViewBindings.findChildViewById(rootView, id);
      if (rvRAE == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tilGrams;
      TextInputLayout tilGrams = ViewBindings.findChildViewById(rootView, id);
      if (tilGrams == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      MaterialTextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvDash;
      TextView tvDash = ViewBindings.findChildViewById(rootView, id);
      if (tvDash == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The tvGram lookups run in the text order of their names: 1, 10, 15, 2, 5, 8. For example,
      // if both tvGram10 and tvGram2 are missing, the error names tvGram10.
      id = R.id.tvGram1;
      TextView tvGram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGram1 == null) {
        break missingId;
      }

      id = R.id.tvGram10;
      TextView tvGram10 = ViewBindings.findChildViewById(rootView, id);
      if (tvGram10 == null) {
        break missingId;
      }

      id = R.id.tvGram15;
      TextView tvGram15 = ViewBindings.findChildViewById(rootView, id);
      if (tvGram15 == null) {
        break missingId;
      }

      id = R.id.tvGram2;
      TextView tvGram2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGram2 == null) {
        break missingId;
      }

      id = R.id.tvGram5;
      TextView tvGram5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGram5 == null) {
        break missingId;
      }

      id = R.id.tvGram8;
      TextView tvGram8 = ViewBindings.findChildViewById(rootView, id);
      if (tvGram8 == null) {
        break missingId;
      }

      id = R.id.tvInvestedAmount;
      TextView tvInvestedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestedAmount == null) {
        break missingId;
      }

      id = R.id.tvLiveRateTitle;
      TextView tvLiveRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRateTitle == null) {
        break missingId;
      }

      id = R.id.tvLockerBalance;
      TextView tvLockerBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLockerBalance == null) {
        break missingId;
      }

      id = R.id.tvNoGoldDesc;
      TextView tvNoGoldDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGoldDesc == null) {
        break missingId;
      }

      id = R.id.tvNoGoldTitle;
      TextView tvNoGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGoldTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenCloseLocker;
      TextView tvOpenCloseLocker = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCloseLocker == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvTimeRemaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tvTodaysGoldRate;
      TextView tvTodaysGoldRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysGoldRate == null) {
        break missingId;
      }

      id = R.id.tvTransactions;
      TextView tvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactions == null) {
        break missingId;
      }

      id = R.id.txtOffers;
      TextView txtOffers = ViewBindings.findChildViewById(rootView, id);
      if (txtOffers == null) {
        break missingId;
      }

      // Declared as plain View, so this lookup can fail only through absence, never through a
      // class mismatch.
      id = R.id.viewBackDigiLock;
      View viewBackDigiLock = ViewBindings.findChildViewById(rootView, id);
      if (viewBackDigiLock == null) {
        break missingId;
      }

      id = R.id.viewCenterCircularLock;
      AppCompatImageView viewCenterCircularLock = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterCircularLock == null) {
        break missingId;
      }

      id = R.id.viewCloseLockBtn;
      AppCompatImageView viewCloseLockBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseLockBtn == null) {
        break missingId;
      }

      id = R.id.viewDigiGateFrameFour;
      AppCompatImageView viewDigiGateFrameFour = ViewBindings.findChildViewById(rootView, id);
      if (viewDigiGateFrameFour == null) {
        break missingId;
      }

      id = R.id.viewDigiGateFrameFourTest;
      AppCompatImageView viewDigiGateFrameFourTest = ViewBindings.findChildViewById(rootView, id);
      if (viewDigiGateFrameFourTest == null) {
        break missingId;
      }

      id = R.id.viewDigiGateFrameOne;
      AppCompatImageView viewDigiGateFrameOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDigiGateFrameOne == null) {
        break missingId;
      }

      id = R.id.viewDigiGateFrameOneTest;
      AppCompatImageView viewDigiGateFrameOneTest = ViewBindings.findChildViewById(rootView, id);
      if (viewDigiGateFrameOneTest == null) {
        break missingId;
      }

      id = R.id.viewDigiGateFrameThree;
      AppCompatImageView viewDigiGateFrameThree = ViewBindings.findChildViewById(rootView, id);
      if (viewDigiGateFrameThree == null) {
        break missingId;
      }

      id = R.id.viewDigiGateFrameThreeTest;
      AppCompatImageView viewDigiGateFrameThreeTest = ViewBindings.findChildViewById(rootView, id);
      if (viewDigiGateFrameThreeTest == null) {
        break missingId;
      }

      id = R.id.viewDigiGateFrameTwo;
      AppCompatImageView viewDigiGateFrameTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDigiGateFrameTwo == null) {
        break missingId;
      }

      id = R.id.viewDigiGateFrameTwoTest;
      AppCompatImageView viewDigiGateFrameTwoTest = ViewBindings.findChildViewById(rootView, id);
      if (viewDigiGateFrameTwoTest == null) {
        break missingId;
      }

      id = R.id.viewDigiGold;
      AppCompatImageView viewDigiGold = ViewBindings.findChildViewById(rootView, id);
      if (viewDigiGold == null) {
        break missingId;
      }

      id = R.id.viewDigiLockFront;
      View viewDigiLockFront = ViewBindings.findChildViewById(rootView, id);
      if (viewDigiLockFront == null) {
        break missingId;
      }

      id = R.id.viewDigiUnlockLeftBase;
      AppCompatImageView viewDigiUnlockLeftBase = ViewBindings.findChildViewById(rootView, id);
      if (viewDigiUnlockLeftBase == null) {
        break missingId;
      }

      id = R.id.viewDigiUnlockRightBase;
      AppCompatImageView viewDigiUnlockRightBase = ViewBindings.findChildViewById(rootView, id);
      if (viewDigiUnlockRightBase == null) {
        break missingId;
      }

      id = R.id.viewInnerLockDivider;
      View viewInnerLockDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewInnerLockDivider == null) {
        break missingId;
      }

      id = R.id.viewLeftLockClip;
      AppCompatImageView viewLeftLockClip = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftLockClip == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means each id from btnBuyGold to
      // viewSubDigiLock was found with a matching class.
      id = R.id.viewSubDigiLock;
      View viewSubDigiLock = ViewBindings.findChildViewById(rootView, id);
      if (viewSubDigiLock == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time for the rootView parameter; it already
      // passed that cast for frameBuyGold, so this cast cannot fail. binding_include fills the
      // include slot instead of the raw view, and the argument order must mirror the constructor's
      // parameter list.
      return new FragmentDigiGoldDashboardMvpBinding((FrameLayout) rootView, btnBuyGold, btnBuyNow,
          btnSell, clFrontContainer, clGoldRate, clLockContainer, clLockHandleContainer, clOffers,
          clPrice, clPurchase, clQuantity, clRAE, clTitle, etAmount, etGrams, frame, frameBuyGold,
          guidelineFive, guidelineFour, guidelineLast, guidelineOne, guidelineSeven, guidelineSix,
          guidelineThree, guidelineTwo, imgBottomLeft1, imgBottomRight1, binding_include, ivArrow,
          ivGold, ivGoldRateBar, layRAE, linearAmountShortCut, llAmountWeight, llCurrentValue,
          llInvestmentValue, llLabel, llMyHolding, nsvBuy, rlLocker, rlLockerBalance, rlNoGold,
          rvOffers, rvRAE, tabs, tilAmount, tilGrams, tvAmountLabel, tvBuyPrice, tvDash, tvError,
          tvGram1, tvGram10, tvGram15, tvGram2, tvGram5, tvGram8, tvInvestedAmount, tvLiveRateTitle,
          tvLockerBalance, tvNoGoldDesc, tvNoGoldTitle, tvOpenCloseLocker, tvQuantityLabel,
          tvReturn, tvTimeRemaining, tvTodaysGoldRate, tvTransactions, txtOffers, viewBackDigiLock,
          viewCenterCircularLock, viewCloseLockBtn, viewDigiGateFrameFour,
          viewDigiGateFrameFourTest, viewDigiGateFrameOne, viewDigiGateFrameOneTest,
          viewDigiGateFrameThree, viewDigiGateFrameThreeTest, viewDigiGateFrameTwo,
          viewDigiGateFrameTwoTest, viewDigiGold, viewDigiLockFront, viewDigiUnlockLeftBase,
          viewDigiUnlockRightBase, viewInnerLockDivider, viewLeftLockClip, viewSubDigiLock);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // the integer into a readable name of the form package:id/entry; for example, a missing
    // tvError yields a name ending in :id/tvError.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException carrying that name rather than by returning
    // null, so callers never null-check the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
