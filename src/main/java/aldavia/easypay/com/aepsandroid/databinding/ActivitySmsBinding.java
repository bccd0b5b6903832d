/*
 * Exposes the three views of the activity_sms layout, a contact RecyclerView, a SearchView and a
 * send Button, as final fields, and supplies static factories that build the binding. Every
 * inflate and bind overload ends in a ViewDataBinding call with the activity_sms layout id and a
 * data-binding component. The overloads that take no component pass null. A concrete subclass
 * supplies the rebinding behaviour; this type fixes only the field set and the constructor shape.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySmsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewContact;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Button sendSMS;

  /**
   * The three view references are stored as given; the base constructor receives the root and the
   * count of observable local fields.
   */
  public ActivitySmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewContact, SearchView searchView, Button sendSMS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewContact = recyclerViewContact;
    this.searchView = searchView;
    this.sendSMS = sendSMS;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivitySmsBinding>inflateInternal(inflater, R.layout.activity_sms, null, false, component);
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySmsBinding>inflateInternal(inflater, R.layout.activity_sms, root, attachToRoot, component);
  }

  public static ActivitySmsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySmsBinding bind(@NonNull View view, Object component) {
    // Casts the base class's bind result for this view under the activity_sms layout id.
    return (ActivitySmsBinding)bind(component, view, R.layout.activity_sms);
  }
}
