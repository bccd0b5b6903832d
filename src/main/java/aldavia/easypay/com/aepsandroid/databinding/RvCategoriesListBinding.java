/*
 * Binds the rv_categories_list layout: a ConstraintLayout root holding a FrameLayout, an
 * ImageView, a nested RecyclerView and a TextView. inflate creates the view tree and delegates to
 * bind. bind finds the four children in declaration order and throws on the first absent one;
 * otherwise it builds the binding around the cast root.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvCategoriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCategory;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A nested list whose adapter and layout manager are not set in this class, so callers must
   * configure it before it shows items.
   */
  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final TextView tvSpinnerText;

  private RvCategoriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCategory, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvSubCategory, @NonNull TextView tvSpinnerText) {
    this.rootView = rootView;
    this.flCategory = flCategory;
    this.ivArrow = ivArrow;
    this.rvSubCategory = rvSubCategory;
    this.tvSpinnerText = tvSpinnerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no parent LayoutParams applied.
   */
  @NonNull
  public static RvCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied with addView after inflation, not by the inflater. A null parent
   * together with true throws NullPointerException.
   */
  @NonNull
  public static RvCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With four lookups, a missing ivArrow, for example, leaves id at ivArrow's id. rvSubCategory
   * and tvSpinnerText are then skipped, and control reaches the throw below.
   */
  @NonNull
  public static RvCategoriesListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flCategory;
      FrameLayout flCategory = ViewBindings.findChildViewById(rootView, id);
      if (flCategory == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      id = R.id.tvSpinnerText;
      TextView tvSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, but only once all four
      // children were found.
      return new RvCategoriesListBinding((ConstraintLayout) rootView, flCategory, ivArrow,
          rvSubCategory, tvSpinnerText);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
