/*
 * Binds the views of the activity_bank_loan_disburse layout to final fields in one pass. Either
 * inflate method inflates the layout and then calls bind. bind finds each of the fourteen required
 * children by id in a fixed order and builds the object only if none is missing; otherwise it
 * throws, naming the first missing id. getRoot hands back the top ConstraintLayout for the caller
 * to display.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is a child found by bind and stays non-null for the life of the object.
 */
public final class ActivityBankLoanDisburseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnGetUpdatedCalculation;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final EditText etLoanAmount;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final Spinner spinnerTenure;

  @NonNull
  public final AppCompatTextView tvDisburseAmount;

  @NonNull
  public final AppCompatTextView tvEmiPerMonth;

  @NonNull
  public final AppCompatTextView tvInterestRate;

  @NonNull
  public final AppCompatTextView tvSanctionAmount;

  @NonNull
  public final AppCompatTextView tvTenure;

  @NonNull
  public final AppCompatTextView tvTotalCharge;

  /**
   * Private so that only bind creates instances, after confirming every argument is non-null.
   */
  private ActivityBankLoanDisburseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnGetUpdatedCalculation,
      @NonNull LinearLayout detailLayout, @NonNull AppCompatImageView download,
      @NonNull EditText etLoanAmount, @NonNull NestedScrollView nv, @NonNull AppCompatImageView share,
      @NonNull Spinner spinnerTenure, @NonNull AppCompatTextView tvDisburseAmount,
      @NonNull AppCompatTextView tvEmiPerMonth, @NonNull AppCompatTextView tvInterestRate,
      @NonNull AppCompatTextView tvSanctionAmount, @NonNull AppCompatTextView tvTenure,
      @NonNull AppCompatTextView tvTotalCharge) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnGetUpdatedCalculation = btnGetUpdatedCalculation;
    this.detailLayout = detailLayout;
    this.download = download;
    this.etLoanAmount = etLoanAmount;
    this.nv = nv;
    this.share = share;
    this.spinnerTenure = spinnerTenure;
    this.tvDisburseAmount = tvDisburseAmount;
    this.tvEmiPerMonth = tvEmiPerMonth;
    this.tvInterestRate = tvInterestRate;
    this.tvSanctionAmount = tvSanctionAmount;
    this.tvTenure = tvTenure;
    this.tvTotalCharge = tvTotalCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params, and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static ActivityBankLoanDisburseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankLoanDisburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind requires; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_bank_loan_disburse, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBankLoanDisburseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each search keeps the failing id available after the break; e.g. if only
      // btnContinue is found, id is R.id.btnGetUpdatedCalculation when the block is left.
      id = R.id.btnContinue;
      // The found view is cast to the declared type, so a view of another class with this id
      // throws ClassCastException instead of yielding null.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGetUpdatedCalculation;
      AppCompatButton btnGetUpdatedCalculation = ViewBindings.findChildViewById(rootView, id);
      if (btnGetUpdatedCalculation == null) {
        break missingId;
      }

      // The resource id detail_layout maps to the camelCase field detailLayout.
      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.etLoanAmount;
      EditText etLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmount == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.spinnerTenure;
      Spinner spinnerTenure = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTenure == null) {
        break missingId;
      }

      id = R.id.tvDisburseAmount;
      AppCompatTextView tvDisburseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisburseAmount == null) {
        break missingId;
      }

      id = R.id.tvEmiPerMonth;
      AppCompatTextView tvEmiPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiPerMonth == null) {
        break missingId;
      }

      id = R.id.tvInterestRate;
      AppCompatTextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvSanctionAmount;
      AppCompatTextView tvSanctionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSanctionAmount == null) {
        break missingId;
      }

      id = R.id.tvTenure;
      AppCompatTextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      id = R.id.tvTotalCharge;
      AppCompatTextView tvTotalCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCharge == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new ActivityBankLoanDisburseBinding((ConstraintLayout) rootView, btnContinue,
          btnGetUpdatedCalculation, detailLayout, download, etLoanAmount, nv, share, spinnerTenure,
          tvDisburseAmount, tvEmiPerMonth, tvInterestRate, tvSanctionAmount, tvTenure,
          tvTotalCharge);
    }
    // getResourceName gives the full package:type/entry name of the failing view, e.g. ending in
    // id/btnGetUpdatedCalculation for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound object is returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
