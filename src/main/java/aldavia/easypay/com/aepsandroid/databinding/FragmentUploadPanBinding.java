/*
 * Turns the fragment_upload_pan layout into a holder of typed view fields. Either inflate method
 * builds the view tree and passes its root to bind. bind finds fifteen child views by id and hands
 * them, with the root, to a private constructor. The caller gets either a fully populated object
 * whose fields never change, or an exception naming the first id that was not found. So every
 * public field can be used without a null check, and getRoot returns the same view that bind
 * received.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentUploadPanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ConstraintLayout clBusinessProof;

  @NonNull
  public final ConstraintLayout clChoosePicFront;

  @NonNull
  public final ConstraintLayout clTakePicFront;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final ImageView ivCancelFrontImage;

  @NonNull
  public final ImageView ivChooseFile;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final LinearLayout llFront;

  @NonNull
  public final LinearLayout llTakeOrChooseFront;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final MaterialTextView tvAddtionalDocs;

  @NonNull
  public final MaterialTextView tvBusinessProofLabel;

  @NonNull
  public final MaterialTextView tvFrontImage;

  @NonNull
  public final MaterialTextView tvPan;

  private FragmentUploadPanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull ConstraintLayout clBusinessProof,
      @NonNull ConstraintLayout clChoosePicFront, @NonNull ConstraintLayout clTakePicFront,
      @NonNull ConstraintLayout constraintLayoutAll, @NonNull ImageView ivCancelFrontImage,
      @NonNull ImageView ivChooseFile, @NonNull ImageView ivTakePic, @NonNull LinearLayout llFront,
      @NonNull LinearLayout llTakeOrChooseFront, @NonNull TextView textView9,
      @NonNull MaterialTextView tvAddtionalDocs, @NonNull MaterialTextView tvBusinessProofLabel,
      @NonNull MaterialTextView tvFrontImage, @NonNull MaterialTextView tvPan) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clBusinessProof = clBusinessProof;
    this.clChoosePicFront = clChoosePicFront;
    this.clTakePicFront = clTakePicFront;
    this.constraintLayoutAll = constraintLayoutAll;
    this.ivCancelFrontImage = ivCancelFrontImage;
    this.ivChooseFile = ivChooseFile;
    this.ivTakePic = ivTakePic;
    this.llFront = llFront;
    this.llTakeOrChooseFront = llTakeOrChooseFront;
    this.textView9 = textView9;
    this.tvAddtionalDocs = tvAddtionalDocs;
    this.tvBusinessProofLabel = tvBusinessProofLabel;
    this.tvFrontImage = tvFrontImage;
    this.tvPan = tvPan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadPanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the returned
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // layout params. With true, LayoutInflater would return the parent instead of the layout's own
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_upload_pan, parent, false);
    // Passing attachToParent as true requires a non-null parent; with null, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadPanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookups run in a fixed order and stop at the first failure, so only one id is ever
    // reported. For example, if btnApply and tvPan were both absent, the message would name
    // btnApply, and tvPan would only surface after that was resolved.
    missingId: {
      id = R.id.btnApply;
      // The generic result is cast to the variable's type at this assignment. A view that exists
      // under this id but is not a MaterialButton throws ClassCastException here, not the
      // missing-view message.
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clBusinessProof;
      ConstraintLayout clBusinessProof = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessProof == null) {
        break missingId;
      }

      id = R.id.clChoosePicFront;
      ConstraintLayout clChoosePicFront = ViewBindings.findChildViewById(rootView, id);
      if (clChoosePicFront == null) {
        break missingId;
      }

      id = R.id.clTakePicFront;
      ConstraintLayout clTakePicFront = ViewBindings.findChildViewById(rootView, id);
      if (clTakePicFront == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAll;
      ConstraintLayout constraintLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAll == null) {
        break missingId;
      }

      id = R.id.ivCancelFrontImage;
      ImageView ivCancelFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelFrontImage == null) {
        break missingId;
      }

      id = R.id.ivChooseFile;
      ImageView ivChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseFile == null) {
        break missingId;
      }

      id = R.id.ivTakePic;
      ImageView ivTakePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePic == null) {
        break missingId;
      }

      id = R.id.llFront;
      LinearLayout llFront = ViewBindings.findChildViewById(rootView, id);
      if (llFront == null) {
        break missingId;
      }

      id = R.id.llTakeOrChooseFront;
      LinearLayout llTakeOrChooseFront = ViewBindings.findChildViewById(rootView, id);
      if (llTakeOrChooseFront == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvAddtionalDocs;
      MaterialTextView tvAddtionalDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtionalDocs == null) {
        break missingId;
      }

      id = R.id.tvBusinessProofLabel;
      MaterialTextView tvBusinessProofLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessProofLabel == null) {
        break missingId;
      }

      id = R.id.tvFrontImage;
      MaterialTextView tvFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontImage == null) {
        break missingId;
      }

      id = R.id.tvPan;
      MaterialTextView tvPan = ViewBindings.findChildViewById(rootView, id);
      if (tvPan == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new FragmentUploadPanBinding((ConstraintLayout) rootView, btnApply, clBusinessProof,
          clChoosePicFront, clTakePicFront, constraintLayoutAll, ivCancelFrontImage, ivChooseFile,
          ivTakePic, llFront, llTakeOrChooseFront, textView9, tvAddtionalDocs, tvBusinessProofLabel,
          tvFrontImage, tvPan);
    }
    // getResourceName returns the full package:type/entry form. A missing tvPan therefore yields a
    // message ending in id/tvPan rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a partly bound object never reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
