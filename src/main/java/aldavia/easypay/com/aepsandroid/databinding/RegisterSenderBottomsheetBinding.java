/*
 * Binds a register sender bottom sheet layout, whose root is a ConstraintLayout, to seven required
 * views: a button, a card, an inner ConstraintLayout, an image, two text views and a plain View.
 * Callers either inflate the layout through inflate, which then calls bind, or pass an existing
 * view straight to bind. bind checks the ids in a fixed order and throws with the resource name of
 * the first one it cannot find, so a returned binding always has every field set.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterSenderBottomsheetBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardProceed;

  @NonNull
  public final ConstraintLayout clValues;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvRegisterOrPending;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is typed as plain View, so a widget of any class with id viewLine satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances, and it does so only after all seven views are found.
   */
  private RegisterSenderBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CardView cardProceed, @NonNull ConstraintLayout clValues,
      @NonNull ImageView ivCloseDialog, @NonNull TextView tvRegisterOrPending,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardProceed = cardProceed;
    this.clValues = clValues;
    this.ivCloseDialog = ivCloseDialog;
    this.tvRegisterOrPending = tvRegisterOrPending;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSenderBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes do not become layout params until the view
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSenderBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so bind receives the inflated root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.register_sender_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSenderBottomsheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource ID.
    int id;
    missingId: {
      // The order of the checks decides which id is reported. For example, with both btnSubmit and
      // tvTitle absent, bind leaves the block at btnSubmit and never checks tvTitle.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_proceed;
      CardView cardProceed = ViewBindings.findChildViewById(rootView, id);
      if (cardProceed == null) {
        break missingId;
      }

      id = R.id.cl_values;
      ConstraintLayout clValues = ViewBindings.findChildViewById(rootView, id);
      if (clValues == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // The layout ids card_proceed, cl_values and tv_register_or_pending differ from their
      // camel-case field names, and failure messages use the layout form.
      id = R.id.tv_register_or_pending;
      TextView tvRegisterOrPending = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterOrPending == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RegisterSenderBottomsheetBinding((ConstraintLayout) rootView, btnSubmit,
          cardProceed, clValues, ivCloseDialog, tvRegisterOrPending, tvTitle, viewLine);
    }
    // Example: if only ivCloseDialog is absent, the first three lookups pass and id still holds
    // R.id.ivCloseDialog, so the message ends in id/ivCloseDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
