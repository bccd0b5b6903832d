/*
 * Gives typed, final-field access to the eleven child views of the mvp_dashboard_card layout under
 * a ConstraintLayout root. These include a RecyclerView, four TextViews, a CardView, nested
 * LinearLayouts and a RelativeLayout. Inflation and binding are split: the inflate overloads
 * produce the view tree, then hand its root to bind, which resolves children one ID at a time and
 * aborts on the first that is absent. The resulting holder stores references only; it does not
 * configure the RecyclerView or set any text, leaving adapters and content to the caller.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MvpDashboardCardBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, typed as ConstraintLayout by the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView imgBottomLeft;

  @NonNull
  public final ImageView imgBottomRight;

  @NonNull
  public final RelativeLayout layParentWallet;

  @NonNull
  public final LinearLayout layPayments;

  @NonNull
  public final LinearLayout layWalletLimit;

  /**
   * Only the view is resolved here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final TextView txtViewWallet;

  @NonNull
  public final TextView txtWalletBalance;

  /**
   * Receives views already proven non-null by bind; it does no checking of its own.
   */
  private MvpDashboardCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card1,
      @NonNull ImageView imgBottomLeft, @NonNull ImageView imgBottomRight,
      @NonNull RelativeLayout layParentWallet, @NonNull LinearLayout layPayments,
      @NonNull LinearLayout layWalletLimit, @NonNull RecyclerView rvPayment,
      @NonNull TextView txtNoData, @NonNull TextView txtViewAll, @NonNull TextView txtViewWallet,
      @NonNull TextView txtWalletBalance) {
    this.rootView = rootView;
    this.card1 = card1;
    this.imgBottomLeft = imgBottomLeft;
    this.imgBottomRight = imgBottomRight;
    this.layParentWallet = layParentWallet;
    this.layPayments = layPayments;
    this.layWalletLimit = layWalletLimit;
    this.rvPayment = rvPayment;
    this.txtNoData = txtNoData;
    this.txtViewAll = txtViewAll;
    this.txtViewWallet = txtViewWallet;
    this.txtWalletBalance = txtWalletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and attach false.
   */
  @NonNull
  public static MvpDashboardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even with a parent, the inflater's own attach flag stays false and addView is called
   * separately. Passing attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static MvpDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mvp_dashboard_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvpDashboardCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each null result breaks out of this block, skipping the constructor call. id is overwritten
    // before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.imgBottomLeft;
      ImageView imgBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLeft == null) {
        break missingId;
      }

      id = R.id.imgBottomRight;
      ImageView imgBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomRight == null) {
        break missingId;
      }

      id = R.id.layParentWallet;
      RelativeLayout layParentWallet = ViewBindings.findChildViewById(rootView, id);
      if (layParentWallet == null) {
        break missingId;
      }

      id = R.id.layPayments;
      LinearLayout layPayments = ViewBindings.findChildViewById(rootView, id);
      if (layPayments == null) {
        break missingId;
      }

      id = R.id.layWalletLimit;
      LinearLayout layWalletLimit = ViewBindings.findChildViewById(rootView, id);
      if (layWalletLimit == null) {
        break missingId;
      }

      id = R.id.rvPayment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.txtViewWallet;
      TextView txtViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWallet == null) {
        break missingId;
      }

      id = R.id.txtWalletBalance;
      TextView txtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBalance == null) {
        break missingId;
      }

      return new MvpDashboardCardBinding((ConstraintLayout) rootView, card1, imgBottomLeft,
          imgBottomRight, layParentWallet, layPayments, layWalletLimit, rvPayment, txtNoData,
          txtViewAll, txtViewWallet, txtWalletBalance);
    }
    // Example: if all views through layWalletLimit resolve but rvPayment does not, id is
    // R.id.rvPayment and the thrown message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
