/*
 * Binds the views of the agent_money_transfer layout into typed final fields: a TextInputEditText,
 * two Buttons, two TextViews, a RadioGroup with two RadioButtons and a Toolbar, all under a
 * ConstraintLayout root. The inflate overloads build the view tree and hand its root to bind. bind
 * looks each child up by ID in a fixed order and passes every view it found to the private
 * constructor. Callers then read the public fields and getRoot, and the references never change
 * once an instance exists.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class AgentMoneyTransferBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast, so bind only accepts a ConstraintLayout root;
     * it is reachable from outside only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText aepssearchEdtbankAmount;

    @NonNull
    public final Button btnTransferBank;

    @NonNull
    public final Button btnTransferWallet;

    @NonNull
    public final TextView currentBalance;

    @NonNull
    public final TextView history;

    @NonNull
    public final RadioGroup radioCheckGroup;

    @NonNull
    public final Toolbar toolbarMoneyTrnsfer;

    @NonNull
    public final RadioButton transferBank;

    @NonNull
    public final RadioButton transferWallet;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument was
     * found and is non-null.
     */
    private AgentMoneyTransferBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextInputEditText aepssearchEdtbankAmount,
                                      @NonNull Button btnTransferBank, @NonNull Button btnTransferWallet,
                                      @NonNull TextView currentBalance, @NonNull TextView history,
                                      @NonNull RadioGroup radioCheckGroup,
                                      @NonNull Toolbar toolbarMoneyTrnsfer,
                                      @NonNull RadioButton transferBank,
                                      @NonNull RadioButton transferWallet) {
        this.rootView = rootView;
        this.aepssearchEdtbankAmount = aepssearchEdtbankAmount;
        this.btnTransferBank = btnTransferBank;
        this.btnTransferWallet = btnTransferWallet;
        this.currentBalance = currentBalance;
        this.history = history;
        this.radioCheckGroup = radioCheckGroup;
        this.toolbarMoneyTrnsfer = toolbarMoneyTrnsfer;
        this.transferBank = transferBank;
        this.transferWallet = transferWallet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the new root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when a parent is given: the parent still supplies
        // layout params, but inflate then returns the new layout root rather than the parent, and
        // that root is the view bind must receive and cast.
        View root = inflater.inflate(R.layout.agent_money_transfer, parent, false);
        if (attachToParent) {
            // Attaching happens here, after inflation. When attachToParent is true the parent must
            // be non-null, or this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentMoneyTransferBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before searching, and each success nests the next search.
        // The first null falls through every enclosing if to the code after this block, with id
        // still naming that view. For example, if btnTransferWallet is absent, the two lookups
        // before it succeed, id holds R.id.btnTransferWallet, and the exception names that view.
        missingId:
        {
            id = R.id.aepssearch_edtbankAmount;
            TextInputEditText aepssearchEdtbankAmount = ViewBindings.findChildViewById(rootView, id);
            if (aepssearchEdtbankAmount != null) {
                id = R.id.btnTransferBank;
                Button btnTransferBank = ViewBindings.findChildViewById(rootView, id);
                if (btnTransferBank != null) {
                    id = R.id.btnTransferWallet;
                    Button btnTransferWallet = ViewBindings.findChildViewById(rootView, id);
                    if (btnTransferWallet != null) {
                        id = R.id.currentBalance;
                        TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
                        if (currentBalance != null) {
                            id = R.id.history;
                            TextView history = ViewBindings.findChildViewById(rootView, id);
                            if (history != null) {
                                id = R.id.radioCheckGroup;
                                RadioGroup radioCheckGroup = ViewBindings.findChildViewById(rootView, id);
                                if (radioCheckGroup != null) {
                                    id = R.id.toolbarMoneyTrnsfer;
                                    Toolbar toolbarMoneyTrnsfer = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbarMoneyTrnsfer != null) {
                                        id = R.id.transferBank;
                                        RadioButton transferBank = ViewBindings.findChildViewById(rootView, id);
                                        if (transferBank != null) {
                                            id = R.id.transferWallet;
                                            RadioButton transferWallet = ViewBindings.findChildViewById(rootView, id);
                                            if (transferWallet != null) {
                                                // Reached only when all nine lookups succeeded. The
                                                // cast requires the view given to bind to be a
                                                // ConstraintLayout, and otherwise throws
                                                // ClassCastException.
                                                return new AgentMoneyTransferBinding((ConstraintLayout) rootView,
                                                        aepssearchEdtbankAmount, btnTransferBank, btnTransferWallet,
                                                        currentBalance, history, radioCheckGroup, toolbarMoneyTrnsfer,
                                                        transferBank, transferWallet);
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
        // Converts the integer ID left over from the failed lookup into its resource name, so the
        // message identifies the absent view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
