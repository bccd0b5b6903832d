/*
 * Binds the show_circle layout, a ConstraintLayout holding a linear layout and a text view, into
 * typed fields. inflate builds the tree from that layout and passes its root to bind. bind looks
 * up both children by id and throws naming the first one not found, so a returned binding always
 * has both fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so it is a child view and not the root itself.
   */
  @NonNull
  public final LinearLayout linearLayoutShowCircle;

  @NonNull
  public final TextView states;

  private ShowCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutShowCircle, @NonNull TextView states) {
    this.rootView = rootView;
    this.linearLayoutShowCircle = linearLayoutShowCircle;
    this.states = states;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters. Attaching waits for the check below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.show_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCircleBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id looked up last.
    int id;
    missingId: {
      // When linearLayout_showCircle is missing, id keeps this value at the break, so the error
      // reports it without checking states.
      id = R.id.linearLayout_showCircle;
      LinearLayout linearLayoutShowCircle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShowCircle == null) {
        break missingId;
      }

      id = R.id.states;
      TextView states = ViewBindings.findChildViewById(rootView, id);
      if (states == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast requires a ConstraintLayout root or throws
      // ClassCastException.
      return new ShowCircleBinding((ConstraintLayout) rootView, linearLayoutShowCircle, states);
    }
    // Runs only after a break, and names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
