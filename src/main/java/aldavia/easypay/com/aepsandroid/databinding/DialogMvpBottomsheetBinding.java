/*
 * Holds direct references to the views of the dialog_mvp_bottomsheet layout, so callers can reach
 * its buttons, images, progress bars and text fields without repeated lookups. A caller either
 * inflates the layout through one of the two inflate methods, both of which end in bind, or passes
 * an already inflated root straight to bind. bind finds each required child by ID and throws if
 * any is absent. It calls the private constructor only after every lookup succeeds, so no public
 * field of a returned object is null. Fields are final and set once, so the object keeps the views
 * that were in the tree when bind ran.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogMvpBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final RelativeLayout layImages;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final LottieAnimationView lottieApp;

  /**
   * Not searched for like the other fields: bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final ProgressBar pbGetDetails;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final LinearLayout rlRedirect;

  @NonNull
  public final TextView tvMNRedirect;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind supplies the arguments only
   * after checking each one is non-null.
   */
  private DialogMvpBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btn1,
      @NonNull AppCompatButton btn2, @NonNull AppCompatButton btnHome, @NonNull AppCompatButton btnRetry,
      @NonNull ImageView imgClose, @NonNull ImageView ivCancel, @NonNull ImageView ivStatus,
      @NonNull LinearLayout layButton, @NonNull RelativeLayout layImages, @NonNull RelativeLayout layTitle,
      @NonNull LottieAnimationView lottieApp, @NonNull ConstraintLayout mainLay,
      @NonNull ProgressBar pbGetDetails, @NonNull ProgressBar progressBar2,
      @NonNull LinearLayout rlRedirect, @NonNull TextView tvMNRedirect, @NonNull TextView txtMsg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnHome = btnHome;
    this.btnRetry = btnRetry;
    this.imgClose = imgClose;
    this.ivCancel = ivCancel;
    this.ivStatus = ivStatus;
    this.layButton = layButton;
    this.layImages = layImages;
    this.layTitle = layTitle;
    this.lottieApp = lottieApp;
    this.mainLay = mainLay;
    this.pbGetDetails = pbGetDetails;
    this.progressBar2 = progressBar2;
    this.rlRedirect = rlRedirect;
    this.tvMNRedirect = tvMNRedirect;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMvpBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // stays detached, for the caller to place, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMvpBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching, so the parent only supplies layout parameters and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_mvp_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMvpBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block and jumps to the error code after it;
    // reaching the return inside the block means all lookups succeeded.
    missingId: {
      // Lookups run in field order and stop at the first null, so the first missing view is the
      // one reported. For example, if btn1 and btn2 are present but btn_home is absent, id holds
      // R.id.btn_home at the break, and btn_retry and the later views are never searched.
      id = R.id.btn1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layButton;
      LinearLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.layImages;
      RelativeLayout layImages = ViewBindings.findChildViewById(rootView, id);
      if (layImages == null) {
        break missingId;
      }

      id = R.id.layTitle;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lottieApp;
      LottieAnimationView lottieApp = ViewBindings.findChildViewById(rootView, id);
      if (lottieApp == null) {
        break missingId;
      }

      // The root is cast rather than searched, since the lookup helper only scans the root's
      // descendants. If the root is not a ConstraintLayout, this throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.pb_getDetails;
      ProgressBar pbGetDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbGetDetails == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rl_redirect;
      LinearLayout rlRedirect = ViewBindings.findChildViewById(rootView, id);
      if (rlRedirect == null) {
        break missingId;
      }

      id = R.id.tvMNRedirect;
      TextView tvMNRedirect = ViewBindings.findChildViewById(rootView, id);
      if (tvMNRedirect == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when each lookup returned a view; the root cast repeats the one already done
      // for mainLay.
      return new DialogMvpBottomsheetBinding((ConstraintLayout) rootView, btn1, btn2, btnHome,
          btnRetry, imgClose, ivCancel, ivStatus, layButton, layImages, layTitle, lottieApp,
          mainLay, pbGetDetails, progressBar2, rlRedirect, tvMNRedirect, txtMsg, txtTitle);
    }
    // Turns the numeric ID of the first missing view into its full resource name, in
    // package:type/entry form, so the message ends in id/btn_home for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time as a NullPointerException, so a missing view surfaces here rather than
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
