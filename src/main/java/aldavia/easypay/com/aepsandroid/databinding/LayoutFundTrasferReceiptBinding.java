/*
 * Binds the layout_fund_trasfer_receipt layout, exposing a NestedScrollView and a Toolbar under a
 * CoordinatorLayout root. The inflate methods build the view tree and pass the root to bind. bind
 * looks up the scroll view and then the toolbar. A missing child ends in NullPointerException
 * instead of a binding with null fields.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFundTrasferReceiptBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollViewTransaction;

  @NonNull
  public final Toolbar toolbarSimple;

  /**
   * Private. bind calls it only after both children have been found, so neither field is null.
   */
  private LayoutFundTrasferReceiptBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView nestedScrollViewTransaction, @NonNull Toolbar toolbarSimple) {
    this.rootView = rootView;
    this.nestedScrollViewTransaction = nestedScrollViewTransaction;
    this.toolbarSimple = toolbarSimple;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundTrasferReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundTrasferReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The manual addView below attaches only when
    // requested, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_fund_trasfer_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundTrasferReceiptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Order matters for the error: if both children are absent, the break happens here and only
      // nestedScrollViewTransaction is named.
      id = R.id.nestedScrollViewTransaction;
      NestedScrollView nestedScrollViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewTransaction == null) {
        break missingId;
      }

      id = R.id.toolbarSimple;
      Toolbar toolbarSimple = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSimple == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new LayoutFundTrasferReceiptBinding((CoordinatorLayout) rootView,
          nestedScrollViewTransaction, toolbarSimple);
    }
    // Runs only after a break. getResourceName gives the readable name of the id whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
