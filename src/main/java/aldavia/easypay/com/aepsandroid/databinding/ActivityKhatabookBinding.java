/*
 * Builds a holder of typed references to the views in the activity_khatabook layout, either by
 * inflating that layout or by wrapping a root that is already inflated. Both inflate overloads end
 * in bind. bind looks up each required child by resource ID in a fixed order, stops at the first
 * one that is absent and throws a NullPointerException naming it. Otherwise it passes every view
 * to the private constructor. The root must be a CoordinatorLayout and is exposed both through
 * getRoot and through the field main, while the included toolbar layout is exposed as its own
 * nested binding rather than as a plain view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, which only bind calls after each
 * lookup has returned a view, so a finished binding holds no null references.
 */
public final class ActivityKhatabookBinding implements ViewBinding {
  /**
   * Kept private so that getRoot, the accessor required by ViewBinding, is its public route; it
   * refers to the same object as main.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAddCustomer;

  @NonNull
  public final ConstraintLayout clClearFilter;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearchFilter;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivCloseFilter;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final Toolbar khatabookToolbar;

  @NonNull
  public final LinearLayout linearNodata;

  /**
   * Same object as the result of getRoot, because bind obtains it by casting the root rather than
   * by searching for an ID.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final ProgressBar progressBarNotification;

  @NonNull
  public final RecyclerView rvCustomers;

  /**
   * Not a View: bind finds the included layout's root by ID and wraps it with
   * ToolbarTitleWithBackBinding.bind, so the included views are reached through this nested
   * binding.
   */
  @NonNull
  public final ToolbarTitleWithBackBinding toolBar;

  @NonNull
  public final TextView tvFilterApplied;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvReceivableAmount;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvYouWilGive;

  @NonNull
  public final TextView tvYouWilReceive;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityKhatabookBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAddCustomer,
      @NonNull ConstraintLayout clClearFilter, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clSearchFilter, @NonNull EditText edtSearch,
      @NonNull ImageView ivCloseFilter, @NonNull ImageView ivCloseSearch, @NonNull ImageView ivFilter,
      @NonNull Toolbar khatabookToolbar, @NonNull LinearLayout linearNodata,
      @NonNull CoordinatorLayout main, @NonNull NestedScrollView nsvMain,
      @NonNull ProgressBar progressBarNotification, @NonNull RecyclerView rvCustomers,
      @NonNull ToolbarTitleWithBackBinding toolBar, @NonNull TextView tvFilterApplied,
      @NonNull TextView tvPayableAmount, @NonNull TextView tvReceivableAmount,
      @NonNull TextView tvReport, @NonNull TextView tvSearch, @NonNull TextView tvYouWilGive,
      @NonNull TextView tvYouWilReceive, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnAddCustomer = btnAddCustomer;
    this.clClearFilter = clClearFilter;
    this.clSearch = clSearch;
    this.clSearchFilter = clSearchFilter;
    this.edtSearch = edtSearch;
    this.ivCloseFilter = ivCloseFilter;
    this.ivCloseSearch = ivCloseSearch;
    this.ivFilter = ivFilter;
    this.khatabookToolbar = khatabookToolbar;
    this.linearNodata = linearNodata;
    this.main = main;
    this.nsvMain = nsvMain;
    this.progressBarNotification = progressBarNotification;
    this.rvCustomers = rvCustomers;
    this.toolBar = toolBar;
    this.tvFilterApplied = tvFilterApplied;
    this.tvPayableAmount = tvPayableAmount;
    this.tvReceivableAmount = tvReceivableAmount;
    this.tvReport = tvReport;
    this.tvSearch = tvSearch;
    this.tvYouWilGive = tvYouWilGive;
    this.tvYouWilReceive = tvYouWilReceive;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKhatabookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params derived from a parent and is
    // left detached, for the caller to attach, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKhatabookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind needs the root. The parent is still passed so that the root's
    // layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_khatabook, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKhatabookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest one
      // in the sequence is reported.
      id = R.id.btn_add_customer;
      Button btnAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustomer == null) {
        break missingId;
      }

      id = R.id.cl_clear_filter;
      ConstraintLayout clClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clClearFilter == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_search_filter;
      ConstraintLayout clSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (clSearchFilter == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_close_filter;
      ImageView ivCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFilter == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.khatabook_toolbar;
      Toolbar khatabookToolbar = ViewBindings.findChildViewById(rootView, id);
      if (khatabookToolbar == null) {
        break missingId;
      }

      id = R.id.linearNodata;
      LinearLayout linearNodata = ViewBindings.findChildViewById(rootView, id);
      if (linearNodata == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // the root's descendants. The cast throws ClassCastException if the layout root is not a
      // CoordinatorLayout, before any of the later IDs are checked.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.nsv_main;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.progressBarNotification;
      ProgressBar progressBarNotification = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNotification == null) {
        break missingId;
      }

      id = R.id.rv_customers;
      RecyclerView rvCustomers = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomers == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The included layout is first found as a plain View, since only its root carries this ID,
      // and is then wrapped by its own binding class on the next step.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarTitleWithBackBinding binding_toolBar = ToolbarTitleWithBackBinding.bind(toolBar);

      id = R.id.tv_filter_applied;
      TextView tvFilterApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterApplied == null) {
        break missingId;
      }

      id = R.id.tv_payable_amount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tv_receivable_amount;
      TextView tvReceivableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivableAmount == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_you_wil_give;
      TextView tvYouWilGive = ViewBindings.findChildViewById(rootView, id);
      if (tvYouWilGive == null) {
        break missingId;
      }

      id = R.id.tv_you_wil_receive;
      TextView tvYouWilReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvYouWilReceive == null) {
        break missingId;
      }

      id = R.id.view_1;
      // view1 and view2 are kept as plain View, so only their presence is checked and no
      // particular widget type is required.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is passed twice, once as the
      // private root and once as main, so both fields hold the same view.
      return new ActivityKhatabookBinding((CoordinatorLayout) rootView, btnAddCustomer,
          clClearFilter, clSearch, clSearchFilter, edtSearch, ivCloseFilter, ivCloseSearch,
          ivFilter, khatabookToolbar, linearNodata, main, nsvMain, progressBarNotification,
          rvCustomers, binding_toolBar, tvFilterApplied, tvPayableAmount, tvReceivableAmount,
          tvReport, tvSearch, tvYouWilGive, tvYouWilReceive, view1, view2);
    }
    // id still holds the ID of the view that was not found. getResourceName turns it into the form
    // package:id/entry, so a missing tv_search yields the message "Missing required view with ID:
    // " followed by a name ending in ":id/tv_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
