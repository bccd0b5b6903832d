/*
 * Binds a dialog layout whose root is a ConstraintLayout to its six child views: a Button, an
 * AppCompatButton, a Lottie animation view and three text views. inflate and direct calls to bind
 * both end in bind, which resolves each ID in turn. It either returns a binding with every field
 * set or throws, naming the first missing ID.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogPreviewDetailSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChkEligibility;

  @NonNull
  public final AppCompatButton btnProceed;

  /**
   * Typed as LottieAnimationView, so the layout must declare a Lottie view under iv_status; any
   * other view class there makes bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivStatus;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNote;

  private DialogPreviewDetailSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChkEligibility, @NonNull AppCompatButton btnProceed,
      @NonNull LottieAnimationView ivStatus, @NonNull TextView tvHeader,
      @NonNull TextView tvMessage, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnChkEligibility = btnChkEligibility;
    this.btnProceed = btnProceed;
    this.ivStatus = ivStatus;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewDetailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewDetailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root, not the parent, comes back
    // for bind; when attaching is requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_preview_detail_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewDetailSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing; btnChkEligibility is tried first and tvNote last.
    missingId: {
      id = R.id.btnChkEligibility;
      Button btnChkEligibility = ViewBindings.findChildViewById(rootView, id);
      if (btnChkEligibility == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.iv_status;
      LottieAnimationView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; passing any other view throws
      // ClassCastException even when all six children are found.
      return new DialogPreviewDetailSuccessBinding((ConstraintLayout) rootView, btnChkEligibility,
          btnProceed, ivStatus, tvHeader, tvMessage, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
