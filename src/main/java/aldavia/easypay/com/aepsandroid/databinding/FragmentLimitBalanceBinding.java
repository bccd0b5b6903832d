/*
 * Wraps an inflated layout whose root is a ScrollView and exposes its child views as typed, final
 * fields. The path in is inflate, which builds the view tree from R.layout.fragment_limit_balance
 * and hands it to bind, or bind alone when a caller already has the tree. bind looks up every
 * child ID in a fixed order and only builds an instance once all of them are found. If any lookup
 * fails, it throws instead of returning a partly filled object. Callers read the fields directly
 * and use getRoot for the whole tree.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances exist only through bind, so every field is set and non-null once a caller holds one.
 * The class keeps no other state, and it only holds references to views owned by the view tree, so
 * it is valid only as long as that tree is in use.
 */
public final class FragmentLimitBalanceBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast to ScrollView in bind and returned by getRoot; it is the
   * view the child lookups search under.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view bound in bind under the resource ID whose name, converted to
   * camel case, matches the field name; for example R.id.banner_image fills bannerImage and
   * R.id.hook_a_t fills hookAT.
   */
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

  /**
   * Guideline fields are views like the others, so a missing guideline ID fails binding just as a
   * missing visible view would.
   */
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
   * Typed as plain View, so callers get only the View API here and need their own cast for
   * anything narrower.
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
   * A view class from the com.wang.avi library; binding fails with a cast error if the layout puts
   * another class under this ID.
   */
  @NonNull
  public final AVLoadingIndicatorView mainProgressWallet;

  @NonNull
  public final LinearLayoutCompat options;

  /**
   * Held only as a reference; nothing in this class sets an adapter or links it to tabsLimit, so
   * that wiring is up to the caller.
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
   * Private and positional: arguments are stored in the order given, so a caller that swapped two
   * parameters of the same type, such as guideline1 and guideline2, would still compile but point
   * those fields at the wrong views. bind passes them in the same order as its lookups.
   */
  private FragmentLimitBalanceBinding(@NonNull ScrollView rootView,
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
      @NonNull ConstraintLayout layLoanBanner, @NonNull AVLoadingIndicatorView mainProgressWallet,
      @NonNull LinearLayoutCompat options, @NonNull ViewPager2 pagerLimitBalance,
      @NonNull TabLayout tabsLimit, @NonNull TextView tap, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView25, @NonNull ConstraintLayout topup,
      @NonNull TextView totalCommision, @NonNull ConstraintLayout wallet,
      @NonNull FrameLayout walletFront, @NonNull View walletInnerView,
      @NonNull ConstraintLayout withdraw) {
    // The constructor only stores references and checks nothing; the non-null guarantee on every
    // field rests entirely on bind having found each view first.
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
    this.topup = topup;
    this.totalCommision = totalCommision;
    this.wallet = wallet;
    this.walletFront = walletFront;
    this.walletInnerView = walletInnerView;
    this.withdraw = withdraw;
  }

  /**
   * Returns the same ScrollView on every call, which lets a caller insert or return the whole tree
   * without knowing its children.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Without a parent, LayoutInflater cannot build
   * LayoutParams for the root, so any layout_ attributes on the root element are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static FragmentLimitBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asked for it. The parent is still passed so
    // the inflater can build matching LayoutParams for the root, and attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.fragment_limit_balance, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws before any
    // binding happens; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if bind throws because an ID is missing, the
    // root has already been added to parent in the attach case.
    return bind(root);
  }

  /**
   * Runs the lookups one by one inside the labeled block. The first ID that yields null jumps out
   * with break, skipping the constructor, and execution falls through to the error code after the
   * block. If every lookup succeeds, the return inside the block exits before that code.
   */
  @NonNull
  public static FragmentLimitBalanceBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID that failed, which
    // the error message then names.
    int id;
    // The label exists only as a break target; leaving the block by break is the sole way to reach
    // the throw below.
    missingId: {
      // Lookups follow field order, and only the first missing ID is reported. For example, if
      // both card2 and tap were absent, the loop would stop at R.id.card2 and the message would
      // name card2, never reaching tap.
      id = R.id.appCompatImageView;
      // ViewBindings.findChildViewById searches under rootView and returns null when nothing
      // carries the ID. The result type comes from the variable it is assigned to, so a view of
      // the wrong class under a found ID fails with ClassCastException at this assignment rather
      // than through the missing-ID path.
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

      // Guideline lookups use the same null check, so removing a guideline from the layout makes
      // binding fail just as removing a visible widget would.
      id = R.id.button_bottom;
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

      // Assigned to plain View, so any view class under R.id.card4 passes; the same holds for
      // card5, frontviewInner and walletInnerView.
      id = R.id.card4;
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

      // Another plain View lookup, so only its presence is checked, not its class.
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

      // Some resource IDs are already camel case, such as layCard, and others use underscores,
      // such as hook_a_t; in both cases the local and field names are the camel case form.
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

      // A type mismatch under this ID, such as a plain ProgressBar in the layout, would surface as
      // ClassCastException here rather than through the missing-ID message.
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

      // A null result here means the layout has no view with this ID under rootView; a view that
      // exists but is hidden still binds.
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

      // The final lookup; getting past this check means every required ID was found, so
      // construction can go ahead.
      id = R.id.withdraw;
      ConstraintLayout withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView. If it is some other class,
      // ClassCastException is thrown here, after all child lookups have passed. Arguments follow
      // the constructor's parameter order exactly.
      return new FragmentLimitBalanceBinding((ScrollView) rootView, appCompatImageView,
          appCompatImageView1, appCompatImageView5, balance, bannerImage, bannerText, buttonBottom,
          buttonTop, buyNow, card1, card2, card3, card4, card5, carddown, cardup, comMiddle,
          commission, constraintLayout6, constraintLayout7, constraintLayout8, downloadStatement,
          frontview, frontviewInner, growthPercentage, guideline1, guideline2, guideline3,
          guideline4, guidelineB, guidelineE, guidelineEl, guidelineL, guidelineM, guidelineR,
          guidelineT, hookA, hookAT, hookB, lastupdate, layCard, layCommission, layCommissionBanner,
          layLoanBanner, mainProgressWallet, options, pagerLimitBalance, tabsLimit, tap, textView18,
          textView19, textView20, textView21, textView22, textView25, topup, totalCommision, wallet,
          walletFront, walletInnerView, withdraw);
    }
    // Reached only through a break. The resource name is the full form of package, type and entry
    // rather than the bare number, so the message names the missing view readably. getResourceName
    // throws Resources.NotFoundException if the ID is not defined at all.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the missing ID named, keeps a caller from getting an object whose fields
    // are null and failing later at some unrelated use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
