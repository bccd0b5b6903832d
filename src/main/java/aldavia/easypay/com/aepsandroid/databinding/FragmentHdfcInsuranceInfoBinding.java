/*
 * Exposes typed, final references to the ten identified views of the fragment_hdfc_insurance_info
 * layout: a toolbar and its title, image views, a card, labels, two ConstraintLayouts and a
 * proceed button. The inflate overloads create the view tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. Either
 * way, a concrete subclass finds each view and passes it to the constructor, which stores it. No
 * binding variables or observable fields are declared here.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentHdfcInsuranceInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ConstraintLayout cvApplyProceedBtn;

  /**
   * Despite the cv prefix, this field and cvApplyProceedBtn are ConstraintLayouts. Only
   * cardViewImage is a CardView.
   */
  @NonNull
  public final ConstraintLayout cvHdfcErgo;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivHsfcErgo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFeaturesLbl;

  @NonNull
  public final TextView tvLblInfoInsurance;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Arguments must follow this parameter list exactly. Several share a type (two ImageViews, two
   * ConstraintLayouts, three TextViews), so a swap would compile but wire the wrong view.
   */
  public FragmentHdfcInsuranceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnProceed, CardView cardViewImage,
      ConstraintLayout cvApplyProceedBtn, ConstraintLayout cvHdfcErgo, ImageView ivHomeBack,
      ImageView ivHsfcErgo, Toolbar toolbar, TextView tvFeaturesLbl, TextView tvLblInfoInsurance,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.cardViewImage = cardViewImage;
    this.cvApplyProceedBtn = cvApplyProceedBtn;
    this.cvHdfcErgo = cvHdfcErgo;
    this.ivHomeBack = ivHomeBack;
    this.ivHsfcErgo = ivHsfcErgo;
    this.toolbar = toolbar;
    this.tvFeaturesLbl = tvFeaturesLbl;
    this.tvLblInfoInsurance = tvLblInfoInsurance;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Inflates with no parent and without attaching. The caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentHdfcInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHdfcInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHdfcInsuranceInfoBinding>inflateInternal(inflater, R.layout.fragment_hdfc_insurance_info, null, false, component);
  }

  /**
   * A non-null root with attachToRoot false lends its layout params without attaching the view.
   * With true, the view is added to root during inflation.
   */
  @NonNull
  public static FragmentHdfcInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHdfcInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHdfcInsuranceInfoBinding>inflateInternal(inflater, R.layout.fragment_hdfc_insurance_info, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree from fragment_hdfc_insurance_info instead of inflating a new one.
   * A null component is passed on.
   */
  public static FragmentHdfcInsuranceInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The fixed layout id selects the binding type, so the cast matches what bind returns for it.
   */
  @Deprecated
  public static FragmentHdfcInsuranceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHdfcInsuranceInfoBinding)bind(component, view, R.layout.fragment_hdfc_insurance_info);
  }
}
