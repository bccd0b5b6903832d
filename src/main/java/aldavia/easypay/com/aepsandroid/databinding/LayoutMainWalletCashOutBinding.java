/*
 * Holds typed references to the child views of R.layout.layout_main_wallet_cash_out. inflate
 * builds that layout and passes the tree to bind, and bind can also wrap a tree that was inflated
 * elsewhere. bind checks each required id in a fixed order, then either returns a binding with
 * every field set or throws naming the first id that was absent. Instances never change after
 * construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances come only from bind through the private constructor, so every public field of an
 * instance a caller holds is non-null.
 */
public final class LayoutMainWalletCashOutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewAddMoneyToMainWallet;

  @NonNull
  public final CardView cardViewCashOutWalletBalance;

  @NonNull
  public final ConstraintLayout constraintLayoutAddMoney;

  @NonNull
  public final ConstraintLayout constraintLayoutCashput;

  /**
   * A Guideline is an invisible ConstraintLayout helper that only positions other views, yet it is
   * still required here: if it is absent, bind fails.
   */
  @NonNull
  public final Guideline guidlineNew;

  @NonNull
  public final ImageView ivAddMoneyToWallet;

  @NonNull
  public final ImageView ivCashout;

  @NonNull
  public final LinearLayout linearAddMoney;

  @NonNull
  public final LinearLayout linearCashout;

  @NonNull
  public final LinearLayout linearLayoutMainWalletBalance;

  /**
   * Typed as the third-party AVLoadingIndicatorView, so the layout must use that class for this id
   * or the lookup's cast fails.
   */
  @NonNull
  public final AVLoadingIndicatorView mainProgressWallet;

  @NonNull
  public final TextView tvBankNameCashout;

  @NonNull
  public final TextView tvMainWalletBalance;

  @NonNull
  public final TextView tvMainWalletBalanceLabel;

  /**
   * Only stores the references; bind has already rejected any missing view before calling it.
   */
  private LayoutMainWalletCashOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewAddMoneyToMainWallet, @NonNull CardView cardViewCashOutWalletBalance,
      @NonNull ConstraintLayout constraintLayoutAddMoney,
      @NonNull ConstraintLayout constraintLayoutCashput, @NonNull Guideline guidlineNew,
      @NonNull ImageView ivAddMoneyToWallet, @NonNull ImageView ivCashout,
      @NonNull LinearLayout linearAddMoney, @NonNull LinearLayout linearCashout,
      @NonNull LinearLayout linearLayoutMainWalletBalance,
      @NonNull AVLoadingIndicatorView mainProgressWallet, @NonNull TextView tvBankNameCashout,
      @NonNull TextView tvMainWalletBalance, @NonNull TextView tvMainWalletBalanceLabel) {
    this.rootView = rootView;
    this.cardViewAddMoneyToMainWallet = cardViewAddMoneyToMainWallet;
    this.cardViewCashOutWalletBalance = cardViewCashOutWalletBalance;
    this.constraintLayoutAddMoney = constraintLayoutAddMoney;
    this.constraintLayoutCashput = constraintLayoutCashput;
    this.guidlineNew = guidlineNew;
    this.ivAddMoneyToWallet = ivAddMoneyToWallet;
    this.ivCashout = ivCashout;
    this.linearAddMoney = linearAddMoney;
    this.linearCashout = linearCashout;
    this.linearLayoutMainWalletBalance = linearLayoutMainWalletBalance;
    this.mainProgressWallet = mainProgressWallet;
    this.tvBankNameCashout = tvBankNameCashout;
    this.tvMainWalletBalance = tvMainWalletBalance;
    this.tvMainWalletBalanceLabel = tvMainWalletBalanceLabel;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutMainWalletCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainWalletCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment is done separately with addView, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_wallet_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root was attached, so a missing id throws with the root already
    // inside parent.
    return bind(root);
  }

  /**
   * Inflates nothing and accepts any tree whose root is a ConstraintLayout containing every
   * required id.
   */
  @NonNull
  public static LayoutMainWalletCashOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Each failed check breaks out with id holding the id that failed. A full pass returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      // Because the order is fixed, only the first missing id in this sequence is reported. For
      // example, if both guidlineNew and ivCashout are absent, the message names guidlineNew.
      id = R.id.cardViewAddMoneyToMainWallet;
      // A view that has this id but a different class throws a ClassCastException here instead of
      // yielding null.
      CardView cardViewAddMoneyToMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddMoneyToMainWallet == null) {
        break missingId;
      }

      id = R.id.cardViewCashOutWalletBalance;
      CardView cardViewCashOutWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCashOutWalletBalance == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAddMoney;
      ConstraintLayout constraintLayoutAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAddMoney == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCashput;
      ConstraintLayout constraintLayoutCashput = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCashput == null) {
        break missingId;
      }

      id = R.id.guidlineNew;
      Guideline guidlineNew = ViewBindings.findChildViewById(rootView, id);
      if (guidlineNew == null) {
        break missingId;
      }

      id = R.id.ivAddMoneyToWallet;
      ImageView ivAddMoneyToWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMoneyToWallet == null) {
        break missingId;
      }

      id = R.id.ivCashout;
      ImageView ivCashout = ViewBindings.findChildViewById(rootView, id);
      if (ivCashout == null) {
        break missingId;
      }

      id = R.id.linearAddMoney;
      LinearLayout linearAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (linearAddMoney == null) {
        break missingId;
      }

      id = R.id.linearCashout;
      LinearLayout linearCashout = ViewBindings.findChildViewById(rootView, id);
      if (linearCashout == null) {
        break missingId;
      }

      id = R.id.linearLayoutMainWalletBalance;
      LinearLayout linearLayoutMainWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMainWalletBalance == null) {
        break missingId;
      }

      id = R.id.mainProgressWallet;
      AVLoadingIndicatorView mainProgressWallet = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressWallet == null) {
        break missingId;
      }

      id = R.id.tvBankNameCashout;
      TextView tvBankNameCashout = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameCashout == null) {
        break missingId;
      }

      id = R.id.tvMainWalletBalance;
      TextView tvMainWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMainWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvMainWalletBalanceLabel;
      TextView tvMainWalletBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMainWalletBalanceLabel == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout and throws a ClassCastException
      // otherwise.
      return new LayoutMainWalletCashOutBinding((ConstraintLayout) rootView,
          cardViewAddMoneyToMainWallet, cardViewCashOutWalletBalance, constraintLayoutAddMoney,
          constraintLayoutCashput, guidlineNew, ivAddMoneyToWallet, ivCashout, linearAddMoney,
          linearCashout, linearLayoutMainWalletBalance, mainProgressWallet, tvBankNameCashout,
          tvMainWalletBalance, tvMainWalletBalanceLabel);
    }
    // getResourceName turns the failed numeric id into its full name, of the form
    // package:id/ivCashout when ivCashout was the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view stops binding here, so no caller ever gets a binding that is only
    // partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
