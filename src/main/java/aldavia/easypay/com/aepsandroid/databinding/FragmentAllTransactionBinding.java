/*
 * Wraps the fragment_all_transaction layout: a CoordinatorLayout holding an app bar with toolbar,
 * title, date filter, history filter and a line, plus an included section exposed through its own
 * LayoutTransactionMainBinding. inflate builds the tree and passes its root to bind. bind checks
 * seven views in order and either builds the object or throws, naming the first missing id. The
 * included section is bound as soon as its view is found, so whatever its own bind requires is
 * settled before the remaining views here are looked up.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAllTransactionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through includeMain's own fields.
   */
  @NonNull
  public final LayoutTransactionMainBinding includeMain;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTransactionHistoryFilter;

  /**
   * Typed only as View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private FragmentAllTransactionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutTransactionMainBinding includeMain, @NonNull Toolbar registrationToolBar,
      @NonNull AppBarLayout toolbar, @NonNull TextView tvDateFilter,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTransactionHistoryFilter,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeMain = includeMain;
    this.registrationToolBar = registrationToolBar;
    this.toolbar = toolbar;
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
  public static FragmentAllTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root rather than the parent; with
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_all_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includeMain;
      View includeMain = ViewBindings.findChildViewById(rootView, id);
      if (includeMain == null) {
        break missingId;
      }
      // Runs before the later lookups, so an exception from the nested bind propagates at once and
      // none of the remaining six views is checked.
      LayoutTransactionMainBinding binding_includeMain = LayoutTransactionMainBinding.bind(includeMain);

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // A root that is not a CoordinatorLayout throws ClassCastException here, after every child
      // lookup has succeeded.
      return new FragmentAllTransactionBinding((CoordinatorLayout) rootView, binding_includeMain,
          registrationToolBar, toolbar, tvDateFilter, tvToolbarTitle, tvTransactionHistoryFilter,
          viewLine);
    }
    // id still holds the last id assigned before the break, so the message names the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
