/*
 * Gives typed field access to the views of the image_slider_layout_item layout, whose root is a
 * FrameLayout. inflate inflates the layout and passes the root to bind. bind checks the required
 * children in order, throwing with the first missing id. The frameSlider field is the root itself,
 * so it is never looked up by id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageSliderLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnDownloadLink;

  /**
   * Refers to the same object as rootView, so frameSlider and getRoot() return one view.
   */
  @NonNull
  public final FrameLayout frameSlider;

  @NonNull
  public final AppCompatImageView ivAutoImageSlider;

  @NonNull
  public final ProgressBar progressLoadImageBanner;

  @NonNull
  public final WebView videoview;

  private ImageSliderLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnDownloadLink, @NonNull FrameLayout frameSlider,
      @NonNull AppCompatImageView ivAutoImageSlider, @NonNull ProgressBar progressLoadImageBanner,
      @NonNull WebView videoview) {
    this.rootView = rootView;
    this.btnDownloadLink = btnDownloadLink;
    this.frameSlider = frameSlider;
    this.ivAutoImageSlider = ivAutoImageSlider;
    this.progressLoadImageBanner = progressLoadImageBanner;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent only supplies layout params, and attaching is done manually
    // next, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_slider_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDownloadLink;
      AppCompatTextView btnDownloadLink = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadLink == null) {
        break missingId;
      }

      // Taken from rootView directly because the child search covers only views below the root, so
      // a lookup by the root's own id would not find it. No id is assigned for it, so it can never
      // be reported as missing. A non-FrameLayout root fails this cast with ClassCastException.
      FrameLayout frameSlider = (FrameLayout) rootView;

      id = R.id.iv_auto_image_slider;
      AppCompatImageView ivAutoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      id = R.id.progressLoadImageBanner;
      ProgressBar progressLoadImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadImageBanner == null) {
        break missingId;
      }

      id = R.id.videoview;
      WebView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // frameSlider and the cast rootView passed first are the same object, so the root ends up
      // stored twice.
      return new ImageSliderLayoutItemBinding((FrameLayout) rootView, btnDownloadLink, frameSlider,
          ivAutoImageSlider, progressLoadImageBanner, videoview);
    }
    // For example, if only videoview is absent, the earlier lookups succeed and id is
    // R.id.videoview when the break leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
