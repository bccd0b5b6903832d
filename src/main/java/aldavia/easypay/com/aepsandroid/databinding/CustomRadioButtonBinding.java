/*
 * Binds custom_radio_button, a layout made of one RadioButton, so the root and linearMenu are the
 * same object. inflate builds the view, and bind checks only for null before casting.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CustomRadioButtonBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton linearMenu;

  private CustomRadioButtonBinding(@NonNull RadioButton rootView, @NonNull RadioButton linearMenu) {
    this.rootView = rootView;
    this.linearMenu = linearMenu;
  }

  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRadioButtonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a null root from producing a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view passed in is not a RadioButton.
    RadioButton linearMenu = (RadioButton) rootView;
    return new CustomRadioButtonBinding((RadioButton) rootView, linearMenu);
  }
}
