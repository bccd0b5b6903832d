/*
 * Gives typed access to the fragment_upload_aadhar layout. inflate creates the tree and optionally
 * adds it to a parent, and bind resolves 34 required child views by ID before the private
 * constructor stores them with the root. A failed lookup stops the chain at once and turns the ID
 * into a resource name for the exception, so no partial object is ever returned. For each view,
 * the lookup order in bind, the constructor's parameter order and the argument order of the final
 * call must stay aligned.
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

/**
 * Instances hold only final view references, so the mapping never changes after bind returns.
 * After a re-inflate, the new root has to be bound again.
 */
public final class FragmentUploadAadharBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding interface hands
   * the root to callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The ImageView fields are typed only as ImageView, so any ImageView subclass placed in the
   * layout under these IDs binds without error.
   */
  @NonNull
  public final ImageView ivAddressProofBack;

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

  /**
   * textView7 and textView9 are declared as plain TextView, unlike the other text fields. The
   * lookup also accepts a MaterialTextView under these IDs, but callers only see the TextView API.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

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
  public final MaterialTextView tvUploadAadhaarBackProof;

  /**
   * Argument order must match the call at the end of bind exactly. Runs of same-typed parameters,
   * such as the nine ConstraintLayouts, let a swap compile and quietly attach a field to the wrong
   * view.
   */
  private FragmentUploadAadharBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull ConstraintLayout clAadharBack,
      @NonNull ConstraintLayout clBankStatement, @NonNull ConstraintLayout clBusinessProof,
      @NonNull ConstraintLayout clChoosePicBack, @NonNull ConstraintLayout clChoosePicFront,
      @NonNull ConstraintLayout clDeclProof, @NonNull ConstraintLayout clTakePicBack,
      @NonNull ConstraintLayout clTakePicFront, @NonNull ConstraintLayout constraintLayoutAll,
      @NonNull ImageView ivAddressProofBack, @NonNull ImageView ivCancelBackImage,
      @NonNull ImageView ivCancelFrontImage, @NonNull ImageView ivChooseFile,
      @NonNull ImageView ivChooseFileBack, @NonNull ImageView ivSelfDeclarationForm,
      @NonNull ImageView ivTakePic, @NonNull ImageView ivTakePicBack, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llFront, @NonNull LinearLayout llTakeOrChooseBack,
      @NonNull LinearLayout llTakeOrChooseFront, @NonNull MaterialTextView materialTextView3,
      @NonNull TextView textView7, @NonNull TextView textView9, @NonNull MaterialTextView tvAadhaar,
      @NonNull MaterialTextView tvAddtionalDocs, @NonNull MaterialTextView tvBackImage,
      @NonNull MaterialTextView tvBackImageName, @NonNull MaterialTextView tvBackLabel,
      @NonNull MaterialTextView tvBankStatementLabel,
      @NonNull MaterialTextView tvBusinessProofLabel, @NonNull MaterialTextView tvFrontImage,
      @NonNull MaterialTextView tvUploadAadhaarBackProof) {
    // Each assignment copies one argument into its final field. Adding a view means extending the
    // field list, this list, the lookup chain and the final call together.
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
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.tvAadhaar = tvAadhaar;
    this.tvAddtionalDocs = tvAddtionalDocs;
    this.tvBackImage = tvBackImage;
    this.tvBackImageName = tvBackImageName;
    this.tvBackLabel = tvBackLabel;
    this.tvBankStatementLabel = tvBankStatementLabel;
    this.tvBusinessProofLabel = tvBusinessProofLabel;
    this.tvFrontImage = tvFrontImage;
    this.tvUploadAadhaarBackProof = tvUploadAadhaarBackProof;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, cast to ConstraintLayout; it is the top of the inflated
    // tree, above every bound child.
    return rootView;
  }

  @NonNull
  public static FragmentUploadAadharBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadAadharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which keeps the returned view the layout root. When
    // attachToParent is true the view is added afterwards, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_upload_aadhar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required ID fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentUploadAadharBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, and when several IDs are missing only the first one reached is
      // named. For example, with both btnApply and tvFrontImage absent, the message names
      // btnApply.
      id = R.id.btnApply;
      // findChildViewById is generic, so the result is cast to MaterialButton on assignment. A
      // view with this ID but an unrelated type throws ClassCastException instead of reaching the
      // null check.
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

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

      // This ID must resolve to a ConstraintLayout among rootView's descendants. It is stored as
      // its own field, separate from the root passed to the constructor.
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

      // LinearLayout lookups also cast on assignment, so replacing one of these containers in the
      // layout with another ViewGroup type breaks binding.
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

      // From here to the end the text fields are MaterialTextView. A plain TextView under one of
      // these IDs would fail the cast rather than the null check.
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

      // This is the last required lookup; reaching the return below means all 34 children were
      // found.
      id = R.id.tvUploadAadhaarBackProof;
      MaterialTextView tvUploadAadhaarBackProof = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAadhaarBackProof == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a missing child
      // is reported before a wrong root type would be. The arguments follow the constructor's
      // parameter order.
      return new FragmentUploadAadharBinding((ConstraintLayout) rootView, btnApply, clAadharBack,
          clBankStatement, clBusinessProof, clChoosePicBack, clChoosePicFront, clDeclProof,
          clTakePicBack, clTakePicFront, constraintLayoutAll, ivAddressProofBack, ivCancelBackImage, ivCancelFrontImage,
          ivChooseFile, ivChooseFileBack, ivSelfDeclarationForm, ivTakePic, ivTakePicBack, llBack,
          llFront, llTakeOrChooseBack, llTakeOrChooseFront, materialTextView3, textView7,
          textView9, tvAadhaar, tvAddtionalDocs, tvBackImage, tvBackImageName, tvBackLabel,
          tvBankStatementLabel, tvBusinessProofLabel, tvFrontImage, tvUploadAadhaarBackProof);
    }
    // id still holds the value from the failed step. getResourceName turns it into the
    // package-qualified type/name form, so the message shows a readable ID name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for every value it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
