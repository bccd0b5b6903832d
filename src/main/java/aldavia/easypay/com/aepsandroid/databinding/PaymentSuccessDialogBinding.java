/*
 * Wraps the inflated payment success dialog layout, whose root is a ScrollView, and gives callers
 * typed references to its 28 required child views. Either inflate overload builds the view tree
 * from R.layout.payment_success_dialog and passes its root to bind; bind can also be called
 * directly on a view tree that already exists. bind looks up every id in a fixed order and calls
 * the private constructor only when all of them are found, so a binding object never exists with a
 * null field. An instance holds only final references that are set once, and there is no other
 * shared state.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * An {@link ViewBinding} for {@link layout/payment_success_dialog} providing direct access to all
 * of the views of that layout, during inflation.
 */
@SuppressWarnings("unused")
public final class PaymentSuccessDialogBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. bind casts the view it receives to ScrollView,
   * so the top element of the layout must be a ScrollView or a subclass of it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This view is bound from R.id.btn_proceed. Several field names differ from their ids
   * (btn_proceed, ll_paymentSummary, tv_rrnId and others), so search the layout by the id used in
   * bind, not by the field name.
   */
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView btnShareInvoiceOther;

  @NonNull
  public final ConstraintLayout constraintTransactionMain;

  @NonNull
  public final ImageView ivDownload;

  /**
   * The view with R.id.ivTransactionStatus must be a LottieAnimationView. The generic lookup in
   * bind casts it to this type on assignment, so any other widget class fails there with a
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivTransactionStatus;

  @NonNull
  public final LinearLayout layAccountNumber;

  @NonNull
  public final LinearLayout layAmtTrans;

  @NonNull
  public final LinearLayout layBank;

  @NonNull
  public final LinearLayout layDate;

  @NonNull
  public final LinearLayout layModeTrans;

  @NonNull
  public final LinearLayout layPaidTo;

  @NonNull
  public final LinearLayout layRRNId;

  @NonNull
  public final LinearLayout layTransId;

  @NonNull
  public final RelativeLayout layTransaction;

  @NonNull
  public final LinearLayout llPaymentSummary;

  @NonNull
  public final LinearLayout llTransactionDetails;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAmtTrans;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvPaidTo;

  @NonNull
  public final TextView tvPaymentSummary;

  /**
   * This is the only field typed as AppCompatTextView. The view found for
   * R.id.tvProblemWithTransaction must be that class or a subclass, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvProblemWithTransaction;

  @NonNull
  public final TextView tvRrnId;

  @NonNull
  public final TextView tvTransDate;

  @NonNull
  public final TextView tvTransId;

  @NonNull
  public final TextView tvTransMode;

  @NonNull
  public final TextView tvTransactionStatus;

  @NonNull
  public final TextView tvTxnDetails;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Each reference is assigned once and is never reassigned.
   */
  private PaymentSuccessDialogBinding(@NonNull ScrollView rootView, @NonNull Button btnProceed,
      @NonNull ImageView btnShareInvoiceOther, @NonNull ConstraintLayout constraintTransactionMain,
      @NonNull ImageView ivDownload, @NonNull LottieAnimationView ivTransactionStatus,
      @NonNull LinearLayout layAccountNumber, @NonNull LinearLayout layAmtTrans,
      @NonNull LinearLayout layBank, @NonNull LinearLayout layDate,
      @NonNull LinearLayout layModeTrans, @NonNull LinearLayout layPaidTo,
      @NonNull LinearLayout layRRNId, @NonNull LinearLayout layTransId,
      @NonNull RelativeLayout layTransaction, @NonNull LinearLayout llPaymentSummary,
      @NonNull LinearLayout llTransactionDetails, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAmtTrans, @NonNull TextView tvBank, @NonNull TextView tvPaidTo,
      @NonNull TextView tvPaymentSummary, @NonNull AppCompatTextView tvProblemWithTransaction,
      @NonNull TextView tvRrnId, @NonNull TextView tvTransDate, @NonNull TextView tvTransId,
      @NonNull TextView tvTransMode, @NonNull TextView tvTransactionStatus,
      @NonNull TextView tvTxnDetails) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.btnShareInvoiceOther = btnShareInvoiceOther;
    this.constraintTransactionMain = constraintTransactionMain;
    this.ivDownload = ivDownload;
    this.ivTransactionStatus = ivTransactionStatus;
    this.layAccountNumber = layAccountNumber;
    this.layAmtTrans = layAmtTrans;
    this.layBank = layBank;
    this.layDate = layDate;
    this.layModeTrans = layModeTrans;
    this.layPaidTo = layPaidTo;
    this.layRRNId = layRRNId;
    this.layTransId = layTransId;
    this.layTransaction = layTransaction;
    this.llPaymentSummary = llPaymentSummary;
    this.llTransactionDetails = llTransactionDetails;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAmtTrans = tvAmtTrans;
    this.tvBank = tvBank;
    this.tvPaidTo = tvPaidTo;
    this.tvPaymentSummary = tvPaymentSummary;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvRrnId = tvRrnId;
    this.tvTransDate = tvTransDate;
    this.tvTransId = tvTransId;
    this.tvTransMode = tvTransMode;
    this.tvTransactionStatus = tvTransactionStatus;
    this.tvTxnDetails = tvTxnDetails;
  }

  /**
   * Returns the same ScrollView on every call. It is the exact view that was passed to bind, so
   * every field refers to a view inside this tree.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, which means the root gets no LayoutParams from
   * a container.
   */
  @NonNull
  public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView.
   */
  @NonNull
  public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent generate the root's
    // LayoutParams. It also makes the inflater return the layout's own root instead of parent,
    // which is the view bind needs. Adding the view to parent by hand afterwards keeps both of
    // these properties.
    View root = inflater.inflate(R.layout.payment_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every successful path returns from inside this block. The code after the block runs only
    // when a break has left id set to the view that could not be found.
    missingId: {
      // The lookups run in this fixed order, and the first failure stops the search. For example,
      // if both tv_bank and tv_rrnId are missing, the exception names tv_bank, because tv_bank is
      // checked first.
      id = R.id.btn_proceed;
      // Returns null when no view below rootView has this id. The null check then ends the whole
      // binding.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnShareInvoiceOther;
      ImageView btnShareInvoiceOther = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInvoiceOther == null) {
        break missingId;
      }

      id = R.id.constraintTransactionMain;
      ConstraintLayout constraintTransactionMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintTransactionMain == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivTransactionStatus;
      LottieAnimationView ivTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionStatus == null) {
        break missingId;
      }

      id = R.id.layAccountNumber;
      LinearLayout layAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (layAccountNumber == null) {
        break missingId;
      }

      id = R.id.layAmtTrans;
      LinearLayout layAmtTrans = ViewBindings.findChildViewById(rootView, id);
      if (layAmtTrans == null) {
        break missingId;
      }

      id = R.id.layBank;
      LinearLayout layBank = ViewBindings.findChildViewById(rootView, id);
      if (layBank == null) {
        break missingId;
      }

      id = R.id.layDate;
      LinearLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.layModeTrans;
      LinearLayout layModeTrans = ViewBindings.findChildViewById(rootView, id);
      if (layModeTrans == null) {
        break missingId;
      }

      id = R.id.layPaidTo;
      LinearLayout layPaidTo = ViewBindings.findChildViewById(rootView, id);
      if (layPaidTo == null) {
        break missingId;
      }

      id = R.id.layRRNId;
      LinearLayout layRRNId = ViewBindings.findChildViewById(rootView, id);
      if (layRRNId == null) {
        break missingId;
      }

      id = R.id.layTransId;
      LinearLayout layTransId = ViewBindings.findChildViewById(rootView, id);
      if (layTransId == null) {
        break missingId;
      }

      id = R.id.layTransaction;
      RelativeLayout layTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layTransaction == null) {
        break missingId;
      }

      id = R.id.ll_paymentSummary;
      LinearLayout llPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentSummary == null) {
        break missingId;
      }

      id = R.id.ll_transactionDetails;
      LinearLayout llTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionDetails == null) {
        break missingId;
      }

      id = R.id.tv_accountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_amtTrans;
      TextView tvAmtTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtTrans == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_paidTo;
      TextView tvPaidTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidTo == null) {
        break missingId;
      }

      id = R.id.tv_paymentSummary;
      TextView tvPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummary == null) {
        break missingId;
      }

      id = R.id.tvProblemWithTransaction;
      AppCompatTextView tvProblemWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransaction == null) {
        break missingId;
      }

      id = R.id.tv_rrnId;
      TextView tvRrnId = ViewBindings.findChildViewById(rootView, id);
      if (tvRrnId == null) {
        break missingId;
      }

      id = R.id.tv_transDate;
      TextView tvTransDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDate == null) {
        break missingId;
      }

      id = R.id.tv_transId;
      TextView tvTransId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransId == null) {
        break missingId;
      }

      id = R.id.tv_transMode;
      TextView tvTransMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTransMode == null) {
        break missingId;
      }

      id = R.id.tvTransactionStatus;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      id = R.id.tv_txnDetails;
      TextView tvTxnDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnDetails == null) {
        break missingId;
      }

      // The cast requires rootView to be a ScrollView, or a ClassCastException is thrown here.
      // That happens only after all 28 lookups have succeeded.
      return new PaymentSuccessDialogBinding((ScrollView) rootView, btnProceed,
          btnShareInvoiceOther, constraintTransactionMain, ivDownload, ivTransactionStatus,
          layAccountNumber, layAmtTrans, layBank, layDate, layModeTrans, layPaidTo, layRRNId,
          layTransId, layTransaction, llPaymentSummary, llTransactionDetails, tvAccountNumber,
          tvAmtTrans, tvBank, tvPaidTo, tvPaymentSummary, tvProblemWithTransaction, tvRrnId,
          tvTransDate, tvTransId, tvTransMode, tvTransactionStatus, tvTxnDetails);
    }
    // This is the full resource name, for example "aldavia.easypay.com.aepsandroid:id/btn_proceed"
    // when the proceed button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    // The message ends with the resource name built just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
