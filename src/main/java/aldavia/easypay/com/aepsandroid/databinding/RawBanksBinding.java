/*
 * Defines the data-binding contract for the raw_banks layout: five view references plus two
 * bindable variables, an image URL and a BankDetailEntity. The setters are abstract;
 * RawBanksBindingImpl stores each value, marks it dirty and schedules a rebind that applies it to
 * the views. Every inflate and bind overload funnels into ViewDataBinding's inflateInternal or
 * bind with R.layout.raw_banks, passing either a supplied component or null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RawBanksBinding extends ViewDataBinding {
  @NonNull
  public final Group groupOther;

  @NonNull
  public final CircleImageView ivBankPhoto;

  @NonNull
  public final RawBankNotFoundBinding layoutBankNotFound;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final View view1;

  /**
   * Last value given to setImageUrl; the subclass reads it during its binding pass to load the
   * photo.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Last value given to setBank; the subclass reads its bank name for the name text view.
   */
  @Bindable
  protected BankDetailEntity mBank;

  public RawBanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupOther, CircleImageView ivBankPhoto, RawBankNotFoundBinding layoutBankNotFound,
      TextView tvBankName, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupOther = groupOther;
    this.ivBankPhoto = ivBankPhoto;
    this.layoutBankNotFound = layoutBankNotFound;
    this.tvBankName = tvBankName;
    this.view1 = view1;
  }

  /**
   * Implementations store the value and schedule a rebind, so the view changes on the next binding
   * pass, not at once.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setBank(@Nullable BankDetailEntity bank);

  @Nullable
  public BankDetailEntity getBank() {
    return mBank;
  }

  @NonNull
  public static RawBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but its return value is not used; null is passed on as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RawBanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding object built for it, typed
    // as RawBanksBinding.
    return ViewDataBinding.<RawBanksBinding>inflateInternal(inflater, R.layout.raw_banks, root, attachToRoot, component);
  }

  @NonNull
  public static RawBanksBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RawBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RawBanksBinding>inflateInternal(inflater, R.layout.raw_banks, null, false, component);
  }

  /**
   * No NonNull annotation here, unlike the inflate overloads.
   */
  public static RawBanksBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RawBanksBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for raw_banks from the given view; the cast assumes the result is this
    // type.
    return (RawBanksBinding)bind(component, view, R.layout.raw_banks);
  }
}
