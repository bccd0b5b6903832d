/*
 * Holds direct references to the views of the layout
 * R.layout.activity_ondc_loan_disbursed_success, so a screen can fill them and wire them without
 * repeated lookups. Instances come only from bind, which both inflate methods call after
 * inflating. bind looks up twenty-one child views by id in a fixed order and stops at the first
 * one that is absent. A missing view raises a NullPointerException that names its resource, so a
 * layout edit that drops or renames an id fails as soon as the screen binds, not later when the
 * field is used.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityOndcLoanDisbursedSuccessBinding {
  /**
   * Root of the inflated layout, held as a RelativeLayout because bind casts the view it receives
   * to that type; a layout with any other root class makes bind throw ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor, which only bind calls, and bind passes
   * a view only after checking it is not null, so every field is non-null for the life of the
   * binding.
   */
  @NonNull
  public final AppCompatButton btnDownloadRepaymentSchedule;

  @NonNull
  public final AppCompatButton btnDownloadSanctionLetter;

  @NonNull
  public final AppCompatButton btnGoToDashBoard;

  /**
   * guide and guide1 are Guideline views, and bind treats them like any other id, so removing
   * either from the layout also makes bind fail.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final LottieAnimationView ivHeader;

  @NonNull
  public final ConstraintLayout loanDetailLayout;

  @NonNull
  public final ConstraintLayout transactionDetailLayout;

  @NonNull
  public final AppCompatTextView tvAadhaarNumber;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBankDetailsName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEmiAmountPerMonth;

  @NonNull
  public final AppCompatTextView tvInterestRate;

  @NonNull
  public final AppCompatTextView tvLoanApplicationId;

  @NonNull
  public final TextView tvLoanDetailsLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPrincipleAmount;

  @NonNull
  public final AppCompatTextView tvTenure;

  @NonNull
  public final AppCompatTextView tvTotalPayableAmount;

  @NonNull
  public final TextView tvTransactionDetailsLabel;

  /**
   * Private, so the only way to get an instance is through bind and its null checks; it only
   * stores the references bind passes.
   */
  private ActivityOndcLoanDisbursedSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDownloadRepaymentSchedule,
      @NonNull AppCompatButton btnDownloadSanctionLetter, @NonNull AppCompatButton btnGoToDashBoard,
      @NonNull Guideline guide, @NonNull Guideline guide1, @NonNull LottieAnimationView ivHeader,
      @NonNull ConstraintLayout loanDetailLayout,
      @NonNull ConstraintLayout transactionDetailLayout,
      @NonNull AppCompatTextView tvAadhaarNumber, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvBankDetailsName, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvEmiAmountPerMonth, @NonNull AppCompatTextView tvInterestRate,
      @NonNull AppCompatTextView tvLoanApplicationId, @NonNull TextView tvLoanDetailsLabel,
      @NonNull TextView tvMessage, @NonNull AppCompatTextView tvPrincipleAmount,
      @NonNull AppCompatTextView tvTenure, @NonNull AppCompatTextView tvTotalPayableAmount,
      @NonNull TextView tvTransactionDetailsLabel) {
    this.rootView = rootView;
    this.btnDownloadRepaymentSchedule = btnDownloadRepaymentSchedule;
    this.btnDownloadSanctionLetter = btnDownloadSanctionLetter;
    this.btnGoToDashBoard = btnGoToDashBoard;
    this.guide = guide;
    this.guide1 = guide1;
    this.ivHeader = ivHeader;
    this.loanDetailLayout = loanDetailLayout;
    this.transactionDetailLayout = transactionDetailLayout;
    this.tvAadhaarNumber = tvAadhaarNumber;
    this.tvAmount = tvAmount;
    this.tvBankDetailsName = tvBankDetailsName;
    this.tvDate = tvDate;
    this.tvEmiAmountPerMonth = tvEmiAmountPerMonth;
    this.tvInterestRate = tvInterestRate;
    this.tvLoanApplicationId = tvLoanApplicationId;
    this.tvLoanDetailsLabel = tvLoanDetailsLabel;
    this.tvMessage = tvMessage;
    this.tvPrincipleAmount = tvPrincipleAmount;
    this.tvTenure = tvTenure;
    this.tvTotalPayableAmount = tvTotalPayableAmount;
    this.tvTransactionDetailsLabel = tvTransactionDetailsLabel;
  }

  /**
   * Returns the same object as getRootView, widened to View for callers that only need a plain
   * view.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityOndcLoanDisbursedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so a non-null parent supplies layout parameters while the
   * add is done explicitly; when attachToParent is true, parent must be non-null because addView
   * is called on it.
   */
  @NonNull
  public static ActivityOndcLoanDisbursedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ondc_loan_disbursed_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view with ViewBindings.findChildViewById, which searches beneath rootView,
   * and returns a binding only when all twenty-one are found. Any failed lookup breaks straight
   * out of the labelled block while id still holds the id that failed; because lookups run in a
   * fixed order, only the first missing view is reported even if several are absent.
   */
  @NonNull
  public static ActivityOndcLoanDisbursedSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if tvDate is absent, the eleven lookups before it succeed, id is set to
    // R.id.tvDate, the null check breaks out, and the error names that id.
    missingId: {
      id = R.id.btnDownloadRepaymentSchedule;
      AppCompatButton btnDownloadRepaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadRepaymentSchedule == null) {
        break missingId;
      }

      id = R.id.btnDownloadSanctionLetter;
      AppCompatButton btnDownloadSanctionLetter = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadSanctionLetter == null) {
        break missingId;
      }

      id = R.id.btnGoToDashBoard;
      AppCompatButton btnGoToDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashBoard == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      LottieAnimationView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The layout id is loan_detail_layout while the field is loanDetailLayout; only the id has
      // to match the layout, so a rename there must be mirrored here.
      id = R.id.loan_detail_layout;
      ConstraintLayout loanDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailLayout == null) {
        break missingId;
      }

      id = R.id.transaction_detail_layout;
      ConstraintLayout transactionDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailLayout == null) {
        break missingId;
      }

      id = R.id.tvAadhaarNumber;
      AppCompatTextView tvAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBankDetailsName;
      AppCompatTextView tvBankDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetailsName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmiAmountPerMonth;
      AppCompatTextView tvEmiAmountPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiAmountPerMonth == null) {
        break missingId;
      }

      id = R.id.tvInterestRate;
      AppCompatTextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvLoanApplicationId;
      AppCompatTextView tvLoanApplicationId = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanApplicationId == null) {
        break missingId;
      }

      id = R.id.tvLoanDetailsLabel;
      TextView tvLoanDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPrincipleAmount;
      AppCompatTextView tvPrincipleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipleAmount == null) {
        break missingId;
      }

      id = R.id.tvTenure;
      AppCompatTextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      id = R.id.tvTotalPayableAmount;
      AppCompatTextView tvTotalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayableAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetailsLabel;
      TextView tvTransactionDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailsLabel == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so none of the arguments is null.
      return new ActivityOndcLoanDisbursedSuccessBinding((RelativeLayout) rootView,
          btnDownloadRepaymentSchedule, btnDownloadSanctionLetter, btnGoToDashBoard, guide, guide1,
          ivHeader, loanDetailLayout, transactionDetailLayout, tvAadhaarNumber, tvAmount,
          tvBankDetailsName, tvDate, tvEmiAmountPerMonth, tvInterestRate, tvLoanApplicationId,
          tvLoanDetailsLabel, tvMessage, tvPrincipleAmount, tvTenure, tvTotalPayableAmount,
          tvTransactionDetailsLabel);
    }
    // Reached only through a break; getResourceName turns the recorded int id into its
    // package-qualified name of the form package:id/entry, which in the tvDate case ends with
    // id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
