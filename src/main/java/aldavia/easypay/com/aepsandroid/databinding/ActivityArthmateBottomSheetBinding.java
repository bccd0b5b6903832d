/*
 * Connects one layout resource to typed, final references for its form widgets: EditText and
 * Spinner inputs, four section LinearLayouts, a NestedScrollView, a close ImageView and an update
 * button. Both inflate overloads inflate the layout and hand the result to bind. bind looks up
 * every required id under the root and only then calls the private constructor, so an instance
 * never holds a null field. If any id is absent, bind throws a NullPointerException carrying that
 * id's resource name instead of returning a partial binding. The references are final and never
 * change after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityArthmateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText edtAnnualIncome;

  @NonNull
  public final EditText edtBusinessExperience;

  /**
   * Typed as Spinner despite its edt prefix, as are edtBusinessType, edtLoanTenure,
   * edtMaritalStatus, edtPurposeOfLoan, edtQualification, edtResidentType and edtShopOwnerType.
   * Callers must read these through a Spinner's selection, not as text fields.
   */
  @NonNull
  public final Spinner edtBusinessOwnershipType;

  @NonNull
  public final Spinner edtBusinessType;

  @NonNull
  public final EditText edtBusinessTypeSelect;

  @NonNull
  public final EditText edtHouseNumber;

  @NonNull
  public final EditText edtLoanAmount;

  @NonNull
  public final EditText edtLoanPurposeReason;

  @NonNull
  public final Spinner edtLoanTenure;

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
  public final LinearLayout llBusinessDetailsContainer;

  @NonNull
  public final LinearLayout llOtherDetailsContainer;

  @NonNull
  public final LinearLayout llPersonalDetailsContainer;

  @NonNull
  public final LinearLayout llResidenceDetailsContainer;

  @NonNull
  public final NestedScrollView nestesSVid;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerResidentCity;

  /**
   * Typed as EditText despite the tv prefix, as is tvState, so it is read and written as an
   * editable text field rather than a plain TextView.
   */
  @NonNull
  public final EditText tvResidentState;

  @NonNull
  public final EditText tvState;

  private ActivityArthmateBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSheetContainer, @NonNull AppCompatButton btnUpdate,
      @NonNull ImageView closeButton, @NonNull EditText edtAnnualIncome,
      @NonNull EditText edtBusinessExperience, @NonNull Spinner edtBusinessOwnershipType,
      @NonNull Spinner edtBusinessType, @NonNull EditText edtBusinessTypeSelect,
      @NonNull EditText edtHouseNumber, @NonNull EditText edtLoanAmount,
      @NonNull EditText edtLoanPurposeReason, @NonNull Spinner edtLoanTenure,
      @NonNull Spinner edtMaritalStatus, @NonNull EditText edtMiddleName,
      @NonNull EditText edtPinCode, @NonNull Spinner edtPurposeOfLoan,
      @NonNull Spinner edtQualification, @NonNull EditText edtQualificationValue,
      @NonNull EditText edtResidentHouseNumber, @NonNull EditText edtResidentLandmark,
      @NonNull EditText edtResidentPinCode, @NonNull EditText edtResidentStreetArea,
      @NonNull Spinner edtResidentType, @NonNull EditText edtShopOwnerName,
      @NonNull Spinner edtShopOwnerType, @NonNull EditText edtStayDuration,
      @NonNull EditText edtStreetArea, @NonNull LinearLayout llBusinessDetailsContainer,
      @NonNull LinearLayout llOtherDetailsContainer,
      @NonNull LinearLayout llPersonalDetailsContainer,
      @NonNull LinearLayout llResidenceDetailsContainer, @NonNull NestedScrollView nestesSVid,
      @NonNull Spinner spinnerCity, @NonNull Spinner spinnerResidentCity,
      @NonNull EditText tvResidentState, @NonNull EditText tvState) {
    // Plain assignments in parameter order; nothing here validates or copies the views, so the
    // binding shares the same widget objects that live in the inflated hierarchy.
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnUpdate = btnUpdate;
    this.closeButton = closeButton;
    this.edtAnnualIncome = edtAnnualIncome;
    this.edtBusinessExperience = edtBusinessExperience;
    this.edtBusinessOwnershipType = edtBusinessOwnershipType;
    this.edtBusinessType = edtBusinessType;
    this.edtBusinessTypeSelect = edtBusinessTypeSelect;
    this.edtHouseNumber = edtHouseNumber;
    this.edtLoanAmount = edtLoanAmount;
    this.edtLoanPurposeReason = edtLoanPurposeReason;
    this.edtLoanTenure = edtLoanTenure;
    this.edtMaritalStatus = edtMaritalStatus;
    this.edtMiddleName = edtMiddleName;
    this.edtPinCode = edtPinCode;
    this.edtPurposeOfLoan = edtPurposeOfLoan;
    this.edtQualification = edtQualification;
    this.edtQualificationValue = edtQualificationValue;
    this.edtResidentHouseNumber = edtResidentHouseNumber;
    this.edtResidentLandmark = edtResidentLandmark;
    this.edtResidentPinCode = edtResidentPinCode;
    this.edtResidentStreetArea = edtResidentStreetArea;
    this.edtResidentType = edtResidentType;
    this.edtShopOwnerName = edtShopOwnerName;
    this.edtShopOwnerType = edtShopOwnerType;
    this.edtStayDuration = edtStayDuration;
    this.edtStreetArea = edtStreetArea;
    this.llBusinessDetailsContainer = llBusinessDetailsContainer;
    this.llOtherDetailsContainer = llOtherDetailsContainer;
    this.llPersonalDetailsContainer = llPersonalDetailsContainer;
    this.llResidenceDetailsContainer = llResidenceDetailsContainer;
    this.nestesSVid = nestesSVid;
    this.spinnerCity = spinnerCity;
    this.spinnerResidentCity = spinnerResidentCity;
    this.tvResidentState = tvResidentState;
    this.tvState = tvState;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent the inflater has nothing to build
   * layout params from, so the root's layout attributes take effect only once the view is added to
   * a container.
   */
  @NonNull
  public static ActivityArthmateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view itself. This keeps parent
   * available for generating layout params while bind still receives the layout's own
   * RelativeLayout root; attaching during inflation would return parent instead, and the cast in
   * bind would fail. When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ActivityArthmateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_arthmate_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a required id is missing the exception is thrown with the
    // new view already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityArthmateBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup just failed, which is all the error path below needs.
    missingId: {
      id = R.id.bottomSheetContainer;
      // findChildViewById returns a generic type, so the cast to LinearLayout happens at this
      // assignment. A view that exists under this id but has another class fails here with a
      // ClassCastException, not through the missing-id path.
      LinearLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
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

      id = R.id.edtHouseNumber;
      EditText edtHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtHouseNumber == null) {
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

      // Lookups run in the same order as the constructor parameters; the first null stops the
      // whole chain, so later ids are never searched once an earlier one is missing.
      id = R.id.edtLoanTenure;
      Spinner edtLoanTenure = ViewBindings.findChildViewById(rootView, id);
      if (edtLoanTenure == null) {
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

      // The four section containers are checked together near the end; a form missing only one of
      // them still fails outright, even though every input field before it was found.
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

      // The scroll container is required like any other view; without it bind throws rather than
      // returning a binding with only the form fields.
      id = R.id.nestesSVid;
      NestedScrollView nestesSVid = ViewBindings.findChildViewById(rootView, id);
      if (nestesSVid == null) {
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

      // Last lookup in the chain. Reaching the return below means all thirty-six ids resolved to
      // views of the expected classes.
      id = R.id.tvState;
      EditText tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Arguments must stay in exactly the constructor's parameter order. Many of them share a
      // type, such as EditText or Spinner, so swapping two would still compile but wire one field
      // to the wrong widget.
      return new ActivityArthmateBottomSheetBinding((RelativeLayout) rootView, bottomSheetContainer,
          btnUpdate, closeButton, edtAnnualIncome, edtBusinessExperience, edtBusinessOwnershipType,
          edtBusinessType, edtBusinessTypeSelect, edtHouseNumber, edtLoanAmount,
          edtLoanPurposeReason, edtLoanTenure, edtMaritalStatus, edtMiddleName, edtPinCode,
          edtPurposeOfLoan, edtQualification, edtQualificationValue, edtResidentHouseNumber,
          edtResidentLandmark, edtResidentPinCode, edtResidentStreetArea, edtResidentType,
          edtShopOwnerName, edtShopOwnerType, edtStayDuration, edtStreetArea,
          llBusinessDetailsContainer, llOtherDetailsContainer, llPersonalDetailsContainer,
          llResidenceDetailsContainer, nestesSVid, spinnerCity, spinnerResidentCity,
          tvResidentState, tvState);
    }
    // Only reached by a break. Example: if the layout lacks edtLoanAmount, the first nine lookups
    // succeed, id is left as R.id.edtLoanAmount when the tenth fails, and getResourceName turns it
    // into a package:id/edtLoanAmount style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. The message names only the first
    // missing view, even when later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
