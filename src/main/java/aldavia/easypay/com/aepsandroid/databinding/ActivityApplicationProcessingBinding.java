/*
 * Wraps the activity_application_processing layout, whose only bound view is its own
 * ConstraintLayout root. Unlike the other bindings here, bind looks up no child, so it cannot fail
 * because a view is absent; it only checks for null and casts.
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

/**
 * This class contains simple data binding objects for each view.
 * <p>
 * Generated For: activity_application_processing.xml
 */
public final class ActivityApplicationProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into both fields.
   */
  @NonNull
  public final ConstraintLayout clApplicationProcessing;

  private ActivityApplicationProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplicationProcessing) {
    this.rootView = rootView;
    this.clApplicationProcessing = clApplicationProcessing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_application_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationProcessingBinding bind(@NonNull View rootView) {
    // An explicit guard despite the @NonNull annotation; a null root throws a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout clApplicationProcessing = (ConstraintLayout) rootView;

    return new ActivityApplicationProcessingBinding((ConstraintLayout) rootView,
        clApplicationProcessing);
  }
}
