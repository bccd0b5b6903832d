/*
 * Connects the activity_state_list layout to typed widget references. inflate builds the view tree
 * and passes its root to bind, which looks up the search field, the list and the included toolbar,
 * and constructs the object only once all three are found. Callers then use getRoot as the
 * screen's content and the public fields to reach widgets. A tree missing any of these ids fails
 * in bind.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStateListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText edtSearchSate;

  @NonNull
  public final RecyclerView rvStateList;

  @NonNull
  public final ToolbarBbpsBinding toolbar;

  private ActivityStateListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText edtSearchSate, @NonNull RecyclerView rvStateList,
      @NonNull ToolbarBbpsBinding toolbar) {
    this.rootView = rootView;
    this.edtSearchSate = edtSearchSate;
    this.rvStateList = rvStateList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so the parent only supplies layout params
    // and the value returned is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_state_list, parent, false);
    // Passing true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStateListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edtSearchSate;
      EditText edtSearchSate = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchSate == null) {
        break missingId;
      }

      id = R.id.rvStateList;
      RecyclerView rvStateList = ViewBindings.findChildViewById(rootView, id);
      if (rvStateList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBbpsBinding binding_toolbar = ToolbarBbpsBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a CoordinatorLayout, for example when bind is
      // handed a view inflated from some other layout.
      return new ActivityStateListBinding((CoordinatorLayout) rootView, edtSearchSate,
          rvStateList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
