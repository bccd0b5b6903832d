/*
 * Concrete binding for the combined MPIN layout with no binding expressions. The two-argument
 * constructor lets mapBindings collect the 24 id-bearing views plus the root into an array, then
 * passes the slots to the base constructor, clears the root's tag, attaches the binding to the
 * root and marks it dirty. executeBindings only clears the dirty flags, and setVariable accepts id
 * 1 for the presenter.
 */
package mpin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.ixrotia.mpinsdk.R;

import viewmodel.MpinViewModel;

public class SetChangeMpinBindingImpl extends SetChangeMpinBinding  {

    /**
     * Gives each view id a distinct slot from 1 to 24; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSetChangeMpin, 1);
        sViewsWithIds.put(R.id.tvHeaderSetChangeMpin, 2);
        sViewsWithIds.put(R.id.etsetMpin, 3);
        sViewsWithIds.put(R.id.etConfirmMpin, 4);
        sViewsWithIds.put(R.id.llFundTransfer, 5);
        sViewsWithIds.put(R.id.tvHeaderFundTransfer, 6);
        sViewsWithIds.put(R.id.tvNaration, 7);
        sViewsWithIds.put(R.id.tvFromAcc, 8);
        sViewsWithIds.put(R.id.tvToAcc, 9);
        sViewsWithIds.put(R.id.tvMode, 10);
        sViewsWithIds.put(R.id.tvRefNo, 11);
        sViewsWithIds.put(R.id.tvAmount, 12);
        sViewsWithIds.put(R.id.etFundTransfer, 13);
        sViewsWithIds.put(R.id.llBillPay, 14);
        sViewsWithIds.put(R.id.tvHeaderBillPay, 15);
        sViewsWithIds.put(R.id.tvBillPayNaration, 16);
        sViewsWithIds.put(R.id.tvBillPayFromAcc, 17);
        sViewsWithIds.put(R.id.tvBillPayRefNo, 18);
        sViewsWithIds.put(R.id.tvBillPayAmount, 19);
        sViewsWithIds.put(R.id.etBillPay, 20);
        sViewsWithIds.put(R.id.llEnterMpin, 21);
        sViewsWithIds.put(R.id.tvHeaderEnterMpin, 22);
        sViewsWithIds.put(R.id.etEnterMpin, 23);
        sViewsWithIds.put(R.id.llBtnFundTransfer, 24);
    }

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with a nonzero value;
     * executeBindings sets 0, and hasPendingBindings tests only for nonzero.
     */
    public long mDirtyFlags = -1L;

    public SetChangeMpinBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast slot must match sViewsWithIds and the parameter order of SetChangeMpinBinding.
        // Example: etBillPay is the first parameter and R.id.etBillPay maps to 20, so bindings[20]
        // is passed first; tvToAcc is last and maps to 9, so bindings[9] closes the list. A view
        // of another type in a slot throws ClassCastException here.
        super(component, root, 0
                , (com.ixrotia.mpinsdk.customui.PinEntryView) bindings[20]
                , (com.ixrotia.mpinsdk.customui.PinEntryView) bindings[4]
                , (com.ixrotia.mpinsdk.customui.PinEntryView) bindings[23]
                , (com.ixrotia.mpinsdk.customui.PinEntryView) bindings[13]
                , (com.ixrotia.mpinsdk.customui.PinEntryView) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public SetChangeMpinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the root at 0 plus the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        // The lock pairs with hasPendingBindings and invalidateAll, which read and write the same
        // flags.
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
        // Runs after the lock is released and schedules a pass that calls executeBindings.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 only takes an MpinViewModel; the binding itself ignores it
        if (1 == variableId) {
            // A value that is not an MpinViewModel fails this cast with ClassCastException.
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
        // With 0 local fields declared in the constructor nothing is observed, so no field change
        // causes a rebind.
        return false;
    }
}
