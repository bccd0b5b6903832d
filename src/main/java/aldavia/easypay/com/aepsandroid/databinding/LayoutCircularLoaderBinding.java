/*
 * Holds a typed reference to the CircularLoaderView inside the layout_circular_loader layout,
 * under a ConstraintLayout root. Both inflate methods create the view tree and pass its root to
 * bind. bind can also be called directly on a root inflated elsewhere. bind finds the one child
 * and either returns a binding or throws NullPointerException naming the absent id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.activities.payu.common.CircularLoaderView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCircularLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularLoaderView circularLoaderView;

  /**
   * Private, so instances come only from bind, after the child lookup has succeeded.
   */
  private LayoutCircularLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularLoaderView circularLoaderView) {
    this.rootView = rootView;
    this.circularLoaderView = circularLoaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircularLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircularLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it, with attachment left false and done
    // by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_circular_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircularLoaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.circularLoaderView;
      CircularLoaderView circularLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (circularLoaderView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutCircularLoaderBinding((ConstraintLayout) rootView, circularLoaderView);
    }
    // Reached only through the break. getResourceName turns the integer id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
