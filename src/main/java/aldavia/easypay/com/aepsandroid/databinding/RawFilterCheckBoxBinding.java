/*
 * Wraps a layout whose ConstraintLayout root holds one CheckBox, chkFilterTitle. Either inflate
 * overload builds the view tree and hands the root to bind. bind finds the CheckBox, casts the
 * root and builds the instance. bind can also be called directly on a view that is already
 * inflated.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawFilterCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkFilterTitle;

  private RawFilterCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkFilterTitle) {
    this.rootView = rootView;
    this.chkFilterTitle = chkFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The view is inflated detached even when attachToRoot is true, so the parent's layout params
    // still apply; the root is then added by hand, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.raw_filter_check_box, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawFilterCheckBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chkFilterTitle;
      CheckBox chkFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chkFilterTitle == null) {
        break missingId;
      }

      return new RawFilterCheckBoxBinding((ConstraintLayout) rootView, chkFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
