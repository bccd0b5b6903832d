/*
 * Holds typed references to every view of the money-transfer screen's layout, so callers read
 * fields instead of looking views up by ID. An instance comes only from bind, which inflate calls
 * after building the view tree from the layout resource. bind looks up each child by ID in a fixed
 * order and fails fast with the resource name of the first one it cannot find. The root is kept
 * privately and exposed through getRoot, typically for passing to setContentView.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAepsMoneyTransferBinding {
    /**
     * The top view of the inflated layout; bind casts the view it is given to ConstraintLayout
     * before storing it here.
     */
    private final ConstraintLayout rootView;

    public final Button btnBankImps;

    public final Button btnBankNeft;

    public final Button btnTransfer;

    public final ConstraintLayout constraintLayoutTrfrDetails;

    public final TextInputEditText edtAmount;

    public final Group groupBankTransfer;

    public final ImageView ivBack;

    public final LinearLayout linearNoreIMPS;

    public final LinearLayout linearNoreNEFT;

    public final RadioGroup radioCheckGroup;

    public final RadioButton rbTransferBank;

    public final RadioButton rbTransferWallet;

    public final TextInputLayout textInputLayoutAmount;

    public final TextView tvAddMoneyTo;

    public final TextView tvAvailableLimit;

    public final TextView tvMainWallet;

    public final TextView tvRupeeSymbol;

    /**
     * Private, so bind is the only path that builds an instance, and every field it receives has
     * already been checked as non-null.
     */
    private ActivityAepsMoneyTransferBinding(ConstraintLayout rootView, Button btnBankImps, Button btnBankNeft,
            Button btnTransfer, ConstraintLayout constraintLayoutTrfrDetails, TextInputEditText edtAmount,
            Group groupBankTransfer, ImageView ivBack, LinearLayout linearNoreIMPS, LinearLayout linearNoreNEFT,
            RadioGroup radioCheckGroup, RadioButton rbTransferBank, RadioButton rbTransferWallet,
            TextInputLayout textInputLayoutAmount, TextView tvAddMoneyTo, TextView tvAvailableLimit,
            TextView tvMainWallet, TextView tvRupeeSymbol) {
        this.rootView = rootView;
        this.btnBankImps = btnBankImps;
        this.btnBankNeft = btnBankNeft;
        this.btnTransfer = btnTransfer;
        this.constraintLayoutTrfrDetails = constraintLayoutTrfrDetails;
        this.edtAmount = edtAmount;
        this.groupBankTransfer = groupBankTransfer;
        this.ivBack = ivBack;
        this.linearNoreIMPS = linearNoreIMPS;
        this.linearNoreNEFT = linearNoreNEFT;
        this.radioCheckGroup = radioCheckGroup;
        this.rbTransferBank = rbTransferBank;
        this.rbTransferWallet = rbTransferWallet;
        this.textInputLayoutAmount = textInputLayoutAmount;
        this.tvAddMoneyTo = tvAddMoneyTo;
        this.tvAvailableLimit = tvAvailableLimit;
        this.tvMainWallet = tvMainWallet;
        this.tvRupeeSymbol = tvRupeeSymbol;
    }

    /**
     * Returns the same root view given to bind, not a copy, so callers can attach or display it.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * parent; the caller must add the result to a view hierarchy itself.
     */
    public static ActivityAepsMoneyTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAepsMoneyTransferBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than the
        // parent; when a parent is given it only supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_aeps_money_transfer, parent, false);
        // Attaching happens here by hand, so attachToParent set to true with a null parent fails
        // with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a ConstraintLayout that contains all the listed child IDs; a root of
     * another type throws ClassCastException at the constructor call even when every child is
     * found.
     */
    public static ActivityAepsMoneyTransferBinding bind(View rootView) {
        // Set before each lookup, so when a lookup fails it still holds the ID of the view that
        // was not found, and the error message can name it.
        int id;
        // A labelled block: any break skips the return below and falls through to the exception,
        // so no partly built binding can be returned.
        missingId: {
            id = R.id.btnBankImps;
            // Searches the descendants of rootView for the ID, and returns null when none matches,
            // which the following check handles.
            Button btnBankImps = ViewBindings.findChildViewById(rootView, id);
            if (btnBankImps == null) {
                break missingId;
            }
            // The lookups run in a fixed order and stop at the first failure. For example, if
            // btnBankImps is found but btnBankNeft is missing, id still equals R.id.btnBankNeft at
            // the break, and only that name is reported even if later views are also missing.
            id = R.id.btnBankNeft;
            Button btnBankNeft = ViewBindings.findChildViewById(rootView, id);
            if (btnBankNeft == null) {
                break missingId;
            }
            id = R.id.btnTransfer;
            Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
            if (btnTransfer == null) {
                break missingId;
            }
            id = R.id.constraintLayoutTrfrDetails;
            ConstraintLayout constraintLayoutTrfrDetails = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutTrfrDetails == null) {
                break missingId;
            }
            id = R.id.edtAmount;
            TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }
            id = R.id.groupBankTransfer;
            // A ConstraintLayout Group is a helper that changes the visibility of the views it
            // references together; it is looked up and required like any other view.
            Group groupBankTransfer = ViewBindings.findChildViewById(rootView, id);
            if (groupBankTransfer == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.linearNoreIMPS;
            LinearLayout linearNoreIMPS = ViewBindings.findChildViewById(rootView, id);
            if (linearNoreIMPS == null) {
                break missingId;
            }
            id = R.id.linearNoreNEFT;
            LinearLayout linearNoreNEFT = ViewBindings.findChildViewById(rootView, id);
            if (linearNoreNEFT == null) {
                break missingId;
            }
            id = R.id.radioCheckGroup;
            RadioGroup radioCheckGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioCheckGroup == null) {
                break missingId;
            }
            id = R.id.rbTransferBank;
            RadioButton rbTransferBank = ViewBindings.findChildViewById(rootView, id);
            if (rbTransferBank == null) {
                break missingId;
            }
            id = R.id.rbTransferWallet;
            RadioButton rbTransferWallet = ViewBindings.findChildViewById(rootView, id);
            if (rbTransferWallet == null) {
                break missingId;
            }
            id = R.id.textInputLayoutAmount;
            TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutAmount == null) {
                break missingId;
            }
            id = R.id.tvAddMoneyTo;
            TextView tvAddMoneyTo = ViewBindings.findChildViewById(rootView, id);
            if (tvAddMoneyTo == null) {
                break missingId;
            }
            id = R.id.tvAvailableLimit;
            TextView tvAvailableLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableLimit == null) {
                break missingId;
            }
            id = R.id.tvMainWallet;
            TextView tvMainWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvMainWallet == null) {
                break missingId;
            }
            id = R.id.tvRupeeSymbol;
            TextView tvRupeeSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvRupeeSymbol == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups succeeded.
            return new ActivityAepsMoneyTransferBinding((ConstraintLayout) rootView, btnBankImps, btnBankNeft,
                    btnTransfer, constraintLayoutTrfrDetails, edtAmount, groupBankTransfer, ivBack, linearNoreIMPS,
                    linearNoreNEFT, radioCheckGroup, rbTransferBank, rbTransferWallet, textInputLayoutAmount,
                    tvAddMoneyTo, tvAvailableLimit, tvMainWallet, tvRupeeSymbol);
        }
        // Turns the numeric ID into its full resource name so the message is readable; an ID with
        // no matching resource would make this call throw a Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
