/*
 * Binds the fragment_dg_sell_transactions layout, whose root is a ConstraintLayout, to typed
 * fields for a filter image, a Lottie animation, a RecyclerView and three TextViews. The inflate
 * methods inflate the layout and pass its root to bind, which checks each required child by R.id,
 * throws at the first one absent, and otherwise builds an immutable binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentDgSellTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root rather than by
   * searching, making it a public alias of the private root.
   */
  @NonNull
  public final ConstraintLayout clSellTransactions;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView rvSellTransactions;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvDateFilterTitle;

  @NonNull
  public final TextView tvNoSellTrans;

  private FragmentDgSellTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSellTransactions, @NonNull ImageView ivFilter,
      @NonNull LottieAnimationView lottie, @NonNull RecyclerView rvSellTransactions,
      @NonNull TextView tvDateFilter, @NonNull TextView tvDateFilterTitle,
      @NonNull TextView tvNoSellTrans) {
    this.rootView = rootView;
    this.clSellTransactions = clSellTransactions;
    this.ivFilter = ivFilter;
    this.lottie = lottie;
    this.rvSellTransactions = rvSellTransactions;
    this.tvDateFilter = tvDateFilter;
    this.tvDateFilterTitle = tvDateFilterTitle;
    this.tvNoSellTrans = tvNoSellTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDgSellTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDgSellTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own ConstraintLayout; an attach goes
    // through parent.addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dg_sell_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDgSellTransactionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is not searched for, because findChildViewById only looks below the view it is
      // given. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // child lookup.
      ConstraintLayout clSellTransactions = (ConstraintLayout) rootView;

      // As in each lookup that follows, id is set first so that a break leaves it on the missing
      // view; for example, id holds R.id.lottie if ivFilter exists but lottie does not.
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.rvSellTransactions;
      RecyclerView rvSellTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvSellTransactions == null) {
        break missingId;
      }

      id = R.id.tvDateFilter;
      TextView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      id = R.id.tvDateFilterTitle;
      TextView tvDateFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilterTitle == null) {
        break missingId;
      }

      id = R.id.tvNoSellTrans;
      TextView tvNoSellTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSellTrans == null) {
        break missingId;
      }

      return new FragmentDgSellTransactionsBinding((ConstraintLayout) rootView,
          clSellTransactions, ivFilter, lottie, rvSellTransactions, tvDateFilter, tvDateFilterTitle,
          tvNoSellTrans);
    }
    // Resolves the failed id to its resource name for the message; only the first missing child in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
