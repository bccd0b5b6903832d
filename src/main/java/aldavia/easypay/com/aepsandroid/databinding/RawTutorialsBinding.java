/*
 * Wraps the raw_tutorials layout: a ConstraintLayout root holding one ImageView and two TextViews.
 * Inflating goes through bind, which looks up the three children by id and builds the holder only
 * when all exist. A missing child stops bind with an exception naming it.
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

public final class RawTutorialsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTut;

  @NonNull
  public final TextView tvTutorialDesc;

  @NonNull
  public final TextView tvTutorialTitle;

  private RawTutorialsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTut,
      @NonNull TextView tvTutorialDesc, @NonNull TextView tvTutorialTitle) {
    this.rootView = rootView;
    this.ivTut = ivTut;
    this.tvTutorialDesc = tvTutorialDesc;
    this.tvTutorialTitle = tvTutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root its layout parameters while keeping
   * it as the return value. attachToParent true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static RawTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_tutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTutorialsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    // Order matters only for the error: if ivTut and tvTutorialTitle are both absent, ivTut is the
    // one reported.
    missingId: {
      id = R.id.ivTut;
      ImageView ivTut = ViewBindings.findChildViewById(rootView, id);
      if (ivTut == null) {
        break missingId;
      }

      id = R.id.tvTutorialDesc;
      TextView tvTutorialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialDesc == null) {
        break missingId;
      }

      id = R.id.tvTutorialTitle;
      TextView tvTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new RawTutorialsBinding((ConstraintLayout) rootView, ivTut, tvTutorialDesc,
          tvTutorialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
