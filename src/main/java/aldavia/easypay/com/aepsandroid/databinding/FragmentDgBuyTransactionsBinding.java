/*
 * Binds a transactions list layout whose root is a constraint layout, exposing a filter icon, an
 * animation view, a recycler view for the rows and three text views. The inflate overloads inflate
 * the layout and pass its root to bind, which checks five children by id in order. The
 * clBuyTransactions field holds no separate child: it is the root view itself. If any of the five
 * lookups fails, bind throws with the resource name of the first missing view.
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

public final class FragmentDgBuyTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, kept as its own field so the root can be addressed by its layout id
   * name.
   */
  @NonNull
  public final ConstraintLayout clBuyTransactions;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView rvBuyTransactions;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvDateFilterTitle;

  @NonNull
  public final TextView tvNoBuyTrans;

  private FragmentDgBuyTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBuyTransactions, @NonNull ImageView ivFilter,
      @NonNull LottieAnimationView lottie, @NonNull RecyclerView rvBuyTransactions,
      @NonNull TextView tvDateFilter, @NonNull TextView tvDateFilterTitle,
      @NonNull TextView tvNoBuyTrans) {
    this.rootView = rootView;
    this.clBuyTransactions = clBuyTransactions;
    this.ivFilter = ivFilter;
    this.lottie = lottie;
    this.rvBuyTransactions = rvBuyTransactions;
    this.tvDateFilter = tvDateFilter;
    this.tvDateFilterTitle = tvDateFilterTitle;
    this.tvNoBuyTrans = tvNoBuyTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDgBuyTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving it to the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDgBuyTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when a parent is given. Attaching is done only
    // by the addView call that follows, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dg_buy_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDgBuyTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken straight from the root with no lookup, so this cast throws ClassCastException at
      // once when the root is not a ConstraintLayout, before any child is checked.
      ConstraintLayout clBuyTransactions = (ConstraintLayout) rootView;

      // The remaining lookups assign id first, so a break leaves the id of the view that was not
      // found. For instance, a missing lottie view leaves id as R.id.lottie even though ivFilter
      // resolved.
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

      id = R.id.rvBuyTransactions;
      RecyclerView rvBuyTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyTransactions == null) {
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

      id = R.id.tvNoBuyTrans;
      TextView tvNoBuyTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBuyTrans == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clBuyTransactions, so getRoot() and
      // clBuyTransactions return the same view.
      return new FragmentDgBuyTransactionsBinding((ConstraintLayout) rootView, clBuyTransactions,
          ivFilter, lottie, rvBuyTransactions, tvDateFilter, tvDateFilterTitle, tvNoBuyTrans);
    }
    // Reached only through a break, after which id holds the first missing child. getResourceName
    // converts it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
