/*
 * Holds typed references to the views of the ondc_rv_modify_loan_offer layout: a selection image
 * plus label and value texts for EMI, interest rate and tenure. Both inflate overloads end in
 * bind, which looks up each child by ID, and the private constructor only stores what bind found.
 * The binding keeps two RelativeLayout references: the inflated root, which getRoot returns, and a
 * nested view whose ID is rootView, exposed as the public field rootView.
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

public final class OndcRvModifyLoanOfferBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; not the same view as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatImageView ivSelection;

  /**
   * A descendant found by R.id.rootView, held apart from the root kept in rootView_.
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

  private OndcRvModifyLoanOfferBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatImageView ivSelection, @NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvEmiLabel, @NonNull AppCompatTextView tvInterestRateLabel,
      @NonNull AppCompatTextView tvShowEmiValue, @NonNull AppCompatTextView tvShowInterestRate,
      @NonNull AppCompatTextView tvShowTenure, @NonNull AppCompatTextView tvTenureLabel) {
    this.rootView_ = rootView_;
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
    return rootView_;
  }

  @NonNull
  public static OndcRvModifyLoanOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndcRvModifyLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ondc_rv_modify_loan_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndcRvModifyLoanOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id naming the first missing view in lookup order, and the code after the block reports it.
    missingId: {
      id = R.id.ivSelection;
      AppCompatImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      // The local rootView_ is the child with ID rootView, while the parameter rootView is the
      // root. The constructor stores them the other way round: root into rootView_, child into
      // rootView.
      id = R.id.rootView;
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

      // The root is cast to RelativeLayout, so bind throws ClassCastException for a root of
      // another type.
      return new OndcRvModifyLoanOfferBinding((RelativeLayout) rootView, ivSelection,
          (RelativeLayout) rootView_, tvEmiLabel, tvInterestRateLabel, tvShowEmiValue,
          tvShowInterestRate, tvShowTenure, tvTenureLabel);
    }
    // For example, a layout lacking only tvTenureLabel passes the seven earlier lookups and fails
    // here, and the message gives that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
