/*
 * Wraps a layout whose ConstraintLayout root contains a single RadioButton, held in the field
 * tvCategoryName. inflate or bind must succeed before the field is used; bind fails with a
 * NullPointerException naming the id if the RadioButton is absent.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawHelpProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RadioButton, so callers get checked-state methods as well as text.
   */
  @NonNull
  public final RadioButton tvCategoryName;

  private RawHelpProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawHelpProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are dropped and attachToRoot must
    // stay false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawHelpProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.raw_help_problem, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawHelpProblemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvCategoryName;
      // findChildViewById searches the root's descendants, not the root itself, so the RadioButton
      // must be nested inside the ConstraintLayout.
      RadioButton tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new RawHelpProblemBinding((ConstraintLayout) rootView, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
