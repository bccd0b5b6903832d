/*
 * Gives typed, named access to the twenty required views of the activity_deposit layout, so
 * callers need no ID lookups of their own. Both inflate overloads inflate that layout and then
 * hand its root to bind. A caller that already holds an inflated root can call bind directly. bind
 * resolves every view by ID and throws on the first one absent; otherwise it passes all of them to
 * the private constructor. The constructor stores them in final fields, so a binding never exists
 * with only some views set.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code obtain the layout root through getRoot without
 * knowing this concrete type.
 */
public final class ActivityDepositBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below holds the view bind found under the matching layout ID, assigned once
   * in the constructor and never replaced.
   */
  @NonNull
  public final Button btnproceed;

  @NonNull
  public final CheckBox cashChktnc;

  @NonNull
  public final TextView cashTxttnc;

  @NonNull
  public final TextInputEditText edtAccNo;

  @NonNull
  public final TextInputEditText edtAmt;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ConstraintLayout layoutDeposit;

  @NonNull
  public final LinearLayout linearAmountShortCut;

  @NonNull
  public final LinearLayout termsLl;

  @NonNull
  public final TextInputLayout textInputLayoutAccNo;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

  @NonNull
  public final TextView tvCashAmount1000;

  @NonNull
  public final TextView tvCashAmount2000;

  @NonNull
  public final TextView tvCashAmount3000;

  @NonNull
  public final TextView tvCashAmount500;

  @NonNull
  public final TextView txtAmountInText;

  @NonNull
  public final TextView wallet;

  @NonNull
  public final TextView walletAmt;

  private ActivityDepositBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnproceed,
      @NonNull CheckBox cashChktnc, @NonNull TextView cashTxttnc,
      @NonNull TextInputEditText edtAccNo, @NonNull TextInputEditText edtAmt,
      @NonNull TextInputEditText edtMobile, @NonNull ImageView ivHomeBack,
      @NonNull ConstraintLayout layoutDeposit, @NonNull LinearLayout linearAmountShortCut,
      @NonNull LinearLayout termsLl, @NonNull TextInputLayout textInputLayoutAccNo,
      @NonNull TextInputLayout textInputLayoutAmount, @NonNull TextInputLayout textInputLayoutMobile,
      @NonNull TextView tvCashAmount1000, @NonNull TextView tvCashAmount2000,
      @NonNull TextView tvCashAmount3000, @NonNull TextView tvCashAmount500,
      @NonNull TextView txtAmountInText, @NonNull TextView wallet, @NonNull TextView walletAmt) {
    this.rootView = rootView;
    this.btnproceed = btnproceed;
    this.cashChktnc = cashChktnc;
    this.cashTxttnc = cashTxttnc;
    this.edtAccNo = edtAccNo;
    this.edtAmt = edtAmt;
    this.edtMobile = edtMobile;
    this.ivHomeBack = ivHomeBack;
    this.layoutDeposit = layoutDeposit;
    this.linearAmountShortCut = linearAmountShortCut;
    this.termsLl = termsLl;
    this.textInputLayoutAccNo = textInputLayoutAccNo;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.tvCashAmount1000 = tvCashAmount1000;
    this.tvCashAmount2000 = tvCashAmount2000;
    this.tvCashAmount3000 = tvCashAmount3000;
    this.tvCashAmount500 = tvCashAmount500;
    this.txtAmountInText = txtAmountInText;
    this.wallet = wallet;
    this.walletAmt = walletAmt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container;
    // attachToParent is false, so no parent is ever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's layout params be built for that container.
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    // Attaching is done by hand instead of by the inflater; a true flag with a null parent makes
    // this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths reach bind with the layout root itself, so whether the view was attached does not
    // change which children are found.
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is overwritten just before each lookup, so at any break it still holds the ID whose
      // view was null; the statement after the block relies on this.
      id = R.id.btnproceed;
      Button btnproceed = ViewBindings.findChildViewById(rootView, id);
      if (btnproceed == null) {
        break missingId;
      }

      id = R.id.cash_chktnc;
      CheckBox cashChktnc = ViewBindings.findChildViewById(rootView, id);
      if (cashChktnc == null) {
        break missingId;
      }

      id = R.id.cash_txttnc;
      TextView cashTxttnc = ViewBindings.findChildViewById(rootView, id);
      if (cashTxttnc == null) {
        break missingId;
      }

      id = R.id.edtAccNo;
      TextInputEditText edtAccNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAccNo == null) {
        break missingId;
      }

      id = R.id.edtAmt;
      TextInputEditText edtAmt = ViewBindings.findChildViewById(rootView, id);
      if (edtAmt == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.layoutDeposit;
      ConstraintLayout layoutDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeposit == null) {
        break missingId;
      }

      id = R.id.linearAmountShortCut;
      LinearLayout linearAmountShortCut = ViewBindings.findChildViewById(rootView, id);
      if (linearAmountShortCut == null) {
        break missingId;
      }

      id = R.id.terms_ll;
      LinearLayout termsLl = ViewBindings.findChildViewById(rootView, id);
      if (termsLl == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAccNo;
      TextInputLayout textInputLayoutAccNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAccNo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMobile;
      TextInputLayout textInputLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMobile == null) {
        break missingId;
      }

      id = R.id.tvCashAmount1000;
      TextView tvCashAmount1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount1000 == null) {
        break missingId;
      }

      id = R.id.tvCashAmount2000;
      TextView tvCashAmount2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount2000 == null) {
        break missingId;
      }

      id = R.id.tvCashAmount3000;
      TextView tvCashAmount3000 = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount3000 == null) {
        break missingId;
      }

      id = R.id.tvCashAmount500;
      TextView tvCashAmount500 = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount500 == null) {
        break missingId;
      }

      id = R.id.txtAmountInText;
      TextView txtAmountInText = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountInText == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.wallet_amt;
      TextView walletAmt = ViewBindings.findChildViewById(rootView, id);
      if (walletAmt == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout; any other View type raises
      // ClassCastException here, only after all twenty lookups have passed.
      return new ActivityDepositBinding((CoordinatorLayout) rootView, btnproceed, cashChktnc,
          cashTxttnc, edtAccNo, edtAmt, edtMobile, ivHomeBack, layoutDeposit, linearAmountShortCut,
          termsLl, textInputLayoutAccNo, textInputLayoutAmount, textInputLayoutMobile,
          tvCashAmount1000, tvCashAmount2000, tvCashAmount3000, tvCashAmount500, txtAmountInText,
          wallet, walletAmt);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, if only
    // wallet_amt is absent, the first nineteen checks pass, the last one breaks with id equal to
    // R.id.wallet_amt, and the name ends in id/wallet_amt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps the contract that a returned binding has every field
    // non-null; the message carries the readable resource name rather than the bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
