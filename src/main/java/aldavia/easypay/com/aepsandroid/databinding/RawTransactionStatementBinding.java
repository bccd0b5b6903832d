/*
 * Binds the raw_transaction_statement layout, giving typed access to a RelativeLayout root, two
 * AppCompatButtons, a ConstraintLayout Guideline and eight text fields that mix TextView and
 * AppCompatTextView. inflate creates the tree, attaches it only on request, and always finishes in
 * bind. bind performs eleven lookups in a fixed order and stops at the first missing child,
 * reporting it by resource name. The holder therefore either has every view or is never created.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawTransactionStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final AppCompatButton btnShare;

  /**
   * A Guideline is a View, so it is found, required and held like the other children, even though
   * it is a positioning helper for ConstraintLayout.
   */
  @NonNull
  public final Guideline labelGuide;

  @NonNull
  public final AppCompatTextView transactionAmount;

  /**
   * Declared as a plain TextView, so the view under this ID may be a TextView or any subclass. A
   * non-TextView throws ClassCastException in bind.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDebitedFrom;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final AppCompatTextView tvPayee;

  @NonNull
  public final AppCompatTextView tvTransMode;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  @NonNull
  public final AppCompatTextView tvUtr;

  /**
   * Twelve arguments in a fixed order that bind must match. Swapping two of the same type, such as
   * tvPayee and tvTransMode, would still compile but bind each field to the other view.
   */
  private RawTransactionStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnReport, @NonNull AppCompatButton btnShare,
      @NonNull Guideline labelGuide, @NonNull AppCompatTextView transactionAmount,
      @NonNull TextView tvDate, @NonNull AppCompatTextView tvDebitedFrom,
      @NonNull TextView tvDuration, @NonNull AppCompatTextView tvPayee,
      @NonNull AppCompatTextView tvTransMode, @NonNull AppCompatTextView tvTransactionId,
      @NonNull AppCompatTextView tvUtr) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.labelGuide = labelGuide;
    this.transactionAmount = transactionAmount;
    this.tvDate = tvDate;
    this.tvDebitedFrom = tvDebitedFrom;
    this.tvDuration = tvDuration;
    this.tvPayee = tvPayee;
    this.tvTransMode = tvTransMode;
    this.tvTransactionId = tvTransactionId;
    this.tvUtr = tvUtr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTransactionStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawTransactionStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value equal to the layout root, which
    // bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.raw_transaction_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTransactionStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters for reporting. If both btn_report and tv_utr are missing, the message names
      // btn_report, because the search stops there.
      id = R.id.btn_report;
      AppCompatButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.label_guide;
      // A missing guide aborts binding exactly like a missing button.
      Guideline labelGuide = ViewBindings.findChildViewById(rootView, id);
      if (labelGuide == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      AppCompatTextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_debited_from;
      AppCompatTextView tvDebitedFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitedFrom == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_payee;
      AppCompatTextView tvPayee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayee == null) {
        break missingId;
      }

      id = R.id.tv_transMode;
      AppCompatTextView tvTransMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTransMode == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      AppCompatTextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tv_utr;
      AppCompatTextView tvUtr = ViewBindings.findChildViewById(rootView, id);
      if (tvUtr == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it needs no ID, but it must be a RelativeLayout or
      // this throws ClassCastException.
      return new RawTransactionStatementBinding((RelativeLayout) rootView, btnReport, btnShare,
          labelGuide, transactionAmount, tvDate, tvDebitedFrom, tvDuration, tvPayee, tvTransMode,
          tvTransactionId, tvUtr);
    }
    // Reached only through a break, so id is never a stale earlier value: it is the ID whose
    // lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name from getResourceName, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
