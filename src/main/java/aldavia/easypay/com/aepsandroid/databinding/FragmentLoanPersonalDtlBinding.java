/*
 * Wraps the views of the fragment_loan_personal_dtl layout in one object whose public final fields
 * give typed access to its named children. The inflate overloads turn the layout resource into a
 * view tree and hand its root to bind. bind looks up every child id in a fixed order and calls the
 * private constructor only when all of them are found. The first absent id stops the lookups, and
 * its resource name goes into a NullPointerException, so no instance ever holds a null field.
 * getRoot returns the same ConstraintLayout that bind received.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoanPersonalDtlBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind. It is private, so callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field here, this is set once in the constructor from a lookup that bind has
   * already checked for null. Code that reads it never needs a null check while the binding
   * exists.
   */
  @NonNull
  public final AutoCompleteTextView actvAddressDocType;

  @NonNull
  public final AutoCompleteTextView actvEmp;

  /**
   * btnNext and btnPrevious are found by the camel-case ids R.id.btnNext and R.id.btnPrevious,
   * unlike the snake-case ids behind the fields just above. A renamed id in the layout must match
   * exactly, or bind throws for it.
   */
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  /**
   * Typed ConstraintLayout, while vardViewButton is the CardView. Each field's type is the class
   * that bind assigns its lookup to, so a view of another class under cv_button fails with a
   * ClassCastException in bind instead of binding.
   */
  @NonNull
  public final ConstraintLayout cvButton;

  /**
   * The binding keeps strong references to this and every other view field. A binding kept after
   * its view tree is discarded therefore keeps the whole tree in memory.
   */
  @NonNull
  public final TextInputEditText etAddProofDocPass;

  @NonNull
  public final TextInputEditText etAddres1;

  @NonNull
  public final TextInputEditText etAddres2;

  @NonNull
  public final TextInputEditText etAddres3;

  @NonNull
  public final TextInputEditText etAddressPoaNo;

  @NonNull
  public final TextInputEditText etAltEmail;

  @NonNull
  public final TextInputEditText etAltMobile;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFname;

  @NonNull
  public final TextInputEditText etGstNumber;

  @NonNull
  public final TextInputEditText etLname;

  @NonNull
  public final TextInputEditText etMerchantCode;

  @NonNull
  public final TextInputEditText etMname;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final TextInputEditText etPan;

  @NonNull
  public final TextInputEditText etPincode;

  @NonNull
  public final TextInputEditText etState;

  /**
   * The FrameLayout fields come from ids such as R.id.framAddDoc that match the field names letter
   * for letter, so renaming one side means renaming the other.
   */
  @NonNull
  public final FrameLayout framAddDoc;

  @NonNull
  public final FrameLayout framGstCertificate;

  @NonNull
  public final FrameLayout framLayoutAddBack;

  @NonNull
  public final FrameLayout framLayoutAddFrontImage;

  @NonNull
  public final FrameLayout framLayoutUpload;

  /**
   * The AppCompatImageView fields, ten in all, are looked up in bind one after another in the same
   * order they are declared here.
   */
  @NonNull
  public final AppCompatImageView ivAddBackCardPlaceholder;

  @NonNull
  public final AppCompatImageView ivAddDoc;

  @NonNull
  public final AppCompatImageView ivAddDocImage;

  @NonNull
  public final AppCompatImageView ivAddFrontCardPlaceholder;

  @NonNull
  public final AppCompatImageView ivAddressBackImage;

  @NonNull
  public final AppCompatImageView ivAddressFrontImage;

  @NonNull
  public final AppCompatImageView ivCertificate;

  @NonNull
  public final AppCompatImageView ivGstCertificate;

  @NonNull
  public final AppCompatImageView ivPanCard;

  @NonNull
  public final AppCompatImageView ivPanCardPlaceholder;

  /**
   * The LinearLayout fields keep their ids' spelling as it stands, including
   * linearUploadAddBacktImg. The id in the layout must carry that exact spelling for bind to find
   * it.
   */
  @NonNull
  public final LinearLayout linearAddDoc;

  @NonNull
  public final LinearLayout linearGstCertificate;

  @NonNull
  public final LinearLayout linearUploadAddBacktImg;

  @NonNull
  public final LinearLayout linearUploadAddFrontImg;

  @NonNull
  public final LinearLayout linearUploadPlaceholder;

  /**
   * The TextInputLayout fields map to snake-case ids such as til_pan and til_state, which bind
   * converts to nothing; the field name alone is camel case.
   */
  @NonNull
  public final TextInputLayout tilAddProofPassword;

  @NonNull
  public final TextInputLayout tilAddres1;

  @NonNull
  public final TextInputLayout tilAddres2;

  @NonNull
  public final TextInputLayout tilAddres3;

  @NonNull
  public final TextInputLayout tilAddressDocType;

  @NonNull
  public final TextInputLayout tilAddressPoaNo;

  @NonNull
  public final TextInputLayout tilAltEmail;

  @NonNull
  public final TextInputLayout tilAltMobile;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilEmp;

  @NonNull
  public final TextInputLayout tilFname;

  @NonNull
  public final TextInputLayout tilGstNo;

  @NonNull
  public final TextInputLayout tilLname;

  @NonNull
  public final TextInputLayout tilMerchantCode;

  @NonNull
  public final TextInputLayout tilMname;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilPan;

  @NonNull
  public final TextInputLayout tilPincode;

  @NonNull
  public final TextInputLayout tilState;

  /**
   * The AppCompatTextView fields are the last group bind looks up before vardViewButton, so a
   * missing one is reported only when every earlier view was found.
   */
  @NonNull
  public final AppCompatTextView tvAddDoc;

  @NonNull
  public final AppCompatTextView tvGstCertificate;

  @NonNull
  public final AppCompatTextView tvLblAddressBackImage;

  @NonNull
  public final AppCompatTextView tvLblAddressFrontImage;

  @NonNull
  public final AppCompatTextView tvLblUploadAddDoc;

  @NonNull
  public final AppCompatTextView tvLblUploadGstCertificate;

  @NonNull
  public final AppCompatTextView tvLblUploadPanCard;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvUploadAddressBack;

  @NonNull
  public final AppCompatTextView tvUploadAddressFront;

  /**
   * Looked up last in bind. Its absence is reported only when all other views are present, because
   * the first missing id ends the search.
   */
  @NonNull
  public final CardView vardViewButton;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Many parameters share a type,
   * so two arguments of the same type swapped in the call compile without error and bind the wrong
   * views to those fields. The argument order in bind must track this list exactly.
   */
  private FragmentLoanPersonalDtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvAddressDocType, @NonNull AutoCompleteTextView actvEmp,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrevious,
      @NonNull ConstraintLayout cvButton, @NonNull TextInputEditText etAddProofDocPass,
      @NonNull TextInputEditText etAddres1, @NonNull TextInputEditText etAddres2,
      @NonNull TextInputEditText etAddres3, @NonNull TextInputEditText etAddressPoaNo,
      @NonNull TextInputEditText etAltEmail, @NonNull TextInputEditText etAltMobile,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etDob,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFname,
      @NonNull TextInputEditText etGstNumber, @NonNull TextInputEditText etLname,
      @NonNull TextInputEditText etMerchantCode, @NonNull TextInputEditText etMname,
      @NonNull TextInputEditText etMobileNo, @NonNull TextInputEditText etPan,
      @NonNull TextInputEditText etPincode, @NonNull TextInputEditText etState,
      @NonNull FrameLayout framAddDoc, @NonNull FrameLayout framGstCertificate,
      @NonNull FrameLayout framLayoutAddBack, @NonNull FrameLayout framLayoutAddFrontImage,
      @NonNull FrameLayout framLayoutUpload,
      @NonNull AppCompatImageView ivAddBackCardPlaceholder, @NonNull AppCompatImageView ivAddDoc,
      @NonNull AppCompatImageView ivAddDocImage,
      @NonNull AppCompatImageView ivAddFrontCardPlaceholder,
      @NonNull AppCompatImageView ivAddressBackImage,
      @NonNull AppCompatImageView ivAddressFrontImage, @NonNull AppCompatImageView ivCertificate,
      @NonNull AppCompatImageView ivGstCertificate, @NonNull AppCompatImageView ivPanCard,
      @NonNull AppCompatImageView ivPanCardPlaceholder, @NonNull LinearLayout linearAddDoc,
      @NonNull LinearLayout linearGstCertificate,
      @NonNull LinearLayout linearUploadAddBacktImg,
      @NonNull LinearLayout linearUploadAddFrontImg,
      @NonNull LinearLayout linearUploadPlaceholder,
      @NonNull TextInputLayout tilAddProofPassword, @NonNull TextInputLayout tilAddres1,
      @NonNull TextInputLayout tilAddres2, @NonNull TextInputLayout tilAddres3,
      @NonNull TextInputLayout tilAddressDocType, @NonNull TextInputLayout tilAddressPoaNo,
      @NonNull TextInputLayout tilAltEmail, @NonNull TextInputLayout tilAltMobile,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilDob,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilEmp,
      @NonNull TextInputLayout tilFname, @NonNull TextInputLayout tilGstNo,
      @NonNull TextInputLayout tilLname, @NonNull TextInputLayout tilMerchantCode,
      @NonNull TextInputLayout tilMname, @NonNull TextInputLayout tilMobile,
      @NonNull TextInputLayout tilPan, @NonNull TextInputLayout tilPincode,
      @NonNull TextInputLayout tilState, @NonNull AppCompatTextView tvAddDoc,
      @NonNull AppCompatTextView tvGstCertificate,
      @NonNull AppCompatTextView tvLblAddressBackImage,
      @NonNull AppCompatTextView tvLblAddressFrontImage,
      @NonNull AppCompatTextView tvLblUploadAddDoc,
      @NonNull AppCompatTextView tvLblUploadGstCertificate,
      @NonNull AppCompatTextView tvLblUploadPanCard, @NonNull AppCompatTextView tvText,
      @NonNull AppCompatTextView tvUploadAddressBack,
      @NonNull AppCompatTextView tvUploadAddressFront, @NonNull CardView vardViewButton) {
    // Plain assignments with no checks of their own; the non-null guarantee on each field comes
    // entirely from bind.
    this.rootView = rootView;
    this.actvAddressDocType = actvAddressDocType;
    this.actvEmp = actvEmp;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.cvButton = cvButton;
    this.etAddProofDocPass = etAddProofDocPass;
    this.etAddres1 = etAddres1;
    this.etAddres2 = etAddres2;
    this.etAddres3 = etAddres3;
    this.etAddressPoaNo = etAddressPoaNo;
    this.etAltEmail = etAltEmail;
    this.etAltMobile = etAltMobile;
    this.etCity = etCity;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etGstNumber = etGstNumber;
    this.etLname = etLname;
    this.etMerchantCode = etMerchantCode;
    this.etMname = etMname;
    this.etMobileNo = etMobileNo;
    this.etPan = etPan;
    this.etPincode = etPincode;
    this.etState = etState;
    this.framAddDoc = framAddDoc;
    this.framGstCertificate = framGstCertificate;
    this.framLayoutAddBack = framLayoutAddBack;
    this.framLayoutAddFrontImage = framLayoutAddFrontImage;
    this.framLayoutUpload = framLayoutUpload;
    this.ivAddBackCardPlaceholder = ivAddBackCardPlaceholder;
    this.ivAddDoc = ivAddDoc;
    this.ivAddDocImage = ivAddDocImage;
    this.ivAddFrontCardPlaceholder = ivAddFrontCardPlaceholder;
    this.ivAddressBackImage = ivAddressBackImage;
    this.ivAddressFrontImage = ivAddressFrontImage;
    this.ivCertificate = ivCertificate;
    this.ivGstCertificate = ivGstCertificate;
    this.ivPanCard = ivPanCard;
    this.ivPanCardPlaceholder = ivPanCardPlaceholder;
    this.linearAddDoc = linearAddDoc;
    this.linearGstCertificate = linearGstCertificate;
    this.linearUploadAddBacktImg = linearUploadAddBacktImg;
    this.linearUploadAddFrontImg = linearUploadAddFrontImg;
    this.linearUploadPlaceholder = linearUploadPlaceholder;
    this.tilAddProofPassword = tilAddProofPassword;
    this.tilAddres1 = tilAddres1;
    this.tilAddres2 = tilAddres2;
    this.tilAddres3 = tilAddres3;
    this.tilAddressDocType = tilAddressDocType;
    this.tilAddressPoaNo = tilAddressPoaNo;
    this.tilAltEmail = tilAltEmail;
    this.tilAltMobile = tilAltMobile;
    this.tilCity = tilCity;
    this.tilDob = tilDob;
    this.tilEmail = tilEmail;
    this.tilEmp = tilEmp;
    this.tilFname = tilFname;
    this.tilGstNo = tilGstNo;
    this.tilLname = tilLname;
    this.tilMerchantCode = tilMerchantCode;
    this.tilMname = tilMname;
    this.tilMobile = tilMobile;
    this.tilPan = tilPan;
    this.tilPincode = tilPincode;
    this.tilState = tilState;
    this.tvAddDoc = tvAddDoc;
    this.tvGstCertificate = tvGstCertificate;
    this.tvLblAddressBackImage = tvLblAddressBackImage;
    this.tvLblAddressFrontImage = tvLblAddressFrontImage;
    this.tvLblUploadAddDoc = tvLblUploadAddDoc;
    this.tvLblUploadGstCertificate = tvLblUploadGstCertificate;
    this.tvLblUploadPanCard = tvLblUploadPanCard;
    this.tvText = tvText;
    this.tvUploadAddressBack = tvUploadAddressBack;
    this.tvUploadAddressFront = tvUploadAddressFront;
    this.vardViewButton = vardViewButton;
  }

  /**
   * Returns the view that bind received, not a copy, so adding it to a container or removing it
   * acts on the live tree whose children the fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The returned root has no parent, and because none
   * was given, the inflater builds no layout params for it from a parent. Whatever container
   * receives the root later has to supply them.
   */
  @NonNull
  public static FragmentLoanPersonalDtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root. With attachToParent false, parent may be null and serves only as the source of the
   * root's layout params.
   */
  @NonNull
  public static FragmentLoanPersonalDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asked to attach. LayoutInflater returns the
    // parent instead of the inflated view when told to attach, and bind needs the inflated root
    // itself.
    View root = inflater.inflate(R.layout.fragment_loan_personal_dtl, parent, false);
    // Attaching by hand after inflation gives the same end state as letting the inflater attach,
    // while keeping root as the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the inflated root, never the parent. A missing child therefore throws here
    // after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout whose subtree holds every id looked up below. The
   * lookups run in declaration order and stop at the first failure; if all succeed, the cast to
   * ConstraintLayout runs last.
   */
  @NonNull
  public static FragmentLoanPersonalDtlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the failure message can name the missing view.
    int id;
    // The labelled block's only normal exit is the return at its end. The statements after the
    // block run only when some lookup breaks out of it, with id still holding the id that failed.
    missingId: {
      // The same three steps repeat for every field: store the id, look it up, break on null. For
      // example, if et_city were absent, the first twelve lookups would succeed, id would hold
      // R.id.et_city, and the break would skip every later lookup.
      id = R.id.actv_address_doc_type;
      // findChildViewById returns a generic type inferred from the declared variable, so the cast
      // to AutoCompleteTextView happens at this assignment. A view of an incompatible class under
      // this id throws a ClassCastException here rather than the missing-view error.
      AutoCompleteTextView actvAddressDocType = ViewBindings.findChildViewById(rootView, id);
      if (actvAddressDocType == null) {
        break missingId;
      }

      id = R.id.actv_emp;
      AutoCompleteTextView actvEmp = ViewBindings.findChildViewById(rootView, id);
      if (actvEmp == null) {
        break missingId;
      }

      // From here the ids switch between camel case and snake case from view to view. Each id is
      // written exactly as the layout declares it, and the field name follows camelCase either
      // way.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // Found under cv_button but assigned to a ConstraintLayout, so the view with that id must be
      // a ConstraintLayout or a subclass of it.
      id = R.id.cv_button;
      ConstraintLayout cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.et_add_proof_doc_pass;
      TextInputEditText etAddProofDocPass = ViewBindings.findChildViewById(rootView, id);
      if (etAddProofDocPass == null) {
        break missingId;
      }

      id = R.id.et_addres1;
      TextInputEditText etAddres1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddres1 == null) {
        break missingId;
      }

      id = R.id.et_addres2;
      TextInputEditText etAddres2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddres2 == null) {
        break missingId;
      }

      id = R.id.et_addres3;
      TextInputEditText etAddres3 = ViewBindings.findChildViewById(rootView, id);
      if (etAddres3 == null) {
        break missingId;
      }

      id = R.id.et_address_poa_no;
      TextInputEditText etAddressPoaNo = ViewBindings.findChildViewById(rootView, id);
      if (etAddressPoaNo == null) {
        break missingId;
      }

      id = R.id.et_alt_email;
      TextInputEditText etAltEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAltEmail == null) {
        break missingId;
      }

      id = R.id.et_alt_mobile;
      TextInputEditText etAltMobile = ViewBindings.findChildViewById(rootView, id);
      if (etAltMobile == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_dob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fname;
      TextInputEditText etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_gst_number;
      TextInputEditText etGstNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGstNumber == null) {
        break missingId;
      }

      id = R.id.et_lname;
      TextInputEditText etLname = ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.et_merchant_code;
      TextInputEditText etMerchantCode = ViewBindings.findChildViewById(rootView, id);
      if (etMerchantCode == null) {
        break missingId;
      }

      id = R.id.et_mname;
      TextInputEditText etMname = ViewBindings.findChildViewById(rootView, id);
      if (etMname == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      TextInputEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_pan;
      TextInputEditText etPan = ViewBindings.findChildViewById(rootView, id);
      if (etPan == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      TextInputEditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_state;
      TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      // The FrameLayout lookups start here, with ids spelled the same as their fields.
      id = R.id.framAddDoc;
      FrameLayout framAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (framAddDoc == null) {
        break missingId;
      }

      id = R.id.framGstCertificate;
      FrameLayout framGstCertificate = ViewBindings.findChildViewById(rootView, id);
      if (framGstCertificate == null) {
        break missingId;
      }

      id = R.id.framLayoutAddBack;
      FrameLayout framLayoutAddBack = ViewBindings.findChildViewById(rootView, id);
      if (framLayoutAddBack == null) {
        break missingId;
      }

      id = R.id.framLayoutAddFrontImage;
      FrameLayout framLayoutAddFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (framLayoutAddFrontImage == null) {
        break missingId;
      }

      id = R.id.framLayoutUpload;
      FrameLayout framLayoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (framLayoutUpload == null) {
        break missingId;
      }

      id = R.id.ivAddBackCardPlaceholder;
      AppCompatImageView ivAddBackCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBackCardPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivAddDoc;
      AppCompatImageView ivAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDoc == null) {
        break missingId;
      }

      id = R.id.ivAddDocImage;
      AppCompatImageView ivAddDocImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDocImage == null) {
        break missingId;
      }

      id = R.id.ivAddFrontCardPlaceholder;
      AppCompatImageView ivAddFrontCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFrontCardPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivAddressBackImage;
      AppCompatImageView ivAddressBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressBackImage == null) {
        break missingId;
      }

      id = R.id.ivAddressFrontImage;
      AppCompatImageView ivAddressFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressFrontImage == null) {
        break missingId;
      }

      id = R.id.ivCertificate;
      AppCompatImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.ivGstCertificate;
      AppCompatImageView ivGstCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivGstCertificate == null) {
        break missingId;
      }

      id = R.id.ivPanCard;
      AppCompatImageView ivPanCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPanCard == null) {
        break missingId;
      }

      id = R.id.ivPanCardPlaceholder;
      AppCompatImageView ivPanCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPanCardPlaceholder == null) {
        break missingId;
      }

      id = R.id.linearAddDoc;
      LinearLayout linearAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (linearAddDoc == null) {
        break missingId;
      }

      id = R.id.linearGstCertificate;
      LinearLayout linearGstCertificate = ViewBindings.findChildViewById(rootView, id);
      if (linearGstCertificate == null) {
        break missingId;
      }

      id = R.id.linearUploadAddBacktImg;
      LinearLayout linearUploadAddBacktImg = ViewBindings.findChildViewById(rootView, id);
      if (linearUploadAddBacktImg == null) {
        break missingId;
      }

      id = R.id.linearUploadAddFrontImg;
      LinearLayout linearUploadAddFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (linearUploadAddFrontImg == null) {
        break missingId;
      }

      id = R.id.linearUploadPlaceholder;
      LinearLayout linearUploadPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (linearUploadPlaceholder == null) {
        break missingId;
      }

      // The TextInputLayout lookups run in alphabetical order of their ids. That order only
      // decides which missing id is reported first when several are absent at once.
      id = R.id.til_add_proof_password;
      TextInputLayout tilAddProofPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilAddProofPassword == null) {
        break missingId;
      }

      id = R.id.til_addres1;
      TextInputLayout tilAddres1 = ViewBindings.findChildViewById(rootView, id);
      if (tilAddres1 == null) {
        break missingId;
      }

      id = R.id.til_addres2;
      TextInputLayout tilAddres2 = ViewBindings.findChildViewById(rootView, id);
      if (tilAddres2 == null) {
        break missingId;
      }

      id = R.id.til_addres3;
      TextInputLayout tilAddres3 = ViewBindings.findChildViewById(rootView, id);
      if (tilAddres3 == null) {
        break missingId;
      }

      id = R.id.til_address_doc_type;
      TextInputLayout tilAddressDocType = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressDocType == null) {
        break missingId;
      }

      id = R.id.til_address_poa_no;
      TextInputLayout tilAddressPoaNo = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressPoaNo == null) {
        break missingId;
      }

      id = R.id.til_alt_email;
      TextInputLayout tilAltEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilAltEmail == null) {
        break missingId;
      }

      id = R.id.til_alt_mobile;
      TextInputLayout tilAltMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilAltMobile == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_dob;
      TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
      if (tilDob == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_emp;
      TextInputLayout tilEmp = ViewBindings.findChildViewById(rootView, id);
      if (tilEmp == null) {
        break missingId;
      }

      id = R.id.til_fname;
      TextInputLayout tilFname = ViewBindings.findChildViewById(rootView, id);
      if (tilFname == null) {
        break missingId;
      }

      id = R.id.til_gst_no;
      TextInputLayout tilGstNo = ViewBindings.findChildViewById(rootView, id);
      if (tilGstNo == null) {
        break missingId;
      }

      id = R.id.til_lname;
      TextInputLayout tilLname = ViewBindings.findChildViewById(rootView, id);
      if (tilLname == null) {
        break missingId;
      }

      id = R.id.til_merchant_code;
      TextInputLayout tilMerchantCode = ViewBindings.findChildViewById(rootView, id);
      if (tilMerchantCode == null) {
        break missingId;
      }

      id = R.id.til_mname;
      TextInputLayout tilMname = ViewBindings.findChildViewById(rootView, id);
      if (tilMname == null) {
        break missingId;
      }

      id = R.id.til_mobile;
      TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile == null) {
        break missingId;
      }

      id = R.id.til_pan;
      TextInputLayout tilPan = ViewBindings.findChildViewById(rootView, id);
      if (tilPan == null) {
        break missingId;
      }

      id = R.id.til_pincode;
      TextInputLayout tilPincode = ViewBindings.findChildViewById(rootView, id);
      if (tilPincode == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      // The text views follow the layouts. If both tvAddDoc and tvText are missing, the message
      // names tvAddDoc, because it is looked up first.
      id = R.id.tvAddDoc;
      AppCompatTextView tvAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDoc == null) {
        break missingId;
      }

      id = R.id.tvGstCertificate;
      AppCompatTextView tvGstCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvGstCertificate == null) {
        break missingId;
      }

      id = R.id.tvLblAddressBackImage;
      AppCompatTextView tvLblAddressBackImage = ViewBindings.findChildViewById(rootView, id);
      if (tvLblAddressBackImage == null) {
        break missingId;
      }

      id = R.id.tvLblAddressFrontImage;
      AppCompatTextView tvLblAddressFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (tvLblAddressFrontImage == null) {
        break missingId;
      }

      id = R.id.tvLblUploadAddDoc;
      AppCompatTextView tvLblUploadAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLblUploadAddDoc == null) {
        break missingId;
      }

      id = R.id.tvLblUploadGstCertificate;
      AppCompatTextView tvLblUploadGstCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvLblUploadGstCertificate == null) {
        break missingId;
      }

      id = R.id.tvLblUploadPanCard;
      AppCompatTextView tvLblUploadPanCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLblUploadPanCard == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvUploadAddressBack;
      AppCompatTextView tvUploadAddressBack = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAddressBack == null) {
        break missingId;
      }

      id = R.id.tvUploadAddressFront;
      AppCompatTextView tvUploadAddressFront = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAddressFront == null) {
        break missingId;
      }

      // Last lookup. Reaching the line after this check means every field value is non-null.
      id = R.id.vardViewButton;
      CardView vardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (vardViewButton == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root of the wrong class therefore
      // throws a ClassCastException only when no child is missing. The argument order must match
      // the constructor's parameter list.
      return new FragmentLoanPersonalDtlBinding((ConstraintLayout) rootView, actvAddressDocType,
          actvEmp, btnNext, btnPrevious, cvButton, etAddProofDocPass, etAddres1, etAddres2,
          etAddres3, etAddressPoaNo, etAltEmail, etAltMobile, etCity, etDob, etEmail, etFname,
          etGstNumber, etLname, etMerchantCode, etMname, etMobileNo, etPan, etPincode, etState,
          framAddDoc, framGstCertificate, framLayoutAddBack, framLayoutAddFrontImage,
          framLayoutUpload, ivAddBackCardPlaceholder, ivAddDoc, ivAddDocImage,
          ivAddFrontCardPlaceholder, ivAddressBackImage, ivAddressFrontImage, ivCertificate,
          ivGstCertificate, ivPanCard, ivPanCardPlaceholder, linearAddDoc, linearGstCertificate,
          linearUploadAddBacktImg, linearUploadAddFrontImg, linearUploadPlaceholder,
          tilAddProofPassword, tilAddres1, tilAddres2, tilAddres3, tilAddressDocType,
          tilAddressPoaNo, tilAltEmail, tilAltMobile, tilCity, tilDob, tilEmail, tilEmp, tilFname,
          tilGstNo, tilLname, tilMerchantCode, tilMname, tilMobile, tilPan, tilPincode, tilState,
          tvAddDoc, tvGstCertificate, tvLblAddressBackImage, tvLblAddressFrontImage,
          tvLblUploadAddDoc, tvLblUploadGstCertificate, tvLblUploadPanCard, tvText,
          tvUploadAddressBack, tvUploadAddressFront, vardViewButton);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns that integer back into the package-qualified name the layout declared.
    // For the et_city example above, the result ends in id/et_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException. The message is the fixed prefix joined
    // to that resource name, so the failing id can be read directly from the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
