/*
 * Holds typed references for the raw_marital_status layout: the root LinearLayout, one child
 * LinearLayout and one text view. bind resolves the two children by ID and reuses the root itself
 * as linearMenu, then calls the private constructor. inflate builds the tree from the layout and
 * passes it to bind.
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

/**
 * View binding for layout file R.layout.raw_marital_status
 */
@SuppressWarnings("unused")
public final class RawMaritalStatusBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout cardview;
    /**
     * Same object as rootView; bind assigns the root here rather than searching by ID.
     */
    @NonNull
    public final LinearLayout linearMenu;
    @NonNull
    public final TextView tvMaritalStatus;

    private RawMaritalStatusBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardview, @NonNull LinearLayout linearMenu,
            @NonNull TextView tvMaritalStatus) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.linearMenu = linearMenu;
        this.tvMaritalStatus = tvMaritalStatus;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RawMaritalStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawMaritalStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout parameters. Attaching happens below and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.raw_marital_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawMaritalStatusBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.cardview;
            LinearLayout cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // here, not the missing-view exception.
            LinearLayout linearMenu = (LinearLayout) rootView;

            id = R.id.tvMaritalStatus;
            TextView tvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMaritalStatus == null) {
                break missingId;
            }

            return new RawMaritalStatusBinding((LinearLayout) rootView, cardview, linearMenu,
                    tvMaritalStatus);
        }
        // Only two IDs can reach this point, cardview or tvMaritalStatus, whichever lookup
        // returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
