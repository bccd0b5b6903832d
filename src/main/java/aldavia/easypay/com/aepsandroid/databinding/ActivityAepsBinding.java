/*
 * Wraps the activity_aeps layout in a ViewBinding that holds typed, final references to its child
 * views, so callers never repeat id lookups. Both inflate overloads inflate the layout and hand
 * the root to bind. bind resolves each listed id under that root, builds the nested toolbar
 * binding, and calls the private constructor only when every lookup succeeded. All fields are
 * final, so an instance never changes after construction, and getRoot returns the same view the
 * lookups started from. If any id is absent, binding stops at the first one and throws a
 * NullPointerException naming that resource, so a layout edit that drops or renames one of these
 * ids fails at bind time rather than at first use.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code that only knows the interface can still call getRoot. The child
 * views are exposed as public final fields, each one assigned once by the constructor.
 */
public final class ActivityAepsBinding implements ViewBinding {
  /**
   * Root of the layout. It is the very object passed to bind, cast to CoordinatorLayout there, not
   * a copy or a re-inflated view.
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
   * aepssearchEdtaadhar and aepssearchEdtaadhar1 are two distinct views with distinct ids. bind
   * requires both, so the layout must keep both even if a screen uses only one.
   */
  @NonNull
  public final EditText aepssearchEdtaadhar;

  @NonNull
  public final EditText aepssearchEdtaadhar1;

  @NonNull
  public final EditText aepssearchEdtamount;

  /**
   * Unlike aepssearchEdtamount above, this and the other fields ending in 1 for bank and mobile
   * are typed TextInputEditText. Changing a view's class in the layout means changing the field
   * type here too, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText aepssearchEdtamount1;

  @NonNull
  public final TextInputEditText aepssearchEdtbank;

  @NonNull
  public final TextInputEditText aepssearchEdtbank1;

  @NonNull
  public final EditText aepssearchEdtmobile;

  @NonNull
  public final TextInputEditText aepssearchEdtmobile1;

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
  public final TextInputLayout inputLayoutMobileNumber1;

  @NonNull
  public final CircleImageView ivBankPhoto;

  @NonNull
  public final LinearLayout layMobileNo;

  @NonNull
  public final LinearLayout layScanQR;

  @NonNull
  public final LinearLayout layamount;

  @NonNull
  public final LinearLayout linearAmountShortCut;

  @NonNull
  public final TextInputLayout linearLayoutAadhaarNumber;

  @NonNull
  public final TextInputLayout linearLayoutAadhaarNumber1;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TabLayout tablayoutAeps;

  @NonNull
  public final TextInputLayout textInputLayoutEnterAmount;

  @NonNull
  public final TextInputLayout textInputLayoutEnterAmount1;

  /**
   * Holds a nested binding, not a view. Reach the toolbar's own children through this object's
   * fields and its view through its root.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmount100;

  @NonNull
  public final TextView tvAmount1000;

  @NonNull
  public final TextView tvAmount2000;

  @NonNull
  public final TextView tvAmount500;

  @NonNull
  public final TextView txtAadharNo;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtamount;

  /**
   * Parameters are positional, and many share a type; for example, seven TextView parameters sit
   * side by side. Swapping two arguments in bind's constructor call still compiles but wires the
   * wrong view into a field.
   */
  private ActivityAepsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button aepsBtnproceed,
      @NonNull CheckBox aepsChktnc, @NonNull TextView aepsTxtaddcustomer,
      @NonNull TextView aepsTxttnc, @NonNull EditText aepssearchEdtaadhar,
      @NonNull EditText aepssearchEdtaadhar1, @NonNull EditText aepssearchEdtamount,
      @NonNull TextInputEditText aepssearchEdtamount1, @NonNull TextInputEditText aepssearchEdtbank,
      @NonNull TextInputEditText aepssearchEdtbank1, @NonNull EditText aepssearchEdtmobile,
      @NonNull TextInputEditText aepssearchEdtmobile1, @NonNull TextInputEditText aepssearchEdtname,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout constraintLayoutTabView,
      @NonNull TextInputLayout inputLayoutBank, @NonNull TextInputLayout inputLayoutMobileNumber,
      @NonNull TextInputLayout inputLayoutMobileNumber1, @NonNull CircleImageView ivBankPhoto,
      @NonNull LinearLayout layMobileNo, @NonNull LinearLayout layScanQR,
      @NonNull LinearLayout layamount, @NonNull LinearLayout linearAmountShortCut,
      @NonNull TextInputLayout linearLayoutAadhaarNumber,
      @NonNull TextInputLayout linearLayoutAadhaarNumber1, @NonNull LinearLayout llCheck,
      @NonNull TabLayout tablayoutAeps, @NonNull TextInputLayout textInputLayoutEnterAmount,
      @NonNull TextInputLayout textInputLayoutEnterAmount1, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAmount100, @NonNull TextView tvAmount1000,
      @NonNull TextView tvAmount2000, @NonNull TextView tvAmount500, @NonNull TextView txtAadharNo,
      @NonNull TextView txtMobile, @NonNull TextView txtamount) {
    // Plain assignments with no null checks. The non-null guarantee comes entirely from bind
    // rejecting any missing view before this constructor is reached.
    this.rootView = rootView;
    this.aepsBtnproceed = aepsBtnproceed;
    this.aepsChktnc = aepsChktnc;
    this.aepsTxtaddcustomer = aepsTxtaddcustomer;
    this.aepsTxttnc = aepsTxttnc;
    this.aepssearchEdtaadhar = aepssearchEdtaadhar;
    this.aepssearchEdtaadhar1 = aepssearchEdtaadhar1;
    this.aepssearchEdtamount = aepssearchEdtamount;
    this.aepssearchEdtamount1 = aepssearchEdtamount1;
    this.aepssearchEdtbank = aepssearchEdtbank;
    this.aepssearchEdtbank1 = aepssearchEdtbank1;
    this.aepssearchEdtmobile = aepssearchEdtmobile;
    this.aepssearchEdtmobile1 = aepssearchEdtmobile1;
    this.aepssearchEdtname = aepssearchEdtname;
    this.appbarLayout = appbarLayout;
    this.constraintLayoutTabView = constraintLayoutTabView;
    this.inputLayoutBank = inputLayoutBank;
    this.inputLayoutMobileNumber = inputLayoutMobileNumber;
    this.inputLayoutMobileNumber1 = inputLayoutMobileNumber1;
    this.ivBankPhoto = ivBankPhoto;
    this.layMobileNo = layMobileNo;
    this.layScanQR = layScanQR;
    this.layamount = layamount;
    this.linearAmountShortCut = linearAmountShortCut;
    this.linearLayoutAadhaarNumber = linearLayoutAadhaarNumber;
    this.linearLayoutAadhaarNumber1 = linearLayoutAadhaarNumber1;
    this.llCheck = llCheck;
    this.tablayoutAeps = tablayoutAeps;
    this.textInputLayoutEnterAmount = textInputLayoutEnterAmount;
    this.textInputLayoutEnterAmount1 = textInputLayoutEnterAmount1;
    this.toolbar = toolbar;
    this.tvAmount100 = tvAmount100;
    this.tvAmount1000 = tvAmount1000;
    this.tvAmount2000 = tvAmount2000;
    this.tvAmount500 = tvAmount500;
    this.txtAadharNo = txtAadharNo;
    this.txtMobile = txtMobile;
    this.txtamount = txtamount;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to CoordinatorLayout, so callers get the
   * concrete layout class without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The returned root therefore has no parent and no
   * parent-derived LayoutParams, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityAepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent rather
    // than the layout root, so bind would search and cast the wrong view. A non-null parent is
    // still used here to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_aeps, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is added. If an id is missing, the exception leaves the inflated
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one from inflate. rootView must
   * itself be a CoordinatorLayout, but that is checked only by the cast at the end, after all
   * lookups succeed.
   */
  @NonNull
  public static ActivityAepsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing
    // breaks out of the block and is reported below.
    int id;
    // The labeled block can only be left in two ways: a break, reaching the error path below with
    // id set, or the return at its end. No path falls through to the throw with a bound result.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that was
      // just not found.
      id = R.id.aeps_btnproceed;
      // The result type is inferred from the variable. A view of another class under this id fails
      // with ClassCastException at this assignment, not with a null.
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

      id = R.id.aepssearch_edtaadhar1;
      EditText aepssearchEdtaadhar1 = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtaadhar1 == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtamount;
      EditText aepssearchEdtamount = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtamount == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtamount1;
      TextInputEditText aepssearchEdtamount1 = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtamount1 == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtbank;
      TextInputEditText aepssearchEdtbank = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtbank == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtbank1;
      TextInputEditText aepssearchEdtbank1 = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtbank1 == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtmobile;
      EditText aepssearchEdtmobile = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtmobile == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtmobile1;
      TextInputEditText aepssearchEdtmobile1 = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtmobile1 == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtname;
      TextInputEditText aepssearchEdtname = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtname == null) {
        break missingId;
      }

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

      id = R.id.inputLayoutMobileNumber1;
      TextInputLayout inputLayoutMobileNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMobileNumber1 == null) {
        break missingId;
      }

      id = R.id.ivBankPhoto;
      CircleImageView ivBankPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBankPhoto == null) {
        break missingId;
      }

      id = R.id.layMobileNo;
      LinearLayout layMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (layMobileNo == null) {
        break missingId;
      }

      id = R.id.layScanQR;
      LinearLayout layScanQR = ViewBindings.findChildViewById(rootView, id);
      if (layScanQR == null) {
        break missingId;
      }

      id = R.id.layamount;
      LinearLayout layamount = ViewBindings.findChildViewById(rootView, id);
      if (layamount == null) {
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

      id = R.id.linearLayoutAadhaarNumber1;
      TextInputLayout linearLayoutAadhaarNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAadhaarNumber1 == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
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

      id = R.id.textInputLayoutEnterAmount1;
      TextInputLayout textInputLayoutEnterAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEnterAmount1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the code needs only the root of the toolbar subtree to
      // build its nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything ToolbarBinding.bind throws bypasses missingId and propagates unchanged. It does
      // not produce the "Missing required view" message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Lookups follow this fixed order, so when several ids are absent only the first in sequence
      // is reported. For example, with both tvAmount1000 and txtMobile missing, the message names
      // tvAmount1000.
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

      id = R.id.txtAadharNo;
      TextView txtAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharNo == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtamount;
      TextView txtamount = ViewBindings.findChildViewById(rootView, id);
      if (txtamount == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is the only check on rootView's own class. A different root
      // type throws ClassCastException here, after every child lookup has already succeeded.
      return new ActivityAepsBinding((CoordinatorLayout) rootView, aepsBtnproceed, aepsChktnc,
          aepsTxtaddcustomer, aepsTxttnc, aepssearchEdtaadhar, aepssearchEdtaadhar1,
          aepssearchEdtamount, aepssearchEdtamount1, aepssearchEdtbank, aepssearchEdtbank1,
          aepssearchEdtmobile, aepssearchEdtmobile1, aepssearchEdtname, appbarLayout,
          constraintLayoutTabView, inputLayoutBank, inputLayoutMobileNumber,
          inputLayoutMobileNumber1, ivBankPhoto, layMobileNo, layScanQR, layamount,
          linearAmountShortCut, linearLayoutAadhaarNumber, linearLayoutAadhaarNumber1, llCheck,
          tablayoutAeps, textInputLayoutEnterAmount, textInputLayoutEnterAmount1, binding_toolbar,
          tvAmount100, tvAmount1000, tvAmount2000, tvAmount500, txtAadharNo, txtMobile, txtamount);
    }
    // getResourceName returns the full package:type/entry form. If txtamount were the missing
    // view, this would read like "<package>:id/txtamount" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException so callers see one exception type for any absent view. The
    // message combines the fixed prefix with the name from above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
