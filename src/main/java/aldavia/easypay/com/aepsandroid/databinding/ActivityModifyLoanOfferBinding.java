/*
 * Gives typed handles to the views of the activity_modify_loan_offer layout, rooted in a
 * RelativeLayout. Inflation goes through the three-argument inflate, which returns the result of
 * bind. bind resolves all thirteen required children in declaration order and stops at the first
 * absent id; only a complete set reaches the private constructor. All fields are final, so the
 * object stays tied to the one view tree it was built from.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityModifyLoanOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLoanConfirm;

  @NonNull
  public final ImageView ivHomeBack;

  /**
   * Typed as LottieAnimationView, so the XML element carrying ivLoanOffer must be that class or a
   * subclass. Otherwise the generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivLoanOffer;

  @NonNull
  public final FrameLayout modifyfragmentContainer;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final ImageView ondcbannerImgModi;

  /**
   * Listeners and progress values must be set on this widget by the caller; the binding only holds
   * the reference.
   */
  @NonNull
  public final AppCompatSeekBar ondcseekbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEndingRange;

  @NonNull
  public final AppCompatTextView tvLoanOfferLabel;

  @NonNull
  public final AppCompatTextView tvOfferedLoanAmount;

  @NonNull
  public final AppCompatTextView tvStartingRange;

  /**
   * A plain TextView, unlike the four AppCompatTextView range and amount labels, so
   * AppCompat-specific methods are not reachable through this field without a cast.
   */
  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityModifyLoanOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLoanConfirm, @NonNull ImageView ivHomeBack,
      @NonNull LottieAnimationView ivLoanOffer, @NonNull FrameLayout modifyfragmentContainer,
      @NonNull NestedScrollView nv, @NonNull ImageView ondcbannerImgModi,
      @NonNull AppCompatSeekBar ondcseekbar, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvEndingRange, @NonNull AppCompatTextView tvLoanOfferLabel,
      @NonNull AppCompatTextView tvOfferedLoanAmount, @NonNull AppCompatTextView tvStartingRange,
      @NonNull TextView tvToolbarTitle) {
    // Only copies references and does no null checks of its own; bind makes sure every argument is
    // non-null before calling it.
    this.rootView = rootView;
    this.btnLoanConfirm = btnLoanConfirm;
    this.ivHomeBack = ivHomeBack;
    this.ivLoanOffer = ivLoanOffer;
    this.modifyfragmentContainer = modifyfragmentContainer;
    this.nv = nv;
    this.ondcbannerImgModi = ondcbannerImgModi;
    this.ondcseekbar = ondcseekbar;
    this.toolbar = toolbar;
    this.tvEndingRange = tvEndingRange;
    this.tvLoanOfferLabel = tvLoanOfferLabel;
    this.tvOfferedLoanAmount = tvOfferedLoanAmount;
    this.tvStartingRange = tvStartingRange;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyLoanOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. Attachment is done by addView below, so
    // the returned binding always wraps the layout root.
    View root = inflater.inflate(R.layout.activity_modify_loan_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyLoanOfferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Thirteen lookups run in field order, and id is overwritten before each one, so whichever
    // lookup returns null leaves its own id for the error below. Views found earlier are simply
    // discarded when a later one is missing.
    missingId: {
      id = R.id.btnLoanConfirm;
      AppCompatButton btnLoanConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanConfirm == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.ivLoanOffer;
      LottieAnimationView ivLoanOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivLoanOffer == null) {
        break missingId;
      }

      id = R.id.modifyfragment_container;
      FrameLayout modifyfragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (modifyfragmentContainer == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.ondcbannerImgModi;
      ImageView ondcbannerImgModi = ViewBindings.findChildViewById(rootView, id);
      if (ondcbannerImgModi == null) {
        break missingId;
      }

      id = R.id.ondcseekbar;
      AppCompatSeekBar ondcseekbar = ViewBindings.findChildViewById(rootView, id);
      if (ondcseekbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEndingRange;
      AppCompatTextView tvEndingRange = ViewBindings.findChildViewById(rootView, id);
      if (tvEndingRange == null) {
        break missingId;
      }

      id = R.id.tvLoanOfferLabel;
      AppCompatTextView tvLoanOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanOfferLabel == null) {
        break missingId;
      }

      id = R.id.tvOfferedLoanAmount;
      AppCompatTextView tvOfferedLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferedLoanAmount == null) {
        break missingId;
      }

      id = R.id.tvStartingRange;
      AppCompatTextView tvStartingRange = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingRange == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the field order exactly. The root is cast to RelativeLayout,
      // which throws ClassCastException if the layout root is any other type.
      return new ActivityModifyLoanOfferBinding((RelativeLayout) rootView, btnLoanConfirm, ivHomeBack,
          ivLoanOffer, modifyfragmentContainer, nv, ondcbannerImgModi, ondcseekbar, toolbar,
          tvEndingRange, tvLoanOfferLabel, tvOfferedLoanAmount, tvStartingRange, tvToolbarTitle);
    }
    // Resolves the int id to its resource name and reports it as a NullPointerException. For
    // example, the name ends in id/tvStartingRange when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
