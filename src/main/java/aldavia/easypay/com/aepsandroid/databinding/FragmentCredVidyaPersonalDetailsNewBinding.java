/*
 * Binds the personal-details form layout to typed fields, so callers can read and drive its inputs
 * without repeated lookups. inflate turns the layout resource into a view tree, optionally adds it
 * to a parent, and hands the root to bind. bind finds each child view by id in a fixed order and,
 * only when every one is present, passes them all to the private constructor. The root FrameLayout
 * is stored twice, as rootView and as framePersonalInfo, so both name one object. After
 * construction the object does no further lookups, and getRoot and getRootLayout return the root
 * for placing on screen.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCredVidyaPersonalDetailsNewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRootLayout; it is the same
   * object as framePersonalInfo.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and non-null. bind reaches the constructor only after each lookup
   * has returned a view, so callers never need a null check on any of them.
   */
  @NonNull
  public final ConstraintLayout clAddr;

  @NonNull
  public final ConstraintLayout clAddressDetails;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clPincode;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etDistrict;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFname;

  @NonNull
  public final TextInputEditText etLname;

  @NonNull
  public final TextInputEditText etLoanAmount;

  @NonNull
  public final TextInputEditText etMonthlyIncome;

  @NonNull
  public final TextInputEditText etPan;

  @NonNull
  public final TextInputEditText etPanname;

  @NonNull
  public final TextInputEditText etPincode;

  @NonNull
  public final TextInputEditText etState;

  /**
   * Not found by id: bind fills it from the root itself, so it always equals rootView, and it is
   * the one field whose absence can never raise the missing-view exception.
   */
  @NonNull
  public final FrameLayout framePersonalInfo;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final LinearLayout llProceed;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbDownload1;

  /**
   * The three radio buttons are bound separately from rgGender, so a caller can check or set one
   * directly as well as read the group's checked id.
   */
  @NonNull
  public final MaterialRadioButton rbFemale;

  @NonNull
  public final MaterialRadioButton rbMale;

  @NonNull
  public final MaterialRadioButton rbOther;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final Button submitPersonalInfo;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCurrentAddress;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFname;

  @NonNull
  public final TextInputLayout tilLname;

  @NonNull
  public final TextInputLayout tilMonthlyIncome;

  @NonNull
  public final TextInputLayout tilPan;

  @NonNull
  public final TextInputLayout tilPanName;

  @NonNull
  public final TextInputLayout tilPincode;

  @NonNull
  public final TextInputLayout tilRequiredLoanAmt;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final MaterialTextView tvAddressTitle;

  @NonNull
  public final MaterialTextView tvGender;

  @NonNull
  public final MaterialTextView tvIsThisPermanentAddress;

  @NonNull
  public final MaterialTextView tvLnameAsPerPan;

  @NonNull
  public final MaterialTextView tvNameAsPerPan;

  @NonNull
  public final MaterialTextView tvPageTitle;

  @NonNull
  public final View v0;

  @NonNull
  public final View v1;

  /**
   * Widens the typed root to View for callers that only attach or remove it, and returns exactly
   * what getRootLayout returns.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Arguments are positional and many share a type. Two TextInputEditText or TextInputLayout
   * arguments swapped at the call site would still compile and bind the wrong fields, so this
   * order must match the argument order used in bind.
   */
  private FragmentCredVidyaPersonalDetailsNewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAddr, @NonNull ConstraintLayout clAddressDetails,
      @NonNull ConstraintLayout clGender, @NonNull ConstraintLayout clPincode,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etDistrict, @NonNull TextInputEditText etDob,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFname,
      @NonNull TextInputEditText etLname, @NonNull TextInputEditText etLoanAmount,
      @NonNull TextInputEditText etMonthlyIncome, @NonNull TextInputEditText etPan,
      @NonNull TextInputEditText etPanname, @NonNull TextInputEditText etPincode,
      @NonNull TextInputEditText etState, @NonNull FrameLayout framePersonalInfo,
      @NonNull ImageView ivCorrect, @NonNull LinearLayout llProceed,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbDownload1,
      @NonNull MaterialRadioButton rbFemale, @NonNull MaterialRadioButton rbMale,
      @NonNull MaterialRadioButton rbOther, @NonNull RadioGroup rgGender,
      @NonNull Button submitPersonalInfo, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCurrentAddress, @NonNull TextInputLayout tilDistrict,
      @NonNull TextInputLayout tilDob, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilFname, @NonNull TextInputLayout tilLname,
      @NonNull TextInputLayout tilMonthlyIncome, @NonNull TextInputLayout tilPan,
      @NonNull TextInputLayout tilPanName, @NonNull TextInputLayout tilPincode,
      @NonNull TextInputLayout tilRequiredLoanAmt, @NonNull TextInputLayout tilState,
      @NonNull MaterialTextView tvAddressTitle, @NonNull MaterialTextView tvGender,
      @NonNull MaterialTextView tvIsThisPermanentAddress,
      @NonNull MaterialTextView tvLnameAsPerPan, @NonNull MaterialTextView tvNameAsPerPan,
      @NonNull MaterialTextView tvPageTitle, @NonNull View v0, @NonNull View v1) {
    // Only references are stored here; no listeners or values are set, so each view keeps the
    // attributes the layout gave it.
    this.rootView = rootView;
    this.clAddr = clAddr;
    this.clAddressDetails = clAddressDetails;
    this.clGender = clGender;
    this.clPincode = clPincode;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etDistrict = etDistrict;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etLname = etLname;
    this.etLoanAmount = etLoanAmount;
    this.etMonthlyIncome = etMonthlyIncome;
    this.etPan = etPan;
    this.etPanname = etPanname;
    this.etPincode = etPincode;
    this.etState = etState;
    this.framePersonalInfo = framePersonalInfo;
    this.ivCorrect = ivCorrect;
    this.llProceed = llProceed;
    this.nestedScrollView = nestedScrollView;
    this.pbDownload1 = pbDownload1;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.rgGender = rgGender;
    this.submitPersonalInfo = submitPersonalInfo;
    this.tilCity = tilCity;
    this.tilCurrentAddress = tilCurrentAddress;
    this.tilDistrict = tilDistrict;
    this.tilDob = tilDob;
    this.tilEmail = tilEmail;
    this.tilFname = tilFname;
    this.tilLname = tilLname;
    this.tilMonthlyIncome = tilMonthlyIncome;
    this.tilPan = tilPan;
    this.tilPanName = tilPanName;
    this.tilPincode = tilPincode;
    this.tilRequiredLoanAmt = tilRequiredLoanAmt;
    this.tilState = tilState;
    this.tvAddressTitle = tvAddressTitle;
    this.tvGender = tvGender;
    this.tvIsThisPermanentAddress = tvIsThisPermanentAddress;
    this.tvLnameAsPerPan = tvLnameAsPerPan;
    this.tvNameAsPerPan = tvNameAsPerPan;
    this.tvPageTitle = tvPageTitle;
    this.v0 = v0;
    this.v1 = v1;
  }

  /**
   * Typed access to the root, so callers get the FrameLayout without a cast of their own.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentCredVidyaPersonalDetailsNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredVidyaPersonalDetailsNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies the layout params for it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cred_vidya_personal_details_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with a null parent this step fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCredVidyaPersonalDetailsNewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first null. Breaking out of the labelled
    // block skips the constructor and leaves id set to the view that was not found. For example,
    // if etCity and tilCity are both absent, the block stops at etCity, so only that name reaches
    // the message even though tilCity is missing too.
    missingId: {
      id = R.id.cl_addr;
      // The generic result is assigned to the declared type, so a view with this id but of another
      // class fails with ClassCastException rather than the missing-view message.
      ConstraintLayout clAddr = ViewBindings.findChildViewById(rootView, id);
      if (clAddr == null) {
        break missingId;
      }

      id = R.id.cl_address_details;
      ConstraintLayout clAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (clAddressDetails == null) {
        break missingId;
      }

      id = R.id.clGender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.cl_pincode;
      ConstraintLayout clPincode = ViewBindings.findChildViewById(rootView, id);
      if (clPincode == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      TextInputEditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.etDob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFname;
      TextInputEditText etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.etLname;
      TextInputEditText etLname = ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.etLoan_amount;
      TextInputEditText etLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmount == null) {
        break missingId;
      }

      id = R.id.etMonthlyIncome;
      TextInputEditText etMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (etMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.etPan;
      TextInputEditText etPan = ViewBindings.findChildViewById(rootView, id);
      if (etPan == null) {
        break missingId;
      }

      id = R.id.etPanname;
      TextInputEditText etPanname = ViewBindings.findChildViewById(rootView, id);
      if (etPanname == null) {
        break missingId;
      }

      id = R.id.etPincode;
      TextInputEditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etState;
      TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup. This cast, like the one at the return,
      // requires the layout root to be a FrameLayout and throws ClassCastException otherwise.
      FrameLayout framePersonalInfo = (FrameLayout) rootView;

      id = R.id.ivCorrect;
      ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.llProceed;
      LinearLayout llProceed = ViewBindings.findChildViewById(rootView, id);
      if (llProceed == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pbDownload1;
      ProgressBar pbDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload1 == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      MaterialRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      MaterialRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbOther;
      MaterialRadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      // The group is looked up after its radio buttons, so if both the group and a button are
      // missing, the button's id is the one reported.
      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      // Declared as a plain Button, so any Button subclass with this id in the layout still binds
      // here.
      id = R.id.submitPersonalInfo;
      Button submitPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (submitPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilCurrentAddress;
      TextInputLayout tilCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tilDistrict;
      TextInputLayout tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.tilDob;
      TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
      if (tilDob == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFname;
      TextInputLayout tilFname = ViewBindings.findChildViewById(rootView, id);
      if (tilFname == null) {
        break missingId;
      }

      id = R.id.tilLname;
      TextInputLayout tilLname = ViewBindings.findChildViewById(rootView, id);
      if (tilLname == null) {
        break missingId;
      }

      id = R.id.tilMonthlyIncome;
      TextInputLayout tilMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tilMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tilPan;
      TextInputLayout tilPan = ViewBindings.findChildViewById(rootView, id);
      if (tilPan == null) {
        break missingId;
      }

      id = R.id.tilPanName;
      TextInputLayout tilPanName = ViewBindings.findChildViewById(rootView, id);
      if (tilPanName == null) {
        break missingId;
      }

      id = R.id.tilPincode;
      TextInputLayout tilPincode = ViewBindings.findChildViewById(rootView, id);
      if (tilPincode == null) {
        break missingId;
      }

      id = R.id.tilRequiredLoanAmt;
      TextInputLayout tilRequiredLoanAmt = ViewBindings.findChildViewById(rootView, id);
      if (tilRequiredLoanAmt == null) {
        break missingId;
      }

      id = R.id.tilState;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      // Each lookup from here on follows the same stop-at-first-null rule, so a layout change that
      // drops any of these text views makes the whole bind fail, not just that field.
      id = R.id.tvAddressTitle;
      MaterialTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvGender;
      MaterialTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_is_this_permanent_address;
      MaterialTextView tvIsThisPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIsThisPermanentAddress == null) {
        break missingId;
      }

      id = R.id.tvLnameAsPerPan;
      MaterialTextView tvLnameAsPerPan = ViewBindings.findChildViewById(rootView, id);
      if (tvLnameAsPerPan == null) {
        break missingId;
      }

      id = R.id.tv_name_as_per_pan;
      MaterialTextView tvNameAsPerPan = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAsPerPan == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      MaterialTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // These last two lookups accept any View, so only an absent id, never a wrong class, can
      // fail them.
      id = R.id.v0;
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed twice, once as the root and
      // once as framePersonalInfo, so both fields reference one FrameLayout.
      return new FragmentCredVidyaPersonalDetailsNewBinding((FrameLayout) rootView, clAddr,
          clAddressDetails, clGender, clPincode, etAddress, etCity, etDistrict, etDob, etEmail,
          etFname, etLname, etLoanAmount, etMonthlyIncome, etPan, etPanname, etPincode, etState,
          framePersonalInfo, ivCorrect, llProceed, nestedScrollView, pbDownload1, rbFemale, rbMale,
          rbOther, rgGender, submitPersonalInfo, tilCity, tilCurrentAddress, tilDistrict, tilDob,
          tilEmail, tilFname, tilLname, tilMonthlyIncome, tilPan, tilPanName, tilPincode,
          tilRequiredLoanAmt, tilState, tvAddressTitle, tvGender, tvIsThisPermanentAddress,
          tvLnameAsPerPan, tvNameAsPerPan, tvPageTitle, v0, v1);
    }
    // getResourceName turns the saved numeric id into its full name, so a missing tvPageTitle
    // gives a message ending in the package:id/tvPageTitle form. The failure is a
    // NullPointerException, so code that catches that type around inflate or bind also catches
    // this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
