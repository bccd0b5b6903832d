/*
 * Wraps the border_portion layout, whose only bound view is its ProgressBar root. The inflate
 * overloads build that view and pass it to bind, which rejects null and casts it.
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

public final class BorderPortionBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private BorderPortionBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderPortionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderPortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the view detached and the code below attaches it, so this call returns
    // the ProgressBar and not the parent.
    View root = inflater.inflate(R.layout.border_portion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderPortionBinding bind(@NonNull View rootView) {
    // This class has no child lookups, so this check is what turns a null argument into an error
    // that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs a ProgressBar root; a different view type throws ClassCastException.
    return new BorderPortionBinding((ProgressBar) rootView);
  }
}
