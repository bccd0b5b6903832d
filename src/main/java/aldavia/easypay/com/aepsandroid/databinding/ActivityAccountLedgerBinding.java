/*
 * Binds the account ledger layout to typed fields. inflate builds the view tree and passes its
 * root to bind, and bind can also be called on a view that is already inflated. bind looks up six
 * required child views by id and stores them with the CoordinatorLayout root. The private
 * constructor is reached only after every lookup has succeeded, so each field of an instance is
 * non-null.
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

public final class ActivityAccountLedgerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView ivAccountLedgerFilter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewLine;

  private ActivityAccountLedgerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView ivAccountLedgerFilter, @NonNull ImageView ivBack,
      @NonNull Toolbar registrationToolBar, @NonNull TextView tvDateFilter,
      @NonNull TextView tvToolbarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAccountLedgerFilter = ivAccountLedgerFilter;
    this.ivBack = ivBack;
    this.registrationToolBar = registrationToolBar;
    this.tvDateFilter = tvDateFilter;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout's own root rather than the
    // parent. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_account_ledger, parent, false);
    // Asking to attach with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLedgerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Lookups stop at the first miss: if ivBack is absent, id stays R.id.ivBack and the four views
    // after it are never searched.
    missingId: {
      id = R.id.ivAccountLedgerFilter;
      TextView ivAccountLedgerFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountLedgerFilter == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityAccountLedgerBinding((CoordinatorLayout) rootView,
          ivAccountLedgerFilter, ivBack, registrationToolBar, tvDateFilter, tvToolbarTitle,
          viewLine);
    }
    // Resolves the int id to a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
