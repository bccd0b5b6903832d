/*
 * Holds typed references to the views of the fragment_main_balance layout: loading indicators,
 * balance text and icon views, the cards that group them, a wallet label and balance, and a nested
 * binding for an included wallet layout. inflate builds the tree and passes its root to bind. bind
 * looks up each view in a fixed order and builds the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id. The included layout is the only
 * view not stored as itself: bind wraps it with LayoutMainWalletCashOutBinding.bind, so callers
 * reach its children through inclWallet1.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentMainBalanceBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind casts the given view to CoordinatorLayout,
   * so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aepsFinoProgress;

  @NonNull
  public final AVLoadingIndicatorView aepsProgress;

  @NonNull
  public final AVLoadingIndicatorView aepsProgressICICI;

  @NonNull
  public final AVLoadingIndicatorView atmProgress;

  @NonNull
  public final ImageView btnLoadWallet;

  @NonNull
  public final CardView cardATM;

  @NonNull
  public final CardView cardAepsICICI;

  @NonNull
  public final CardView cardAepsInfo;

  @NonNull
  public final CardView cardCommission;

  @NonNull
  public final CardView cardFinoAepsInfo;

  /**
   * A nested binding built from the view found under R.id.inclWallet1, not that View itself.
   */
  @NonNull
  public final LayoutMainWalletCashOutBinding inclWallet1;

  @NonNull
  public final ImageView ivATMBal;

  @NonNull
  public final ImageView ivAepsBal;

  @NonNull
  public final ImageView ivAepsICICIBal;

  @NonNull
  public final ImageView ivFinoAepsBal;

  @NonNull
  public final TextView tvATMBalance;

  @NonNull
  public final TextView tvAepsBalance;

  @NonNull
  public final TextView tvAepsBalanceICICI;

  @NonNull
  public final TextView tvAepsFinoBalance;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvWalletLabel;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private, so the only source of instances is bind, after every lookup has succeeded. The
   * argument order in bind must match this parameter list. Many parameters share a type, so
   * swapping two TextViews or two CardViews would still compile but would put views in the wrong
   * fields.
   */
  private FragmentMainBalanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AVLoadingIndicatorView aepsFinoProgress,
      @NonNull AVLoadingIndicatorView aepsProgress,
      @NonNull AVLoadingIndicatorView aepsProgressICICI,
      @NonNull AVLoadingIndicatorView atmProgress, @NonNull ImageView btnLoadWallet,
      @NonNull CardView cardATM, @NonNull CardView cardAepsICICI, @NonNull CardView cardAepsInfo,
      @NonNull CardView cardCommission, @NonNull CardView cardFinoAepsInfo,
      @NonNull LayoutMainWalletCashOutBinding inclWallet1, @NonNull ImageView ivATMBal,
      @NonNull ImageView ivAepsBal, @NonNull ImageView ivAepsICICIBal,
      @NonNull ImageView ivFinoAepsBal, @NonNull TextView tvATMBalance,
      @NonNull TextView tvAepsBalance, @NonNull TextView tvAepsBalanceICICI,
      @NonNull TextView tvAepsFinoBalance, @NonNull TextView tvCommission,
      @NonNull TextView tvWalletLabel, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.aepsFinoProgress = aepsFinoProgress;
    this.aepsProgress = aepsProgress;
    this.aepsProgressICICI = aepsProgressICICI;
    this.atmProgress = atmProgress;
    this.btnLoadWallet = btnLoadWallet;
    this.cardATM = cardATM;
    this.cardAepsICICI = cardAepsICICI;
    this.cardAepsInfo = cardAepsInfo;
    this.cardCommission = cardCommission;
    this.cardFinoAepsInfo = cardFinoAepsInfo;
    this.inclWallet1 = inclWallet1;
    this.ivATMBal = ivATMBal;
    this.ivAepsBal = ivAepsBal;
    this.ivAepsICICIBal = ivAepsICICIBal;
    this.ivFinoAepsBal = ivFinoAepsBal;
    this.tvATMBalance = tvATMBalance;
    this.tvAepsBalance = tvAepsBalance;
    this.tvAepsBalanceICICI = tvAepsBalanceICICI;
    this.tvAepsFinoBalance = tvAepsFinoBalance;
    this.tvCommission = tvCommission;
    this.tvWalletLabel = tvWalletLabel;
    this.walletBalance = walletBalance;
  }

  /**
   * Returns the CoordinatorLayout passed to bind, the view callers attach or display.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container, so the root is left detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentMainBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater resolves the root's layout params for that container. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMainBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_balance, parent, false);
    // The inflater was told not to attach, so root is the layout's own CoordinatorLayout rather
    // than parent; attaching happens here instead, and bind still receives the right tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order of the fields, so when several views are absent only the first is
   * reported. For example, aepsFinoProgress would be reported before walletBalance.
   */
  @NonNull
  public static FragmentMainBalanceBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view id that was not found.
    int id;
    // Each failed lookup breaks out with id left at the id just tried; only when every lookup
    // succeeds does control reach the return inside the block.
    missingId: {
      id = R.id.aepsFinoProgress;
      AVLoadingIndicatorView aepsFinoProgress = ViewBindings.findChildViewById(rootView, id);
      if (aepsFinoProgress == null) {
        break missingId;
      }

      id = R.id.aepsProgress;
      AVLoadingIndicatorView aepsProgress = ViewBindings.findChildViewById(rootView, id);
      if (aepsProgress == null) {
        break missingId;
      }

      id = R.id.aepsProgressICICI;
      AVLoadingIndicatorView aepsProgressICICI = ViewBindings.findChildViewById(rootView, id);
      if (aepsProgressICICI == null) {
        break missingId;
      }

      id = R.id.atmProgress;
      AVLoadingIndicatorView atmProgress = ViewBindings.findChildViewById(rootView, id);
      if (atmProgress == null) {
        break missingId;
      }

      id = R.id.btnLoadWallet;
      ImageView btnLoadWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadWallet == null) {
        break missingId;
      }

      id = R.id.cardATM;
      CardView cardATM = ViewBindings.findChildViewById(rootView, id);
      if (cardATM == null) {
        break missingId;
      }

      id = R.id.cardAepsICICI;
      CardView cardAepsICICI = ViewBindings.findChildViewById(rootView, id);
      if (cardAepsICICI == null) {
        break missingId;
      }

      id = R.id.cardAepsInfo;
      CardView cardAepsInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardAepsInfo == null) {
        break missingId;
      }

      id = R.id.cardCommission;
      CardView cardCommission = ViewBindings.findChildViewById(rootView, id);
      if (cardCommission == null) {
        break missingId;
      }

      id = R.id.cardFinoAepsInfo;
      CardView cardFinoAepsInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardFinoAepsInfo == null) {
        break missingId;
      }

      // The include is looked up as a plain View and, if present, wrapped in its own binding
      // before the remaining lookups run.
      id = R.id.inclWallet1;
      View inclWallet1 = ViewBindings.findChildViewById(rootView, id);
      if (inclWallet1 == null) {
        break missingId;
      }
      // Anything this nested bind throws propagates out directly, bypassing the missing-id message
      // built at the end of this method.
      LayoutMainWalletCashOutBinding binding_inclWallet1 = LayoutMainWalletCashOutBinding.bind(inclWallet1);

      id = R.id.ivATMBal;
      ImageView ivATMBal = ViewBindings.findChildViewById(rootView, id);
      if (ivATMBal == null) {
        break missingId;
      }

      id = R.id.ivAepsBal;
      ImageView ivAepsBal = ViewBindings.findChildViewById(rootView, id);
      if (ivAepsBal == null) {
        break missingId;
      }

      id = R.id.ivAepsICICIBal;
      ImageView ivAepsICICIBal = ViewBindings.findChildViewById(rootView, id);
      if (ivAepsICICIBal == null) {
        break missingId;
      }

      id = R.id.ivFinoAepsBal;
      ImageView ivFinoAepsBal = ViewBindings.findChildViewById(rootView, id);
      if (ivFinoAepsBal == null) {
        break missingId;
      }

      id = R.id.tvATMBalance;
      TextView tvATMBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvATMBalance == null) {
        break missingId;
      }

      id = R.id.tvAepsBalance;
      TextView tvAepsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAepsBalance == null) {
        break missingId;
      }

      id = R.id.tvAepsBalanceICICI;
      TextView tvAepsBalanceICICI = ViewBindings.findChildViewById(rootView, id);
      if (tvAepsBalanceICICI == null) {
        break missingId;
      }

      id = R.id.tvAepsFinoBalance;
      TextView tvAepsFinoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAepsFinoBalance == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvWalletLabel;
      TextView tvWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletLabel == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The wrapped binding_inclWallet1 is
      // passed instead of the raw included view, and the cast assumes the layout's root is a
      // CoordinatorLayout.
      return new FragmentMainBalanceBinding((CoordinatorLayout) rootView, aepsFinoProgress,
          aepsProgress, aepsProgressICICI, atmProgress, btnLoadWallet, cardATM, cardAepsICICI,
          cardAepsInfo, cardCommission, cardFinoAepsInfo, binding_inclWallet1, ivATMBal, ivAepsBal,
          ivAepsICICIBal, ivFinoAepsBal, tvATMBalance, tvAepsBalance, tvAepsBalanceICICI,
          tvAepsFinoBalance, tvCommission, tvWalletLabel, walletBalance);
    }
    // Maps the id back to its full resource name, of the form package:id/entry, so the message
    // names the missing view. getResourceName throws Resources.NotFoundException if the id is not
    // known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
