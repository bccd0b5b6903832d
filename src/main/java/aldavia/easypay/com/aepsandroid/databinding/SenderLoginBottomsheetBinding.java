/*
 * Binds the sender_login__bottomsheet layout, whose root is a ConstraintLayout, into nine typed
 * view fields. These cover a submit button, a card, three linear layouts, a mobile number edit
 * field inside a text input layout holder, and two text views. Both inflate overloads build the
 * tree and pass its root to bind. bind looks each child up by id in a fixed order and either
 * returns a binding holding all of them or throws naming the first one missing. Every field is
 * final and assigned once in the private constructor, which only bind calls.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SenderLoginBottomsheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. Callers attach this view to show the sheet and reach its children through
   * the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardProceed;

  @NonNull
  public final LinearLayout clValues;

  /**
   * The edit field bound as a Material TextInputEditText, so callers can read or set the entered
   * text directly.
   */
  @NonNull
  public final TextInputEditText edtmobile;

  @NonNull
  public final LinearLayout layMobileNo;

  @NonNull
  public final LinearLayout layNumber;

  @NonNull
  public final TextView newSender;

  /**
   * Bound by its own id. bind does not check that it is the parent of edtmobile, only that a view
   * with this id exists under the root.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvError;

  private SenderLoginBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CardView cardProceed, @NonNull LinearLayout clValues,
      @NonNull TextInputEditText edtmobile, @NonNull LinearLayout layMobileNo,
      @NonNull LinearLayout layNumber, @NonNull TextView newSender,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardProceed = cardProceed;
    this.clValues = clValues;
    this.edtmobile = edtmobile;
    this.layMobileNo = layMobileNo;
    this.layNumber = layNumber;
    this.newSender = newSender;
    this.textInputLayout = textInputLayout;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderLoginBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderLoginBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive layout parameters for the root. Adding the root to
    // parent happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sender_login__bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenderLoginBottomsheetBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id looked up last.
    int id;
    // The nine ids are tried in the order shown, and id is overwritten before each search. If
    // cl_values is absent but btnSubmit and card_proceed exist, id equals R.id.cl_values when the
    // block exits.
    missingId: {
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
      LinearLayout clValues = ViewBindings.findChildViewById(rootView, id);
      if (clValues == null) {
        break missingId;
      }

      id = R.id.edtmobile;
      TextInputEditText edtmobile = ViewBindings.findChildViewById(rootView, id);
      if (edtmobile == null) {
        break missingId;
      }

      id = R.id.layMobileNo;
      LinearLayout layMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (layMobileNo == null) {
        break missingId;
      }

      id = R.id.layNumber;
      LinearLayout layNumber = ViewBindings.findChildViewById(rootView, id);
      if (layNumber == null) {
        break missingId;
      }

      id = R.id.newSender;
      TextView newSender = ViewBindings.findChildViewById(rootView, id);
      if (newSender == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups came back null. The cast requires the layout
      // root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new SenderLoginBottomsheetBinding((ConstraintLayout) rootView, btnSubmit, cardProceed,
          clValues, edtmobile, layMobileNo, layNumber, newSender, textInputLayout, tvError);
    }
    // Runs only after a break, and maps the last assigned id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
