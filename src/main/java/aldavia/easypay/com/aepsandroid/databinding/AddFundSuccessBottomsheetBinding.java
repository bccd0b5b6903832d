/*
 * Inflates the add_fund_success_bottomsheet layout and binds nine of its child views under a
 * ScrollView root: a button, an image, a LottieAnimationView, a linear layout, a progress bar, a
 * relative layout and three text views. Either inflate overload passes the inflated root to bind.
 * bind resolves ids in the order the fields are declared and calls the private constructor only
 * when all nine are present. Otherwise it throws a NullPointerException that names the first
 * missing id, so a view removed from the layout surfaces at bind time rather than later, when a
 * field is used.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every public field is final and marked NonNull, and bind backs this by refusing to construct an
 * instance while any lookup has returned null.
 */
public final class AddFundSuccessBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LottieAnimationView ivStatusImage;

  @NonNull
  public final LinearLayout layGuardianDetails;

  @NonNull
  public final ProgressBar pbGetDetails;

  @NonNull
  public final RelativeLayout rlRedirect;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvRedirect;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * each view it passes in.
   */
  private AddFundSuccessBottomsheetBinding(@NonNull ScrollView rootView, @NonNull Button btnOk,
      @NonNull ImageView ivCloseDialog, @NonNull LottieAnimationView ivStatusImage,
      @NonNull LinearLayout layGuardianDetails, @NonNull ProgressBar pbGetDetails,
      @NonNull RelativeLayout rlRedirect, @NonNull TextView tvHeader,
      @NonNull TextView tvInstruction, @NonNull TextView tvRedirect) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivCloseDialog = ivCloseDialog;
    this.ivStatusImage = ivStatusImage;
    this.layGuardianDetails = layGuardianDetails;
    this.pbGetDetails = pbGetDetails;
    this.rlRedirect = rlRedirect;
    this.tvHeader = tvHeader;
    this.tvInstruction = tvInstruction;
    this.tvRedirect = tvRedirect;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * has no container layout params.
   */
  @NonNull
  public static AddFundSuccessBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater here; attaching happens in the addView
   * step, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AddFundSuccessBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_fund_success_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides only which id the error reports: if both tvHeader and tvRedirect were
   * absent, the message names tvHeader's resource because it is checked first.
   */
  @NonNull
  public static AddFundSuccessBottomsheetBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivStatusImage;
      // The generic lookup returns whatever view type the assignment asks for, so a view under
      // this id that is not a LottieAnimationView throws ClassCastException here instead of
      // breaking out.
      LottieAnimationView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.layGuardianDetails;
      LinearLayout layGuardianDetails = ViewBindings.findChildViewById(rootView, id);
      if (layGuardianDetails == null) {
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

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_redirect;
      TextView tvRedirect = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirect == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView and is reached only after all nine
      // lookups have succeeded.
      return new AddFundSuccessBottomsheetBinding((ScrollView) rootView, btnOk, ivCloseDialog,
          ivStatusImage, layGuardianDetails, pbGetDetails, rlRedirect, tvHeader, tvInstruction,
          tvRedirect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
