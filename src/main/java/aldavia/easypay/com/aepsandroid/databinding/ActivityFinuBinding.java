/*
 * Binds the activity_finu layout, rooted at a ConstraintLayout, to typed final fields for its
 * toolbar, heading, two radio buttons inside a radio group, two text labels and a button. Both
 * inflate overloads build the tree and pass the root to bind. bind finds each of the 10 child
 * views by id before it calls the private constructor, so a returned binding never holds a null
 * field. A missing id makes bind throw with that id's resource name.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFinuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton SelectLoanOfferBtnAggAcc;

  @NonNull
  public final ImageView ivHomeBackFinu;

  @NonNull
  public final LinearLayout lyHeading;

  @NonNull
  public final Toolbar ondctoolbarbankDetlSelect;

  @NonNull
  public final RadioGroup radioGroupBanks;

  @NonNull
  public final RadioButton rbFinvu;

  @NonNull
  public final RadioButton rbOneMoney;

  @NonNull
  public final AppCompatTextView tvChoosebankAccount;

  @NonNull
  public final AppCompatTextView tvSelectbankAccount;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this, with every argument already found, so the argument order in bind must
   * match this parameter list.
   */
  private ActivityFinuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton SelectLoanOfferBtnAggAcc, @NonNull ImageView ivHomeBackFinu,
      @NonNull LinearLayout lyHeading, @NonNull Toolbar ondctoolbarbankDetlSelect,
      @NonNull RadioGroup radioGroupBanks, @NonNull RadioButton rbFinvu,
      @NonNull RadioButton rbOneMoney, @NonNull AppCompatTextView tvChoosebankAccount,
      @NonNull AppCompatTextView tvSelectbankAccount, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.SelectLoanOfferBtnAggAcc = SelectLoanOfferBtnAggAcc;
    this.ivHomeBackFinu = ivHomeBackFinu;
    this.lyHeading = lyHeading;
    this.ondctoolbarbankDetlSelect = ondctoolbarbankDetlSelect;
    this.radioGroupBanks = radioGroupBanks;
    this.rbFinvu = rbFinvu;
    this.rbOneMoney = rbOneMoney;
    this.tvChoosebankAccount = tvChoosebankAccount;
    this.tvSelectbankAccount = tvSelectbankAccount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for layout params but keeps attach false, so the returned view
    // is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_finu, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinuBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first one missing, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only one id is reported; if this button and rbFinvu are
      // both absent, the error names the button.
      id = R.id.SelectLoanOfferBtnAggAcc;
      AppCompatButton SelectLoanOfferBtnAggAcc = ViewBindings.findChildViewById(rootView, id);
      if (SelectLoanOfferBtnAggAcc == null) {
        break missingId;
      }

      id = R.id.ivHomeBackFinu;
      ImageView ivHomeBackFinu = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBackFinu == null) {
        break missingId;
      }

      // The resource id is ly_heading while the field is lyHeading, so a search for either
      // spelling is needed to find all uses of this view.
      id = R.id.ly_heading;
      LinearLayout lyHeading = ViewBindings.findChildViewById(rootView, id);
      if (lyHeading == null) {
        break missingId;
      }

      id = R.id.ondctoolbarbankDetlSelect;
      Toolbar ondctoolbarbankDetlSelect = ViewBindings.findChildViewById(rootView, id);
      if (ondctoolbarbankDetlSelect == null) {
        break missingId;
      }

      id = R.id.radioGroupBanks;
      RadioGroup radioGroupBanks = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBanks == null) {
        break missingId;
      }

      id = R.id.rbFinvu;
      RadioButton rbFinvu = ViewBindings.findChildViewById(rootView, id);
      if (rbFinvu == null) {
        break missingId;
      }

      id = R.id.rbOneMoney;
      RadioButton rbOneMoney = ViewBindings.findChildViewById(rootView, id);
      if (rbOneMoney == null) {
        break missingId;
      }

      id = R.id.tvChoosebankAccount;
      AppCompatTextView tvChoosebankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosebankAccount == null) {
        break missingId;
      }

      id = R.id.tvSelectbankAccount;
      AppCompatTextView tvSelectbankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectbankAccount == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all 10 views were found; the root passed to bind must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFinuBinding((ConstraintLayout) rootView, SelectLoanOfferBtnAggAcc,
          ivHomeBackFinu, lyHeading, ondctoolbarbankDetlSelect, radioGroupBanks, rbFinvu,
          rbOneMoney, tvChoosebankAccount, tvSelectbankAccount, tvToolbarTitle);
    }
    // Uses the id of the lookup that failed to build a package:type/name string, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
