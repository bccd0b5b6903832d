/*
 * Binds the BBPS screen's layout, whose root is a CoordinatorLayout holding an image, a
 * RecyclerView and an included toolbar. inflate builds R.layout.activity_bbps, and bind checks the
 * three ids in order, failing on the first one that is absent. The toolbar is wrapped in its own
 * binding by ToolbarBbpsBinding.bind.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBbpsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgBbps;

  @NonNull
  public final RecyclerView rvServiceType;

  /**
   * This is a nested binding rather than a plain view, so the toolbar's child views are reached
   * through toolbar's own fields.
   */
  @NonNull
  public final ToolbarBbpsBinding toolbar;

  private ActivityBbpsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imgBbps,
      @NonNull RecyclerView rvServiceType, @NonNull ToolbarBbpsBinding toolbar) {
    this.rootView = rootView;
    this.imgBbps = imgBbps;
    this.rvServiceType = rvServiceType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same rule as the other inflate method: parent only supplies layout params here,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bbps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbpsBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing id is reported.
    int id;
    missingId: {
      // The lookup uses the id img_bbps, even though the field is named imgBbps.
      id = R.id.img_bbps;
      ImageView imgBbps = ViewBindings.findChildViewById(rootView, id);
      if (imgBbps == null) {
        break missingId;
      }

      id = R.id.rvServiceType;
      RecyclerView rvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is first found as a plain View and only typed after its presence is confirmed.
      // This way a missing toolbar is reported as R.id.toolbar before any check inside
      // ToolbarBbpsBinding.bind can run.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBbpsBinding binding_toolbar = ToolbarBbpsBinding.bind(toolbar);

      // Casting the root to CoordinatorLayout throws a ClassCastException if the layout's root is
      // of any other type.
      return new ActivityBbpsBinding((CoordinatorLayout) rootView, imgBbps, rvServiceType,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
