/*
 * Builds the concrete binding for the receipt layout. A static table maps view IDs to slots in the
 * array that mapBindings fills from the inflated tree, and the constructor casts each slot into
 * the matching base-class field. mDirtyFlags, guarded by synchronized(this), records whether a
 * rebind is pending: invalidateAll sets it, and requestRebind schedules executeBindings, which
 * clears it. executeBindings writes no view from the view model, so setting the model changes only
 * the stored reference.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.viewmodel.HdfcArgoInsuranceViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHdfcArgoReceiptBindingImpl extends FragmentHdfcArgoReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a resource ID to its slot index in the bindings array; slots 0 and 1 are
        // absent, so mapBindings fills them from those views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.layoutMessage, 2);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.constraintTransactionMain, 3);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.constraintTransactionStatus, 4);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnAmount, 5);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnStatusLine, 6);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.ivTransactionStatus, 7);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.ivSuccess, 8);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLabelStatus, 9);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLabelStatusDtl, 10);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvInsuranceDate, 11);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.cvDetail, 12);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvLabelTransactionDetail, 13);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnLblAvailableBal, 14);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnAvailableBal, 15);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnLblAadharNumber, 16);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnAadharNumber, 17);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnLblBankName, 18);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnBankName, 19);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnLblAgentId, 20);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnAgentId, 21);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnLblRRN, 22);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnRRN, 23);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnLblTotalPremium, 24);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvTrnTotalPremium, 25);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.btnShareInvoiceOther, 26);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.btnRepeatTxn, 27);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.viewLine2, 28);
        sViewsWithIds.put(aldavia.easypay.com.aepsandroid.R.id.tvProblemWithTransaction, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHdfcArgoReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: slots 0 and 1 for the two tagged views plus 2 through 29 from
        // sViewsWithIds; a smaller count would leave some mapped IDs without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHdfcArgoReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: btnRepeatTxn
        // comes first but from slot 27. The 0 means no observable fields are tracked, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (bindings[2] != null) ? aldavia.easypay.com.aepsandroid.databinding.LayoutNotiMessageBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[28]
            );
        // Slot 0 is the layout root, a ScrollView; slot 1 is a ConstraintLayout. Neither is
        // exposed by the base class, so they are kept here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view no longer carries
        // it after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it leads to a scheduled
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x2; any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable ID returns false, so the caller can tell that the variable does not
        // belong to this layout. A value for ID 3 that is not an HdfcArgoInsuranceViewModel throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 3 is the variable id of viewModel
        if (3 == variableId) {
            setViewModel((HdfcArgoInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HdfcArgoInsuranceViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole bind step: there are no expressions to evaluate, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
