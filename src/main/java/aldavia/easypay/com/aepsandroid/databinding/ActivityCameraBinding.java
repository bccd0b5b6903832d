/*
 * Binds the activity_camera layout: a FrameLayout root holding an AutoFitSurfaceView viewfinder,
 * an overlay view, an info icon and a capture button. inflate routes to bind. bind fetches the
 * four children by id and reuses the root itself as frameView, so one layout id needs no lookup.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.example.android.camera.utils.AutoFitSurfaceView;

public final class ActivityCameraBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final ImageView ivInfo;

  /**
   * overlay is typed as a plain View, so any view class under the overlay id satisfies bind.
   */
  @NonNull
  public final View overlay;

  /**
   * The lookup casts to AutoFitSurfaceView, so the layout must declare that class or a subclass
   * under view_finder.
   */
  @NonNull
  public final AutoFitSurfaceView viewFinder;

  private ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageButton captureButton,
      @NonNull FrameLayout frameView, @NonNull ImageView ivInfo, @NonNull View overlay,
      @NonNull AutoFitSurfaceView viewFinder) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.frameView = frameView;
    this.ivInfo = ivInfo;
    this.overlay = overlay;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.capture_button;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      // frameView is taken from the root rather than looked up. findChildViewById searches only
      // below rootView, so the root's own id could never be found that way.
      FrameLayout frameView = (FrameLayout) rootView;

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.view_finder;
      AutoFitSurfaceView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // frameView and the root passed here are the same FrameLayout object.
      return new ActivityCameraBinding((FrameLayout) rootView, captureButton, frameView, ivInfo,
          overlay, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
