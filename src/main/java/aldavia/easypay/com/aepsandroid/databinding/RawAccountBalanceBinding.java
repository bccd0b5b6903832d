/*
 * Gives typed access to the views of the raw_account_balance layout: a ConstraintLayout root and
 * four TextViews. Both inflate overloads build the view tree and pass its root to bind, and
 * callers holding an already inflated view can call bind directly. bind looks up every child by id
 * and builds an instance only when all four are found, so the public fields are never null on a
 * returned binding.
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

public final class RawAccountBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUpiID;

  @NonNull
  public final TextView tvUserID;

  @NonNull
  public final TextView tvWalletBalance;

  private RawAccountBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvShare,
      @NonNull TextView tvUpiID, @NonNull TextView tvUserID, @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.tvShare = tvShare;
    this.tvUpiID = tvUpiID;
    this.tvUserID = tvUserID;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from any container, so its layout_
    // attributes are not applied, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies LayoutParams, and attaching is left to
    // addView. So a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.raw_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawAccountBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so that after a break, id names the first missing view.
    // For example, with tvShare found but tv_upiID absent, the block exits holding R.id.tv_upiID.
    missingId: {
      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_upiID;
      TextView tvUpiID = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiID == null) {
        break missingId;
      }

      id = R.id.tv_userID;
      TextView tvUserID = ViewBindings.findChildViewById(rootView, id);
      if (tvUserID == null) {
        break missingId;
      }

      id = R.id.tv_walletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      return new RawAccountBalanceBinding((ConstraintLayout) rootView, tvShare, tvUpiID, tvUserID,
          tvWalletBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
