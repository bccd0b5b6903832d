/*
 * Binds the custom_intro_banking layout, rooted in a ConstraintLayout, and exposes eight views
 * inside it: two ConstraintLayout containers, four ImageView and two TextView. The inflate
 * overloads inflate the layout unattached, optionally add it to parent, and pass the root to bind.
 * bind looks up each id in declaration order and throws a NullPointerException naming the first
 * one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomIntroBankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bankingNext and bankingSkip are containers, not leaf views; hiding one hides everything nested
   * inside it.
   */
  @NonNull
  public final ConstraintLayout bankingNext;

  @NonNull
  public final ConstraintLayout bankingSkip;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * next_iv, next_tv, skip_iv and skip_tv are ids shared with the other intro bindings here. bind
   * searches only under the root it is given, so each binding gets its own layout's views.
   */
  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ImageView skipIv;

  @NonNull
  public final TextView skipTv;

  private CustomIntroBankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankingNext, @NonNull ConstraintLayout bankingSkip,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ImageView nextIv,
      @NonNull TextView nextTv, @NonNull ImageView skipIv, @NonNull TextView skipTv) {
    this.rootView = rootView;
    this.bankingNext = bankingNext;
    this.bankingSkip = bankingSkip;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.nextIv = nextIv;
    this.nextTv = nextTv;
    this.skipIv = skipIv;
    this.skipTv = skipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIntroBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIntroBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so bind receives this layout's ConstraintLayout root, not parent.
    View root = inflater.inflate(R.layout.custom_intro_banking, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIntroBankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The R.id names keep underscores while the fields drop them (banking_next becomes
      // bankingNext); the exception message shows the underscore form.
      id = R.id.banking_next;
      ConstraintLayout bankingNext = ViewBindings.findChildViewById(rootView, id);
      if (bankingNext == null) {
        break missingId;
      }

      id = R.id.banking_skip;
      ConstraintLayout bankingSkip = ViewBindings.findChildViewById(rootView, id);
      if (bankingSkip == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.skip_iv;
      ImageView skipIv = ViewBindings.findChildViewById(rootView, id);
      if (skipIv == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      // Reached only if all eight lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CustomIntroBankingBinding((ConstraintLayout) rootView, bankingNext, bankingSkip,
          ivLeft, ivRight, nextIv, nextTv, skipIv, skipTv);
    }
    // getResourceName gives the package:type/entry form, so with skip_tv as the first view absent,
    // the message ends in id/skip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
