/*
 * Holds typed references to the views of the fragment_micro_atm_withdrawal_mvp layout, rooted at a
 * ConstraintLayout. A caller either inflates the layout through one of the two inflate overloads
 * or wraps an existing tree with bind; inflate always ends by calling bind, and bind alone calls
 * the private constructor. bind checks twenty-five child ids one after another and throws a
 * NullPointerException naming the first absent one, so an instance only exists when all its public
 * fields are non-null. The instance keeps nothing beyond these final references, and getRoot
 * returns the top view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentMicroAtmWithdrawalMvpBinding implements ViewBinding {
  /**
   * Top view of the inflated or bound tree; it is the only field that is not public, and getRoot
   * exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once by the constructor from a checked lookup in
   * bind; a new view needs a field, a constructor parameter and a lookup in bind, with the
   * constructor call matching the parameter order.
   */
  @NonNull
  public final TextView aepsTxttnc;

  @NonNull
  public final AppCompatButton btnProceedVerify;

  /**
   * Typed MaterialButton while btnProceedVerify is an AppCompatButton; the layout must hold a view
   * of that class or a subclass under each id.
   */
  @NonNull
  public final MaterialButton btnWithdrawAmount;

  @NonNull
  public final CheckBox chkTerms;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatEditText edtRemark;

  /**
   * Both inputLayout fields are typed EditText, so the views under those ids must be EditText
   * instances or subclasses; any other class fails the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText inputLayoutMicroAtmAmount;

  @NonNull
  public final EditText inputLayoutMicroAtmMobileNumber;

  @NonNull
  public final AppCompatImageView ivMicroAtmInsertCard;

  @NonNull
  public final LinearLayout layMobileNo;

  @NonNull
  public final LinearLayout linearLayoutShortCutAnount;

  @NonNull
  public final LinearLayout linearManuall;

  @NonNull
  public final LinearLayout linearProceedWithManualKyc;

  @NonNull
  public final LinearLayout linearTermsAndCon;

  /**
   * The four numbered tvAmount fields are independent TextViews; nothing in this class links them
   * to each other or to inputLayoutMicroAtmAmount.
   */
  @NonNull
  public final TextView tvAmount1000;

  @NonNull
  public final TextView tvAmount2000;

  @NonNull
  public final TextView tvAmount3000;

  @NonNull
  public final TextView tvAmount500;

  @NonNull
  public final TextView tvAmountE;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TextView tvManualKyc;

  @NonNull
  public final TextView tvManualKycDesc;

  @NonNull
  public final TextView tvMobileE;

  @NonNull
  public final TextView txtAccountNo;

  @NonNull
  public final TextView txtMobile;

  /**
   * Private, taking views that bind has already found and cast; parameters are positional, so
   * their order must match the call in bind exactly.
   */
  private FragmentMicroAtmWithdrawalMvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aepsTxttnc, @NonNull AppCompatButton btnProceedVerify,
      @NonNull MaterialButton btnWithdrawAmount, @NonNull CheckBox chkTerms,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatEditText edtRemark,
      @NonNull EditText inputLayoutMicroAtmAmount,
      @NonNull EditText inputLayoutMicroAtmMobileNumber,
      @NonNull AppCompatImageView ivMicroAtmInsertCard, @NonNull LinearLayout layMobileNo,
      @NonNull LinearLayout linearLayoutShortCutAnount, @NonNull LinearLayout linearManuall,
      @NonNull LinearLayout linearProceedWithManualKyc, @NonNull LinearLayout linearTermsAndCon,
      @NonNull TextView tvAmount1000, @NonNull TextView tvAmount2000,
      @NonNull TextView tvAmount3000, @NonNull TextView tvAmount500, @NonNull TextView tvAmountE,
      @NonNull AppCompatTextView tvInfo, @NonNull TextView tvManualKyc,
      @NonNull TextView tvManualKycDesc, @NonNull TextView tvMobileE,
      @NonNull TextView txtAccountNo, @NonNull TextView txtMobile) {
    this.rootView = rootView;
    this.aepsTxttnc = aepsTxttnc;
    this.btnProceedVerify = btnProceedVerify;
    this.btnWithdrawAmount = btnWithdrawAmount;
    this.chkTerms = chkTerms;
    this.constraintLayout = constraintLayout;
    this.edtRemark = edtRemark;
    this.inputLayoutMicroAtmAmount = inputLayoutMicroAtmAmount;
    this.inputLayoutMicroAtmMobileNumber = inputLayoutMicroAtmMobileNumber;
    this.ivMicroAtmInsertCard = ivMicroAtmInsertCard;
    this.layMobileNo = layMobileNo;
    this.linearLayoutShortCutAnount = linearLayoutShortCutAnount;
    this.linearManuall = linearManuall;
    this.linearProceedWithManualKyc = linearProceedWithManualKyc;
    this.linearTermsAndCon = linearTermsAndCon;
    this.tvAmount1000 = tvAmount1000;
    this.tvAmount2000 = tvAmount2000;
    this.tvAmount3000 = tvAmount3000;
    this.tvAmount500 = tvAmount500;
    this.tvAmountE = tvAmountE;
    this.tvInfo = tvInfo;
    this.tvManualKyc = tvManualKyc;
    this.tvManualKycDesc = tvManualKycDesc;
    this.tvMobileE = tvMobileE;
    this.txtAccountNo = txtAccountNo;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the view given to bind, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentMicroAtmWithdrawalMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so root layout attributes that need a container are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroAtmWithdrawalMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters for the root, while the fixed
    // false keeps the returned view the layout root; attaching through the inflater would return
    // parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.fragment_micro_atm_withdrawal_mvp, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroAtmWithdrawalMvpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On any failed lookup control jumps past this block with id set to the id that failed;
    // success returns from within. The checks run in field order and stop at the first gap, so
    // with both btnWithdrawAmount and txtMobile absent the message names btnWithdrawAmount only.
    missingId: {
      id = R.id.aeps_txttnc;
      TextView aepsTxttnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsTxttnc == null) {
        break missingId;
      }

      id = R.id.btnProceedVerify;
      AppCompatButton btnProceedVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedVerify == null) {
        break missingId;
      }

      id = R.id.btnWithdrawAmount;
      MaterialButton btnWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.chkTerms;
      CheckBox chkTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkTerms == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      AppCompatEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.inputLayoutMicroAtmAmount;
      // The typed local forces a cast, so a wrong view class under this id surfaces as
      // ClassCastException, not as a missing view.
      EditText inputLayoutMicroAtmAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMicroAtmAmount == null) {
        break missingId;
      }

      id = R.id.inputLayoutMicroAtmMobileNumber;
      EditText inputLayoutMicroAtmMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMicroAtmMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivMicroAtmInsertCard;
      AppCompatImageView ivMicroAtmInsertCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMicroAtmInsertCard == null) {
        break missingId;
      }

      id = R.id.layMobileNo;
      LinearLayout layMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (layMobileNo == null) {
        break missingId;
      }

      id = R.id.linearLayoutShortCutAnount;
      LinearLayout linearLayoutShortCutAnount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShortCutAnount == null) {
        break missingId;
      }

      id = R.id.linearManuall;
      LinearLayout linearManuall = ViewBindings.findChildViewById(rootView, id);
      if (linearManuall == null) {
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

      id = R.id.tvAmount1000;
      TextView tvAmount1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1000 == null) {
        break missingId;
      }

      id = R.id.tvAmount2000;
      TextView tvAmount2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2000 == null) {
        break missingId;
      }

      id = R.id.tvAmount3000;
      TextView tvAmount3000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount3000 == null) {
        break missingId;
      }

      // tvAmount500 is checked after tvAmount3000, so if both are absent the error names
      // tvAmount3000.
      id = R.id.tvAmount500;
      TextView tvAmount500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount500 == null) {
        break missingId;
      }

      id = R.id.tvAmountE;
      TextView tvAmountE = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountE == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = R.id.tvMobileE;
      TextView tvMobileE = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileE == null) {
        break missingId;
      }

      id = R.id.txtAccountNo;
      TextView txtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNo == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // Casting the root happens last, so a root that is not a ConstraintLayout only fails after
      // all twenty-five children were found.
      return new FragmentMicroAtmWithdrawalMvpBinding((ConstraintLayout) rootView, aepsTxttnc,
          btnProceedVerify, btnWithdrawAmount, chkTerms, constraintLayout, edtRemark,
          inputLayoutMicroAtmAmount, inputLayoutMicroAtmMobileNumber, ivMicroAtmInsertCard,
          layMobileNo, linearLayoutShortCutAnount, linearManuall, linearProceedWithManualKyc,
          linearTermsAndCon, tvAmount1000, tvAmount2000, tvAmount3000, tvAmount500, tvAmountE,
          tvInfo, tvManualKyc, tvManualKycDesc, tvMobileE, txtAccountNo, txtMobile);
    }
    // getResourceName yields the full package:type/entry name for the failed id; the local can
    // share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing txtAccountNo the message is the fixed prefix followed by the package name and
    // ":id/txtAccountNo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
