/*
 * Binds the fragment_digi_gold_transactions layout to typed fields: two nested ConstraintLayouts,
 * a ProgressBar, a TabLayout and a CustomUnswipablePagerView, all beneath a ConstraintLayout root.
 * Callers obtain an instance through inflate or bind; inflate produces the layout root and hands
 * it to bind, which resolves the five views by id one after another. The private constructor is
 * called only when every lookup succeeds, so no instance carries a null view. The first failed
 * lookup becomes a NullPointerException naming that id. Nothing here connects the tab layout to
 * the pager.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.common.CustomUnswipablePagerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class FragmentDigiGoldTransactionsBinding implements ViewBinding {
  /**
   * Root view of the inflated layout; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutDigiGoldTrans;

  @NonNull
  public final ConstraintLayout constraintLayoutTabView;

  @NonNull
  public final ProgressBar progressBarDigiGold;

  @NonNull
  public final TabLayout tablayoutDigiGoldTransactions;

  /**
   * Typed as the app's own CustomUnswipablePagerView, so the layout must declare that class, or a
   * subclass of it, under this id.
   */
  @NonNull
  public final CustomUnswipablePagerView viewPagerDigiGoldTransactions;

  private FragmentDigiGoldTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutDigiGoldTrans,
      @NonNull ConstraintLayout constraintLayoutTabView,
      @NonNull ProgressBar progressBarDigiGold, @NonNull TabLayout tablayoutDigiGoldTransactions,
      @NonNull CustomUnswipablePagerView viewPagerDigiGoldTransactions) {
    this.rootView = rootView;
    this.constraintLayoutDigiGoldTrans = constraintLayoutDigiGoldTrans;
    this.constraintLayoutTabView = constraintLayoutTabView;
    this.progressBarDigiGold = progressBarDigiGold;
    this.tablayoutDigiGoldTransactions = tablayoutDigiGoldTransactions;
    this.viewPagerDigiGoldTransactions = viewPagerDigiGoldTransactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigiGoldTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigiGoldTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the return
    // value the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_digi_gold_transactions, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigiGoldTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so when the block is left, id holds
      // the id that was being checked.
      id = R.id.constraintLayout_digi_gold_trans;
      ConstraintLayout constraintLayoutDigiGoldTrans = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDigiGoldTrans == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTabView;
      ConstraintLayout constraintLayoutTabView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTabView == null) {
        break missingId;
      }

      id = R.id.progressBar_digi_gold;
      ProgressBar progressBarDigiGold = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDigiGold == null) {
        break missingId;
      }

      id = R.id.tablayout_digi_gold_transactions;
      TabLayout tablayoutDigiGoldTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutDigiGoldTransactions == null) {
        break missingId;
      }

      id = R.id.viewPager_digi_gold_transactions;
      // The generic lookup result is assigned to CustomUnswipablePagerView, so a view of another
      // class under this id throws ClassCastException here instead of being reported as missing.
      CustomUnswipablePagerView viewPagerDigiGoldTransactions = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDigiGoldTransactions == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new FragmentDigiGoldTransactionsBinding((ConstraintLayout) rootView,
          constraintLayoutDigiGoldTrans, constraintLayoutTabView, progressBarDigiGold,
          tablayoutDigiGoldTransactions, viewPagerDigiGoldTransactions);
    }
    // getResourceName yields the full "package:id/entry" name, so a missing progressBar_digi_gold
    // is reported with a name ending in "id/progressBar_digi_gold".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
