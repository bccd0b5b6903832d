/*
 * Gives typed access to the eighteen required child views of the loan credited details layout,
 * whose root is a NestedScrollView. Callers get an instance by inflating through inflate, which
 * hands the fresh root to bind, or by passing an existing root to bind directly. bind checks each
 * id in declaration order and aborts at the first one it cannot find with a NullPointerException
 * naming that id, so a binding object exists only when every view was found. The views are held in
 * public final fields and never reassigned.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond the view references. Nothing here sets text or listeners; that is left to
 * whoever holds the binding.
 */
public final class LayoutLoanCreditedDetailsBinding implements ViewBinding {

  /**
   * Typed as NestedScrollView because bind casts the incoming root to that class. A layout whose
   * root is any other view type fails at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The view under each button id must be an AppCompatButton or a subclass, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnDownloadRepaymentSchedule;

  @NonNull
  public final AppCompatButton btnDownloadSanctionLetter;

  @NonNull
  public final AppCompatButton btnGoToDashBoard;

  @NonNull
  public final AppCompatImageView ivLoanDetailsShare;

  @NonNull
  public final AppCompatImageView ivTransactionDetailsShare;

  @NonNull
  public final LinearLayout llLoanDetail;

  @NonNull
  public final LinearLayout llTransactionDetail;

  @NonNull
  public final AppCompatTextView tvAadhaarNumber;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDisburseAmount;

  @NonNull
  public final AppCompatTextView tvEmiAmountPerMonth;

  @NonNull
  public final AppCompatTextView tvInterestRate;

  @NonNull
  public final AppCompatTextView tvPrincipleAmount;

  @NonNull
  public final AppCompatTextView tvTenure;

  @NonNull
  public final AppCompatTextView tvTotalPayableAmount;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  /**
   * Called only from bind after every lookup has returned non-null, so it copies references
   * without checking them.
   */
  private LayoutLoanCreditedDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnDownloadRepaymentSchedule,
      @NonNull AppCompatButton btnDownloadSanctionLetter,
      @NonNull AppCompatButton btnGoToDashBoard, @NonNull AppCompatImageView ivLoanDetailsShare,
      @NonNull AppCompatImageView ivTransactionDetailsShare, @NonNull LinearLayout llLoanDetail,
      @NonNull LinearLayout llTransactionDetail, @NonNull AppCompatTextView tvAadhaarNumber,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvBankName,
      @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvDisburseAmount,
      @NonNull AppCompatTextView tvEmiAmountPerMonth, @NonNull AppCompatTextView tvInterestRate,
      @NonNull AppCompatTextView tvPrincipleAmount, @NonNull AppCompatTextView tvTenure,
      @NonNull AppCompatTextView tvTotalPayableAmount, @NonNull AppCompatTextView tvTransactionId) {
    this.rootView = rootView;
    this.btnDownloadRepaymentSchedule = btnDownloadRepaymentSchedule;
    this.btnDownloadSanctionLetter = btnDownloadSanctionLetter;
    this.btnGoToDashBoard = btnGoToDashBoard;
    this.ivLoanDetailsShare = ivLoanDetailsShare;
    this.ivTransactionDetailsShare = ivTransactionDetailsShare;
    this.llLoanDetail = llLoanDetail;
    this.llTransactionDetail = llTransactionDetail;
    this.tvAadhaarNumber = tvAadhaarNumber;
    this.tvAccount = tvAccount;
    this.tvBankName = tvBankName;
    this.tvDateTime = tvDateTime;
    this.tvDisburseAmount = tvDisburseAmount;
    this.tvEmiAmountPerMonth = tvEmiAmountPerMonth;
    this.tvInterestRate = tvInterestRate;
    this.tvPrincipleAmount = tvPrincipleAmount;
    this.tvTenure = tvTenure;
    this.tvTotalPayableAmount = tvTotalPayableAmount;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The same object that bind received, only cast.
    return rootView;
  }

  @NonNull
  public static LayoutLoanCreditedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. Because there is no parent to generate them,
    // the root's layout_ attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanCreditedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent is still passed so it can produce layout
    // params matching that container, and the manual addView below keeps the returned view as the
    // inflated NestedScrollView rather than parent.
    View root = inflater.inflate(R.layout.layout_loan_credited_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, the exception comes only after the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLoanCreditedDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently running; the exception path relies on it being left at
    // the id that failed.
    int id;
    // Every check breaks out of this block on a null lookup, skipping construction and landing on
    // the exception code after it.
    missingId: {
      id = R.id.btnDownloadRepaymentSchedule;
      // findChildViewById walks only rootView's children and their descendants, so a view with
      // this id elsewhere in the window is not found.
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

      id = R.id.ivLoanDetailsShare;
      AppCompatImageView ivLoanDetailsShare = ViewBindings.findChildViewById(rootView, id);
      if (ivLoanDetailsShare == null) {
        break missingId;
      }

      id = R.id.ivTransactionDetailsShare;
      AppCompatImageView ivTransactionDetailsShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionDetailsShare == null) {
        break missingId;
      }

      id = R.id.llLoanDetail;
      LinearLayout llLoanDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLoanDetail == null) {
        break missingId;
      }

      id = R.id.llTransactionDetail;
      LinearLayout llTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionDetail == null) {
        break missingId;
      }

      id = R.id.tvAadhaarNumber;
      AppCompatTextView tvAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDisburseAmount;
      AppCompatTextView tvDisburseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisburseAmount == null) {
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

      id = R.id.tvTransactionId;
      AppCompatTextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // Control gets here only if all eighteen views were found. The cast to NestedScrollView is
      // the only check on the root itself.
      return new LayoutLoanCreditedDetailsBinding((NestedScrollView) rootView,
          btnDownloadRepaymentSchedule, btnDownloadSanctionLetter, btnGoToDashBoard,
          ivLoanDetailsShare, ivTransactionDetailsShare, llLoanDetail, llTransactionDetail,
          tvAadhaarNumber, tvAccount, tvBankName, tvDateTime, tvDisburseAmount, tvEmiAmountPerMonth,
          tvInterestRate, tvPrincipleAmount, tvTenure, tvTotalPayableAmount, tvTransactionId);
    }
    // Resolves the failing id to its resource name. For example, if the three buttons and
    // ivLoanDetailsShare are found but ivTransactionDetailsShare is not, id was last set to
    // R.id.ivTransactionDetailsShare and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
