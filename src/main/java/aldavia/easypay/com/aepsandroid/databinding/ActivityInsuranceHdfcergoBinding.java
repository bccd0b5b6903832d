/*
 * Binds the activity_insurance_hdfcergo layout: a ConstraintLayout root and one
 * FragmentContainerView under the id fragment_nav_issue_tacker. ActivityIssueTrackerBinding looks
 * up that same id in its own layout. bind resolves the container beneath the root and either
 * returns the holder or throws a NullPointerException that names the id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInsuranceHdfcergoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentNavIssueTacker;

  private ActivityInsuranceHdfcergoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentNavIssueTacker) {
    this.rootView = rootView;
    this.fragmentNavIssueTacker = fragmentNavIssueTacker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceHdfcergoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params, with attachToRoot false. Adding to the
   * parent is done here by addView and only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityInsuranceHdfcergoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_insurance_hdfcergo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceHdfcergoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fragment_nav_issue_tacker;
      FragmentContainerView fragmentNavIssueTacker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavIssueTacker == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a root of another type fails with a
      // ClassCastException after the container was found.
      return new ActivityInsuranceHdfcergoBinding((ConstraintLayout) rootView,
          fragmentNavIssueTacker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
