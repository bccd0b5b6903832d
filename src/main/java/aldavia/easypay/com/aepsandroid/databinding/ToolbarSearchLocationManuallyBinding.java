/*
 * Binds the toolbar_search_location_manually layout: a ConstraintLayout root with a search
 * EditText, a close image, a progress bar and a cancel text view. inflate creates the tree and
 * hands it to bind. bind maps the root and four children into final fields, or throws naming the
 * first id it cannot find. The root is stored twice, as rootView and as constraint.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarSearchLocationManuallyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView, because bind assigns it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText edtSearchLocation;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final ProgressBar progressBarSearchLocation;

  @NonNull
  public final TextView tvCancel;

  private ToolbarSearchLocationManuallyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull EditText edtSearchLocation,
      @NonNull ImageView ivCloseSearch, @NonNull ProgressBar progressBarSearchLocation,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.edtSearchLocation = edtSearchLocation;
    this.ivCloseSearch = ivCloseSearch;
    this.progressBarSearchLocation = progressBarSearchLocation;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchLocationManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is passed as false, so the inflater returns the layout's own root. addView attaches it
   * only when attachToParent is true, and that case needs parent to be non-null.
   */
  @NonNull
  public static ToolbarSearchLocationManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_search_location_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchLocationManuallyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the constraint view, so it is cast directly and no id is recorded. A
      // root of another type fails here with ClassCastException instead of the missing-view
      // message.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.edtSearchLocation;
      EditText edtSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchLocation == null) {
        break missingId;
      }

      id = R.id.ivCloseSearch;
      ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.progressBarSearchLocation;
      ProgressBar progressBarSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearchLocation == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ToolbarSearchLocationManuallyBinding((ConstraintLayout) rootView, constraint,
          edtSearchLocation, ivCloseSearch, progressBarSearchLocation, tvCancel);
    }
    // Only the four child lookups can lead here, so id names one of them; for example, it is
    // R.id.tvCancel when the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
