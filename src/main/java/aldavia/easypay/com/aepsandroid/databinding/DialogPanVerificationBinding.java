/*
 * Exposes the five named child views of the dialog_pan_verification layout, plus its
 * ConstraintLayout root, as typed fields. inflate creates the layout and passes the root to bind.
 * bind checks each id in order and fails on the first missing view with an exception naming it.
 * Otherwise it returns a binding whose fields stay fixed.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPanVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelfVerification;

  @NonNull
  public final LinearLayout linearCall;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPanNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private DialogPanVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelfVerification, @NonNull LinearLayout linearCall,
      @NonNull TextView tvMessage, @NonNull TextView tvPanNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSelfVerification = btnSelfVerification;
    this.linearCall = linearCall;
    this.tvMessage = tvMessage;
    this.tvPanNumber = tvPanNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPanVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPanVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_pan_verification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPanVerificationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A break from this block skips the return, so execution falls through to the exception with
    // id set to the absent view.
    missingId: {
      id = R.id.btnSelfVerification;
      AppCompatButton btnSelfVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfVerification == null) {
        break missingId;
      }

      id = R.id.linearCall;
      LinearLayout linearCall = ViewBindings.findChildViewById(rootView, id);
      if (linearCall == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPanNumber;
      TextView tvPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogPanVerificationBinding((ConstraintLayout) rootView, btnSelfVerification,
          linearCall, tvMessage, tvPanNumber, tvTitle);
    }
    // For example, a missing tvPanNumber leaves id as R.id.tvPanNumber, and the message ends with
    // id/tvPanNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
