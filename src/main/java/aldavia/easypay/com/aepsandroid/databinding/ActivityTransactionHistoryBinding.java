/*
 * Binds the views of the transaction history layout to typed fields, using the same flow as the
 * detail binding. inflate builds the layout under a CoordinatorLayout root and hands it to bind.
 * bind looks up each view by id, seven in all, and throws with the name of the first missing id. A
 * binding exists only when every one of its views was found.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransactionHistoryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the incoming root to CoordinatorLayout, so
   * the layout must use that class at its top.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton fromBtn;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final ConstraintLayout nestedScrollViewTransaction;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar senderToolbar;

  @NonNull
  public final EditText toDate;

  private ActivityTransactionHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton fromBtn, @NonNull EditText fromDate,
      @NonNull ConstraintLayout nestedScrollViewTransaction, @NonNull TextView noData,
      @NonNull RecyclerView recycleView, @NonNull Toolbar senderToolbar,
      @NonNull EditText toDate) {
    this.rootView = rootView;
    this.fromBtn = fromBtn;
    this.fromDate = fromDate;
    this.nestedScrollViewTransaction = nestedScrollViewTransaction;
    this.noData = noData;
    this.recycleView = recycleView;
    this.senderToolbar = senderToolbar;
    this.toDate = toDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; adding to it happens next and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fromBtn;
      ImageButton fromBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromBtn == null) {
        break missingId;
      }

      id = R.id.fromDate;
      EditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewTransaction;
      ConstraintLayout nestedScrollViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewTransaction == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is camel case, so renaming the id in
      // the layout means changing this line as well as the field.
      id = R.id.sender_toolbar;
      Toolbar senderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (senderToolbar == null) {
        break missingId;
      }

      id = R.id.toDate;
      EditText toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded, and the argument order has to match the
      // constructor's parameters.
      return new ActivityTransactionHistoryBinding((CoordinatorLayout) rootView, fromBtn, fromDate,
          nestedScrollViewTransaction, noData, recycleView, senderToolbar, toDate);
    }
    // id holds the first lookup that failed, for example R.id.noData when the first three views
    // exist, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
