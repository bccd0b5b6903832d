/*
 * Binds the activity_home_loan_lead_submit layout: a ConstraintLayout root holding an animation
 * view, a LinearLayout, an included toolbar and four TextViews. The inflate overloads build the
 * view tree and pass it to bind. bind finds each required view in a fixed order and stops at the
 * first one absent, throwing a NullPointerException with that view's resource name. The toolbar is
 * held as a nested ToolbarBinding rather than a plain View.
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

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityHomeLoanLeadSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivApplicationStatusHomeLoan;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final ToolbarBinding toolbarHomeLoan;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvApplicationMessage;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvApplicationStatusMessageHomeLoan;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private ActivityHomeLoanLeadSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivApplicationStatusHomeLoan,
      @NonNull LinearLayout llRootView, @NonNull ToolbarBinding toolbarHomeLoan,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvApplicationMessage,
      @NonNull TextView tvApplicationStatus,
      @NonNull TextView tvApplicationStatusMessageHomeLoan) {
    this.rootView = rootView;
    this.ivApplicationStatusHomeLoan = ivApplicationStatusHomeLoan;
    this.llRootView = llRootView;
    this.toolbarHomeLoan = toolbarHomeLoan;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvApplicationMessage = tvApplicationMessage;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationStatusMessageHomeLoan = tvApplicationStatusMessageHomeLoan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLoanLeadSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only shapes layout params during inflation. The
   * root joins the parent through addView only when attachToParent is true, and that call needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityHomeLoanLeadSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_loan_lead_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLoanLeadSubmitBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    // When several views are missing, only the first in this order is reported. For example, with
    // ivApplicationStatusHomeLoan and tvAdditionalInfo both absent, the break fires on
    // ivApplicationStatusHomeLoan and tvAdditionalInfo is never checked.
    missingId: {
      id = R.id.ivApplicationStatusHomeLoan;
      LottieAnimationView ivApplicationStatusHomeLoan = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationStatusHomeLoan == null) {
        break missingId;
      }

      id = R.id.llRootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      // The include is found as a plain View by its own id. It is then handed to
      // ToolbarBinding.bind so its children get typed references, and that call runs only once the
      // include is known to exist.
      id = R.id.toolbarHomeLoan;
      View toolbarHomeLoan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeLoan == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHomeLoan = ToolbarBinding.bind(toolbarHomeLoan);

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvApplicationMessage;
      TextView tvApplicationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationMessage == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatus;
      TextView tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatusMessageHomeLoan;
      TextView tvApplicationStatusMessageHomeLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatusMessageHomeLoan == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root of any type other than
      // ConstraintLayout passes every lookup above and then fails with a ClassCastException.
      return new ActivityHomeLoanLeadSubmitBinding((ConstraintLayout) rootView,
          ivApplicationStatusHomeLoan, llRootView, binding_toolbarHomeLoan, tvAdditionalInfo,
          tvApplicationMessage, tvApplicationStatus, tvApplicationStatusMessageHomeLoan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
