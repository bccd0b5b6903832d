/*
 * Builds a video tutorial item view whose root is a CardView and keeps typed references to its
 * three required child views. The inflate overloads inflate the layout and hand the root to bind,
 * and bind can also wrap a view that is already inflated. bind looks up each view once and stores
 * it in a final field, so later access needs no further lookups. If any view cannot be found, bind
 * throws instead of returning a partial object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawVideoTutorialItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutVideoTut;

  @NonNull
  public final ImageView ivVideoIconPlay;

  @NonNull
  public final ImageView ivVideoTutorials;

  private RawVideoTutorialItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutVideoTut, @NonNull ImageView ivVideoIconPlay,
      @NonNull ImageView ivVideoTutorials) {
    this.rootView = rootView;
    this.constraintLayoutVideoTut = constraintLayoutVideoTut;
    this.ivVideoIconPlay = ivVideoIconPlay;
    this.ivVideoTutorials = ivVideoTutorials;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawVideoTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from any parent, so its width
    // and height attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawVideoTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params and bind
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.raw_video_tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawVideoTutorialItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource ID.
    int id;
    missingId: {
      id = R.id.constraintLayoutVideoTut;
      ConstraintLayout constraintLayoutVideoTut = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVideoTut == null) {
        break missingId;
      }

      id = R.id.ivVideoIconPlay;
      ImageView ivVideoIconPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIconPlay == null) {
        break missingId;
      }

      id = R.id.ivVideoTutorials;
      ImageView ivVideoTutorials = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTutorials == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new RawVideoTutorialItemBinding((CardView) rootView, constraintLayoutVideoTut,
          ivVideoIconPlay, ivVideoTutorials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
