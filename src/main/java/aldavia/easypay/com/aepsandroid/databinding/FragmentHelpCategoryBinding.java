/*
 * Holds final references to the views of layout fragment_help_category and one
 * HelpCategoryViewModel variable, on top of the androidx data-binding ViewDataBinding base class.
 * The static inflate and bind factories hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and those return an instance of a concrete subclass that supplies the view
 * references. Callers then store a view model through the abstract setViewModel and read it back
 * with getViewModel. The view fields are assigned once, in the constructor, so they stay fixed for
 * the life of the binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.viewmodel.HelpCategoryViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHelpCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContactCustomer;

  @NonNull
  public final CardView cvHelpCat;

  @NonNull
  public final ImageView ivCare;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final NestedScrollView nestedScrollVewHelpCatFragment;

  @NonNull
  public final RecyclerView recyclerviewHelpCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvLblCareNp;

  @NonNull
  public final TextView tvLblCustomerCare;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected HelpCategoryViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields;
   * FragmentHelpCategoryBindingImpl passes 0. Each view argument is stored unchanged, so a
   * subclass that casts the wrong slot into a parameter puts the wrong view in that field.
   */
  public FragmentHelpCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContactCustomer, CardView cvHelpCat, ImageView ivCare, ImageView ivCategory,
      ImageView ivHomeBack, NestedScrollView nestedScrollVewHelpCatFragment,
      RecyclerView recyclerviewHelpCategory, Toolbar toolbar, TextView tvCategoryName,
      TextView tvLblCareNp, TextView tvLblCustomerCare, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContactCustomer = cardContactCustomer;
    this.cvHelpCat = cvHelpCat;
    this.ivCare = ivCare;
    this.ivCategory = ivCategory;
    this.ivHomeBack = ivHomeBack;
    this.nestedScrollVewHelpCatFragment = nestedScrollVewHelpCatFragment;
    this.recyclerviewHelpCategory = recyclerviewHelpCategory;
    this.toolbar = toolbar;
    this.tvCategoryName = tvCategoryName;
    this.tvLblCareNp = tvLblCareNp;
    this.tvLblCustomerCare = tvLblCustomerCare;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable HelpCategoryViewModel viewModel);

  @Nullable
  public HelpCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value of getDefaultComponent is discarded; the call then delegates with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHelpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed through to the inflater, so with attachToParent true
    // the root is added to parent.
    return ViewDataBinding.<FragmentHelpCategoryBinding>inflateInternal(inflater, R.layout.fragment_help_category, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHelpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null literal here is the Object component, so this resolves to the two-argument
    // deprecated overload below, not to a ViewGroup parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHelpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add getRoot() to
    // a container itself.
    return ViewDataBinding.<FragmentHelpCategoryBinding>inflateInternal(inflater, R.layout.fragment_help_category, null, false, component);
  }

  public static FragmentHelpCategoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // As with inflate, the null is the component, so this call reaches bind(View, Object).
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHelpCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited ViewDataBinding.bind with this layout id and casts the result to this
    // type.
    return (FragmentHelpCategoryBinding)bind(component, view, R.layout.fragment_help_category);
  }
}
