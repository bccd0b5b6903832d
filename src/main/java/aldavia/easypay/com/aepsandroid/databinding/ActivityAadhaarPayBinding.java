/*
 * Binds the Aadhaar pay screen layout, whose root is a CoordinatorLayout, to typed references for
 * its 24 required views. The inflate overloads build the view tree from the layout resource and
 * hand it to bind. bind looks each view up by id in a fixed order and stops at the first one that
 * is absent, reporting it by resource name. Once bound, the object holds only final fields and
 * exposes the root through getRoot, so callers read each view directly from a field.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are created only by bind; the fields are public and final, so callers can use the
 * views but cannot swap them out.
 */
public final class ActivityAadhaarPayBinding implements ViewBinding {
  /**
   * Private root kept for getRoot, whose CoordinatorLayout return type narrows the ViewBinding
   * contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button aepsBtnproceed;

  @NonNull
  public final CheckBox aepsChktnc;

  @NonNull
  public final TextView aepsTxtaddcustomer;

  @NonNull
  public final TextView aepsTxttnc;

  /**
   * Unlike the other entry fields, this one is declared as a plain EditText, so bind accepts any
   * EditText at that id.
   */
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

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutTabView;

  @NonNull
  public final TextInputLayout inputLayoutBank;

  @NonNull
  public final TextInputLayout inputLayoutMobileNumber;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final LinearLayout linearAmountShortCut;

  /**
   * Declared as a TextInputLayout; if the layout places a different view class at this id, the
   * assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final TextInputLayout linearLayoutAadhaarNumber;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TabLayout tablayoutAeps;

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
   * Takes the root plus 24 views in the same order bind finds them; being private, it never
   * receives a null view because bind checks each lookup first.
   */
  private ActivityAadhaarPayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button aepsBtnproceed, @NonNull CheckBox aepsChktnc,
      @NonNull TextView aepsTxtaddcustomer, @NonNull TextView aepsTxttnc,
      @NonNull EditText aepssearchEdtaadhar, @NonNull TextInputEditText aepssearchEdtamount,
      @NonNull TextInputEditText aepssearchEdtbank, @NonNull TextInputEditText aepssearchEdtmobile,
      @NonNull TextInputEditText aepssearchEdtname, @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout constraintLayoutTabView, @NonNull TextInputLayout inputLayoutBank,
      @NonNull TextInputLayout inputLayoutMobileNumber, @NonNull ImageView ivHomeBack,
      @NonNull LinearLayout linearAmountShortCut,
      @NonNull TextInputLayout linearLayoutAadhaarNumber, @NonNull Toolbar registrationToolBar,
      @NonNull TabLayout tablayoutAeps, @NonNull TextInputLayout textInputLayoutEnterAmount,
      @NonNull TextView tvAmount100, @NonNull TextView tvAmount1000,
      @NonNull TextView tvAmount2000, @NonNull TextView tvAmount500,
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
    this.appbarLayout = appbarLayout;
    this.constraintLayoutTabView = constraintLayoutTabView;
    this.inputLayoutBank = inputLayoutBank;
    this.inputLayoutMobileNumber = inputLayoutMobileNumber;
    this.ivHomeBack = ivHomeBack;
    this.linearAmountShortCut = linearAmountShortCut;
    this.linearLayoutAadhaarNumber = linearLayoutAadhaarNumber;
    this.registrationToolBar = registrationToolBar;
    this.tablayoutAeps = tablayoutAeps;
    this.textInputLayoutEnterAmount = textInputLayoutEnterAmount;
    this.tvAmount100 = tvAmount100;
    this.tvAmount1000 = tvAmount1000;
    this.tvAmount2000 = tvAmount2000;
    this.tvAmount500 = tvAmount500;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityAadhaarPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAadhaarPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent still supplies layout params for the root,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_aadhaar_pay, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a parent must be
    // given whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAadhaarPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the absent view's id;
    // control reaches the return only when all 24 lookups succeed.
    missingId: {
      // Lookups run in this order, so when several views are absent the first one checked is
      // reported; with both aeps_btnproceed and tvToolbarTitle gone, the message names
      // aeps_btnproceed.
      id = R.id.aeps_btnproceed;
      // findChildViewById searches beneath rootView and returns null when no view has the id,
      // which is what drives the break below.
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

      // From here on the ids use a different naming style from the underscored ones above; each
      // must match the layout's id exactly or this lookup returns null.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTabView;
      ConstraintLayout constraintLayoutTabView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTabView == null) {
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

      id = R.id.tablayoutAeps;
      TabLayout tablayoutAeps = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutAeps == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEnterAmount;
      TextInputLayout textInputLayoutEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEnterAmount == null) {
        break missingId;
      }

      // The four amount views are checked in the order 100, 1000, 2000, 500, so a layout missing
      // both tvAmount1000 and tvAmount500 reports tvAmount1000.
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

      // The cast requires the layout root to be a CoordinatorLayout; binding some other view that
      // holds all 24 ids throws ClassCastException here instead of returning.
      return new ActivityAadhaarPayBinding((CoordinatorLayout) rootView, aepsBtnproceed, aepsChktnc,
          aepsTxtaddcustomer, aepsTxttnc, aepssearchEdtaadhar, aepssearchEdtamount,
          aepssearchEdtbank, aepssearchEdtmobile, aepssearchEdtname, appbarLayout,
          constraintLayoutTabView, inputLayoutBank, inputLayoutMobileNumber, ivHomeBack,
          linearAmountShortCut, linearLayoutAadhaarNumber, registrationToolBar, tablayoutAeps,
          textInputLayoutEnterAmount, tvAmount100, tvAmount1000, tvAmount2000, tvAmount500,
          tvToolbarTitle);
    }
    // Maps the int id held at the moment of the break to its resource name, so a missing
    // tvToolbarTitle produces a message ending in "id/tvToolbarTitle" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a binding is never returned with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
