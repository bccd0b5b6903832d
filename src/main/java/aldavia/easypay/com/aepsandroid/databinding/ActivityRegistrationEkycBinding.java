/*
 * Holds typed references to the views of one registration layout, so callers can reach them
 * without repeated lookups. Either inflate overload loads the layout resource and passes its root
 * to bind. bind looks up each required child by ID in a fixed order, fails on the first one that
 * is absent, and otherwise passes all of them to the private constructor. Every field is final and
 * set once, so a binding only ever reflects the view tree it was built from and has to be rebuilt
 * if that layout is inflated again.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can get the top view through getRoot; the public fields
 * point into that same tree and stay meaningful only while that tree is in use.
 */
public final class ActivityRegistrationEkycBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aepsTxttnc;

  @NonNull
  public final Button btnCaptureFinger;

  @NonNull
  public final MaterialButton btnChangeAddress;

  @NonNull
  public final AppCompatButton btnProceedVerify;

  @NonNull
  public final CheckBox chkCsipStatement;

  /**
   * A nested ConstraintLayout, separate from rootView; both have the same type, so take care not
   * to use one where the other is meant.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutRegEkyc;

  @NonNull
  public final CardView cvAddressDetails;

  /**
   * Typed as a ConstraintLayout, not a CardView, despite the cv prefix; the same holds for
   * cvMapDetailAddress, and bind casts both to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cvBtnSubmit;

  @NonNull
  public final ConstraintLayout cvMapDetailAddress;

  @NonNull
  public final TextInputEditText edtEkycAadharNumber;

  @NonNull
  public final AppCompatEditText edtIdentityProofNo;

  /**
   * A ConstraintLayout Group is a View in the tree whose visibility is applied to each view it
   * references, so changing it shows or hides those views together.
   */
  @NonNull
  public final Group gpAddressShop;

  /**
   * Typed only as a LinearLayout, so whatever sits inside it is reached through its own children,
   * not through fields of this class.
   */
  @NonNull
  public final LinearLayout includeLayoutToolbar;

  @NonNull
  public final TextInputLayout inputLayoutValidateCondition;

  @NonNull
  public final ImageView ivIssueReq;

  @NonNull
  public final ImageView ivPanValid;

  @NonNull
  public final ImageView ivPinMap;

  @NonNull
  public final TextView labelScannerDevice;

  @NonNull
  public final LinearLayout linearManuall;

  @NonNull
  public final LinearLayout linearPanUserName;

  @NonNull
  public final LinearLayout linearProceedWithManualKyc;

  @NonNull
  public final LinearLayout linearTermsAndCon;

  @NonNull
  public final TextView registrationAadharCard;

  @NonNull
  public final TextView registrationKycTitle;

  @NonNull
  public final Spinner spinnerSelectDevice;

  @NonNull
  public final TextInputLayout textInputLayoutAadharNumber;

  @NonNull
  public final TextInputLayout textInputLayoutIdentityProofNo;

  @NonNull
  public final TextView tvLblPancardName;

  @NonNull
  public final TextView tvLblSelectAddress;

  @NonNull
  public final TextView tvManualKyc;

  @NonNull
  public final TextView tvManualKycDesc;

  @NonNull
  public final TextView tvPancardName;

  @NonNull
  public final TextView tvSelectedFullAddress;

  @NonNull
  public final TextView tvSelectedLocality;

  /**
   * Declared as plain View, so the lookup in bind accepts any widget type that carries this ID.
   */
  @NonNull
  public final View viewShopLocation;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor itself checks nothing and only stores references.
   */
  private ActivityRegistrationEkycBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aepsTxttnc, @NonNull Button btnCaptureFinger,
      @NonNull MaterialButton btnChangeAddress, @NonNull AppCompatButton btnProceedVerify,
      @NonNull CheckBox chkCsipStatement, @NonNull ConstraintLayout constraintLayoutRegEkyc,
      @NonNull CardView cvAddressDetails, @NonNull ConstraintLayout cvBtnSubmit,
      @NonNull ConstraintLayout cvMapDetailAddress,
      @NonNull TextInputEditText edtEkycAadharNumber,
      @NonNull AppCompatEditText edtIdentityProofNo, @NonNull Group gpAddressShop,
      @NonNull LinearLayout includeLayoutToolbar, @NonNull TextInputLayout inputLayoutValidateCondition,
      @NonNull ImageView ivIssueReq, @NonNull ImageView ivPanValid, @NonNull ImageView ivPinMap,
      @NonNull TextView labelScannerDevice, @NonNull LinearLayout linearManuall,
      @NonNull LinearLayout linearPanUserName, @NonNull LinearLayout linearProceedWithManualKyc,
      @NonNull LinearLayout linearTermsAndCon, @NonNull TextView registrationAadharCard,
      @NonNull TextView registrationKycTitle, @NonNull Spinner spinnerSelectDevice,
      @NonNull TextInputLayout textInputLayoutAadharNumber,
      @NonNull TextInputLayout textInputLayoutIdentityProofNo, @NonNull TextView tvLblPancardName,
      @NonNull TextView tvLblSelectAddress, @NonNull TextView tvManualKyc,
      @NonNull TextView tvManualKycDesc, @NonNull TextView tvPancardName,
      @NonNull TextView tvSelectedFullAddress, @NonNull TextView tvSelectedLocality,
      @NonNull View viewShopLocation) {
    // Parameters follow the field declaration order; many neighbours share a type, such as the
    // TextViews, so two arguments swapped in the call from bind would still compile but bind the
    // wrong views.
    this.rootView = rootView;
    this.aepsTxttnc = aepsTxttnc;
    this.btnCaptureFinger = btnCaptureFinger;
    this.btnChangeAddress = btnChangeAddress;
    this.btnProceedVerify = btnProceedVerify;
    this.chkCsipStatement = chkCsipStatement;
    this.constraintLayoutRegEkyc = constraintLayoutRegEkyc;
    this.cvAddressDetails = cvAddressDetails;
    this.cvBtnSubmit = cvBtnSubmit;
    this.cvMapDetailAddress = cvMapDetailAddress;
    this.edtEkycAadharNumber = edtEkycAadharNumber;
    this.edtIdentityProofNo = edtIdentityProofNo;
    this.gpAddressShop = gpAddressShop;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.inputLayoutValidateCondition = inputLayoutValidateCondition;
    this.ivIssueReq = ivIssueReq;
    this.ivPanValid = ivPanValid;
    this.ivPinMap = ivPinMap;
    this.labelScannerDevice = labelScannerDevice;
    this.linearManuall = linearManuall;
    this.linearPanUserName = linearPanUserName;
    this.linearProceedWithManualKyc = linearProceedWithManualKyc;
    this.linearTermsAndCon = linearTermsAndCon;
    this.registrationAadharCard = registrationAadharCard;
    this.registrationKycTitle = registrationKycTitle;
    this.spinnerSelectDevice = spinnerSelectDevice;
    this.textInputLayoutAadharNumber = textInputLayoutAadharNumber;
    this.textInputLayoutIdentityProofNo = textInputLayoutIdentityProofNo;
    this.tvLblPancardName = tvLblPancardName;
    this.tvLblSelectAddress = tvLblSelectAddress;
    this.tvManualKyc = tvManualKyc;
    this.tvManualKycDesc = tvManualKycDesc;
    this.tvPancardName = tvPancardName;
    this.tvSelectedFullAddress = tvSelectedFullAddress;
    this.tvSelectedLocality = tvSelectedLocality;
    this.viewShopLocation = viewShopLocation;
  }

  /**
   * Returns the exact view given to bind, the top of the tree under which every field was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not
   * attached; the caller has to add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityRegistrationEkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attaching, so the inflater can build layout params from it,
    // but attachToRoot is always false; attaching by hand below means the view returned here is
    // the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.activity_registration_ekyc, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout resource that lacks a required ID fails
    // here instead of later at first use.
    return bind(root);
  }

  /**
   * Accepts a view from inflate or one inflated elsewhere, for example through setContentView; it
   * only reads the tree and never changes it.
   */
  @NonNull
  public static ActivityRegistrationEkycBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The labeled block is a single exit for every failed lookup: a break skips the constructor
    // call and drops to the throw, with id still holding the ID that was being searched for.
    missingId: {
      // id is assigned before each lookup, not after, so that after a break it names the view that
      // was not found.
      id = R.id.aeps_txttnc;
      // findChildViewById searches below rootView, and rootView itself is not matched; a null
      // means no descendant has this ID, and a non-ViewGroup root also gives null.
      TextView aepsTxttnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsTxttnc == null) {
        break missingId;
      }

      id = R.id.btnCaptureFinger;
      // Each result is cast to the declared type on assignment, so an ID reused on a different
      // widget type throws ClassCastException instead of breaking to the missing-view error.
      Button btnCaptureFinger = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureFinger == null) {
        break missingId;
      }

      id = R.id.btnChangeAddress;
      MaterialButton btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress == null) {
        break missingId;
      }

      id = R.id.btnProceedVerify;
      AppCompatButton btnProceedVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedVerify == null) {
        break missingId;
      }

      id = R.id.chkCsipStatement;
      CheckBox chkCsipStatement = ViewBindings.findChildViewById(rootView, id);
      if (chkCsipStatement == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRegEkyc;
      ConstraintLayout constraintLayoutRegEkyc = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRegEkyc == null) {
        break missingId;
      }

      id = R.id.cvAddressDetails;
      CardView cvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvAddressDetails == null) {
        break missingId;
      }

      id = R.id.cvBtnSubmit;
      ConstraintLayout cvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.cvMapDetailAddress;
      ConstraintLayout cvMapDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvMapDetailAddress == null) {
        break missingId;
      }

      id = R.id.edt_ekyc_aadhar_number;
      TextInputEditText edtEkycAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtEkycAadharNumber == null) {
        break missingId;
      }

      id = R.id.edtIdentityProofNo;
      AppCompatEditText edtIdentityProofNo = ViewBindings.findChildViewById(rootView, id);
      if (edtIdentityProofNo == null) {
        break missingId;
      }

      id = R.id.gpAddressShop;
      // The Group is found like any visible widget, because it is itself a View in the tree.
      Group gpAddressShop = ViewBindings.findChildViewById(rootView, id);
      if (gpAddressShop == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      LinearLayout includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.inputLayoutValidateCondition;
      TextInputLayout inputLayoutValidateCondition = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutValidateCondition == null) {
        break missingId;
      }

      id = R.id.ivIssueReq;
      ImageView ivIssueReq = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueReq == null) {
        break missingId;
      }

      id = R.id.ivPanValid;
      ImageView ivPanValid = ViewBindings.findChildViewById(rootView, id);
      if (ivPanValid == null) {
        break missingId;
      }

      id = R.id.ivPinMap;
      ImageView ivPinMap = ViewBindings.findChildViewById(rootView, id);
      if (ivPinMap == null) {
        break missingId;
      }

      id = R.id.labelScannerDevice;
      TextView labelScannerDevice = ViewBindings.findChildViewById(rootView, id);
      if (labelScannerDevice == null) {
        break missingId;
      }

      id = R.id.linearManuall;
      LinearLayout linearManuall = ViewBindings.findChildViewById(rootView, id);
      if (linearManuall == null) {
        break missingId;
      }

      id = R.id.linearPanUserName;
      LinearLayout linearPanUserName = ViewBindings.findChildViewById(rootView, id);
      if (linearPanUserName == null) {
        break missingId;
      }

      id = R.id.linearProceedWithManualKyc;
      LinearLayout linearProceedWithManualKyc = ViewBindings.findChildViewById(rootView, id);
      if (linearProceedWithManualKyc == null) {
        break missingId;
      }

      id = R.id.linearTermsAndCon;
      LinearLayout linearTermsAndCon = ViewBindings.findChildViewById(rootView, id);
      if (linearTermsAndCon == null) {
        break missingId;
      }

      id = R.id.registrationAadharCard;
      TextView registrationAadharCard = ViewBindings.findChildViewById(rootView, id);
      if (registrationAadharCard == null) {
        break missingId;
      }

      id = R.id.registrationKycTitle;
      TextView registrationKycTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationKycTitle == null) {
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

      id = R.id.textInputLayoutIdentityProofNo;
      TextInputLayout textInputLayoutIdentityProofNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutIdentityProofNo == null) {
        break missingId;
      }

      id = R.id.tvLblPancardName;
      TextView tvLblPancardName = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPancardName == null) {
        break missingId;
      }

      id = R.id.tvLblSelectAddress;
      TextView tvLblSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLblSelectAddress == null) {
        break missingId;
      }

      id = R.id.tvManualKyc;
      TextView tvManualKyc = ViewBindings.findChildViewById(rootView, id);
      if (tvManualKyc == null) {
        break missingId;
      }

      id = R.id.tvManualKycDesc;
      TextView tvManualKycDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvManualKycDesc == null) {
        break missingId;
      }

      id = R.id.tvPancardName;
      TextView tvPancardName = ViewBindings.findChildViewById(rootView, id);
      if (tvPancardName == null) {
        break missingId;
      }

      id = R.id.tvSelectedFullAddress;
      TextView tvSelectedFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFullAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocality;
      TextView tvSelectedLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocality == null) {
        break missingId;
      }

      // Last of 35 lookups; the constructor call below runs only if every one of them found its
      // view.
      id = R.id.viewShopLocation;
      View viewShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewShopLocation == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout fails at this cast even when every child exists.
      return new ActivityRegistrationEkycBinding((ConstraintLayout) rootView, aepsTxttnc,
          btnCaptureFinger, btnChangeAddress, btnProceedVerify, chkCsipStatement,
          constraintLayoutRegEkyc, cvAddressDetails, cvBtnSubmit, cvMapDetailAddress,
          edtEkycAadharNumber, edtIdentityProofNo, gpAddressShop, includeLayoutToolbar,
          inputLayoutValidateCondition, ivIssueReq, ivPanValid, ivPinMap, labelScannerDevice,
          linearManuall, linearPanUserName, linearProceedWithManualKyc, linearTermsAndCon,
          registrationAadharCard, registrationKycTitle, spinnerSelectDevice,
          textInputLayoutAadharNumber, textInputLayoutIdentityProofNo, tvLblPancardName,
          tvLblSelectAddress, tvManualKyc, tvManualKycDesc, tvPancardName, tvSelectedFullAddress,
          tvSelectedLocality, viewShopLocation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing tvManualKyc gives a message ending in id/tvManualKyc.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing and the failure propagates
    // to whatever code asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
