/*
 * Builds a data-binding object for the loan screen's layout, which has no bound variables or
 * observable fields. The constructor has mapBindings walk the root view and fill a 28-slot array,
 * using the static ID-to-slot table. It then hands each slot, cast to its view type, to the
 * superclass constructor. A single dirty-flag word, guarded by synchronizing on the binding,
 * records whether a rebind is pending. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFundfinaLoanBindingImpl extends ActivityFundfinaLoanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource ID to its slot in the bindings array. Slots 1 to 27 are taken
        // here, and slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.toolbar, 1);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.ivHomeBack, 2);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvToolbarLoan, 3);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.nestedScrollVewHelpCatDetailFragment, 4);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLblApprovedLoan, 5);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLblApprovedLoanAmount, 6);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLblTuner, 7);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTuner, 8);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLblDIR, 9);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvDIR, 10);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLblInterestRate, 11);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvInterestRate, 12);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLblInterestPayableRs, 13);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvInterestPayableRs, 14);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLblEmiRs, 15);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvEmiRs, 16);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLblProcessingFees, 17);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvProcessingFees, 18);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLblProcessingFees2, 19);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLblFeesAmount, 20);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvFeesAmount, 21);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.btnApplyLoan, 22);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.ivbg_loan, 23);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.ivLoan, 24);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.linearDisclaimer, 25);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvDisclaimerLbl, 26);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvDisclaimer, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    public ActivityFundfinaLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 is the 27 mapped views plus the root in slot 0. A size smaller than the highest
        // slot index plus one would leave no room for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityFundfinaLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange always returning
        // false. Each cast index must agree with the table above and with the superclass parameter
        // order. Otherwise a view lands in the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read the layout.
        this.boundView.setTag(null);
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value the field initializer set, which runs after super
                // returns. Bit 0x1 is the only flag used, and any nonzero value means work is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and returns true without storing anything, since the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only resets the flags. After this,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
