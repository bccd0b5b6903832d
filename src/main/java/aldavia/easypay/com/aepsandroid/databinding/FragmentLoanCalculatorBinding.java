/*
 * Turns the fragment_loan_calculator layout into an object that holds eleven of its child views:
 * one button, three text views, one edit text, five radio buttons and one guideline, under a
 * ScrollView root. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind looks up each view by id in a fixed order and builds the object only when
 * every lookup succeeds. Otherwise it throws with the resource name of the first id it could not
 * find. The fields are final and set once, so nothing changes after construction.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and bind calls it only after every lookup is non-null, so each public
 * field always holds a real view from the bound hierarchy.
 */
public final class FragmentLoanCalculatorBinding implements ViewBinding {

  @NonNull public final AppCompatButton accept;

  @NonNull public final AppCompatTextView amountPerMonth;

  @NonNull public final Guideline guide4Tenure;

  @NonNull public final AppCompatTextView offeredAmount;

  @NonNull public final RadioButton radio12Month;

  @NonNull public final RadioButton radio24Month;

  @NonNull public final RadioButton radio36Month;

  @NonNull public final RadioButton radio48Month;

  @NonNull public final RadioButton radio60Month;

  @NonNull public final AppCompatTextView rateOfIntrest;

  @NonNull public final AppCompatEditText requiredAmount;

  /**
   * Kept private and exposed only through getRoot; its ScrollView type comes from the cast in
   * bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Only stores references and checks nothing, because bind has already rejected every null before
   * calling it.
   */
  private FragmentLoanCalculatorBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton accept, @NonNull AppCompatTextView amountPerMonth,
      @NonNull Guideline guide4Tenure, @NonNull AppCompatTextView offeredAmount,
      @NonNull RadioButton radio12Month, @NonNull RadioButton radio24Month,
      @NonNull RadioButton radio36Month, @NonNull RadioButton radio48Month,
      @NonNull RadioButton radio60Month, @NonNull AppCompatTextView rateOfIntrest,
      @NonNull AppCompatEditText requiredAmount) {
    this.rootView = rootView;
    this.accept = accept;
    this.amountPerMonth = amountPerMonth;
    this.guide4Tenure = guide4Tenure;
    this.offeredAmount = offeredAmount;
    this.radio12Month = radio12Month;
    this.radio24Month = radio24Month;
    this.radio36Month = radio36Month;
    this.radio48Month = radio48Month;
    this.radio60Month = radio60Month;
    this.rateOfIntrest = rateOfIntrest;
    this.requiredAmount = requiredAmount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the returned view is the
    // layout's own root rather than parent; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_loan_calculator, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanCalculatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accept;
      // findChildViewById returns a generic type, so if the element with this id is not an
      // AppCompatButton, this assignment throws ClassCastException before the null check runs.
      AppCompatButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.amount_per_month;
      AppCompatTextView amountPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (amountPerMonth == null) {
        break missingId;
      }

      id = R.id.guide_4_tenure;
      Guideline guide4Tenure = ViewBindings.findChildViewById(rootView, id);
      if (guide4Tenure == null) {
        break missingId;
      }

      id = R.id.offered_amount;
      AppCompatTextView offeredAmount = ViewBindings.findChildViewById(rootView, id);
      if (offeredAmount == null) {
        break missingId;
      }

      id = R.id.radio_12_month;
      RadioButton radio12Month = ViewBindings.findChildViewById(rootView, id);
      if (radio12Month == null) {
        break missingId;
      }

      id = R.id.radio_24_month;
      RadioButton radio24Month = ViewBindings.findChildViewById(rootView, id);
      if (radio24Month == null) {
        break missingId;
      }

      id = R.id.radio_36_month;
      RadioButton radio36Month = ViewBindings.findChildViewById(rootView, id);
      if (radio36Month == null) {
        break missingId;
      }

      id = R.id.radio_48_month;
      RadioButton radio48Month = ViewBindings.findChildViewById(rootView, id);
      if (radio48Month == null) {
        break missingId;
      }

      id = R.id.radio_60_month;
      RadioButton radio60Month = ViewBindings.findChildViewById(rootView, id);
      if (radio60Month == null) {
        break missingId;
      }

      id = R.id.rate_of_intrest;
      AppCompatTextView rateOfIntrest = ViewBindings.findChildViewById(rootView, id);
      if (rateOfIntrest == null) {
        break missingId;
      }

      id = R.id.required_amount;
      AppCompatEditText requiredAmount = ViewBindings.findChildViewById(rootView, id);
      if (requiredAmount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root itself is not a ScrollView.
      return new FragmentLoanCalculatorBinding((ScrollView) rootView, accept, amountPerMonth,
          guide4Tenure, offeredAmount, radio12Month, radio24Month, radio36Month, radio48Month,
          radio60Month, rateOfIntrest, requiredAmount);
    }
    // id still holds the lookup that failed. For example, if radio_24_month and required_amount
    // are both absent, the block stops at radio_24_month, and the message shows that name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
