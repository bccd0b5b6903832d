/*
 * Holds the six required children of the bottomsheet_bank_added_successful_msl layout under a
 * ConstraintLayout root: a retry button, a Lottie animation view, a progress bar, a relative
 * layout and two text views. Callers get it from an inflate overload, which builds the tree and
 * calls bind, or from bind directly. bind checks the children in a fixed order and throws with the
 * resource name of the first one missing.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Immutable after construction, and every field is non-null because bind returns only after all
 * six lookups succeed.
 */
public final class BottomsheetBankAddedSuccessfulMslBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LottieAnimationView ivStatus;

  @NonNull
  public final ProgressBar pbGetDetails;

  @NonNull
  public final RelativeLayout rlRedirect;

  @NonNull
  public final TextView tvMNRedirect;

  @NonNull
  public final TextView tvMNRegistration;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private BottomsheetBankAddedSuccessfulMslBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull LottieAnimationView ivStatus,
      @NonNull ProgressBar pbGetDetails, @NonNull RelativeLayout rlRedirect,
      @NonNull TextView tvMNRedirect, @NonNull TextView tvMNRegistration) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivStatus = ivStatus;
    this.pbGetDetails = pbGetDetails;
    this.rlRedirect = rlRedirect;
    this.tvMNRedirect = tvMNRedirect;
    this.tvMNRegistration = tvMNRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetBankAddedSuccessfulMslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; false with a parent still lets the inflater
   * size the root from it.
   */
  @NonNull
  public static BottomsheetBankAddedSuccessfulMslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as this layout's root; attaching happens on the
    // next lines.
    View root = inflater.inflate(R.layout.bottomsheet_bank_added_successful_msl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBankAddedSuccessfulMslBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its id first, so breaking out of the block leaves the id of the first
    // view not found. Lookups run in the order listed, so with several views missing only the
    // first is reported.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_status;
      // The view under iv_status must be a LottieAnimationView; another view class throws
      // ClassCastException here rather than reaching the missing-id report.
      LottieAnimationView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.pb_getDetails;
      ProgressBar pbGetDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbGetDetails == null) {
        break missingId;
      }

      id = R.id.rl_redirect;
      RelativeLayout rlRedirect = ViewBindings.findChildViewById(rootView, id);
      if (rlRedirect == null) {
        break missingId;
      }

      id = R.id.tvMNRedirect;
      TextView tvMNRedirect = ViewBindings.findChildViewById(rootView, id);
      if (tvMNRedirect == null) {
        break missingId;
      }

      id = R.id.tvMNRegistration;
      TextView tvMNRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvMNRegistration == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BottomsheetBankAddedSuccessfulMslBinding((ConstraintLayout) rootView, btnRetry,
          ivStatus, pbGetDetails, rlRedirect, tvMNRedirect, tvMNRegistration);
    }
    // Example: a layout without rl_redirect passes the first three checks, breaks with id equal to
    // R.id.rl_redirect, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
