/*
 * Gives typed access to the activity_ledger_transaction layout, whose root is a LinearLayout, and
 * wraps the included toolbar in its own ToolbarPayUBinding. inflate builds the layout, attaches it
 * only on request and passes the root to bind. bind checks each child in a fixed order and builds
 * the nested toolbar binding from the toolbar view it finds. It constructs the object only when
 * every lookup succeeds.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLedgerTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group groupNoDateFound;

  @NonNull
  public final ImageView ivNoHistoryFound;

  /**
   * Never looked up: bind takes the root itself, so main and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvAccountLedger;

  /**
   * A nested binding, not a view; the toolbar's own children are reached through its fields.
   */
  @NonNull
  public final ToolbarPayUBinding toolbar;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvNoDataFound;

  private ActivityLedgerTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupNoDateFound, @NonNull ImageView ivNoHistoryFound,
      @NonNull LinearLayout main, @NonNull RecyclerView rvAccountLedger,
      @NonNull ToolbarPayUBinding toolbar, @NonNull TextView tvDateFilter,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.groupNoDateFound = groupNoDateFound;
    this.ivNoHistoryFound = ivNoHistoryFound;
    this.main = main;
    this.rvAccountLedger = rvAccountLedger;
    this.toolbar = toolbar;
    this.tvDateFilter = tvDateFilter;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedgerTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedgerTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null; attaching happens before bind, so the
    // root stays in parent even when bind throws.
    View root = inflater.inflate(R.layout.activity_ledger_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedgerTransactionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.groupNoDateFound;
      Group groupNoDateFound = ViewBindings.findChildViewById(rootView, id);
      if (groupNoDateFound == null) {
        break missingId;
      }

      id = R.id.ivNoHistoryFound;
      ImageView ivNoHistoryFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoHistoryFound == null) {
        break missingId;
      }

      // The root is cast here, partway through bind, so a root that is not a LinearLayout throws
      // ClassCastException before the remaining children are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvAccountLedger;
      RecyclerView rvAccountLedger = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountLedger == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind receives only the toolbar view, so its lookups search inside that subtree,
      // and any exception it throws passes straight out of this method.
      ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

      id = R.id.tvDateFilter;
      TextView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new ActivityLedgerTransactionBinding((LinearLayout) rootView, groupNoDateFound,
          ivNoHistoryFound, main, rvAccountLedger, binding_toolbar, tvDateFilter, tvNoDataFound);
    }
    // Only reached through a break; if rvAccountLedger is missing, the message ends in
    // ":id/rvAccountLedger".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
