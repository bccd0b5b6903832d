/*
 * Binds the bank-search layout, holding its search field, progress bar, result list and two
 * included sub-layouts, so each is reachable through a final, non-null field. inflate inflates the
 * layout and passes its root to bind, which looks up seven ids in order. The toolbar include and
 * the bank-not-found include are each wrapped in their own binding before construction. If any
 * lookup fails, bind throws with that id's resource name instead of returning.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A viewbinding implementation for the layout/activity_search_bank.xml
 */
public final class ActivitySearchBankBinding implements ViewBinding {
    @NonNull
    public final EditText bankdetailsEdtsearchcity;

    @NonNull
    public final ConstraintLayout constraintLayoutBank;

    /**
     * Wrapped by LayoutToolbarSimpleBinding.bind in this class's bind, so toolbar children are
     * reached through this nested object.
     */
    @NonNull
    public final LayoutToolbarSimpleBinding includeLayoutToolbar;

    /**
     * Nested binding for the included bank-not-found layout, built the same way as the toolbar
     * one, from the include's root found by id.
     */
    @NonNull
    public final RawBankNotFoundBinding layoutBankNotFound;

    @NonNull
    public final LinearLayout linearSearchBank;

    @NonNull
    public final ProgressBar progressBank;

    @NonNull
    public final RecyclerView recyclerviewSearchBank;

    /**
     * Layout root returned by getRoot; bind casts its argument to LinearLayout, so roots of other
     * types are rejected with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivitySearchBankBinding(@NonNull LinearLayout rootView,
            @NonNull EditText bankdetailsEdtsearchcity,
            @NonNull ConstraintLayout constraintLayoutBank,
            @NonNull LayoutToolbarSimpleBinding includeLayoutToolbar,
            @NonNull RawBankNotFoundBinding layoutBankNotFound,
            @NonNull LinearLayout linearSearchBank, @NonNull ProgressBar progressBank,
            @NonNull RecyclerView recyclerviewSearchBank) {
        this.rootView = rootView;
        this.bankdetailsEdtsearchcity = bankdetailsEdtsearchcity;
        this.constraintLayoutBank = constraintLayoutBank;
        this.includeLayoutToolbar = includeLayoutToolbar;
        this.layoutBankNotFound = layoutBankNotFound;
        this.linearSearchBank = linearSearchBank;
        this.progressBank = progressBank;
        this.recyclerviewSearchBank = recyclerviewSearchBank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    @NonNull
    public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
        // rather than the parent; the parent argument still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_search_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBankBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Seven lookups run in order; a null at any of them leaves the block with id set to that
        // lookup, so the first absent view is the one reported.
        missingId: {
            // The field bankdetailsEdtsearchcity is the camel-cased form of this id, so error
            // messages use bankdetails_edtsearchcity.
            id = R.id.bankdetails_edtsearchcity;
            EditText bankdetailsEdtsearchcity = ViewBindings.findChildViewById(rootView, id);
            if (bankdetailsEdtsearchcity == null) {
                break missingId;
            }

            id = R.id.constraintLayoutBank;
            ConstraintLayout constraintLayoutBank = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutBank == null) {
                break missingId;
            }

            id = R.id.includeLayoutToolbar;
            View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutToolbar == null) {
                break missingId;
            }
            LayoutToolbarSimpleBinding binding_includeLayoutToolbar = LayoutToolbarSimpleBinding.bind(includeLayoutToolbar);

            id = R.id.layoutBankNotFound;
            // Like the toolbar include, this one is found as a plain View and wrapped afterwards;
            // any exception from RawBankNotFoundBinding.bind is not caught and propagates from
            // this method unchanged.
            View layoutBankNotFound = ViewBindings.findChildViewById(rootView, id);
            if (layoutBankNotFound == null) {
                break missingId;
            }
            RawBankNotFoundBinding binding_layoutBankNotFound = RawBankNotFoundBinding.bind(layoutBankNotFound);

            id = R.id.linearSearchBank;
            LinearLayout linearSearchBank = ViewBindings.findChildViewById(rootView, id);
            if (linearSearchBank == null) {
                break missingId;
            }

            id = R.id.progressBank;
            ProgressBar progressBank = ViewBindings.findChildViewById(rootView, id);
            if (progressBank == null) {
                break missingId;
            }

            id = R.id.recyclerviewSearchBank;
            RecyclerView recyclerviewSearchBank = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewSearchBank == null) {
                break missingId;
            }

            // Runs only when all seven lookups succeeded; the LinearLayout cast is the only check
            // on the root's type.
            return new ActivitySearchBankBinding((LinearLayout) rootView, bankdetailsEdtsearchcity,
                    constraintLayoutBank, binding_includeLayoutToolbar, binding_layoutBankNotFound,
                    linearSearchBank, progressBank, recyclerviewSearchBank);
        }
        // getResourceName gives the package:type/entry form, so a missing progressBank produces a
        // message ending in id/progressBank.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
