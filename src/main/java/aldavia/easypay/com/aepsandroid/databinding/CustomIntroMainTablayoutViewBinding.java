/*
 * Binds the custom_intro_main_tablayout_view layout, rooted in a ConstraintLayout, and exposes six
 * views: two ConstraintLayout containers, two ImageView and two TextView. Inflation never attaches
 * through the inflater. bind then checks each id in field order and throws a NullPointerException
 * naming the first one it cannot find, so a returned binding always has every field set.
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

public final class CustomIntroMainTablayoutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mainTablayoutNext and tablayoutSkip are ConstraintLayout containers; hiding either hides
   * everything nested in it.
   */
  @NonNull
  public final ConstraintLayout mainTablayoutNext;

  /**
   * The ImageView and TextView fields are looked up by their own ids, so each must exist in the
   * layout even though the containers are required as well.
   */
  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ImageView skipIv;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final ConstraintLayout tablayoutSkip;

  private CustomIntroMainTablayoutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainTablayoutNext, @NonNull ImageView nextIv,
      @NonNull TextView nextTv, @NonNull ImageView skipIv, @NonNull TextView skipTv,
      @NonNull ConstraintLayout tablayoutSkip) {
    this.rootView = rootView;
    this.mainTablayoutNext = mainTablayoutNext;
    this.nextIv = nextIv;
    this.nextTv = nextTv;
    this.skipIv = skipIv;
    this.skipTv = skipTv;
    this.tablayoutSkip = tablayoutSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIntroMainTablayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params; the caller must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIntroMainTablayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives the layout root; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_intro_main_tablayout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIntroMainTablayoutViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first lookup: if main_tablayout_next is absent, the break leaves id set to it and the
      // other five ids go unchecked.
      id = R.id.main_tablayout_next;
      ConstraintLayout mainTablayoutNext = ViewBindings.findChildViewById(rootView, id);
      if (mainTablayoutNext == null) {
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

      id = R.id.tablayout_skip;
      ConstraintLayout tablayoutSkip = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSkip == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast throws ClassCastException for any root
      // that is not a ConstraintLayout.
      return new CustomIntroMainTablayoutViewBinding((ConstraintLayout) rootView,
          mainTablayoutNext, nextIv, nextTv, skipIv, skipTv, tablayoutSkip);
    }
    // The message carries the package:type/entry name of that id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
