/*
 * Binds the toolbar_pay_u layout to nine public final fields. The layout is a ConstraintLayout
 * root with a back image, a help image, a title, a wallet balance area and a top-up card. inflate
 * builds the view tree from the layout and passes it to bind; bind can also wrap a tree inflated
 * by other means. Lookups run in the fixed order of the fields, and the first id not found stops
 * binding with a NullPointerException naming it, so a partly filled holder is never returned.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarPayUBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout and bind casts to this type, so changing the layout's top
   * element means changing this field, getRoot and the cast together.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTopUp;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final TextView lWalletBalance;

  /**
   * layBalance is a nested ConstraintLayout found by id among the root's children. It is a
   * different view from rootView.
   */
  @NonNull
  public final ConstraintLayout layBalance;

  @NonNull
  public final LinearLayout layToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView txtWalletBalance;

  private ToolbarPayUBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardTopUp,
      @NonNull ImageView ivHelp, @NonNull ImageView ivHomeBack, @NonNull TextView lWalletBalance,
      @NonNull ConstraintLayout layBalance, @NonNull LinearLayout layToolbar,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTopUp,
      @NonNull TextView txtWalletBalance) {
    this.rootView = rootView;
    this.cardTopUp = cardTopUp;
    this.ivHelp = ivHelp;
    this.ivHomeBack = ivHomeBack;
    this.lWalletBalance = lWalletBalance;
    this.layBalance = layBalance;
    this.layToolbar = layToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTopUp = tvTopUp;
    this.txtWalletBalance = txtWalletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPayUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters, with attach set to false. The explicit
   * addView attaches the view when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ToolbarPayUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_pay_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPayUBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All nine lookups share one exit: a null breaks out of this block and skips every later
    // lookup.
    missingId: {
      id = R.id.cardTopUp;
      CardView cardTopUp = ViewBindings.findChildViewById(rootView, id);
      if (cardTopUp == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.lWalletBalance;
      TextView lWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (lWalletBalance == null) {
        break missingId;
      }

      id = R.id.layBalance;
      ConstraintLayout layBalance = ViewBindings.findChildViewById(rootView, id);
      if (layBalance == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      LinearLayout layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      id = R.id.txtWalletBalance;
      TextView txtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBalance == null) {
        break missingId;
      }

      return new ToolbarPayUBinding((ConstraintLayout) rootView, cardTopUp, ivHelp, ivHomeBack,
          lWalletBalance, layBalance, layToolbar, tvToolbarTitle, tvTopUp, txtWalletBalance);
    }
    // Example: with cardTopUp, ivHelp and ivHomeBack present but lWalletBalance absent, the fourth
    // lookup breaks out while id is R.id.lWalletBalance, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
