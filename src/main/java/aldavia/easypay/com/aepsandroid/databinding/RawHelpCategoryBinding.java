/*
 * Wraps a layout whose ConstraintLayout root holds a CardView, an ImageView, a TextView and a
 * plain View, each exposed as a public final field. inflate builds the tree and passes the root to
 * bind. bind looks up the four children in a fixed order and constructs the instance only once all
 * are found, so every field is non-null afterwards.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawHelpCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHelpCat;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * view2 is typed as a plain View, so any widget with that id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private RawHelpCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvHelpCat,
      @NonNull ImageView ivCategory, @NonNull TextView tvCategoryName, @NonNull View view2) {
    this.rootView = rootView;
    this.cvHelpCat = cvHelpCat;
    this.ivCategory = ivCategory;
    this.tvCategoryName = tvCategoryName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawHelpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawHelpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.raw_help_category, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawHelpCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order cvHelpCat, ivCategory, tvCategoryName, view2, and id always
    // holds the one last tried; if ivCategory and view2 are both absent, the break happens at
    // ivCategory and only that name appears in the message.
    missingId: {
      id = R.id.cvHelpCat;
      CardView cvHelpCat = ViewBindings.findChildViewById(rootView, id);
      if (cvHelpCat == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new RawHelpCategoryBinding((ConstraintLayout) rootView, cvHelpCat, ivCategory,
          tvCategoryName, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
