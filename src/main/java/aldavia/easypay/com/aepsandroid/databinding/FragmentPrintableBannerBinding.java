/*
 * Declares the data-binding holder for the fragment_printable_banner layout: six views exposed as
 * fields plus a PrintableBannerViewModel slot. The static inflate and bind methods delegate to
 * ViewDataBinding, which picks the concrete class registered for this layout and returns it typed
 * as this abstract one. Subclasses decide how setViewModel stores the model; getViewModel only
 * reads the mViewModel field they write.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.viewmodel.PrintableBannerViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPrintableBannerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final LinearLayout layLanguage;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  protected PrintableBannerViewModel mViewModel;

  /**
   * Passes the binding component, root and observable-field count to ViewDataBinding, then stores
   * view references that the subclass has already located.
   */
  public FragmentPrintableBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannerRecycler, ImageView ivHomeBack, LinearLayout layLanguage,
      Spinner spinnerLanguage, Toolbar toolbar, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRecycler = bannerRecycler;
    this.ivHomeBack = ivHomeBack;
    this.layLanguage = layLanguage;
    this.spinnerLanguage = spinnerLanguage;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable PrintableBannerViewModel viewModel);

  @Nullable
  public PrintableBannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrintableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPrintableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves its registered binding class, returning it
    // cast to this type.
    return ViewDataBinding.<FragmentPrintableBannerBinding>inflateInternal(inflater, R.layout.fragment_printable_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrintableBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPrintableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrintableBannerBinding>inflateInternal(inflater, R.layout.fragment_printable_banner, null, false, component);
  }

  @NonNull
  public static FragmentPrintableBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPrintableBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's ID so the binding class for
    // fragment_printable_banner is chosen.
    return (FragmentPrintableBannerBinding)bind(component, view, R.layout.fragment_printable_banner);
  }
}
