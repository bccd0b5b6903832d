/*
 * Holds typed references to the views of the activity_loan_summary layout so callers read them as
 * fields instead of looking each one up. The inflate overloads build the view tree and pass its
 * root to bind. Callers may also call bind directly on a tree they already have. bind checks
 * twenty-two child ids in a fixed order and calls the private constructor only when every one is
 * found. An instance keeps no state beyond these references and the root, and bind itself changes
 * nothing in the views.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final, and built only through bind, so every instance carries a complete set of non-null views.
 */
public final class ActivityLoanSummaryBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a root of any other class fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final AppCompatButton btnGoToCreditLine;

  @NonNull
  public final AppCompatButton btnGoToDashBoard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDueAmountBreakupItem;

  @NonNull
  public final LinearLayout llLoanDetail;

  @NonNull
  public final LinearLayout llPaymentHistoryItem;

  @NonNull
  public final LinearLayout llViewDocumentItem;

  @NonNull
  public final TextView nextDueEmi;

  @NonNull
  public final TextView nextEmiDate;

  /**
   * Bound as the RecyclerView itself; this binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvSummaryOptions;

  /**
   * Filled from the id scroll_view: the underscored id becomes this camel-case field, so the field
   * name itself does not appear in the layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textLoadId;

  @NonNull
  public final Toolbar toolbarLoans;

  @NonNull
  public final AppCompatTextView tvEmiCountPaid;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final TextView tvInterestRateHeader;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final TextView tvTenureHeader;

  @NonNull
  public final AppCompatTextView tvTermLoanDetailsTitle;

  @NonNull
  public final AppCompatTextView tvTotalPaidAmount;

  /**
   * Private, so bind is the only way to get an instance. It stores its arguments as given and
   * checks nothing, relying on bind's null checks.
   */
  private ActivityLoanSummaryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDetails,
      @NonNull AppCompatButton btnGoToCreditLine, @NonNull AppCompatButton btnGoToDashBoard,
      @NonNull ImageView ivBack, @NonNull LinearLayout llDueAmountBreakupItem,
      @NonNull LinearLayout llLoanDetail, @NonNull LinearLayout llPaymentHistoryItem,
      @NonNull LinearLayout llViewDocumentItem, @NonNull TextView nextDueEmi,
      @NonNull TextView nextEmiDate, @NonNull RecyclerView rvSummaryOptions,
      @NonNull NestedScrollView scrollView, @NonNull TextView textLoadId,
      @NonNull Toolbar toolbarLoans, @NonNull AppCompatTextView tvEmiCountPaid,
      @NonNull AppCompatTextView tvEndDate, @NonNull TextView tvInterestRateHeader,
      @NonNull TextView tvLoanAmount, @NonNull AppCompatTextView tvStartDate,
      @NonNull TextView tvTenureHeader, @NonNull AppCompatTextView tvTermLoanDetailsTitle,
      @NonNull AppCompatTextView tvTotalPaidAmount) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnGoToCreditLine = btnGoToCreditLine;
    this.btnGoToDashBoard = btnGoToDashBoard;
    this.ivBack = ivBack;
    this.llDueAmountBreakupItem = llDueAmountBreakupItem;
    this.llLoanDetail = llLoanDetail;
    this.llPaymentHistoryItem = llPaymentHistoryItem;
    this.llViewDocumentItem = llViewDocumentItem;
    this.nextDueEmi = nextDueEmi;
    this.nextEmiDate = nextEmiDate;
    this.rvSummaryOptions = rvSummaryOptions;
    this.scrollView = scrollView;
    this.textLoadId = textLoadId;
    this.toolbarLoans = toolbarLoans;
    this.tvEmiCountPaid = tvEmiCountPaid;
    this.tvEndDate = tvEndDate;
    this.tvInterestRateHeader = tvInterestRateHeader;
    this.tvLoanAmount = tvLoanAmount;
    this.tvStartDate = tvStartDate;
    this.tvTenureHeader = tvTenureHeader;
    this.tvTermLoanDetailsTitle = tvTermLoanDetailsTitle;
    this.tvTotalPaidAmount = tvTotalPaidAmount;
  }

  /**
   * Returns the same view bind was called with, typed as RelativeLayout because of the cast in
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and is attached nowhere.
   */
  @NonNull
  public static ActivityLoanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent is then used
    // only to build the root's layout params, and bind always receives the layout's own root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_loan_summary, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before any view lookup, so a failing bind still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root was inflated from this layout. A missing view, or one of the wrong
   * class, ends in an exception and no binding is returned.
   */
  @NonNull
  public static ActivityLoanSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id it sought,
    // skipping the constructor call. Only falling through all twenty-two checks reaches the
    // return.
    missingId: {
      // Checks run in this order, so when several views are absent only the first is reported:
      // with btnDetails and tvEndDate both missing, the message names btnDetails.
      id = R.id.btnDetails;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnGoToCreditLine;
      AppCompatButton btnGoToCreditLine = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToCreditLine == null) {
        break missingId;
      }

      id = R.id.btnGoToDashBoard;
      AppCompatButton btnGoToDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashBoard == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llDueAmountBreakupItem;
      LinearLayout llDueAmountBreakupItem = ViewBindings.findChildViewById(rootView, id);
      if (llDueAmountBreakupItem == null) {
        break missingId;
      }

      id = R.id.llLoanDetail;
      LinearLayout llLoanDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLoanDetail == null) {
        break missingId;
      }

      id = R.id.llPaymentHistoryItem;
      LinearLayout llPaymentHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentHistoryItem == null) {
        break missingId;
      }

      id = R.id.llViewDocumentItem;
      LinearLayout llViewDocumentItem = ViewBindings.findChildViewById(rootView, id);
      if (llViewDocumentItem == null) {
        break missingId;
      }

      id = R.id.nextDueEmi;
      TextView nextDueEmi = ViewBindings.findChildViewById(rootView, id);
      if (nextDueEmi == null) {
        break missingId;
      }

      id = R.id.nextEmiDate;
      TextView nextEmiDate = ViewBindings.findChildViewById(rootView, id);
      if (nextEmiDate == null) {
        break missingId;
      }

      id = R.id.rvSummaryOptions;
      RecyclerView rvSummaryOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryOptions == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textLoadId;
      TextView textLoadId = ViewBindings.findChildViewById(rootView, id);
      if (textLoadId == null) {
        break missingId;
      }

      id = R.id.toolbarLoans;
      Toolbar toolbarLoans = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoans == null) {
        break missingId;
      }

      id = R.id.tvEmiCountPaid;
      AppCompatTextView tvEmiCountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiCountPaid == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvInterestRateHeader;
      TextView tvInterestRateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRateHeader == null) {
        break missingId;
      }

      id = R.id.tvLoanAmount;
      TextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTenureHeader;
      TextView tvTenureHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTenureHeader == null) {
        break missingId;
      }

      id = R.id.tvTermLoanDetailsTitle;
      AppCompatTextView tvTermLoanDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermLoanDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPaidAmount;
      AppCompatTextView tvTotalPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaidAmount == null) {
        break missingId;
      }

      // Several parameters share a type (TextView, AppCompatTextView, LinearLayout), so a swapped
      // pair here still compiles but binds the wrong view to a field. The argument order must
      // follow the constructor's exactly.
      return new ActivityLoanSummaryBinding((RelativeLayout) rootView, btnDetails,
          btnGoToCreditLine, btnGoToDashBoard, ivBack, llDueAmountBreakupItem, llLoanDetail,
          llPaymentHistoryItem, llViewDocumentItem, nextDueEmi, nextEmiDate, rvSummaryOptions,
          scrollView, textLoadId, toolbarLoans, tvEmiCountPaid, tvEndDate, tvInterestRateHeader,
          tvLoanAmount, tvStartDate, tvTenureHeader, tvTermLoanDetailsTitle, tvTotalPaidAmount);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so a missing btnDetails is reported by a name ending in id/btnDetails rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException naming the first absent view; no partial binding is ever
    // handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
