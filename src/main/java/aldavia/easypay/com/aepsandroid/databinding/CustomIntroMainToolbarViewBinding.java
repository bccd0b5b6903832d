/*
 * Binds the custom_intro_main_toolbar_view layout, rooted in a ConstraintLayout, and exposes six
 * views: the containers mainToolbarNext and viewpagerSkip, plus two ImageView and two TextView.
 * The inflate overloads inflate without attaching, optionally add the root to parent, and pass it
 * to bind. bind checks each id in field order and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class CustomIntroMainToolbarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainToolbarNext;

  /**
   * next_iv, next_tv, skip_iv and skip_tv are ids the other intro bindings use too; bind searches
   * only under the root it is given, so each binding gets its own layout's views.
   */
  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ImageView skipIv;

  @NonNull
  public final TextView skipTv;

  /**
   * Found under R.id.viewpager_skip; the field name follows that id, not the main_toolbar_ prefix
   * of its sibling container.
   */
  @NonNull
  public final ConstraintLayout viewpagerSkip;

  private CustomIntroMainToolbarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainToolbarNext, @NonNull ImageView nextIv,
      @NonNull TextView nextTv, @NonNull ImageView skipIv, @NonNull TextView skipTv,
      @NonNull ConstraintLayout viewpagerSkip) {
    this.rootView = rootView;
    this.mainToolbarNext = mainToolbarNext;
    this.nextIv = nextIv;
    this.nextTv = nextTv;
    this.skipIv = skipIv;
    this.skipTv = skipTv;
    this.viewpagerSkip = viewpagerSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIntroMainToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIntroMainToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this layout's ConstraintLayout root, which bind then
    // casts; passing true would return parent instead.
    View root = inflater.inflate(R.layout.custom_intro_main_toolbar_view, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIntroMainToolbarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the lookup in progress, so a break carries out the id of the absent view;
    // with main_toolbar_next missing, none of the other five are checked.
    missingId: {
      id = R.id.main_toolbar_next;
      ConstraintLayout mainToolbarNext = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarNext == null) {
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

      id = R.id.viewpager_skip;
      ConstraintLayout viewpagerSkip = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSkip == null) {
        break missingId;
      }

      // Only reached with all six views found; the root cast throws ClassCastException for any
      // other root class.
      return new CustomIntroMainToolbarViewBinding((ConstraintLayout) rootView, mainToolbarNext,
          nextIv, nextTv, skipIv, skipTv, viewpagerSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
