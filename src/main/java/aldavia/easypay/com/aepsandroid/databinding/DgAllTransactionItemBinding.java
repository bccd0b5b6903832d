/*
 * Binds one dg_all_transaction_item row: a CardView holding a ConstraintLayout with a service logo
 * and five text views for the transaction's name, id, date, amount and status. Callers either
 * inflate the row, optionally against a parent, or bind a view that already exists, and both paths
 * end in bind. bind looks up the six children in a fixed order and throws naming the first one
 * that is absent. A returned binding therefore has every field non-null, and cardViewHistory and
 * getRoot refer to the same CardView.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class DgAllTransactionItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewHistory;

  @NonNull
  public final ConstraintLayout constraintHistory;

  @NonNull
  public final ImageView ivServiceLogo;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTransactionName;

  @NonNull
  public final TextView tvTransactionStatus;

  /**
   * Private, so only bind creates instances, and only after every child lookup has succeeded.
   */
  private DgAllTransactionItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewHistory, @NonNull ConstraintLayout constraintHistory,
      @NonNull ImageView ivServiceLogo, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvTransactionDate, @NonNull TextView tvTransactionId,
      @NonNull TextView tvTransactionName, @NonNull TextView tvTransactionStatus) {
    this.rootView = rootView;
    this.cardViewHistory = cardViewHistory;
    this.constraintHistory = constraintHistory;
    this.ivServiceLogo = ivServiceLogo;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionName = tvTransactionName;
    this.tvTransactionStatus = tvTransactionStatus;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DgAllTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgAllTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the card. Attaching is done
    // separately, so root is the card itself rather than the parent.
    View root = inflater.inflate(R.layout.dg_all_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgAllTransactionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The card is the root, so it is cast rather than looked up. The cast throws
      // ClassCastException for any other root type before any child is searched.
      CardView cardViewHistory = (CardView) rootView;

      // Lookups run in this order. If both constraintHistory and tvTransactionId are missing, the
      // error names constraintHistory because it is checked first.
      id = R.id.constraintHistory;
      ConstraintLayout constraintHistory = ViewBindings.findChildViewById(rootView, id);
      if (constraintHistory == null) {
        break missingId;
      }

      id = R.id.ivServiceLogo;
      ImageView ivServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLogo == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tvTransactionName;
      TextView tvTransactionName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionName == null) {
        break missingId;
      }

      id = R.id.tvTransactionStatus;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      // This second cast of the same root always passes, because the cast for cardViewHistory
      // already succeeded.
      return new DgAllTransactionItemBinding((CardView) rootView, cardViewHistory,
          constraintHistory, ivServiceLogo, tvTransactionAmount, tvTransactionDate, tvTransactionId,
          tvTransactionName, tvTransactionStatus);
    }
    // Builds the error from the last id assigned before the break. For example, if every child but
    // tvTransactionStatus is found, the message carries tvTransactionStatus's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
