/*
 * Binds the dispute tracking layout: a tab layout with a ViewPager2 pager, a card tab button, a
 * date filter text, a no-data group with image and text, and an included toolbar layout exposed as
 * its own nested binding. bind resolves each child in a fixed order and builds the binding only
 * when all are present. Otherwise the first absent ID ends in an exception naming it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityTrackDisputeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnTabCard;

  @NonNull
  public final Group groupNoDateFound;

  @NonNull
  public final ImageView ivNoHistoryFound;

  @NonNull
  public final LinearLayout main;

  /**
   * Holds the same object as rootView, because bind assigns the root itself to this field; both
   * references act on one view.
   */
  @NonNull
  public final LinearLayout swipToRefreshDash;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding, not a view. It is built by passing the view found under R.id.toolbar to
   * ToolbarPayUBinding.bind.
   */
  @NonNull
  public final ToolbarPayUBinding toolbar;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTrackDisputeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnTabCard, @NonNull Group groupNoDateFound,
      @NonNull ImageView ivNoHistoryFound, @NonNull LinearLayout main,
      @NonNull LinearLayout swipToRefreshDash, @NonNull TabLayout tabLayout,
      @NonNull ToolbarPayUBinding toolbar, @NonNull TextView tvDateFilter,
      @NonNull TextView tvNoDataFound, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnTabCard = btnTabCard;
    this.groupNoDateFound = groupNoDateFound;
    this.ivNoHistoryFound = ivNoHistoryFound;
    this.main = main;
    this.swipToRefreshDash = swipToRefreshDash;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDateFilter = tvDateFilter;
    this.tvNoDataFound = tvNoDataFound;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_track_dispute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackDisputeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnTabCard;;
      AppCompatButton btnTabCard = ViewBindings.findChildViewById(rootView, id);
      if (btnTabCard == null) {
        break missingId;
      }

      id = R.id.groupNoDateFound;
      Group groupNoDateFound = ViewBindings.findChildViewById(rootView, id);
      if (groupNoDateFound == null) {
        break missingId;
      }

      id = R.id.ivNoHistoryFound;
      ImageView ivNoHistoryFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoHistoryFound == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used. The cast runs before the remaining
      // lookups, so a root that is not a LinearLayout throws ClassCastException even when later
      // children exist.
      LinearLayout swipToRefreshDash = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as plain View because only its presence is checked here; the included layout's
      // contents are handled by the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Checks on the included layout's own children happen inside ToolbarPayUBinding.bind,
      // outside this method's labelled block. The field receives the nested binding, not the raw
      // view.
      ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

      id = R.id.tvDateFilter;
      TextView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as swipToRefreshDash, and passes the
      // nested toolbar binding in place of the found view.
      return new ActivityTrackDisputeBinding((LinearLayout) rootView, btnTabCard, groupNoDateFound,
          ivNoHistoryFound, main, swipToRefreshDash, tabLayout, binding_toolbar, tvDateFilter,
          tvNoDataFound, viewPager);
    }
    // id holds the ID of the failed lookup. For example, if the tab layout is absent it is
    // R.id.tabLayout, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
