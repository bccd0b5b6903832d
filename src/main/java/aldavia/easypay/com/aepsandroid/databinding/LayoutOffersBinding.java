/*
 * Binds layout_offers, whose root is a RelativeLayout, and exposes twenty-two children found by
 * ID. Compared with LayoutMslPagerOneBinding above, the set swaps clPreApprovedLoanOuter and
 * ivMoney1 for ivArrowIndicator and a CardView registered under the ID rootView. As in the other
 * binders, both inflate overloads end in bind, which either returns a fully populated holder or
 * throws at the first absent child.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutOffersBinding implements ViewBinding {
  /**
   * The tree root is stored as rootLayout because the name rootView belongs to the public CardView
   * field; getRoot returns this RelativeLayout, not that CardView.
   */
  @NonNull
  private final RelativeLayout rootLayout;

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
  public final ConstraintLayout clPreApprovedLoans;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivArrowIndicator;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final PieChart pie;

  /**
   * Despite its name, this is a child found under R.id.rootView, not the tree root; code that
   * wants the whole layout must use getRoot().
   */
  @NonNull
  public final CardView rootView;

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

  @NonNull
  public final View view;

  /**
   * Arguments run in the same order as bind's return line: rootLayout first, then each child with
   * the CardView in the rootView slot. Swapping two arguments of the same type would still compile
   * but would store the views in the wrong fields.
   */
  private LayoutOffersBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView btnApplyNow,
      @NonNull ConstraintLayout cl99percentApproval, @NonNull ConstraintLayout clBusiness,
      @NonNull ConstraintLayout clLoanDetails, @NonNull ConstraintLayout clOffers,
      @NonNull ConstraintLayout clPreApprovedLoans, @NonNull Guideline guideline3,
      @NonNull ImageView ivArrowIndicator, @NonNull ImageView ivMoney, @NonNull PieChart pie,
      @NonNull CardView rootView, @NonNull TextView textView6,
      @NonNull MaterialTextView tvAmountTitle, @NonNull MaterialTextView tvAvgApproval,
      @NonNull MaterialTextView tvInterestRate, @NonNull MaterialTextView tvInterestRateLabel,
      @NonNull MaterialTextView tvMonthlyIncomeTitle, @NonNull MaterialTextView tvMonthlyPayable,
      @NonNull MaterialTextView tvPreApprovedAmount, @NonNull MaterialTextView tvTenure,
      @NonNull MaterialTextView tvTenureLabel, @NonNull View view) {
    this.rootLayout = rootLayout;
    this.btnApplyNow = btnApplyNow;
    this.cl99percentApproval = cl99percentApproval;
    this.clBusiness = clBusiness;
    this.clLoanDetails = clLoanDetails;
    this.clOffers = clOffers;
    this.clPreApprovedLoans = clPreApprovedLoans;
    this.guideline3 = guideline3;
    this.ivArrowIndicator = ivArrowIndicator;
    this.ivMoney = ivMoney;
    this.pie = pie;
    this.rootView = rootView;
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
   * Returns rootLayout, the RelativeLayout that bind received, on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * directly.
   */
  @NonNull
  public static LayoutOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own RelativeLayout; parent
    // only supplies LayoutParams here, and the addView below does any attaching before bind runs.
    View root = inflater.inflate(R.layout.layout_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The parameter rootView is the whole tree, so the CardView child with ID rootView goes into the
   * local rootView2 to avoid a clash. Lookup order decides which ID is reported when several are
   * missing.
   */
  @NonNull
  public static LayoutOffersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup leaves id set to the missing view and breaks to the throw below; success
    // returns from inside the block.
    missingId: {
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

      id = R.id.ivArrowIndicator;
      ImageView ivArrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIndicator == null) {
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

      // The search runs beneath the parameter rootView, and its result is kept apart from that
      // parameter in rootView2.
      id = R.id.rootView;
      CardView rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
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

      // The RelativeLayout cast is applied only here, so a root of the wrong type passes every
      // lookup and then fails with ClassCastException; rootView2 fills the CardView slot.
      return new LayoutOffersBinding((RelativeLayout) rootView, btnApplyNow, cl99percentApproval,
          clBusiness, clLoanDetails, clOffers, clPreApprovedLoans, guideline3, ivArrowIndicator,
          ivMoney, pie, rootView2, textView6, tvAmountTitle, tvAvgApproval, tvInterestRate,
          tvInterestRateLabel, tvMonthlyIncomeTitle, tvMonthlyPayable, tvPreApprovedAmount,
          tvTenure, tvTenureLabel, view);
    }
    // Example: if ivArrowIndicator is absent, the search stops after guideline3 with id equal to
    // R.id.ivArrowIndicator, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes to whichever inflate or bind call started the lookup, so no partly
    // filled holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
