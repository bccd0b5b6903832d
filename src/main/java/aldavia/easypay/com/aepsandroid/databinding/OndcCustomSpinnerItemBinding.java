/*
 * Wraps ondc_custom_spinner_item, a layout whose single TextView is the root. inflate passes that
 * root to bind, which checks it for null, casts it to TextView and stores the same object in both
 * rootView and spinnerItemDropdown.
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
 * It is bind with ondc_custom_spinner_item.xml file to bind data in views.
 */
public final class OndcCustomSpinnerItemBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerItemDropdown;

  @NonNull
  public View getRoot() {
    return (View)getRootView();
  }

  private OndcCustomSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerItemDropdown) {
    this.rootView = rootView;
    this.spinnerItemDropdown = spinnerItemDropdown;
  }

  @NonNull
  public TextView getRootView() {
    return rootView;
  }

  @NonNull
  public static OndcCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndcCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ondc_custom_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndcCustomSpinnerItemBinding bind(@NonNull View rootView) {
    // An explicit null test, since @NonNull does not stop a null at runtime; the exception message
    // is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done, so the only failures are the null root above or a
    // ClassCastException here when the root is another view class.
    TextView spinnerItemDropdown = (TextView) rootView;

    return new OndcCustomSpinnerItemBinding((TextView) rootView, spinnerItemDropdown);
  }
}
