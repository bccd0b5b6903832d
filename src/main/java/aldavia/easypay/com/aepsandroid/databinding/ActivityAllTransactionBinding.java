/*
 * Gives typed access to the views of activity_all_transaction: a toolbar with its title and back
 * image, two filter text views, a divider view and a nested LayoutTransactionMainBinding for the
 * included main content. inflate creates the tree and passes its root to bind, which checks each
 * id under that root in order. The included layout is found as a View and bound by
 * LayoutTransactionMainBinding.bind before the remaining views are checked. The result is either a
 * complete binding or an exception naming the first id that was not found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * This class contains simple data binding objects for each view.
 * <p>
 * Generated For: activity_all_transaction.xml
 */
public final class ActivityAllTransactionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivHomeBack;

  /**
   * A nested binding for the included main layout, so its children are reached through
   * layoutMain's own fields rather than on this class.
   */
  @NonNull
  public final LayoutTransactionMainBinding layoutMain;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTransactionHistoryFilter;

  /**
   * Kept as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way in; every argument it receives has already been checked for
   * null.
   */
  private ActivityAllTransactionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivHomeBack, @NonNull LayoutTransactionMainBinding layoutMain,
      @NonNull Toolbar registrationToolBar, @NonNull TextView tvDateFilter,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTransactionHistoryFilter,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHomeBack = ivHomeBack;
    this.layoutMain = layoutMain;
    this.registrationToolBar = registrationToolBar;
    this.tvDateFilter = tvDateFilter;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTransactionHistoryFilter = tvTransactionHistoryFilter;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the layout's CoordinatorLayout root; the
    // optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      // Looked up as a generic View, because only its root is needed to create the nested binding
      // on the next line.
      View layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method directly, so the ids after
      // layoutMain, from registrationToolBar on, are never checked and missingId is not used.
      LayoutTransactionMainBinding binding_layoutMain = LayoutTransactionMainBinding.bind(layoutMain);

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tvDateFilter;
      TextView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistoryFilter;
      TextView tvTransactionHistoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryFilter == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAllTransactionBinding((CoordinatorLayout) rootView, ivHomeBack,
          binding_layoutMain, registrationToolBar, tvDateFilter, tvToolbarTitle,
          tvTransactionHistoryFilter, viewLine);
    }
    // id holds the lookup that broke out of the block, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
