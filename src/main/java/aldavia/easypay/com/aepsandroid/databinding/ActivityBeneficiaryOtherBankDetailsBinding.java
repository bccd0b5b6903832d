/*
 * Wraps the beneficiary bank-details screen layout so its child views can be used as typed,
 * non-null fields instead of repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_beneficiary_other_bank_details and pass its root to bind. bind finds each
 * required child by id in a fixed order. It then either constructs the binding or throws, naming
 * the first id it could not find. After construction every field keeps the same view objects, and
 * getRoot returns the top ConstraintLayout that callers display or add to a container.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBeneficiaryOtherBankDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, narrowed to ConstraintLayout by a cast in bind; getRoot hands
   * out exactly this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds references: it sets no text, visibility, adapter or listener on any of
   * these views, so all view state is managed by whoever uses the binding.
   */
  @NonNull
  public final Button btnAddBene;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText edtAccountNumber;

  @NonNull
  public final EditText edtBeneficiaryName;

  @NonNull
  public final EditText edtConfirmAccountNumber;

  @NonNull
  public final EditText edtIfsc;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGetIfscDetails;

  @NonNull
  public final ProgressBar pbGetAcctDetails;

  @NonNull
  public final ProgressBar pbGetDetails;

  @NonNull
  public final ProgressBar pbGetIfscDetails;

  @NonNull
  public final RelativeLayout rlAccNumber;

  @NonNull
  public final RelativeLayout rlForm;

  @NonNull
  public final RelativeLayout rlIfsc;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final Spinner spAcctType;

  @NonNull
  public final Toolbar tbTransferMoney;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAddMoreDetails;

  @NonNull
  public final TextView tvBeneficiaryName;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvConfirmAccountNumber;

  @NonNull
  public final TextView tvIfscNumber;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewDottedLine;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself validates nothing and just stores the references.
   */
  private ActivityBeneficiaryOtherBankDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddBene, @NonNull ConstraintLayout clHeader,
      @NonNull EditText edtAccountNumber, @NonNull EditText edtBeneficiaryName,
      @NonNull EditText edtConfirmAccountNumber, @NonNull EditText edtIfsc,
      @NonNull EditText edtMobileNumber, @NonNull ImageView ivBack,
      @NonNull ImageView ivGetIfscDetails, @NonNull ProgressBar pbGetAcctDetails,
      @NonNull ProgressBar pbGetDetails, @NonNull ProgressBar pbGetIfscDetails,
      @NonNull RelativeLayout rlAccNumber, @NonNull RelativeLayout rlForm,
      @NonNull RelativeLayout rlIfsc, @NonNull RelativeLayout rlNumber, @NonNull Spinner spAcctType,
      @NonNull Toolbar tbTransferMoney, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountType, @NonNull TextView tvAddMoreDetails,
      @NonNull TextView tvBeneficiaryName, @NonNull TextView tvBranchName,
      @NonNull TextView tvConfirmAccountNumber, @NonNull TextView tvIfscNumber,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvToolbarTitle,
      @NonNull View viewDottedLine) {
    this.rootView = rootView;
    this.btnAddBene = btnAddBene;
    this.clHeader = clHeader;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBeneficiaryName = edtBeneficiaryName;
    this.edtConfirmAccountNumber = edtConfirmAccountNumber;
    this.edtIfsc = edtIfsc;
    this.edtMobileNumber = edtMobileNumber;
    this.ivBack = ivBack;
    this.ivGetIfscDetails = ivGetIfscDetails;
    this.pbGetAcctDetails = pbGetAcctDetails;
    this.pbGetDetails = pbGetDetails;
    this.pbGetIfscDetails = pbGetIfscDetails;
    this.rlAccNumber = rlAccNumber;
    this.rlForm = rlForm;
    this.rlIfsc = rlIfsc;
    this.rlNumber = rlNumber;
    this.spAcctType = spAcctType;
    this.tbTransferMoney = tbTransferMoney;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountType = tvAccountType;
    this.tvAddMoreDetails = tvAddMoreDetails;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvBranchName = tvBranchName;
    this.tvConfirmAccountNumber = tvConfirmAccountNumber;
    this.tvIfscNumber = tvIfscNumber;
    this.tvMobileNumber = tvMobileNumber;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewDottedLine = viewDottedLine;
  }

  /**
   * Returns the narrowed ConstraintLayout type rather than plain View, so callers need no cast to
   * use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeneficiaryOtherBankDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeneficiaryOtherBankDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_beneficiary_other_bank_details, parent, false);
    // Attaching is done by hand only on request; attachToParent true therefore requires a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, such as a root inflated elsewhere, and
   * never inflates anything itself.
   */
  @NonNull
  public static ActivityBeneficiaryOtherBankDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id and is reported below.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, so when several views are absent only the first
      // is reported: with both btn_addBene and cl_header missing, the message names btn_addBene.
      id = R.id.btn_addBene;
      // The generic lookup result is cast to the declared type here, so a view with this id but of
      // another class fails with ClassCastException rather than the missing-view message.
      Button btnAddBene = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBene == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.edtAccountNumber;
      EditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtBeneficiaryName;
      EditText edtBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (edtBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.edtConfirmAccountNumber;
      EditText edtConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtIfsc;
      EditText edtIfsc = ViewBindings.findChildViewById(rootView, id);
      if (edtIfsc == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_getIfscDetails;
      ImageView ivGetIfscDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivGetIfscDetails == null) {
        break missingId;
      }

      id = R.id.pb_getAcctDetails;
      ProgressBar pbGetAcctDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbGetAcctDetails == null) {
        break missingId;
      }

      id = R.id.pb_getDetails;
      ProgressBar pbGetDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbGetDetails == null) {
        break missingId;
      }

      id = R.id.pb_getIfscDetails;
      ProgressBar pbGetIfscDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbGetIfscDetails == null) {
        break missingId;
      }

      id = R.id.rl_acc_number;
      RelativeLayout rlAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlAccNumber == null) {
        break missingId;
      }

      id = R.id.rl_form;
      RelativeLayout rlForm = ViewBindings.findChildViewById(rootView, id);
      if (rlForm == null) {
        break missingId;
      }

      id = R.id.rl_ifsc;
      RelativeLayout rlIfsc = ViewBindings.findChildViewById(rootView, id);
      if (rlIfsc == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.sp_acctType;
      Spinner spAcctType = ViewBindings.findChildViewById(rootView, id);
      if (spAcctType == null) {
        break missingId;
      }

      id = R.id.tb_transferMoney;
      Toolbar tbTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (tbTransferMoney == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAddMoreDetails;
      TextView tvAddMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreDetails == null) {
        break missingId;
      }

      id = R.id.tvBeneficiaryName;
      TextView tvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.tv_branchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvConfirmAccountNumber;
      TextView tvConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvIfscNumber;
      TextView tvIfscNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Held as plain View, so a view of any type under view_dottedLine is accepted.
      id = R.id.view_dottedLine;
      View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLine == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed, so a root that is not a
      // ConstraintLayout passes every check and then fails here with ClassCastException.
      return new ActivityBeneficiaryOtherBankDetailsBinding((ConstraintLayout) rootView,
          btnAddBene, clHeader, edtAccountNumber, edtBeneficiaryName, edtConfirmAccountNumber,
          edtIfsc, edtMobileNumber, ivBack, ivGetIfscDetails, pbGetAcctDetails, pbGetDetails,
          pbGetIfscDetails, rlAccNumber, rlForm, rlIfsc, rlNumber, spAcctType, tbTransferMoney,
          tvAccountNumber, tvAccountType, tvAddMoreDetails, tvBeneficiaryName, tvBranchName,
          tvConfirmAccountNumber, tvIfscNumber, tvMobileNumber, tvToolbarTitle, viewDottedLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message and throws Resources.NotFoundException if the id is
    // unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which matches the non-null promise made
    // by every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
