/*
 * Binds activity_camera_eye_track, a RelativeLayout root that contains a CameraSourcePreview and a
 * GraphicOverlay. bind looks up those two children by id and takes topLayout from the root view
 * itself, so topLayout and getRoot return the same object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.GraphicOverlay;
import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.camera.CameraSourcePreview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class ActivityCameraEyeTrackBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GraphicOverlay faceOverlay;

  @NonNull
  public final CameraSourcePreview mPreview;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityCameraEyeTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull GraphicOverlay faceOverlay, @NonNull CameraSourcePreview mPreview,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.faceOverlay = faceOverlay;
    this.mPreview = mPreview;
    this.topLayout = topLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraEyeTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraEyeTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_eye_track, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraEyeTrackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.faceOverlay;
      GraphicOverlay faceOverlay = ViewBindings.findChildViewById(rootView, id);
      if (faceOverlay == null) {
        break missingId;
      }

      id = R.id.mPreview;
      // The layout must declare the camera package's CameraSourcePreview under mPreview. A
      // different class fails with ClassCastException at this assignment.
      CameraSourcePreview mPreview = ViewBindings.findChildViewById(rootView, id);
      if (mPreview == null) {
        break missingId;
      }

      // The root is cast rather than searched, because its id is not below itself. A
      // non-RelativeLayout root throws ClassCastException here, not the missing-view exception.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      return new ActivityCameraEyeTrackBinding((RelativeLayout) rootView, faceOverlay, mPreview,
          topLayout);
    }
    // Only faceOverlay or mPreview can reach this point. For example, an absent preview gives a
    // message ending in :id/mPreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
