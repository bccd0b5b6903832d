/*
 * Binds the views of the activity_aadhaar_pay_demo layout into one object that holds the root
 * ConstraintLayout and a typed, final reference to each of twenty-three child views. Callers start
 * with either inflate overload, which inflates the layout and hands its root to bind, or call bind
 * directly on a root inflated elsewhere. bind looks every child up by its R.id and calls the
 * private constructor only when all are present, so a built instance never holds a null view. If
 * any lookup fails, bind throws NullPointerException naming the first id it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so code that knows only the interface can still reach the root through
 * getRoot; every field is assigned once in the constructor and never reassigned.
 */
public final class ActivityAadhaarPayDemoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; private and reached only through getRoot, whose return type narrows
   * ViewBinding's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are public and final so callers read them directly; bind found each one
   * non-null before the instance was built.
   */
  @NonNull
  public final Button aepsBtnproceed;

  @NonNull
  public final CheckBox aepsChktnc;

  @NonNull
  public final TextView aepsTxtaddcustomer;

  @NonNull
  public final TextView aepsTxttnc;

  @NonNull
  public final EditText aepssearchEdtaadhar;

  @NonNull
  public final TextInputEditText aepssearchEdtamount;

  @NonNull
  public final TextInputEditText aepssearchEdtbank;

  @NonNull
  public final TextInputEditText aepssearchEdtmobile;

  @NonNull
  public final TextInputEditText aepssearchEdtname;

  /**
   * Typed as LinearLayout; bind assigns the looked-up view straight to this type, so the view with
   * this id in the layout has to be a LinearLayout or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayoutAadhaarPay;

  @NonNull
  public final TextInputLayout inputLayoutBank;

  @NonNull
  public final TextInputLayout inputLayoutMobileNumber;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final LinearLayout linearAmountShortCut;

  @NonNull
  public final TextInputLayout linearLayoutAadhaarNumber;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final ScrollView scrollviewAadhaarPay;

  @NonNull
  public final TextInputLayout textInputLayoutEnterAmount;

  @NonNull
  public final TextView tvAmount100;

  @NonNull
  public final TextView tvAmount1000;

  @NonNull
  public final TextView tvAmount2000;

  @NonNull
  public final TextView tvAmount500;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so every instance comes from bind, which has already checked each argument; the
   * constructor only stores the references.
   */
  private ActivityAadhaarPayDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button aepsBtnproceed, @NonNull CheckBox aepsChktnc, @NonNull TextView aepsTxtaddcustomer,
      @NonNull TextView aepsTxttnc, @NonNull EditText aepssearchEdtaadhar,
      @NonNull TextInputEditText aepssearchEdtamount, @NonNull TextInputEditText aepssearchEdtbank,
      @NonNull TextInputEditText aepssearchEdtmobile, @NonNull TextInputEditText aepssearchEdtname,
      @NonNull LinearLayout constraintLayoutAadhaarPay, @NonNull TextInputLayout inputLayoutBank,
      @NonNull TextInputLayout inputLayoutMobileNumber, @NonNull ImageView ivHomeBack,
      @NonNull LinearLayout linearAmountShortCut,
      @NonNull TextInputLayout linearLayoutAadhaarNumber, @NonNull Toolbar registrationToolBar,
      @NonNull ScrollView scrollviewAadhaarPay,
      @NonNull TextInputLayout textInputLayoutEnterAmount, @NonNull TextView tvAmount100,
      @NonNull TextView tvAmount1000, @NonNull TextView tvAmount2000, @NonNull TextView tvAmount500,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.aepsBtnproceed = aepsBtnproceed;
    this.aepsChktnc = aepsChktnc;
    this.aepsTxtaddcustomer = aepsTxtaddcustomer;
    this.aepsTxttnc = aepsTxttnc;
    this.aepssearchEdtaadhar = aepssearchEdtaadhar;
    this.aepssearchEdtamount = aepssearchEdtamount;
    this.aepssearchEdtbank = aepssearchEdtbank;
    this.aepssearchEdtmobile = aepssearchEdtmobile;
    this.aepssearchEdtname = aepssearchEdtname;
    this.constraintLayoutAadhaarPay = constraintLayoutAadhaarPay;
    this.inputLayoutBank = inputLayoutBank;
    this.inputLayoutMobileNumber = inputLayoutMobileNumber;
    this.ivHomeBack = ivHomeBack;
    this.linearAmountShortCut = linearAmountShortCut;
    this.linearLayoutAadhaarNumber = linearLayoutAadhaarNumber;
    this.registrationToolBar = registrationToolBar;
    this.scrollviewAadhaarPay = scrollviewAadhaarPay;
    this.textInputLayoutEnterAmount = textInputLayoutEnterAmount;
    this.tvAmount100 = tvAmount100;
    this.tvAmount1000 = tvAmount1000;
    this.tvAmount2000 = tvAmount2000;
    this.tvAmount500 = tvAmount500;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater cannot give the root layout params from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityAadhaarPayDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAadhaarPayDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true, inflate would return parent instead of the
    // layout root, and bind would search and cast the wrong view. parent still lets the inflater
    // give the root layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_aadhaar_pay_demo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root has already been added
    // to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere from this layout; rootView must be a ConstraintLayout
   * because it is cast once all lookups pass.
   */
  @NonNull
  public static ActivityAadhaarPayDemoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the id whose lookup failed.
    missingId: {
      // findChildViewById yields null when no matching child is found. The lookups run in this
      // fixed order, which decides the reported id when several views are missing: if ivHomeBack
      // and tvToolbarTitle were both absent, R.id.ivHomeBack is named because it is checked first.
      id = R.id.aeps_btnproceed;
      Button aepsBtnproceed = ViewBindings.findChildViewById(rootView, id);
      if (aepsBtnproceed == null) {
        break missingId;
      }

      id = R.id.aeps_chktnc;
      CheckBox aepsChktnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsChktnc == null) {
        break missingId;
      }

      id = R.id.aeps_txtaddcustomer;
      TextView aepsTxtaddcustomer = ViewBindings.findChildViewById(rootView, id);
      if (aepsTxtaddcustomer == null) {
        break missingId;
      }

      id = R.id.aeps_txttnc;
      TextView aepsTxttnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsTxttnc == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtaadhar;
      EditText aepssearchEdtaadhar = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtaadhar == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtamount;
      TextInputEditText aepssearchEdtamount = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtamount == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtbank;
      TextInputEditText aepssearchEdtbank = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtbank == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtmobile;
      TextInputEditText aepssearchEdtmobile = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtmobile == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtname;
      TextInputEditText aepssearchEdtname = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtname == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAadhaarPay;
      LinearLayout constraintLayoutAadhaarPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAadhaarPay == null) {
        break missingId;
      }

      id = R.id.inputLayoutBank;
      TextInputLayout inputLayoutBank = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBank == null) {
        break missingId;
      }

      id = R.id.inputLayoutMobileNumber;
      TextInputLayout inputLayoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.linearAmountShortCut;
      LinearLayout linearAmountShortCut = ViewBindings.findChildViewById(rootView, id);
      if (linearAmountShortCut == null) {
        break missingId;
      }

      id = R.id.linearLayoutAadhaarNumber;
      TextInputLayout linearLayoutAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.scrollviewAadhaarPay;
      ScrollView scrollviewAadhaarPay = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewAadhaarPay == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEnterAmount;
      TextInputLayout textInputLayoutEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEnterAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount100;
      TextView tvAmount100 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount100 == null) {
        break missingId;
      }

      id = R.id.tvAmount1000;
      TextView tvAmount1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1000 == null) {
        break missingId;
      }

      id = R.id.tvAmount2000;
      TextView tvAmount2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2000 == null) {
        break missingId;
      }

      id = R.id.tvAmount500;
      TextView tvAmount500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount500 == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views; if the root is some other kind of view,
      // the cast throws ClassCastException rather than NullPointerException.
      return new ActivityAadhaarPayDemoBinding((ConstraintLayout) rootView, aepsBtnproceed,
          aepsChktnc, aepsTxtaddcustomer, aepsTxttnc, aepssearchEdtaadhar, aepssearchEdtamount,
          aepssearchEdtbank, aepssearchEdtmobile, aepssearchEdtname, constraintLayoutAadhaarPay,
          inputLayoutBank, inputLayoutMobileNumber, ivHomeBack, linearAmountShortCut,
          linearLayoutAadhaarNumber, registrationToolBar, scrollviewAadhaarPay,
          textInputLayoutEnterAmount, tvAmount100, tvAmount1000, tvAmount2000, tvAmount500,
          tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here at bind time, not later when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
