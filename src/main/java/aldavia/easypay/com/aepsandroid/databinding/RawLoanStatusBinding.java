/*
 * Holds typed references to the card, the image and the two text views of the raw_loan_status
 * layout, whose root is a ConstraintLayout. inflate builds the tree and passes it to bind; bind
 * can also be called on a tree inflated elsewhere. bind checks all four children by ID before it
 * calls the private constructor, so each public field of a returned instance is non-null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout file R.layout.raw_loan_status
 */
@SuppressWarnings("unused")
public final class RawLoanStatusBinding {
    /**
     * bind casts the root to ConstraintLayout only after all four lookups succeed, so a root of a
     * different type throws ClassCastException at that point.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView cvAccountDetails;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvLoanStatus;
    @NonNull
    public final TextView tvNote;

    private RawLoanStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvAccountDetails, @NonNull ImageView ivStatus,
            @NonNull TextView tvLoanStatus, @NonNull TextView tvNote) {
        this.rootView = rootView;
        this.cvAccountDetails = cvAccountDetails;
        this.ivStatus = ivStatus;
        this.tvLoanStatus = tvLoanStatus;
        this.tvNote = tvNote;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Same object as getRootView, typed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RawLoanStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawLoanStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout parameters here. Attaching happens below, and only when
        // attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.raw_loan_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawLoanStatusBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing ID is reported.
        int id;
        // A null from any lookup jumps past the return to the error path. Lookups run in the order
        // cv_accountDetails, iv_status, tv_loanStatus, tv_note.
        missingId: {
            id = R.id.cv_accountDetails;
            CardView cvAccountDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvAccountDetails == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_loanStatus;
            TextView tvLoanStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanStatus == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            return new RawLoanStatusBinding((ConstraintLayout) rootView, cvAccountDetails, ivStatus,
                    tvLoanStatus, tvNote);
        }
        // id is reassigned before each lookup, so it names the first failure. If cv_accountDetails
        // and iv_status exist but tv_loanStatus does not, the message ends with id/tv_loanStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
