/*
 * Wraps the activity_bottom_sheet layout so that callers reach its eight child views through final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and then pass it
 * to bind. Callers who already hold the view can call bind directly. bind resolves every child id
 * once and either returns a fully populated binding or throws, naming the first id it could not
 * find. The binding also keeps the FrameLayout root, which getRoot returns.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class ActivityBottomSheetBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivStatus;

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

  /**
   * This constructor is private, so instances come only from bind, which calls it after every
   * lookup has returned a non-null view.
   */
  private ActivityBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView ivCancel, @NonNull ImageView ivStatus, @NonNull ProgressBar pbGetDetails,
      @NonNull RelativeLayout rlRedirect, @NonNull TextView tvMNInstruction,
      @NonNull TextView tvMNRedirect, @NonNull TextView tvMNRegistration) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivCancel = ivCancel;
    this.ivStatus = ivStatus;
    this.pbGetDetails = pbGetDetails;
    this.rlRedirect = rlRedirect;
    this.tvMNInstruction = tvMNInstruction;
    this.tvMNRedirect = tvMNRedirect;
    this.tvMNRegistration = tvMNRegistration;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final FrameLayout rootView;

  /**
   * This overload inflates with no parent, so the root gets no layout params from a container and
   * is not attached anywhere. The caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it can supply layout params. attachToRoot stays false so
    // that inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the absent view's id. Success
    // returns from inside the block, so the code after it runs only on a miss.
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

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the bound view itself to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityBottomSheetBinding((FrameLayout) rootView, btnRetry, ivCancel, ivStatus,
          pbGetDetails, rlRedirect, tvMNInstruction, tvMNRedirect, tvMNRegistration);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing retry
    // button yields a message ending in :id/btn_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
