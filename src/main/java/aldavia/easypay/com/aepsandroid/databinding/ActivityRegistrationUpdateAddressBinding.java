/*
 * Holds typed references to every widget of the address-update layout, so callers reach each view
 * through a final, non-null field instead of repeated findViewById calls. Instances come only from
 * bind, either directly on an already inflated root or through the two inflate methods, which
 * inflate the layout and then call bind. bind looks up each required child by id in a fixed order
 * and wraps the included toolbar in its own binding. It then either builds the object through the
 * private constructor or throws, naming the first id it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A viewbinding implementation for the layout/activity_registration_update_address.xml
 */
public final class ActivityRegistrationUpdateAddressBinding implements ViewBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final ConstraintLayout clCurrentlocOrMap;

    @NonNull
    public final TextInputEditText edtArea;

    @NonNull
    public final TextInputEditText edtCity;

    @NonNull
    public final TextInputEditText edtPINCode;

    @NonNull
    public final TextInputEditText edtShopAddressLine1;

    @NonNull
    public final TextInputEditText edtState;

    /**
     * A nested binding rather than a raw view: bind finds the include's root by id and passes it
     * to LayoutToolbarSimpleBinding.bind, so the toolbar's children are reached through this
     * field.
     */
    @NonNull
    public final LayoutToolbarSimpleBinding includeLayoutToolbar;

    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final ProgressBar pbPINCode;

    @NonNull
    public final Spinner spinnerCityState;

    @NonNull
    public final TextInputLayout textInputLayoutArea;

    @NonNull
    public final TextInputLayout textInputLayoutCity;

    @NonNull
    public final TextInputLayout textInputLayoutPINCode;

    @NonNull
    public final TextInputLayout textInputLayoutShopAddressLine1;

    @NonNull
    public final TextInputLayout textInputLayoutShopAddressLine2;

    @NonNull
    public final TextInputLayout textInputLayoutState;

    /**
     * Top of the inflated hierarchy, exposed by getRoot; bind casts the view it receives to
     * ConstraintLayout before it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that objects are built only by bind, after every reference has been found
     * non-null; the constructor itself checks nothing and only stores what it is given.
     */
    private ActivityRegistrationUpdateAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
            @NonNull ConstraintLayout clCurrentlocOrMap, @NonNull TextInputEditText edtArea,
            @NonNull TextInputEditText edtCity, @NonNull TextInputEditText edtPINCode,
            @NonNull TextInputEditText edtShopAddressLine1, @NonNull TextInputEditText edtState,
            @NonNull LayoutToolbarSimpleBinding includeLayoutToolbar, @NonNull ImageView ivMap,
            @NonNull ProgressBar pbPINCode, @NonNull Spinner spinnerCityState,
            @NonNull TextInputLayout textInputLayoutArea, @NonNull TextInputLayout textInputLayoutCity,
            @NonNull TextInputLayout textInputLayoutPINCode, @NonNull TextInputLayout textInputLayoutShopAddressLine1,
            @NonNull TextInputLayout textInputLayoutShopAddressLine2,
            @NonNull TextInputLayout textInputLayoutState) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.clCurrentlocOrMap = clCurrentlocOrMap;
        this.edtArea = edtArea;
        this.edtCity = edtCity;
        this.edtPINCode = edtPINCode;
        this.edtShopAddressLine1 = edtShopAddressLine1;
        this.edtState = edtState;
        this.includeLayoutToolbar = includeLayoutToolbar;
        this.ivMap = ivMap;
        this.pbPINCode = pbPINCode;
        this.spinnerCityState = spinnerCityState;
        this.textInputLayoutArea = textInputLayoutArea;
        this.textInputLayoutCity = textInputLayoutCity;
        this.textInputLayoutPINCode = textInputLayoutPINCode;
        this.textInputLayoutShopAddressLine1 = textInputLayoutShopAddressLine1;
        this.textInputLayoutShopAddressLine2 = textInputLayoutShopAddressLine2;
        this.textInputLayoutState = textInputLayoutState;
    }

    /**
     * Narrows the View return type of the ViewBinding interface to ConstraintLayout; this is the
     * view to place on screen, for example through setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, so layout_ attributes on the layout's root
     * element have no parent to build LayoutParams from; the caller places the returned root
     * itself.
     */
    @NonNull
    public static ActivityRegistrationUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is wanted, because LayoutInflater.inflate
        // would otherwise return the parent rather than the new root, and bind needs the layout's
        // own root; passing parent still gives the root LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.activity_registration_update_address, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a layout lacking a required id throws only once
        // the root is already in the parent.
        return bind(root);
    }

    /**
     * Accepts any root inflated from this layout, wherever it was inflated; rootView must be a
     * ConstraintLayout or the cast before construction throws ClassCastException, and
     * ViewBindings.findChildViewById searches the children of rootView and their subtrees.
     */
    @NonNull
    public static ActivityRegistrationUpdateAddressBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The block ends either at the return on its last statement or at a break, so the code
        // after it runs only on failure, with id still set to the lookup that came back null.
        missingId: {
            // Lookups run in field order and stop at the first null: if both edtCity and ivMap
            // were absent, the exception would name edtCity, which is checked fourth, and never
            // reach ivMap, checked ninth.
            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.clCurrentlocOrMap;
            ConstraintLayout clCurrentlocOrMap = ViewBindings.findChildViewById(rootView, id);
            if (clCurrentlocOrMap == null) {
                break missingId;
            }

            id = R.id.edtArea;
            TextInputEditText edtArea = ViewBindings.findChildViewById(rootView, id);
            if (edtArea == null) {
                break missingId;
            }

            id = R.id.edtCity;
            TextInputEditText edtCity = ViewBindings.findChildViewById(rootView, id);
            if (edtCity == null) {
                break missingId;
            }

            id = R.id.edtPINCode;
            TextInputEditText edtPINCode = ViewBindings.findChildViewById(rootView, id);
            if (edtPINCode == null) {
                break missingId;
            }

            id = R.id.edtShopAddressLine1;
            TextInputEditText edtShopAddressLine1 = ViewBindings.findChildViewById(rootView, id);
            if (edtShopAddressLine1 == null) {
                break missingId;
            }

            id = R.id.edtState;
            TextInputEditText edtState = ViewBindings.findChildViewById(rootView, id);
            if (edtState == null) {
                break missingId;
            }

            // The include is found as a plain View and only then wrapped; an exception thrown by
            // the nested bind is not caught here and leaves this method unchanged instead of going
            // through the missing-id path.
            id = R.id.includeLayoutToolbar;
            View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutToolbar == null) {
                break missingId;
            }
            LayoutToolbarSimpleBinding binding_includeLayoutToolbar = LayoutToolbarSimpleBinding.bind(includeLayoutToolbar);

            id = R.id.ivMap;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.pbPINCode;
            ProgressBar pbPINCode = ViewBindings.findChildViewById(rootView, id);
            if (pbPINCode == null) {
                break missingId;
            }

            id = R.id.spinnerCityState;
            Spinner spinnerCityState = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCityState == null) {
                break missingId;
            }

            id = R.id.textInputLayoutArea;
            TextInputLayout textInputLayoutArea = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutArea == null) {
                break missingId;
            }

            id = R.id.textInputLayoutCity;
            TextInputLayout textInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutCity == null) {
                break missingId;
            }

            id = R.id.textInputLayoutPINCode;
            TextInputLayout textInputLayoutPINCode = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutPINCode == null) {
                break missingId;
            }

            id = R.id.textInputLayoutShopAddressLine1;
            TextInputLayout textInputLayoutShopAddressLine1 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutShopAddressLine1 == null) {
                break missingId;
            }

            id = R.id.textInputLayoutShopAddressLine2;
            TextInputLayout textInputLayoutShopAddressLine2 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutShopAddressLine2 == null) {
                break missingId;
            }

            id = R.id.textInputLayoutState;
            TextInputLayout textInputLayoutState = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutState == null) {
                break missingId;
            }

            // Reached only when all 17 lookups returned a view; the cast is the only check made on
            // the root's own type.
            return new ActivityRegistrationUpdateAddressBinding((ConstraintLayout) rootView, btnSave, clCurrentlocOrMap,
                    edtArea, edtCity, edtPINCode, edtShopAddressLine1, edtState, binding_includeLayoutToolbar,
                    ivMap, pbPINCode, spinnerCityState, textInputLayoutArea, textInputLayoutCity, textInputLayoutPINCode, textInputLayoutShopAddressLine1, textInputLayoutShopAddressLine2, textInputLayoutState);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a failed
        // btnSave lookup produces a message ending in id/btnSave.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
