/*
 * Builds a typed holder for the views of the beneficiary-details layout so that callers use fields
 * instead of repeated id lookups. Control runs one way: either inflate overload inflates the
 * layout, passes its root to bind, and bind finds every required child by id before calling the
 * private constructor. Each lookup must succeed, so a layout lacking any listed id fails at bind
 * time with an exception naming that id, never later with a null field. The layout root must be a
 * ConstraintLayout because bind casts it to that type.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable after construction, and every field refers to a view inside the single
 * hierarchy passed to bind.
 */
public final class ActivityBeneficiaryDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnAccountNumber;

    @NonNull
    public final Button btnAddBene;

    @NonNull
    public final AppCompatButton btnMobileNumber;

    @NonNull
    public final ConstraintLayout clAccType;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final EditText edtAccountNumber;

    @NonNull
    public final EditText edtBeneficiaryName;

    @NonNull
    public final EditText edtConfirmAccountNumber;

    @NonNull
    public final EditText edtMobileNumber;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout layCard;

    @NonNull
    public final LinearLayout layTab;

    @NonNull
    public final ProgressBar pbGetAcctDetails;

    @NonNull
    public final ProgressBar pbGetDetails;

    @NonNull
    public final RelativeLayout rlAccNumber;

    @NonNull
    public final RelativeLayout rlForm;

    @NonNull
    public final RelativeLayout rlNumber;

    @NonNull
    public final Spinner spAcctType;

    @NonNull
    public final Toolbar tbTransferMoney;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvAccountType;

    @NonNull
    public final TextView tvAcctType;

    @NonNull
    public final TextView tvAddMoreDetails;

    @NonNull
    public final TextView tvBeneficiaryName;

    @NonNull
    public final TextView tvConfirmAccountNumber;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final View viewDottedLine;

    /**
     * Private, so bind is the only way to get an instance; it stores references without checking
     * them because bind has already rejected nulls.
     */
    private ActivityBeneficiaryDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnAccountNumber, @NonNull Button btnAddBene,
            @NonNull AppCompatButton btnMobileNumber, @NonNull ConstraintLayout clAccType,
            @NonNull ConstraintLayout clHeader, @NonNull EditText edtAccountNumber,
            @NonNull EditText edtBeneficiaryName, @NonNull EditText edtConfirmAccountNumber,
            @NonNull EditText edtMobileNumber, @NonNull ImageView ivBack,
            @NonNull RelativeLayout layCard, @NonNull LinearLayout layTab,
            @NonNull ProgressBar pbGetAcctDetails, @NonNull ProgressBar pbGetDetails,
            @NonNull RelativeLayout rlAccNumber, @NonNull RelativeLayout rlForm,
            @NonNull RelativeLayout rlNumber, @NonNull Spinner spAcctType,
            @NonNull Toolbar tbTransferMoney, @NonNull TextView tvAccountNumber,
            @NonNull TextView tvAccountType, @NonNull TextView tvAcctType,
            @NonNull TextView tvAddMoreDetails, @NonNull TextView tvBeneficiaryName,
            @NonNull TextView tvConfirmAccountNumber, @NonNull TextView tvMobileNumber,
            @NonNull TextView tvToolbarTitle, @NonNull View viewDottedLine) {
        this.rootView = rootView;
        this.btnAccountNumber = btnAccountNumber;
        this.btnAddBene = btnAddBene;
        this.btnMobileNumber = btnMobileNumber;
        this.clAccType = clAccType;
        this.clHeader = clHeader;
        this.edtAccountNumber = edtAccountNumber;
        this.edtBeneficiaryName = edtBeneficiaryName;
        this.edtConfirmAccountNumber = edtConfirmAccountNumber;
        this.edtMobileNumber = edtMobileNumber;
        this.ivBack = ivBack;
        this.layCard = layCard;
        this.layTab = layTab;
        this.pbGetAcctDetails = pbGetAcctDetails;
        this.pbGetDetails = pbGetDetails;
        this.rlAccNumber = rlAccNumber;
        this.rlForm = rlForm;
        this.rlNumber = rlNumber;
        this.spAcctType = spAcctType;
        this.tbTransferMoney = tbTransferMoney;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAccountType = tvAccountType;
        this.tvAcctType = tvAcctType;
        this.tvAddMoreDetails = tvAddMoreDetails;
        this.tvBeneficiaryName = tvBeneficiaryName;
        this.tvConfirmAccountNumber = tvConfirmAccountNumber;
        this.tvMobileNumber = tvMobileNumber;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewDottedLine = viewDottedLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object given to bind, not a copy, so changes through it show on
        // screen.
        return rootView;
    }

    @NonNull
    public static ActivityBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout parameters from XML are not resolved against
        // any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root itself afterwards; this way
        // the returned binding wraps the inflated root, whereas inflating with attach true would
        // return the parent, and passing parent still lets inflation build matching layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_beneficiary_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; with a null parent this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // The root is already attached when bind runs, which does not affect the lookups since
        // they search only under root.
        return bind(root);
    }

    @NonNull
    public static ActivityBeneficiaryDetailsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // Any break jumps past the return to the error below, so the error path runs only when a
        // lookup failed. Lookups run in this fixed order and stop at the first miss: if both
        // ivBack and layCard were absent, the message would name ivBack only.
        missingId: {
            id = R.id.btnAccountNumber;
            // The lookup returns null when no view with this id exists under rootView, and that
            // null is what triggers the break.
            AppCompatButton btnAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnAccountNumber == null) {
                break missingId;
            }

            // The R.id name keeps the layout's underscore spelling while the field uses camel
            // case; renaming an id in the layout requires changing this reference too.
            id = R.id.btn_addBene;
            Button btnAddBene = ViewBindings.findChildViewById(rootView, id);
            if (btnAddBene == null) {
                break missingId;
            }

            id = R.id.btnMobileNumber;
            AppCompatButton btnMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnMobileNumber == null) {
                break missingId;
            }

            id = R.id.clAccType;
            ConstraintLayout clAccType = ViewBindings.findChildViewById(rootView, id);
            if (clAccType == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.edtAccountNumber;
            EditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtAccountNumber == null) {
                break missingId;
            }

            id = R.id.edtBeneficiaryName;
            EditText edtBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
            if (edtBeneficiaryName == null) {
                break missingId;
            }

            id = R.id.edtConfirmAccountNumber;
            EditText edtConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtConfirmAccountNumber == null) {
                break missingId;
            }

            id = R.id.edtMobileNumber;
            EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtMobileNumber == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layCard;
            RelativeLayout layCard = ViewBindings.findChildViewById(rootView, id);
            if (layCard == null) {
                break missingId;
            }

            id = R.id.layTab;
            LinearLayout layTab = ViewBindings.findChildViewById(rootView, id);
            if (layTab == null) {
                break missingId;
            }

            // Each progress bar is checked on its own, so a missing second bar still fails after
            // the first one is found.
            id = R.id.pb_getAcctDetails;
            ProgressBar pbGetAcctDetails = ViewBindings.findChildViewById(rootView, id);
            if (pbGetAcctDetails == null) {
                break missingId;
            }

            id = R.id.pb_getDetails;
            ProgressBar pbGetDetails = ViewBindings.findChildViewById(rootView, id);
            if (pbGetDetails == null) {
                break missingId;
            }

            id = R.id.rl_acc_number;
            RelativeLayout rlAccNumber = ViewBindings.findChildViewById(rootView, id);
            if (rlAccNumber == null) {
                break missingId;
            }

            id = R.id.rl_form;
            RelativeLayout rlForm = ViewBindings.findChildViewById(rootView, id);
            if (rlForm == null) {
                break missingId;
            }

            id = R.id.rl_number;
            RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
            if (rlNumber == null) {
                break missingId;
            }

            id = R.id.sp_acctType;
            // A Spinner is required here; a layout that swaps it for another widget type fails
            // with ClassCastException at this assignment rather than with the missing-view error.
            Spinner spAcctType = ViewBindings.findChildViewById(rootView, id);
            if (spAcctType == null) {
                break missingId;
            }

            id = R.id.tb_transferMoney;
            // The expected type is the AppCompat Toolbar imported above, so a layout using a
            // different Toolbar class for this id fails the cast.
            Toolbar tbTransferMoney = ViewBindings.findChildViewById(rootView, id);
            if (tbTransferMoney == null) {
                break missingId;
            }

            id = R.id.tvAccountNumber;
            TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tvAccountType;
            TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountType == null) {
                break missingId;
            }

            id = R.id.tv_acctType;
            TextView tvAcctType = ViewBindings.findChildViewById(rootView, id);
            if (tvAcctType == null) {
                break missingId;
            }

            id = R.id.tvAddMoreDetails;
            TextView tvAddMoreDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvAddMoreDetails == null) {
                break missingId;
            }

            id = R.id.tvBeneficiaryName;
            TextView tvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
            if (tvBeneficiaryName == null) {
                break missingId;
            }

            id = R.id.tvConfirmAccountNumber;
            TextView tvConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmAccountNumber == null) {
                break missingId;
            }

            id = R.id.tvMobileNumber;
            TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.view_dottedLine;
            // This is the last lookup, so reaching the return below means every listed id was
            // found.
            View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDottedLine == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly; since most share a
            // type, swapping two of the same type would compile but put views in the wrong fields.
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityBeneficiaryDetailsBinding((ConstraintLayout) rootView, btnAccountNumber,
                    btnAddBene, btnMobileNumber, clAccType, clHeader, edtAccountNumber, edtBeneficiaryName,
                    edtConfirmAccountNumber, edtMobileNumber, ivBack, layCard, layTab, pbGetAcctDetails,
                    pbGetDetails, rlAccNumber, rlForm, rlNumber, spAcctType, tbTransferMoney,
                    tvAccountNumber, tvAccountType, tvAcctType, tvAddMoreDetails, tvBeneficiaryName,
                    tvConfirmAccountNumber, tvMobileNumber, tvToolbarTitle, viewDottedLine);
        }
        // Reached only through a break, so id still holds the one that failed; getResourceName
        // turns it into the full package:type/entry form, for example something ending in
        // id/ivBack.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException, so code that catches failures from
        // bind or inflate must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
