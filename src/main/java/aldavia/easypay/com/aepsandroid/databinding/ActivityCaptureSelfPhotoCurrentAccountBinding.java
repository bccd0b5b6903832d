/*
 * Holds direct references to the child views of the activity_capture_self_photo_current_account
 * layout, a variant of the selfie-capture screen that adds a toolbar with a back icon and title
 * and has no alert image. An activity gets an instance either by inflating the layout through one
 * of the two inflate methods or by passing an existing root to bind. Both paths end in bind, which
 * looks up every required child and throws at the first one it cannot find. The resulting object
 * keeps only these fixed references, and getRoot returns the view to install as content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCaptureSelfPhotoCurrentAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain Button here, so any Button subclass under this id passes the cast in bind.
   */
  @NonNull
  public final Button btnProceedVerify;

  @NonNull
  public final ConstraintLayout constraintLayoutSelf;

  @NonNull
  public final Group groupPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraicon;

  @NonNull
  public final CircleImageView ivCapturePhoto;

  @NonNull
  public final LinearLayout linearProceed;

  @NonNull
  public final LinearLayout linearUserImage;

  @NonNull
  public final ProgressBar progressBarPhoto;

  /**
   * Typed as the androidx.appcompat Toolbar, so a layout element of another Toolbar class under
   * this id would fail the cast in bind.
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
   * Private so that only bind, after checking each view against null, can create an instance; the
   * fields are set once and stay fixed.
   */
  private ActivityCaptureSelfPhotoCurrentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceedVerify, @NonNull ConstraintLayout constraintLayoutSelf,
      @NonNull Group groupPhoto, @NonNull ImageView ivBack, @NonNull ImageView ivCameraicon,
      @NonNull CircleImageView ivCapturePhoto, @NonNull LinearLayout linearProceed,
      @NonNull LinearLayout linearUserImage, @NonNull ProgressBar progressBarPhoto,
      @NonNull Toolbar tbPhotoVerification, @NonNull TextView tvAgentTakePhoto,
      @NonNull TextView tvCaptureSelfieLbl, @NonNull TextView tvKycHelpLbl, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarTitle) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityCaptureSelfPhotoCurrentAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then used for addView.
   */
  @NonNull
  public static ActivityCaptureSelfPhotoCurrentAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own top view and
    // uses parent only for layout parameters; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_capture_self_photo_current_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that cannot be found; a view of the
   * wrong class under a known id, or a root that is not a ConstraintLayout, raises
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityCaptureSelfPhotoCurrentAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnProceedVerify;
      // The lookup searches inside the root's children and returns null when the id is absent; the
      // generic result is cast to Button at this assignment.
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

      // The id tb_photoVerification maps to the field tbPhotoVerification, with the underscore
      // dropped and the next letter capitalised.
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

      // Reached only after all fifteen lookups returned non-null, matching the constructor's
      // non-null parameters.
      return new ActivityCaptureSelfPhotoCurrentAccountBinding((ConstraintLayout) rootView,
          btnProceedVerify, constraintLayoutSelf, groupPhoto, ivBack, ivCameraicon, ivCapturePhoto,
          linearProceed, linearUserImage, progressBarPhoto, tbPhotoVerification, tvAgentTakePhoto,
          tvCaptureSelfieLbl, tvKycHelpLbl, tvTitle, tvToolbarTitle);
    }
    // id keeps the value of the lookup that failed; for example, if ivBack and tvToolbarTitle are
    // both missing, ivBack is checked first, so only its name, in the package:id/entry form from
    // getResourceName, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
