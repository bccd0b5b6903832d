/*
 * Holds typed references to the views of the raw_mvp_dash_payments layout: the RelativeLayout
 * root, a nested LinearLayout, a nested RelativeLayout and four text views. inflate builds the
 * tree from the layout and passes it to bind, and bind can also wrap a tree inflated elsewhere.
 * bind takes layMain from the root, looks up the remaining six views by ID, and calls the private
 * constructor only when all of them are found. Each field of a returned instance is therefore
 * non-null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout file R.layout.raw_mvp_dash_payments
 */
@SuppressWarnings("unused")
public final class RawMvpDashPaymentsBinding {
    /**
     * Same object as layMain; typed as RelativeLayout because bind casts the root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Not found by ID: bind assigns the root view here.
     */
    @NonNull
    public final RelativeLayout layMain;
    @NonNull
    public final LinearLayout layName;
    @NonNull
    public final RelativeLayout layPayment;
    @NonNull
    public final TextView txtPayment;
    @NonNull
    public final TextView txtamount;
    @NonNull
    public final TextView txtname;
    @NonNull
    public final TextView txttime;

    /**
     * Private so that only bind, after checking every argument, creates instances.
     */
    private RawMvpDashPaymentsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layMain, @NonNull LinearLayout layName,
            @NonNull RelativeLayout layPayment, @NonNull TextView txtPayment,
            @NonNull TextView txtamount, @NonNull TextView txtname, @NonNull TextView txttime) {
        this.rootView = rootView;
        this.layMain = layMain;
        this.layName = layName;
        this.layPayment = layPayment;
        this.txtPayment = txtPayment;
        this.txtamount = txtamount;
        this.txtname = txtname;
        this.txttime = txttime;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RawMvpDashPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawMvpDashPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, lets the inflater build the root's layout parameters. Attachment is
        // left to the addView call below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.raw_mvp_dash_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawMvpDashPaymentsBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // The cast runs before all lookups, so a root that is not a RelativeLayout fails here
            // with ClassCastException before any ID is checked.
            RelativeLayout layMain = (RelativeLayout) rootView;

            id = R.id.layName;
            LinearLayout layName = ViewBindings.findChildViewById(rootView, id);
            if (layName == null) {
                break missingId;
            }

            id = R.id.layPayment;
            RelativeLayout layPayment = ViewBindings.findChildViewById(rootView, id);
            if (layPayment == null) {
                break missingId;
            }

            id = R.id.txtPayment;
            TextView txtPayment = ViewBindings.findChildViewById(rootView, id);
            if (txtPayment == null) {
                break missingId;
            }

            id = R.id.txtamount;
            TextView txtamount = ViewBindings.findChildViewById(rootView, id);
            if (txtamount == null) {
                break missingId;
            }

            id = R.id.txtname;
            TextView txtname = ViewBindings.findChildViewById(rootView, id);
            if (txtname == null) {
                break missingId;
            }

            id = R.id.txttime;
            TextView txttime = ViewBindings.findChildViewById(rootView, id);
            if (txttime == null) {
                break missingId;
            }

            return new RawMvpDashPaymentsBinding((RelativeLayout) rootView, layMain, layName,
                    layPayment, txtPayment, txtamount, txtname, txttime);
        }
        // Lookup order is layName, layPayment, txtPayment, txtamount, txtname, txttime. For
        // example, if only txttime is absent, id holds R.id.txttime and the message ends with
        // id/txttime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
