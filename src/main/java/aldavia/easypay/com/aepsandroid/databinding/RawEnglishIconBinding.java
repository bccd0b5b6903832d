/*
 * Binds raw_english_icon, which has no required child views, so the binding holds only its root
 * LinearLayout. inflate creates the root and passes it to bind. bind checks the root for null and
 * casts it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RawEnglishIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RawEnglishIconBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawEnglishIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawEnglishIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_english_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawEnglishIconBinding bind(@NonNull View rootView) {
    // There are no child lookups to touch rootView first, and casting null succeeds in Java.
    // Without this check a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout root is not a LinearLayout.
    return new RawEnglishIconBinding((LinearLayout) rootView);
  }
}
