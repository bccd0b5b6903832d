/*
 * Holds typed references to the six text views of the raw_mini_statement layout under a
 * ConstraintLayout root. inflate creates the tree from the layout and passes it to bind, and
 * callers with a tree inflated elsewhere can call bind directly. bind looks up every text view by
 * ID before it calls the private constructor, so a returned instance never holds a null field. A
 * failed lookup ends in a NullPointerException that names the absent ID. The root is exposed
 * twice: through getRootView, typed as ConstraintLayout, and through getRoot, typed as View.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout file R.layout.raw_mini_statement
 */
@SuppressWarnings("unused")
public final class RawMiniStatementBinding {
    /**
     * Cast from the view given to bind, so that view must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvLedgerAmount;
    @NonNull
    public final TextView tvLedgerDate;
    @NonNull
    public final TextView tvLedgerDateLabel;
    @NonNull
    public final TextView tvLedgerName;
    @NonNull
    public final TextView tvLedgerReferenceNumber;
    @NonNull
    public final TextView tvLedgerTxnText;

    /**
     * Private: only bind creates instances, after it has checked each argument.
     */
    private RawMiniStatementBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvLedgerAmount, @NonNull TextView tvLedgerDate,
            @NonNull TextView tvLedgerDateLabel, @NonNull TextView tvLedgerName,
            @NonNull TextView tvLedgerReferenceNumber, @NonNull TextView tvLedgerTxnText) {
        this.rootView = rootView;
        this.tvLedgerAmount = tvLedgerAmount;
        this.tvLedgerDate = tvLedgerDate;
        this.tvLedgerDateLabel = tvLedgerDateLabel;
        this.tvLedgerName = tvLedgerName;
        this.tvLedgerReferenceNumber = tvLedgerReferenceNumber;
        this.tvLedgerTxnText = tvLedgerTxnText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is created without parent-derived layout parameters
     * and is not attached.
     */
    @NonNull
    public static RawMiniStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawMiniStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching. Attaching is done by the addView call
        // below, so bind runs on the same root either way.
        View root = inflater.inflate(R.layout.raw_mini_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawMiniStatementBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing ID is reported.
        int id;
        // Six lookups run in field order. The first null breaks out of this block with id still
        // set to the failing ID.
        missingId: {
            id = R.id.tvLedgerAmount;
            TextView tvLedgerAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLedgerAmount == null) {
                break missingId;
            }

            id = R.id.tvLedgerDate;
            TextView tvLedgerDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLedgerDate == null) {
                break missingId;
            }

            id = R.id.tvLedgerDateLabel;
            TextView tvLedgerDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLedgerDateLabel == null) {
                break missingId;
            }

            id = R.id.tvLedgerName;
            TextView tvLedgerName = ViewBindings.findChildViewById(rootView, id);
            if (tvLedgerName == null) {
                break missingId;
            }

            id = R.id.tvLedgerReferenceNumber;
            TextView tvLedgerReferenceNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvLedgerReferenceNumber == null) {
                break missingId;
            }

            id = R.id.tvLedgerTxnText;
            TextView tvLedgerTxnText = ViewBindings.findChildViewById(rootView, id);
            if (tvLedgerTxnText == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all six lookups succeed, so a root of the
            // wrong type surfaces here as a ClassCastException.
            return new RawMiniStatementBinding((ConstraintLayout) rootView, tvLedgerAmount,
                    tvLedgerDate, tvLedgerDateLabel, tvLedgerName, tvLedgerReferenceNumber,
                    tvLedgerTxnText);
        }
        // Example: if tvLedgerAmount through tvLedgerDateLabel resolve but tvLedgerName is absent,
        // id is R.id.tvLedgerName and the message ends with id/tvLedgerName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
