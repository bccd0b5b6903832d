/*
 * Binds the custom_mvp_drop_down_spinner layout, whose root is itself its single TextView. Root
 * and text1 are therefore the same object, and no child lookup is needed. inflate builds the view
 * and passes it to bind, which only checks for null and casts.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CustomMvpDropDownSpinnerBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CustomMvpDropDownSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMvpDropDownSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMvpDropDownSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_mvp_drop_down_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMvpDropDownSpinnerBinding bind(@NonNull View rootView) {
    // Casting null in Java succeeds silently, so without this check a null root would produce a
    // binding whose fields are null. Here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView text1 = (TextView) rootView;
    return new CustomMvpDropDownSpinnerBinding((TextView) rootView, text1);
  }
}
