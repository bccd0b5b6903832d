/*
 * Gives typed, non-null access to every view of the repayment-schedule layout, including its
 * scroll container, list, two guidelines and the text views for loan and applicant details. Both
 * inflate methods inflate the layout and then pass the new root to bind, which can also be called
 * on a root inflated elsewhere. bind searches for 20 required ids one after another and builds the
 * object through the private constructor only when all of them are found. Otherwise it throws with
 * the resource name of the first id that is absent. Unlike the other layouts bound alongside it,
 * this one has a RelativeLayout root and no nested bindings.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A viewbinding implementation for the layout/activity_repayment_schedule.xml
 */
public final class ActivityRepaymentScheduleBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnExpand;

    @NonNull
    public final AppCompatButton btnGoToDashBoard;

    /**
     * A Guideline is itself a View in the hierarchy, so it is looked up and required like any
     * visible widget, and a layout without it makes bind fail.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final Guideline guide1;

    @NonNull
    public final LinearLayout llPdfDownload;

    @NonNull
    public final ConstraintLayout loanDetailLayout;

    @NonNull
    public final ConstraintLayout personalDetailLayout;

    /**
     * Only the reference is kept here; nothing in the binding sets an adapter or layout manager,
     * so the list shows nothing until other code configures it.
     */
    @NonNull
    public final RecyclerView rvEmiPayments;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvApplicantName;

    @NonNull
    public final AppCompatTextView tvEmiAmountPerMonth;

    @NonNull
    public final AppCompatTextView tvEmiDate;

    @NonNull
    public final AppCompatTextView tvInterestRate;

    @NonNull
    public final AppCompatTextView tvLoanApplicationId;

    @NonNull
    public final AppCompatTextView tvLoanNumber;

    @NonNull
    public final AppCompatTextView tvLoanType;

    @NonNull
    public final AppCompatTextView tvMobileNumber;

    @NonNull
    public final AppCompatTextView tvTenure;

    @NonNull
    public final AppCompatTextView tvTotalPayableAmount;

    /**
     * Root of the layout, returned by getRoot; bind casts the view passed to it to RelativeLayout,
     * so a root of any other type cannot be bound.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private so that the only way in is bind, which guarantees every one of the 20 arguments is
     * non-null before calling it.
     */
    private ActivityRepaymentScheduleBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView btnExpand, @NonNull AppCompatButton btnGoToDashBoard,
            @NonNull Guideline guide, @NonNull Guideline guide1, @NonNull LinearLayout llPdfDownload,
            @NonNull ConstraintLayout loanDetailLayout, @NonNull ConstraintLayout personalDetailLayout,
            @NonNull RecyclerView rvEmiPayments, @NonNull NestedScrollView scrollView,
            @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvApplicantName,
            @NonNull AppCompatTextView tvEmiAmountPerMonth, @NonNull AppCompatTextView tvEmiDate,
            @NonNull AppCompatTextView tvInterestRate, @NonNull AppCompatTextView tvLoanApplicationId,
            @NonNull AppCompatTextView tvLoanNumber, @NonNull AppCompatTextView tvLoanType,
            @NonNull AppCompatTextView tvMobileNumber, @NonNull AppCompatTextView tvTenure,
            @NonNull AppCompatTextView tvTotalPayableAmount) {
        this.rootView = rootView;
        this.btnExpand = btnExpand;
        this.btnGoToDashBoard = btnGoToDashBoard;
        this.guide = guide;
        this.guide1 = guide1;
        this.llPdfDownload = llPdfDownload;
        this.loanDetailLayout = loanDetailLayout;
        this.personalDetailLayout = personalDetailLayout;
        this.rvEmiPayments = rvEmiPayments;
        this.scrollView = scrollView;
        this.tvAddress = tvAddress;
        this.tvApplicantName = tvApplicantName;
        this.tvEmiAmountPerMonth = tvEmiAmountPerMonth;
        this.tvEmiDate = tvEmiDate;
        this.tvInterestRate = tvInterestRate;
        this.tvLoanApplicationId = tvLoanApplicationId;
        this.tvLoanNumber = tvLoanNumber;
        this.tvLoanType = tvLoanType;
        this.tvMobileNumber = tvMobileNumber;
        this.tvTenure = tvTenure;
        this.tvTotalPayableAmount = tvTotalPayableAmount;
    }

    /**
     * Overrides the View-typed getRoot of ViewBinding with the narrower RelativeLayout type, so
     * callers can use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching; any layout_
     * attributes on the root element are then ignored for lack of a parent to interpret them.
     */
    @NonNull
    public static ActivityRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attaching is requested, so the returned view is the
        // layout's root and not the parent, which is what bind must receive; the parent is still
        // passed so the root gets matching LayoutParams.
        View root = inflater.inflate(R.layout.activity_repayment_schedule, parent, false);
        // Attaching happens here by hand, which means parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of this layout, already inflated; the required children are searched below
     * rootView, and the final cast requires rootView to be a RelativeLayout.
     */
    @NonNull
    public static ActivityRepaymentScheduleBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // On any break, id keeps the value assigned just before the failed lookup, which is why
        // the assignment precedes each search rather than following it.
        missingId: {
            // Field names are camel-cased from the layout ids, so a few differ from them:
            // btnExpand comes from btn_expand, and a failure on it reports id/btn_expand, not
            // btnExpand.
            id = R.id.btn_expand;
            AppCompatImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
            if (btnExpand == null) {
                break missingId;
            }

            id = R.id.btnGoToDashBoard;
            AppCompatButton btnGoToDashBoard = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToDashBoard == null) {
                break missingId;
            }

            id = R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.guide1;
            Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
            if (guide1 == null) {
                break missingId;
            }

            id = R.id.llPdfDownload;
            LinearLayout llPdfDownload = ViewBindings.findChildViewById(rootView, id);
            if (llPdfDownload == null) {
                break missingId;
            }

            // Another case where the field name differs from the id: loan_detail_layout,
            // personal_detail_layout and scroll_view become loanDetailLayout, personalDetailLayout
            // and scrollView.
            id = R.id.loan_detail_layout;
            ConstraintLayout loanDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (loanDetailLayout == null) {
                break missingId;
            }

            id = R.id.personal_detail_layout;
            ConstraintLayout personalDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (personalDetailLayout == null) {
                break missingId;
            }

            id = R.id.rvEmiPayments;
            RecyclerView rvEmiPayments = ViewBindings.findChildViewById(rootView, id);
            if (rvEmiPayments == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvApplicantName;
            AppCompatTextView tvApplicantName = ViewBindings.findChildViewById(rootView, id);
            if (tvApplicantName == null) {
                break missingId;
            }

            id = R.id.tvEmiAmountPerMonth;
            AppCompatTextView tvEmiAmountPerMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvEmiAmountPerMonth == null) {
                break missingId;
            }

            id = R.id.tvEmiDate;
            AppCompatTextView tvEmiDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEmiDate == null) {
                break missingId;
            }

            id = R.id.tvInterestRate;
            AppCompatTextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestRate == null) {
                break missingId;
            }

            id = R.id.tvLoanApplicationId;
            AppCompatTextView tvLoanApplicationId = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanApplicationId == null) {
                break missingId;
            }

            id = R.id.tvLoanNumber;
            AppCompatTextView tvLoanNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanNumber == null) {
                break missingId;
            }

            id = R.id.tvLoanType;
            AppCompatTextView tvLoanType = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanType == null) {
                break missingId;
            }

            id = R.id.tvMobileNumber;
            AppCompatTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tvTenure;
            AppCompatTextView tvTenure = ViewBindings.findChildViewById(rootView, id);
            if (tvTenure == null) {
                break missingId;
            }

            id = R.id.tvTotalPayableAmount;
            AppCompatTextView tvTotalPayableAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPayableAmount == null) {
                break missingId;
            }

            // Reached only when every one of the 20 lookups found its view; the cast here is the
            // single point where the root's type is checked.
            return new ActivityRepaymentScheduleBinding((RelativeLayout) rootView, btnExpand,
                    btnGoToDashBoard, guide, guide1, llPdfDownload, loanDetailLayout,
                    personalDetailLayout, rvEmiPayments, scrollView, tvAddress, tvApplicantName,
                    tvEmiAmountPerMonth, tvEmiDate, tvInterestRate, tvLoanApplicationId,
                    tvLoanNumber, tvLoanType, tvMobileNumber, tvTenure, tvTotalPayableAmount);
        }
        // Turns the failing numeric id into its resource name, for example ending in id/tvTenure
        // when the nineteenth lookup is the first to fail.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing view so that the layout lacking it can be found directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
