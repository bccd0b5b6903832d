/*
 * Binds the views of the activity_msl_document_upload_mvp layout to typed fields, so callers reach
 * each button, image, label and container through a field instead of repeating id lookups. Control
 * enters through either inflate overload, which inflates the layout and passes its top view to
 * bind. bind looks up each required child by id in a fixed order and builds the instance through
 * the private constructor only when every lookup succeeds. The first id that is not found stops
 * the process with a NullPointerException naming that id, so a returned binding never holds a null
 * field. The object keeps no other state, and all its fields are final.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * code that handles any binding ask for its top view through getRoot.
 */
public final class ActivityMslDocumentUploadMvpBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is kept private and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down holds one view that bind found under the id of the same name;
   * all are final and set once, so callers can read them without null checks for the binding's
   * whole life.
   */
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ConstraintLayout clAadharBack;

  @NonNull
  public final ConstraintLayout clBankStatement;

  @NonNull
  public final ConstraintLayout clBusinessProof;

  @NonNull
  public final ConstraintLayout clChoosePicBack;

  @NonNull
  public final ConstraintLayout clChoosePicFront;

  @NonNull
  public final ConstraintLayout clDeclProof;

  @NonNull
  public final ConstraintLayout clTakePicBack;

  @NonNull
  public final ConstraintLayout clTakePicFront;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final ImageView ivAddressProofBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelBackImage;

  @NonNull
  public final ImageView ivCancelFrontImage;

  @NonNull
  public final ImageView ivChooseFile;

  @NonNull
  public final ImageView ivChooseFileBack;

  @NonNull
  public final ImageView ivSelfDeclarationForm;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final ImageView ivTakePicBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFront;

  @NonNull
  public final LinearLayout llTakeOrChooseBack;

  @NonNull
  public final LinearLayout llTakeOrChooseFront;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbarUpiProcess;

  @NonNull
  public final MaterialTextView tvAadhaar;

  @NonNull
  public final MaterialTextView tvAddtionalDocs;

  @NonNull
  public final MaterialTextView tvBackImage;

  @NonNull
  public final MaterialTextView tvBackImageName;

  @NonNull
  public final MaterialTextView tvBackLabel;

  @NonNull
  public final MaterialTextView tvBankStatementLabel;

  @NonNull
  public final MaterialTextView tvBusinessProofLabel;

  @NonNull
  public final MaterialTextView tvFrontImage;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final MaterialTextView tvUploadAadhaarBackProof;

  private ActivityMslDocumentUploadMvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull ConstraintLayout clAadharBack,
      @NonNull ConstraintLayout clBankStatement, @NonNull ConstraintLayout clBusinessProof,
      @NonNull ConstraintLayout clChoosePicBack, @NonNull ConstraintLayout clChoosePicFront,
      @NonNull ConstraintLayout clDeclProof, @NonNull ConstraintLayout clTakePicBack,
      @NonNull ConstraintLayout clTakePicFront, @NonNull ConstraintLayout constraintLayoutAll,
      @NonNull ImageView ivAddressProofBack, @NonNull ImageView ivBack,
      @NonNull ImageView ivCancelBackImage, @NonNull ImageView ivCancelFrontImage,
      @NonNull ImageView ivChooseFile, @NonNull ImageView ivChooseFileBack,
      @NonNull ImageView ivSelfDeclarationForm, @NonNull ImageView ivTakePic,
      @NonNull ImageView ivTakePicBack, @NonNull LinearLayout llBack, @NonNull LinearLayout llFront,
      @NonNull LinearLayout llTakeOrChooseBack, @NonNull LinearLayout llTakeOrChooseFront,
      @NonNull MaterialTextView materialTextView3, @NonNull ProgressBar progressBarCircle,
      @NonNull TextView textView7, @NonNull TextView textView9, @NonNull Toolbar toolbarUpiProcess,
      @NonNull MaterialTextView tvAadhaar, @NonNull MaterialTextView tvAddtionalDocs,
      @NonNull MaterialTextView tvBackImage, @NonNull MaterialTextView tvBackImageName,
      @NonNull MaterialTextView tvBackLabel, @NonNull MaterialTextView tvBankStatementLabel,
      @NonNull MaterialTextView tvBusinessProofLabel, @NonNull MaterialTextView tvFrontImage,
      @NonNull TextView tvStep, @NonNull MaterialTextView tvUploadAadhaarBackProof) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clAadharBack = clAadharBack;
    this.clBankStatement = clBankStatement;
    this.clBusinessProof = clBusinessProof;
    this.clChoosePicBack = clChoosePicBack;
    this.clChoosePicFront = clChoosePicFront;
    this.clDeclProof = clDeclProof;
    this.clTakePicBack = clTakePicBack;
    this.clTakePicFront = clTakePicFront;
    this.constraintLayoutAll = constraintLayoutAll;
    this.ivAddressProofBack = ivAddressProofBack;
    this.ivBack = ivBack;
    this.ivCancelBackImage = ivCancelBackImage;
    this.ivCancelFrontImage = ivCancelFrontImage;
    this.ivChooseFile = ivChooseFile;
    this.ivChooseFileBack = ivChooseFileBack;
    this.ivSelfDeclarationForm = ivSelfDeclarationForm;
    this.ivTakePic = ivTakePic;
    this.ivTakePicBack = ivTakePicBack;
    this.llBack = llBack;
    this.llFront = llFront;
    this.llTakeOrChooseBack = llTakeOrChooseBack;
    this.llTakeOrChooseFront = llTakeOrChooseFront;
    this.materialTextView3 = materialTextView3;
    this.progressBarCircle = progressBarCircle;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.toolbarUpiProcess = toolbarUpiProcess;
    this.tvAadhaar = tvAadhaar;
    this.tvAddtionalDocs = tvAddtionalDocs;
    this.tvBackImage = tvBackImage;
    this.tvBackImageName = tvBackImageName;
    this.tvBackLabel = tvBackLabel;
    this.tvBankStatementLabel = tvBankStatementLabel;
    this.tvBusinessProofLabel = tvBusinessProofLabel;
    this.tvFrontImage = tvFrontImage;
    this.tvStep = tvStep;
    this.tvUploadAadhaarBackProof = tvUploadAadhaarBackProof;
  }

  /**
   * Returns the same view object that bind received, typed as the layout's ConstraintLayout top
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityMslDocumentUploadMvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is passed straight to
   * addView.
   */
  @NonNull
  public static ActivityMslDocumentUploadMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own top view
    // rather than the parent, which is the view bind needs; a given parent still supplies layout
    // parameters, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_msl_document_upload_mvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before this call, so if bind throws, the inflated view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only one that came from
   * inflate; the root itself must be a ConstraintLayout, because the constructor call casts it.
   */
  @NonNull
  public static ActivityMslDocumentUploadMvpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // The labelled block lets each failed lookup jump past the return to the error lines below,
    // with id still set to the id just tried; for example, if clAadharBack and ivBack are both
    // missing, the search stops at clAadharBack, so that is the only name reported.
    missingId: {
      id = R.id.btnApply;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when nothing has the id; the assignment to
      // MaterialButton casts the result, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The same assign, look up and check pattern repeats for every field; id must be set before
      // each lookup so that a break reports the right name.
      id = R.id.clAadharBack;
      ConstraintLayout clAadharBack = ViewBindings.findChildViewById(rootView, id);
      if (clAadharBack == null) {
        break missingId;
      }

      id = R.id.clBankStatement;
      ConstraintLayout clBankStatement = ViewBindings.findChildViewById(rootView, id);
      if (clBankStatement == null) {
        break missingId;
      }

      id = R.id.clBusinessProof;
      ConstraintLayout clBusinessProof = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessProof == null) {
        break missingId;
      }

      id = R.id.clChoosePicBack;
      ConstraintLayout clChoosePicBack = ViewBindings.findChildViewById(rootView, id);
      if (clChoosePicBack == null) {
        break missingId;
      }

      id = R.id.clChoosePicFront;
      ConstraintLayout clChoosePicFront = ViewBindings.findChildViewById(rootView, id);
      if (clChoosePicFront == null) {
        break missingId;
      }

      id = R.id.clDeclProof;
      ConstraintLayout clDeclProof = ViewBindings.findChildViewById(rootView, id);
      if (clDeclProof == null) {
        break missingId;
      }

      id = R.id.clTakePicBack;
      ConstraintLayout clTakePicBack = ViewBindings.findChildViewById(rootView, id);
      if (clTakePicBack == null) {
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

      id = R.id.ivAddressProofBack;
      ImageView ivAddressProofBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressProofBack == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCancelBackImage;
      ImageView ivCancelBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelBackImage == null) {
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

      id = R.id.ivChooseFileBack;
      ImageView ivChooseFileBack = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseFileBack == null) {
        break missingId;
      }

      id = R.id.ivSelfDeclarationForm;
      ImageView ivSelfDeclarationForm = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfDeclarationForm == null) {
        break missingId;
      }

      id = R.id.ivTakePic;
      ImageView ivTakePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePic == null) {
        break missingId;
      }

      id = R.id.ivTakePicBack;
      ImageView ivTakePicBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePicBack == null) {
        break missingId;
      }

      // Lookups follow the field order, not the order of views in the layout, so which id gets
      // reported depends on this sequence alone.
      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llFront;
      LinearLayout llFront = ViewBindings.findChildViewById(rootView, id);
      if (llFront == null) {
        break missingId;
      }

      id = R.id.llTakeOrChooseBack;
      LinearLayout llTakeOrChooseBack = ViewBindings.findChildViewById(rootView, id);
      if (llTakeOrChooseBack == null) {
        break missingId;
      }

      id = R.id.llTakeOrChooseFront;
      LinearLayout llTakeOrChooseFront = ViewBindings.findChildViewById(rootView, id);
      if (llTakeOrChooseFront == null) {
        break missingId;
      }

      id = R.id.materialTextView3;
      MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView3 == null) {
        break missingId;
      }

      id = R.id.progressBarCircle;
      ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat class, so the view under this id must be that class
      // or a subclass; a platform android.widget.Toolbar would fail the cast.
      id = R.id.toolbarUpiProcess;
      Toolbar toolbarUpiProcess = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpiProcess == null) {
        break missingId;
      }

      id = R.id.tvAadhaar;
      MaterialTextView tvAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaar == null) {
        break missingId;
      }

      id = R.id.tvAddtionalDocs;
      MaterialTextView tvAddtionalDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtionalDocs == null) {
        break missingId;
      }

      id = R.id.tvBackImage;
      MaterialTextView tvBackImage = ViewBindings.findChildViewById(rootView, id);
      if (tvBackImage == null) {
        break missingId;
      }

      id = R.id.tvBackImageName;
      MaterialTextView tvBackImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackImageName == null) {
        break missingId;
      }

      id = R.id.tvBackLabel;
      MaterialTextView tvBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBackLabel == null) {
        break missingId;
      }

      id = R.id.tvBankStatementLabel;
      MaterialTextView tvBankStatementLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankStatementLabel == null) {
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

      // tvStep is typed as a plain TextView, so any TextView subclass, MaterialTextView included,
      // passes the cast.
      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means every required view was found.
      id = R.id.tvUploadAadhaarBackProof;
      MaterialTextView tvUploadAadhaarBackProof = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAadhaarBackProof == null) {
        break missingId;
      }

      // rootView is cast only here, after all the lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even when every child exists.
      return new ActivityMslDocumentUploadMvpBinding((ConstraintLayout) rootView, btnApply,
          clAadharBack, clBankStatement, clBusinessProof, clChoosePicBack, clChoosePicFront,
          clDeclProof, clTakePicBack, clTakePicFront, constraintLayoutAll, ivAddressProofBack,
          ivBack, ivCancelBackImage, ivCancelFrontImage, ivChooseFile, ivChooseFileBack,
          ivSelfDeclarationForm, ivTakePic, ivTakePicBack, llBack, llFront, llTakeOrChooseBack,
          llTakeOrChooseFront, materialTextView3, progressBarCircle, textView7, textView9,
          toolbarUpiProcess, tvAadhaar, tvAddtionalDocs, tvBackImage, tvBackImageName, tvBackLabel,
          tvBankStatementLabel, tvBusinessProofLabel, tvFrontImage, tvStep, tvUploadAadhaarBackProof);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form that
    // Resources uses, so the message names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always the first required id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
