/*
 * Implements the raw_banks binding by pushing two variables into views: imageUrl into the photo
 * view through loadImage and the bank's name into the name text view. The constructor maps the
 * layout into a six-slot array, stores the views, clears their tags and invalidates everything.
 * Setters set a bit in mDirtyFlags under the object's lock and request a rebind; executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Bit 0x1 is
 * the image, 0x2 the bank, and 0x4 forces both.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RawBanksBindingImpl extends RawBanksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots in the bindings array;
        // the root, photo and name fill slots 0 to 2 through mapBindings' own tag lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBankNotFound, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.groupOther, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RawBanksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 root, 1 photo, 2 name, 3 included layout, 4
        // view1, 5 group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RawBanksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (bindings[3] != null) ? aldavia.easypay.com.aepsandroid.databinding.RawBankNotFoundBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.ivBankPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies both the image and the name even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already overlaps both the 0x5 image
                // mask and the 0x6 name mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 match those passed to notifyPropertyChanged by the two setters; any other id
        // returns false to show nothing was set.
        if (2 == variableId) {
            setImageUrl((String) variable);
        }
        else if (1 == variableId) {
            setBank((aldavia.easypay.com.aepsandroid.entities.BankDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x1 limits the next pass to reloading the image unless other bits are also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBank(@Nullable aldavia.easypay.com.aepsandroid.entities.BankDetailEntity Bank) {
        this.mBank = Bank;
        synchronized(this) {
            // Bit 0x2 limits the next pass to rewriting the bank name unless other bits are also
            // set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setter that runs mid-pass
            // leaves a new bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        aldavia.easypay.com.aepsandroid.entities.BankDetailEntity bank = mBank;
        java.lang.String bankBankName = null;

        // Example: after only setBank, dirtyFlags is 0x2, which matches 0x6 but not 0x5, so the
        // name is rewritten and the photo is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
        // read bank != null
        boolean bankJavaLangObjectNull = false;
        // read bank
        aldavia.easypay.com.aepsandroid.entities.BankDetailEntity bank1 = null;
        // read bank.bankName
        java.lang.String bankBankName1 = null;


        // A null bank leaves the name null, so the text view receives null rather than the code
        // throwing.
        bankJavaLangObjectNull = (bank) != (null);
        if (bankJavaLangObjectNull) {


            bank1 = bank;

            bankBankName1 = bank1.getBankName();
        }
            bankBankName = bankBankName1;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            aldavia.easypay.com.aepsandroid.entities.BankDetailEntityKt.loadImage(this.ivBankPhoto, imageUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, bankBankName);
        }
    }
    /**
     * Starts with all bits set so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): bank
        flag 2 (0x4L): null
    flag mapping end*/
}
