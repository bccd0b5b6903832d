/*
 * Binds the six child views of the layout_main_account_ledger layout to final fields along the
 * same inflate-then-bind path: inflate creates the view tree and bind looks up each id in turn,
 * throwing a NullPointerException that names the first missing one. Instances are built only by
 * bind and hold nothing but the root and these view references.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout 'layout_main_account_ledger.xml'. Instances of this class
 * provide direct access to its views by their IDs.
 *
 * <p>To get an instance of this class, call {@link #inflate} or {@link #bind}.
 */
public final class LayoutMainAccountLedgerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is bound like any view, so callers can change the visibility of all
   * the views it references through this one field.
   */
  @NonNull
  public final Group groupNoDateFound;

  @NonNull
  public final ImageView ivNoHistoryFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewAccountLedger;

  /**
   * The SwipeRefreshLayout is a child of the root, not the root itself; getRoot still returns the
   * ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipToRefreshAccountLedger;

  @NonNull
  public final TextView tvNoDataFound;

  private LayoutMainAccountLedgerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNoDateFound, @NonNull ImageView ivNoHistoryFound,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerviewAccountLedger,
      @NonNull SwipeRefreshLayout swipToRefreshAccountLedger, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.groupNoDateFound = groupNoDateFound;
    this.ivNoHistoryFound = ivNoHistoryFound;
    this.progressBar = progressBar;
    this.recyclerviewAccountLedger = recyclerviewAccountLedger;
    this.swipToRefreshAccountLedger = swipToRefreshAccountLedger;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainAccountLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainAccountLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root while false defers attaching to the explicit
    // addView below, which keeps root as the inflated layout; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_account_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainAccountLedgerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.groupNoDateFound;
      // Lookups follow field order, so if both groupNoDateFound and progressBar are missing, the
      // message names groupNoDateFound.
      Group groupNoDateFound = ViewBindings.findChildViewById(rootView, id);
      if (groupNoDateFound == null) {
        break missingId;
      }

      id = R.id.ivNoHistoryFound;
      ImageView ivNoHistoryFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoHistoryFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerviewAccountLedger;
      RecyclerView recyclerviewAccountLedger = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAccountLedger == null) {
        break missingId;
      }

      id = R.id.swipToRefreshAccountLedger;
      SwipeRefreshLayout swipToRefreshAccountLedger = ViewBindings.findChildViewById(rootView, id);
      if (swipToRefreshAccountLedger == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout;
      // arguments are positional and must match the constructor's parameter order.
      return new LayoutMainAccountLedgerBinding((ConstraintLayout) rootView, groupNoDateFound,
          ivNoHistoryFound, progressBar, recyclerviewAccountLedger, swipToRefreshAccountLedger,
          tvNoDataFound);
    }
    // Runs only after a break, when id holds the id of the failed lookup, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
