/*
 * Abstract data-binding base for the loan screen. It exposes its apply button, images, disclaimer
 * area, scroll container, toolbar and many TextViews as final fields. The static inflate and bind
 * methods route through ViewDataBinding using the activity_fundfina_loan layout ID, and the
 * library supplies the concrete instance. The two-argument and no-parent overloads fetch the
 * default component and then forward null as the component.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and assigned only in the constructor, so a binding's view references never
 * change after it is created.
 */
public abstract class ActivityFundfinaLoanBinding extends ViewDataBinding {
  /**
   * Uses the fully qualified name of the same MaterialButton class that is imported above.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnApplyLoan;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivLoan;

  @NonNull
  public final ImageView ivbgLoan;

  @NonNull
  public final LinearLayout linearDisclaimer;

  /**
   * Declared as ScrollView, so callers get only ScrollView methods on it, whatever the field's
   * name suggests.
   */
  @NonNull
  public final ScrollView nestedScrollVewHelpCatDetailFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDIR;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvDisclaimerLbl;

  @NonNull
  public final TextView tvEmiRs;

  @NonNull
  public final TextView tvFeesAmount;

  @NonNull
  public final TextView tvInterestPayableRs;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvLblApprovedLoan;

  @NonNull
  public final TextView tvLblApprovedLoanAmount;

  @NonNull
  public final TextView tvLblDIR;

  @NonNull
  public final TextView tvLblEmiRs;

  @NonNull
  public final TextView tvLblFeesAmount;

  @NonNull
  public final TextView tvLblInterestPayableRs;

  @NonNull
  public final TextView tvLblInterestRate;

  @NonNull
  public final TextView tvLblProcessingFees;

  @NonNull
  public final TextView tvLblProcessingFees2;

  @NonNull
  public final TextView tvLblTuner;

  @NonNull
  public final TextView tvProcessingFees;

  @NonNull
  public final TextView tvToolbarLoan;

  @NonNull
  public final TextView tvTuner;

  /**
   * The parameters follow field order, and a subclass must pass views in exactly this sequence.
   * Because most parameters are TextViews, swapping two of them still compiles but binds the wrong
   * widget to a field.
   */
  public ActivityFundfinaLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApplyLoan, ImageView ivHomeBack, ImageView ivLoan, ImageView ivbgLoan,
      LinearLayout linearDisclaimer, ScrollView nestedScrollVewHelpCatDetailFragment,
      Toolbar toolbar, TextView tvDIR, TextView tvDisclaimer, TextView tvDisclaimerLbl,
      TextView tvEmiRs, TextView tvFeesAmount, TextView tvInterestPayableRs, TextView tvInterestRate,
      TextView tvLblApprovedLoan, TextView tvLblApprovedLoanAmount, TextView tvLblDIR,
      TextView tvLblEmiRs, TextView tvLblFeesAmount, TextView tvLblInterestPayableRs,
      TextView tvLblInterestRate, TextView tvLblProcessingFees, TextView tvLblProcessingFees2,
      TextView tvLblTuner, TextView tvProcessingFees, TextView tvToolbarLoan, TextView tvTuner) {
    // Hands the component, root and local field count to ViewDataBinding before any widget field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyLoan = btnApplyLoan;
    this.ivHomeBack = ivHomeBack;
    this.ivLoan = ivLoan;
    this.ivbgLoan = ivbgLoan;
    this.linearDisclaimer = linearDisclaimer;
    this.nestedScrollVewHelpCatDetailFragment = nestedScrollVewHelpCatDetailFragment;
    this.toolbar = toolbar;
    this.tvDIR = tvDIR;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDisclaimerLbl = tvDisclaimerLbl;
    this.tvEmiRs = tvEmiRs;
    this.tvFeesAmount = tvFeesAmount;
    this.tvInterestPayableRs = tvInterestPayableRs;
    this.tvInterestRate = tvInterestRate;
    this.tvLblApprovedLoan = tvLblApprovedLoan;
    this.tvLblApprovedLoanAmount = tvLblApprovedLoanAmount;
    this.tvLblDIR = tvLblDIR;
    this.tvLblEmiRs = tvLblEmiRs;
    this.tvLblFeesAmount = tvLblFeesAmount;
    this.tvLblInterestPayableRs = tvLblInterestPayableRs;
    this.tvLblInterestRate = tvLblInterestRate;
    this.tvLblProcessingFees = tvLblProcessingFees;
    this.tvLblProcessingFees2 = tvLblProcessingFees2;
    this.tvLblTuner = tvLblTuner;
    this.tvProcessingFees = tvProcessingFees;
    this.tvToolbarLoan = tvToolbarLoan;
    this.tvTuner = tvTuner;
  }

  @NonNull
  public static ActivityFundfinaLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component's value goes unused; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFundfinaLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_fundfina_loan and, when attachToRoot is true, adds it to root; the library
    // returns the matching binding instance.
    return ViewDataBinding.<ActivityFundfinaLoanBinding>inflateInternal(inflater, R.layout.activity_fundfina_loan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundfinaLoanBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFundfinaLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view is not placed in any container and
    // its layout params are not resolved against one.
    return ViewDataBinding.<ActivityFundfinaLoanBinding>inflateInternal(inflater, R.layout.activity_fundfina_loan, null, false, component);
  }

  public static ActivityFundfinaLoanBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards null as the component after fetching the default component, in the same way as the
    // inflate overloads.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFundfinaLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by layout ID through the base bind and casts the
    // ViewDataBinding it returns to this type.
    return (ActivityFundfinaLoanBinding)bind(component, view, R.layout.activity_fundfina_loan);
  }
}
