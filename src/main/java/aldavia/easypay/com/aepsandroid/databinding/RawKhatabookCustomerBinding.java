/*
 * Wraps a layout whose ConstraintLayout root holds a Switch and five TextViews, each found by a
 * snake_case resource id and exposed through a camelCase field. inflate delegates to bind, which
 * looks the six children up in order. bind builds the instance only when all are found, so every
 * public field is non-null once an instance exists.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawKhatabookCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch switchActiveInactive;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameShort;

  /**
   * The constructor is private, so instances come only from bind, which guarantees all six views
   * were found.
   */
  private RawKhatabookCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch switchActiveInactive, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceType, @NonNull TextView tvMobileNo, @NonNull TextView tvName,
      @NonNull TextView tvNameShort) {
    this.rootView = rootView;
    this.switchActiveInactive = switchActiveInactive;
    this.tvBalance = tvBalance;
    this.tvBalanceType = tvBalanceType;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
    this.tvNameShort = tvNameShort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawKhatabookCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawKhatabookCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The view is inflated without attaching so a given parent's layout params still apply;
    // attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_khatabook_customer, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawKhatabookCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order is switch_active_inactive, tv_balance, tv_balance_type, tv_mobile_no,
    // tv_name, tv_name_short; with tv_balance and tv_name both missing, the exception names only
    // tv_balance.
    missingId: {
      id = R.id.switch_active_inactive;
      Switch switchActiveInactive = ViewBindings.findChildViewById(rootView, id);
      if (switchActiveInactive == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_type;
      TextView tvBalanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceType == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      // tv_name and tv_name_short are separate ids with their own lookups, so a layout containing
      // only one of them still fails.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_short;
      TextView tvNameShort = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShort == null) {
        break missingId;
      }

      return new RawKhatabookCustomerBinding((ConstraintLayout) rootView, switchActiveInactive,
          tvBalance, tvBalanceType, tvMobileNo, tvName, tvNameShort);
    }
    // The name comes from the id held when the block was left, giving the fixed message text
    // followed by the package-qualified entry for the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
