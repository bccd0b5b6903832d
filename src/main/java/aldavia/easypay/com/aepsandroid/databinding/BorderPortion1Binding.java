/*
 * Wraps the border_portion1 layout, whose root is a ProgressBar with no bound children, so the
 * binding holds only that root. inflate builds the view and passes it to bind, which checks it for
 * null and casts it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BorderPortion1Binding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private BorderPortion1Binding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderPortion1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderPortion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the value kept is the ProgressBar itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.border_portion1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderPortion1Binding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ProgressBar.
    return new BorderPortion1Binding((ProgressBar) rootView);
  }
}
