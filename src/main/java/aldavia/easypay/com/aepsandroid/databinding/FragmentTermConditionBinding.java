/*
 * Declares the data-binding class for the terms-and-conditions layout, holding its close button
 * and two text views as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the result is
 * cast to this type. The concrete instance comes from the library's mapping of that layout.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentTermConditionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextView tvTermCon;

  @NonNull
  public final TextView tvTitleTermCon;

  /**
   * Takes the views a subclass has already resolved; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public FragmentTermConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, TextView tvTermCon, TextView tvTitleTermCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvTermCon = tvTermCon;
    this.tvTitleTermCon = tvTitleTermCon;
  }

  @NonNull
  public static FragmentTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not passed on; the four-argument overload receives
    // null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermConditionBinding>inflateInternal(inflater, R.layout.fragment_term_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermConditionBinding>inflateInternal(inflater, R.layout.fragment_term_condition, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from this layout, because bind is
   * given this layout's id to find the binding class.
   */
  public static FragmentTermConditionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTermConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTermConditionBinding)bind(component, view, R.layout.fragment_term_condition);
  }
}
