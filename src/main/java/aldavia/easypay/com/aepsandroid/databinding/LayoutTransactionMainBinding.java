/*
 * Binds the transaction history screen layout under a ConstraintLayout root. inflate produces the
 * view tree and passes its root to bind. bind looks up seven child ids one after another: a group,
 * an image, two progress bars, a recycler view, a swipe-refresh container and a text view. It
 * stops at the first id not found and throws a NullPointerException carrying that id's resource
 * name. If none are missing, the binding holds the cast root and all seven views.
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

@SuppressWarnings("unused")
public final class LayoutTransactionMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is the ConstraintLayout helper that applies visibility to the views it references; it is
   * bound like any other child.
   */
  @NonNull
  public final Group groupNoDateFound;

  @NonNull
  public final ImageView ivNoHistoryFound;

  /**
   * progressBar and progressbarTransactions are distinct ids with separate lookups. Both must be
   * present for bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressbarTransactions;

  @NonNull
  public final RecyclerView recyclerviewTransactionHistory;

  @NonNull
  public final SwipeRefreshLayout swipToRefreshTransactionHistory;

  @NonNull
  public final TextView tvNoDataFound;

  private LayoutTransactionMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNoDateFound, @NonNull ImageView ivNoHistoryFound,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressbarTransactions,
      @NonNull RecyclerView recyclerviewTransactionHistory,
      @NonNull SwipeRefreshLayout swipToRefreshTransactionHistory,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.groupNoDateFound = groupNoDateFound;
    this.ivNoHistoryFound = ivNoHistoryFound;
    this.progressBar = progressBar;
    this.progressbarTransactions = progressbarTransactions;
    this.recyclerviewTransactionHistory = recyclerviewTransactionHistory;
    this.swipToRefreshTransactionHistory = swipToRefreshTransactionHistory;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the ConstraintLayout root. It is
    // attached only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_transaction_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // The checks run in constructor order. If only recyclerviewTransactionHistory and
    // tvNoDataFound were missing, the loop would break at recyclerviewTransactionHistory and
    // report that id.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbarTransactions;
      ProgressBar progressbarTransactions = ViewBindings.findChildViewById(rootView, id);
      if (progressbarTransactions == null) {
        break missingId;
      }

      id = R.id.recyclerviewTransactionHistory;
      RecyclerView recyclerviewTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTransactionHistory == null) {
        break missingId;
      }

      id = R.id.swipToRefreshTransactionHistory;
      // The swipe-refresh container is looked up by its own id like the other children. The
      // recycler view is a separate lookup and is not taken from inside this container.
      SwipeRefreshLayout swipToRefreshTransactionHistory = ViewBindings.findChildViewById(rootView,
          id);
      if (swipToRefreshTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven children are found, so a missing
      // child is reported before a wrong root type.
      return new LayoutTransactionMainBinding((ConstraintLayout) rootView, groupNoDateFound,
          ivNoHistoryFound, progressBar, progressbarTransactions, recyclerviewTransactionHistory,
          swipToRefreshTransactionHistory, tvNoDataFound);
    }
    // Gives a readable name such as "aldavia.easypay.com.aepsandroid:id/tvNoDataFound" instead of
    // a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
