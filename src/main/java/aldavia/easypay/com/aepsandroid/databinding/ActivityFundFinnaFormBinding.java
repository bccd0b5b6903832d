/*
 * Abstract data-binding base for the fund form screen, holding its toolbar, back icon, title, step
 * indicator and pager. The static inflate and bind entry points pass this layout's ID to
 * ViewDataBinding's inflateInternal or bind, and the library then produces the concrete binding
 * instance for that layout.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.shuhart.stepview.StepView;

public abstract class ActivityFundFinnaFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final StepView stepViewFundfinna;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager2 viewPagerFunFinaForm;

  /**
   * Receives views that have already been located. _localFieldCount sizes the base class's
   * observable-field tracking, and the concrete class passes 0.
   */
  public ActivityFundFinnaFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeBack, StepView stepViewFundfinna, Toolbar toolbar, TextView tvToolbarTitle,
      ViewPager2 viewPagerFunFinaForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeBack = ivHomeBack;
    this.stepViewFundfinna = stepViewFundfinna;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPagerFunFinaForm = viewPagerFunFinaForm;
  }

  @NonNull
  public static ActivityFundFinnaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded, and null is forwarded as the component
    // argument.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFundFinnaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_fund_finna_form under root, attaching it when attachToRoot is true, and
    // returns the binding the library creates for it.
    return ViewDataBinding.<ActivityFundFinnaFormBinding>inflateInternal(inflater, R.layout.activity_fund_finna_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundFinnaFormBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the view is never attached by this call.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFundFinnaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFundFinnaFormBinding>inflateInternal(inflater, R.layout.activity_fund_finna_form, null, false, component);
  }

  public static ActivityFundFinnaFormBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFundFinnaFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding keyed by the layout ID, which is cast down to this
    // type.
    return (ActivityFundFinnaFormBinding)bind(component, view, R.layout.activity_fund_finna_form);
  }
}
