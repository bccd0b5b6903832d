/*
 * Binds the raw_state_list layout: a radio button, a state title, a nested binding for the child
 * with ID line, and the LinearLayout root that also serves as linearMenu. inflate builds the tree
 * and calls bind. bind resolves the children in the order line, rbState, stateTitle and throws a
 * NullPointerException naming the first missing one. The nested binding is built from the found
 * child before the other lookups run, so any exception from that call surfaces before rbState and
 * stateTitle are checked.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawStateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a nested binding rather than a View, built from the child whose ID is line.
   */
  @NonNull
  public final SingleLineWithDotBinding line;

  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final RadioButton rbState;

  @NonNull
  public final TextView stateTitle;

  private RawStateListBinding(@NonNull LinearLayout rootView, @NonNull SingleLineWithDotBinding line,
      @NonNull LinearLayout linearMenu, @NonNull RadioButton rbState,
      @NonNull TextView stateTitle) {
    this.rootView = rootView;
    this.line = line;
    this.linearMenu = linearMenu;
    this.rbState = rbState;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawStateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawStateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line;
      // Looked up as a plain View, since the typed wrapper comes from
      // SingleLineWithDotBinding.bind on the next step.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      SingleLineWithDotBinding binding_line = SingleLineWithDotBinding.bind(line);

      // The cast happens before the rbState and stateTitle checks. A root of another type
      // therefore fails with ClassCastException even if those children are also missing.
      LinearLayout linearMenu = (LinearLayout) rootView;

      id = R.id.rbState;
      RadioButton rbState = ViewBindings.findChildViewById(rootView, id);
      if (rbState == null) {
        break missingId;
      }

      id = R.id.stateTitle;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      return new RawStateListBinding((LinearLayout) rootView, binding_line, linearMenu, rbState,
          stateTitle);
    }
    // Example: with line and rbState present but stateTitle absent, id is R.id.stateTitle here,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
