/*
 * Binds the layout_ruler_item layout, a RelativeLayout root with one ImageView. The root is
 * exposed as both rootView and rlRuler. Only ivRuler needs a lookup, so bind either returns a full
 * binding or throws naming that one ID.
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

public final class LayoutRulerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRuler;

  /**
   * Same object as rootView and getRoot(). It is not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlRuler;

  private LayoutRulerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRuler,
      @NonNull RelativeLayout rlRuler) {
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
  public static LayoutRulerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRulerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Manual attaching keeps the returned root as the
    // bound view.
    View root = inflater.inflate(R.layout.layout_ruler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRulerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivRuler;
      ImageView ivRuler = ViewBindings.findChildViewById(rootView, id);
      if (ivRuler == null) {
        break missingId;
      }

      // An unchecked cast of the root. Any RelativeLayout or subclass passes, and any other type
      // throws ClassCastException once ivRuler has been found.
      RelativeLayout rlRuler = (RelativeLayout) rootView;

      return new LayoutRulerItemBinding((RelativeLayout) rootView, ivRuler, rlRuler);
    }
    // Reached only when ivRuler is absent, so the message always ends in id/ivRuler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
