/*
 * Gives typed, non-null references to the views of the activity_pay_uadd_beneficiary layout. Both
 * inflate overloads inflate that layout and pass the result to bind, which looks up every required
 * child by id in a fixed order. bind either hands all the views to the private constructor or
 * stops at the first missing one and throws with its resource name. All fields are final and set
 * once, so an instance stays tied to the one view tree it was bound from. The toolbar is held as a
 * nested ToolbarPayUBinding rather than a plain view.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the activity_pay_uadd_beneficiary layout.
 */
public final class ActivityPayUaddBeneficiaryBinding {
    /**
     * Kept private and exposed through getRoot and getRootLayout. It is the same object that bind
     * also stores in the public main field.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final Button btnNext;
    @NonNull public final EditText edtAccountHolderName;
    @NonNull public final EditText edtAccountNumber;
    @NonNull public final EditText edtCAccountNumber;
    @NonNull public final EditText edtFirstName;
    @NonNull public final EditText edtIfscCode;
    @NonNull public final EditText edtLastName;
    @NonNull public final EditText edtUpiId;
    @NonNull public final ImageView imgExpandB;
    @NonNull public final ImageView imgExpandMoreB;
    @NonNull public final TextView lAccountHolderName;
    @NonNull public final TextView lAccountNumber;
    @NonNull public final TextView lAccountNumberError;
    @NonNull public final TextView lCAccountNumber;
    @NonNull public final TextView lIfscCode;
    @NonNull public final TextView lUpiId;
    @NonNull public final LinearLayout layBank;
    @NonNull public final LinearLayout layBeneType;
    @NonNull public final LinearLayout layName;
    @NonNull public final RelativeLayout laySelectBene;
    @NonNull public final LinearLayout layUPI;
    /**
     * Not looked up by id: bind casts the root view itself into this field, so it always equals
     * getRootLayout().
     */
    @NonNull public final LinearLayout main;
    @NonNull public final ProgressBar pbGetIfscDetails;
    @NonNull public final RadioButton rbtnBank;
    @NonNull public final RadioButton rbtnUpi;
    @NonNull public final RelativeLayout rlIfsc;
    /**
     * A nested binding built from the view with id toolbar, so its inner views are reached through
     * this object rather than through this class.
     */
    @NonNull public final ToolbarPayUBinding toolbar;
    @NonNull public final TextView tvNote1;
    @NonNull public final TextView tvNote2;
    @NonNull public final TextView txtBeneficiaryType;

    /**
     * Only bind calls this constructor, after every lookup has succeeded. That is why each
     * argument can be marked non-null.
     */
    private ActivityPayUaddBeneficiaryBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnNext, @NonNull EditText edtAccountHolderName,
            @NonNull EditText edtAccountNumber, @NonNull EditText edtCAccountNumber,
            @NonNull EditText edtFirstName, @NonNull EditText edtIfscCode,
            @NonNull EditText edtLastName, @NonNull EditText edtUpiId, @NonNull ImageView imgExpandB,
            @NonNull ImageView imgExpandMoreB, @NonNull TextView lAccountHolderName,
            @NonNull TextView lAccountNumber, @NonNull TextView lAccountNumberError,
            @NonNull TextView lCAccountNumber, @NonNull TextView lIfscCode,
            @NonNull TextView lUpiId, @NonNull LinearLayout layBank,
            @NonNull LinearLayout layBeneType, @NonNull LinearLayout layName,
            @NonNull RelativeLayout laySelectBene, @NonNull LinearLayout layUPI,
            @NonNull LinearLayout main, @NonNull ProgressBar pbGetIfscDetails,
            @NonNull RadioButton rbtnBank, @NonNull RadioButton rbtnUpi,
            @NonNull RelativeLayout rlIfsc, @NonNull ToolbarPayUBinding toolbar,
            @NonNull TextView tvNote1, @NonNull TextView tvNote2,
            @NonNull TextView txtBeneficiaryType) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.edtAccountHolderName = edtAccountHolderName;
        this.edtAccountNumber = edtAccountNumber;
        this.edtCAccountNumber = edtCAccountNumber;
        this.edtFirstName = edtFirstName;
        this.edtIfscCode = edtIfscCode;
        this.edtLastName = edtLastName;
        this.edtUpiId = edtUpiId;
        this.imgExpandB = imgExpandB;
        this.imgExpandMoreB = imgExpandMoreB;
        this.lAccountHolderName = lAccountHolderName;
        this.lAccountNumber = lAccountNumber;
        this.lAccountNumberError = lAccountNumberError;
        this.lCAccountNumber = lCAccountNumber;
        this.lIfscCode = lIfscCode;
        this.lUpiId = lUpiId;
        this.layBank = layBank;
        this.layBeneType = layBeneType;
        this.layName = layName;
        this.laySelectBene = laySelectBene;
        this.layUPI = layUPI;
        this.main = main;
        this.pbGetIfscDetails = pbGetIfscDetails;
        this.rbtnBank = rbtnBank;
        this.rbtnUpi = rbtnUpi;
        this.rlIfsc = rlIfsc;
        this.toolbar = toolbar;
        this.tvNote1 = tvNote1;
        this.tvNote2 = tvNote2;
        this.txtBeneficiaryType = txtBeneficiaryType;
    }

    /**
     * Returns the same object as getRootLayout, typed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static ActivityPayUaddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayUaddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root still gets layout params from
        // the parent. LayoutInflater then returns the inflated root itself; with true it would
        // return the parent, and bind would look for children in the wrong tree.
        View root = inflater.inflate(R.layout.activity_pay_uadd_beneficiary, parent, false);
        // Attaching is done by hand after inflation. A true flag therefore needs a non-null
        // parent, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a root view inflated from activity_pay_uadd_beneficiary whose root is a
     * LinearLayout. Any required descendant that is absent makes this throw instead of returning a
     * partial binding.
     */
    @NonNull
    public static ActivityPayUaddBeneficiaryBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the failing one can be reported after the block.
        int id;
        // A break out of this labeled block skips the return and falls through to the error
        // report. At that point id still holds the id of the lookup that just failed. For example,
        // if rbtnUpi is absent, id is R.id.rbtnUpi when control reaches getResourceName.
        missingId:
        {
            id = R.id.btnNext;
            // findChildViewById searches the descendants of rootView. A view found under this id
            // but of another type fails with a ClassCastException at the assignment, not with the
            // missing-view report.
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.edtAccountHolderName;
            EditText edtAccountHolderName = ViewBindings.findChildViewById(rootView, id);
            if (edtAccountHolderName == null) {
                break missingId;
            }

            id = R.id.edtAccountNumber;
            EditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtAccountNumber == null) {
                break missingId;
            }

            id = R.id.edtCAccountNumber;
            EditText edtCAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtCAccountNumber == null) {
                break missingId;
            }

            id = R.id.edtFirstName;
            EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edtFirstName == null) {
                break missingId;
            }

            id = R.id.edtIfscCode;
            EditText edtIfscCode = ViewBindings.findChildViewById(rootView, id);
            if (edtIfscCode == null) {
                break missingId;
            }

            id = R.id.edtLastName;
            EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
            if (edtLastName == null) {
                break missingId;
            }

            id = R.id.edtUpiId;
            EditText edtUpiId = ViewBindings.findChildViewById(rootView, id);
            if (edtUpiId == null) {
                break missingId;
            }

            id = R.id.imgExpandB;
            ImageView imgExpandB = ViewBindings.findChildViewById(rootView, id);
            if (imgExpandB == null) {
                break missingId;
            }

            id = R.id.imgExpandMoreB;
            ImageView imgExpandMoreB = ViewBindings.findChildViewById(rootView, id);
            if (imgExpandMoreB == null) {
                break missingId;
            }

            id = R.id.lAccountHolderName;
            TextView lAccountHolderName = ViewBindings.findChildViewById(rootView, id);
            if (lAccountHolderName == null) {
                break missingId;
            }

            id = R.id.lAccountNumber;
            TextView lAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (lAccountNumber == null) {
                break missingId;
            }

            id = R.id.lAccountNumberError;
            TextView lAccountNumberError = ViewBindings.findChildViewById(rootView, id);
            if (lAccountNumberError == null) {
                break missingId;
            }

            id = R.id.lCAccountNumber;
            TextView lCAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (lCAccountNumber == null) {
                break missingId;
            }

            id = R.id.lIfscCode;
            TextView lIfscCode = ViewBindings.findChildViewById(rootView, id);
            if (lIfscCode == null) {
                break missingId;
            }

            id = R.id.lUpiId;
            TextView lUpiId = ViewBindings.findChildViewById(rootView, id);
            if (lUpiId == null) {
                break missingId;
            }

            id = R.id.layBank;
            LinearLayout layBank = ViewBindings.findChildViewById(rootView, id);
            if (layBank == null) {
                break missingId;
            }

            id = R.id.layBeneType;
            LinearLayout layBeneType = ViewBindings.findChildViewById(rootView, id);
            if (layBeneType == null) {
                break missingId;
            }

            id = R.id.layName;
            LinearLayout layName = ViewBindings.findChildViewById(rootView, id);
            if (layName == null) {
                break missingId;
            }

            id = R.id.laySelectBene;
            RelativeLayout laySelectBene = ViewBindings.findChildViewById(rootView, id);
            if (laySelectBene == null) {
                break missingId;
            }

            id = R.id.layUPI;
            LinearLayout layUPI = ViewBindings.findChildViewById(rootView, id);
            if (layUPI == null) {
                break missingId;
            }

            // A cast with no null check: if the root is not a LinearLayout this throws
            // ClassCastException here. Any lookups after this point are then never tried.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.pb_getIfscDetails;
            ProgressBar pbGetIfscDetails = ViewBindings.findChildViewById(rootView, id);
            if (pbGetIfscDetails == null) {
                break missingId;
            }

            id = R.id.rbtnBank;
            RadioButton rbtnBank = ViewBindings.findChildViewById(rootView, id);
            if (rbtnBank == null) {
                break missingId;
            }

            id = R.id.rbtnUpi;
            RadioButton rbtnUpi = ViewBindings.findChildViewById(rootView, id);
            if (rbtnUpi == null) {
                break missingId;
            }

            id = R.id.rl_ifsc;
            RelativeLayout rlIfsc = ViewBindings.findChildViewById(rootView, id);
            if (rlIfsc == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because it is handed on whole to the nested binding on the
            // next step.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Lookups inside the toolbar are left to ToolbarPayUBinding.bind. Its own failure
            // handling applies to them, not the missing-id report of this method.
            ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

            id = R.id.tvNote1;
            TextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNote1 == null) {
                break missingId;
            }

            id = R.id.tvNote2;
            TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNote2 == null) {
                break missingId;
            }

            id = R.id.txtBeneficiaryType;
            TextView txtBeneficiaryType = ViewBindings.findChildViewById(rootView, id);
            if (txtBeneficiaryType == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The root is cast again here and
            // passed both as rootView and, through main, as a separate field.
            return new ActivityPayUaddBeneficiaryBinding((LinearLayout) rootView, btnNext,
                    edtAccountHolderName, edtAccountNumber, edtCAccountNumber, edtFirstName,
                    edtIfscCode, edtLastName, edtUpiId, imgExpandB, imgExpandMoreB,
                    lAccountHolderName, lAccountNumber, lAccountNumberError, lCAccountNumber,
                    lIfscCode, lUpiId, layBank, layBeneType, layName, laySelectBene, layUPI, main,
                    pbGetIfscDetails, rbtnBank, rbtnUpi, rlIfsc, binding_toolbar, tvNote1, tvNote2,
                    txtBeneficiaryType);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view and not a number. It can itself throw if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
