/*
 * Concrete binding for activity_ondc_finance_issues_details. The public constructor asks
 * mapBindings to walk the root and fill a 25-slot array using sViewsWithIds. The private
 * constructor then casts each slot into the parent's fields, keeps slot 0 as the root
 * ConstraintLayout, tags the root and marks the binding dirty. The layout has no variables or
 * observed fields, so the dirty flag only moves between 1 after invalidateAll and 0 after
 * executeBindings. hasPendingBindings reports which of those two states holds.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOndcFinanceIssuesDetailsBindingImpl extends ActivityOndcFinanceIssuesDetailsBinding  {

    /**
     * Null, so mapBindings is given no include entries to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the views' order in the layout; slot 0 is the root, so the array holds
        // 25 entries.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id ivHomeBack lands in bindings[1], which the private
        // constructor passes as the parent's ivHomeBack argument.
        sViewsWithIds.put(R.id.ivHomeBack, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.tvTicketId, 3);
        sViewsWithIds.put(R.id.tvUserComment, 4);
        sViewsWithIds.put(R.id.tvIssueCategory, 5);
        sViewsWithIds.put(R.id.tvItemName, 6);
        sViewsWithIds.put(R.id.tvUserCommentLong, 7);
        sViewsWithIds.put(R.id.tvUserLblCommentLong, 8);
        sViewsWithIds.put(R.id.tvLblDateTime, 9);
        sViewsWithIds.put(R.id.tvIssueSubCategory, 10);
        sViewsWithIds.put(R.id.tvUserLblUpload, 11);
        sViewsWithIds.put(R.id.cvImage, 12);
        sViewsWithIds.put(R.id.ivUploadIssueImage, 13);
        sViewsWithIds.put(R.id.cvFeedback, 14);
        sViewsWithIds.put(R.id.tvfeedBack, 15);
        sViewsWithIds.put(R.id.tvResolvedDetails, 16);
        sViewsWithIds.put(R.id.cvResolvedsection, 17);
        sViewsWithIds.put(R.id.tvResPhonDtl, 18);
        sViewsWithIds.put(R.id.tvResEmailDtl, 19);
        sViewsWithIds.put(R.id.tvResNamedtl, 20);
        sViewsWithIds.put(R.id.tvresolutionShortDescriptionDtl, 21);
        sViewsWithIds.put(R.id.tvLongdesRes, 22);
        sViewsWithIds.put(R.id.ivThumbsUp, 23);
        sViewsWithIds.put(R.id.ivThumbsDown, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public ActivityOndcFinanceIssuesDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot, 24, so slot 0 and every mapped view have a place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOndcFinanceIssuesDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's (alphabetical) parameter order, not the slot order. A local
        // field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the layout root. Its plain tag is cleared, and setRootTag then associates this
        // binding with the root view.
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction, mDirtyFlags is read and written only inside synchronized(this),
        // which keeps invalidateAll, hasPendingBindings and executeBindings consistent across
        // threads.
        synchronized(this) {
                // This layout has no variables, so this single bit is the only dirty state.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor
            // calls invalidateAll. Afterwards it stays false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, since the layout declares no variables, yet every call reports
        // success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, which matches the local field count
        // of 0 passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
