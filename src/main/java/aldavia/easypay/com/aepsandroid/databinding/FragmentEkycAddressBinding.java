/*
 * Binds the eKYC address screen's layout to typed view handles. inflate builds the tree from
 * R.layout.fragment_ekyc_address and hands it to bind. bind looks up fourteen child views by id
 * and wraps them with the root in a new instance only when every one is found. The one-argument
 * inflate delegates to the three-argument form, so every path ends in bind, and a layout lacking
 * any listed id makes bind throw instead of returning a partial binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEkycAddressBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast to NestedScrollView in bind; getRoot returns it so the owner
   * can attach or show the whole screen.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is a child view found by its layout id in bind; none is null, because bind
   * throws before construction if any lookup fails, and none is reassigned afterwards.
   */
  @NonNull
  public final TextView aepsTxttnc;

  @NonNull
  public final AppCompatButton btnCaptureFinger;

  @NonNull
  public final AppCompatButton btnEkycVerify;

  @NonNull
  public final CheckBox chkCsipStatement;

  @NonNull
  public final ConstraintLayout constraintLayoutekyc;

  @NonNull
  public final EditText edtEkycAadharNumber;

  @NonNull
  public final FrameLayout framCaptureFingerPrint;

  @NonNull
  public final ImageView icCloseEkyc;

  @NonNull
  public final TextInputLayout inputLayoutValidateCondition;

  @NonNull
  public final ImageView ivFingerPrint;

  @NonNull
  public final TextView labelScannerDevice;

  @NonNull
  public final LinearLayout linearTermsAndCon;

  @NonNull
  public final Spinner spinnerSelectDevice;

  @NonNull
  public final TextInputLayout textInputLayoutAadharNumber;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores references and does no lookup.
   */
  private FragmentEkycAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView aepsTxttnc, @NonNull AppCompatButton btnCaptureFinger,
      @NonNull AppCompatButton btnEkycVerify, @NonNull CheckBox chkCsipStatement,
      @NonNull ConstraintLayout constraintLayoutekyc, @NonNull EditText edtEkycAadharNumber,
      @NonNull FrameLayout framCaptureFingerPrint, @NonNull ImageView icCloseEkyc,
      @NonNull TextInputLayout inputLayoutValidateCondition, @NonNull ImageView ivFingerPrint,
      @NonNull TextView labelScannerDevice, @NonNull LinearLayout linearTermsAndCon,
      @NonNull Spinner spinnerSelectDevice, @NonNull TextInputLayout textInputLayoutAadharNumber) {
    this.rootView = rootView;
    this.aepsTxttnc = aepsTxttnc;
    this.btnCaptureFinger = btnCaptureFinger;
    this.btnEkycVerify = btnEkycVerify;
    this.chkCsipStatement = chkCsipStatement;
    this.constraintLayoutekyc = constraintLayoutekyc;
    this.edtEkycAadharNumber = edtEkycAadharNumber;
    this.framCaptureFingerPrint = framCaptureFingerPrint;
    this.icCloseEkyc = icCloseEkyc;
    this.inputLayoutValidateCondition = inputLayoutValidateCondition;
    this.ivFingerPrint = ivFingerPrint;
    this.labelScannerDevice = labelScannerDevice;
    this.linearTermsAndCon = linearTermsAndCon;
    this.spinnerSelectDevice = spinnerSelectDevice;
    this.textInputLayoutAadharNumber = textInputLayoutAadharNumber;
  }

  /**
   * Returns the same root object on every call, typed as NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and stays
   * detached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentEkycAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEkycAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the parent's type while
    // leaving attachment to the explicit addView below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ekyc_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children in a fixed order, writing each id before its lookup. If both
   * btnEkycVerify and spinnerSelectDevice are missing, the error names btnEkycVerify because it is
   * checked third.
   */
  @NonNull
  public static FragmentEkycAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.aeps_txttnc;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id; a view of a different class than the declared type fails at this assignment with
      // ClassCastException instead.
      TextView aepsTxttnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsTxttnc == null) {
        break missingId;
      }

      id = R.id.btnCaptureFinger;
      AppCompatButton btnCaptureFinger = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureFinger == null) {
        break missingId;
      }

      id = R.id.btnEkycVerify;
      AppCompatButton btnEkycVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnEkycVerify == null) {
        break missingId;
      }

      id = R.id.chkCsipStatement;
      CheckBox chkCsipStatement = ViewBindings.findChildViewById(rootView, id);
      if (chkCsipStatement == null) {
        break missingId;
      }

      id = R.id.constraintLayoutekyc;
      ConstraintLayout constraintLayoutekyc = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutekyc == null) {
        break missingId;
      }

      id = R.id.edt_ekyc_aadhar_number;
      EditText edtEkycAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtEkycAadharNumber == null) {
        break missingId;
      }

      id = R.id.framCaptureFingerPrint;
      FrameLayout framCaptureFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (framCaptureFingerPrint == null) {
        break missingId;
      }

      id = R.id.icCloseEkyc;
      ImageView icCloseEkyc = ViewBindings.findChildViewById(rootView, id);
      if (icCloseEkyc == null) {
        break missingId;
      }

      id = R.id.inputLayoutValidateCondition;
      TextInputLayout inputLayoutValidateCondition = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutValidateCondition == null) {
        break missingId;
      }

      id = R.id.ivFingerPrint;
      ImageView ivFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerPrint == null) {
        break missingId;
      }

      id = R.id.labelScannerDevice;
      TextView labelScannerDevice = ViewBindings.findChildViewById(rootView, id);
      if (labelScannerDevice == null) {
        break missingId;
      }

      id = R.id.linearTermsAndCon;
      LinearLayout linearTermsAndCon = ViewBindings.findChildViewById(rootView, id);
      if (linearTermsAndCon == null) {
        break missingId;
      }

      id = R.id.spinnerSelectDevice;
      Spinner spinnerSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectDevice == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAadharNumber;
      TextInputLayout textInputLayoutAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAadharNumber == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires rootView itself to be
      // a NestedScrollView, otherwise a ClassCastException escapes instead of the missing-view
      // error.
      return new FragmentEkycAddressBinding((NestedScrollView) rootView, aepsTxttnc,
          btnCaptureFinger, btnEkycVerify, chkCsipStatement, constraintLayoutekyc,
          edtEkycAadharNumber, framCaptureFingerPrint, icCloseEkyc, inputLayoutValidateCondition,
          ivFingerPrint, labelScannerDevice, linearTermsAndCon, spinnerSelectDevice,
          textInputLayoutAadharNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
