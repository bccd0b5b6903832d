/*
 * Inflates the add_nominee_address_bottomsheet layout and binds sixteen of its child views under
 * an androidx NestedScrollView root. These include a MaterialButton, seven EditText fields, a
 * spinner, a linear layout and several text views. Both inflate overloads feed the inflated root
 * into bind. bind checks each id in turn and constructs the binding only when none is missing. The
 * first absent id ends the lookup with a NullPointerException that carries its resource name. All
 * fields are final, so one binding keeps the same view references for as long as it is held.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Every public field is NonNull because bind never reaches the constructor while any of its
 * sixteen lookups returned null.
 */
public final class AddNomineeAddressBottomsheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText edtCity;

  /**
   * Declared as a TextView, not an EditText, so code using this field sees only TextView methods
   * even though the EditText fields sit around it.
   */
  @NonNull
  public final TextView edtGuardianDob;

  @NonNull
  public final EditText edtGuardianName;

  @NonNull
  public final EditText edtHouseNo;

  @NonNull
  public final EditText edtLandmark;

  @NonNull
  public final EditText edtPincode;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final EditText edtStreet;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout layGuardianDetails;

  @NonNull
  public final Spinner spRelation;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvGuardianDetails;

  @NonNull
  public final TextView tvNomineeAddressd;

  @NonNull
  public final TextView txtRelation;

  /**
   * Private; bind is the only caller, and it passes the root and each child in the same order as
   * the field declarations.
   */
  private AddNomineeAddressBottomsheetBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSave, @NonNull EditText edtCity, @NonNull TextView edtGuardianDob,
      @NonNull EditText edtGuardianName, @NonNull EditText edtHouseNo,
      @NonNull EditText edtLandmark, @NonNull EditText edtPincode, @NonNull EditText edtState,
      @NonNull EditText edtStreet, @NonNull ImageView ivCloseDialog,
      @NonNull LinearLayout layGuardianDetails, @NonNull Spinner spRelation,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvGuardianDetails,
      @NonNull TextView tvNomineeAddressd, @NonNull TextView txtRelation) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtCity = edtCity;
    this.edtGuardianDob = edtGuardianDob;
    this.edtGuardianName = edtGuardianName;
    this.edtHouseNo = edtHouseNo;
    this.edtLandmark = edtLandmark;
    this.edtPincode = edtPincode;
    this.edtState = edtState;
    this.edtStreet = edtStreet;
    this.ivCloseDialog = ivCloseDialog;
    this.layGuardianDetails = layGuardianDetails;
    this.spRelation = spRelation;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvGuardianDetails = tvGuardianDetails;
    this.tvNomineeAddressd = tvNomineeAddressd;
    this.txtRelation = txtRelation;
  }

  /**
   * Returns the NestedScrollView type rather than a plain View, so callers can use scrolling
   * methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, leaving the root detached; the caller must attach getRoot
   * itself.
   */
  @NonNull
  public static AddNomineeAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so the parent only provides layout params, then attaches through addView
   * when asked; a null parent with attachToParent true fails at that call.
   */
  @NonNull
  public static AddNomineeAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_nominee_address_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With sixteen lookups, only the first missing id is reported: if edtCity and txtRelation were
   * both gone, the message names edtCity, and the later gap appears only after that one is
   * restored.
   */
  @NonNull
  public static AddNomineeAddressBottomsheetBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtCity;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      // The lookup result is typed by the assignment, so under this id a TextView or any subclass
      // of it, EditText included, is accepted.
      id = R.id.edtGuardianDob;
      TextView edtGuardianDob = ViewBindings.findChildViewById(rootView, id);
      if (edtGuardianDob == null) {
        break missingId;
      }

      id = R.id.edtGuardianName;
      EditText edtGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (edtGuardianName == null) {
        break missingId;
      }

      id = R.id.edtHouseNo;
      EditText edtHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (edtHouseNo == null) {
        break missingId;
      }

      id = R.id.edtLandmark;
      EditText edtLandmark = ViewBindings.findChildViewById(rootView, id);
      if (edtLandmark == null) {
        break missingId;
      }

      id = R.id.edtPincode;
      EditText edtPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.edtState;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edtStreet;
      EditText edtStreet = ViewBindings.findChildViewById(rootView, id);
      if (edtStreet == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.layGuardianDetails;
      LinearLayout layGuardianDetails = ViewBindings.findChildViewById(rootView, id);
      if (layGuardianDetails == null) {
        break missingId;
      }

      id = R.id.spRelation;
      Spinner spRelation = ViewBindings.findChildViewById(rootView, id);
      if (spRelation == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvGuardianDetails;
      TextView tvGuardianDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianDetails == null) {
        break missingId;
      }

      id = R.id.tvNomineeAddressd;
      TextView tvNomineeAddressd = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeAddressd == null) {
        break missingId;
      }

      id = R.id.txtRelation;
      TextView txtRelation = ViewBindings.findChildViewById(rootView, id);
      if (txtRelation == null) {
        break missingId;
      }

      // The NestedScrollView cast is the last check: a layout whose root has another type passes
      // every child lookup and then throws ClassCastException here.
      return new AddNomineeAddressBottomsheetBinding((NestedScrollView) rootView, btnSave, edtCity,
          edtGuardianDob, edtGuardianName, edtHouseNo, edtLandmark, edtPincode, edtState, edtStreet,
          ivCloseDialog, layGuardianDetails, spRelation, tvCurrentLocation, tvGuardianDetails,
          tvNomineeAddressd, txtRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
