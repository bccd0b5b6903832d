/*
 * Binds the activity_faq layout to typed fields: a ConstraintLayout root holding an
 * ExpandableListView and an included toolbar. inflate hands the new root to bind, which checks
 * both ids in order and wraps the toolbar in its own ToolbarTransactionBinding. If an id is
 * absent, bind throws with the resource name of the first one it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * Nested binding for the included toolbar layout; that layout's children are reached through it.
   */
  @NonNull
  public final ToolbarTransactionBinding includeLayoutToolbar;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView expandableListView,
      @NonNull ToolbarTransactionBinding includeLayoutToolbar) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.includeLayoutToolbar = includeLayoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      // Called only after the include is known to exist; the constructor receives the nested
      // binding, not the raw view.
      ToolbarTransactionBinding binding_includeLayoutToolbar = ToolbarTransactionBinding.bind(includeLayoutToolbar);

      return new ActivityFaqBinding((ConstraintLayout) rootView, expandableListView,
          binding_includeLayoutToolbar);
    }
    // If expandableListView is missing, the includeLayoutToolbar lookup never runs, so only
    // expandableListView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
