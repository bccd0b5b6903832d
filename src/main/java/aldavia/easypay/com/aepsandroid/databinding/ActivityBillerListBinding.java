/*
 * Binds the biller-list layout, a CoordinatorLayout holding a search field, a RecyclerView and an
 * included toolbar, to typed fields. inflate builds the tree from R.layout.activity_biller_list
 * and passes its root to bind. bind finds each child by id and throws, naming the first one that
 * is absent.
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

public final class ActivityBillerListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rvBillerList;

  /**
   * Exposed as its own nested binding rather than a raw view, so the toolbar's inner views are
   * reached through this object's fields.
   */
  @NonNull
  public final ToolbarBbpsBinding toolbar;

  private ActivityBillerListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText edtSearch, @NonNull RecyclerView rvBillerList,
      @NonNull ToolbarBbpsBinding toolbar) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.rvBillerList = rvBillerList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is this layout's own view; attachToParent
    // true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_biller_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillerListBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rvBillerList;
      RecyclerView rvBillerList = ViewBindings.findChildViewById(rootView, id);
      if (rvBillerList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View first, because it is only wrapped after the null check below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBbpsBinding.bind is not caught here and propagates to the
      // caller.
      ToolbarBbpsBinding binding_toolbar = ToolbarBbpsBinding.bind(toolbar);

      // The root cast happens after all lookups, so a non-CoordinatorLayout root fails here with
      // ClassCastException.
      return new ActivityBillerListBinding((CoordinatorLayout) rootView, edtSearch, rvBillerList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
