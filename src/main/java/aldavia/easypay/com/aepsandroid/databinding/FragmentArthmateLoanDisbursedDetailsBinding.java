/*
 * Gathers the views of the fragment_arthmate_loan_disbursed_details layout into one holder: a
 * dashboard button, a share icon, two Lottie animations, a detail container, a guideline and the
 * text views that show the loan figures. inflate builds the tree from the layout and passes it to
 * bind, which looks up all 22 children in a fixed order and stops at the first one not found.
 * Every reference is final and set only by the private constructor, so a holder exists only once
 * each required view has been found.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentArthmateLoanDisbursedDetailsBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGoToDashBoard;

  /**
   * A Guideline only positions other views in a ConstraintLayout and draws nothing, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guide;

  /**
   * Like lottieSuccess, this is a LottieAnimationView, so it is driven through the Lottie API.
   */
  @NonNull
  public final LottieAnimationView ivHeader;

  @NonNull
  public final ImageView ivShare;

  /**
   * Bound from R.id.loan_detail_layout, the one ID in this class not spelled the same as its
   * field.
   */
  @NonNull
  public final ConstraintLayout loanDetailLayout;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  /**
   * tvAmountDisburseMsg, tvLoanDetailsLabel and tvMessage are plain TextView while the other text
   * fields are AppCompatTextView. Each field's type has to match the view class used in the
   * layout.
   */
  @NonNull
  public final TextView tvAmountDisburseMsg;

  @NonNull
  public final AppCompatTextView tvEmiAmountPerMonth;

  @NonNull
  public final AppCompatTextView tvFirstEmiDate;

  @NonNull
  public final AppCompatTextView tvInterestAmount;

  @NonNull
  public final AppCompatTextView tvInterestRate;

  @NonNull
  public final TextView tvLoanDetailsLabel;

  @NonNull
  public final AppCompatTextView tvLoanId;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPrincipleAmount;

  @NonNull
  public final AppCompatTextView tvProcessingFees;

  @NonNull
  public final AppCompatTextView tvTenure;

  @NonNull
  public final AppCompatTextView tvTotalInterestAmount;

  @NonNull
  public final AppCompatTextView tvTotalPayableAmount;

  @NonNull
  public final AppCompatTextView tvlProcessingFees;

  @NonNull
  public final AppCompatTextView tvlnetDisbursedAmount;

  @NonNull
  public final AppCompatTextView tvnetDisbursedAmount;

  /**
   * Private so that bind is the only way in. Parameters arrive in the same order bind looks the
   * views up, and each is assigned to the field of the same name.
   */
  private FragmentArthmateLoanDisbursedDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGoToDashBoard, @NonNull Guideline guide,
      @NonNull LottieAnimationView ivHeader, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout loanDetailLayout, @NonNull LottieAnimationView lottieSuccess,
      @NonNull TextView tvAmountDisburseMsg, @NonNull AppCompatTextView tvEmiAmountPerMonth,
      @NonNull AppCompatTextView tvFirstEmiDate, @NonNull AppCompatTextView tvInterestAmount,
      @NonNull AppCompatTextView tvInterestRate, @NonNull TextView tvLoanDetailsLabel,
      @NonNull AppCompatTextView tvLoanId, @NonNull TextView tvMessage,
      @NonNull AppCompatTextView tvPrincipleAmount, @NonNull AppCompatTextView tvProcessingFees,
      @NonNull AppCompatTextView tvTenure, @NonNull AppCompatTextView tvTotalInterestAmount,
      @NonNull AppCompatTextView tvTotalPayableAmount, @NonNull AppCompatTextView tvlProcessingFees,
      @NonNull AppCompatTextView tvlnetDisbursedAmount,
      @NonNull AppCompatTextView tvnetDisbursedAmount) {
    this.rootView = rootView;
    this.btnGoToDashBoard = btnGoToDashBoard;
    this.guide = guide;
    this.ivHeader = ivHeader;
    this.ivShare = ivShare;
    this.loanDetailLayout = loanDetailLayout;
    this.lottieSuccess = lottieSuccess;
    this.tvAmountDisburseMsg = tvAmountDisburseMsg;
    this.tvEmiAmountPerMonth = tvEmiAmountPerMonth;
    this.tvFirstEmiDate = tvFirstEmiDate;
    this.tvInterestAmount = tvInterestAmount;
    this.tvInterestRate = tvInterestRate;
    this.tvLoanDetailsLabel = tvLoanDetailsLabel;
    this.tvLoanId = tvLoanId;
    this.tvMessage = tvMessage;
    this.tvPrincipleAmount = tvPrincipleAmount;
    this.tvProcessingFees = tvProcessingFees;
    this.tvTenure = tvTenure;
    this.tvTotalInterestAmount = tvTotalInterestAmount;
    this.tvTotalPayableAmount = tvTotalPayableAmount;
    this.tvlProcessingFees = tvlProcessingFees;
    this.tvlnetDisbursedAmount = tvlnetDisbursedAmount;
    this.tvnetDisbursedAmount = tvnetDisbursedAmount;
  }

  @NonNull
  public View getRoot() {
    // Returns the same RelativeLayout as getRootLayout, typed as View for callers such as
    // onCreateView that only need a View.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentArthmateLoanDisbursedDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArthmateLoanDisbursedDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToParent false so the inflater can create layout params from it
    // without adding the view. The addView below then attaches the finished root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_arthmate_loan_disbursed_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArthmateLoanDisbursedDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the ID that was not
    // found. The order of the steps decides which ID is reported: if tvLoanId and tvTenure were
    // both absent, the search stops at tvLoanId, which comes first, and tvTenure is never checked.
    missingId: {
      id = R.id.btnGoToDashBoard;
      AppCompatButton btnGoToDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashBoard == null) {
        break missingId;
      }

      id = R.id.guide;
      // findChildViewById returns the view under the inferred type. A view with this ID but of
      // another class therefore fails here with ClassCastException rather than breaking out of the
      // block.
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      LottieAnimationView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.loan_detail_layout;
      ConstraintLayout loanDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailLayout == null) {
        break missingId;
      }

      id = R.id.lottieSuccess;
      LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = R.id.tvAmountDisburseMsg;
      TextView tvAmountDisburseMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDisburseMsg == null) {
        break missingId;
      }

      id = R.id.tvEmiAmountPerMonth;
      AppCompatTextView tvEmiAmountPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiAmountPerMonth == null) {
        break missingId;
      }

      id = R.id.tvFirstEmiDate;
      AppCompatTextView tvFirstEmiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstEmiDate == null) {
        break missingId;
      }

      id = R.id.tvInterestAmount;
      AppCompatTextView tvInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestAmount == null) {
        break missingId;
      }

      id = R.id.tvInterestRate;
      AppCompatTextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvLoanDetailsLabel;
      TextView tvLoanDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvLoanId;
      AppCompatTextView tvLoanId = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanId == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPrincipleAmount;
      AppCompatTextView tvPrincipleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipleAmount == null) {
        break missingId;
      }

      id = R.id.tvProcessingFees;
      AppCompatTextView tvProcessingFees = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingFees == null) {
        break missingId;
      }

      id = R.id.tvTenure;
      AppCompatTextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      id = R.id.tvTotalInterestAmount;
      AppCompatTextView tvTotalInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInterestAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalPayableAmount;
      AppCompatTextView tvTotalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayableAmount == null) {
        break missingId;
      }

      // tvlProcessingFees and tvProcessingFees are separate IDs, as are tvlnetDisbursedAmount and
      // tvnetDisbursedAmount. All four must be present.
      id = R.id.tvlProcessingFees;
      AppCompatTextView tvlProcessingFees = ViewBindings.findChildViewById(rootView, id);
      if (tvlProcessingFees == null) {
        break missingId;
      }

      id = R.id.tvlnetDisbursedAmount;
      AppCompatTextView tvlnetDisbursedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvlnetDisbursedAmount == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 22 views were found.
      id = R.id.tvnetDisbursedAmount;
      AppCompatTextView tvnetDisbursedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvnetDisbursedAmount == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Calling bind on a view of another type
      // would pass every lookup and then throw ClassCastException here.
      return new FragmentArthmateLoanDisbursedDetailsBinding((RelativeLayout) rootView,
          btnGoToDashBoard, guide, ivHeader, ivShare, loanDetailLayout, lottieSuccess,
          tvAmountDisburseMsg, tvEmiAmountPerMonth, tvFirstEmiDate, tvInterestAmount, tvInterestRate,
          tvLoanDetailsLabel, tvLoanId, tvMessage, tvPrincipleAmount, tvProcessingFees, tvTenure,
          tvTotalInterestAmount, tvTotalPayableAmount, tvlProcessingFees, tvlnetDisbursedAmount,
          tvnetDisbursedAmount);
    }
    // Only reached through a break. getResourceName turns the failed ID into a name of the form
    // package:id/entry, for example one ending in id/tvTenure, and that name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
