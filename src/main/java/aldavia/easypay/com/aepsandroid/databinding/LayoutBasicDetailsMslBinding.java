/*
 * Gives typed, non-null access to the views of the layout_basic_details_msl layout, so callers
 * need no findViewById calls or casts. Callers get an instance from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or they call bind directly on a view tree
 * inflated elsewhere. bind looks up every expected id below that root and stops at the first one
 * it cannot find, throwing a NullPointerException that names it. When all are found, it passes
 * them to the private constructor, with the root cast to ConstraintLayout. The object holds only
 * final references assigned once, so a view added or replaced after binding is not picked up.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, since the constructor is private. Each public field points
 * directly into the inflated hierarchy, so changing one (its text, visibility or listeners)
 * changes what is on screen.
 */
public final class LayoutBasicDetailsMslBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in the same order that bind looks their ids up, which decides which id
   * gets reported when several are absent.
   */
  @NonNull
  public final MaterialButton btnConfirmed;

  @NonNull
  public final MaterialCheckBox checkBoxDeclaration;

  @NonNull
  public final ConstraintLayout clBusinessDetail;

  @NonNull
  public final ConstraintLayout clBusinessDetails;

  @NonNull
  public final ConstraintLayout clPersonalDetails;

  @NonNull
  public final ConstraintLayout constraintDetail;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final EditText etBusinessAddress;

  /**
   * etBusinessLocality and etBusinessLocality11 are separate views with separate ids and different
   * types. bind requires both, so removing either element from the layout makes bind throw.
   */
  @NonNull
  public final AutoCompleteTextView etBusinessLocality;

  @NonNull
  public final TextInputEditText etBusinessLocality11;

  @NonNull
  public final EditText etBusinessPincode;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMonthlyIncome;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etWorkExperience;

  @NonNull
  public final ImageView ivBack;

  /**
   * The ll containers are required as well. Hiding one at runtime keeps its reference valid, but
   * deleting its element from the layout makes bind fail.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBusinessAddress;

  @NonNull
  public final LinearLayout llBusinessLocality;

  @NonNull
  public final LinearLayout llBusinessPincode;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llMonthlyIncome;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPan;

  @NonNull
  public final LinearLayout llResiType;

  @NonNull
  public final LinearLayout llShopName;

  @NonNull
  public final LinearLayout llShopType;

  @NonNull
  public final LinearLayout llWorkExperience;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final MaterialRadioButton rbFemale;

  @NonNull
  public final MaterialRadioButton rbMale;

  @NonNull
  public final MaterialRadioButton rbOther;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlTnC;

  @NonNull
  public final Spinner spinnerCityState;

  @NonNull
  public final Toolbar toolbarUpiProcess;

  /**
   * tvAadhaarAddressLabel and tvAadharAddress differ in spelling and in type (AppCompatTextView
   * versus MaterialTextView). Each name matches its own id, so renaming one to match the other
   * would break its lookup.
   */
  @NonNull
  public final AppCompatTextView tvAadhaarAddressLabel;

  @NonNull
  public final MaterialTextView tvAadharAddress;

  @NonNull
  public final AppCompatTextView tvBusinessAddressLabel;

  @NonNull
  public final MaterialTextView tvBusinessDetails;

  @NonNull
  public final AppCompatTextView tvBusinessLocalityLabel;

  @NonNull
  public final AppCompatTextView tvBusinessPincodeLabel;

  @NonNull
  public final AppCompatTextView tvBusinessType;

  @NonNull
  public final AppCompatTextView tvBusinessTypeLabel;

  @NonNull
  public final AppCompatTextView tvDobLabel;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final MaterialTextView tvGender;

  @NonNull
  public final MaterialTextView tvLabelPersonalDetail;

  @NonNull
  public final AppCompatTextView tvMonthlyIncomeLabel;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameLabel;

  @NonNull
  public final MaterialTextView tvPanNumber;

  @NonNull
  public final AppCompatTextView tvPanNumberLabel;

  @NonNull
  public final MaterialTextView tvResidenceType;

  @NonNull
  public final AppCompatTextView tvResidentTypeTitle;

  @NonNull
  public final AppCompatTextView tvShopNameLabel;

  /**
   * tvStep is the only text field typed as a plain TextView, so through it only TextView methods
   * are available without a cast.
   */
  @NonNull
  public final TextView tvStep;

  @NonNull
  public final AppCompatTextView tvWorkExperienceLabel;

  /**
   * Called only by bind, after every lookup has succeeded, so no argument is null. The parameter
   * order must match the argument list at the end of bind: many neighbouring parameters share a
   * type, and a swap would still compile while binding the wrong views.
   */
  private LayoutBasicDetailsMslBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmed, @NonNull MaterialCheckBox checkBoxDeclaration,
      @NonNull ConstraintLayout clBusinessDetail, @NonNull ConstraintLayout clBusinessDetails,
      @NonNull ConstraintLayout clPersonalDetails, @NonNull ConstraintLayout constraintDetail,
      @NonNull ConstraintLayout constraintLayoutAll, @NonNull EditText etBusinessAddress,
      @NonNull AutoCompleteTextView etBusinessLocality,
      @NonNull TextInputEditText etBusinessLocality11, @NonNull EditText etBusinessPincode,
      @NonNull EditText etDob, @NonNull EditText etEmail, @NonNull EditText etMonthlyIncome,
      @NonNull EditText etShopName, @NonNull EditText etWorkExperience, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBusinessAddress,
      @NonNull LinearLayout llBusinessLocality, @NonNull LinearLayout llBusinessPincode,
      @NonNull LinearLayout llDob, @NonNull LinearLayout llEmail, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llMonthlyIncome, @NonNull LinearLayout llName, @NonNull LinearLayout llPan,
      @NonNull LinearLayout llResiType, @NonNull LinearLayout llShopName,
      @NonNull LinearLayout llShopType, @NonNull LinearLayout llWorkExperience,
      @NonNull NestedScrollView nsv, @NonNull ProgressBar progressBarCircle,
      @NonNull MaterialRadioButton rbFemale, @NonNull MaterialRadioButton rbMale,
      @NonNull MaterialRadioButton rbOther, @NonNull RadioGroup rgGender,
      @NonNull RelativeLayout rlTnC, @NonNull Spinner spinnerCityState,
      @NonNull Toolbar toolbarUpiProcess, @NonNull AppCompatTextView tvAadhaarAddressLabel,
      @NonNull MaterialTextView tvAadharAddress, @NonNull AppCompatTextView tvBusinessAddressLabel,
      @NonNull MaterialTextView tvBusinessDetails,
      @NonNull AppCompatTextView tvBusinessLocalityLabel,
      @NonNull AppCompatTextView tvBusinessPincodeLabel, @NonNull AppCompatTextView tvBusinessType,
      @NonNull AppCompatTextView tvBusinessTypeLabel, @NonNull AppCompatTextView tvDobLabel,
      @NonNull AppCompatTextView tvEmailTitle, @NonNull MaterialTextView tvGender,
      @NonNull MaterialTextView tvLabelPersonalDetail,
      @NonNull AppCompatTextView tvMonthlyIncomeLabel, @NonNull MaterialTextView tvName,
      @NonNull AppCompatTextView tvNameLabel, @NonNull MaterialTextView tvPanNumber,
      @NonNull AppCompatTextView tvPanNumberLabel, @NonNull MaterialTextView tvResidenceType,
      @NonNull AppCompatTextView tvResidentTypeTitle, @NonNull AppCompatTextView tvShopNameLabel,
      @NonNull TextView tvStep, @NonNull AppCompatTextView tvWorkExperienceLabel) {
    // Stores the root. The rest of the body copies each argument into the field of the same name
    // and does nothing else.
    this.rootView = rootView;
    this.btnConfirmed = btnConfirmed;
    this.checkBoxDeclaration = checkBoxDeclaration;
    this.clBusinessDetail = clBusinessDetail;
    this.clBusinessDetails = clBusinessDetails;
    this.clPersonalDetails = clPersonalDetails;
    this.constraintDetail = constraintDetail;
    this.constraintLayoutAll = constraintLayoutAll;
    this.etBusinessAddress = etBusinessAddress;
    this.etBusinessLocality = etBusinessLocality;
    this.etBusinessLocality11 = etBusinessLocality11;
    this.etBusinessPincode = etBusinessPincode;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etMonthlyIncome = etMonthlyIncome;
    this.etShopName = etShopName;
    this.etWorkExperience = etWorkExperience;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.llBusinessAddress = llBusinessAddress;
    this.llBusinessLocality = llBusinessLocality;
    this.llBusinessPincode = llBusinessPincode;
    this.llDob = llDob;
    this.llEmail = llEmail;
    this.llGender = llGender;
    this.llMonthlyIncome = llMonthlyIncome;
    this.llName = llName;
    this.llPan = llPan;
    this.llResiType = llResiType;
    this.llShopName = llShopName;
    this.llShopType = llShopType;
    this.llWorkExperience = llWorkExperience;
    this.nsv = nsv;
    this.progressBarCircle = progressBarCircle;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.rgGender = rgGender;
    this.rlTnC = rlTnC;
    this.spinnerCityState = spinnerCityState;
    this.toolbarUpiProcess = toolbarUpiProcess;
    this.tvAadhaarAddressLabel = tvAadhaarAddressLabel;
    this.tvAadharAddress = tvAadharAddress;
    this.tvBusinessAddressLabel = tvBusinessAddressLabel;
    this.tvBusinessDetails = tvBusinessDetails;
    this.tvBusinessLocalityLabel = tvBusinessLocalityLabel;
    this.tvBusinessPincodeLabel = tvBusinessPincodeLabel;
    this.tvBusinessType = tvBusinessType;
    this.tvBusinessTypeLabel = tvBusinessTypeLabel;
    this.tvDobLabel = tvDobLabel;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGender = tvGender;
    this.tvLabelPersonalDetail = tvLabelPersonalDetail;
    this.tvMonthlyIncomeLabel = tvMonthlyIncomeLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvPanNumber = tvPanNumber;
    this.tvPanNumberLabel = tvPanNumberLabel;
    this.tvResidenceType = tvResidenceType;
    this.tvResidentTypeTitle = tvResidentTypeTitle;
    this.tvShopNameLabel = tvShopNameLabel;
    this.tvStep = tvStep;
    this.tvWorkExperienceLabel = tvWorkExperienceLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, not a copy. Adding it to a second parent while it already
    // has one makes ViewGroup.addView throw.
    return rootView;
  }

  @NonNull
  public static LayoutBasicDetailsMslBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is attached nowhere and its layout_
    // attributes get no parent to produce layout params. The caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasicDetailsMslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. With true,
    // LayoutInflater.inflate returns the parent, and bind would then search the parent and cast it
    // to ConstraintLayout. Passing parent still lets the root's layout_ attributes produce
    // matching layout params.
    View root = inflater.inflate(R.layout.layout_basic_details_msl, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation. parent must be non-null when attachToParent is true;
      // otherwise this call throws a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any addView. A missing id therefore surfaces as an exception only after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with every required id somewhere below it. The search
   * covers only views under rootView, so matching ids elsewhere on screen do not count.
   */
  @NonNull
  public static LayoutBasicDetailsMslBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Because
    // id is set before each lookup, it still holds the id that was not found when a break happens.
    // Example: if btnConfirmed is found but checkBoxDeclaration is not, the break leaves id equal
    // to R.id.checkBoxDeclaration and no later id is tried.
    missingId: {
      id = R.id.btnConfirmed;
      // findChildViewById is generic, so its result is cast to the local's declared type here. A
      // view that has this id but a different class throws ClassCastException rather than reaching
      // the null check.
      MaterialButton btnConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmed == null) {
        break missingId;
      }

      id = R.id.checkBoxDeclaration;
      MaterialCheckBox checkBoxDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDeclaration == null) {
        break missingId;
      }

      id = R.id.clBusinessDetail;
      ConstraintLayout clBusinessDetail = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessDetail == null) {
        break missingId;
      }

      id = R.id.clBusinessDetails;
      ConstraintLayout clBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessDetails == null) {
        break missingId;
      }

      id = R.id.clPersonalDetails;
      ConstraintLayout clPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalDetails == null) {
        break missingId;
      }

      id = R.id.constraintDetail;
      ConstraintLayout constraintDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetail == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAll;
      ConstraintLayout constraintLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAll == null) {
        break missingId;
      }

      id = R.id.etBusinessAddress;
      EditText etBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessAddress == null) {
        break missingId;
      }

      id = R.id.etBusinessLocality;
      AutoCompleteTextView etBusinessLocality = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessLocality == null) {
        break missingId;
      }

      id = R.id.etBusinessLocality11;
      TextInputEditText etBusinessLocality11 = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessLocality11 == null) {
        break missingId;
      }

      id = R.id.etBusinessPincode;
      EditText etBusinessPincode = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessPincode == null) {
        break missingId;
      }

      // This resource id is snake case while the field is etDob. The id name is what must match
      // the layout, and renaming the id there leaves R.id.et_dob unresolved.
      id = R.id.et_dob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMonthlyIncome;
      EditText etMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (etMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.etShopName;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.etWorkExperience;
      EditText etWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (etWorkExperience == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBusinessAddress;
      LinearLayout llBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessAddress == null) {
        break missingId;
      }

      id = R.id.llBusinessLocality;
      LinearLayout llBusinessLocality = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessLocality == null) {
        break missingId;
      }

      id = R.id.llBusinessPincode;
      LinearLayout llBusinessPincode = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessPincode == null) {
        break missingId;
      }

      id = R.id.llDob;
      LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llMonthlyIncome;
      LinearLayout llMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPan;
      LinearLayout llPan = ViewBindings.findChildViewById(rootView, id);
      if (llPan == null) {
        break missingId;
      }

      id = R.id.llResiType;
      LinearLayout llResiType = ViewBindings.findChildViewById(rootView, id);
      if (llResiType == null) {
        break missingId;
      }

      id = R.id.llShopName;
      LinearLayout llShopName = ViewBindings.findChildViewById(rootView, id);
      if (llShopName == null) {
        break missingId;
      }

      id = R.id.llShopType;
      LinearLayout llShopType = ViewBindings.findChildViewById(rootView, id);
      if (llShopType == null) {
        break missingId;
      }

      id = R.id.llWorkExperience;
      LinearLayout llWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (llWorkExperience == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.progressBarCircle;
      ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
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

      // Looked up after the three radio buttons above. Lookup order only affects which missing id
      // is reported, not the result when all views are present.
      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rlTnC;
      RelativeLayout rlTnC = ViewBindings.findChildViewById(rootView, id);
      if (rlTnC == null) {
        break missingId;
      }

      id = R.id.spinnerCityState;
      Spinner spinnerCityState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCityState == null) {
        break missingId;
      }

      id = R.id.toolbarUpiProcess;
      Toolbar toolbarUpiProcess = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpiProcess == null) {
        break missingId;
      }

      id = R.id.tvAadhaarAddressLabel;
      AppCompatTextView tvAadhaarAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAadharAddress;
      MaterialTextView tvAadharAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharAddress == null) {
        break missingId;
      }

      id = R.id.tvBusinessAddressLabel;
      AppCompatTextView tvBusinessAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvBusinessDetails;
      MaterialTextView tvBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDetails == null) {
        break missingId;
      }

      id = R.id.tvBusinessLocalityLabel;
      AppCompatTextView tvBusinessLocalityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLocalityLabel == null) {
        break missingId;
      }

      id = R.id.tvBusinessPincodeLabel;
      AppCompatTextView tvBusinessPincodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPincodeLabel == null) {
        break missingId;
      }

      id = R.id.tvBusinessType;
      AppCompatTextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tvBusinessTypeLabel;
      AppCompatTextView tvBusinessTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvDobLabel;
      AppCompatTextView tvDobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDobLabel == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      AppCompatTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      // A snake-case id like et_dob and rg_gender, so searching the layout for tvGender would not
      // find this element.
      id = R.id.tv_gender;
      MaterialTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLabelPersonalDetail;
      MaterialTextView tvLabelPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPersonalDetail == null) {
        break missingId;
      }

      id = R.id.tvMonthlyIncomeLabel;
      AppCompatTextView tvMonthlyIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPanNumber;
      MaterialTextView tvPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNumber == null) {
        break missingId;
      }

      id = R.id.tvPanNumberLabel;
      AppCompatTextView tvPanNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvResidenceType;
      MaterialTextView tvResidenceType = ViewBindings.findChildViewById(rootView, id);
      if (tvResidenceType == null) {
        break missingId;
      }

      id = R.id.tvResidentTypeTitle;
      AppCompatTextView tvResidentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvShopNameLabel;
      AppCompatTextView tvShopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameLabel == null) {
        break missingId;
      }

      // Typed as TextView here, so any TextView subclass in the layout passes the cast.
      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call below means every required view was
      // found.
      id = R.id.tvWorkExperienceLabel;
      AppCompatTextView tvWorkExperienceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperienceLabel == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. If the root is some other ViewGroup,
      // it throws ClassCastException instead of the missing-view NullPointerException.
      return new LayoutBasicDetailsMslBinding((ConstraintLayout) rootView, btnConfirmed,
          checkBoxDeclaration, clBusinessDetail, clBusinessDetails, clPersonalDetails,
          constraintDetail, constraintLayoutAll, etBusinessAddress, etBusinessLocality,
          etBusinessLocality11, etBusinessPincode, etDob, etEmail, etMonthlyIncome, etShopName,
          etWorkExperience, ivBack, llAddress, llBusinessAddress, llBusinessLocality,
          llBusinessPincode, llDob, llEmail, llGender, llMonthlyIncome, llName, llPan, llResiType,
          llShopName, llShopType, llWorkExperience, nsv, progressBarCircle, rbFemale, rbMale,
          rbOther, rgGender, rlTnC, spinnerCityState, toolbarUpiProcess, tvAadhaarAddressLabel,
          tvAadharAddress, tvBusinessAddressLabel, tvBusinessDetails, tvBusinessLocalityLabel,
          tvBusinessPincodeLabel, tvBusinessType, tvBusinessTypeLabel, tvDobLabel, tvEmailTitle,
          tvGender, tvLabelPersonalDetail, tvMonthlyIncomeLabel, tvName, tvNameLabel, tvPanNumber,
          tvPanNumberLabel, tvResidenceType, tvResidentTypeTitle, tvShopNameLabel, tvStep,
          tvWorkExperienceLabel);
    }
    // Reached only through a break. getResourceName turns the stored id into a full resource name,
    // for the earlier example something of the form package:id/checkBoxDeclaration, and throws
    // Resources.NotFoundException if these resources do not know the id. The local variable shares
    // the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. After adding it to the layout, binding again may
    // reveal another missing id further down the list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
