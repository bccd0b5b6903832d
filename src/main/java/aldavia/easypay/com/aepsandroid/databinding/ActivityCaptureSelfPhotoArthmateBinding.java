/*
 * Binds activity_capture_self_photo_arthmate, a ConstraintLayout screen with a toolbar, a circular
 * photo view, a camera icon, a proceed button, a progress bar, several labels and a constraint
 * Group. inflate feeds bind. bind looks up all fifteen child ids in a fixed order and builds the
 * binding only when every one of them is found. The first absent id ends the search and is
 * reported in a NullPointerException.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCaptureSelfPhotoArthmateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceedVerify;

  /**
   * This is a nested ConstraintLayout found as a child, distinct from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSelf;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references together. Which
   * views it references is set in the layout, not here.
   */
  @NonNull
  public final Group groupPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraicon;

  /**
   * The lookup casts to CircleImageView from de.hdodenhof.circleimageview, so the layout must
   * declare that class under ivCapturePhoto.
   */
  @NonNull
  public final CircleImageView ivCapturePhoto;

  @NonNull
  public final LinearLayout linearProceed;

  @NonNull
  public final LinearLayout linearUserImage;

  @NonNull
  public final ProgressBar progressBarPhoto;

  /**
   * The layout id is tb_photoVerification. The field name drops the underscore.
   */
  @NonNull
  public final Toolbar tbPhotoVerification;

  @NonNull
  public final TextView tvAgentTakePhoto;

  @NonNull
  public final TextView tvCaptureSelfieLbl;

  @NonNull
  public final TextView tvKycHelpLbl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Arguments are positional, and several share a type: five TextViews, two ImageViews, two
   * LinearLayouts. A swapped pair in the call from bind would still compile but would bind the
   * wrong view.
   */
  private ActivityCaptureSelfPhotoArthmateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceedVerify, @NonNull ConstraintLayout constraintLayoutSelf,
      @NonNull Group groupPhoto, @NonNull ImageView ivBack, @NonNull ImageView ivCameraicon,
      @NonNull CircleImageView ivCapturePhoto, @NonNull LinearLayout linearProceed,
      @NonNull LinearLayout linearUserImage, @NonNull ProgressBar progressBarPhoto,
      @NonNull Toolbar tbPhotoVerification, @NonNull TextView tvAgentTakePhoto,
      @NonNull TextView tvCaptureSelfieLbl, @NonNull TextView tvKycHelpLbl,
      @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnProceedVerify = btnProceedVerify;
    this.constraintLayoutSelf = constraintLayoutSelf;
    this.groupPhoto = groupPhoto;
    this.ivBack = ivBack;
    this.ivCameraicon = ivCameraicon;
    this.ivCapturePhoto = ivCapturePhoto;
    this.linearProceed = linearProceed;
    this.linearUserImage = linearUserImage;
    this.progressBarPhoto = progressBarPhoto;
    this.tbPhotoVerification = tbPhotoVerification;
    this.tvAgentTakePhoto = tvAgentTakePhoto;
    this.tvCaptureSelfieLbl = tvCaptureSelfieLbl;
    this.tvKycHelpLbl = tvKycHelpLbl;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureSelfPhotoArthmateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureSelfPhotoArthmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so that the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.activity_capture_self_photo_arthmate, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureSelfPhotoArthmateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups follow the order of the fields. For example, if ivCameraicon is absent, id still
    // holds R.id.ivCameraicon when the block breaks, and the ten lookups after it are skipped.
    missingId: {
      id = R.id.btnProceedVerify;
      Button btnProceedVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedVerify == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSelf;
      ConstraintLayout constraintLayoutSelf = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSelf == null) {
        break missingId;
      }

      id = R.id.groupPhoto;
      Group groupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoto == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCameraicon;
      ImageView ivCameraicon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraicon == null) {
        break missingId;
      }

      id = R.id.ivCapturePhoto;
      // The cast to CircleImageView happens at this assignment. A different class here throws
      // ClassCastException instead of reaching the missing-view path.
      CircleImageView ivCapturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCapturePhoto == null) {
        break missingId;
      }

      id = R.id.linearProceed;
      LinearLayout linearProceed = ViewBindings.findChildViewById(rootView, id);
      if (linearProceed == null) {
        break missingId;
      }

      id = R.id.linearUserImage;
      LinearLayout linearUserImage = ViewBindings.findChildViewById(rootView, id);
      if (linearUserImage == null) {
        break missingId;
      }

      id = R.id.progressBarPhoto;
      ProgressBar progressBarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPhoto == null) {
        break missingId;
      }

      // This lookup uses the underscored resource id, so renaming it in the layout requires
      // changing this line as well as the message it would produce.
      id = R.id.tb_photoVerification;
      Toolbar tbPhotoVerification = ViewBindings.findChildViewById(rootView, id);
      if (tbPhotoVerification == null) {
        break missingId;
      }

      id = R.id.tvAgentTakePhoto;
      TextView tvAgentTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvCaptureSelfieLbl;
      TextView tvCaptureSelfieLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureSelfieLbl == null) {
        break missingId;
      }

      id = R.id.tvKycHelpLbl;
      TextView tvKycHelpLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvKycHelpLbl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This runs only after all fifteen lookups succeed. The root must be a ConstraintLayout, or
      // this cast throws.
      return new ActivityCaptureSelfPhotoArthmateBinding((ConstraintLayout) rootView,
          btnProceedVerify, constraintLayoutSelf, groupPhoto, ivBack, ivCameraicon, ivCapturePhoto,
          linearProceed, linearUserImage, progressBarPhoto, tbPhotoVerification, tvAgentTakePhoto,
          tvCaptureSelfieLbl, tvKycHelpLbl, tvTitle, tvToolbarTitle);
    }
    // For example, an absent toolbar gives "Missing required view with ID:
    // <package>:id/tb_photoVerification".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
