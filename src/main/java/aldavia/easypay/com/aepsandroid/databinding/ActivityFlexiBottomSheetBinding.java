/*
 * Holds typed references to the views of the activity_flexi_bottom_sheet layout, so callers can
 * read and fill a multi-section form without repeated id lookups. Instances come only from bind,
 * which is reached directly or through either inflate overload. inflate creates the view tree,
 * bind looks up each required child by id in a fixed order, and the private constructor stores the
 * results. Because bind throws on the first id it cannot find, every field of a returned object is
 * non-null. The object holds references to the layout's own views, so changes made through a field
 * show up on screen.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final, so an instance stays tied to the one view tree it was bound to. To work
 * with a fresh tree, call bind or inflate again instead of reusing an old binding.
 */
public final class ActivityFlexiBottomSheetBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to RelativeLayout, so a layout whose root
   * has another type fails at that cast with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText edtAnnualIncome;

  @NonNull
  public final EditText edtBusinessExperience;

  /**
   * Several edt-prefixed fields are typed Spinner, not EditText. Code reading them must use the
   * Spinner selection methods, because they have no getText.
   */
  @NonNull
  public final Spinner edtBusinessOwnershipType;

  @NonNull
  public final Spinner edtBusinessType;

  @NonNull
  public final EditText edtBusinessTypeSelect;

  @NonNull
  public final EditText edtDOB;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final Spinner edtGender;

  @NonNull
  public final EditText edtHouseNumber;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtLoanAmount;

  @NonNull
  public final EditText edtLoanPurposeReason;

  @NonNull
  public final Spinner edtLoanTenure;

  @NonNull
  public final EditText edtMailId;

  @NonNull
  public final Spinner edtMaritalStatus;

  @NonNull
  public final EditText edtMiddleName;

  @NonNull
  public final EditText edtPinCode;

  @NonNull
  public final Spinner edtPurposeOfLoan;

  @NonNull
  public final Spinner edtQualification;

  @NonNull
  public final EditText edtQualificationValue;

  @NonNull
  public final Spinner edtResidenceOwnerType;

  @NonNull
  public final EditText edtResidentHouseNumber;

  @NonNull
  public final EditText edtResidentLandmark;

  @NonNull
  public final EditText edtResidentPinCode;

  @NonNull
  public final EditText edtResidentStreetArea;

  @NonNull
  public final Spinner edtResidentType;

  @NonNull
  public final EditText edtShopOwnerName;

  @NonNull
  public final Spinner edtShopOwnerType;

  @NonNull
  public final EditText edtStayDuration;

  @NonNull
  public final EditText edtStreetArea;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivDownArrowFlexi;

  /**
   * The four LinearLayout containers are held only as references. Nothing here changes their
   * visibility or children, so showing or hiding a section is left to the caller.
   */
  @NonNull
  public final LinearLayout llBusinessDetailsContainer;

  @NonNull
  public final LinearLayout llOtherDetailsContainer;

  @NonNull
  public final LinearLayout llPersonalDetailsContainer;

  @NonNull
  public final LinearLayout llResidenceDetailsContainer;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerResidentCity;

  /**
   * tvResidentState and tvState are typed EditText despite their prefix, so getText on them
   * returns an Editable like the other text fields.
   */
  @NonNull
  public final EditText tvResidentState;

  @NonNull
  public final EditText tvState;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null. The
   * parameter order matches the lookup order in bind and the assignment order below.
   */
  private ActivityFlexiBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ImageView closeButton,
      @NonNull EditText edtAnnualIncome, @NonNull EditText edtBusinessExperience,
      @NonNull Spinner edtBusinessOwnershipType, @NonNull Spinner edtBusinessType,
      @NonNull EditText edtBusinessTypeSelect, @NonNull EditText edtDOB,
      @NonNull EditText edtFirstName, @NonNull Spinner edtGender, @NonNull EditText edtHouseNumber,
      @NonNull EditText edtLastName, @NonNull EditText edtLoanAmount,
      @NonNull EditText edtLoanPurposeReason, @NonNull Spinner edtLoanTenure,
      @NonNull EditText edtMailId, @NonNull Spinner edtMaritalStatus,
      @NonNull EditText edtMiddleName, @NonNull EditText edtPinCode,
      @NonNull Spinner edtPurposeOfLoan, @NonNull Spinner edtQualification,
      @NonNull EditText edtQualificationValue, @NonNull Spinner edtResidenceOwnerType,
      @NonNull EditText edtResidentHouseNumber, @NonNull EditText edtResidentLandmark,
      @NonNull EditText edtResidentPinCode, @NonNull EditText edtResidentStreetArea,
      @NonNull Spinner edtResidentType, @NonNull EditText edtShopOwnerName,
      @NonNull Spinner edtShopOwnerType, @NonNull EditText edtStayDuration,
      @NonNull EditText edtStreetArea, @NonNull TextView header,
      @NonNull ImageView ivDownArrowFlexi, @NonNull LinearLayout llBusinessDetailsContainer,
      @NonNull LinearLayout llOtherDetailsContainer,
      @NonNull LinearLayout llPersonalDetailsContainer,
      @NonNull LinearLayout llResidenceDetailsContainer, @NonNull Spinner spinnerCity,
      @NonNull Spinner spinnerResidentCity, @NonNull EditText tvResidentState,
      @NonNull EditText tvState) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.closeButton = closeButton;
    this.edtAnnualIncome = edtAnnualIncome;
    this.edtBusinessExperience = edtBusinessExperience;
    this.edtBusinessOwnershipType = edtBusinessOwnershipType;
    this.edtBusinessType = edtBusinessType;
    this.edtBusinessTypeSelect = edtBusinessTypeSelect;
    this.edtDOB = edtDOB;
    this.edtFirstName = edtFirstName;
    this.edtGender = edtGender;
    this.edtHouseNumber = edtHouseNumber;
    this.edtLastName = edtLastName;
    this.edtLoanAmount = edtLoanAmount;
    this.edtLoanPurposeReason = edtLoanPurposeReason;
    this.edtLoanTenure = edtLoanTenure;
    this.edtMailId = edtMailId;
    this.edtMaritalStatus = edtMaritalStatus;
    this.edtMiddleName = edtMiddleName;
    this.edtPinCode = edtPinCode;
    this.edtPurposeOfLoan = edtPurposeOfLoan;
    this.edtQualification = edtQualification;
    this.edtQualificationValue = edtQualificationValue;
    this.edtResidenceOwnerType = edtResidenceOwnerType;
    this.edtResidentHouseNumber = edtResidentHouseNumber;
    this.edtResidentLandmark = edtResidentLandmark;
    this.edtResidentPinCode = edtResidentPinCode;
    this.edtResidentStreetArea = edtResidentStreetArea;
    this.edtResidentType = edtResidentType;
    this.edtShopOwnerName = edtShopOwnerName;
    this.edtShopOwnerType = edtShopOwnerType;
    this.edtStayDuration = edtStayDuration;
    this.edtStreetArea = edtStreetArea;
    this.header = header;
    this.ivDownArrowFlexi = ivDownArrowFlexi;
    this.llBusinessDetailsContainer = llBusinessDetailsContainer;
    this.llOtherDetailsContainer = llOtherDetailsContainer;
    this.llPersonalDetailsContainer = llPersonalDetailsContainer;
    this.llResidenceDetailsContainer = llResidenceDetailsContainer;
    this.spinnerCity = spinnerCity;
    this.spinnerResidentCity = spinnerResidentCity;
    this.tvResidentState = tvResidentState;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and attaches the root
   * nowhere. The caller must add getRoot to a container or window itself.
   */
  @NonNull
  public static ActivityFlexiBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexiBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's own root rather
    // than parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_flexi_bottom_sheet, parent, false);
    if (attachToParent) {
      // Attaching here instead of in the inflater keeps root, not parent, as the view passed to
      // bind. parent must be non-null whenever attachToParent is true, because addView is called
      // on it.
      parent.addView(root);
    }
    // bind may throw after the root has already been added to parent, so a missing view leaves the
    // partly set-up tree attached.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants include all the ids below, such as a tree inflated
   * elsewhere, as long as rootView itself is a RelativeLayout.
   */
  @NonNull
  public static ActivityFlexiBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A labeled block takes the place of early returns. Each break missingId skips the return at
    // the block's end and falls through to the exception, while a run that finds every view
    // returns from inside the block.
    missingId: {
      id = R.id.btnUpdate;
      // findChildViewById is generic, so the cast to AppCompatButton happens at this assignment.
      // If the layout uses this id for a view of another class, the failure is a
      // ClassCastException here rather than a null.
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edtAnnualIncome;
      EditText edtAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtAnnualIncome == null) {
        break missingId;
      }

      id = R.id.edtBusinessExperience;
      EditText edtBusinessExperience = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessExperience == null) {
        break missingId;
      }

      id = R.id.edtBusinessOwnershipType;
      Spinner edtBusinessOwnershipType = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessOwnershipType == null) {
        break missingId;
      }

      id = R.id.edtBusinessType;
      Spinner edtBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessType == null) {
        break missingId;
      }

      id = R.id.edtBusinessTypeSelect;
      EditText edtBusinessTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessTypeSelect == null) {
        break missingId;
      }

      // Example: if the layout lacked edtDOB, the eight lookups before it would succeed, id would
      // be set to R.id.edtDOB, this lookup would return null, and the break would send that id to
      // the message built after the block.
      id = R.id.edtDOB;
      EditText edtDOB = ViewBindings.findChildViewById(rootView, id);
      if (edtDOB == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtGender;
      Spinner edtGender = ViewBindings.findChildViewById(rootView, id);
      if (edtGender == null) {
        break missingId;
      }

      id = R.id.edtHouseNumber;
      EditText edtHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtHouseNumber == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.edtMailId;
      EditText edtMailId = ViewBindings.findChildViewById(rootView, id);
      if (edtMailId == null) {
        break missingId;
      }

      id = R.id.edtMaritalStatus;
      Spinner edtMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (edtMaritalStatus == null) {
        break missingId;
      }

      id = R.id.edtMiddleName;
      EditText edtMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (edtMiddleName == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      EditText edtPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPinCode == null) {
        break missingId;
      }

      id = R.id.edtPurposeOfLoan;
      Spinner edtPurposeOfLoan = ViewBindings.findChildViewById(rootView, id);
      if (edtPurposeOfLoan == null) {
        break missingId;
      }

      id = R.id.edtQualification;
      Spinner edtQualification = ViewBindings.findChildViewById(rootView, id);
      if (edtQualification == null) {
        break missingId;
      }

      id = R.id.edtQualificationValue;
      EditText edtQualificationValue = ViewBindings.findChildViewById(rootView, id);
      if (edtQualificationValue == null) {
        break missingId;
      }

      id = R.id.edtResidenceOwnerType;
      Spinner edtResidenceOwnerType = ViewBindings.findChildViewById(rootView, id);
      if (edtResidenceOwnerType == null) {
        break missingId;
      }

      id = R.id.edtResidentHouseNumber;
      EditText edtResidentHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtResidentHouseNumber == null) {
        break missingId;
      }

      id = R.id.edtResidentLandmark;
      EditText edtResidentLandmark = ViewBindings.findChildViewById(rootView, id);
      if (edtResidentLandmark == null) {
        break missingId;
      }

      id = R.id.edtResidentPinCode;
      EditText edtResidentPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtResidentPinCode == null) {
        break missingId;
      }

      id = R.id.edtResidentStreetArea;
      EditText edtResidentStreetArea = ViewBindings.findChildViewById(rootView, id);
      if (edtResidentStreetArea == null) {
        break missingId;
      }

      id = R.id.edtResidentType;
      Spinner edtResidentType = ViewBindings.findChildViewById(rootView, id);
      if (edtResidentType == null) {
        break missingId;
      }

      id = R.id.edtShopOwnerName;
      EditText edtShopOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (edtShopOwnerName == null) {
        break missingId;
      }

      id = R.id.edtShopOwnerType;
      Spinner edtShopOwnerType = ViewBindings.findChildViewById(rootView, id);
      if (edtShopOwnerType == null) {
        break missingId;
      }

      id = R.id.edtStayDuration;
      EditText edtStayDuration = ViewBindings.findChildViewById(rootView, id);
      if (edtStayDuration == null) {
        break missingId;
      }

      id = R.id.edtStreetArea;
      EditText edtStreetArea = ViewBindings.findChildViewById(rootView, id);
      if (edtStreetArea == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivDownArrowFlexi;
      ImageView ivDownArrowFlexi = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrowFlexi == null) {
        break missingId;
      }

      // The containers are checked like any other view. Removing a whole section from the layout
      // therefore makes bind fail, even if the caller never uses that section's fields.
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

      id = R.id.tvResidentState;
      EditText tvResidentState = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentState == null) {
        break missingId;
      }

      id = R.id.tvState;
      EditText tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Many neighbouring arguments share a type,
      // EditText or Spinner, so swapping two of them would still compile; the order must match the
      // constructor's parameter list exactly.
      return new ActivityFlexiBottomSheetBinding((RelativeLayout) rootView, btnUpdate, closeButton,
          edtAnnualIncome, edtBusinessExperience, edtBusinessOwnershipType, edtBusinessType,
          edtBusinessTypeSelect, edtDOB, edtFirstName, edtGender, edtHouseNumber, edtLastName,
          edtLoanAmount, edtLoanPurposeReason, edtLoanTenure, edtMailId, edtMaritalStatus,
          edtMiddleName, edtPinCode, edtPurposeOfLoan, edtQualification, edtQualificationValue,
          edtResidenceOwnerType, edtResidentHouseNumber, edtResidentLandmark, edtResidentPinCode,
          edtResidentStreetArea, edtResidentType, edtShopOwnerName, edtShopOwnerType,
          edtStayDuration, edtStreetArea, header, ivDownArrowFlexi, llBusinessDetailsContainer,
          llOtherDetailsContainer, llPersonalDetailsContainer, llResidenceDetailsContainer,
          spinnerCity, spinnerResidentCity, tvResidentState, tvState);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching that type also catches a layout
    // mismatch. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
