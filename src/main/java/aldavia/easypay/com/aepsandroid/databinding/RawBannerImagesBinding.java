/*
 * Holds typed references to the views of the raw_banner_images layout: an image view, a progress
 * bar and the LinearLayout root. inflate builds the tree from that layout and passes its root to
 * bind, which finds the two children by id and throws a NullPointerException naming the first one
 * it cannot find. The root is exposed twice, as getRoot and as linearMenu.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawBannerImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final ProgressBar progressLoadImageBanner;

  private RawBannerImagesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBanner, @NonNull LinearLayout linearMenu,
      @NonNull ProgressBar progressLoadImageBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.linearMenu = linearMenu;
    this.progressLoadImageBanner = progressLoadImageBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawBannerImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawBannerImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.raw_banner_images, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawBannerImagesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot fail; the cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      LinearLayout linearMenu = (LinearLayout) rootView;

      // Reached only after imgBanner was found, so a layout missing both views reports imgBanner.
      id = R.id.progressLoadImageBanner;
      ProgressBar progressLoadImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadImageBanner == null) {
        break missingId;
      }

      return new RawBannerImagesBinding((LinearLayout) rootView, imgBanner, linearMenu,
          progressLoadImageBanner);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
