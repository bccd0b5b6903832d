/*
 * Binds the fragment_loan_details layout, rooted in a ConstraintLayout, to five child views: an
 * image button, three text views and a guideline. inflate creates the root and passes it to bind.
 * bind checks the ids one by one, in field order. It constructs the binding only when none is
 * missing, and otherwise throws with the name of the first missing id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoanDetailsBinding implements ViewBinding {

  @NonNull
  public final AppCompatImageButton cross;

  @NonNull
  public final AppCompatTextView emiDate;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatTextView rate;

  @NonNull
  public final AppCompatTextView sanctionAmount;

  /**
   * Exposed through getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the five views and the root; bind, its sole caller, has already rejected any null.
   */
  private FragmentLoanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton cross, @NonNull AppCompatTextView emiDate,
      @NonNull Guideline guide, @NonNull AppCompatTextView rate,
      @NonNull AppCompatTextView sanctionAmount) {
    this.rootView = rootView;
    this.cross = cross;
    this.emiDate = emiDate;
    this.guide = guide;
    this.rate = rate;
    this.sanctionAmount = sanctionAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent while
    // leaving it unattached.
    View root = inflater.inflate(R.layout.fragment_loan_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cross;
      AppCompatImageButton cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.emi_date;
      AppCompatTextView emiDate = ViewBindings.findChildViewById(rootView, id);
      if (emiDate == null) {
        break missingId;
      }

      id = R.id.guide;
      // Guideline is a View subclass, so it is found by id like the other children.
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.rate;
      AppCompatTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.sanction_amount;
      AppCompatTextView sanctionAmount = ViewBindings.findChildViewById(rootView, id);
      if (sanctionAmount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups have passed.
      return new FragmentLoanDetailsBinding((ConstraintLayout) rootView, cross, emiDate, guide,
          rate, sanctionAmount);
    }
    // If emi_date is missing, only the cross lookup has passed and id still holds emi_date, so
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
