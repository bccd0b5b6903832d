/*
 * Binds a layout whose LinearLayout root holds a FrameLayout and two included sub-layouts, each
 * exposed through its own binding class rather than as a raw View. Inflating hands the result to
 * bind, which checks each id in turn and wraps the included roots with their nested bind calls.
 * Only then does it build the instance; the first absent id ends it with a NullPointerException
 * naming that resource.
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

public final class ActivityArthmateJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentRootView;

  @NonNull
  public final LayoutCommonToolbarBinding includeToolbar;

  @NonNull
  public final LayoutArthmateTrackStepBinding layoutArthmateTrackStep;

  private ActivityArthmateJourneyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityArthmateJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArthmateJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added afterwards, so bind always receives this layout's
    // own LinearLayout root, which it casts.
    View root = inflater.inflate(R.layout.activity_arthmate_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArthmateJourneyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragmentRootView;
      FrameLayout fragmentRootView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRootView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Fetched as a plain View because only the included layout's root is needed here; its typed
      // fields come from the nested bind call below.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked, so anything it throws surfaces ahead
      // of a missing layoutArthmateTrackStep.
      LayoutCommonToolbarBinding binding_includeToolbar = LayoutCommonToolbarBinding.bind(includeToolbar);

      id = R.id.layoutArthmateTrackStep;
      View layoutArthmateTrackStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutArthmateTrackStep == null) {
        break missingId;
      }
      LayoutArthmateTrackStepBinding binding_layoutArthmateTrackStep = LayoutArthmateTrackStepBinding.bind(layoutArthmateTrackStep);

      return new ActivityArthmateJourneyBinding((LinearLayout) rootView, fragmentRootView,
          binding_includeToolbar, binding_layoutArthmateTrackStep);
    }
    // Example: if the toolbar include is absent, id still holds R.id.includeToolbar when the block
    // breaks, so the message names it even though the FrameLayout check before it had passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
