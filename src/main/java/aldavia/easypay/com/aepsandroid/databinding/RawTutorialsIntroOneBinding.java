/*
 * Gives typed access to the raw_tutorials_intro_one layout: a ConstraintLayout root holding a
 * Lottie loader, two TextureViews, a TextView and a VideoView. Either inflate overload produces
 * the root and passes it to bind, which resolves the five children by id in a fixed order. The
 * holder is built only when every lookup succeeds. Otherwise bind throws, naming the first id it
 * did not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class RawTutorialsIntroOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id lav_loader, while the field itself is named lavLoader.
   */
  @NonNull
  public final LottieAnimationView lavLoader;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextureView textureView1;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final VideoView videoView;

  /**
   * Private; bind is the only caller, and it has null-checked every argument.
   */
  private RawTutorialsIntroOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavLoader, @NonNull TextureView textureView,
      @NonNull TextureView textureView1, @NonNull TextView txtMobile, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.lavLoader = lavLoader;
    this.textureView = textureView;
    this.textureView1 = textureView1;
    this.txtMobile = txtMobile;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTutorialsIntroOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for its layout parameters but not attached, so the call
   * returns the root itself. It is attached afterwards only when asked. A null parent with
   * attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static RawTutorialsIntroOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_tutorials_intro_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTutorialsIntroOneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    // id is assigned before each search so the break leaves the failing id behind; with
    // textureView1 and videoView missing, the error names textureView1.
    missingId: {
      id = R.id.lav_loader;
      LottieAnimationView lavLoader = ViewBindings.findChildViewById(rootView, id);
      if (lavLoader == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.textureView1;
      TextureView textureView1 = ViewBindings.findChildViewById(rootView, id);
      if (textureView1 == null) {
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

      // rootView must be a ConstraintLayout; another root type fails this cast with
      // ClassCastException.
      return new RawTutorialsIntroOneBinding((ConstraintLayout) rootView, lavLoader, textureView,
          textureView1, txtMobile, videoView);
    }
    // The numeric id becomes its resource name, so the exception text points at the view by its id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
