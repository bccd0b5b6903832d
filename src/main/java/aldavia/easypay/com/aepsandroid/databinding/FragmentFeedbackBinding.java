/*
 * Turns the feedback layout into a typed object. inflate creates the ConstraintLayout tree from
 * R.layout.fragment_feedback, and bind locates two buttons, a RelativeLayout and two text views,
 * throwing on the first one absent. Only bind calls the constructor, so every instance holds its
 * root and five non-null children.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain Button, so the views with these ids may be any Button subclass in the layout.
   */
  @NonNull
  public final Button btnDoItLater;

  @NonNull
  public final Button btnProceed;

  /**
   * Exposed as a RelativeLayout; the binding adds or removes no children.
   */
  @NonNull
  public final RelativeLayout layImages;

  @NonNull
  public final TextView tvMNInstruction;

  @NonNull
  public final TextView tvMNRegistration;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDoItLater, @NonNull Button btnProceed, @NonNull RelativeLayout layImages,
      @NonNull TextView tvMNInstruction, @NonNull TextView tvMNRegistration) {
    this.rootView = rootView;
    this.btnDoItLater = btnDoItLater;
    this.btnProceed = btnProceed;
    this.layImages = layImages;
    this.tvMNInstruction = tvMNInstruction;
    this.tvMNRegistration = tvMNRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for LayoutParams keeps attachment under the explicit flag and ensures the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each id is written to id before its lookup; for example, a layout missing only
    // tvMNRegistration passes four checks and breaks out on the fifth with that id.
    missingId: {
      id = R.id.btn_do_it_later;
      Button btnDoItLater = ViewBindings.findChildViewById(rootView, id);
      if (btnDoItLater == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.layImages;
      RelativeLayout layImages = ViewBindings.findChildViewById(rootView, id);
      if (layImages == null) {
        break missingId;
      }

      id = R.id.tvMNInstruction;
      TextView tvMNInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvMNInstruction == null) {
        break missingId;
      }

      id = R.id.tvMNRegistration;
      TextView tvMNRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvMNRegistration == null) {
        break missingId;
      }

      // Only reached when all five views were found; the cast needs a ConstraintLayout root.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, btnDoItLater, btnProceed,
          layImages, tvMNInstruction, tvMNRegistration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
