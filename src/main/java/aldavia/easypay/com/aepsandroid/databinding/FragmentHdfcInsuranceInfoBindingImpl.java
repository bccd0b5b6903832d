/*
 * Builds the concrete binding for fragment_hdfc_insurance_info. A static table gives slots 1 to 10
 * to the layout's identified views, mapBindings fills an 11-slot array from the root, and the
 * private constructor casts each slot into the parent's constructor. The dirty flag is set to 1 by
 * invalidateAll, tested by hasPendingBindings, and cleared by executeBindings, which updates no
 * view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHdfcInsuranceInfoBindingImpl extends FragmentHdfcInsuranceInfoBinding  {

    /**
     * Null, so no included layouts take slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so view slots start at 1. A new view needs the next free
        // index here, a higher count than the 11 in mapBindings, and a matching constructor
        // argument.
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.toolbar, 1);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.ivHomeBack, 2);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.cvHdfcErgo, 4);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.cardViewImage, 5);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.ivHsfcErgo, 6);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLblInfoInsurance, 7);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvFeaturesLbl, 8);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.cvApplyProceedBtn, 9);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.btnProceed, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // -1 marks every binding dirty until the first rebind
    private long mDirtyFlags = -1L;

    /**
     * The 11 is the highest slot, 10, plus one for the array length.
     */
    public FragmentHdfcInsuranceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHdfcInsuranceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.btnProceed maps to 10, so bindings[10] becomes btnProceed, the first view
        // parameter. The order follows the parent's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no parent field, so it is kept here from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first rebind it requests sees every field set. It replaces the
        // initial -1 with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is guarded by the instance lock, so this set and the clear in
        // executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means nonzero, so both the initial -1 and the 1 from invalidateAll count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing. Every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so no change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. No view is updated by a rebind here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
