/*
 * Binds the personal or business details bottom sheet layout, whose root is a RelativeLayout, to
 * 15 typed views: one button, eleven EditText fields, a close ImageView and two LinearLayout
 * containers. inflate creates the view tree from
 * R.layout.personal_or_business_details_bottom_sheet_dialog and hands its root to bind. bind
 * resolves each id in order and builds the object only when none of them is missing.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An {@link ViewBinding} for {@link layout/personal_or_business_details_bottom_sheet_dialog}
 * providing direct access to all of the views of that layout, during inflation.
 */
@SuppressWarnings("unused")
public final class PersonalOrBusinessDetailsBottomSheetDialogBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProceed;

  /**
   * The EditText fields are plain references. The binding neither reads nor writes their text, so
   * callers handle the input through these fields directly.
   */
  @NonNull
  public final EditText edtBusinessShopName;

  @NonNull
  public final EditText edtBusinessType;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtEmploymentType;

  @NonNull
  public final EditText edtFatherName;

  @NonNull
  public final EditText edtHouseNumber;

  @NonNull
  public final EditText edtLandmark;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPinCode;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final EditText edtStreetArea;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Both containers are required, whatever their visibility, because a lookup finds a hidden view
   * just as it finds a visible one.
   */
  @NonNull
  public final LinearLayout llBusinessDetailsContainer;

  @NonNull
  public final LinearLayout llPersonalDetailsContainer;

  /**
   * The constructor is private, so it is reached only from bind after all 15 null checks have
   * passed. Every reference is final and is stored exactly once.
   */
  private PersonalOrBusinessDetailsBottomSheetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProceed, @NonNull EditText edtBusinessShopName,
      @NonNull EditText edtBusinessType, @NonNull EditText edtCity,
      @NonNull EditText edtEmploymentType, @NonNull EditText edtFatherName,
      @NonNull EditText edtHouseNumber, @NonNull EditText edtLandmark, @NonNull EditText edtName,
      @NonNull EditText edtPinCode, @NonNull EditText edtState, @NonNull EditText edtStreetArea,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llBusinessDetailsContainer,
      @NonNull LinearLayout llPersonalDetailsContainer) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.edtBusinessShopName = edtBusinessShopName;
    this.edtBusinessType = edtBusinessType;
    this.edtCity = edtCity;
    this.edtEmploymentType = edtEmploymentType;
    this.edtFatherName = edtFatherName;
    this.edtHouseNumber = edtHouseNumber;
    this.edtLandmark = edtLandmark;
    this.edtName = edtName;
    this.edtPinCode = edtPinCode;
    this.edtState = edtState;
    this.edtStreetArea = edtStreetArea;
    this.ivCloseDialog = ivCloseDialog;
    this.llBusinessDetailsContainer = llBusinessDetailsContainer;
    this.llPersonalDetailsContainer = llPersonalDetailsContainer;
  }

  /**
   * Returns the RelativeLayout that was given to bind. It is the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static PersonalOrBusinessDetailsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalOrBusinessDetailsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-derived LayoutParams and
    // returns the layout root itself, not parent, for bind. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.personal_or_business_details_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalOrBusinessDetailsBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each successful path returns inside this block. Reaching the code after it means id holds
    // the first view that was not found.
    missingId: {
      // R.id.btn_proceed is also used by the payment success dialog. The lookup searches only
      // below rootView, so the shared id still resolves to this layout's button.
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.edtBusinessShopName;
      EditText edtBusinessShopName = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessShopName == null) {
        break missingId;
      }

      id = R.id.edtBusinessType;
      EditText edtBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessType == null) {
        break missingId;
      }

      id = R.id.edtCity;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtEmploymentType;
      EditText edtEmploymentType = ViewBindings.findChildViewById(rootView, id);
      if (edtEmploymentType == null) {
        break missingId;
      }

      id = R.id.edtFatherName;
      EditText edtFatherName = ViewBindings.findChildViewById(rootView, id);
      if (edtFatherName == null) {
        break missingId;
      }

      id = R.id.edtHouseNumber;
      EditText edtHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtHouseNumber == null) {
        break missingId;
      }

      id = R.id.edtLandmark;
      EditText edtLandmark = ViewBindings.findChildViewById(rootView, id);
      if (edtLandmark == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      EditText edtPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPinCode == null) {
        break missingId;
      }

      id = R.id.edtState;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edtStreetArea;
      EditText edtStreetArea = ViewBindings.findChildViewById(rootView, id);
      if (edtStreetArea == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.llBusinessDetailsContainer;
      LinearLayout llBusinessDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessDetailsContainer == null) {
        break missingId;
      }

      id = R.id.llPersonalDetailsContainer;
      LinearLayout llPersonalDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalDetailsContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. That can happen
      // only after every child view has been found.
      return new PersonalOrBusinessDetailsBottomSheetDialogBinding((RelativeLayout) rootView, btnProceed,
          edtBusinessShopName, edtBusinessType, edtCity, edtEmploymentType, edtFatherName,
          edtHouseNumber, edtLandmark, edtName, edtPinCode, edtState, edtStreetArea, ivCloseDialog,
          llBusinessDetailsContainer, llPersonalDetailsContainer);
    }
    // Names the first missing view in lookup order, for example
    // "aldavia.easypay.com.aepsandroid:id/edtPinCode" if the pin code field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops construction, so a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
