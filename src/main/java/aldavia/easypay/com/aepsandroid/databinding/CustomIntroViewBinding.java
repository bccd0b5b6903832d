/*
 * Wraps the inflated custom_intro_view layout and holds typed references to its two arrow images,
 * skip and next controls and their containers, so callers need no lookups of their own. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated view straight to bind. bind resolves each required child by id in a
 * fixed order and either builds the binding or throws. Any instance that bind returns therefore
 * has every field set, and myInnerViewPager is the same object as getRoot.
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
import androidx.viewbinding.ViewBindings;

public final class CustomIntroViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout myInnerViewPager;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ImageView skipIv;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final ConstraintLayout viewpagerNext;

  @NonNull
  public final ConstraintLayout viewpagerSkip;

  /**
   * The constructor is private and only stores the references; all checking happens in bind before
   * it is called.
   */
  private CustomIntroViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ConstraintLayout myInnerViewPager,
      @NonNull TextView nextTv, @NonNull ImageView skipIv, @NonNull TextView skipTv,
      @NonNull ConstraintLayout viewpagerNext, @NonNull ConstraintLayout viewpagerSkip) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.myInnerViewPager = myInnerViewPager;
    this.nextTv = nextTv;
    this.skipIv = skipIv;
    this.skipTv = skipTv;
    this.viewpagerNext = viewpagerNext;
    this.viewpagerSkip = viewpagerSkip;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIntroViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. With true, the inflater
    // would return the parent instead of the layout's own root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.custom_intro_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIntroViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      // The root itself serves as myInnerViewPager, so it needs no lookup or null check. The cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout myInnerViewPager = (ConstraintLayout) rootView;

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

      id = R.id.viewpager_next;
      ConstraintLayout viewpagerNext = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerNext == null) {
        break missingId;
      }

      id = R.id.viewpager_skip;
      ConstraintLayout viewpagerSkip = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSkip == null) {
        break missingId;
      }

      return new CustomIntroViewBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          myInnerViewPager, nextTv, skipIv, skipTv, viewpagerNext, viewpagerSkip);
    }
    // Reached only through a break, so id still holds the first id that was not found. For
    // example, if iv_left and iv_right are found but next_tv is not, the message names next_tv's
    // resource, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
