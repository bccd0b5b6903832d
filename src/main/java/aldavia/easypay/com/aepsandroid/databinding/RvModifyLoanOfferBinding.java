/*
 * Wraps the rv_modify_loan_offer layout, giving direct fields for two image views, a nested
 * RelativeLayout and six text views that pair labels with shown values. The inflate methods create
 * the layout and hand its root to bind, and bind may also be called on a root inflated elsewhere.
 * Every field is filled only after all nine child lookups succeed, so an instance never holds a
 * null view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvModifyLoanOfferBinding implements ViewBinding {
  /**
   * The real root of the layout, returned by getRoot. It is called rootLayout because the public
   * field rootView below refers to a different view: a child whose id is rootView.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivRecommended;

  @NonNull
  public final AppCompatImageView ivSelection;

  /**
   * A child found by the id rootView, not the root itself. Code that wants the outer view must
   * call getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvEmiLabel;

  @NonNull
  public final AppCompatTextView tvInterestRateLabel;

  @NonNull
  public final AppCompatTextView tvShowEmiValue;

  @NonNull
  public final AppCompatTextView tvShowInterestRate;

  @NonNull
  public final AppCompatTextView tvShowTenure;

  @NonNull
  public final AppCompatTextView tvTenureLabel;

  private RvModifyLoanOfferBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView ivRecommended, @NonNull AppCompatImageView ivSelection,
      @NonNull RelativeLayout rootView, @NonNull AppCompatTextView tvEmiLabel,
      @NonNull AppCompatTextView tvInterestRateLabel,
      @NonNull AppCompatTextView tvShowEmiValue,
      @NonNull AppCompatTextView tvShowInterestRate,
      @NonNull AppCompatTextView tvShowTenure,
      @NonNull AppCompatTextView tvTenureLabel) {
    this.rootLayout = rootLayout;
    this.ivRecommended = ivRecommended;
    this.ivSelection = ivSelection;
    this.rootView = rootView;
    this.tvEmiLabel = tvEmiLabel;
    this.tvInterestRateLabel = tvInterestRateLabel;
    this.tvShowEmiValue = tvShowEmiValue;
    this.tvShowInterestRate = tvShowInterestRate;
    this.tvShowTenure = tvShowTenure;
    this.tvTenureLabel = tvTenureLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RvModifyLoanOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvModifyLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated root. The
    // explicit addView then attaches only when asked, and in that case it needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_modify_loan_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvModifyLoanOfferBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return, leaving id on the
    // missing view for the message below.
    missingId: {
      id = R.id.ivRecommended;
      AppCompatImageView ivRecommended = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommended == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      AppCompatImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore is needed because the parameter already uses the name rootView.
      // This is the child with id rootView, searched for beneath that parameter.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvEmiLabel;
      AppCompatTextView tvEmiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiLabel == null) {
        break missingId;
      }

      id = R.id.tvInterestRateLabel;
      AppCompatTextView tvInterestRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRateLabel == null) {
        break missingId;
      }

      id = R.id.tvShowEmiValue;
      AppCompatTextView tvShowEmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEmiValue == null) {
        break missingId;
      }

      id = R.id.tvShowInterestRate;
      AppCompatTextView tvShowInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInterestRate == null) {
        break missingId;
      }

      id = R.id.tvShowTenure;
      AppCompatTextView tvShowTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTenure == null) {
        break missingId;
      }

      id = R.id.tvTenureLabel;
      AppCompatTextView tvTenureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTenureLabel == null) {
        break missingId;
      }

      // The parameter is cast to RelativeLayout to become the stored root. Binding a view whose
      // root is another type therefore throws ClassCastException even when all children were
      // found.
      return new RvModifyLoanOfferBinding((RelativeLayout) rootView, ivRecommended, ivSelection,
          rootView_, tvEmiLabel, tvInterestRateLabel, tvShowEmiValue, tvShowInterestRate, tvShowTenure,
          tvTenureLabel);
    }
    // Reached only through a break. It turns the integer id into its package:type/entry name, so a
    // missing tenure label reports a name ending in id/tvTenureLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
