/*
 * Holds references to the views of the activity_card_services layout: a LinearLayout root, a
 * RecyclerView listing the card services and a nested toolbar binding. Callers get an instance
 * through inflate or bind, and bind throws on the first required child it cannot find. The toolbar
 * is stored as a ToolbarPayUBinding, so its parts are reached through that object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCardServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layMain;

  /**
   * The same object as rootView, taken in bind by casting the root rather than by a search.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvCardServices;

  @NonNull
  public final ToolbarPayUBinding toolbar;

  private ActivityCardServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layMain, @NonNull LinearLayout main,
      @NonNull RecyclerView rvCardServices, @NonNull ToolbarPayUBinding toolbar) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.main = main;
    this.rvCardServices = rvCardServices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the returned view is the layout's top element; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_card_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layMain;
      ConstraintLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // The root is not among the children that findChildViewById searches, so it is cast here and
      // cannot cause a missing-view failure.
      LinearLayout main = (LinearLayout) rootView;

      // The id rv_card_services becomes the field rvCardServices.
      id = R.id.rv_card_services;
      RecyclerView rvCardServices = ViewBindings.findChildViewById(rootView, id);
      if (rvCardServices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, so the toolbar field holds a
      // ToolbarPayUBinding rather than a View.
      ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

      return new ActivityCardServicesBinding((LinearLayout) rootView, layMain, main, rvCardServices,
          binding_toolbar);
    }
    // id still holds the last lookup attempted; for example, if both rv_card_services and toolbar
    // are absent, only rv_card_services is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
