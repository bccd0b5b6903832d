/*
 * Concrete binding for the fund transfer layout with no binding expressions. Construction maps the
 * nine id-bearing views and the root into an array, hands the slots to the base constructor,
 * attaches the binding to the root and marks it dirty; executeBindings only resets the flags, and
 * setVariable accepts id 1 for the presenter.
 */
package mpin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.ixrotia.mpinsdk.R;

import viewmodel.MpinViewModel;

public class FundTransferBindingImpl extends FundTransferBinding  {

    /**
     * Gives each view id a slot from 1 to 9; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMpin, 1);
        sViewsWithIds.put(R.id.tvNaration, 2);
        sViewsWithIds.put(R.id.tvFromAcc, 3);
        sViewsWithIds.put(R.id.tvToAcc, 4);
        sViewsWithIds.put(R.id.tvMode, 5);
        sViewsWithIds.put(R.id.tvRefNo, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
        sViewsWithIds.put(R.id.etFundTransfer, 8);
        sViewsWithIds.put(R.id.llFundTransfer, 9);
    }

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll sets it and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public FundTransferBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. Example: the fourth
        // argument is tvAmount, and R.id.tvAmount maps to 7, so bindings[7] is passed there.
        // bindings[0] must be a RelativeLayout.
        super(component, root, 0
                , (com.ixrotia.mpinsdk.customui.PinEntryView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public FundTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        // The lock pairs with hasPendingBindings and invalidateAll, which use the same flags.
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
        // Called outside the lock to schedule the next executeBindings.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 only takes an MpinViewModel; the binding itself ignores it
        if (1 == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setPresenter((MpinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // false reports an unknown variable id.
            return variableSet;
    }
    @Override
    public void setPresenter(MpinViewModel Presenter) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
