/*
 * Wraps the layout_msl_pager_one view tree in a holder whose final fields point at its twenty-two
 * named children and its ConstraintLayout root, so callers reach those views without repeated
 * lookups. Both inflate overloads end in bind. bind looks up each child by resource ID in a fixed
 * order and either builds the holder or throws at the first absent view. Once built, the holder
 * only keeps references and never repeats a lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutMslPagerOneBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApplyNow;

  @NonNull
  public final ConstraintLayout cl99percentApproval;

  @NonNull
  public final ConstraintLayout clBusiness;

  @NonNull
  public final ConstraintLayout clLoanDetails;

  @NonNull
  public final ConstraintLayout clOffers;

  @NonNull
  public final ConstraintLayout clPreApprovedLoanOuter;

  @NonNull
  public final ConstraintLayout clPreApprovedLoans;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivMoney1;

  /**
   * Chart widget from the MPAndroidChart library, found under R.id.pie like any other child; the
   * holder does no chart setup of its own.
   */
  @NonNull
  public final PieChart pie;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAvgApproval;

  @NonNull
  public final MaterialTextView tvInterestRate;

  @NonNull
  public final MaterialTextView tvInterestRateLabel;

  @NonNull
  public final MaterialTextView tvMonthlyIncomeTitle;

  @NonNull
  public final MaterialTextView tvMonthlyPayable;

  @NonNull
  public final MaterialTextView tvPreApprovedAmount;

  @NonNull
  public final MaterialTextView tvTenure;

  @NonNull
  public final MaterialTextView tvTenureLabel;

  /**
   * Holds the child with ID R.id.view, typed as plain View, so callers must cast it before using
   * any subclass methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * reference for null; the body just copies each one into its field.
   */
  private LayoutMslPagerOneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApplyNow,
      @NonNull ConstraintLayout cl99percentApproval, @NonNull ConstraintLayout clBusiness,
      @NonNull ConstraintLayout clLoanDetails, @NonNull ConstraintLayout clOffers,
      @NonNull ConstraintLayout clPreApprovedLoanOuter,
      @NonNull ConstraintLayout clPreApprovedLoans, @NonNull Guideline guideline3,
      @NonNull ImageView ivMoney, @NonNull ImageView ivMoney1, @NonNull PieChart pie,
      @NonNull TextView textView6, @NonNull MaterialTextView tvAmountTitle,
      @NonNull MaterialTextView tvAvgApproval, @NonNull MaterialTextView tvInterestRate,
      @NonNull MaterialTextView tvInterestRateLabel, @NonNull MaterialTextView tvMonthlyIncomeTitle,
      @NonNull MaterialTextView tvMonthlyPayable, @NonNull MaterialTextView tvPreApprovedAmount,
      @NonNull MaterialTextView tvTenure, @NonNull MaterialTextView tvTenureLabel,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnApplyNow = btnApplyNow;
    this.cl99percentApproval = cl99percentApproval;
    this.clBusiness = clBusiness;
    this.clLoanDetails = clLoanDetails;
    this.clOffers = clOffers;
    this.clPreApprovedLoanOuter = clPreApprovedLoanOuter;
    this.clPreApprovedLoans = clPreApprovedLoans;
    this.guideline3 = guideline3;
    this.ivMoney = ivMoney;
    this.ivMoney1 = ivMoney1;
    this.pie = pie;
    this.textView6 = textView6;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAvgApproval = tvAvgApproval;
    this.tvInterestRate = tvInterestRate;
    this.tvInterestRateLabel = tvInterestRateLabel;
    this.tvMonthlyIncomeTitle = tvMonthlyIncomeTitle;
    this.tvMonthlyPayable = tvMonthlyPayable;
    this.tvPreApprovedAmount = tvPreApprovedAmount;
    this.tvTenure = tvTenure;
    this.tvTenureLabel = tvTenureLabel;
    this.view = view;
  }

  /**
   * Returns the same root object on every call; this is the view a caller hands to setContentView
   * or returns from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root from its layout_* attributes,
   * so a caller that later adds the root to a container must supply them there.
   */
  @NonNull
  public static LayoutMslPagerOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * directly.
   */
  @NonNull
  public static LayoutMslPagerOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when attaching is requested. Passing parent still lets
    // the inflater build LayoutParams that fit that parent, and the explicit addView below does
    // the attaching. As a result, bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.layout_msl_pager_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws, the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view taken to be the root of layout_msl_pager_one and searches for children
   * beneath it. The order of the lookups decides which ID is reported when several views are
   * missing.
   */
  @NonNull
  public static LayoutMslPagerOneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out to the throw below with id still set to the missing view. The
    // success path returns from inside the block, so code after the block runs only on failure.
    missingId: {
      // Assigning id before each lookup is what lets the error path name the failing view; without
      // an assignment, the previous ID would be reported instead.
      id = R.id.btnApplyNow;
      TextView btnApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyNow == null) {
        break missingId;
      }

      id = R.id.cl99percentApproval;
      ConstraintLayout cl99percentApproval = ViewBindings.findChildViewById(rootView, id);
      if (cl99percentApproval == null) {
        break missingId;
      }

      id = R.id.clBusiness;
      ConstraintLayout clBusiness = ViewBindings.findChildViewById(rootView, id);
      if (clBusiness == null) {
        break missingId;
      }

      id = R.id.clLoanDetails;
      ConstraintLayout clLoanDetails = ViewBindings.findChildViewById(rootView, id);
      if (clLoanDetails == null) {
        break missingId;
      }

      id = R.id.clOffers;
      ConstraintLayout clOffers = ViewBindings.findChildViewById(rootView, id);
      if (clOffers == null) {
        break missingId;
      }

      id = R.id.clPreApprovedLoanOuter;
      ConstraintLayout clPreApprovedLoanOuter = ViewBindings.findChildViewById(rootView, id);
      if (clPreApprovedLoanOuter == null) {
        break missingId;
      }

      id = R.id.clPreApprovedLoans;
      ConstraintLayout clPreApprovedLoans = ViewBindings.findChildViewById(rootView, id);
      if (clPreApprovedLoans == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivMoney1;
      ImageView ivMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney1 == null) {
        break missingId;
      }

      id = R.id.pie;
      // findChildViewById is generic and takes its type from this PieChart variable. An ID bound
      // to some other class therefore fails here with ClassCastException, not with the
      // missing-view error.
      PieChart pie = ViewBindings.findChildViewById(rootView, id);
      if (pie == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      MaterialTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvAvgApproval;
      MaterialTextView tvAvgApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgApproval == null) {
        break missingId;
      }

      id = R.id.tvInterestRate;
      MaterialTextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvInterestRateLabel;
      MaterialTextView tvInterestRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRateLabel == null) {
        break missingId;
      }

      id = R.id.tvMonthlyIncomeTitle;
      MaterialTextView tvMonthlyIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPayable;
      MaterialTextView tvMonthlyPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPayable == null) {
        break missingId;
      }

      id = R.id.tvPreApprovedAmount;
      MaterialTextView tvPreApprovedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreApprovedAmount == null) {
        break missingId;
      }

      id = R.id.tvTenure;
      MaterialTextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      id = R.id.tvTenureLabel;
      MaterialTextView tvTenureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTenureLabel == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-two children were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type passes every lookup and fails at
      // this point with ClassCastException.
      return new LayoutMslPagerOneBinding((ConstraintLayout) rootView, btnApplyNow,
          cl99percentApproval, clBusiness, clLoanDetails, clOffers, clPreApprovedLoanOuter,
          clPreApprovedLoans, guideline3, ivMoney, ivMoney1, pie, textView6, tvAmountTitle,
          tvAvgApproval, tvInterestRate, tvInterestRateLabel, tvMonthlyIncomeTitle,
          tvMonthlyPayable, tvPreApprovedAmount, tvTenure, tvTenureLabel, view);
    }
    // Example: if tvAmountTitle is absent, id still holds R.id.tvAmountTitle, and getResourceName
    // turns it into a name of the form package:id/tvAmountTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, but a layout that lacks a
    // child crashes here at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
