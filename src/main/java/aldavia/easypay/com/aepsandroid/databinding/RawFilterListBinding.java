/*
 * Wraps a layout whose LinearLayout root, exposed both as the root and as linearMenu, contains one
 * TextView, tvFilter. inflate produces the view tree, and bind resolves tvFilter beneath the root
 * and throws when it is missing.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final TextView tvFilter;

  private RawFilterListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearMenu,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.linearMenu = linearMenu;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is done by hand after a detached inflate, so parent supplies layout params either
    // way; attachToRoot true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.raw_filter_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * linearMenu is the root view itself, cast rather than looked up, because findChildViewById
   * searches only the root's descendants; a root of another type throws ClassCastException at that
   * cast.
   */
  @NonNull
  public static RawFilterListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    LinearLayout linearMenu = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new RawFilterListBinding((LinearLayout) rootView, linearMenu, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
