/*
 * Wraps one row of a transaction history list. bind resolves a card, an inner linear layout and
 * five text views from a ConstraintLayout root, and the inflate overloads produce that root from
 * the layout resource before calling bind. The root doubles as clParent, so callers reach the same
 * view through getRoot or through that field. Lookups stop at the first absent id and raise an
 * exception instead of returning a partial binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTransactionHistoryPayuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvBeneDetails;

  @NonNull
  public final LinearLayout llBeneItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private ItemTransactionHistoryPayuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CardView cvBeneDetails,
      @NonNull LinearLayout llBeneItem, @NonNull TextView tvAmount, @NonNull TextView tvInitials,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.cvBeneDetails = cvBeneDetails;
    this.llBeneItem = llBeneItem;
    this.tvAmount = tvAmount;
    this.tvInitials = tvInitials;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHistoryPayuBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row. No parent means no container layout parameters until the caller adds
    // the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHistoryPayuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false, so it can shape layout parameters while the returned
    // view is the row itself. parent is used only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_history_payu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHistoryPayuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException even when every child is present, and that failure is never reported as
      // a missing id.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cv_beneDetails;
      CardView cvBeneDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvBeneDetails == null) {
        break missingId;
      }

      id = R.id.ll_beneItem;
      LinearLayout llBeneItem = ViewBindings.findChildViewById(rootView, id);
      if (llBeneItem == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvInitials;
      TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInitials == null) {
        break missingId;
      }

      // The resource ids mix underscore and camel case (tv_name beside tvAmount). The fields use
      // one style, but each lookup must use the id exactly as declared.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemTransactionHistoryPayuBinding((ConstraintLayout) rootView, clParent,
          cvBeneDetails, llBeneItem, tvAmount, tvInitials, tvName, tvNumber, tvStatus);
    }
    // id still holds the last id tried, which is the one that was missing. It is turned into its
    // full resource name and thrown as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
