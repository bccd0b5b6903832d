/*
 * Binds the views of the activity_arthmate_preview_edit layout to typed final fields, so calling
 * code can reach each input, spinner, button, container and error view without doing its own
 * lookups. A caller either passes a LayoutInflater to inflate, which builds the tree from
 * R.layout.activity_arthmate_preview_edit and hands its root to bind, or calls bind directly on a
 * tree that already exists. bind looks up each required ID under the root in a fixed order and
 * wraps each included error layout in a LayoutErrorTextViewBinding. It builds the object only
 * after every lookup succeeds. A missing view aborts the whole binding with a NullPointerException
 * naming that view's resource, so a partly filled binding is never returned.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ViewBinding so that getRoot exposes the layout root; the object holds nothing beyond
 * references fixed at construction, so each binding stays tied to the one view tree it was built
 * from.
 */
public final class ActivityArthmatePreviewEditBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is a RelativeLayout because bind casts the root it receives to that
   * type, and it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each LayoutErrorTextViewBinding field is the nested binding of an included error layout, not a
   * raw View; bind finds the include's root by ID and wraps it, so callers reach its contents
   * through this nested object.
   */
  @NonNull
  public final LayoutErrorTextViewBinding annualIncomeError;

  /**
   * Declared as AppCompatButton, so the view under R.id.btnUpdate must be of that class or a
   * subclass for the typed assignment in bind to hold.
   */
  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final LayoutErrorTextViewBinding businessExperienceError;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LayoutErrorTextViewBinding dobError;

  @NonNull
  public final TextInputEditText edtAnnualIncome;

  @NonNull
  public final TextInputEditText edtBusinessExperience;

  /**
   * Despite the edt prefix this field is a Spinner, not a text field, so its value comes from the
   * Spinner selection API rather than getText; the same holds for edtLoanTenure, edtPurposeOfLoan,
   * edtResidentType and edtShopOwnerType.
   */
  @NonNull
  public final Spinner edtBusinessType;

  /**
   * A TextInputEditText held alongside the Spinner edtBusinessType; the two are separate views
   * with separate IDs, and the binding keeps no link between them.
   */
  @NonNull
  public final TextInputEditText edtBusinessTypeSelect;

  @NonNull
  public final TextInputEditText edtDob;

  @NonNull
  public final TextInputEditText edtEmailId;

  @NonNull
  public final TextInputEditText edtFatherSpouseName;

  @NonNull
  public final TextInputEditText edtHouseNumber;

  @NonNull
  public final TextInputEditText edtLastName;

  /**
   * edtLoanAmount and edtLoanPurposeReason are declared as plain EditText, unlike most text inputs
   * here, so only the EditText API is reachable through these fields without a cast.
   */
  @NonNull
  public final EditText edtLoanAmount;

  @NonNull
  public final EditText edtLoanPurposeReason;

  @NonNull
  public final Spinner edtLoanTenure;

  @NonNull
  public final TextInputEditText edtPinCode;

  @NonNull
  public final Spinner edtPurposeOfLoan;

  @NonNull
  public final TextInputEditText edtResidentHouseNumber;

  @NonNull
  public final TextInputEditText edtResidentLandmark;

  @NonNull
  public final TextInputEditText edtResidentPinCode;

  @NonNull
  public final TextInputEditText edtResidentStreetArea;

  @NonNull
  public final Spinner edtResidentType;

  @NonNull
  public final Spinner edtShopOwnerType;

  /**
   * Inputs and error bindings pair up by name, for example edtStayDuration with stayDurationError,
   * but the binding draws no link between them; code that shows an error must pick the matching
   * error binding itself, and some inputs such as edtLoanAmount have no error binding at all.
   */
  @NonNull
  public final TextInputEditText edtStayDuration;

  @NonNull
  public final TextInputEditText edtStreetArea;

  @NonNull
  public final LayoutErrorTextViewBinding emailIdError;

  @NonNull
  public final LayoutErrorTextViewBinding fatherSpouseNameError;

  @NonNull
  public final LayoutErrorTextViewBinding houseNumberError;

  @NonNull
  public final LayoutErrorTextViewBinding lastNameError;

  /**
   * The four ll containers are bound like any other view, so a layout missing one of them fails
   * bind just as a missing input does.
   */
  @NonNull
  public final LinearLayout llBusinessDetailsContainer;

  @NonNull
  public final LinearLayout llOtherDetailsContainer;

  @NonNull
  public final LinearLayout llPersonalDetailsContainer;

  @NonNull
  public final LinearLayout llResidenceDetailsContainer;

  /**
   * Two parallel sets exist, one with the resident prefix and one without, for example
   * pinCodeError and residentPinCodeError; swapping them attaches an error to the other set of
   * inputs.
   */
  @NonNull
  public final LayoutErrorTextViewBinding pinCodeError;

  @NonNull
  public final LayoutErrorTextViewBinding residentHouseNumberError;

  @NonNull
  public final LayoutErrorTextViewBinding residentLandmarkError;

  @NonNull
  public final LayoutErrorTextViewBinding residentPinCodeError;

  @NonNull
  public final LayoutErrorTextViewBinding residentStateError;

  @NonNull
  public final LayoutErrorTextViewBinding residentStreetAreaError;

  /**
   * spinnerCity and spinnerResidentCity follow the same split between a plain set and a resident
   * set as the error bindings.
   */
  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerResidentCity;

  @NonNull
  public final LayoutErrorTextViewBinding stateError;

  @NonNull
  public final LayoutErrorTextViewBinding stayDurationError;

  @NonNull
  public final LayoutErrorTextViewBinding streetAreaError;

  /**
   * Despite the tv prefix, tvResidentState and tvState are typed as TextInputEditText, so they are
   * read through getText like the edt text fields.
   */
  @NonNull
  public final TextInputEditText tvResidentState;

  @NonNull
  public final TextInputEditText tvState;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a non-null view
   * found in the tree; the constructor itself only stores references and checks nothing.
   */
  private ActivityArthmatePreviewEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutErrorTextViewBinding annualIncomeError, @NonNull AppCompatButton btnUpdate,
      @NonNull LayoutErrorTextViewBinding businessExperienceError, @NonNull ImageView closeButton,
      @NonNull LayoutErrorTextViewBinding dobError, @NonNull TextInputEditText edtAnnualIncome,
      @NonNull TextInputEditText edtBusinessExperience, @NonNull Spinner edtBusinessType,
      @NonNull TextInputEditText edtBusinessTypeSelect, @NonNull TextInputEditText edtDob,
      @NonNull TextInputEditText edtEmailId, @NonNull TextInputEditText edtFatherSpouseName,
      @NonNull TextInputEditText edtHouseNumber, @NonNull TextInputEditText edtLastName,
      @NonNull EditText edtLoanAmount, @NonNull EditText edtLoanPurposeReason,
      @NonNull Spinner edtLoanTenure, @NonNull TextInputEditText edtPinCode,
      @NonNull Spinner edtPurposeOfLoan, @NonNull TextInputEditText edtResidentHouseNumber,
      @NonNull TextInputEditText edtResidentLandmark, @NonNull TextInputEditText edtResidentPinCode,
      @NonNull TextInputEditText edtResidentStreetArea, @NonNull Spinner edtResidentType,
      @NonNull Spinner edtShopOwnerType, @NonNull TextInputEditText edtStayDuration,
      @NonNull TextInputEditText edtStreetArea, @NonNull LayoutErrorTextViewBinding emailIdError,
      @NonNull LayoutErrorTextViewBinding fatherSpouseNameError,
      @NonNull LayoutErrorTextViewBinding houseNumberError,
      @NonNull LayoutErrorTextViewBinding lastNameError,
      @NonNull LinearLayout llBusinessDetailsContainer,
      @NonNull LinearLayout llOtherDetailsContainer,
      @NonNull LinearLayout llPersonalDetailsContainer,
      @NonNull LinearLayout llResidenceDetailsContainer,
      @NonNull LayoutErrorTextViewBinding pinCodeError,
      @NonNull LayoutErrorTextViewBinding residentHouseNumberError,
      @NonNull LayoutErrorTextViewBinding residentLandmarkError,
      @NonNull LayoutErrorTextViewBinding residentPinCodeError,
      @NonNull LayoutErrorTextViewBinding residentStateError,
      @NonNull LayoutErrorTextViewBinding residentStreetAreaError, @NonNull Spinner spinnerCity,
      @NonNull Spinner spinnerResidentCity, @NonNull LayoutErrorTextViewBinding stateError,
      @NonNull LayoutErrorTextViewBinding stayDurationError,
      @NonNull LayoutErrorTextViewBinding streetAreaError,
      @NonNull TextInputEditText tvResidentState, @NonNull TextInputEditText tvState) {
    // Assignments map one to one onto the parameters; adding a view means changing the field list,
    // this block and the constructor call in bind together, and a final field left unassigned does
    // not compile.
    this.rootView = rootView;
    this.annualIncomeError = annualIncomeError;
    this.btnUpdate = btnUpdate;
    this.businessExperienceError = businessExperienceError;
    this.closeButton = closeButton;
    this.dobError = dobError;
    this.edtAnnualIncome = edtAnnualIncome;
    this.edtBusinessExperience = edtBusinessExperience;
    this.edtBusinessType = edtBusinessType;
    this.edtBusinessTypeSelect = edtBusinessTypeSelect;
    this.edtDob = edtDob;
    this.edtEmailId = edtEmailId;
    this.edtFatherSpouseName = edtFatherSpouseName;
    this.edtHouseNumber = edtHouseNumber;
    this.edtLastName = edtLastName;
    this.edtLoanAmount = edtLoanAmount;
    this.edtLoanPurposeReason = edtLoanPurposeReason;
    this.edtLoanTenure = edtLoanTenure;
    this.edtPinCode = edtPinCode;
    this.edtPurposeOfLoan = edtPurposeOfLoan;
    this.edtResidentHouseNumber = edtResidentHouseNumber;
    this.edtResidentLandmark = edtResidentLandmark;
    this.edtResidentPinCode = edtResidentPinCode;
    this.edtResidentStreetArea = edtResidentStreetArea;
    this.edtResidentType = edtResidentType;
    this.edtShopOwnerType = edtShopOwnerType;
    this.edtStayDuration = edtStayDuration;
    this.edtStreetArea = edtStreetArea;
    this.emailIdError = emailIdError;
    this.fatherSpouseNameError = fatherSpouseNameError;
    this.houseNumberError = houseNumberError;
    this.lastNameError = lastNameError;
    this.llBusinessDetailsContainer = llBusinessDetailsContainer;
    this.llOtherDetailsContainer = llOtherDetailsContainer;
    this.llPersonalDetailsContainer = llPersonalDetailsContainer;
    this.llResidenceDetailsContainer = llResidenceDetailsContainer;
    this.pinCodeError = pinCodeError;
    this.residentHouseNumberError = residentHouseNumberError;
    this.residentLandmarkError = residentLandmarkError;
    this.residentPinCodeError = residentPinCodeError;
    this.residentStateError = residentStateError;
    this.residentStreetAreaError = residentStreetAreaError;
    this.spinnerCity = spinnerCity;
    this.spinnerResidentCity = spinnerResidentCity;
    this.stateError = stateError;
    this.stayDurationError = stayDurationError;
    this.streetAreaError = streetAreaError;
    this.tvResidentState = tvResidentState;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact RelativeLayout that was passed to bind; the narrower return type lets
    // callers use it as a RelativeLayout without casting.
    return rootView;
  }

  @NonNull
  public static ActivityArthmatePreviewEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_ attributes get no
    // LayoutParams from a container; suited to callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArthmatePreviewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because with true LayoutInflater.inflate returns the
    // parent instead of the inflated root, and bind would then search and cast the wrong view;
    // passing parent still lets LayoutParams be generated from the layout's attributes.
    View root = inflater.inflate(R.layout.activity_arthmate_preview_edit, parent, false);
    // Attachment is done here instead, after inflation; when attachToParent is true the caller
    // must supply a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, and searches only that root's subtree, so
    // other children of the parent never satisfy a lookup.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that uses this layout's IDs, not only one produced by
   * inflate, but the root passed in must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivityArthmatePreviewEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // A labeled block stands in for deeply nested ifs: any break jumps past the return to the
    // error path below, and the block can only finish normally through its return.
    missingId: {
      // Each step sets id before the lookup, so on a break id already names the view that failed;
      // putting the assignment after the lookup would report the previous view's ID instead.
      id = R.id.annualIncomeError;
      // Error views are fetched as plain View because each is the root of an included layout; the
      // nested bind on the following line then resolves that include's own child views.
      View annualIncomeError = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeError == null) {
        break missingId;
      }
      // Wrapping follows right after the null check, so a failure inside
      // LayoutErrorTextViewBinding.bind surfaces before any of the later lookups run.
      LayoutErrorTextViewBinding binding_annualIncomeError = LayoutErrorTextViewBinding.bind(annualIncomeError);

      id = R.id.btnUpdate;
      // findChildViewById is generic, so the result is cast to AppCompatButton at this assignment;
      // a view of another type under this ID raises ClassCastException here rather than the
      // missing-view error.
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.businessExperienceError;
      View businessExperienceError = ViewBindings.findChildViewById(rootView, id);
      if (businessExperienceError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_businessExperienceError = LayoutErrorTextViewBinding.bind(businessExperienceError);

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dobError;
      View dobError = ViewBindings.findChildViewById(rootView, id);
      if (dobError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_dobError = LayoutErrorTextViewBinding.bind(dobError);

      // Lookups run in alphabetical order of ID name and only the first absent one is reported: if
      // edtDob and tvState were both missing, the exception would name edtDob and tvState would
      // never be checked.
      id = R.id.edtAnnualIncome;
      TextInputEditText edtAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtAnnualIncome == null) {
        break missingId;
      }

      id = R.id.edtBusinessExperience;
      TextInputEditText edtBusinessExperience = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessExperience == null) {
        break missingId;
      }

      id = R.id.edtBusinessType;
      // Assigned to a Spinner local, so the view under this ID must be a Spinner even though its
      // name starts with edt.
      Spinner edtBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessType == null) {
        break missingId;
      }

      id = R.id.edtBusinessTypeSelect;
      TextInputEditText edtBusinessTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessTypeSelect == null) {
        break missingId;
      }

      id = R.id.edtDob;
      TextInputEditText edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      TextInputEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edtFatherSpouseName;
      TextInputEditText edtFatherSpouseName = ViewBindings.findChildViewById(rootView, id);
      if (edtFatherSpouseName == null) {
        break missingId;
      }

      id = R.id.edtHouseNumber;
      TextInputEditText edtHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtHouseNumber == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtLoanAmount;
      EditText edtLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtLoanAmount == null) {
        break missingId;
      }

      id = R.id.edtLoanPurposeReason;
      EditText edtLoanPurposeReason = ViewBindings.findChildViewById(rootView, id);
      if (edtLoanPurposeReason == null) {
        break missingId;
      }

      id = R.id.edtLoanTenure;
      Spinner edtLoanTenure = ViewBindings.findChildViewById(rootView, id);
      if (edtLoanTenure == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      TextInputEditText edtPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPinCode == null) {
        break missingId;
      }

      id = R.id.edtPurposeOfLoan;
      Spinner edtPurposeOfLoan = ViewBindings.findChildViewById(rootView, id);
      if (edtPurposeOfLoan == null) {
        break missingId;
      }

      id = R.id.edtResidentHouseNumber;
      TextInputEditText edtResidentHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtResidentHouseNumber == null) {
        break missingId;
      }

      id = R.id.edtResidentLandmark;
      TextInputEditText edtResidentLandmark = ViewBindings.findChildViewById(rootView, id);
      if (edtResidentLandmark == null) {
        break missingId;
      }

      id = R.id.edtResidentPinCode;
      TextInputEditText edtResidentPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtResidentPinCode == null) {
        break missingId;
      }

      id = R.id.edtResidentStreetArea;
      TextInputEditText edtResidentStreetArea = ViewBindings.findChildViewById(rootView, id);
      if (edtResidentStreetArea == null) {
        break missingId;
      }

      id = R.id.edtResidentType;
      Spinner edtResidentType = ViewBindings.findChildViewById(rootView, id);
      if (edtResidentType == null) {
        break missingId;
      }

      id = R.id.edtShopOwnerType;
      Spinner edtShopOwnerType = ViewBindings.findChildViewById(rootView, id);
      if (edtShopOwnerType == null) {
        break missingId;
      }

      id = R.id.edtStayDuration;
      TextInputEditText edtStayDuration = ViewBindings.findChildViewById(rootView, id);
      if (edtStayDuration == null) {
        break missingId;
      }

      id = R.id.edtStreetArea;
      TextInputEditText edtStreetArea = ViewBindings.findChildViewById(rootView, id);
      if (edtStreetArea == null) {
        break missingId;
      }

      // From here the error entries repeat the find-then-wrap pattern; the raw View local is used
      // only for wrapping, and only the nested binding reaches the constructor.
      id = R.id.emailIdError;
      View emailIdError = ViewBindings.findChildViewById(rootView, id);
      if (emailIdError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_emailIdError = LayoutErrorTextViewBinding.bind(emailIdError);

      id = R.id.fatherSpouseNameError;
      View fatherSpouseNameError = ViewBindings.findChildViewById(rootView, id);
      if (fatherSpouseNameError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_fatherSpouseNameError = LayoutErrorTextViewBinding.bind(fatherSpouseNameError);

      id = R.id.houseNumberError;
      View houseNumberError = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_houseNumberError = LayoutErrorTextViewBinding.bind(houseNumberError);

      id = R.id.lastNameError;
      View lastNameError = ViewBindings.findChildViewById(rootView, id);
      if (lastNameError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_lastNameError = LayoutErrorTextViewBinding.bind(lastNameError);

      // Containers are looked up by ID like inputs, with no check of their children; a container
      // present but empty still binds.
      id = R.id.llBusinessDetailsContainer;
      LinearLayout llBusinessDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessDetailsContainer == null) {
        break missingId;
      }

      id = R.id.llOtherDetailsContainer;
      LinearLayout llOtherDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOtherDetailsContainer == null) {
        break missingId;
      }

      id = R.id.llPersonalDetailsContainer;
      LinearLayout llPersonalDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalDetailsContainer == null) {
        break missingId;
      }

      id = R.id.llResidenceDetailsContainer;
      LinearLayout llResidenceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llResidenceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.pinCodeError;
      View pinCodeError = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_pinCodeError = LayoutErrorTextViewBinding.bind(pinCodeError);

      id = R.id.residentHouseNumberError;
      View residentHouseNumberError = ViewBindings.findChildViewById(rootView, id);
      if (residentHouseNumberError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_residentHouseNumberError = LayoutErrorTextViewBinding.bind(residentHouseNumberError);

      id = R.id.residentLandmarkError;
      View residentLandmarkError = ViewBindings.findChildViewById(rootView, id);
      if (residentLandmarkError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_residentLandmarkError = LayoutErrorTextViewBinding.bind(residentLandmarkError);

      id = R.id.residentPinCodeError;
      View residentPinCodeError = ViewBindings.findChildViewById(rootView, id);
      if (residentPinCodeError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_residentPinCodeError = LayoutErrorTextViewBinding.bind(residentPinCodeError);

      id = R.id.residentStateError;
      View residentStateError = ViewBindings.findChildViewById(rootView, id);
      if (residentStateError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_residentStateError = LayoutErrorTextViewBinding.bind(residentStateError);

      id = R.id.residentStreetAreaError;
      View residentStreetAreaError = ViewBindings.findChildViewById(rootView, id);
      if (residentStreetAreaError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_residentStreetAreaError = LayoutErrorTextViewBinding.bind(residentStreetAreaError);

      // Both city spinners are required; a layout with only one of them fails at the first one
      // missing in alphabetical order.
      id = R.id.spinnerCity;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinnerResidentCity;
      Spinner spinnerResidentCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerResidentCity == null) {
        break missingId;
      }

      id = R.id.stateError;
      View stateError = ViewBindings.findChildViewById(rootView, id);
      if (stateError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_stateError = LayoutErrorTextViewBinding.bind(stateError);

      id = R.id.stayDurationError;
      View stayDurationError = ViewBindings.findChildViewById(rootView, id);
      if (stayDurationError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_stayDurationError = LayoutErrorTextViewBinding.bind(stayDurationError);

      id = R.id.streetAreaError;
      View streetAreaError = ViewBindings.findChildViewById(rootView, id);
      if (streetAreaError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_streetAreaError = LayoutErrorTextViewBinding.bind(streetAreaError);

      // The resident state view is bound as a TextInputEditText, and its matching error binding
      // residentStateError was already resolved earlier in the sequence.
      id = R.id.tvResidentState;
      TextInputEditText tvResidentState = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentState == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found and no local
      // passed to the constructor is null.
      id = R.id.tvState;
      TextInputEditText tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only here, so a root of another type fails after all lookups
      // succeed, with ClassCastException instead of the missing-view message; argument order must
      // match the constructor exactly, since many parameters share a type and a swap would still
      // compile while binding the wrong view.
      return new ActivityArthmatePreviewEditBinding((RelativeLayout) rootView,
          binding_annualIncomeError, btnUpdate, binding_businessExperienceError, closeButton,
          binding_dobError, edtAnnualIncome, edtBusinessExperience, edtBusinessType,
          edtBusinessTypeSelect, edtDob, edtEmailId, edtFatherSpouseName, edtHouseNumber,
          edtLastName, edtLoanAmount, edtLoanPurposeReason, edtLoanTenure, edtPinCode,
          edtPurposeOfLoan, edtResidentHouseNumber, edtResidentLandmark, edtResidentPinCode,
          edtResidentStreetArea, edtResidentType, edtShopOwnerType, edtStayDuration, edtStreetArea,
          binding_emailIdError, binding_fatherSpouseNameError, binding_houseNumberError,
          binding_lastNameError, llBusinessDetailsContainer, llOtherDetailsContainer,
          llPersonalDetailsContainer, llResidenceDetailsContainer, binding_pinCodeError,
          binding_residentHouseNumberError, binding_residentLandmarkError,
          binding_residentPinCodeError, binding_residentStateError, binding_residentStreetAreaError,
          spinnerCity, spinnerResidentCity, binding_stateError, binding_stayDurationError,
          binding_streetAreaError, tvResidentState, tvState);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind and on every field,
    // so no binding object ever exists for a tree missing any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
