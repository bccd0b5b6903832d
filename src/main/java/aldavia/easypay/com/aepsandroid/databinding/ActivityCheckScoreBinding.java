/*
 * Wraps the check-score screen's layout as a set of typed, non-null view references. Either
 * inflate overload loads R.layout.activity_check_score and hands the root to bind. bind resolves
 * each child by ID and wraps the included content and toolbar views in their own binding objects.
 * It builds the instance only after every lookup succeeds, so callers get either a fully populated
 * binding or a NullPointerException naming the first absent ID.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCheckScoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnRegisterDetails;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ContentCheckScoreBinding content;

  @NonNull
  public final LinearLayout linearProceed;

  @NonNull
  public final AppBarLayout tool;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTermsAndCon;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityCheckScoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnRegisterDetails, @NonNull CheckBox checkbox,
      @NonNull ContentCheckScoreBinding content, @NonNull LinearLayout linearProceed,
      @NonNull AppBarLayout tool, @NonNull ToolbarBinding toolbar, @NonNull TextView tvTermsAndCon) {
    this.rootView = rootView;
    this.btnRegisterDetails = btnRegisterDetails;
    this.checkbox = checkbox;
    this.content = content;
    this.linearProceed = linearProceed;
    this.tool = tool;
    this.toolbar = toolbar;
    this.tvTermsAndCon = tvTermsAndCon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done separately below, so the returned root is always the inflated view itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_check_score, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckScoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnRegisterDetails;
      AppCompatButton btnRegisterDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterDetails == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The found view is wrapped by ContentCheckScoreBinding.bind before the remaining IDs below
      // are checked.
      ContentCheckScoreBinding binding_content = ContentCheckScoreBinding.bind(content);

      id = R.id.linearProceed;
      LinearLayout linearProceed = ViewBindings.findChildViewById(rootView, id);
      if (linearProceed == null) {
        break missingId;
      }

      id = R.id.tool;
      AppBarLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTermsAndCon;
      TextView tvTermsAndCon = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the inflated root is a
      // CoordinatorLayout.
      return new ActivityCheckScoreBinding((CoordinatorLayout) rootView, btnRegisterDetails,
          checkbox, binding_content, linearProceed, tool, binding_toolbar, tvTermsAndCon);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null. For example,
    // if checkbox is absent, the message ends with the resource name of R.id.checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
