/*
 * Gives typed access to the raw_account_ledger_payu layout: the same five ledger TextView ids as
 * raw_account_ledger, plus a main field that is the root ConstraintLayout itself. inflate builds
 * the tree and calls bind. bind takes main from the root, then finds each TextView by id in order.
 * It returns a binding only when all five exist and otherwise throws with the first missing id.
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

public final class RawAccountLedgerPayuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView. main is a public field, while rootView is reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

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

  private RawAccountLedgerPayuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TextView tvLedgerAmount,
      @NonNull TextView tvLedgerDate, @NonNull TextView tvLedgerName,
      @NonNull TextView tvLedgerReferenceNumber, @NonNull TextView tvLedgerTxnText) {
    this.rootView = rootView;
    this.main = main;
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
  public static RawAccountLedgerPayuBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root has no LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawAccountLedgerPayuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView below, which throws if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.raw_account_ledger_payu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawAccountLedgerPayuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // main comes from the root rather than from a lookup, so this cast runs before any child
      // search. A root that is not a ConstraintLayout throws ClassCastException at once, before
      // any missing-id check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // id is set before each search, so a break leaves it naming the missing view. With only
      // tvLedgerAmount present, the block exits holding R.id.tvLedgerDate.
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

      // The root is cast again here, so the rootView and main arguments are the same reference.
      return new RawAccountLedgerPayuBinding((ConstraintLayout) rootView, main, tvLedgerAmount,
          tvLedgerDate, tvLedgerName, tvLedgerReferenceNumber, tvLedgerTxnText);
    }
    // The stored id is turned into a package:id/name string, and the exception reports that first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
