/*
 * Binds raw_default_aeps_device, whose only required child is the AppCompatRadioButton
 * rbtnAepsDevice on a ConstraintLayout root. inflate creates the tree and calls bind, which does
 * one lookup and throws at once if the button is absent. With a single check, bind needs no
 * labelled block to track which id failed.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawDefaultAepsDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbtnAepsDevice;

  private RawDefaultAepsDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbtnAepsDevice) {
    this.rootView = rootView;
    this.rbtnAepsDevice = rbtnAepsDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawDefaultAepsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawDefaultAepsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row root, which bind then searches.
    View root = inflater.inflate(R.layout.raw_default_aeps_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawDefaultAepsDeviceBinding bind(@NonNull View rootView) {
    // The id is kept in a local variable so the same value drives both the lookup and the error
    // message.
    int id = R.id.rbtnAepsDevice;
    AppCompatRadioButton rbtnAepsDevice = ViewBindings.findChildViewById(rootView, id);
    if (rbtnAepsDevice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the button check, so a missing button is reported before a wrong root
    // type.
    return new RawDefaultAepsDeviceBinding((ConstraintLayout) rootView, rbtnAepsDevice);
  }
}
