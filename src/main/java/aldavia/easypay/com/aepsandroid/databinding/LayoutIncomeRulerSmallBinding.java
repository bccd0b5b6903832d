/*
 * Binds the layout_income_ruler_small layout: a RelativeLayout root holding an ImageView. inflate
 * builds the tree and calls bind. bind looks up ivRuler and also stores the root as rlRuler. Only
 * ivRuler is checked, so it is the only id that can appear in the NullPointerException message.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutIncomeRulerSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRuler;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlRuler;

  private LayoutIncomeRulerSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRuler, @NonNull RelativeLayout rlRuler) {
    this.rootView = rootView;
    this.ivRuler = ivRuler;
    this.rlRuler = rlRuler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeRulerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeRulerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_income_ruler_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeRulerSmallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.ivRuler;
      ImageView ivRuler = ViewBindings.findChildViewById(rootView, id);
      if (ivRuler == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so this field is taken from the root
      // directly, with no null check. A root of another type throws ClassCastException.
      RelativeLayout rlRuler = (RelativeLayout) rootView;

      // The root is passed as both rootView and rlRuler, which makes getRoot and rlRuler return
      // the same view.
      return new LayoutIncomeRulerSmallBinding((RelativeLayout) rootView, ivRuler, rlRuler);
    }
    // Reached only when ivRuler is missing, so the message names R.id.ivRuler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
