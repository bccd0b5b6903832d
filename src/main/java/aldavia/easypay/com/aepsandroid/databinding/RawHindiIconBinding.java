/*
 * Wraps a layout that is just a LinearLayout root with no id-bearing children to expose, so the
 * binding holds only the root.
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

public final class RawHindiIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RawHindiIconBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawHindiIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawHindiIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // A null parent with attachToRoot true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.raw_hindi_icon, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawHindiIconBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only thing that rejects a
    // null view before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new RawHindiIconBinding((LinearLayout) rootView);
  }
}
