/*
 * Wraps the payment history details screen layout in a class whose final fields hold its root and
 * fourteen child views, so callers reach each view without repeated id lookups. A binding is made
 * by inflate, which inflates the layout and then calls bind, or by calling bind directly on a root
 * already built. bind looks up each required view in a fixed order and builds the binding only
 * when all of them are present. If any lookup finds nothing, it throws with that view's resource
 * name instead of returning a partly filled object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so every instance has passed
 * bind's checks for all fourteen child views.
 */
public final class ActivityPaymentHistoryDetailsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout clExcitingOffersOuter;

    @NonNull
    public final ConstraintLayout constraintLayoutAll;

    @NonNull
    public final CardView cvEmiPay;

    @NonNull
    public final CardView cvPay;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final CardView rlPreCloseEmiParent;

    @NonNull
    public final CardView rlUpcomingEmiParent;

    @NonNull
    public final RecyclerView rvPaymentHistory;

    @NonNull
    public final Toolbar toolbarLoans;

    @NonNull
    public final TextView tvPreCloseEmiLabel;

    @NonNull
    public final TextView tvPreCloseEmiValue;

    @NonNull
    public final TextView tvUpcomingEmiLabel;

    @NonNull
    public final TextView tvUpcomingEmiValue;

    /**
     * Only stores the references it is given; bind has already made sure none of them is null.
     */
    private ActivityPaymentHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout clExcitingOffersOuter,
            @NonNull ConstraintLayout constraintLayoutAll, @NonNull CardView cvEmiPay,
            @NonNull CardView cvPay, @NonNull ImageView ivBack, @NonNull ImageView ivHelp,
            @NonNull CardView rlPreCloseEmiParent, @NonNull CardView rlUpcomingEmiParent,
            @NonNull RecyclerView rvPaymentHistory, @NonNull Toolbar toolbarLoans,
            @NonNull TextView tvPreCloseEmiLabel, @NonNull TextView tvPreCloseEmiValue,
            @NonNull TextView tvUpcomingEmiLabel, @NonNull TextView tvUpcomingEmiValue) {
        this.rootView = rootView;
        this.clExcitingOffersOuter = clExcitingOffersOuter;
        this.constraintLayoutAll = constraintLayoutAll;
        this.cvEmiPay = cvEmiPay;
        this.cvPay = cvPay;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.rlPreCloseEmiParent = rlPreCloseEmiParent;
        this.rlUpcomingEmiParent = rlUpcomingEmiParent;
        this.rvPaymentHistory = rvPaymentHistory;
        this.toolbarLoans = toolbarLoans;
        this.tvPreCloseEmiLabel = tvPreCloseEmiLabel;
        this.tvPreCloseEmiValue = tvPreCloseEmiValue;
        this.tvUpcomingEmiLabel = tvUpcomingEmiLabel;
        this.tvUpcomingEmiValue = tvUpcomingEmiValue;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to that parent
        // without attaching the view, so the view is added at most once.
        View root = inflater.inflate(R.layout.activity_payment_history_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so a missing view throws in both
        // cases.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; the cast happens only after all fourteen lookups
     * succeed, so a missing child is reported before a wrong root type.
     */
    @NonNull
    public static ActivityPaymentHistoryDetailsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any break leaves this block, skips the return and reaches the throw, with id still set
        // to the lookup that failed.
        missingId: {
            // Lookups run in this order and stop at the first failure; if both cvPay and ivBack
            // are missing, only cvPay is reported because it is looked up first.
            id = R.id.clExcitingOffersOuter;
            RelativeLayout clExcitingOffersOuter = ViewBindings.findChildViewById(rootView, id);
            if (clExcitingOffersOuter == null) {
                break missingId;
            }

            id = R.id.constraintLayoutAll;
            ConstraintLayout constraintLayoutAll = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutAll == null) {
                break missingId;
            }

            id = R.id.cvEmiPay;
            CardView cvEmiPay = ViewBindings.findChildViewById(rootView, id);
            if (cvEmiPay == null) {
                break missingId;
            }

            id = R.id.cvPay;
            CardView cvPay = ViewBindings.findChildViewById(rootView, id);
            if (cvPay == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The resource id is iv_help while the field is ivHelp, so searches by name must use
            // each spelling in its own place.
            id = R.id.iv_help;
            ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.rlPreCloseEmiParent;
            CardView rlPreCloseEmiParent = ViewBindings.findChildViewById(rootView, id);
            if (rlPreCloseEmiParent == null) {
                break missingId;
            }

            id = R.id.rlUpcomingEmiParent;
            CardView rlUpcomingEmiParent = ViewBindings.findChildViewById(rootView, id);
            if (rlUpcomingEmiParent == null) {
                break missingId;
            }

            id = R.id.rvPaymentHistory;
            RecyclerView rvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentHistory == null) {
                break missingId;
            }

            id = R.id.toolbarLoans;
            Toolbar toolbarLoans = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLoans == null) {
                break missingId;
            }

            id = R.id.tvPreCloseEmiLabel;
            TextView tvPreCloseEmiLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPreCloseEmiLabel == null) {
                break missingId;
            }

            id = R.id.tvPreCloseEmiValue;
            TextView tvPreCloseEmiValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPreCloseEmiValue == null) {
                break missingId;
            }

            id = R.id.tvUpcomingEmiLabel;
            TextView tvUpcomingEmiLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUpcomingEmiLabel == null) {
                break missingId;
            }

            id = R.id.tvUpcomingEmiValue;
            TextView tvUpcomingEmiValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUpcomingEmiValue == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null views.
            return new ActivityPaymentHistoryDetailsBinding((ConstraintLayout) rootView,
                    clExcitingOffersOuter, constraintLayoutAll, cvEmiPay, cvPay, ivBack, ivHelp,
                    rlPreCloseEmiParent, rlUpcomingEmiParent, rvPaymentHistory, toolbarLoans,
                    tvPreCloseEmiLabel, tvPreCloseEmiValue, tvUpcomingEmiLabel, tvUpcomingEmiValue);
        }
        // getResourceName gives package:type/entry, for example
        // aldavia.easypay.com.aepsandroid:id/cvPay when cvPay is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports one missing view per call, so a layout missing several views needs one run per
        // view to show them all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
