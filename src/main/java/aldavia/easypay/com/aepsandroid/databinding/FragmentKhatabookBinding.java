/*
 * Binds the fragment_khatabook layout to twenty-two typed child-view fields under a
 * CoordinatorLayout root. inflate creates the tree, and bind resolves every child by id in a fixed
 * order. It stops at the first absent id and throws with that view's resource name, so a returned
 * binding has no null field. The fields are final and set once by the private constructor, which
 * bind alone calls.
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
import androidx.viewbinding.ViewBindings;

public final class FragmentKhatabookBinding {
  /**
   * Kept private and reached through getRoot, unlike the child fields.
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

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final ProgressBar progressBarNotification;

  @NonNull
  public final RecyclerView rvCustomers;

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

  /**
   * Typed as plain View, so any widget class under view_1 is accepted; the same holds for view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameter order must match the argument list in bind. Many parameters share a type, so
   * swapping two would still compile and assign the wrong view.
   */
  private FragmentKhatabookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnAddCustomer, @NonNull ConstraintLayout clClearFilter,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSearchFilter,
      @NonNull EditText edtSearch, @NonNull ImageView ivCloseFilter,
      @NonNull ImageView ivCloseSearch, @NonNull ImageView ivFilter,
      @NonNull Toolbar khatabookToolbar, @NonNull LinearLayout linearNodata,
      @NonNull NestedScrollView nsvMain, @NonNull ProgressBar progressBarNotification,
      @NonNull RecyclerView rvCustomers, @NonNull TextView tvFilterApplied,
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
    this.nsvMain = nsvMain;
    this.progressBarNotification = progressBarNotification;
    this.rvCustomers = rvCustomers;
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

  /**
   * Returns the root passed to bind, the top of the tree that every field lives under.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKhatabookBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKhatabookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the addView below does the attaching. A true flag
    // with a null parent therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_khatabook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKhatabookBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it names the view that failed.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent id is the one reported. If both edt_search
      // and rv_customers are missing, the message names edt_search.
      id = R.id.btn_add_customer;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // has it.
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
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout. Any other root type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new FragmentKhatabookBinding((CoordinatorLayout) rootView, btnAddCustomer,
          clClearFilter, clSearch, clSearchFilter, edtSearch, ivCloseFilter, ivCloseSearch,
          ivFilter, khatabookToolbar, linearNodata, nsvMain, progressBarNotification, rvCustomers,
          tvFilterApplied, tvPayableAmount, tvReceivableAmount, tvReport, tvSearch, tvYouWilGive,
          tvYouWilReceive, view1, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
