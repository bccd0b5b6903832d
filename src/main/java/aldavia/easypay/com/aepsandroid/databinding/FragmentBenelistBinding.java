/*
 * Wraps the inflated fragment_benelist layout so callers reach its buttons, empty-state group,
 * image, text, linear layout and RecyclerView through typed final fields instead of repeated
 * findViewById calls. Callers get an instance from inflate, which inflates the layout and hands
 * the root to bind, or they call bind on a root they already have. bind resolves every child once
 * and fails at once if any is absent, so every field of a built instance is non-null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBenelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button fundTransfer;

  @NonNull
  public final Group groupNoDateFound;

  @NonNull
  public final ImageView ivNoHistoryFound;

  @NonNull
  public final LinearLayout linearLayoutbene;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Private, so instances come only from bind, which passes in views it has already found and
   * null-checked.
   */
  private FragmentBenelistBinding(@NonNull ConstraintLayout rootView, @NonNull Button delete,
      @NonNull Button fundTransfer, @NonNull Group groupNoDateFound,
      @NonNull ImageView ivNoHistoryFound, @NonNull LinearLayout linearLayoutbene,
      @NonNull RecyclerView recycleView, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.delete = delete;
    this.fundTransfer = fundTransfer;
    this.groupNoDateFound = groupNoDateFound;
    this.ivNoHistoryFound = ivNoHistoryFound;
    this.linearLayoutbene = linearLayoutbene;
    this.recycleView = recycleView;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenelistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout root; LayoutInflater would return parent instead if it
    // attached here.
    View root = inflater.inflate(R.layout.fragment_benelist, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenelistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fundTransfer;
      Button fundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (fundTransfer == null) {
        break missingId;
      }

      // Example: if delete and fundTransfer resolve but groupNoDateFound does not, id still holds
      // R.id.groupNoDateFound when the break leaves the block, so the exception names that
      // resource.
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

      id = R.id.linearLayoutbene;
      LinearLayout linearLayoutbene = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutbene == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentBenelistBinding((ConstraintLayout) rootView, delete, fundTransfer,
          groupNoDateFound, ivNoHistoryFound, linearLayoutbene, recycleView, tvNoDataFound);
    }
    // Reached only through a break, so id is the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
