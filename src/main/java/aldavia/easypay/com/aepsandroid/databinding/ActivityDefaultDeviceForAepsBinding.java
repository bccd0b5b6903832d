/*
 * Binds the activity_default_device_for_aeps layout to typed fields: a save button, a
 * RecyclerView, the root ConstraintLayout exposed as main, and a nested LayoutToolbarSimpleBinding
 * for an included toolbar layout. bind looks up the views in order and builds the nested binding
 * from the included view. It throws a NullPointerException naming the first absent ID.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDefaultDeviceForAepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveDefaultSetting;

  /**
   * Holds a binding rather than a view, so the included layout's own views are reached through
   * this binding's fields.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding includeLayoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerviewDefaultAepsDevice;

  private ActivityDefaultDeviceForAepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveDefaultSetting,
      @NonNull LayoutToolbarSimpleBinding includeLayoutToolbar, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerviewDefaultAepsDevice) {
    this.rootView = rootView;
    this.btnSaveDefaultSetting = btnSaveDefaultSetting;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.main = main;
    this.recyclerviewDefaultAepsDevice = recyclerviewDefaultAepsDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultDeviceForAepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultDeviceForAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_default_device_for_aeps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultDeviceForAepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSaveDefaultSetting;
      AppCompatButton btnSaveDefaultSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDefaultSetting == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      // Fetched as a plain View because only its presence is checked here; the lookups of its
      // inner views happen inside LayoutToolbarSimpleBinding.bind.
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      // Runs after the null check, so it never receives null; nothing here catches anything it
      // throws, so its failures pass out of this bind unchanged.
      LayoutToolbarSimpleBinding binding_includeLayoutToolbar = LayoutToolbarSimpleBinding.bind(includeLayoutToolbar);

      // The root itself, cast rather than looked up, because findChildViewById does not match the
      // root; main and rootView are therefore one object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerviewDefaultAepsDevice;
      RecyclerView recyclerviewDefaultAepsDevice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDefaultAepsDevice == null) {
        break missingId;
      }

      return new ActivityDefaultDeviceForAepsBinding((ConstraintLayout) rootView,
          btnSaveDefaultSetting, binding_includeLayoutToolbar, main, recyclerviewDefaultAepsDevice);
    }
    // id still holds the ID of the lookup that failed, so a break can only name
    // btnSaveDefaultSetting, includeLayoutToolbar or recyclerviewDefaultAepsDevice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
