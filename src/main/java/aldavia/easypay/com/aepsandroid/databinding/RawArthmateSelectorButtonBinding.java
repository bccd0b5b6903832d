/*
 * Gives typed access to the raw_arthmate_selector_button layout: a ConstraintLayout root with one
 * TextView, rented. inflate builds the tree and calls bind. bind returns a binding only if rented
 * is found beneath the root, and otherwise throws a NullPointerException with its resource name.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawArthmateSelectorButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rented;

  private RawArthmateSelectorButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rented) {
    this.rootView = rootView;
    this.rented = rented;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawArthmateSelectorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root has no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawArthmateSelectorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; addView does it afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_arthmate_selector_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawArthmateSelectorButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup, so a break always reports R.id.rented.
      id = R.id.rented;
      TextView rented = ViewBindings.findChildViewById(rootView, id);
      if (rented == null) {
        break missingId;
      }

      return new RawArthmateSelectorButtonBinding((ConstraintLayout) rootView, rented);
    }
    // Reached only when rented is absent. The message ends with the id/rented resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
