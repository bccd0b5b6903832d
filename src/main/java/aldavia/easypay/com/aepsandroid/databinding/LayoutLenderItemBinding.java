/*
 * Binds the views of the lender item layout to typed fields so callers can reach them without
 * their own lookups. A caller either inflates the layout through one of the inflate methods, which
 * pass the new root on to bind, or hands an already inflated root straight to bind. bind looks up
 * every required child id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Only when all are found does it build the object
 * through the private constructor. The root must be a ConstraintLayout, since bind casts it to
 * one.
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

/**
 * Instances are made only by bind, through the private constructor, so every field is non-null
 * once an object exists. The fields are final and keep pointing at the same views for the
 * binding's life.
 */
public final class LayoutLenderItemBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot. It is the same View object that was passed to bind,
   * narrowed to ConstraintLayout.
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

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet bind still requires it by id and
   * fails if it is absent.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivMoney;

  /**
   * Chart view from the MPAndroidChart library. findChildViewById is generic, so if the view under
   * this id is of another class, bind fails with ClassCastException at the assignment rather than
   * with the missing-id message.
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
   * Declared as plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Stores the views bind has already found and checked; it does no lookups or null checks itself.
   */
  private LayoutLenderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApplyNow, @NonNull ConstraintLayout cl99percentApproval,
      @NonNull ConstraintLayout clBusiness, @NonNull ConstraintLayout clLoanDetails,
      @NonNull ConstraintLayout clOffers, @NonNull ConstraintLayout clPreApprovedLoanOuter,
      @NonNull ConstraintLayout clPreApprovedLoans, @NonNull Guideline guideline3,
      @NonNull ImageView ivMoney, @NonNull PieChart pie, @NonNull TextView textView6,
      @NonNull MaterialTextView tvAmountTitle, @NonNull MaterialTextView tvAvgApproval,
      @NonNull MaterialTextView tvInterestRate, @NonNull MaterialTextView tvInterestRateLabel,
      @NonNull MaterialTextView tvMonthlyIncomeTitle, @NonNull MaterialTextView tvMonthlyPayable,
      @NonNull MaterialTextView tvPreApprovedAmount, @NonNull MaterialTextView tvTenure,
      @NonNull MaterialTextView tvTenureLabel, @NonNull View view) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root the binding was built on, which the inflate methods also add to the parent
    // when asked.
    return rootView;
  }

  @NonNull
  public static LayoutLenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params suited to
    // parent without attaching. Attaching happens below, so bind receives the layout's own root
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.layout_lender_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLenderItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it still holds the id of the first view that was
    // not found.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception
    // below. The checks therefore run in the listed order, and the first missing view decides the
    // error.
    missingId: {
      id = R.id.btnApplyNow;
      // Searches the children of rootView, not rootView itself. A null result means the layout
      // passed in has no view with this id.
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

      id = R.id.pie;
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutLenderItemBinding((ConstraintLayout) rootView, btnApplyNow,
          cl99percentApproval, clBusiness, clLoanDetails, clOffers, clPreApprovedLoanOuter,
          clPreApprovedLoans, guideline3, ivMoney, pie, textView6, tvAmountTitle, tvAvgApproval,
          tvInterestRate, tvInterestRateLabel, tvMonthlyIncomeTitle, tvMonthlyPayable,
          tvPreApprovedAmount, tvTenure, tvTenureLabel, view);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable. For example, if every view through clLoanDetails is found but clOffers is
    // absent, id still equals R.id.clOffers and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
