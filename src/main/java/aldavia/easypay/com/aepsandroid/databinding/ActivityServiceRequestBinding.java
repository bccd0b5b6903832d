/*
 * Binds the service request layout, whose LinearLayout root contains a ConstraintLayout, a
 * RecyclerView and an included toolbar. inflate builds the layout and passes its root to bind,
 * which finds the children by id and wraps the toolbar view in its own ToolbarPayUBinding. Toolbar
 * views are therefore reached through that nested object rather than through fields here.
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

public final class ActivityServiceRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layMain;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvRequestServices;

  /**
   * Nested binding for the included toolbar, built in bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarPayUBinding toolbar;

  private ActivityServiceRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layMain, @NonNull LinearLayout main,
      @NonNull RecyclerView rvRequestServices, @NonNull ToolbarPayUBinding toolbar) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.main = main;
    this.rvRequestServices = rvRequestServices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root; attaching, if asked
    // for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.layMain;
      ConstraintLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // main is the root itself, not a child, so it is cast instead of searched for; main and
      // getRoot return the same object, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_request_services;
      RecyclerView rvRequestServices = ViewBindings.findChildViewById(rootView, id);
      if (rvRequestServices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and only then handed to ToolbarPayUBinding.bind; a missing
      // toolbar fails here with R.id.toolbar in the message, before the nested bind runs.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

      return new ActivityServiceRequestBinding((LinearLayout) rootView, layMain, main,
          rvRequestServices, binding_toolbar);
    }
    // id holds whichever of layMain, rv_request_services or toolbar was tried last, so the message
    // names the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
