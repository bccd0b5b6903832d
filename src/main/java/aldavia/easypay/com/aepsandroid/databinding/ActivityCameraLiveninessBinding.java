/*
 * Declares the data-binding type for activity_camera_liveniness, with its two text views
 * tvPhotoLbl and tvResult as fields. Unlike the plain view bindings alongside it, this class
 * extends ViewDataBinding and is abstract. The concrete instance is created by the data binding
 * library for the layout id, through inflateInternal or the static bind.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCameraLiveninessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhotoLbl;

  @NonNull
  public final TextView tvResult;

  /**
   * Subclasses pass the views they found in the layout. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  public ActivityCameraLiveninessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPhotoLbl, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhotoLbl = tvPhotoLbl;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ActivityCameraLiveninessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is not passed on; the overload below receives null
    // instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCameraLiveninessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, and returns the
    // binding the library creates for that layout.
    return ViewDataBinding.<ActivityCameraLiveninessBinding>inflateInternal(inflater, R.layout.activity_camera_liveniness, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraLiveninessBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCameraLiveninessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraLiveninessBinding>inflateInternal(inflater, R.layout.activity_camera_liveniness, null, false, component);
  }

  public static ActivityCameraLiveninessBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // This is the same as the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCameraLiveninessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for the layout id. The cast assumes that
    // binding is this type.
    return (ActivityCameraLiveninessBinding)bind(component, view, R.layout.activity_camera_liveniness);
  }
}
