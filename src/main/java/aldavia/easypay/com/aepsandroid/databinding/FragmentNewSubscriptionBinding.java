/*
 * Binds the fragment_new_subscription layout to typed fields for a card, a constraint container, a
 * list, two titles and a swipe-to-refresh container. Inflation hands the view to bind, which looks
 * up six children by id and throws on the first absent one. The root FrameLayout is cast rather
 * than looked up, and it is stored both as rootView for getRoot and as the public
 * frameSubscription.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clOperators;

  @NonNull
  public final CardView cvOperators;

  /**
   * Same object as the private rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout frameSubscription;

  @NonNull
  public final RecyclerView subscriptionsRv;

  @NonNull
  public final TextView subscriptionsTitleDescTv;

  @NonNull
  public final TextView subscriptionsTitleTv;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentNewSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clOperators, @NonNull CardView cvOperators,
      @NonNull FrameLayout frameSubscription, @NonNull RecyclerView subscriptionsRv,
      @NonNull TextView subscriptionsTitleDescTv, @NonNull TextView subscriptionsTitleTv,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.clOperators = clOperators;
    this.cvOperators = cvOperators;
    this.frameSubscription = frameSubscription;
    this.subscriptionsRv = subscriptionsRv;
    this.subscriptionsTitleDescTv = subscriptionsTitleDescTv;
    this.subscriptionsTitleTv = subscriptionsTitleTv;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the view itself, not parent, is passed to bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSubscriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups follow alphabetical field order, so clOperators is checked first and swipeToRefresh
    // last. A failed check leaves id on the id that was not found.
    missingId: {
      id = R.id.clOperators;
      ConstraintLayout clOperators = ViewBindings.findChildViewById(rootView, id);
      if (clOperators == null) {
        break missingId;
      }

      id = R.id.cvOperators;
      CardView cvOperators = ViewBindings.findChildViewById(rootView, id);
      if (cvOperators == null) {
        break missingId;
      }

      // Taken by cast, not findChildViewById, which searches only below rootView and so could not
      // return the root. A root that is not a FrameLayout throws ClassCastException here, after
      // clOperators and cvOperators were found but before the remaining four lookups run.
      FrameLayout frameSubscription = (FrameLayout) rootView;

      // Three ids are snake case (subscriptions_rv and the two title ids) while their fields are
      // camelCase, so renaming one of these ids in the layout must be matched in these references.
      id = R.id.subscriptions_rv;
      RecyclerView subscriptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsRv == null) {
        break missingId;
      }

      id = R.id.subscriptions_title_desc_tv;
      TextView subscriptionsTitleDescTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsTitleDescTv == null) {
        break missingId;
      }

      id = R.id.subscriptions_title_tv;
      TextView subscriptionsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsTitleTv == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // frameSubscription fills both the first and the fourth argument, that is, the getRoot field
      // and the public frameSubscription field.
      return new FragmentNewSubscriptionBinding(frameSubscription, clOperators, cvOperators,
          frameSubscription, subscriptionsRv, subscriptionsTitleDescTv, subscriptionsTitleTv,
          swipeToRefresh);
    }
    // Example: with only swipeToRefresh missing, five lookups pass and id remains
    // R.id.swipeToRefresh. The thrown message names that resource, ending in id/swipeToRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
