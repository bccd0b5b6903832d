/*
 * Binds the bank_detail_fragment layout, whose root is a ConstraintLayout, to twelve typed final
 * fields: five TextInputEditText inputs, two Buttons and five TextInputLayouts. inflate builds the
 * tree and gives its root to bind. bind looks each child up by ID in a fixed order and creates the
 * binding only when all twelve exist; otherwise it throws with the resource name of the first ID
 * it failed to find. Instances just hold these references for callers to read.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BankDetailFragmentBinding implements ViewBinding {
    /**
     * Set by casting the view passed to bind, so bind accepts only a ConstraintLayout root;
     * exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText accHolderName;

    @NonNull
    public final TextInputEditText accountConfirmNo;

    @NonNull
    public final TextInputEditText accountNo;

    @NonNull
    public final TextInputEditText bankName;

    /**
     * The two buttons are independent fields. Nothing in this class links them to each other or to
     * the inputs, so any enabling or toggling between them is left to callers.
     */
    @NonNull
    public final Button btnEdit;

    @NonNull
    public final Button btnSaveUpdate;

    @NonNull
    public final TextInputEditText ifscCode;

    /**
     * These five containers are bound separately from the TextInputEditText fields above, and
     * nothing here records which edit text, if any, sits inside each of them.
     */
    @NonNull
    public final TextInputLayout textInputLayout16;

    @NonNull
    public final TextInputLayout textInputLayout17;

    @NonNull
    public final TextInputLayout textInputLayout18;

    @NonNull
    public final TextInputLayout textInputLayout19;

    @NonNull
    public final TextInputLayout textInputLayout20;

    /**
     * Arguments arrive in the same order bind looks them up. With five TextInputEditText and five
     * TextInputLayout parameters, swapping two of the same type compiles but binds the wrong view
     * to a field.
     */
    private BankDetailFragmentBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextInputEditText accHolderName,
                                      @NonNull TextInputEditText accountConfirmNo,
                                      @NonNull TextInputEditText accountNo,
                                      @NonNull TextInputEditText bankName, @NonNull Button btnEdit,
                                      @NonNull Button btnSaveUpdate, @NonNull TextInputEditText ifscCode,
                                      @NonNull TextInputLayout textInputLayout16,
                                      @NonNull TextInputLayout textInputLayout17,
                                      @NonNull TextInputLayout textInputLayout18,
                                      @NonNull TextInputLayout textInputLayout19,
                                      @NonNull TextInputLayout textInputLayout20) {
        this.rootView = rootView;
        this.accHolderName = accHolderName;
        this.accountConfirmNo = accountConfirmNo;
        this.accountNo = accountNo;
        this.bankName = bankName;
        this.btnEdit = btnEdit;
        this.btnSaveUpdate = btnSaveUpdate;
        this.ifscCode = ifscCode;
        this.textInputLayout16 = textInputLayout16;
        this.textInputLayout17 = textInputLayout17;
        this.textInputLayout18 = textInputLayout18;
        this.textInputLayout19 = textInputLayout19;
        this.textInputLayout20 = textInputLayout20;
    }

    /**
     * Returns the same ConstraintLayout on every call, typed narrower than the interface's View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is inflated detached and without layout params from a
     * container.
     */
    @NonNull
    public static BankDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout's own root rather than the
        // parent; bind needs that root for the cast and for the child lookups.
        View root = inflater.inflate(R.layout.bank_detail_fragment, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankDetailFragmentBinding bind(@NonNull View rootView) {
        // Records the ID being searched at each step, so the error path after the block knows
        // which lookup failed.
        int id;
        // The first null lookup skips every deeper level and leaves the block with id unchanged.
        // For example, if textInputLayout19 is absent, the ten lookups before it succeed, id stays
        // R.id.textInputLayout19, and the exception names it.
        missingId:
        {
            id = R.id.accHolderName;
            // Each result is converted to the declared type, so a view of a different class under
            // this ID throws ClassCastException here instead of returning null.
            TextInputEditText accHolderName = ViewBindings.findChildViewById(rootView, id);
            if (accHolderName != null) {
                id = R.id.accountConfirmNo;
                TextInputEditText accountConfirmNo = ViewBindings.findChildViewById(rootView, id);
                if (accountConfirmNo != null) {
                    id = R.id.accountNo;
                    TextInputEditText accountNo = ViewBindings.findChildViewById(rootView, id);
                    if (accountNo != null) {
                        id = R.id.bankName;
                        TextInputEditText bankName = ViewBindings.findChildViewById(rootView, id);
                        if (bankName != null) {
                            id = R.id.btnEdit;
                            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
                            if (btnEdit != null) {
                                id = R.id.btnSaveUpdate;
                                Button btnSaveUpdate = ViewBindings.findChildViewById(rootView, id);
                                if (btnSaveUpdate != null) {
                                    id = R.id.ifscCode;
                                    TextInputEditText ifscCode = ViewBindings.findChildViewById(rootView, id);
                                    if (ifscCode != null) {
                                        id = R.id.textInputLayout16;
                                        TextInputLayout textInputLayout16 = ViewBindings.findChildViewById(rootView, id);
                                        if (textInputLayout16 != null) {
                                            id = R.id.textInputLayout17;
                                            TextInputLayout textInputLayout17 = ViewBindings.findChildViewById(rootView, id);
                                            if (textInputLayout17 != null) {
                                                id = R.id.textInputLayout18;
                                                TextInputLayout textInputLayout18 = ViewBindings.findChildViewById(rootView, id);
                                                if (textInputLayout18 != null) {
                                                    id = R.id.textInputLayout19;
                                                    TextInputLayout textInputLayout19 = ViewBindings.findChildViewById(rootView, id);
                                                    if (textInputLayout19 != null) {
                                                        id = R.id.textInputLayout20;
                                                        TextInputLayout textInputLayout20 = ViewBindings.findChildViewById(rootView, id);
                                                        if (textInputLayout20 != null) {
                                                            // Reached only when all twelve lookups succeeded.
                                                            // The cast throws ClassCastException unless the view
                                                            // given to bind is a ConstraintLayout.
                                                            return new BankDetailFragmentBinding((ConstraintLayout) rootView,
                                                                    accHolderName, accountConfirmNo, accountNo, bankName,
                                                                    btnEdit, btnSaveUpdate, ifscCode, textInputLayout16,
                                                                    textInputLayout17, textInputLayout18, textInputLayout19,
                                                                    textInputLayout20);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the ID from the failed lookup to its resource name for the message. Reaching
        // this line always means one required view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
