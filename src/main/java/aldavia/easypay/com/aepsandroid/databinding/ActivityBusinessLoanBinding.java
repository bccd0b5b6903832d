/*
 * Binds the activity_business_loan layout, whose LinearLayout root holds a toolbar with a back
 * icon and a title, a progress bar and a frame layout. Each of these is exposed as a final field.
 * inflate builds the view tree and hands it to bind. bind looks up the five child ids in turn and
 * either returns a populated binding or throws, naming the first absent id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

public final class ActivityBusinessLoanBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar blankview;

  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this constructor, and it does so only after every lookup has returned a
   * non-null view.
   */
  private ActivityBusinessLoanBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar blankview, @NonNull FrameLayout fragmentFrame, @NonNull ImageView ivBack,
      @NonNull Toolbar registrationToolBar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.blankview = blankview;
    this.fragmentFrame = fragmentFrame;
    this.ivBack = ivBack;
    this.registrationToolBar = registrationToolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root is neither attached nor given
    // layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root. Any
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_business_loan, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessLoanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order blankview, fragment_frame, ivBack, registrationToolBar,
    // tvToolbarTitle. The first one that returns null ends the block, so the later ids are never
    // checked.
    missingId: {
      id = R.id.blankview;
      ProgressBar blankview = ViewBindings.findChildViewById(rootView, id);
      if (blankview == null) {
        break missingId;
      }

      id = R.id.fragment_frame;
      FrameLayout fragmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFrame == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      // This is the androidx appcompat Toolbar. A view of another class under this id fails with
      // ClassCastException at this assignment rather than taking the missing-view path.
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityBusinessLoanBinding((LinearLayout) rootView, blankview, fragmentFrame,
          ivBack, registrationToolBar, tvToolbarTitle);
    }
    // For example, an absent ivBack produces "Missing required view with ID: <package>:id/ivBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
