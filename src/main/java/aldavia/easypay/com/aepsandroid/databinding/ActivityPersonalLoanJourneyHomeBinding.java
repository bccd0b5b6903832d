/*
 * Binds the personal loan journey home screen, whose root holds a FrameLayout container and two
 * included layouts. inflate builds the tree, and bind finds each part by id. The two included
 * layouts are handed to their own bindings, so callers also get typed access to the views inside
 * them. Construction stops at the first missing id with an exception that names it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPersonalLoanJourneyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding exposes only the container itself, not any views placed inside it.
   */
  @NonNull
  public final FrameLayout fragmentRootView;

  @NonNull
  public final LayoutCommonToolbarBinding includeToolbar;

  @NonNull
  public final LayoutArthmateTrackStepBinding layoutArthmateTrackStep;

  private ActivityPersonalLoanJourneyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentRootView, @NonNull LayoutCommonToolbarBinding includeToolbar,
      @NonNull LayoutArthmateTrackStepBinding layoutArthmateTrackStep) {
    this.rootView = rootView;
    this.fragmentRootView = fragmentRootView;
    this.includeToolbar = includeToolbar;
    this.layoutArthmateTrackStep = layoutArthmateTrackStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalLoanJourneyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalLoanJourneyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, the root is added on
    // the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_loan_journey_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalLoanJourneyHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run container first, then toolbar, then track-step layout, and the first one that
      // fails is the one reported.
      id = R.id.fragmentRootView;
      FrameLayout fragmentRootView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRootView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the included toolbar, before
      // layoutArthmateTrackStep is looked up.
      LayoutCommonToolbarBinding binding_includeToolbar = LayoutCommonToolbarBinding.bind(includeToolbar);

      id = R.id.layoutArthmateTrackStep;
      View layoutArthmateTrackStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutArthmateTrackStep == null) {
        break missingId;
      }
      // The same holds for the track-step include, whose own bind checks its inner views.
      LayoutArthmateTrackStepBinding binding_layoutArthmateTrackStep = LayoutArthmateTrackStepBinding.bind(layoutArthmateTrackStep);

      return new ActivityPersonalLoanJourneyHomeBinding((LinearLayout) rootView, fragmentRootView,
          binding_includeToolbar, binding_layoutArthmateTrackStep);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
