/*
 * Binds the views of the dialog_verify_agent_success layout, whose root is a ConstraintLayout, to
 * six typed fields: a button, an inner ConstraintLayout, an image, a LinearLayout and two text
 * views. inflate builds the tree and passes its root to bind. bind checks each required id in
 * declaration order and only then builds the object, so every public field is non-null once an
 * instance exists.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class DialogVerifyAgentSuccessBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceedVerify;

  /**
   * A separate view from rootView, found by id lookup under the root and held in its own field.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSelf;

  @NonNull
  public final ImageView ivImageSuccess;

  @NonNull
  public final LinearLayout linearProceed;

  @NonNull
  public final AppCompatTextView tvEnjoyLbl;

  @NonNull
  public final TextView tvSuccessMessage;

  private DialogVerifyAgentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceedVerify,
      @NonNull ConstraintLayout constraintLayoutSelf, @NonNull ImageView ivImageSuccess,
      @NonNull LinearLayout linearProceed, @NonNull AppCompatTextView tvEnjoyLbl,
      @NonNull TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.btnProceedVerify = btnProceedVerify;
    this.constraintLayoutSelf = constraintLayoutSelf;
    this.ivImageSuccess = ivImageSuccess;
    this.linearProceed = linearProceed;
    this.tvEnjoyLbl = tvEnjoyLbl;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyAgentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyAgentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps root as the layout's own ConstraintLayout, which bind
    // casts; with a null parent no layout params come from a parent.
    View root = inflater.inflate(R.layout.dialog_verify_agent_success, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyAgentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a break, id holds the id that was not found. For example, if btnProceedVerify and
    // constraintLayoutSelf exist but ivImageSuccess does not, id is R.id.ivImageSuccess and the
    // remaining three lookups are skipped.
    missingId: {
      id = R.id.btnProceedVerify;
      AppCompatButton btnProceedVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedVerify == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSelf;
      ConstraintLayout constraintLayoutSelf = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSelf == null) {
        break missingId;
      }

      id = R.id.ivImageSuccess;
      ImageView ivImageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSuccess == null) {
        break missingId;
      }

      id = R.id.linearProceed;
      LinearLayout linearProceed = ViewBindings.findChildViewById(rootView, id);
      if (linearProceed == null) {
        break missingId;
      }

      id = R.id.tvEnjoyLbl;
      AppCompatTextView tvEnjoyLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyLbl == null) {
        break missingId;
      }

      id = R.id.tvSuccessMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogVerifyAgentSuccessBinding((ConstraintLayout) rootView, btnProceedVerify,
          constraintLayoutSelf, ivImageSuccess, linearProceed, tvEnjoyLbl, tvSuccessMessage);
    }
    // Converts the failing id into its resource name, so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
