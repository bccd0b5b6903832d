/*
 * Gives typed access to the views of the activity_aepsmicro_atm layout: two buttons, a nested
 * binding for the included toolbar and a CustomUnswipablePagerView. inflate creates the view tree
 * and passes its root to bind, which can also be called on a tree inflated elsewhere. bind looks
 * the children up in order and either returns the finished binding or throws an exception naming
 * the first absent id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.common.CustomUnswipablePagerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * This class contains simple data binding objects for each view.
 * <p>
 * Generated For: activity_aepsmicro_atm.xml
 */
public final class ActivityAepsmicroAtmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnBalanceInfo;

  @NonNull
  public final Button btnWithdraw;

  /**
   * Holds a binding, not a view, built from the included toolbar's root by that binding's own
   * bind.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding includeLayoutToolbar;

  @NonNull
  public final CustomUnswipablePagerView viewPagerAEPSAtm;

  private ActivityAepsmicroAtmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnBalanceInfo, @NonNull Button btnWithdraw,
      @NonNull LayoutToolbarSimpleBinding includeLayoutToolbar,
      @NonNull CustomUnswipablePagerView viewPagerAEPSAtm) {
    this.rootView = rootView;
    this.btnBalanceInfo = btnBalanceInfo;
    this.btnWithdraw = btnWithdraw;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.viewPagerAEPSAtm = viewPagerAEPSAtm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAepsmicroAtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsmicroAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when asked, so bind always gets the
    // CoordinatorLayout root; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_aepsmicro_atm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAepsmicroAtmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBalanceInfo;
      Button btnBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceInfo == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      // Runs before the pager lookup, so a failure inside the toolbar binding is thrown straight
      // out of this method and the pager is never checked.
      LayoutToolbarSimpleBinding binding_includeLayoutToolbar = LayoutToolbarSimpleBinding.bind(includeLayoutToolbar);

      id = R.id.viewPagerAEPSAtm;
      CustomUnswipablePagerView viewPagerAEPSAtm = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAEPSAtm == null) {
        break missingId;
      }

      // The cast requires the given root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new ActivityAepsmicroAtmBinding((CoordinatorLayout) rootView, btnBalanceInfo,
          btnWithdraw, binding_includeLayoutToolbar, viewPagerAEPSAtm);
    }
    // id still holds the id of the lookup that failed, so the message names that view by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
