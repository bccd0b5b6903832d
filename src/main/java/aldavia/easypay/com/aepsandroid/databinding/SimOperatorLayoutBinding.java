/*
 * Binds the sim_operator_layout, whose root is a ConstraintLayout, into five typed fields: a
 * linear layout, two images, a name text and a card. Both inflate overloads build the tree from
 * that layout and hand the root to bind. bind finds each child by id in the order shown and
 * returns a complete binding, or throws with the resource name of the first child missing. Fields
 * are set once in the private constructor, which only bind calls.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimOperatorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LyAdt;

  @NonNull
  public final ImageView operatorIcon;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final ImageView operatorSelected;

  /**
   * Typed as a CardView, so the layout must declare a card under this id or the assignment in bind
   * fails.
   */
  @NonNull
  public final CardView simOperatorLinearLayout;

  private SimOperatorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LyAdt, @NonNull ImageView operatorIcon, @NonNull TextView operatorName,
      @NonNull ImageView operatorSelected, @NonNull CardView simOperatorLinearLayout) {
    this.rootView = rootView;
    this.LyAdt = LyAdt;
    this.operatorIcon = operatorIcon;
    this.operatorName = operatorName;
    this.operatorSelected = operatorSelected;
    this.simOperatorLinearLayout = simOperatorLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. Attachment follows when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.sim_operator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimOperatorLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id looked up last.
    int id;
    // If operator_name is missing after Ly_adt and operator_icon were found, id equals
    // R.id.operator_name at the break, and the last two lookups are skipped.
    missingId: {
      id = R.id.Ly_adt;
      LinearLayout LyAdt = ViewBindings.findChildViewById(rootView, id);
      if (LyAdt == null) {
        break missingId;
      }

      id = R.id.operator_icon;
      ImageView operatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (operatorIcon == null) {
        break missingId;
      }

      id = R.id.operator_name;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.operator_selected;
      ImageView operatorSelected = ViewBindings.findChildViewById(rootView, id);
      if (operatorSelected == null) {
        break missingId;
      }

      id = R.id.simOperator_linearLayout;
      CardView simOperatorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (simOperatorLinearLayout == null) {
        break missingId;
      }

      // Reached only when all five children exist. The cast needs a ConstraintLayout root or
      // throws ClassCastException.
      return new SimOperatorLayoutBinding((ConstraintLayout) rootView, LyAdt, operatorIcon,
          operatorName, operatorSelected, simOperatorLinearLayout);
    }
    // Runs only after a break, and maps the failing id to its resource name for the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
