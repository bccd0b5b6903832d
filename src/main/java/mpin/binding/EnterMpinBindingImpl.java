/*
 * Concrete binding for the MPIN entry layout with no binding expressions. Construction maps views
 * by id into an array, casts the slots, tags the root and marks everything dirty; executeBindings
 * only clears the dirty flags.
 */
package mpin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.ixrotia.mpinsdk.R;

import viewmodel.MpinViewModel;

public class EnterMpinBindingImpl extends EnterMpinBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMpin, 1);
        sViewsWithIds.put(R.id.etEnterMpin, 2);
        sViewsWithIds.put(R.id.btnEnterMpinProceed, 3);
    }

    /**
     * Nonzero means bindings are pending; the constructor's invalidateAll sets it and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public EnterMpinBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots must agree with sViewsWithIds: bindings[3] is the Button because
        // btnEnterMpinProceed maps to 3, and bindings[0] must be a RelativeLayout or the cast
        // throws.
        super(component, root, 0
                , (android.widget.Button) bindings[3]
                , (com.ixrotia.mpinsdk.customui.PinEntryView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public EnterMpinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        // Locks on this so a concurrent hasPendingBindings or invalidateAll sees a consistent
        // value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Runs after the lock is released and schedules a pass that ends in executeBindings.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 only takes an MpinViewModel; the binding itself ignores it
        if (1 == variableId) {
            setPresenter((MpinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller this layout does not know the id.
            return variableSet;
    }
    @Override
    public void setPresenter(MpinViewModel Presenter) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
