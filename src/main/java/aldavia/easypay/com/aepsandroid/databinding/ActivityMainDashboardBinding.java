/*
 * Binds the main dashboard layout, whose root FrameLayout holds a bottom navigation indicator,
 * layouts for a toolbar area, a coordinator layout, an unswipable pager and three included
 * sub-layouts. Inflation creates the tree from the layout resource and passes its root to bind.
 * bind checks the required children in a fixed order, wraps each included sub-layout in its own
 * nested binding, and builds the dashboard binding only when every lookup succeeds. The root is
 * stored twice, as rootView and as main.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.common.CustomUnswipablePagerView;
import aldavia.easypay.com.aepsandroid.widgets.BottomNavigationIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main, since bind sets both from the view it
   * receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationIndicator bottomNavigationView;

  @NonNull
  public final RelativeLayout commonToolbar;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final FrameLayout main;

  /**
   * Holds a nested binding for the included toolbar layout rather than a view; its own fields give
   * access to that layout's children.
   */
  @NonNull
  public final MvpToolbarBinding toolbar;

  /**
   * Both intro fields are nested bindings too, built from the views found under
   * view_intro_tablayout and view_intro_toolbar.
   */
  @NonNull
  public final CustomIntroMainTablayoutViewBinding viewIntroTablayout;

  @NonNull
  public final CustomIntroMainToolbarViewBinding viewIntroToolbar;

  @NonNull
  public final CustomUnswipablePagerView viewPagerDashboard;

  private ActivityMainDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationIndicator bottomNavigationView,
      @NonNull RelativeLayout commonToolbar, @NonNull CoordinatorLayout coordinateLayout,
      @NonNull RelativeLayout include, @NonNull FrameLayout main, @NonNull MvpToolbarBinding toolbar,
      @NonNull CustomIntroMainTablayoutViewBinding viewIntroTablayout,
      @NonNull CustomIntroMainToolbarViewBinding viewIntroToolbar,
      @NonNull CustomUnswipablePagerView viewPagerDashboard) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.commonToolbar = commonToolbar;
    this.coordinateLayout = coordinateLayout;
    this.include = include;
    this.main = main;
    this.toolbar = toolbar;
    this.viewIntroTablayout = viewIntroTablayout;
    this.viewIntroToolbar = viewIntroToolbar;
    this.viewPagerDashboard = viewPagerDashboard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params and is not attached.
   */
  @NonNull
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; addView attaches it
   * afterwards when requested, so the binding wraps the layout's own FrameLayout. A true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first missing child ends the search, so at most one missing
   * id is reported.
   */
  @NonNull
  public static ActivityMainDashboardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationIndicator bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.commonToolbar;
      RelativeLayout commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.coordinate_layout;
      CoordinatorLayout coordinateLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinateLayout == null) {
        break missingId;
      }

      id = R.id.include;
      RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      // main is the root itself, taken by cast rather than by lookup, so this step has no failure
      // check and id is not updated.
      FrameLayout main = (FrameLayout) rootView;

      // Included layouts are first found as plain views and only then handed to the nested
      // binding's bind, so a missing include is reported with the id it has in this layout.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MvpToolbarBinding binding_toolbar = MvpToolbarBinding.bind(toolbar);

      id = R.id.view_intro_tablayout;
      View viewIntroTablayout = ViewBindings.findChildViewById(rootView, id);
      if (viewIntroTablayout == null) {
        break missingId;
      }
      CustomIntroMainTablayoutViewBinding binding_viewIntroTablayout = CustomIntroMainTablayoutViewBinding.bind(viewIntroTablayout);

      id = R.id.view_intro_toolbar;
      View viewIntroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewIntroToolbar == null) {
        break missingId;
      }
      CustomIntroMainToolbarViewBinding binding_viewIntroToolbar = CustomIntroMainToolbarViewBinding.bind(viewIntroToolbar);

      id = R.id.viewPagerDashboard;
      CustomUnswipablePagerView viewPagerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDashboard == null) {
        break missingId;
      }

      // All lookups succeeded; rootView and main receive the same FrameLayout, and the cast throws
      // ClassCastException if the given root is another type.
      return new ActivityMainDashboardBinding((FrameLayout) rootView, bottomNavigationView,
          commonToolbar, coordinateLayout, include, main, binding_toolbar, binding_viewIntroTablayout,
          binding_viewIntroToolbar, viewPagerDashboard);
    }
    // id holds the last value assigned before the break, for example R.id.view_intro_toolbar,
    // which getResourceName renders as package:id/view_intro_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
