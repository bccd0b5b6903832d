/*
 * Wraps ondc_custom_spinner_dropdown, whose root view is also its only bound view. bind does no id
 * lookup: it casts the root to TextView and stores that one object as both rootView and
 * spinnerItemText.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * It is bind with ondc_custom_spinner_dropdown.xml file to bind data in views.
 */
public final class OndcCustomSpinnerDropdownBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerItemText;

  @NonNull
  public View getRoot() {
    return (View)getRootView();
  }

  private OndcCustomSpinnerDropdownBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerItemText) {
    this.rootView = rootView;
    this.spinnerItemText = spinnerItemText;
  }

  @NonNull
  public TextView getRootView() {
    return rootView;
  }

  @NonNull
  public static OndcCustomSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndcCustomSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ondc_custom_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndcCustomSpinnerDropdownBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit test makes a null root
    // fail with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView. Otherwise spinnerItemText and
    // getRootView refer to the same object.
    TextView spinnerItemText = (TextView) rootView;

    return new OndcCustomSpinnerDropdownBinding((TextView) rootView, spinnerItemText);
  }
}
