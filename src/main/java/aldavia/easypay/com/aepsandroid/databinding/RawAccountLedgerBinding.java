/*
 * Gives typed access to the raw_account_ledger layout: a ConstraintLayout root with five
 * TextViews. inflate builds the view tree and delegates to bind. bind finds the five children by
 * id and either returns a binding holding all of them or throws a NullPointerException naming the
 * first id it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawAccountLedgerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLedgerAmount;

  @NonNull
  public final TextView tvLedgerDate;

  @NonNull
  public final TextView tvLedgerName;

  @NonNull
  public final TextView tvLedgerReferenceNumber;

  @NonNull
  public final TextView tvLedgerTxnText;

  private RawAccountLedgerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLedgerAmount, @NonNull TextView tvLedgerDate,
      @NonNull TextView tvLedgerName, @NonNull TextView tvLedgerReferenceNumber,
      @NonNull TextView tvLedgerTxnText) {
    this.rootView = rootView;
    this.tvLedgerAmount = tvLedgerAmount;
    this.tvLedgerDate = tvLedgerDate;
    this.tvLedgerName = tvLedgerName;
    this.tvLedgerReferenceNumber = tvLedgerReferenceNumber;
    this.tvLedgerTxnText = tvLedgerTxnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawAccountLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it has no LayoutParams until the caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawAccountLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added
    // afterwards with addView, so parent must then be non-null or the call throws.
    View root = inflater.inflate(R.layout.raw_account_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawAccountLedgerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first absent child. If tvLedgerAmount and tvLedgerDate exist but
    // tvLedgerName does not, id is left as R.id.tvLedgerName, and the reference-number and text
    // lookups are skipped.
    missingId: {
      id = R.id.tvLedgerAmount;
      TextView tvLedgerAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerAmount == null) {
        break missingId;
      }

      id = R.id.tvLedgerDate;
      TextView tvLedgerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerDate == null) {
        break missingId;
      }

      id = R.id.tvLedgerName;
      TextView tvLedgerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerName == null) {
        break missingId;
      }

      id = R.id.tvLedgerReferenceNumber;
      TextView tvLedgerReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tvLedgerTxnText;
      TextView tvLedgerTxnText = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerTxnText == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even when every child exists.
      return new RawAccountLedgerBinding((ConstraintLayout) rootView, tvLedgerAmount, tvLedgerDate,
          tvLedgerName, tvLedgerReferenceNumber, tvLedgerTxnText);
    }
    // Only reached through a break. The resource name is resolved from the last id assigned,
    // giving a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
