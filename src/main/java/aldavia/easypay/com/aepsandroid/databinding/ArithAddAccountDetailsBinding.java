/*
 * Binds the arith_add_account_details layout, a LinearLayout root, to 23 typed final fields: five
 * EditTexts, two RadioButtons, a Toolbar, an ImageView, three nested LinearLayouts, seven
 * MaterialTextViews and four TextViews. inflate creates the tree and passes its root to bind. bind
 * searches for every child by ID one after another, running each next search only after the
 * previous one succeeds. The private constructor runs only when all 23 are found; otherwise bind
 * throws with the first ID it could not find. The resulting object only holds these references and
 * never reassigns them.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ArithAddAccountDetailsBinding implements ViewBinding {
    /**
     * Filled from the view passed to bind after a cast, so bind accepts only a LinearLayout root;
     * getRoot returns this same object on every call.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView AddText;

    @NonNull
    public final LinearLayout LinearLayout;

    @NonNull
    public final LinearLayout claddbnk;

    /**
     * The five text inputs are plain EditText fields. Their declared types must match the views in
     * the layout, because each lookup's result is converted to the type of the variable it is
     * assigned to.
     */
    @NonNull
    public final EditText etAccHoldName;

    @NonNull
    public final EditText etAccIfsc;

    @NonNull
    public final EditText etAccName;

    @NonNull
    public final EditText etAccNumber;

    @NonNull
    public final EditText etAccNumberRe;

    @NonNull
    public final ImageView ivBack1;

    @NonNull
    public final LinearLayout linearLayoutActype;

    /**
     * The two radio buttons are bound one by one, and this class binds no RadioGroup, so callers
     * read or set each button through its own field.
     */
    @NonNull
    public final RadioButton rbEP;

    @NonNull
    public final RadioButton rbEP2;

    @NonNull
    public final Toolbar toolbarAcc;

    /**
     * The seven fields from here through tvBankName are MaterialTextView and the last three are
     * plain TextView. If a view's class changes in the layout, the field, the local in bind and
     * the constructor parameter must all change together.
     */
    @NonNull
    public final MaterialTextView tvAccHolderlabel1;

    @NonNull
    public final MaterialTextView tvAccNamelabel;

    @NonNull
    public final MaterialTextView tvAccountIfsc;

    @NonNull
    public final MaterialTextView tvAccountNumberLabel;

    @NonNull
    public final MaterialTextView tvAccountNumberReLabel;

    @NonNull
    public final MaterialTextView tvAcctypeLabel;

    @NonNull
    public final MaterialTextView tvBankName;

    @NonNull
    public final TextView tvCurrentAccount;

    @NonNull
    public final TextView tvSavingAcc;

    @NonNull
    public final TextView tvlanguageName;

    /**
     * Takes the root plus 23 views in the same order bind finds them. Several parameters share a
     * type, five EditTexts and seven MaterialTextViews, so swapping two of them still compiles but
     * wires the wrong view into a field.
     */
    private ArithAddAccountDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView AddText,
                                          @NonNull LinearLayout LinearLayout, @NonNull LinearLayout claddbnk,
                                          @NonNull EditText etAccHoldName, @NonNull EditText etAccIfsc,
                                          @NonNull EditText etAccName, @NonNull EditText etAccNumber,
                                          @NonNull EditText etAccNumberRe, @NonNull ImageView ivBack1,
                                          @NonNull LinearLayout linearLayoutActype, @NonNull RadioButton rbEP,
                                          @NonNull RadioButton rbEP2, @NonNull Toolbar toolbarAcc,
                                          @NonNull MaterialTextView tvAccHolderlabel1,
                                          @NonNull MaterialTextView tvAccNamelabel,
                                          @NonNull MaterialTextView tvAccountIfsc,
                                          @NonNull MaterialTextView tvAccountNumberLabel,
                                          @NonNull MaterialTextView tvAccountNumberReLabel,
                                          @NonNull MaterialTextView tvAcctypeLabel,
                                          @NonNull MaterialTextView tvBankName,
                                          @NonNull TextView tvCurrentAccount,
                                          @NonNull TextView tvSavingAcc,
                                          @NonNull TextView tvlanguageName) {
        this.rootView = rootView;
        this.AddText = AddText;
        this.LinearLayout = LinearLayout;
        this.claddbnk = claddbnk;
        this.etAccHoldName = etAccHoldName;
        this.etAccIfsc = etAccIfsc;
        this.etAccName = etAccName;
        this.etAccNumber = etAccNumber;
        this.etAccNumberRe = etAccNumberRe;
        this.ivBack1 = ivBack1;
        this.linearLayoutActype = linearLayoutActype;
        this.rbEP = rbEP;
        this.rbEP2 = rbEP2;
        this.toolbarAcc = toolbarAcc;
        this.tvAccHolderlabel1 = tvAccHolderlabel1;
        this.tvAccNamelabel = tvAccNamelabel;
        this.tvAccountIfsc = tvAccountIfsc;
        this.tvAccountNumberLabel = tvAccountNumberLabel;
        this.tvAccountNumberReLabel = tvAccountNumberReLabel;
        this.tvAcctypeLabel = tvAcctypeLabel;
        this.tvBankName = tvBankName;
        this.tvCurrentAccount = tvCurrentAccount;
        this.tvSavingAcc = tvSavingAcc;
        this.tvlanguageName = tvlanguageName;
    }

    /**
     * The return type is narrowed from the interface's View to LinearLayout, so callers can use
     * layout-specific methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This overload passes no parent, so the root is created detached and without layout params
     * derived from a container.
     */
    @NonNull
    public static ArithAddAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArithAddAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent: inflate then returns the inflated LinearLayout
        // instead of the parent, and bind needs that view for its cast and lookups.
        View root = inflater.inflate(R.layout.arith_add_account_details, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException; attaching here happens after inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArithAddAccountDetailsBinding bind(@NonNull View rootView) {
        // Holds the ID being searched at each step, so that after a miss the code after the block
        // can report which view was absent.
        int id;
        // Each lookup runs only inside the success branch of the one before it, so a single null
        // drops straight out of the block with id unchanged. For example, if etAccNumberRe is
        // absent, the seven lookups before it succeed, the nested ifs are all skipped, and the
        // error names R.id.etAccNumberRe.
        missingId:
        {
            id = R.id.AddText;
            // findChildViewById returns a type inferred from the variable. A view of another class
            // under this ID therefore fails with ClassCastException at this assignment instead of
            // yielding null.
            TextView AddText = ViewBindings.findChildViewById(rootView, id);
            if (AddText != null) {
                id = R.id.LinearLayout;
                // The local is named like the widget class. Later uses in type positions, such as
                // the declaration of linearLayoutActype and the final cast, are still read as the
                // type.
                LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
                if (LinearLayout != null) {
                    id = R.id.claddbnk;
                    LinearLayout claddbnk = ViewBindings.findChildViewById(rootView, id);
                    if (claddbnk != null) {
                        id = R.id.etAccHoldName;
                        EditText etAccHoldName = ViewBindings.findChildViewById(rootView, id);
                        if (etAccHoldName != null) {
                            id = R.id.etAccIfsc;
                            EditText etAccIfsc = ViewBindings.findChildViewById(rootView, id);
                            if (etAccIfsc != null) {
                                id = R.id.etAccName;
                                EditText etAccName = ViewBindings.findChildViewById(rootView, id);
                                if (etAccName != null) {
                                    id = R.id.etAccNumber;
                                    EditText etAccNumber = ViewBindings.findChildViewById(rootView, id);
                                    if (etAccNumber != null) {
                                        id = R.id.etAccNumberRe;
                                        EditText etAccNumberRe = ViewBindings.findChildViewById(rootView, id);
                                        if (etAccNumberRe != null) {
                                            id = R.id.ivBack1;
                                            ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
                                            if (ivBack1 != null) {
                                                id = R.id.linearLayoutActype;
                                                LinearLayout linearLayoutActype = ViewBindings.findChildViewById(rootView, id);
                                                if (linearLayoutActype != null) {
                                                    id = R.id.rbEP;
                                                    RadioButton rbEP = ViewBindings.findChildViewById(rootView, id);
                                                    if (rbEP != null) {
                                                        id = R.id.rbEP2;
                                                        RadioButton rbEP2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (rbEP2 != null) {
                                                            id = R.id.toolbarAcc;
                                                            Toolbar toolbarAcc = ViewBindings.findChildViewById(rootView, id);
                                                            if (toolbarAcc != null) {
                                                                id = R.id.tvAccHolderlabel1;
                                                                MaterialTextView tvAccHolderlabel1 = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvAccHolderlabel1 != null) {
                                                                    id = R.id.tvAccNamelabel;
                                                                    MaterialTextView tvAccNamelabel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvAccNamelabel != null) {
                                                                        id = R.id.tvAccountIfsc;
                                                                        MaterialTextView tvAccountIfsc = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvAccountIfsc != null) {
                                                                            id = R.id.tvAccountNumberLabel;
                                                                            MaterialTextView tvAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvAccountNumberLabel != null) {
                                                                                id = R.id.tvAccountNumberReLabel;
                                                                                MaterialTextView tvAccountNumberReLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvAccountNumberReLabel != null) {
                                                                                    id = R.id.tvAcctypeLabel;
                                                                                    MaterialTextView tvAcctypeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvAcctypeLabel != null) {
                                                                                        id = R.id.tvBankName;
                                                                                        MaterialTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvBankName != null) {
                                                                                            id = R.id.tvCurrentAccount;
                                                                                            TextView tvCurrentAccount = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvCurrentAccount != null) {
                                                                                                id = R.id.tvSavingAcc;
                                                                                                TextView tvSavingAcc = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvSavingAcc != null) {
                                                                                                    id = R.id.tvlanguageName;
                                                                                                    TextView tvlanguageName = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvlanguageName != null) {
                                                                                                        // Reached only after all 23 lookups succeeded. The
                                                                                                        // arguments follow the constructor's parameter
                                                                                                        // order, and the cast throws ClassCastException
                                                                                                        // unless the root is a LinearLayout.
                                                                                                        return new ArithAddAccountDetailsBinding((LinearLayout) rootView,
                                                                                                                AddText, LinearLayout, claddbnk, etAccHoldName,
                                                                                                                etAccIfsc, etAccName, etAccNumber, etAccNumberRe,
                                                                                                                ivBack1, linearLayoutActype, rbEP, rbEP2, toolbarAcc,
                                                                                                                tvAccHolderlabel1, tvAccNamelabel, tvAccountIfsc,
                                                                                                                tvAccountNumberLabel, tvAccountNumberReLabel,
                                                                                                                tvAcctypeLabel, tvBankName, tvCurrentAccount,
                                                                                                                tvSavingAcc, tvlanguageName);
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
        // Turns the leftover integer ID into its resource name so the NullPointerException message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
