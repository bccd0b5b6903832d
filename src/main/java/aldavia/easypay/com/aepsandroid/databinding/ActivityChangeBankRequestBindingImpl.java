/*
 * Concrete binding for activity_change_bank_request that finds each view by ID and passes it to
 * the abstract parent's constructor. A static table maps each view ID to a slot in the array that
 * mapBindings fills. The private constructor reads those slots in the order the parent's parameter
 * list needs. No binding variables or observed fields are handled here, so executeBindings only
 * clears the dirty flag, setVariable stores nothing, and onFieldChange reports no change.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChangeBankRequestBindingImpl extends ActivityChangeBankRequestBinding  {

    /**
     * Null because this layout has no included layouts whose bindings need mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in this table; the constructor reads the root ConstraintLayout from
        // bindings[0], and the IDs below take slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.toolbar, 1);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.ivHomeBack, 2);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.nestedScroll, 4);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_account_no, 5);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_account_no, 6);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_account_confirm_no, 7);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_account_cno, 8);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_account_ifsc, 9);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_account_ifsc, 10);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_bank_name, 11);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_bank_name, 12);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_account_holder_name, 13);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_account_holder_name, 14);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.til_account_desc, 15);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.et_account_desc, 16);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLblUploadPassbook, 17);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.framLayoutUpload, 18);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.ivPanCard, 19);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.linearUploadPlaceholder, 20);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvText, 21);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.ivPanCardPlaceholder, 22);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.btnSubmit, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as dirty from creation until the
     * constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeBankRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: slot 0 for the root plus the 23 table slots, so the highest slot,
        // 23 (btnSubmit), fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityChangeBankRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is tracked. Each cast picks the slot the
        // table assigned to that view, for example btnSubmit at 23 and etAccountCno at 8. The
        // arguments follow the parent's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which the layout had given it for mapping, before
        // setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags in invalidateAll, hasPendingBindings and executeBindings
        // all lock this object, so each sees the others' updates.
        synchronized(this) {
                // Only bit 0x1 is used, since no variable has its own flag; any nonzero value
                // means bindings are pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran since the last executeBindings; for example, the
            // value is 0x1 right after construction and 0 after the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings amounts to clearing the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed for any field change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing; the result is true whatever ID is passed.
        boolean variableSet = true;
        return variableSet;
    }


}
