/*
 * Binds the activity_two_wheeler_journey_home layout: a FrameLayout plus two included layouts,
 * which are exposed as nested bindings rather than raw views. inflate builds the view tree and
 * calls bind. bind finds the three children under the root, passes each included view to that
 * layout's own bind, and builds the instance around a LinearLayout root.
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

public final class ActivityTwoWheelerJourneyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentRootView;

  /**
   * A nested binding, so the toolbar layout's children are reached as fields of includeToolbar
   * rather than looked up here.
   */
  @NonNull
  public final LayoutCommonToolbarBinding includeToolbar;

  @NonNull
  public final LayoutArthmateTrackStepBinding layoutArthmateTrackStep;

  private ActivityTwoWheelerJourneyHomeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTwoWheelerJourneyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoWheelerJourneyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; addView below attaches the root only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_two_wheeler_journey_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoWheelerJourneyHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.fragmentRootView;
      FrameLayout fragmentRootView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRootView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Found as a plain View because it is the root of an included layout; its children are bound
      // by the nested bind call, which runs before the next ID is checked.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_includeToolbar = LayoutCommonToolbarBinding.bind(includeToolbar);

      id = R.id.layoutArthmateTrackStep;
      View layoutArthmateTrackStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutArthmateTrackStep == null) {
        break missingId;
      }
      LayoutArthmateTrackStepBinding binding_layoutArthmateTrackStep = LayoutArthmateTrackStepBinding.bind(layoutArthmateTrackStep);

      // Requires the root to be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new ActivityTwoWheelerJourneyHomeBinding((LinearLayout) rootView, fragmentRootView,
          binding_includeToolbar, binding_layoutArthmateTrackStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
