/*
 * Declares typed fields for the views of the activity_change_bank_request layout on top of the
 * data-binding base class ViewDataBinding. The class is abstract: its inflate and bind methods
 * delegate to ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout's ID, and
 * those create the concrete binding mapped to that layout. The concrete binding finds the views
 * and hands them to the public constructor. Overloads without a component argument call
 * DataBindingUtil.getDefaultComponent and then pass null as the component. Every view field is
 * final and is set only in the constructor.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Subclasses must supply the ViewDataBinding abstract methods, such as executeBindings and
 * setVariable; ActivityChangeBankRequestBindingImpl in this package does so.
 */
public abstract class ActivityChangeBankRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etAccountCno;

  @NonNull
  public final TextInputEditText etAccountDesc;

  @NonNull
  public final TextInputEditText etAccountHolderName;

  @NonNull
  public final TextInputEditText etAccountIfsc;

  @NonNull
  public final TextInputEditText etAccountNo;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final FrameLayout framLayoutUpload;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivPanCard;

  @NonNull
  public final AppCompatImageView ivPanCardPlaceholder;

  @NonNull
  public final LinearLayout linearUploadPlaceholder;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextInputLayout tilAccountConfirmNo;

  @NonNull
  public final TextInputLayout tilAccountDesc;

  @NonNull
  public final TextInputLayout tilAccountHolderName;

  @NonNull
  public final TextInputLayout tilAccountIfsc;

  @NonNull
  public final TextInputLayout tilAccountNo;

  @NonNull
  public final TextInputLayout tilBankName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLblUploadPassbook;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * _localFieldCount is how many observable fields the base class tracks for change callbacks. The
   * views are taken in alphabetical order of field name, not layout order, so a caller must pass
   * them in exactly that order or the casts will not match.
   */
  public ActivityChangeBankRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, TextInputEditText etAccountCno, TextInputEditText etAccountDesc,
      TextInputEditText etAccountHolderName, TextInputEditText etAccountIfsc, TextInputEditText etAccountNo,
      TextInputEditText etBankName, FrameLayout framLayoutUpload, ImageView ivHomeBack, ImageView ivPanCard,
      AppCompatImageView ivPanCardPlaceholder, LinearLayout linearUploadPlaceholder,
      NestedScrollView nestedScroll, TextInputLayout tilAccountConfirmNo, TextInputLayout tilAccountDesc,
      TextInputLayout tilAccountHolderName, TextInputLayout tilAccountIfsc, TextInputLayout tilAccountNo,
      TextInputLayout tilBankName, Toolbar toolbar, TextView tvLblUploadPassbook, AppCompatTextView tvText,
      TextView tvToolbarTitle) {
    // The base class records the component and root view before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAccountCno = etAccountCno;
    this.etAccountDesc = etAccountDesc;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountIfsc = etAccountIfsc;
    this.etAccountNo = etAccountNo;
    this.etBankName = etBankName;
    this.framLayoutUpload = framLayoutUpload;
    this.ivHomeBack = ivHomeBack;
    this.ivPanCard = ivPanCard;
    this.ivPanCardPlaceholder = ivPanCardPlaceholder;
    this.linearUploadPlaceholder = linearUploadPlaceholder;
    this.nestedScroll = nestedScroll;
    this.tilAccountConfirmNo = tilAccountConfirmNo;
    this.tilAccountDesc = tilAccountDesc;
    this.tilAccountHolderName = tilAccountHolderName;
    this.tilAccountIfsc = tilAccountIfsc;
    this.tilAccountNo = tilAccountNo;
    this.tilBankName = tilBankName;
    this.toolbar = toolbar;
    this.tvLblUploadPassbook = tvLblUploadPassbook;
    this.tvText = tvText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityChangeBankRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is not kept; the four-argument overload below receives null
    // as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeBankRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; attachToRoot is passed through, so with true the inflated
    // view is added to root.
    return ViewDataBinding.<ActivityChangeBankRequestBinding>inflateInternal(inflater, aldavia.easypay.com.aepsandroid.R.layout.activity_change_bank_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeBankRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // As in the three-argument overload, the default component is fetched but null is what gets
    // passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeBankRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ActivityChangeBankRequestBinding>inflateInternal(inflater, aldavia.easypay.com.aepsandroid.R.layout.activity_change_bank_request, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the component passed on is null.
   */
  public static ActivityChangeBankRequestBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ActivityChangeBankRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns the general ViewDataBinding type;
    // the layout ID selects which binding to build.
    return (ActivityChangeBankRequestBinding)bind(component, view, aldavia.easypay.com.aepsandroid.R.layout.activity_change_bank_request);
  }
}
