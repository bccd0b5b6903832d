/*
 * Binds the subscription-history layout, whose root is a FrameLayout, to typed final fields so
 * callers reach its eighteen child views without their own lookups. Callers get an instance
 * through inflate, which inflates the layout and hands its root to bind, or they call bind
 * directly on a root that is already inflated. bind looks up each required id under the root in a
 * fixed order. It then either builds the binding from all of them or throws, naming the first id
 * it could not find. The fields are final, so a binding always refers to the same views.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubscriptionHistoryBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout constraintLayoutWalletBal;

  @NonNull
  public final ImageView fabGoUp;

  @NonNull
  public final LinearLayout llAllSubscriptions;

  @NonNull
  public final RecyclerView rvAgentSubs;

  @NonNull
  public final RecyclerView rvCustomerSubs;

  @NonNull
  public final TextView tvAgentNameCode;

  @NonNull
  public final TextView tvCustomerSubsLabel;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvMySubsLabel;

  @NonNull
  public final TextView tvNoAgentSubs;

  @NonNull
  public final TextView tvNoMySubs;

  @NonNull
  public final TextView tvNoSubscriptions;

  @NonNull
  public final TextView tvOttTransactionHistoryFilter;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSubscribedChannels;

  @NonNull
  public final View viewLineMySubs;

  /**
   * Private, so the only way to get an instance is through bind, which stores nothing until every
   * argument has been found under the given root.
   */
  private FragmentSubscriptionHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout constraintLayoutWalletBal, @NonNull ImageView fabGoUp,
      @NonNull LinearLayout llAllSubscriptions, @NonNull RecyclerView rvAgentSubs,
      @NonNull RecyclerView rvCustomerSubs, @NonNull TextView tvAgentNameCode,
      @NonNull TextView tvCustomerSubsLabel, @NonNull TextView tvDateFilter,
      @NonNull TextView tvMySubsLabel, @NonNull TextView tvNoAgentSubs,
      @NonNull TextView tvNoMySubs, @NonNull TextView tvNoSubscriptions,
      @NonNull TextView tvOttTransactionHistoryFilter, @NonNull TextView tvShopName,
      @NonNull TextView tvSubscribedChannels, @NonNull View viewLineMySubs) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clFilter = clFilter;
    this.constraintLayoutWalletBal = constraintLayoutWalletBal;
    this.fabGoUp = fabGoUp;
    this.llAllSubscriptions = llAllSubscriptions;
    this.rvAgentSubs = rvAgentSubs;
    this.rvCustomerSubs = rvCustomerSubs;
    this.tvAgentNameCode = tvAgentNameCode;
    this.tvCustomerSubsLabel = tvCustomerSubsLabel;
    this.tvDateFilter = tvDateFilter;
    this.tvMySubsLabel = tvMySubsLabel;
    this.tvNoAgentSubs = tvNoAgentSubs;
    this.tvNoMySubs = tvNoMySubs;
    this.tvNoSubscriptions = tvNoSubscriptions;
    this.tvOttTransactionHistoryFilter = tvOttTransactionHistoryFilter;
    this.tvShopName = tvShopName;
    this.tvSubscribedChannels = tvSubscribedChannels;
    this.viewLineMySubs = viewLineMySubs;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout. bind casts the root to that type, so a
   * root of another class fails there with ClassCastException rather than here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Use the
   * three-argument form when the result will be added to a parent.
   */
  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. Otherwise
    // LayoutInflater would return the parent rather than the layout root, and bind needs the
    // layout root. Passing parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_subscription_history, parent, false);
    // Attachment is done by hand instead. The caller must supply a non-null parent whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, which skips the constructor call and falls through to the throw below. Only the
    // first missing id in this order is reported: if both clFilter and tvShopName are absent, the
    // message names clFilter.
    missingId: {
      id = R.id.clAll;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayoutWalletBal;
      ConstraintLayout constraintLayoutWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWalletBal == null) {
        break missingId;
      }

      id = R.id.fabGoUp;
      ImageView fabGoUp = ViewBindings.findChildViewById(rootView, id);
      if (fabGoUp == null) {
        break missingId;
      }

      id = R.id.llAllSubscriptions;
      LinearLayout llAllSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (llAllSubscriptions == null) {
        break missingId;
      }

      id = R.id.rvAgentSubs;
      RecyclerView rvAgentSubs = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentSubs == null) {
        break missingId;
      }

      id = R.id.rvCustomerSubs;
      RecyclerView rvCustomerSubs = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerSubs == null) {
        break missingId;
      }

      id = R.id.tvAgentNameCode;
      TextView tvAgentNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentNameCode == null) {
        break missingId;
      }

      id = R.id.tvCustomerSubsLabel;
      TextView tvCustomerSubsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSubsLabel == null) {
        break missingId;
      }

      id = R.id.tvDateFilter;
      TextView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      id = R.id.tvMySubsLabel;
      TextView tvMySubsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMySubsLabel == null) {
        break missingId;
      }

      id = R.id.tvNoAgentSubs;
      TextView tvNoAgentSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgentSubs == null) {
        break missingId;
      }

      id = R.id.tvNoMySubs;
      TextView tvNoMySubs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMySubs == null) {
        break missingId;
      }

      id = R.id.tvNoSubscriptions;
      TextView tvNoSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSubscriptions == null) {
        break missingId;
      }

      id = R.id.tvOttTransactionHistoryFilter;
      TextView tvOttTransactionHistoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvOttTransactionHistoryFilter == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSubscribedChannels;
      TextView tvSubscribedChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedChannels == null) {
        break missingId;
      }

      id = R.id.viewLineMySubs;
      View viewLineMySubs = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMySubs == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast requires the passed
      // root to be a FrameLayout, matching the root that inflate produces.
      return new FragmentSubscriptionHistoryBinding((FrameLayout) rootView, clAll, clFilter,
          constraintLayoutWalletBal, fabGoUp, llAllSubscriptions, rvAgentSubs, rvCustomerSubs,
          tvAgentNameCode, tvCustomerSubsLabel, tvDateFilter, tvMySubsLabel, tvNoAgentSubs,
          tvNoMySubs, tvNoSubscriptions, tvOttTransactionHistoryFilter, tvShopName,
          tvSubscribedChannels, viewLineMySubs);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // An id unknown to these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for a missing view, even though no null was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
