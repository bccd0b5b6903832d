/*
 * Binds the dialog_session_exp layout to an object with the same three fields as the
 * self-verification binding: an AppCompatButton and two TextViews under a ConstraintLayout root.
 * inflate produces the root and hands it to bind, and bind is the only caller of the private
 * constructor, so an instance exists only when every lookup succeeded.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSessionExpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelfVerification;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogSessionExpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelfVerification, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSelfVerification = btnSelfVerification;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind casts to
    // ConstraintLayout; the caller's attachToParent decides whether addView runs below.
    View root = inflater.inflate(R.layout.dialog_session_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionExpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The button is found under the id R.id.btnSelfVerification within this layout, so the field
      // keeps that name here too.
      id = R.id.btnSelfVerification;
      AppCompatButton btnSelfVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfVerification == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSessionExpBinding((ConstraintLayout) rootView, btnSelfVerification, tvMessage,
          tvTitle);
    }
    // Runs only after a break, with id holding the first id that was not found; its resource name,
    // in package:type/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
