/*
 * Binds the registration screen layout to a holder of forty-seven typed views plus one nested
 * binding for an included toolbar layout. inflate creates the tree from
 * R.layout.activity_registration and passes it to bind. bind resolves each id in a fixed order and
 * stops at the first absent view, throwing with that view's resource name. Only a fully resolved
 * tree reaches the private constructor, so every field of a returned instance is set and non-null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the layout's top view and must be a
   * ConstraintLayout for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once from a lookup that already rejected null.
   * Callers holding a binding from bind or inflate can therefore use any field without null
   * checks.
   */
  @NonNull
  public final ConstraintLayout ConstraintReferCode;

  /**
   * Declared as an AppCompatSpinner, while actvGender1 is a separate AutoCompleteTextView bound
   * from its own id. Code touching one does not affect the other.
   */
  @NonNull
  public final AppCompatSpinner actvGender;

  @NonNull
  public final AutoCompleteTextView actvGender1;

  /**
   * Typed as TextView rather than Button, so callers see only the TextView API. Click listeners
   * still work because they are defined on View.
   */
  @NonNull
  public final TextView btnDownloadDeclarationFrom;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox chkFromDeclaration;

  @NonNull
  public final ConstraintLayout clFormDeclaration;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPanNo;

  @NonNull
  public final EditText edtRegMobile;

  @NonNull
  public final EditText edtStoreName;

  @NonNull
  public final EditText etDob;

  /**
   * A ConstraintLayout Group carries no content itself. Changing its visibility applies to the
   * views it references in the layout, so callers can show or hide several views with this one
   * field.
   */
  @NonNull
  public final Group groupFromDeclaration;

  /**
   * A nested binding, not a view. The toolbar's own views are reached through this object, which
   * bind builds from the included layout's root.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding includeLayoutToolbar;

  @NonNull
  public final TextInputLayout inputLayoutFormDeclaration;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivIdentityProof;

  @NonNull
  public final ImageView ivIdentityProofPlus;

  @NonNull
  public final ImageView ivRemoveReferCode;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final ImageView ivSuccessApply;

  @NonNull
  public final LinearLayout layGender;

  @NonNull
  public final LinearLayout layShopType;

  @NonNull
  public final LinearLayout llEmail;

  /**
   * A plain Spinner, unlike actvGender's AppCompatSpinner. Adapter and selection handling go
   * through the base Spinner API here.
   */
  @NonNull
  public final Spinner spStoreType;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPanNo;

  @NonNull
  public final TextInputLayout textInputLayoutStoreName;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextView tvAppliedReferralCode;

  @NonNull
  public final TextView tvAppliedReferralCodeLabel;

  @NonNull
  public final TextView tvHaveReferralCode;

  @NonNull
  public final TextView tvLabelDeclarationForm;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPANNumberInfo;

  @NonNull
  public final TextView tvPanNo;

  @NonNull
  public final TextView tvdob1;

  @NonNull
  public final TextView tvdobInfo;

  @NonNull
  public final TextView tvemailAddress;

  @NonNull
  public final TextView tvfullName;

  @NonNull
  public final TextView tvgender;

  @NonNull
  public final TextView tvnameInfo;

  @NonNull
  public final TextView tvstoretypeInfo;

  @NonNull
  public final TextView txtStoreName;

  /**
   * Private, so instances come only from bind, which guarantees the non-null invariant on every
   * argument. Arguments are matched by position and many share a type. Swapping two TextViews in
   * bind's call would still compile but would wire the wrong views to the fields.
   */
  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintReferCode, @NonNull AppCompatSpinner actvGender,
      @NonNull AutoCompleteTextView actvGender1, @NonNull TextView btnDownloadDeclarationFrom,
      @NonNull Button btnNext, @NonNull CheckBox chkFromDeclaration,
      @NonNull ConstraintLayout clFormDeclaration, @NonNull EditText edtEmail,
      @NonNull EditText edtName, @NonNull EditText edtPanNo, @NonNull EditText edtRegMobile,
      @NonNull EditText edtStoreName, @NonNull EditText etDob,
      @NonNull Group groupFromDeclaration, @NonNull LayoutToolbarSimpleBinding includeLayoutToolbar,
      @NonNull TextInputLayout inputLayoutFormDeclaration, @NonNull ImageView ivDownArrow,
      @NonNull ImageView ivIdentityProof, @NonNull ImageView ivIdentityProofPlus,
      @NonNull ImageView ivRemoveReferCode, @NonNull ImageView ivSample,
      @NonNull ImageView ivSuccessApply, @NonNull LinearLayout layGender,
      @NonNull LinearLayout layShopType, @NonNull LinearLayout llEmail,
      @NonNull Spinner spStoreType, @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutName, @NonNull TextInputLayout textInputLayoutPanNo,
      @NonNull TextInputLayout textInputLayoutStoreName, @NonNull TextInputLayout tilDob,
      @NonNull TextInputLayout tilGender, @NonNull TextView tvAppliedReferralCode,
      @NonNull TextView tvAppliedReferralCodeLabel, @NonNull TextView tvHaveReferralCode,
      @NonNull TextView tvLabelDeclarationForm, @NonNull TextView tvMobileNo,
      @NonNull TextView tvNote, @NonNull TextView tvPANNumberInfo, @NonNull TextView tvPanNo,
      @NonNull TextView tvdob1, @NonNull TextView tvdobInfo, @NonNull TextView tvemailAddress,
      @NonNull TextView tvfullName, @NonNull TextView tvgender, @NonNull TextView tvnameInfo,
      @NonNull TextView tvstoretypeInfo, @NonNull TextView txtStoreName) {
    this.rootView = rootView;
    this.ConstraintReferCode = ConstraintReferCode;
    this.actvGender = actvGender;
    this.actvGender1 = actvGender1;
    this.btnDownloadDeclarationFrom = btnDownloadDeclarationFrom;
    this.btnNext = btnNext;
    this.chkFromDeclaration = chkFromDeclaration;
    this.clFormDeclaration = clFormDeclaration;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPanNo = edtPanNo;
    this.edtRegMobile = edtRegMobile;
    this.edtStoreName = edtStoreName;
    this.etDob = etDob;
    this.groupFromDeclaration = groupFromDeclaration;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.inputLayoutFormDeclaration = inputLayoutFormDeclaration;
    this.ivDownArrow = ivDownArrow;
    this.ivIdentityProof = ivIdentityProof;
    this.ivIdentityProofPlus = ivIdentityProofPlus;
    this.ivRemoveReferCode = ivRemoveReferCode;
    this.ivSample = ivSample;
    this.ivSuccessApply = ivSuccessApply;
    this.layGender = layGender;
    this.layShopType = layShopType;
    this.llEmail = llEmail;
    this.spStoreType = spStoreType;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPanNo = textInputLayoutPanNo;
    this.textInputLayoutStoreName = textInputLayoutStoreName;
    this.tilDob = tilDob;
    this.tilGender = tilGender;
    this.tvAppliedReferralCode = tvAppliedReferralCode;
    this.tvAppliedReferralCodeLabel = tvAppliedReferralCodeLabel;
    this.tvHaveReferralCode = tvHaveReferralCode;
    this.tvLabelDeclarationForm = tvLabelDeclarationForm;
    this.tvMobileNo = tvMobileNo;
    this.tvNote = tvNote;
    this.tvPANNumberInfo = tvPANNumberInfo;
    this.tvPanNo = tvPanNo;
    this.tvdob1 = tvdob1;
    this.tvdobInfo = tvdobInfo;
    this.tvemailAddress = tvemailAddress;
    this.tvfullName = tvfullName;
    this.tvgender = tvgender;
    this.tvnameInfo = tvnameInfo;
    this.tvstoretypeInfo = tvstoretypeInfo;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return to ConstraintLayout, so callers can use
    // constraint-specific methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent produce matching layout params
    // without adding the view yet. The add below stays under this method's control.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change lookups, since they search beneath the root. parent
      // must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be this layout's ConstraintLayout root holding every listed id
   * somewhere beneath it; otherwise this throws instead of returning.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out, so only the first absent view in this fixed order is
    // reported. For example, if both edtEmail and tvNote are missing, id equals R.id.edtEmail at
    // the break, and only edtEmail appears in the message.
    missingId: {
      id = R.id.ConstraintReferCode;
      // The generic result is assigned straight to the declared type. A view with this id but an
      // incompatible class therefore throws ClassCastException here rather than yielding null.
      ConstraintLayout ConstraintReferCode = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintReferCode == null) {
        break missingId;
      }

      id = R.id.actv_gender;
      AppCompatSpinner actvGender = ViewBindings.findChildViewById(rootView, id);
      if (actvGender == null) {
        break missingId;
      }

      id = R.id.actv_gender1;
      AutoCompleteTextView actvGender1 = ViewBindings.findChildViewById(rootView, id);
      if (actvGender1 == null) {
        break missingId;
      }

      id = R.id.btnDownloadDeclarationFrom;
      TextView btnDownloadDeclarationFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadDeclarationFrom == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chkFromDeclaration;
      CheckBox chkFromDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (chkFromDeclaration == null) {
        break missingId;
      }

      id = R.id.clFormDeclaration;
      ConstraintLayout clFormDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (clFormDeclaration == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPanNo;
      EditText edtPanNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPanNo == null) {
        break missingId;
      }

      id = R.id.edtRegMobile;
      EditText edtRegMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtRegMobile == null) {
        break missingId;
      }

      id = R.id.edtStoreName;
      EditText edtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (edtStoreName == null) {
        break missingId;
      }

      id = R.id.et_dob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.groupFromDeclaration;
      Group groupFromDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (groupFromDeclaration == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      // Looked up as a plain View because the included layout's root is wrapped by its own binding
      // class rather than stored directly.
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception from the nested bind propagates straight
      // out, so a problem inside the toolbar layout surfaces before a later missing id here and
      // never reaches the throw at the end.
      LayoutToolbarSimpleBinding binding_includeLayoutToolbar = LayoutToolbarSimpleBinding.bind(includeLayoutToolbar);

      id = R.id.input_layout_form_declaration;
      TextInputLayout inputLayoutFormDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFormDeclaration == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ivIdentityProof;
      ImageView ivIdentityProof = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityProof == null) {
        break missingId;
      }

      id = R.id.ivIdentityProofPlus;
      ImageView ivIdentityProofPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityProofPlus == null) {
        break missingId;
      }

      id = R.id.ivRemoveReferCode;
      ImageView ivRemoveReferCode = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveReferCode == null) {
        break missingId;
      }

      id = R.id.ivSample;
      ImageView ivSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSample == null) {
        break missingId;
      }

      id = R.id.ivSuccessApply;
      ImageView ivSuccessApply = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessApply == null) {
        break missingId;
      }

      id = R.id.layGender;
      LinearLayout layGender = ViewBindings.findChildViewById(rootView, id);
      if (layGender == null) {
        break missingId;
      }

      id = R.id.layShopType;
      LinearLayout layShopType = ViewBindings.findChildViewById(rootView, id);
      if (layShopType == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.spStoreType;
      Spinner spStoreType = ViewBindings.findChildViewById(rootView, id);
      if (spStoreType == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPanNo;
      TextInputLayout textInputLayoutPanNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPanNo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutStoreName;
      TextInputLayout textInputLayoutStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStoreName == null) {
        break missingId;
      }

      id = R.id.til_dob;
      TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
      if (tilDob == null) {
        break missingId;
      }

      id = R.id.til_gender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.tvAppliedReferralCode;
      TextView tvAppliedReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedReferralCode == null) {
        break missingId;
      }

      id = R.id.tvAppliedReferralCodeLabel;
      TextView tvAppliedReferralCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedReferralCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvHaveReferralCode;
      TextView tvHaveReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveReferralCode == null) {
        break missingId;
      }

      id = R.id.tvLabelDeclarationForm;
      TextView tvLabelDeclarationForm = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDeclarationForm == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPANNumberInfo;
      TextView tvPANNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPANNumberInfo == null) {
        break missingId;
      }

      id = R.id.tvPanNo;
      TextView tvPanNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNo == null) {
        break missingId;
      }

      id = R.id.tvdob1;
      TextView tvdob1 = ViewBindings.findChildViewById(rootView, id);
      if (tvdob1 == null) {
        break missingId;
      }

      id = R.id.tvdobInfo;
      TextView tvdobInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvdobInfo == null) {
        break missingId;
      }

      id = R.id.tvemail_address;
      TextView tvemailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvemailAddress == null) {
        break missingId;
      }

      id = R.id.tvfull_name;
      TextView tvfullName = ViewBindings.findChildViewById(rootView, id);
      if (tvfullName == null) {
        break missingId;
      }

      id = R.id.tvgender;
      TextView tvgender = ViewBindings.findChildViewById(rootView, id);
      if (tvgender == null) {
        break missingId;
      }

      id = R.id.tvnameInfo;
      TextView tvnameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvnameInfo == null) {
        break missingId;
      }

      id = R.id.tvstoretypeInfo;
      TextView tvstoretypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvstoretypeInfo == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A missing id is therefore reported
      // before a wrong root type, and the argument order must match the constructor's parameter
      // order exactly.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, ConstraintReferCode,
          actvGender, actvGender1, btnDownloadDeclarationFrom, btnNext, chkFromDeclaration,
          clFormDeclaration, edtEmail, edtName, edtPanNo, edtRegMobile, edtStoreName, etDob,
          groupFromDeclaration, binding_includeLayoutToolbar, inputLayoutFormDeclaration,
          ivDownArrow, ivIdentityProof, ivIdentityProofPlus, ivRemoveReferCode, ivSample,
          ivSuccessApply, layGender, layShopType, llEmail, spStoreType, textInputLayoutEmail,
          textInputLayoutName, textInputLayoutPanNo, textInputLayoutStoreName, tilDob, tilGender,
          tvAppliedReferralCode, tvAppliedReferralCodeLabel, tvHaveReferralCode,
          tvLabelDeclarationForm, tvMobileNo, tvNote, tvPANNumberInfo, tvPanNo, tvdob1, tvdobInfo,
          tvemailAddress, tvfullName, tvgender, tvnameInfo, tvstoretypeInfo, txtStoreName);
    }
    // Reached only through a break. id still holds the failing lookup, and getResourceName expands
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so callers never receive a partially bound holder. The message
    // is the fixed prefix followed by the resource name, e.g. the package, "id", and "tvNote" when
    // that lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
