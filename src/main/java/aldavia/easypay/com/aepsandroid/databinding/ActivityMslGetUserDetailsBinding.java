/*
 * Binds the activity_msl_get_user_details layout, whose only named view is its top view:
 * clGetUserDetails and the root are the same ConstraintLayout, so bind does no id lookups and
 * cannot report a missing view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMslGetUserDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGetUserDetails;

  private ActivityMslGetUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGetUserDetails) {
    this.rootView = rootView;
    this.clGetUserDetails = clGetUserDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMslGetUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMslGetUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view, and attaching is done
    // by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msl_get_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMslGetUserDetailsBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, a null root is the only case checked by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a plain cast of the root; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout clGetUserDetails = (ConstraintLayout) rootView;

    return new ActivityMslGetUserDetailsBinding((ConstraintLayout) rootView, clGetUserDetails);
  }
}
