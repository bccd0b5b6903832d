/*
 * Binds the activity_limit_balance layout: inflate turns the layout resource into a view tree,
 * then bind looks up each required child by its resource ID and passes the results to the private
 * constructor, which keeps them as final public fields. Callers reach individual views through
 * those fields and the top of the tree through getRoot. The tree's root must be a LinearLayout,
 * because bind casts it to one, and the toolbar child is wrapped in its own ToolbarMvpBinding
 * instead of being kept as a raw view. When a required ID cannot be found, bind throws rather than
 * returning a partly filled object, so every field is set once construction succeeds.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityLimitBalanceBinding {
  /**
   * The inflated layout's top view; getRoot returns it, and it is the same object as the main
   * field, since bind casts rootView itself to fill both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final TextView balance;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatTextView bannerText;

  @NonNull
  public final Guideline buttonBottom;

  @NonNull
  public final Guideline buttonTop;

  @NonNull
  public final AppCompatTextView buyNow;

  @NonNull
  public final LinearLayoutCompat card1;

  @NonNull
  public final LinearLayoutCompat card2;

  @NonNull
  public final LinearLayoutCompat card3;

  /**
   * Typed as plain View rather than a layout class, so the lookup for this ID accepts a view of
   * any type without a narrower cast that could fail.
   */
  @NonNull
  public final View card4;

  @NonNull
  public final View card5;

  @NonNull
  public final AppCompatButton carddown;

  @NonNull
  public final AppCompatButton cardup;

  @NonNull
  public final Guideline comMiddle;

  @NonNull
  public final ImageView commission;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout downloadStatement;

  @NonNull
  public final ConstraintLayout frontview;

  /**
   * Plain View like card4, card5 and walletInnerView, so bind performs no type-specific cast for
   * it.
   */
  @NonNull
  public final View frontviewInner;

  @NonNull
  public final AppCompatTextView growthPercentage;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guidelineB;

  @NonNull
  public final Guideline guidelineE;

  @NonNull
  public final Guideline guidelineEl;

  @NonNull
  public final Guideline guidelineL;

  @NonNull
  public final Guideline guidelineM;

  @NonNull
  public final Guideline guidelineR;

  @NonNull
  public final Guideline guidelineT;

  @NonNull
  public final AppCompatImageView hookA;

  @NonNull
  public final AppCompatImageView hookAT;

  @NonNull
  public final AppCompatImageView hookB;

  @NonNull
  public final TextView lastupdate;

  @NonNull
  public final RelativeLayout layCard;

  @NonNull
  public final ConstraintLayout layCommission;

  @NonNull
  public final LinearLayout layCommissionBanner;

  @NonNull
  public final ConstraintLayout layLoanBanner;

  /**
   * Not looked up by ID: bind assigns the root view itself here, because the lookup helper only
   * searches inside the root and would never return the root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AVLoadingIndicatorView mainProgressWallet;

  @NonNull
  public final LinearLayoutCompat options;

  /**
   * Only held here alongside tabsLimit; this class does not connect the pager to the tab strip.
   */
  @NonNull
  public final ViewPager2 pagerLimitBalance;

  @NonNull
  public final TabLayout tabsLimit;

  @NonNull
  public final TextView tap;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView25;

  /**
   * A nested binding, not a view: bind finds the toolbar view by ID and wraps it with
   * ToolbarMvpBinding.bind, so the toolbar's own children are reached through this object's
   * fields.
   */
  @NonNull
  public final ToolbarMvpBinding toolbar;

  @NonNull
  public final ConstraintLayout topup;

  @NonNull
  public final TextView totalCommision;

  @NonNull
  public final ConstraintLayout wallet;

  @NonNull
  public final FrameLayout walletFront;

  @NonNull
  public final View walletInnerView;

  @NonNull
  public final ConstraintLayout withdraw;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup has returned a non-null view. Many parameters share a type, so the argument order in
   * bind must follow this list exactly; for example, swapping two Guideline arguments would still
   * compile but leave each field pointing at the other view.
   */
  private ActivityLimitBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView1,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull TextView balance,
      @NonNull AppCompatImageView bannerImage, @NonNull AppCompatTextView bannerText,
      @NonNull Guideline buttonBottom, @NonNull Guideline buttonTop,
      @NonNull AppCompatTextView buyNow, @NonNull LinearLayoutCompat card1,
      @NonNull LinearLayoutCompat card2, @NonNull LinearLayoutCompat card3, @NonNull View card4,
      @NonNull View card5, @NonNull AppCompatButton carddown, @NonNull AppCompatButton cardup,
      @NonNull Guideline comMiddle, @NonNull ImageView commission,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout downloadStatement,
      @NonNull ConstraintLayout frontview, @NonNull View frontviewInner,
      @NonNull AppCompatTextView growthPercentage, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guidelineB, @NonNull Guideline guidelineE, @NonNull Guideline guidelineEl,
      @NonNull Guideline guidelineL, @NonNull Guideline guidelineM, @NonNull Guideline guidelineR,
      @NonNull Guideline guidelineT, @NonNull AppCompatImageView hookA,
      @NonNull AppCompatImageView hookAT, @NonNull AppCompatImageView hookB,
      @NonNull TextView lastupdate, @NonNull RelativeLayout layCard,
      @NonNull ConstraintLayout layCommission, @NonNull LinearLayout layCommissionBanner,
      @NonNull ConstraintLayout layLoanBanner, @NonNull LinearLayout main,
      @NonNull AVLoadingIndicatorView mainProgressWallet, @NonNull LinearLayoutCompat options,
      @NonNull ViewPager2 pagerLimitBalance, @NonNull TabLayout tabsLimit, @NonNull TextView tap,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView25,
      @NonNull ToolbarMvpBinding toolbar, @NonNull ConstraintLayout topup,
      @NonNull TextView totalCommision, @NonNull ConstraintLayout wallet,
      @NonNull FrameLayout walletFront, @NonNull View walletInnerView,
      @NonNull ConstraintLayout withdraw) {
    // Each field is final and set exactly once here; nothing in this class replaces a view after
    // construction.
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView5 = appCompatImageView5;
    this.balance = balance;
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
    this.buttonBottom = buttonBottom;
    this.buttonTop = buttonTop;
    this.buyNow = buyNow;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.carddown = carddown;
    this.cardup = cardup;
    this.comMiddle = comMiddle;
    this.commission = commission;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.downloadStatement = downloadStatement;
    this.frontview = frontview;
    this.frontviewInner = frontviewInner;
    this.growthPercentage = growthPercentage;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guidelineB = guidelineB;
    this.guidelineE = guidelineE;
    this.guidelineEl = guidelineEl;
    this.guidelineL = guidelineL;
    this.guidelineM = guidelineM;
    this.guidelineR = guidelineR;
    this.guidelineT = guidelineT;
    this.hookA = hookA;
    this.hookAT = hookAT;
    this.hookB = hookB;
    this.lastupdate = lastupdate;
    this.layCard = layCard;
    this.layCommission = layCommission;
    this.layCommissionBanner = layCommissionBanner;
    this.layLoanBanner = layLoanBanner;
    this.main = main;
    this.mainProgressWallet = mainProgressWallet;
    this.options = options;
    this.pagerLimitBalance = pagerLimitBalance;
    this.tabsLimit = tabsLimit;
    this.tap = tap;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView25 = textView25;
    this.toolbar = toolbar;
    this.topup = topup;
    this.totalCommision = totalCommision;
    this.wallet = wallet;
    this.walletFront = walletFront;
    this.walletInnerView = walletInnerView;
    this.withdraw = withdraw;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is what an activity passes to
    // setContentView or a parent holds after inflate attached it.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container; the result is typically handed to setContentView.
   */
  @NonNull
  public static ActivityLimitBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and calling that on null raises a NullPointerException. With attachToParent
   * false, parent may be null or may be given only to supply layout parameters to the root.
   */
  @NonNull
  public static ActivityLimitBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; with attachment on, LayoutInflater returns the
    // parent instead of the inflated root, and bind would then search the wrong view and could
    // cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.activity_limit_balance, parent, false);
    // Attaching by hand after inflation keeps the reference to the layout's own root while still
    // honouring the caller's request to add it to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child or wrong root type surfaces from this call, after the root may already
    // have been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated from activity_limit_balance, for example one from
   * setContentView. rootView must be a LinearLayout: if every lookup before main succeeds, the
   * cast there throws ClassCastException for any other type.
   */
  @NonNull
  public static ActivityLimitBalanceBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing ends the lookup and is reported.
    int id;
    // The labeled block turns every failed lookup into one exit path: break skips the return and
    // lands on the resource-name lookup below, with id still holding the ID that failed. Example:
    // if banner_text is absent, the first five lookups succeed, id is R.id.banner_text when the
    // break runs, and the exception names that resource.
    missingId: {
      // id is assigned before each lookup, not after, so that after a break it names the view that
      // was not found.
      id = R.id.appCompatImageView;
      // findChildViewById searches the root's children and their descendants; the generic result
      // is cast to the declared variable type, so a view with the right ID but an incompatible
      // class throws ClassCastException here instead of breaking out.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView1;
      AppCompatImageView appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView1 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.banner_image;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_text;
      AppCompatTextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.button_bottom;
      // Guidelines are required like any visible view; a layout that drops one of these guides
      // makes bind fail even though the guide draws nothing.
      Guideline buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.button_top;
      Guideline buttonTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonTop == null) {
        break missingId;
      }

      id = R.id.buy_now;
      AppCompatTextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.card1;
      LinearLayoutCompat card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayoutCompat card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      LinearLayoutCompat card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      // No narrow type is requested, so only the ID's presence matters for this view, as with
      // card5, frontviewInner and walletInnerView.
      View card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      View card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.carddown;
      AppCompatButton carddown = ViewBindings.findChildViewById(rootView, id);
      if (carddown == null) {
        break missingId;
      }

      id = R.id.cardup;
      AppCompatButton cardup = ViewBindings.findChildViewById(rootView, id);
      if (cardup == null) {
        break missingId;
      }

      id = R.id.com_middle;
      Guideline comMiddle = ViewBindings.findChildViewById(rootView, id);
      if (comMiddle == null) {
        break missingId;
      }

      id = R.id.commission;
      ImageView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.download_statement;
      ConstraintLayout downloadStatement = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatement == null) {
        break missingId;
      }

      id = R.id.frontview;
      ConstraintLayout frontview = ViewBindings.findChildViewById(rootView, id);
      if (frontview == null) {
        break missingId;
      }

      id = R.id.frontview_inner;
      View frontviewInner = ViewBindings.findChildViewById(rootView, id);
      if (frontviewInner == null) {
        break missingId;
      }

      id = R.id.growth_percentage;
      AppCompatTextView growthPercentage = ViewBindings.findChildViewById(rootView, id);
      if (growthPercentage == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline_b;
      Guideline guidelineB = ViewBindings.findChildViewById(rootView, id);
      if (guidelineB == null) {
        break missingId;
      }

      id = R.id.guideline_e;
      Guideline guidelineE = ViewBindings.findChildViewById(rootView, id);
      if (guidelineE == null) {
        break missingId;
      }

      id = R.id.guideline_el;
      Guideline guidelineEl = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEl == null) {
        break missingId;
      }

      id = R.id.guideline_l;
      Guideline guidelineL = ViewBindings.findChildViewById(rootView, id);
      if (guidelineL == null) {
        break missingId;
      }

      id = R.id.guideline_m;
      Guideline guidelineM = ViewBindings.findChildViewById(rootView, id);
      if (guidelineM == null) {
        break missingId;
      }

      id = R.id.guideline_r;
      Guideline guidelineR = ViewBindings.findChildViewById(rootView, id);
      if (guidelineR == null) {
        break missingId;
      }

      id = R.id.guideline_t;
      Guideline guidelineT = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT == null) {
        break missingId;
      }

      id = R.id.hook_a;
      AppCompatImageView hookA = ViewBindings.findChildViewById(rootView, id);
      if (hookA == null) {
        break missingId;
      }

      id = R.id.hook_a_t;
      AppCompatImageView hookAT = ViewBindings.findChildViewById(rootView, id);
      if (hookAT == null) {
        break missingId;
      }

      id = R.id.hook_b;
      AppCompatImageView hookB = ViewBindings.findChildViewById(rootView, id);
      if (hookB == null) {
        break missingId;
      }

      id = R.id.lastupdate;
      TextView lastupdate = ViewBindings.findChildViewById(rootView, id);
      if (lastupdate == null) {
        break missingId;
      }

      id = R.id.layCard;
      RelativeLayout layCard = ViewBindings.findChildViewById(rootView, id);
      if (layCard == null) {
        break missingId;
      }

      id = R.id.layCommission;
      ConstraintLayout layCommission = ViewBindings.findChildViewById(rootView, id);
      if (layCommission == null) {
        break missingId;
      }

      id = R.id.layCommissionBanner;
      LinearLayout layCommissionBanner = ViewBindings.findChildViewById(rootView, id);
      if (layCommissionBanner == null) {
        break missingId;
      }

      id = R.id.layLoanBanner;
      ConstraintLayout layLoanBanner = ViewBindings.findChildViewById(rootView, id);
      if (layLoanBanner == null) {
        break missingId;
      }

      // The root itself fills main; this is the first point where the root's type is checked, so a
      // non-LinearLayout root fails here, after all earlier IDs were found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mainProgressWallet;
      AVLoadingIndicatorView mainProgressWallet = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressWallet == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayoutCompat options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.pager_limit_balance;
      ViewPager2 pagerLimitBalance = ViewBindings.findChildViewById(rootView, id);
      if (pagerLimitBalance == null) {
        break missingId;
      }

      id = R.id.tabs_limit;
      TabLayout tabsLimit = ViewBindings.findChildViewById(rootView, id);
      if (tabsLimit == null) {
        break missingId;
      }

      id = R.id.tap;
      TextView tap = ViewBindings.findChildViewById(rootView, id);
      if (tap == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the toolbar is stored as a nested binding; only its
      // absence triggers the missingId exit.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs only after toolbarView proved non-null; whatever ToolbarMvpBinding.bind does when its
      // own children are absent happens inside that call, not through this method's missingId
      // path.
      ToolbarMvpBinding toolbar = ToolbarMvpBinding.bind(toolbarView);

      id = R.id.topup;
      ConstraintLayout topup = ViewBindings.findChildViewById(rootView, id);
      if (topup == null) {
        break missingId;
      }

      id = R.id.total_commision;
      TextView totalCommision = ViewBindings.findChildViewById(rootView, id);
      if (totalCommision == null) {
        break missingId;
      }

      id = R.id.wallet;
      ConstraintLayout wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.wallet_front;
      FrameLayout walletFront = ViewBindings.findChildViewById(rootView, id);
      if (walletFront == null) {
        break missingId;
      }

      id = R.id.wallet_inner_view;
      View walletInnerView = ViewBindings.findChildViewById(rootView, id);
      if (walletInnerView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every listed ID was found with a compatible
      // type.
      id = R.id.withdraw;
      ConstraintLayout withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as main, so getRoot and the main field
      // always refer to one view. Arguments follow the constructor's parameter order one for one.
      return new ActivityLimitBalanceBinding((LinearLayout) rootView, appCompatImageView,
          appCompatImageView1, appCompatImageView5, balance, bannerImage, bannerText, buttonBottom,
          buttonTop, buyNow, card1, card2, card3, card4, card5, carddown, cardup, comMiddle,
          commission, constraintLayout6, constraintLayout7, constraintLayout8, downloadStatement,
          frontview, frontviewInner, growthPercentage, guideline1, guideline2, guideline3,
          guideline4, guidelineB, guidelineE, guidelineEl, guidelineL, guidelineM, guidelineR,
          guidelineT, hookA, hookAT, hookB, lastupdate, layCard, layCommission, layCommissionBanner,
          layLoanBanner, main, mainProgressWallet, options, pagerLimitBalance, tabsLimit, tap,
          textView18, textView19, textView20, textView21, textView22, textView25, toolbar, topup,
          totalCommision, wallet, walletFront, walletInnerView, withdraw);
    }
    // Reached only through a break, when id holds the failing ID; getResourceName turns the number
    // into the full resource name, such as one ending in id/withdraw, which reads better in a
    // crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null or a partly filled binding, keeps every field of a
    // returned binding non-null as its annotations declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
