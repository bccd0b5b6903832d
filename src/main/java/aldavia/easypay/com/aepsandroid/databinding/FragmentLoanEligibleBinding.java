/*
 * Binds the fragment_loan_eligible layout, whose root is a LinearLayout, to its one text view.
 * inflate creates the root and calls bind. bind checks the single id and either builds the binding
 * or throws with that id's resource name.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoanEligibleBinding implements ViewBinding {

  @NonNull
  public final AppCompatTextView eligibleAmount;

  /**
   * Returned by getRoot as the LinearLayout that bind cast the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  private FragmentLoanEligibleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView eligibleAmount) {
    this.rootView = rootView;
    this.eligibleAmount = eligibleAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the optional attach below does that separately.
    View root = inflater.inflate(R.layout.fragment_loan_eligible, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanEligibleBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block; the check throws directly.
    int id = R.id.eligible_amount;
    AppCompatTextView eligibleAmount = ViewBindings.findChildViewById(rootView, id);
    if (eligibleAmount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout, even though the text view was
    // found.
    return new FragmentLoanEligibleBinding((LinearLayout) rootView, eligibleAmount);
  }
}
