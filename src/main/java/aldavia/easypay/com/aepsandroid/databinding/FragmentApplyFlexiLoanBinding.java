/*
 * Wraps the fragment_apply_flexi_loan layout, giving typed access to its next button, three inner
 * ConstraintLayouts, limit texts, income and tenure inputs, a list, a seekbar, note and title
 * texts, and a plain view. inflate builds the tree and passes its root to bind. bind checks
 * thirteen views in the order of the constructor's arguments, then either builds the object or
 * throws, naming the first id it could not find. Every field is final and set once in the private
 * constructor, so later code can use each field without a null check.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentApplyFlexiLoanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Found by id under the root like every other view, so bind does not depend on where it sits in
   * the tree.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final ConstraintLayout constraintLayoutUpiProcess;

  @NonNull
  public final TextView endLimit;

  /**
   * Typed as a plain EditText, while ettenure below is an AppCompatEditText; the layout must
   * declare view classes assignable to these types.
   */
  @NonNull
  public final EditText etMonthlyIncome;

  @NonNull
  public final AppCompatEditText ettenure;

  @NonNull
  public final RecyclerView rvRuler;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView startLimit;

  @NonNull
  public final TextView tvIncomeNote;

  @NonNull
  public final TextView tvMonthlyIncomeTitle;

  /**
   * Typed only as View, so any view class declared with id v1 satisfies bind.
   */
  @NonNull
  public final View v1;

  /**
   * Private; the thirteen views arrive from bind already checked for null.
   */
  private FragmentApplyFlexiLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayoutAll,
      @NonNull ConstraintLayout constraintLayoutUpiProcess, @NonNull TextView endLimit,
      @NonNull EditText etMonthlyIncome, @NonNull AppCompatEditText ettenure,
      @NonNull RecyclerView rvRuler, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView startLimit, @NonNull TextView tvIncomeNote,
      @NonNull TextView tvMonthlyIncomeTitle, @NonNull View v1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayoutAll = constraintLayoutAll;
    this.constraintLayoutUpiProcess = constraintLayoutUpiProcess;
    this.endLimit = endLimit;
    this.etMonthlyIncome = etMonthlyIncome;
    this.ettenure = ettenure;
    this.rvRuler = rvRuler;
    this.seekbar = seekbar;
    this.startLimit = startLimit;
    this.tvIncomeNote = tvIncomeNote;
    this.tvMonthlyIncomeTitle = tvMonthlyIncomeTitle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyFlexiLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes have no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyFlexiLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root rather than the parent; the add
    // is then done by hand, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apply_flexi_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyFlexiLoanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if btnNext and constraintLayout4
      // exist but constraintLayoutAll does not, id holds R.id.constraintLayoutAll and the other
      // ten views are never searched.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAll;
      ConstraintLayout constraintLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAll == null) {
        break missingId;
      }

      id = R.id.constraintLayoutUpiProcess;
      ConstraintLayout constraintLayoutUpiProcess = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutUpiProcess == null) {
        break missingId;
      }

      id = R.id.endLimit;
      TextView endLimit = ViewBindings.findChildViewById(rootView, id);
      if (endLimit == null) {
        break missingId;
      }

      id = R.id.etMonthlyIncome;
      // The generic lookup returns the type of the variable it is assigned to; if the view under
      // this id is not an EditText, the assignment throws ClassCastException.
      EditText etMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (etMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.ettenure;
      AppCompatEditText ettenure = ViewBindings.findChildViewById(rootView, id);
      if (ettenure == null) {
        break missingId;
      }

      id = R.id.rvRuler;
      RecyclerView rvRuler = ViewBindings.findChildViewById(rootView, id);
      if (rvRuler == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.startLimit;
      TextView startLimit = ViewBindings.findChildViewById(rootView, id);
      if (startLimit == null) {
        break missingId;
      }

      id = R.id.tvIncomeNote;
      TextView tvIncomeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeNote == null) {
        break missingId;
      }

      id = R.id.tvMonthlyIncomeTitle;
      TextView tvMonthlyIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncomeTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, only
      // after all thirteen children were found.
      return new FragmentApplyFlexiLoanBinding((ConstraintLayout) rootView, btnNext,
          constraintLayout4, constraintLayoutAll, constraintLayoutUpiProcess, endLimit,
          etMonthlyIncome, ettenure, rvRuler, seekbar, startLimit, tvIncomeNote, tvMonthlyIncomeTitle,
          v1);
    }
    // Reached only through a break; getResourceName turns the stored id into its package:type/name
    // form, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
