/*
 * Wraps one inflated layout, a ScrollView root with twenty-three required child views (a button,
 * image views, linear and constraint layouts and text views), so callers reach each child through
 * a typed final field instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.activity_refer_earn and hand it to bind. bind looks up every child and calls the
 * private constructor only once all of them are found. An instance is therefore never half-filled:
 * either every field is set or bind throws before construction.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind, called directly or through inflate, is the only way to
 * create an instance; every public field is final and is checked by bind before construction.
 */
public final class ActivityReferEarnBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnInviteNow;

  @NonNull
  public final ConstraintLayout constraintLayoutInfo;

  @NonNull
  public final ConstraintLayout constraintLayoutReferEarn;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepThree;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final LinearLayout linearBtnVia;

  @NonNull
  public final LinearLayout linearFacebookShare;

  @NonNull
  public final LinearLayout linearInviteVia;

  @NonNull
  public final LinearLayout linearLayoutShareSocial;

  @NonNull
  public final LinearLayout linearReferralCode;

  @NonNull
  public final LinearLayout linearTextShare;

  @NonNull
  public final LinearLayout linearWhatsappShare;

  @NonNull
  public final TextView tvHowWork;

  @NonNull
  public final TextView tvInfoReferEarn;

  @NonNull
  public final TextView tvInfoReferEarnShare;

  @NonNull
  public final TextView tvReferCodeLabel;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  /**
   * Only stores references; all checking happens in bind, which passes the views in this parameter
   * order, so adding a view means changing the field list, this signature and bind's final call
   * together.
   */
  private ActivityReferEarnBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnInviteNow, @NonNull ConstraintLayout constraintLayoutInfo,
      @NonNull ConstraintLayout constraintLayoutReferEarn, @NonNull ImageView ivHomeBack,
      @NonNull ImageView ivStepOne, @NonNull ImageView ivStepThree, @NonNull ImageView ivStepTwo,
      @NonNull ImageView ivTrophy, @NonNull LinearLayout linearBtnVia,
      @NonNull LinearLayout linearFacebookShare, @NonNull LinearLayout linearInviteVia,
      @NonNull LinearLayout linearLayoutShareSocial, @NonNull LinearLayout linearReferralCode,
      @NonNull LinearLayout linearTextShare, @NonNull LinearLayout linearWhatsappShare,
      @NonNull TextView tvHowWork, @NonNull TextView tvInfoReferEarn,
      @NonNull TextView tvInfoReferEarnShare, @NonNull TextView tvReferCodeLabel,
      @NonNull TextView tvReferralCode, @NonNull TextView tvStepOne, @NonNull TextView tvStepThree,
      @NonNull TextView tvStepTwo) {
    this.rootView = rootView;
    this.btnInviteNow = btnInviteNow;
    this.constraintLayoutInfo = constraintLayoutInfo;
    this.constraintLayoutReferEarn = constraintLayoutReferEarn;
    this.ivHomeBack = ivHomeBack;
    this.ivStepOne = ivStepOne;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.ivTrophy = ivTrophy;
    this.linearBtnVia = linearBtnVia;
    this.linearFacebookShare = linearFacebookShare;
    this.linearInviteVia = linearInviteVia;
    this.linearLayoutShareSocial = linearLayoutShareSocial;
    this.linearReferralCode = linearReferralCode;
    this.linearTextShare = linearTextShare;
    this.linearWhatsappShare = linearWhatsappShare;
    this.tvHowWork = tvHowWork;
    this.tvInfoReferEarn = tvInfoReferEarn;
    this.tvInfoReferEarnShare = tvInfoReferEarnShare;
    this.tvReferCodeLabel = tvReferCodeLabel;
    this.tvReferralCode = tvReferralCode;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given, so the parent only supplies
    // layout params and the returned view is the layout's own root, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_refer_earn, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required view is already in the parent when
    // bind throws.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ScrollView for the final cast to succeed, and each id
   * must resolve to a view of the declared local type, or the generic lookup's assignment throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityReferEarnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup leave with a single break while id still holds the
    // resource id being searched for; the block ends only through the return, so the code after it
    // runs only when a view is missing.
    missingId: {
      id = R.id.btnInviteNow;
      // findChildViewById searches below rootView, not rootView itself; the checks run
      // alphabetically by id, so if both ivTrophy and tvHowWork are absent, the error names
      // ivTrophy because it is checked first.
      AppCompatButton btnInviteNow = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteNow == null) {
        break missingId;
      }

      id = R.id.constraintLayoutInfo;
      ConstraintLayout constraintLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInfo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutReferEarn;
      ConstraintLayout constraintLayoutReferEarn = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutReferEarn == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.ivStepOne;
      ImageView ivStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.ivStepThree;
      ImageView ivStepThree = ViewBindings.findChildViewById(rootView, id);
      if (ivStepThree == null) {
        break missingId;
      }

      id = R.id.ivStepTwo;
      ImageView ivStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTwo == null) {
        break missingId;
      }

      id = R.id.ivTrophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.linearBtnVia;
      LinearLayout linearBtnVia = ViewBindings.findChildViewById(rootView, id);
      if (linearBtnVia == null) {
        break missingId;
      }

      id = R.id.linearFacebookShare;
      LinearLayout linearFacebookShare = ViewBindings.findChildViewById(rootView, id);
      if (linearFacebookShare == null) {
        break missingId;
      }

      id = R.id.linearInviteVia;
      LinearLayout linearInviteVia = ViewBindings.findChildViewById(rootView, id);
      if (linearInviteVia == null) {
        break missingId;
      }

      id = R.id.linearLayoutShareSocial;
      LinearLayout linearLayoutShareSocial = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShareSocial == null) {
        break missingId;
      }

      id = R.id.linearReferralCode;
      LinearLayout linearReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (linearReferralCode == null) {
        break missingId;
      }

      id = R.id.linearTextShare;
      LinearLayout linearTextShare = ViewBindings.findChildViewById(rootView, id);
      if (linearTextShare == null) {
        break missingId;
      }

      id = R.id.linearWhatsappShare;
      LinearLayout linearWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (linearWhatsappShare == null) {
        break missingId;
      }

      id = R.id.tvHowWork;
      TextView tvHowWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWork == null) {
        break missingId;
      }

      id = R.id.tvInfoReferEarn;
      TextView tvInfoReferEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoReferEarn == null) {
        break missingId;
      }

      id = R.id.tvInfoReferEarnShare;
      TextView tvInfoReferEarnShare = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoReferEarnShare == null) {
        break missingId;
      }

      id = R.id.tvReferCodeLabel;
      TextView tvReferCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReferCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvStepOne;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tvStepThree;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tvStepTwo;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast here throws
      // ClassCastException if the layout's root is any type other than ScrollView.
      return new ActivityReferEarnBinding((ScrollView) rootView, btnInviteNow,
          constraintLayoutInfo, constraintLayoutReferEarn, ivHomeBack, ivStepOne, ivStepThree,
          ivStepTwo, ivTrophy, linearBtnVia, linearFacebookShare, linearInviteVia,
          linearLayoutShareSocial, linearReferralCode, linearTextShare, linearWhatsappShare,
          tvHowWork, tvInfoReferEarn, tvInfoReferEarnShare, tvReferCodeLabel, tvReferralCode,
          tvStepOne, tvStepThree, tvStepTwo);
    }
    // Converts the numeric id left by the failed lookup into its full resource name; for example,
    // a missing tvStepTwo yields a name ending in id/tvStepTwo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads get
    // either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
