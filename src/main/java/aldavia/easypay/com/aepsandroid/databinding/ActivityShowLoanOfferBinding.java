/*
 * Maps the activity_show_loan_offer layout onto typed fields, among them a search EditText, a
 * RecyclerView, a fragment container and a LottieAnimationView. Both inflate overloads inflate the
 * layout and then defer to bind. bind looks up each required id in a fixed order, so a binding it
 * returns has every field filled. A missing id stops it with a NullPointerException that names the
 * resource. Unlike the other bindings here, it holds no nested binding: every field is a view
 * found directly under the root.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityShowLoanOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from the layout id it comes from, filterSrch_chk, and error messages
   * report the id form.
   */
  @NonNull
  public final EditText filterSrchChk;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LottieAnimationView ivApplicationStatus;

  @NonNull
  public final ImageView ivFiltr;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final AppCompatImageView ivLendingPartnerLogo;

  @NonNull
  public final LinearLayout llLendingPartnerLogoContainer;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llSrchBar;

  @NonNull
  public final Toolbar ondctoolbar;

  @NonNull
  public final RecyclerView rvShowOffer;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvApplicationMessage;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvApplicationStatusMessage;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so callers obtain instances only from bind, after every lookup has succeeded.
   */
  private ActivityShowLoanOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText filterSrchChk, @NonNull FrameLayout fragmentContainer,
      @NonNull LottieAnimationView ivApplicationStatus, @NonNull ImageView ivFiltr,
      @NonNull ImageView ivHomeBack, @NonNull AppCompatImageView ivLendingPartnerLogo,
      @NonNull LinearLayout llLendingPartnerLogoContainer, @NonNull LinearLayout llRootView,
      @NonNull LinearLayout llSrchBar, @NonNull Toolbar ondctoolbar,
      @NonNull RecyclerView rvShowOffer, @NonNull TextView tvAdditionalInfo,
      @NonNull TextView tvApplicationMessage, @NonNull TextView tvApplicationStatus,
      @NonNull TextView tvApplicationStatusMessage, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.filterSrchChk = filterSrchChk;
    this.fragmentContainer = fragmentContainer;
    this.ivApplicationStatus = ivApplicationStatus;
    this.ivFiltr = ivFiltr;
    this.ivHomeBack = ivHomeBack;
    this.ivLendingPartnerLogo = ivLendingPartnerLogo;
    this.llLendingPartnerLogoContainer = llLendingPartnerLogoContainer;
    this.llRootView = llRootView;
    this.llSrchBar = llSrchBar;
    this.ondctoolbar = ondctoolbar;
    this.rvShowOffer = rvShowOffer;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvApplicationMessage = tvApplicationMessage;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationStatusMessage = tvApplicationStatusMessage;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLoanOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects
    // rather than the parent. The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_show_loan_offer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLoanOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the error code below, with
    // id left at that lookup's id. The lookups are ordered, so the first absent view is the one
    // reported and later ones are never checked.
    missingId: {
      id = R.id.filterSrch_chk;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      EditText filterSrchChk = ViewBindings.findChildViewById(rootView, id);
      if (filterSrchChk == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivApplicationStatus;
      // The animation view is looked up and null-checked the same way as the plain Android
      // widgets.
      LottieAnimationView ivApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationStatus == null) {
        break missingId;
      }

      id = R.id.iv_filtr;
      ImageView ivFiltr = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltr == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.ivLendingPartnerLogo;
      AppCompatImageView ivLendingPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLendingPartnerLogo == null) {
        break missingId;
      }

      id = R.id.llLendingPartnerLogoContainer;
      LinearLayout llLendingPartnerLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLendingPartnerLogoContainer == null) {
        break missingId;
      }

      id = R.id.llRootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.llSrchBar;
      LinearLayout llSrchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSrchBar == null) {
        break missingId;
      }

      id = R.id.ondctoolbar;
      Toolbar ondctoolbar = ViewBindings.findChildViewById(rootView, id);
      if (ondctoolbar == null) {
        break missingId;
      }

      id = R.id.rv_showOffer;
      RecyclerView rvShowOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvShowOffer == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvApplicationMessage;
      TextView tvApplicationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationMessage == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatus;
      TextView tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatusMessage;
      TextView tvApplicationStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatusMessage == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root throws a
      // ClassCastException.
      return new ActivityShowLoanOfferBinding((ConstraintLayout) rootView, filterSrchChk,
          fragmentContainer, ivApplicationStatus, ivFiltr, ivHomeBack, ivLendingPartnerLogo,
          llLendingPartnerLogoContainer, llRootView, llSrchBar, ondctoolbar, rvShowOffer,
          tvAdditionalInfo, tvApplicationMessage, tvApplicationStatus, tvApplicationStatusMessage,
          tvToolbarTitle);
    }
    // Only reachable through a break, so id names a view that was not found. Because the message
    // uses the resource name, a missing search field shows up as filterSrch_chk, not
    // filterSrchChk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
