/*
 * Holds typed references to a bottom-sheet layout with text views for an amount and a mobile
 * number and a label for each. It also holds a pay-now button, a card, an inner ConstraintLayout,
 * a close icon, two more text views and a plain view. bind checks eleven children in a fixed order
 * and builds the binding only when all exist; otherwise it throws with the first missing id's
 * name. Both inflate overloads finish in bind, and getRoot returns the ConstraintLayout to use as
 * the sheet content.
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

public final class MobikwikWalletPaynowBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null once bind succeeds, so callers can set text or
   * listeners on it without null checks.
   */
  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final CardView cardProceed;

  @NonNull
  public final ConstraintLayout clValues;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLbl;

  @NonNull
  public final TextView tvConfiemDetails;

  @NonNull
  public final TextView tvLabelTrs;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileLbl;

  @NonNull
  public final View viewLine;

  private MobikwikWalletPaynowBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPayNow, @NonNull CardView cardProceed,
      @NonNull ConstraintLayout clValues, @NonNull ImageView ivCloseDialog,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountLbl,
      @NonNull TextView tvConfiemDetails, @NonNull TextView tvLabelTrs, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileLbl, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.cardProceed = cardProceed;
    this.clValues = clValues;
    this.ivCloseDialog = ivCloseDialog;
    this.tvAmount = tvAmount;
    this.tvAmountLbl = tvAmountLbl;
    this.tvConfiemDetails = tvConfiemDetails;
    this.tvLabelTrs = tvLabelTrs;
    this.tvMobile = tvMobile;
    this.tvMobileLbl = tvMobileLbl;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobikwikWalletPaynowBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobikwikWalletPaynowBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done manually below; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.mobikwik_wallet_paynow_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobikwikWalletPaynowBottomsheetBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves id naming the first missing child; with
      // btnPayNow and card_proceed present but cl_values absent, the message names cl_values.
      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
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

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The value and label views use different id styles (tvAmount against tv_amount_lbl), so
      // each id must match the layout exactly or bind throws.
      id = R.id.tv_amount_lbl;
      TextView tvAmountLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLbl == null) {
        break missingId;
      }

      // The field name tvConfiemDetails follows this id as spelled; renaming the id in the layout
      // means changing it here too.
      id = R.id.tv_confiem_details;
      TextView tvConfiemDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvConfiemDetails == null) {
        break missingId;
      }

      id = R.id.tvLabelTrs;
      TextView tvLabelTrs = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTrs == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_lbl;
      TextView tvMobileLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLbl == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is cast here, so a
      // non-ConstraintLayout root throws ClassCastException.
      return new MobikwikWalletPaynowBottomsheetBinding((ConstraintLayout) rootView, btnPayNow,
          cardProceed, clValues, ivCloseDialog, tvAmount, tvAmountLbl, tvConfiemDetails,
          tvLabelTrs, tvMobile, tvMobileLbl, viewLine);
    }
    // Resolves the failing id to its resource name, so the NullPointerException message names the
    // missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
