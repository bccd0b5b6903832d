/*
 * Builds the concrete binding for fragment_hdfc_argo_register_form. It finds the 44 identified
 * views plus the root and passes them to the abstract parent's constructor. A static table gives
 * each view id a slot, mapBindings fills a 45-slot array from the view tree using that table, and
 * the private constructor casts each slot in the parent's parameter order. The rest is a
 * dirty-flag cycle. invalidateAll marks the binding dirty and requests a rebind,
 * hasPendingBindings reports whether the flag is set, and executeBindings only clears it, because
 * no variable or expression updates a view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHdfcArgoRegisterFormBindingImpl extends FragmentHdfcArgoRegisterFormBinding  {

    /**
     * Null, so mapBindings maps no included layouts. Only the ids in sViewsWithIds fill slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The key is a view id and the value is the index in the bindings array where mapBindings
     * places that view. Slot 0 is kept for the root, so the indices run from 1 to 44.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Adding a view to the form takes three matching edits: an unused index here, a larger
        // count in the mapBindings call, and an argument in the constructor below at the parent's
        // parameter position.
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.toolbar, 1);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.ivHomeBack, 2);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLblMobile, 4);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_sum_insured, 5);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_account_no, 6);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_salutation, 7);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.actv_salutation, 8);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_first_name, 9);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_bank_name, 10);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_lasr_name, 11);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_last_name, 12);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_dob, 13);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_dob, 14);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_email, 15);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_email, 16);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_gender, 17);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.actv_gender, 18);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_occupation, 19);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.actv_occupation, 20);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_m_status, 21);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.actv_m_status, 22);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_comm_address, 23);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.ed_comm_address, 24);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.chkSameAsCommAddress, 25);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_per_address, 26);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.actv_per_address, 27);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_pincode, 28);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_pincode, 29);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_nmame, 30);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_name, 31);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_nrelation, 32);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_nrelation, 33);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvAnySymptoms, 34);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.radioGp, 35);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.rbtnYes, 36);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.rbtnNo, 37);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_amount, 38);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_amount, 39);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.chkTemsCon, 40);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTemsCon, 41);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.chkSelfDecl, 42);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.cvApplyProceedBtn, 43);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.btnProceed, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // -1 marks every binding dirty until the first rebind
    private long mDirtyFlags = -1L;

    /**
     * The 45 passed to mapBindings must cover the highest slot, 44 + 1. A smaller count would
     * leave slot 44 (btnProceed) outside the array.
     */
    public FragmentHdfcArgoRegisterFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array mapBindings filled. bindings[0] is the root ConstraintLayout, and
     * bindings[1] to bindings[44] hold the views listed in sViewsWithIds.
     */
    private FragmentHdfcArgoRegisterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigned. For example, R.id.actv_gender maps to 18,
        // so bindings[18] becomes actvGender, the first view parameter. Arguments follow the
        // parent's parameter order, not slot order, which is why rbtnNo (slot 37) comes before
        // rbtnYes (slot 36). The leading 0 tells the parent there are no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no field in the parent, so it is kept here from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has walked the tree. setRootTag then
        // attaches this binding to the root, so the view can later be mapped back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests sees a fully built binding. The field initializer
        // has already run, so this replaces -1 with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, so this set and the clear in
        // executeBindings cannot interleave. requestRebind runs outside the lock.
        synchronized(this) {
                // A single bit is enough, because no variable or observable field has a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: 1 from invalidateAll, or the initial -1. The
            // flag stays nonzero until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing. No call here changes what
     * executeBindings does.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false tells the base class that no rebind is needed. With zero local fields passed
     * to the parent, nothing is observed that could change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written here. Clearing the flag is all a rebind does, after which
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
