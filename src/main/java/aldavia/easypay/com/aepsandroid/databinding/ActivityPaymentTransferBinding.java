/*
 * Wraps the payment transfer screen layout in a class whose final fields hold its root and
 * twenty-seven named views, so callers reach each view without repeated id lookups. inflate builds
 * the view tree and hands its root to bind, and bind can also be called directly on a root that
 * already exists. bind looks up twenty-six of the views by id in a fixed order and stops at the
 * first that is absent. The remaining one, clParent, is the root itself rather than a child found
 * by id. Either every field is filled and a binding is returned, or an exception names the first
 * missing view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way an instance is made and every field has
 * passed its checks.
 */
public final class ActivityPaymentTransferBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnProceed;

    /**
     * Unlike the other fields, this is set by casting the root in bind, not by an id lookup, so
     * clParent == getRoot() always holds.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final CardView cvBeneDetails;

    @NonNull
    public final EditText edtAmt;

    @NonNull
    public final EditText edtRemark;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShowDetails;

    @NonNull
    public final LinearLayout llAcctDetails;

    @NonNull
    public final LinearLayout llBeneItem;

    @NonNull
    public final LinearLayout llModes;

    @NonNull
    public final NestedScrollView nsvMain;

    @NonNull
    public final RelativeLayout rlAmountDetails;

    @NonNull
    public final Toolbar tbActivateAccount;

    @NonNull
    public final TextView tvAccNumber;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvIfscCode;

    @NonNull
    public final TextView tvImps;

    @NonNull
    public final TextView tvInitials;

    @NonNull
    public final TextView tvMode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNeft;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final TextView tvTransferTo;

    /**
     * Takes the root and clParent as separate arguments even though bind passes the same view for
     * both.
     */
    private ActivityPaymentTransferBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnProceed, @NonNull ConstraintLayout clParent,
            @NonNull CardView cvBeneDetails, @NonNull EditText edtAmt, @NonNull EditText edtRemark,
            @NonNull ImageView ivBack, @NonNull ImageView ivShowDetails,
            @NonNull LinearLayout llAcctDetails, @NonNull LinearLayout llBeneItem,
            @NonNull LinearLayout llModes, @NonNull NestedScrollView nsvMain,
            @NonNull RelativeLayout rlAmountDetails, @NonNull Toolbar tbActivateAccount,
            @NonNull TextView tvAccNumber, @NonNull TextView tvAmount, @NonNull TextView tvBalance,
            @NonNull TextView tvBankName, @NonNull TextView tvIfscCode, @NonNull TextView tvImps,
            @NonNull TextView tvInitials, @NonNull TextView tvMode, @NonNull TextView tvName,
            @NonNull TextView tvNeft, @NonNull TextView tvNumber, @NonNull TextView tvRemark,
            @NonNull TextView tvToolbarTitle, @NonNull TextView tvTransferTo) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.clParent = clParent;
        this.cvBeneDetails = cvBeneDetails;
        this.edtAmt = edtAmt;
        this.edtRemark = edtRemark;
        this.ivBack = ivBack;
        this.ivShowDetails = ivShowDetails;
        this.llAcctDetails = llAcctDetails;
        this.llBeneItem = llBeneItem;
        this.llModes = llModes;
        this.nsvMain = nsvMain;
        this.rlAmountDetails = rlAmountDetails;
        this.tbActivateAccount = tbActivateAccount;
        this.tvAccNumber = tvAccNumber;
        this.tvAmount = tvAmount;
        this.tvBalance = tvBalance;
        this.tvBankName = tvBankName;
        this.tvIfscCode = tvIfscCode;
        this.tvImps = tvImps;
        this.tvInitials = tvInitials;
        this.tvMode = tvMode;
        this.tvName = tvName;
        this.tvNeft = tvNeft;
        this.tvNumber = tvNumber;
        this.tvRemark = tvRemark;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTransferTo = tvTransferTo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with false lets the inflater build matching layout params without
        // attaching, so the addView below is the only place the root is added.
        View root = inflater.inflate(R.layout.activity_payment_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so with attachToParent true a missing view throws after
        // the root is already in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentTransferBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A break here skips the return and goes to the throw, with id still holding the lookup
        // that failed.
        missingId: {
            // Lookups stop at the first one that returns null, so only the earliest missing view
            // in this order is reported.
            id = R.id.btn_proceed;
            Button btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            // No id is looked up here, so id still holds btn_proceed; that does no harm because
            // this step has no break.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            // Resource ids mix styles such as cv_beneDetails, tvAmount and tv_accNumber, while the
            // fields all use camel case, so resource names and field names do not always match.
            id = R.id.cv_beneDetails;
            CardView cvBeneDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvBeneDetails == null) {
                break missingId;
            }

            id = R.id.edtAmt;
            EditText edtAmt = ViewBindings.findChildViewById(rootView, id);
            if (edtAmt == null) {
                break missingId;
            }

            id = R.id.edtRemark;
            EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
            if (edtRemark == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_showDetails;
            ImageView ivShowDetails = ViewBindings.findChildViewById(rootView, id);
            if (ivShowDetails == null) {
                break missingId;
            }

            id = R.id.ll_acctDetails;
            LinearLayout llAcctDetails = ViewBindings.findChildViewById(rootView, id);
            if (llAcctDetails == null) {
                break missingId;
            }

            id = R.id.ll_beneItem;
            LinearLayout llBeneItem = ViewBindings.findChildViewById(rootView, id);
            if (llBeneItem == null) {
                break missingId;
            }

            // If two views in the layout shared one id, findChildViewById would return only one of
            // them, and the check passes as long as one exists.
            id = R.id.llModes;
            LinearLayout llModes = ViewBindings.findChildViewById(rootView, id);
            if (llModes == null) {
                break missingId;
            }

            id = R.id.nsv_main;
            NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
            if (nsvMain == null) {
                break missingId;
            }

            id = R.id.rl_amountDetails;
            RelativeLayout rlAmountDetails = ViewBindings.findChildViewById(rootView, id);
            if (rlAmountDetails == null) {
                break missingId;
            }

            // This field is the screen's toolbar, found by the id tb_activateAccount; use that id
            // when searching the layout.
            id = R.id.tb_activateAccount;
            Toolbar tbActivateAccount = ViewBindings.findChildViewById(rootView, id);
            if (tbActivateAccount == null) {
                break missingId;
            }

            id = R.id.tv_accNumber;
            TextView tvAccNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccNumber == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_bankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_ifscCode;
            TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
            if (tvIfscCode == null) {
                break missingId;
            }

            // tvImps and tvNeft are looked up on their own, and both must be present even if only
            // one is shown.
            id = R.id.tvImps;
            TextView tvImps = ViewBindings.findChildViewById(rootView, id);
            if (tvImps == null) {
                break missingId;
            }

            id = R.id.tvInitials;
            TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
            if (tvInitials == null) {
                break missingId;
            }

            id = R.id.tvMode;
            TextView tvMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNeft;
            TextView tvNeft = ViewBindings.findChildViewById(rootView, id);
            if (tvNeft == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvTransferTo;
            TextView tvTransferTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferTo == null) {
                break missingId;
            }

            // Reached only after all twenty-six lookups return non-null; the root is passed both
            // as rootView and as clParent.
            return new ActivityPaymentTransferBinding((ConstraintLayout) rootView, btnProceed,
                    clParent, cvBeneDetails, edtAmt, edtRemark, ivBack, ivShowDetails, llAcctDetails,
                    llBeneItem, llModes, nsvMain, rlAmountDetails, tbActivateAccount, tvAccNumber,
                    tvAmount, tvBalance, tvBankName, tvIfscCode, tvImps, tvInitials, tvMode, tvName,
                    tvNeft, tvNumber, tvRemark, tvToolbarTitle, tvTransferTo);
        }
        // getResourceName returns package:type/entry, for example
        // aldavia.easypay.com.aepsandroid:id/tv_ifscCode if tv_ifscCode is absent. A
        // NullPointerException here means the layout lacks a view that this class requires.
        String missingId = rootView.getResources().getResourceName(id);
        // Even when the root is the wrong type, a missing btn_proceed is reported first, because
        // its lookup runs before the cast.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
