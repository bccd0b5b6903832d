/*
 * Binds the activity_registration_screens layout, whose ConstraintLayout root holds one
 * FrameLayout that bind looks up. bind fails with that view's resource name if it is absent. The
 * field main refers to the root itself.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegistrationScreensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadRegistarationFragment;

  /**
   * Refers to the root itself: bind fills it from the same cast as rootView, so main and getRoot
   * return one object.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityRegistrationScreensBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadRegistarationFragment, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.loadRegistarationFragment = loadRegistarationFragment;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationScreensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_registration_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationScreensBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.loadRegistarationFragment;
      FrameLayout loadRegistarationFragment = ViewBindings.findChildViewById(rootView, id);
      if (loadRegistarationFragment == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up, so it has no null check; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityRegistrationScreensBinding((ConstraintLayout) rootView,
          loadRegistarationFragment, main);
    }
    // Only the loadRegistarationFragment check can break to here, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
