/*
 * Binds the activity_ekyc_registraion layout, whose root is a CoordinatorLayout, to typed fields.
 * These are a Toolbar, a StepView, a title TextView, a CustomUnswipablePagerView and a nested
 * binding for an included toolbar layout. Instances come from inflate, which ends in bind, or from
 * bind on an existing root. bind checks each id in order and throws, naming the first one missing.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.common.CustomUnswipablePagerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuhart.stepview.StepView;

public final class ActivityEkycRegistraionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final StepView stepView2;

  /**
   * Holds a nested binding object rather than a plain view, so the included layout's own children
   * are reached through it.
   */
  @NonNull
  public final ToolbarTitleWithBackBinding toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final CustomUnswipablePagerView viewPagerKycReg;

  private ActivityEkycRegistraionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar registrationToolBar, @NonNull StepView stepView2,
      @NonNull ToolbarTitleWithBackBinding toolbar, @NonNull TextView tvToolbarTitle,
      @NonNull CustomUnswipablePagerView viewPagerKycReg) {
    this.rootView = rootView;
    this.registrationToolBar = registrationToolBar;
    this.stepView2 = stepView2;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPagerKycReg = viewPagerKycReg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes have no container to be resolved against, and the
   * view stays detached.
   */
  @NonNull
  public static ActivityEkycRegistraionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkycRegistraionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root, not parent; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ekyc_registraion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkycRegistraionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.step_view_2;
      StepView stepView2 = ViewBindings.findChildViewById(rootView, id);
      if (stepView2 == null) {
        break missingId;
      }

      // The include is looked up as a plain View first, so its absence is reported through the
      // same missing-id path as the other children.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the include is known to exist; the constructor receives this nested
      // binding, not the raw view.
      ToolbarTitleWithBackBinding binding_toolbar = ToolbarTitleWithBackBinding.bind(toolbar);

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerKycReg;
      CustomUnswipablePagerView viewPagerKycReg = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerKycReg == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityEkycRegistraionBinding((CoordinatorLayout) rootView, registrationToolBar,
          stepView2, binding_toolbar, tvToolbarTitle, viewPagerKycReg);
    }
    // id here is the last one assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
