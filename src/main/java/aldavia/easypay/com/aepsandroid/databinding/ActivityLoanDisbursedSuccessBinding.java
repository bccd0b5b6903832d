/*
 * Gives typed access to the views of the activity_loan_disbursed_success layout under a
 * RelativeLayout root: three buttons, a header animation, two ConstraintLayout sections, two
 * Guideline views and a set of text views. inflate produces the view tree and hands its root to
 * bind. bind looks up the 21 child views in a fixed order and builds the binding only when all of
 * them are present, throwing otherwise. The binding holds no other state, and getRoot returns the
 * root it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * All view fields are public and final; callers read them directly, and they never change after
 * bind.
 */
public final class ActivityLoanDisbursedSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDownloadRepaymentSchedule;

  @NonNull
  public final AppCompatButton btnDownloadSanctionLetter;

  @NonNull
  public final AppCompatButton btnGoToDashBoard;

  /**
   * Guideline is a View subclass, so bind finds and holds it by id like any other child.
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

  /**
   * Some text fields are typed AppCompatTextView and others plain TextView. Each type must match
   * the class of the view with that id, since bind's assignments cast to these exact types.
   */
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
   * The argument order must match the call in bind. Many neighbouring parameters share a type, so
   * swapping two would still compile and would silently put the wrong view in a field.
   */
  private ActivityLoanDisbursedSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDownloadRepaymentSchedule,
      @NonNull AppCompatButton btnDownloadSanctionLetter,
      @NonNull AppCompatButton btnGoToDashBoard, @NonNull Guideline guide,
      @NonNull Guideline guide1, @NonNull LottieAnimationView ivHeader,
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
   * Returns the RelativeLayout root that bind received, not a looked-up child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanDisbursedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanDisbursedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent; bind
    // must search that root and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_loan_disbursed_success, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanDisbursedSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so that its id can be reported.
    int id;
    // Lookups run in field order. The first absent view ends the block and leaves its resource id
    // in id for the error message.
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
      // Guidelines are required like every other view, so a layout without guide fails bind at
      // this step.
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

      id = R.id.loan_detail_layout;
      // findChildViewById finds views anywhere below the root, so the nested ConstraintLayouts and
      // their contents need not be direct children of the RelativeLayout.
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

      // The root cast happens last, after all 21 lookups. A root of the wrong type therefore
      // throws ClassCastException only once every child has been found.
      return new ActivityLoanDisbursedSuccessBinding((RelativeLayout) rootView,
          btnDownloadRepaymentSchedule, btnDownloadSanctionLetter, btnGoToDashBoard, guide, guide1,
          ivHeader, loanDetailLayout, transactionDetailLayout, tvAadhaarNumber, tvAmount,
          tvBankDetailsName, tvDate, tvEmiAmountPerMonth, tvInterestRate, tvLoanApplicationId,
          tvLoanDetailsLabel, tvMessage, tvPrincipleAmount, tvTenure, tvTotalPayableAmount,
          tvTransactionDetailsLabel);
    }
    // Example: if every view through tvInterestRate is present but tvLoanApplicationId is absent,
    // id holds R.id.tvLoanApplicationId, the message ends with id/tvLoanApplicationId, and the
    // later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
