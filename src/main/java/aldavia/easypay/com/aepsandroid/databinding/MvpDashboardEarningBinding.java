/*
 * Holds typed references to the nine child views of the mvp_dashboard_earning layout beneath a
 * ConstraintLayout root, among them an extra ImageView named imgRefresh and two TextViews. The
 * inflate overloads build the tree and pass it to bind. bind checks each ID in turn and stops at
 * the first miss with a NullPointerException naming that resource. Views are only looked up, never
 * altered, so listeners and text are set by whoever holds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MvpDashboardEarningBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot with the ConstraintLayout type the cast in bind establishes.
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
  public final ImageView imgRefresh;

  @NonNull
  public final RelativeLayout layParentWallet;

  @NonNull
  public final LinearLayout layPaymentsEarning;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final TextView txtEarningDateTime;

  @NonNull
  public final TextView txtTotalEarning;

  /**
   * Stores each argument unchanged. Callers outside this class cannot construct one, so every
   * instance comes out of bind.
   */
  private MvpDashboardEarningBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card1,
      @NonNull ImageView imgBottomLeft, @NonNull ImageView imgBottomRight,
      @NonNull ImageView imgRefresh, @NonNull RelativeLayout layParentWallet,
      @NonNull LinearLayout layPaymentsEarning, @NonNull LinearLayout layWallet,
      @NonNull TextView txtEarningDateTime, @NonNull TextView txtTotalEarning) {
    this.rootView = rootView;
    this.card1 = card1;
    this.imgBottomLeft = imgBottomLeft;
    this.imgBottomRight = imgBottomRight;
    this.imgRefresh = imgRefresh;
    this.layParentWallet = layParentWallet;
    this.layPaymentsEarning = layPaymentsEarning;
    this.layWallet = layWallet;
    this.txtEarningDateTime = txtEarningDateTime;
    this.txtTotalEarning = txtTotalEarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and not attached, so the root's XML layout params are ignored
   * until the caller adds it somewhere.
   */
  @NonNull
  public static MvpDashboardEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvpDashboardEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach even when parent is set. That lets parent supply
    // LayoutParams while attachment is decided by the next step.
    View root = inflater.inflate(R.layout.mvp_dashboard_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvpDashboardEarningBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Breaking out of this labelled block leads past the return to the message build, with id
    // still holding the last ID tried.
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

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.layParentWallet;
      RelativeLayout layParentWallet = ViewBindings.findChildViewById(rootView, id);
      if (layParentWallet == null) {
        break missingId;
      }

      id = R.id.layPaymentsEarning;
      LinearLayout layPaymentsEarning = ViewBindings.findChildViewById(rootView, id);
      if (layPaymentsEarning == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.txtEarningDateTime;
      TextView txtEarningDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEarningDateTime == null) {
        break missingId;
      }

      id = R.id.txtTotalEarning;
      TextView txtTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEarning == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new MvpDashboardEarningBinding((ConstraintLayout) rootView, card1, imgBottomLeft,
          imgBottomRight, imgRefresh, layParentWallet, layPaymentsEarning, layWallet,
          txtEarningDateTime, txtTotalEarning);
    }
    // Example: card1 through imgBottomRight present but imgRefresh absent gives id =
    // R.id.imgRefresh, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
