/*
 * Gives typed access to sixteen child views of the fragment_micro_atm_wallet_balance layout, whose
 * root is a ConstraintLayout: two buttons, a terms checkbox, mobile-number and remark inputs, a
 * text input layout, an image, three linear layouts, an inner constraint layout and five text
 * views. inflate creates the tree from the layout and hands it to bind, which can also wrap a tree
 * inflated elsewhere. bind checks each child in a fixed order and builds the binding only after
 * all sixteen are found, so every public field of a returned instance is non-null. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMicroAtmWalletBalanceBinding {
  private final ConstraintLayout rootView;

  public final TextView aepsTxttnc;

  public final Button btnCheckBalance;

  public final AppCompatButton btnProceedVerify;

  public final CheckBox chkTerms;

  public final ConstraintLayout constraintLayout;

  public final TextInputEditText edtMobileNumber;

  public final AppCompatEditText edtRemark;

  /**
   * Looked up independently of edtMobileNumber; bind does not check whether either view contains
   * the other.
   */
  public final TextInputLayout inputLayoutMicroBalance;

  public final AppCompatImageView ivMicroAtmInsertCard;

  public final LinearLayout linearManuall;

  public final LinearLayout linearProceedWithManualKyc;

  public final LinearLayout linearTermsAndCon;

  public final AppCompatTextView tvInfo;

  public final TextView tvLabelPersonalDetail;

  public final TextView tvManualKyc;

  public final TextView tvManualKycDesc;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only references
   * already checked for null.
   */
  private FragmentMicroAtmWalletBalanceBinding(ConstraintLayout rootView,
      TextView aepsTxttnc, Button btnCheckBalance,
      AppCompatButton btnProceedVerify, CheckBox chkTerms,
      ConstraintLayout constraintLayout, TextInputEditText edtMobileNumber,
      AppCompatEditText edtRemark, TextInputLayout inputLayoutMicroBalance,
      AppCompatImageView ivMicroAtmInsertCard, LinearLayout linearManuall,
      LinearLayout linearProceedWithManualKyc, LinearLayout linearTermsAndCon,
      AppCompatTextView tvInfo, TextView tvLabelPersonalDetail,
      TextView tvManualKyc, TextView tvManualKycDesc) {
    this.rootView = rootView;
    this.aepsTxttnc = aepsTxttnc;
    this.btnCheckBalance = btnCheckBalance;
    this.btnProceedVerify = btnProceedVerify;
    this.chkTerms = chkTerms;
    this.constraintLayout = constraintLayout;
    this.edtMobileNumber = edtMobileNumber;
    this.edtRemark = edtRemark;
    this.inputLayoutMicroBalance = inputLayoutMicroBalance;
    this.ivMicroAtmInsertCard = ivMicroAtmInsertCard;
    this.linearManuall = linearManuall;
    this.linearProceedWithManualKyc = linearProceedWithManualKyc;
    this.linearTermsAndCon = linearTermsAndCon;
    this.tvInfo = tvInfo;
    this.tvLabelPersonalDetail = tvLabelPersonalDetail;
    this.tvManualKyc = tvManualKyc;
    this.tvManualKycDesc = tvManualKycDesc;
  }

  /**
   * Same object as getRootLayout, typed as a plain View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static FragmentMicroAtmWalletBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMicroAtmWalletBalanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. parent only shapes the root's layout
    // parameters, and root stays the inflated layout; when attachToParent is true the addView
    // below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_micro_atm_wallet_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMicroAtmWalletBalanceBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // if edtRemark is absent, the first six lookups succeed, id stays at R.id.edtRemark and the
    // break skips the constructor, so the error message names edtRemark.
    missingId: {
      id = R.id.aeps_txttnc;
      TextView aepsTxttnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsTxttnc == null) {
        break missingId;
      }

      id = R.id.btnCheckBalance;
      // The declared type decides the cast: if the view with this id is not a Button, the
      // assignment throws ClassCastException instead of breaking out of the block.
      Button btnCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBalance == null) {
        break missingId;
      }

      id = R.id.btnProceedVerify;
      AppCompatButton btnProceedVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedVerify == null) {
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

      id = R.id.edtMobileNumber;
      TextInputEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      AppCompatEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.inputLayoutMicroBalance;
      TextInputLayout inputLayoutMicroBalance = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMicroBalance == null) {
        break missingId;
      }

      id = R.id.ivMicroAtmInsertCard;
      AppCompatImageView ivMicroAtmInsertCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMicroAtmInsertCard == null) {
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

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLabelPersonalDetail;
      TextView tvLabelPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPersonalDetail == null) {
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

      // Reached only after all sixteen lookups returned views; the cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new FragmentMicroAtmWalletBalanceBinding((ConstraintLayout) rootView, aepsTxttnc,
          btnCheckBalance, btnProceedVerify, chkTerms, constraintLayout, edtMobileNumber, edtRemark,
          inputLayoutMicroBalance, ivMicroAtmInsertCard, linearManuall, linearProceedWithManualKyc,
          linearTermsAndCon, tvInfo, tvLabelPersonalDetail, tvManualKyc, tvManualKycDesc);
    }
    // Turns the failed integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it escapes inflate and bind without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
