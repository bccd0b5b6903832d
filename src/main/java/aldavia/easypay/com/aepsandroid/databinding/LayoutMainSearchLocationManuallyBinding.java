/*
 * Gives typed access to the image view and list inside layout_main_search_location_manually. Both
 * inflate methods lead into bind, which looks up the two required children by id and only then
 * builds an instance whose root and fields stay fixed.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainSearchLocationManuallyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoweredGoogle;

  @NonNull
  public final RecyclerView recyclerviewLocationManually;

  /**
   * Private, so instances come only from bind with both views already found.
   */
  private LayoutMainSearchLocationManuallyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPoweredGoogle,
      @NonNull RecyclerView recyclerviewLocationManually) {
    this.rootView = rootView;
    this.ivPoweredGoogle = ivPoweredGoogle;
    this.recyclerviewLocationManually = recyclerviewLocationManually;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSearchLocationManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSearchLocationManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's own root, while a given parent still
    // supplies layout params. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_search_location_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSearchLocationManuallyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // If ivPoweredGoogle is missing, the search stops before recyclerviewLocationManually is
    // checked.
    missingId: {
      id = R.id.ivPoweredGoogle;
      ImageView ivPoweredGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredGoogle == null) {
        break missingId;
      }

      id = R.id.recyclerviewLocationManually;
      RecyclerView recyclerviewLocationManually = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLocationManually == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new LayoutMainSearchLocationManuallyBinding((ConstraintLayout) rootView,
          ivPoweredGoogle, recyclerviewLocationManually);
    }
    // Names the first missing id, such as one ending in id/ivPoweredGoogle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
