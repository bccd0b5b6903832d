/*
 * Binds the layout_recharge layout: a ConstraintLayout root with five TextViews for contact name,
 * contact number, balance, balance type and a short name. bind looks the five text views up in a
 * fixed order and stops at the first absent one. The root itself is exposed twice. inflate builds
 * the tree, optionally attaches it and then delegates to bind.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  /**
   * Same object as rootView and getRoot(), exposed a second time. It is taken from the root, not
   * looked up as a child.
   */
  @NonNull
  public final ConstraintLayout layoutRechargeID;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvNameShort;

  private LayoutRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactName, @NonNull TextView contactNumber,
      @NonNull ConstraintLayout layoutRechargeID, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceType, @NonNull TextView tvNameShort) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.layoutRechargeID = layoutRechargeID;
    this.tvBalance = tvBalance;
    this.tvBalanceType = tvBalanceType;
    this.tvNameShort = tvNameShort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, so bind always gets the
    // inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is contact_name, contact_number, tv_balance, tv_balance_type, tv_name_short.
      // With tv_balance and tv_name_short both absent, id still holds tv_balance at the break, so
      // tv_balance is reported.
      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup. This cast comes after the two contact lookups
      // and before the rest, so a root that is not a ConstraintLayout throws ClassCastException
      // even when tv_balance is missing.
      ConstraintLayout layoutRechargeID = (ConstraintLayout) rootView;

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

      id = R.id.tv_name_short;
      TextView tvNameShort = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShort == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutRechargeID.
      return new LayoutRechargeBinding((ConstraintLayout) rootView, contactName, contactNumber,
          layoutRechargeID, tvBalance, tvBalanceType, tvNameShort);
    }
    // Names the first missing ID in full, for example
    // aldavia.easypay.com.aepsandroid:id/tv_balance_type.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
