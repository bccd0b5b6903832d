/*
 * Binds the activity_issue_tracker layout, a ConstraintLayout root holding one
 * FragmentContainerView with the id fragment_nav_issue_tacker. ActivityInsuranceHdfcergoBinding
 * uses the same id in its own layout. inflate builds the views and bind returns the holder, or
 * throws a NullPointerException with the id's resource name if the container is absent.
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

public final class ActivityIssueTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentNavIssueTacker;

  private ActivityIssueTrackerBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityIssueTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only lends layout params while inflating. The root
   * is attached by addView and only on request, so passing attachToParent true with a null parent
   * fails there.
   */
  @NonNull
  public static ActivityIssueTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_issue_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueTrackerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    // With a single lookup, the break can only report fragment_nav_issue_tacker.
    missingId: {
      id = R.id.fragment_nav_issue_tacker;
      FragmentContainerView fragmentNavIssueTacker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavIssueTacker == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes the lookup and then fails at this cast with a
      // ClassCastException.
      return new ActivityIssueTrackerBinding((ConstraintLayout) rootView, fragmentNavIssueTacker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
