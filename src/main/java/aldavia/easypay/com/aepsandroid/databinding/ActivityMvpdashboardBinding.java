/*
 * Binds the activity_mvpdashboard layout: a CoordinatorLayout top view that holds a bottom
 * navigation bar, a RelativeLayout with id include, and a toolbar bound through its own
 * MvpToolbarBinding. bind checks the children in order and stops at the first missing id with a
 * NullPointerException naming it; otherwise it returns a binding whose fields are all non-null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMvpdashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final RelativeLayout include;

  /**
   * Holds a nested binding made from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final MvpToolbarBinding toolbar;

  private ActivityMvpdashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull CoordinatorLayout coordinateLayout, @NonNull RelativeLayout include,
      @NonNull MvpToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.coordinateLayout = coordinateLayout;
    this.include = include;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMvpdashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMvpdashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_mvpdashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMvpdashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // coordinateLayout is the root itself, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.include;
      RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View, because it is only handed to MvpToolbarBinding.bind, which takes a
      // View.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so it never receives null; anything it throws is not
      // caught here and passes to this method's caller.
      MvpToolbarBinding binding_toolbar = MvpToolbarBinding.bind(toolbar);

      return new ActivityMvpdashboardBinding((CoordinatorLayout) rootView, bottomNavigationView,
          coordinateLayout, include, binding_toolbar);
    }
    // id holds the first missing one: bottomNavigationView if that is absent, otherwise include,
    // and then toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
