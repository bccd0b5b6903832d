/*
 * Binds the activity_flexi_loan layout, whose top view must be a LinearLayout, to five typed final
 * fields. inflate creates the tree and passes it to bind. bind looks up each id in turn and throws
 * on the first one it cannot find, so every field of a returned object is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFlexiLoanBinding implements ViewBinding {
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
   * Private, so instances only come from bind after all five lookups have succeeded.
   */
  private ActivityFlexiLoanBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar blankview,
      @NonNull FrameLayout fragmentFrame, @NonNull ImageView ivBack,
      @NonNull Toolbar registrationToolBar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.blankview = blankview;
    this.fragmentFrame = fragmentFrame;
    this.ivBack = ivBack;
    this.registrationToolBar = registrationToolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlexiLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexiLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. parent only supplies
    // layout params here, and it must be non-null if attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_flexi_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexiLoanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.blankview;
      ProgressBar blankview = ViewBindings.findChildViewById(rootView, id);
      if (blankview == null) {
        break missingId;
      }

      // The field fragmentFrame is found under the id fragment_frame. Renaming that id in the
      // layout makes this lookup return null and bind throw.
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
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Any other root type fails
      // with a ClassCastException.
      return new ActivityFlexiLoanBinding((LinearLayout) rootView, blankview, fragmentFrame, ivBack,
          registrationToolBar, tvToolbarTitle);
    }
    // Resolves the numeric id to its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
