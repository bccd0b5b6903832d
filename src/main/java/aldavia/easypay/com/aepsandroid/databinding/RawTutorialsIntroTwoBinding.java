/*
 * Collects the views of the raw_tutorials_intro_two layout into typed fields: a ConstraintLayout
 * root with an ImageView, a Lottie loader, a TextureView, a TextView and a VideoView. Both inflate
 * paths finish in bind, which also accepts a root inflated elsewhere. bind looks up the five
 * children in sequence and returns a holder only when all are found; the first missing one ends
 * the call with an exception naming its id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class RawTutorialsIntroTwoBinding implements ViewBinding {
  /**
   * Root view, private and returned through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  /**
   * Resolved from the id lav_loader, which differs in form from the field name.
   */
  @NonNull
  public final LottieAnimationView lavLoader;

  @NonNull
  public final TextureView textureView2;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final VideoView videoView;

  /**
   * Private constructor; bind supplies views that have already been checked for null.
   */
  private RawTutorialsIntroTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull LottieAnimationView lavLoader,
      @NonNull TextureView textureView2, @NonNull TextView txtMobile, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.lavLoader = lavLoader;
    this.textureView2 = textureView2;
    this.txtMobile = txtMobile;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTutorialsIntroTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while not attaching lets the new root take parent's layout parameters and keeps
   * it as the value inflate returns. Attaching happens separately, only on request. With
   * attachToParent true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static RawTutorialsIntroTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_tutorials_intro_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTutorialsIntroTwoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    // Because id is set just before each lookup, the first failure is the one reported; if appIcon
    // and txtMobile are both absent, the message names appIcon.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.lav_loader;
      LottieAnimationView lavLoader = ViewBindings.findChildViewById(rootView, id);
      if (lavLoader == null) {
        break missingId;
      }

      id = R.id.textureView2;
      TextureView textureView2 = ViewBindings.findChildViewById(rootView, id);
      if (textureView2 == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new RawTutorialsIntroTwoBinding((ConstraintLayout) rootView, appIcon, lavLoader,
          textureView2, txtMobile, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
