/*
 * Wraps a layout whose ConstraintLayout root holds an ImageView and seven TextViews, among them
 * paired amount and label views for opening and closing values. inflate delegates to bind, which
 * resolves the eight children by snake_case id in a fixed order. bind constructs the instance only
 * after every lookup succeeds. Callers then reach the views through the public final fields, with
 * getRoot giving the container itself.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawKhatabookCustomerWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClosingAmount;

  @NonNull
  public final TextView tvClosingAmountLbl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOpeningAmount;

  @NonNull
  public final TextView tvOpeningAmountLbl;

  @NonNull
  public final TextView tvRemark;

  /**
   * The constructor is private, so an instance exists only after bind has found all eight views,
   * and no field is ever null.
   */
  private RawKhatabookCustomerWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBill, @NonNull TextView tvAmount, @NonNull TextView tvClosingAmount,
      @NonNull TextView tvClosingAmountLbl, @NonNull TextView tvDate,
      @NonNull TextView tvOpeningAmount, @NonNull TextView tvOpeningAmountLbl,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivBill = ivBill;
    this.tvAmount = tvAmount;
    this.tvClosingAmount = tvClosingAmount;
    this.tvClosingAmountLbl = tvClosingAmountLbl;
    this.tvDate = tvDate;
    this.tvOpeningAmount = tvOpeningAmount;
    this.tvOpeningAmountLbl = tvOpeningAmountLbl;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawKhatabookCustomerWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until something later gives it
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawKhatabookCustomerWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout is inflated detached and attached by hand, so parent supplies layout params in
    // both cases; attachToRoot true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.raw_khatabook_customer_wallet, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawKhatabookCustomerWalletBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The eight lookups run in the order iv_bill, tv_amount, tv_closing_amount,
    // tv_closing_amount_lbl, tv_date, tv_opening_amount, tv_opening_amount_lbl, tv_remark; id
    // tracks the current one, so the message names the first absent view.
    missingId: {
      id = R.id.iv_bill;
      ImageView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // tv_closing_amount and tv_closing_amount_lbl are distinct ids checked separately, so having
      // only one of the pair still fails.
      id = R.id.tv_closing_amount;
      TextView tvClosingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingAmount == null) {
        break missingId;
      }

      id = R.id.tv_closing_amount_lbl;
      TextView tvClosingAmountLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingAmountLbl == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_opening_amount;
      TextView tvOpeningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningAmount == null) {
        break missingId;
      }

      id = R.id.tv_opening_amount_lbl;
      TextView tvOpeningAmountLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningAmountLbl == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, so a wrong root type raises
      // ClassCastException only once every child is present.
      return new RawKhatabookCustomerWalletBinding((ConstraintLayout) rootView, ivBill, tvAmount,
          tvClosingAmount, tvClosingAmountLbl, tvDate, tvOpeningAmount, tvOpeningAmountLbl,
          tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
