/*
 * Wraps the activity_search_location_manually layout in an object holding typed, final references
 * to its root and four children, one of them the included toolbar wrapped in its own binding. Both
 * inflate overloads end in bind, which can also take an existing view tree directly. bind resolves
 * every view once, in a fixed order, and either returns a complete object or throws, so no field
 * of a returned object is null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivitySearchLocationManuallyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarNotification;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarNotification;

  @NonNull
  public final NestedScrollView scrollBarNotification;

  @NonNull
  public final ToolbarSearchLocationManuallyBinding toolbar;

  private ActivitySearchLocationManuallyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarNotification,
      @NonNull CollapsingToolbarLayout collapsingToolbarNotification,
      @NonNull NestedScrollView scrollBarNotification,
      @NonNull ToolbarSearchLocationManuallyBinding toolbar) {
    this.rootView = rootView;
    this.appBarNotification = appBarNotification;
    this.collapsingToolbarNotification = collapsingToolbarNotification;
    this.scrollBarNotification = scrollBarNotification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; when attachToParent is true the next line attaches it instead, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_search_location_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationManuallyBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block with its id kept in id for the error message.
    int id;
    missingId: {
      id = R.id.appBarNotification;
      // findChildViewById searches below rootView, not rootView itself; the first id that does not
      // resolve ends the lookup, so later ids go unchecked and only that first one is reported.
      AppBarLayout appBarNotification = ViewBindings.findChildViewById(rootView, id);
      if (appBarNotification == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarNotification;
      CollapsingToolbarLayout collapsingToolbarNotification = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarNotification == null) {
        break missingId;
      }

      id = R.id.scrollBarNotification;
      NestedScrollView scrollBarNotification = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only once the included root view has been found; the toolbar layout's own views are
      // resolved inside that class's bind.
      ToolbarSearchLocationManuallyBinding binding_toolbar = ToolbarSearchLocationManuallyBinding.bind(toolbar);

      // Throws ClassCastException if the view passed to bind is not a CoordinatorLayout.
      return new ActivitySearchLocationManuallyBinding((CoordinatorLayout) rootView, appBarNotification,
          collapsingToolbarNotification, scrollBarNotification, binding_toolbar);
    }
    // getResourceName yields the full package:id/name form, so a missing toolbar gives a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
