/*
 * Holds typed references to a bottom-sheet layout with two text-input fields, one for an amount
 * and one for a mobile number, each with its own TextInputLayout. It also holds a submit button, a
 * card, an inner ConstraintLayout, a close icon, a label and a plain view. Both inflate overloads
 * end in bind. bind looks up ten children in a fixed order and builds the binding only when all
 * are present; otherwise it throws with the name of the first missing id. getRoot returns the
 * ConstraintLayout to show as the sheet content.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MobikwikWalletBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardProceed;

  @NonNull
  public final ConstraintLayout clValues;

  /**
   * The TextInputEditText fields hold the entered text; the TextInputLayout fields are separate
   * views found by their own ids.
   */
  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtmobile;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextInputLayout textInputAmount;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextView tvLabelTrs;

  @NonNull
  public final View viewLine;

  private MobikwikWalletBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CardView cardProceed,
      @NonNull ConstraintLayout clValues, @NonNull TextInputEditText edtAmount,
      @NonNull TextInputEditText edtmobile, @NonNull ImageView ivCloseDialog,
      @NonNull TextInputLayout textInputAmount, @NonNull TextInputLayout textInputMobile,
      @NonNull TextView tvLabelTrs, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardProceed = cardProceed;
    this.clValues = clValues;
    this.edtAmount = edtAmount;
    this.edtmobile = edtmobile;
    this.ivCloseDialog = ivCloseDialog;
    this.textInputAmount = textInputAmount;
    this.textInputMobile = textInputMobile;
    this.tvLabelTrs = tvLabelTrs;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobikwikWalletBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobikwikWalletBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done manually below, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.mobikwik_wallet_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobikwikWalletBottomsheetBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // Each step sets id before its lookup; if btnSubmit exists but card_proceed does not, the
      // loop breaks there and the message names card_proceed.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The ids mix snake_case (card_proceed, cl_values) with camelCase while every field is
      // camelCase; the id used must match the layout as written.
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

      // Both edit texts are required children: a layout without either one fails bind rather than
      // leaving a field null.
      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtmobile;
      TextInputEditText edtmobile = ViewBindings.findChildViewById(rootView, id);
      if (edtmobile == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.textInputAmount;
      TextInputLayout textInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputAmount == null) {
        break missingId;
      }

      id = R.id.textInputMobile;
      TextInputLayout textInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputMobile == null) {
        break missingId;
      }

      id = R.id.tvLabelTrs;
      TextView tvLabelTrs = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTrs == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MobikwikWalletBottomsheetBinding((ConstraintLayout) rootView, btnSubmit,
          cardProceed, clValues, edtAmount, edtmobile, ivCloseDialog, textInputAmount,
          textInputMobile, tvLabelTrs, viewLine);
    }
    // The id left over from the failing step becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
