/*
 * Concrete binding for the ticket-detail layout. The constructor has mapBindings fill a
 * twenty-five-slot array, with slot 0 holding the root ConstraintLayout and slots 1 to 24 holding
 * the ids in sViewsWithIds, then feeds those slots to the superclass fields. The view model is
 * accepted through setVariable or setViewModel and stored. executeBindings evaluates nothing, so
 * the dirty-flag cycle only sets and clears mDirtyFlags.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.viewmodel.IssueTrackViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTicketDetailBindingImpl extends FragmentTicketDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers, not the field order, decide where mapBindings puts each view.
        // Changing a slot means changing the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivHomeBack, 2);
        sViewsWithIds.put(R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(R.id.cvTicketDetails, 4);
        sViewsWithIds.put(R.id.tvLblStatus, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.tvIssueTitleName, 7);
        sViewsWithIds.put(R.id.tvLblDateTime, 8);
        sViewsWithIds.put(R.id.tvLblTicketId, 9);
        sViewsWithIds.put(R.id.tvTicketId, 10);
        sViewsWithIds.put(R.id.tvCopy, 11);
        sViewsWithIds.put(R.id.tvIssueLblUserComment, 12);
        sViewsWithIds.put(R.id.cvTicketUserSubmieted, 13);
        sViewsWithIds.put(R.id.tvUserLblComment, 14);
        sViewsWithIds.put(R.id.tvUserComment, 15);
        sViewsWithIds.put(R.id.tvUserLblCatIssue, 16);
        sViewsWithIds.put(R.id.tvUserCatIssue, 17);
        sViewsWithIds.put(R.id.tvUserLblUpload, 18);
        sViewsWithIds.put(R.id.cvImage, 19);
        sViewsWithIds.put(R.id.tvUploadIssueImage, 20);
        sViewsWithIds.put(R.id.cvTicketNotice, 21);
        sViewsWithIds.put(R.id.ivSuccessReported, 22);
        sViewsWithIds.put(R.id.tvReportMessage, 23);
        sViewsWithIds.put(R.id.tvUserNote, 24);
    }

    public FragmentTicketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 25 is the 24 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so cvImage comes first from slot 19 and
        // main comes from slot 0. Each cast must match the view's type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the plain tag the root carried; setRootTag then associates this binding with
        // root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with the single bit 0x2 and schedules a rebind. The
                // constructor's call replaces the all-ones initial value of mDirtyFlags, because
                // field initializers run before the constructor body.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (3 == variableId) {
            setViewModel((IssueTrackViewModel) variable);
        }
        else {
            // Returns false for any other id to report it as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IssueTrackViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so the views do
        // not refresh when the model changes.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the dirty flags without writing to any view, which ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
