/*
 * Holds final references to the views of layout fragment_help_detail_page and one
 * HelpCategoryViewModel variable, on top of ViewDataBinding. The layout holds a toolbar, a
 * scrolling area with text views, a RecyclerView, a text input with its layout, an upload frame
 * with two images, and a submit button; each has its own field here. Static inflate and bind
 * factories pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * return an instance of a concrete subclass that supplies the references. The view model is set
 * through the abstract setViewModel and read back through getViewModel.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.viewmodel.HelpCategoryViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentHelpDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmitQuery;

  @NonNull
  public final CardView cardProblem;

  @NonNull
  public final CardView cvUpload;

  @NonNull
  public final TextInputEditText etProblemQuery;

  @NonNull
  public final FrameLayout framLayoutUpload;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivIconUpload;

  /**
   * Unlike the other fields, this is the layout's root; FragmentHelpDetailPageBindingImpl fills it
   * from slot 0.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Declared as ScrollView even though its name says NestedScrollView; the subclass casts its slot
   * to android.widget.ScrollView.
   */
  @NonNull
  public final ScrollView nestedScrollVewHelpCatDetailFragment;

  @NonNull
  public final RecyclerView recyclerviewHelpProblem;

  @NonNull
  public final ImageView selectedImageQuery;

  @NonNull
  public final TextInputLayout tilQuery;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCatDesc;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvLblQueryImage;

  @NonNull
  public final TextView tvLblSelectIssue;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected HelpCategoryViewModel mViewModel;

  /**
   * Stores all nineteen view arguments in order; a subclass must pass each slot to the parameter
   * of matching type, or a field ends up pointing at the wrong view. _localFieldCount goes to the
   * base as the number of observed fields, and the subclass passes 0.
   */
  public FragmentHelpDetailPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmitQuery, CardView cardProblem,
      CardView cvUpload, TextInputEditText etProblemQuery, FrameLayout framLayoutUpload,
      ImageView ivCall, ImageView ivHomeBack, ImageView ivIconUpload, ConstraintLayout main,
      ScrollView nestedScrollVewHelpCatDetailFragment, RecyclerView recyclerviewHelpProblem,
      ImageView selectedImageQuery, TextInputLayout tilQuery, Toolbar toolbar, TextView tvCatDesc,
      TextView tvCatName, TextView tvLblQueryImage, TextView tvLblSelectIssue,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitQuery = btnSubmitQuery;
    this.cardProblem = cardProblem;
    this.cvUpload = cvUpload;
    this.etProblemQuery = etProblemQuery;
    this.framLayoutUpload = framLayoutUpload;
    this.ivCall = ivCall;
    this.ivHomeBack = ivHomeBack;
    this.ivIconUpload = ivIconUpload;
    this.main = main;
    this.nestedScrollVewHelpCatDetailFragment = nestedScrollVewHelpCatDetailFragment;
    this.recyclerviewHelpProblem = recyclerviewHelpProblem;
    this.selectedImageQuery = selectedImageQuery;
    this.tilQuery = tilQuery;
    this.toolbar = toolbar;
    this.tvCatDesc = tvCatDesc;
    this.tvCatName = tvCatName;
    this.tvLblQueryImage = tvLblQueryImage;
    this.tvLblSelectIssue = tvLblSelectIssue;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable HelpCategoryViewModel viewModel);

  @Nullable
  public HelpCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Discards the value returned by getDefaultComponent and delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHelpDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflater adds the new root to parent.
    return ViewDataBinding.<FragmentHelpDetailPageBinding>inflateInternal(inflater, R.layout.fragment_help_detail_page, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHelpDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null literal is the Object component, so this resolves to the deprecated two-argument
    // overload below.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHelpDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() into a container itself.
    return ViewDataBinding.<FragmentHelpDetailPageBinding>inflateInternal(inflater, R.layout.fragment_help_detail_page, null, false, component);
  }

  public static FragmentHelpDetailPageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null is the component, so this reaches bind(View, Object).
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHelpDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited ViewDataBinding.bind with this layout id and casts the result.
    return (FragmentHelpDetailPageBinding)bind(component, view, R.layout.fragment_help_detail_page);
  }
}
