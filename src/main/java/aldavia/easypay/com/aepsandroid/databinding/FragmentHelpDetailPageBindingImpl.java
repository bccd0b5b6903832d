/*
 * Concrete binding for layout fragment_help_detail_page. Its constructor maps the layout's views
 * into a 19-slot array and casts each slot into the base-class field whose type it matches, with
 * the root going to main. It then tags the root with this binding and calls invalidateAll. The
 * view model can be set through setViewModel or setVariable with id 3. executeBindings only resets
 * the dirty flags and updates no view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHelpDetailPageBindingImpl extends FragmentHelpDetailPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root and is not
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivHomeBack, 2);
        sViewsWithIds.put(R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(R.id.ivCall, 4);
        sViewsWithIds.put(R.id.nestedScrollVewHelpCatDetailFragment, 5);
        sViewsWithIds.put(R.id.tvCatName, 6);
        sViewsWithIds.put(R.id.tvCatDesc, 7);
        sViewsWithIds.put(R.id.tvLblSelectIssue, 8);
        sViewsWithIds.put(R.id.cardProblem, 9);
        sViewsWithIds.put(R.id.recyclerviewHelpProblem, 10);
        sViewsWithIds.put(R.id.til_query, 11);
        sViewsWithIds.put(R.id.et_problem_query, 12);
        sViewsWithIds.put(R.id.tvLblQueryImage, 13);
        sViewsWithIds.put(R.id.cvUpload, 14);
        sViewsWithIds.put(R.id.framLayoutUpload, 15);
        sViewsWithIds.put(R.id.selectedImageQuery, 16);
        sViewsWithIds.put(R.id.ivIconUpload, 17);
        sViewsWithIds.put(R.id.btnSubmitQuery, 18);
    }

    public FragmentHelpDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are the root in slot 0 plus the eighteen ids mapped to 1 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHelpDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; for example btnSubmitQuery
        // comes from slot 18, main from slot 0 and etProblemQuery from slot 12. The 0 says no
        // fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept in the base field main rather than a separate field, so its tag is
        // cleared through main before setRootTag records this binding on root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with the single bit 0x2, leaving the binding pending until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set; because the field starts at all ones, this holds even
        // before invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3 is handled; other ids leave state unchanged and return false.
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            setViewModel((aldavia.easypay.com.aepsandroid.viewmodel.HelpCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable aldavia.easypay.com.aepsandroid.viewmodel.HelpCategoryViewModel ViewModel) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags and touches no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
