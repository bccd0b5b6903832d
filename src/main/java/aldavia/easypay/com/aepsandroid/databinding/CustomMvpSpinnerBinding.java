/*
 * Gives typed access to the one AppCompatSpinner inside the custom_mvp_spinner layout, whose root
 * is a ConstraintLayout. Both inflate overloads funnel into bind. bind looks up spinnerMvp by id
 * and either returns the binding or throws naming the missing id, so callers never receive a
 * binding with a null spinner.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class CustomMvpSpinnerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerMvp;

  private CustomMvpSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner spinnerMvp) {
    this.rootView = rootView;
    this.spinnerMvp = spinnerMvp;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMvpSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMvpSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root, then attaches
    // only when asked. When attachToParent is false, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.custom_mvp_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMvpSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.spinnerMvp;
      AppCompatSpinner spinnerMvp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMvp == null) {
        break missingId;
      }

      return new CustomMvpSpinnerBinding((ConstraintLayout) rootView, spinnerMvp);
    }
    // Reached only when the spinnerMvp lookup failed. getResourceName turns the int id into its
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
