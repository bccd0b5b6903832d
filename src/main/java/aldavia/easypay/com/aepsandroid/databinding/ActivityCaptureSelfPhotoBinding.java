/*
 * Holds direct references to the child views of the activity_capture_self_photo layout, so an
 * activity can reach the selfie-capture screen's buttons, images, labels and progress bar without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which finds every required
 * child under the root and fails at once if any is absent. After that the object keeps only these
 * fixed references and no other state, and getRoot returns the view to set as content or add to a
 * parent.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCaptureSelfPhotoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, as the ViewBinding interface requires; bind casts
   * the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceedVerify;

  @NonNull
  public final ConstraintLayout constraintLayoutSelf;

  @NonNull
  public final Group groupPhoto;

  @NonNull
  public final ImageView ivCameraicon;

  @NonNull
  public final CircleImageView ivCapturePhoto;

  @NonNull
  public final ImageView ivImageAlert;

  @NonNull
  public final LinearLayout linearProceed;

  @NonNull
  public final LinearLayout linearUserImage;

  /**
   * Bound from the id proceed_verification, so the field name is that id in camel case, while
   * btnProceedVerify keeps its id as written; the two are separate views of different declared
   * types.
   */
  @NonNull
  public final Button proceedVerification;

  @NonNull
  public final ProgressBar progressBarPhoto;

  @NonNull
  public final TextView tvAgentTakePhoto;

  @NonNull
  public final TextView tvCaptureSelfieLbl;

  @NonNull
  public final TextView tvKycHelpLbl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOne;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; each field is assigned once here and never changes.
   */
  private ActivityCaptureSelfPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceedVerify, @NonNull ConstraintLayout constraintLayoutSelf,
      @NonNull Group groupPhoto, @NonNull ImageView ivCameraicon,
      @NonNull CircleImageView ivCapturePhoto, @NonNull ImageView ivImageAlert,
      @NonNull LinearLayout linearProceed, @NonNull LinearLayout linearUserImage,
      @NonNull Button proceedVerification, @NonNull ProgressBar progressBarPhoto,
      @NonNull TextView tvAgentTakePhoto, @NonNull TextView tvCaptureSelfieLbl,
      @NonNull TextView tvKycHelpLbl, @NonNull TextView tvTitle, @NonNull View viewOne) {
    this.rootView = rootView;
    this.btnProceedVerify = btnProceedVerify;
    this.constraintLayoutSelf = constraintLayoutSelf;
    this.groupPhoto = groupPhoto;
    this.ivCameraicon = ivCameraicon;
    this.ivCapturePhoto = ivCapturePhoto;
    this.ivImageAlert = ivImageAlert;
    this.linearProceed = linearProceed;
    this.linearUserImage = linearUserImage;
    this.proceedVerification = proceedVerification;
    this.progressBarPhoto = progressBarPhoto;
    this.tvAgentTakePhoto = tvAgentTakePhoto;
    this.tvCaptureSelfieLbl = tvCaptureSelfieLbl;
    this.tvKycHelpLbl = tvKycHelpLbl;
    this.tvTitle = tvTitle;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityCaptureSelfPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is then used for addView.
   */
  @NonNull
  public static ActivityCaptureSelfPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout
    // parameters and returns the layout's own top view rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_capture_self_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view; a root that is not a
   * ConstraintLayout, or a child of the wrong class under a known id, fails with
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityCaptureSelfPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnProceedVerify;
      // findChildViewById searches inside the root's children, not the root itself, and returns
      // null when none of them holds the id; the result is cast to the declared type at this
      // assignment.
      AppCompatButton btnProceedVerify = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivImageAlert;
      ImageView ivImageAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAlert == null) {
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

      id = R.id.proceed_verification;
      Button proceedVerification = ViewBindings.findChildViewById(rootView, id);
      if (proceedVerification == null) {
        break missingId;
      }

      id = R.id.progressBarPhoto;
      ProgressBar progressBarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPhoto == null) {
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

      // viewOne is typed as a plain View, so any widget carrying this id is accepted.
      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every argument is non-null, as the
      // constructor's annotations require.
      return new ActivityCaptureSelfPhotoBinding((ConstraintLayout) rootView, btnProceedVerify,
          constraintLayoutSelf, groupPhoto, ivCameraicon, ivCapturePhoto, ivImageAlert,
          linearProceed, linearUserImage, proceedVerification, progressBarPhoto, tvAgentTakePhoto,
          tvCaptureSelfieLbl, tvKycHelpLbl, tvTitle, viewOne);
    }
    // id still holds the value set just before the failed lookup; for example, if ivImageAlert and
    // tvTitle are both absent, the checks stop at ivImageAlert and only that name, in the
    // package:id/entry form that getResourceName returns, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
