/*
 * Holds typed references to the nine child views of the mobile_number_verification_bottomsheet
 * layout, among them a Lottie animation view, a progress bar, a retry button and a cancel icon.
 * Both inflate overloads inflate that layout and delegate to bind. bind looks up every id in a
 * fixed order and either returns a fully populated binding or throws. getRoot returns the
 * ConstraintLayout root, and callers work on the public fields directly.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class MobileNumberVerificationBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout layImages;

  /**
   * lottieApp is a Lottie library type, so the layout entry with id lottieApp must be a
   * LottieAnimationView for the typed assignment in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView lottieApp;

  @NonNull
  public final ProgressBar pbGetDetails;

  @NonNull
  public final RelativeLayout rlRedirect;

  @NonNull
  public final TextView tvMNInstruction;

  @NonNull
  public final TextView tvMNRedirect;

  @NonNull
  public final TextView tvMNRegistration;

  private MobileNumberVerificationBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull ImageView ivCancel, @NonNull RelativeLayout layImages,
      @NonNull LottieAnimationView lottieApp, @NonNull ProgressBar pbGetDetails,
      @NonNull RelativeLayout rlRedirect, @NonNull TextView tvMNInstruction,
      @NonNull TextView tvMNRedirect, @NonNull TextView tvMNRegistration) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivCancel = ivCancel;
    this.layImages = layImages;
    this.lottieApp = lottieApp;
    this.pbGetDetails = pbGetDetails;
    this.rlRedirect = rlRedirect;
    this.tvMNInstruction = tvMNInstruction;
    this.tvMNRedirect = tvMNRedirect;
    this.tvMNRegistration = tvMNRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileNumberVerificationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so layout params the XML gives the root
    // are not applied, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileNumberVerificationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment under this method's
    // control. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.mobile_number_verification_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileNumberVerificationBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and stop at the first null. If btn_retry and ivCancel were
    // both absent, only btn_retry would be reported, because id still holds R.id.btn_retry when
    // the break happens.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.layImages;
      RelativeLayout layImages = ViewBindings.findChildViewById(rootView, id);
      if (layImages == null) {
        break missingId;
      }

      id = R.id.lottieApp;
      LottieAnimationView lottieApp = ViewBindings.findChildViewById(rootView, id);
      if (lottieApp == null) {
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

      id = R.id.tvMNInstruction;
      TextView tvMNInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvMNInstruction == null) {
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

      return new MobileNumberVerificationBottomsheetBinding((ConstraintLayout) rootView, btnRetry,
          ivCancel, layImages, lottieApp, pbGetDetails, rlRedirect, tvMNInstruction, tvMNRedirect,
          tvMNRegistration);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    // A layout that lacks a required view therefore surfaces to callers as a NullPointerException
    // carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
