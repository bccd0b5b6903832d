/*
 * Holds typed references to the views of the raw_loan_details layout, so callers can set its text
 * views and pie chart without repeated ID lookups. Callers get an instance from inflate, which
 * builds the view tree and passes it to bind, or they call bind directly on a tree inflated
 * elsewhere. bind resolves every child by ID before it calls the private constructor, so each
 * public field of a returned instance is non-null. The linearMenu field is not looked up: it is
 * the root view itself, the same object as rootView.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

/**
 * View binding for layout file R.layout.raw_loan_details
 */
@SuppressWarnings("unused")
public final class RawLoanDetailsBinding {
    /**
     * Root of the inflated tree. bind casts it to LinearLayout, so a layout whose root is another
     * type fails with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout cardLoan;
    @NonNull
    public final LinearLayout layEmi;
    @NonNull
    public final LinearLayout layLoan;
    /**
     * Refers to the same object as rootView, because bind assigns the root to it instead of
     * searching by ID.
     */
    @NonNull
    public final LinearLayout linearMenu;
    @NonNull
    public final PieChart pia;
    @NonNull
    public final TextView txtDueDate;
    @NonNull
    public final TextView txtDueDatel;
    @NonNull
    public final TextView txtEMIAmt;
    @NonNull
    public final TextView txtEMIAmtl;
    @NonNull
    public final TextView txtLoanAmt;
    @NonNull
    public final TextView txtLoanType;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private RawLoanDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardLoan, @NonNull LinearLayout layEmi,
            @NonNull LinearLayout layLoan, @NonNull LinearLayout linearMenu,
            @NonNull PieChart pia, @NonNull TextView txtDueDate, @NonNull TextView txtDueDatel,
            @NonNull TextView txtEMIAmt, @NonNull TextView txtEMIAmtl,
            @NonNull TextView txtLoanAmt, @NonNull TextView txtLoanType) {
        this.rootView = rootView;
        this.cardLoan = cardLoan;
        this.layEmi = layEmi;
        this.layLoan = layLoan;
        this.linearMenu = linearMenu;
        this.pia = pia;
        this.txtDueDate = txtDueDate;
        this.txtDueDatel = txtDueDatel;
        this.txtEMIAmt = txtEMIAmt;
        this.txtEMIAmtl = txtEMIAmtl;
        this.txtLoanAmt = txtLoanAmt;
        this.txtLoanType = txtLoanType;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same object as getRootView, typed as a plain View for callers that only need a
     * View.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
     * attached to any container.
     */
    @NonNull
    public static RawLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use parent to build the root's layout
        // parameters without adding the root to it. The addView call below attaches the root only
        // when the caller asks.
        View root = inflater.inflate(R.layout.raw_loan_details, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawLoanDetailsBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing ID is reported.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path after it. Reaching
        // the return means all ten lookups succeeded.
        missingId: {
            id = R.id.cardLoan;
            LinearLayout cardLoan = ViewBindings.findChildViewById(rootView, id);
            if (cardLoan == null) {
                break missingId;
            }

            id = R.id.layEmi;
            LinearLayout layEmi = ViewBindings.findChildViewById(rootView, id);
            if (layEmi == null) {
                break missingId;
            }

            id = R.id.layLoan;
            LinearLayout layLoan = ViewBindings.findChildViewById(rootView, id);
            if (layLoan == null) {
                break missingId;
            }

            // No lookup happens here: the root is reused and id is left unchanged, so this step
            // can never be the one reported as missing.
            LinearLayout linearMenu = (LinearLayout) rootView;

            id = R.id.pia;
            PieChart pia = ViewBindings.findChildViewById(rootView, id);
            if (pia == null) {
                break missingId;
            }

            id = R.id.txtDueDate;
            TextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDueDate == null) {
                break missingId;
            }

            id = R.id.txtDueDatel;
            TextView txtDueDatel = ViewBindings.findChildViewById(rootView, id);
            if (txtDueDatel == null) {
                break missingId;
            }

            id = R.id.txtEMIAmt;
            TextView txtEMIAmt = ViewBindings.findChildViewById(rootView, id);
            if (txtEMIAmt == null) {
                break missingId;
            }

            id = R.id.txtEMIAmtl;
            TextView txtEMIAmtl = ViewBindings.findChildViewById(rootView, id);
            if (txtEMIAmtl == null) {
                break missingId;
            }

            id = R.id.txtLoanAmt;
            TextView txtLoanAmt = ViewBindings.findChildViewById(rootView, id);
            if (txtLoanAmt == null) {
                break missingId;
            }

            id = R.id.txtLoanType;
            TextView txtLoanType = ViewBindings.findChildViewById(rootView, id);
            if (txtLoanType == null) {
                break missingId;
            }

            return new RawLoanDetailsBinding((LinearLayout) rootView, cardLoan, layEmi, layLoan,
                    linearMenu, pia, txtDueDate, txtDueDatel, txtEMIAmt, txtEMIAmtl, txtLoanAmt,
                    txtLoanType);
        }
        // id still holds the ID of the lookup that failed. For example, if cardLoan and layEmi
        // resolve but layLoan does not, getResourceName turns R.id.layLoan into a name ending in
        // id/layLoan for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
