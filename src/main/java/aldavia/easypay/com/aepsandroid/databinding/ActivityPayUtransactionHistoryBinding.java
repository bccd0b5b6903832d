/*
 * Binds the transaction-history layout, rooted in a LinearLayout, to typed fields, including a
 * nested ToolbarPayUBinding for the view with the toolbar id. Both inflate overloads end in bind,
 * which checks the required ids in declaration order and binds the toolbar's own views through
 * that binding's bind. It builds the instance only when every lookup succeeded, and otherwise
 * throws a NullPointerException carrying the resource name of the first missing id. main and the
 * private rootView refer to the same LinearLayout.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayUtransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group is found by id like any other view and goes through the same null
   * check.
   */
  @NonNull
  public final Group groupNoDateFound;

  @NonNull
  public final ImageView ivNoHistoryFound;

  @NonNull
  public final ConstraintLayout layFilter;

  @NonNull
  public final RelativeLayout layFilter11;

  @NonNull
  public final RelativeLayout layFilter2;

  @NonNull
  public final RelativeLayout laySp;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvAccountLedger;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final Spinner spType1;

  /**
   * A binding, not a view. The toolbar id resolves to the root of another layout, whose children
   * ToolbarPayUBinding resolves.
   */
  @NonNull
  public final ToolbarPayUBinding toolbar;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvDateFilter1;

  @NonNull
  public final TextView tvNoDataFound;

  private ActivityPayUtransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupNoDateFound, @NonNull ImageView ivNoHistoryFound,
      @NonNull ConstraintLayout layFilter, @NonNull RelativeLayout layFilter11,
      @NonNull RelativeLayout layFilter2, @NonNull RelativeLayout laySp, @NonNull LinearLayout main,
      @NonNull RecyclerView rvAccountLedger, @NonNull RecyclerView rvTransaction,
      @NonNull Spinner spType, @NonNull Spinner spType1, @NonNull ToolbarPayUBinding toolbar,
      @NonNull TextView tvDateFilter, @NonNull TextView tvDateFilter1,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.groupNoDateFound = groupNoDateFound;
    this.ivNoHistoryFound = ivNoHistoryFound;
    this.layFilter = layFilter;
    this.layFilter11 = layFilter11;
    this.layFilter2 = layFilter2;
    this.laySp = laySp;
    this.main = main;
    this.rvAccountLedger = rvAccountLedger;
    this.rvTransaction = rvTransaction;
    this.spType = spType;
    this.spType1 = spType1;
    this.toolbar = toolbar;
    this.tvDateFilter = tvDateFilter;
    this.tvDateFilter1 = tvDateFilter1;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayUtransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayUtransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params for it. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_utransaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayUtransactionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.groupNoDateFound;
      // Every step from here on follows the same pattern: set id, look it up under rootView, and
      // break out on null so the id is reported.
      Group groupNoDateFound = ViewBindings.findChildViewById(rootView, id);
      if (groupNoDateFound == null) {
        break missingId;
      }

      id = R.id.ivNoHistoryFound;
      ImageView ivNoHistoryFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoHistoryFound == null) {
        break missingId;
      }

      id = R.id.layFilter;
      ConstraintLayout layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.layFilter11;
      RelativeLayout layFilter11 = ViewBindings.findChildViewById(rootView, id);
      if (layFilter11 == null) {
        break missingId;
      }

      id = R.id.layFilter2;
      RelativeLayout layFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (layFilter2 == null) {
        break missingId;
      }

      id = R.id.laySp;
      RelativeLayout laySp = ViewBindings.findChildViewById(rootView, id);
      if (laySp == null) {
        break missingId;
      }

      // main is the root itself, so it has no lookup and no null check. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvAccountLedger;
      RecyclerView rvAccountLedger = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountLedger == null) {
        break missingId;
      }

      id = R.id.rvTransaction;
      RecyclerView rvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.spType;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.spType1;
      Spinner spType1 = ViewBindings.findChildViewById(rootView, id);
      if (spType1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because only its presence is checked here, and its contents are handed to
      // ToolbarPayUBinding.bind next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining text view lookups, so any failure inside the toolbar's bind
      // surfaces ahead of a missing tvDateFilter or later id.
      ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

      id = R.id.tvDateFilter;
      TextView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      id = R.id.tvDateFilter1;
      TextView tvDateFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter1 == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. rootView and main are passed as
      // the same LinearLayout.
      return new ActivityPayUtransactionHistoryBinding((LinearLayout) rootView, groupNoDateFound,
          ivNoHistoryFound, layFilter, layFilter11, layFilter2, laySp, main, rvAccountLedger,
          rvTransaction, spType, spType1, binding_toolbar, tvDateFilter, tvDateFilter1,
          tvNoDataFound);
    }
    // Example: if every view up to spType1 exists but the toolbar id is absent, id still holds
    // R.id.toolbar here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind unchecked, so an incomplete layout fails at bind time instead of
    // through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
