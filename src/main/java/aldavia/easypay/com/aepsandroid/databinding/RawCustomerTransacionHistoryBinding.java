/*
 * Binds one row of raw_customer_transacion_history: a refund Button and eight TextViews for
 * amount, IFSC code, beneficiary account and name, date, details, order id and status. Both
 * inflate overloads create the tree and pass the root to bind. bind checks all nine ids in field
 * order and constructs the binding only when every one is found. The constructor is private, so
 * every instance comes from bind, and each public field is non-null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawCustomerTransacionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Button rather than a TextView. The layout must declare this id on a Button-compatible
   * widget, or the lookup result will not fit this type.
   */
  @NonNull
  public final Button btnTransactionRefund;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionBankIfscCode;

  @NonNull
  public final TextView tvTransactionBeneAccountNumber;

  @NonNull
  public final TextView tvTransactionBeneName;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionDetails;

  @NonNull
  public final TextView tvTransactionOrderId;

  @NonNull
  public final TextView tvTransactionStatus;

  /**
   * Private, so the nine non-null views can only come from bind's successful lookups.
   */
  private RawCustomerTransacionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTransactionRefund, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvTransactionBankIfscCode,
      @NonNull TextView tvTransactionBeneAccountNumber, @NonNull TextView tvTransactionBeneName,
      @NonNull TextView tvTransactionDate, @NonNull TextView tvTransactionDetails,
      @NonNull TextView tvTransactionOrderId, @NonNull TextView tvTransactionStatus) {
    this.rootView = rootView;
    this.btnTransactionRefund = btnTransactionRefund;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionBankIfscCode = tvTransactionBankIfscCode;
    this.tvTransactionBeneAccountNumber = tvTransactionBeneAccountNumber;
    this.tvTransactionBeneName = tvTransactionBeneName;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionDetails = tvTransactionDetails;
    this.tvTransactionOrderId = tvTransactionOrderId;
    this.tvTransactionStatus = tvTransactionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawCustomerTransacionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not
    // attached. The caller must add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawCustomerTransacionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root itself. The optional attach
    // happens in the next step.
    View root = inflater.inflate(R.layout.raw_customer_transacion_history, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path even though it is annotated @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawCustomerTransacionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked first. If it and any text view are both missing, the error names
      // btnTransactionRefund.
      id = R.id.btnTransactionRefund;
      Button btnTransactionRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactionRefund == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionBankIfscCode;
      TextView tvTransactionBankIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionBankIfscCode == null) {
        break missingId;
      }

      id = R.id.tvTransactionBeneAccountNumber;
      TextView tvTransactionBeneAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionBeneAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvTransactionBeneName;
      TextView tvTransactionBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionBeneName == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so after a break id identifies exactly the view
      // that failed.
      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetails;
      TextView tvTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetails == null) {
        break missingId;
      }

      id = R.id.tvTransactionOrderId;
      TextView tvTransactionOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionOrderId == null) {
        break missingId;
      }

      id = R.id.tvTransactionStatus;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed. A wrong root type with a
      // missing child therefore reports the missing child first.
      return new RawCustomerTransacionHistoryBinding((ConstraintLayout) rootView,
          btnTransactionRefund, tvTransactionAmount, tvTransactionBankIfscCode,
          tvTransactionBeneAccountNumber, tvTransactionBeneName, tvTransactionDate,
          tvTransactionDetails, tvTransactionOrderId, tvTransactionStatus);
    }
    // Thrown as NullPointerException so a layout lacking a required id fails at bind time, not
    // later when a null field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
