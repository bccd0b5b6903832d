/*
 * Holds direct references to the views of the activity_registration_kyc layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up each id under that root in a fixed order, stops at the first miss
 * and throws with that id's resource name. When every view is found, bind passes them all to the
 * private constructor, so every public field of a returned instance refers to a view that existed
 * at bind time. The toolbar include is held as its own nested binding rather than as a raw view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot; every field is
 * final and set once by the constructor.
 */
public final class ActivityRegistrationKycBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeAddress;

  @NonNull
  public final AppCompatButton btnSaveKyc;

  @NonNull
  public final ConstraintLayout clAddressProofBack;

  @NonNull
  public final ConstraintLayout clAddressProofFront;

  @NonNull
  public final ConstraintLayout clDeclProof;

  @NonNull
  public final ConstraintLayout clIdentityProof;

  @NonNull
  public final CardView cvAddressDetails;

  /**
   * Typed as ConstraintLayout, so the view with this id in the layout must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final ConstraintLayout cvMapDetailAddress;

  @NonNull
  public final EditText edtAddressProofNo;

  @NonNull
  public final AppCompatEditText edtIdentityProofNo;

  @NonNull
  public final TextView errorNote;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references.
   */
  @NonNull
  public final Group gpAddressShop;

  /**
   * A nested binding for the included toolbar layout, not a view; bind builds it from the
   * include's root, and the toolbar's own views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding includeLayoutToolbar;

  @NonNull
  public final ImageView ivAddressProofBack;

  @NonNull
  public final ImageView ivAddressProofFront;

  @NonNull
  public final ImageView ivAddressProofPlusBack;

  @NonNull
  public final ImageView ivAddressProofPlusFront;

  @NonNull
  public final ImageView ivIdentityProof;

  @NonNull
  public final ImageView ivIdentityProofPlus;

  @NonNull
  public final ImageView ivIssueReq;

  @NonNull
  public final ImageView ivPanValid;

  @NonNull
  public final ImageView ivPinMap;

  @NonNull
  public final ImageView ivSelfDeclarationForm;

  @NonNull
  public final LinearLayout linearPanUserName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView registrationAadharCard;

  @NonNull
  public final TextView registrationKycTitle;

  @NonNull
  public final Spinner spinnerIdentityProof;

  @NonNull
  public final TextInputLayout textInputLayoutAddressProofNo;

  @NonNull
  public final TextInputLayout textInputLayoutIdentityProofNo;

  @NonNull
  public final TextView tvAddressBack;

  @NonNull
  public final TextView tvAddressFront;

  @NonNull
  public final TextView tvAddressProofNo;

  @NonNull
  public final TextView tvLblPancardName;

  @NonNull
  public final TextView tvLblSelectAddress;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteAddressProof;

  @NonNull
  public final TextView tvPancardName;

  @NonNull
  public final TextView tvSelectedFullAddress;

  @NonNull
  public final TextView tvSelectedLocality;

  /**
   * Held as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewShopLocation;

  /**
   * Private, so instances come only from bind, which supplies each argument only after its null
   * check has passed. Several neighbouring parameters share a type, so this order must match
   * bind's call exactly; a swap would still compile.
   */
  private ActivityRegistrationKycBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeAddress, @NonNull AppCompatButton btnSaveKyc,
      @NonNull ConstraintLayout clAddressProofBack, @NonNull ConstraintLayout clAddressProofFront,
      @NonNull ConstraintLayout clDeclProof, @NonNull ConstraintLayout clIdentityProof,
      @NonNull CardView cvAddressDetails, @NonNull ConstraintLayout cvMapDetailAddress,
      @NonNull EditText edtAddressProofNo, @NonNull AppCompatEditText edtIdentityProofNo,
      @NonNull TextView errorNote, @NonNull Group gpAddressShop,
      @NonNull LayoutToolbarSimpleBinding includeLayoutToolbar,
      @NonNull ImageView ivAddressProofBack, @NonNull ImageView ivAddressProofFront,
      @NonNull ImageView ivAddressProofPlusBack, @NonNull ImageView ivAddressProofPlusFront,
      @NonNull ImageView ivIdentityProof, @NonNull ImageView ivIdentityProofPlus,
      @NonNull ImageView ivIssueReq, @NonNull ImageView ivPanValid, @NonNull ImageView ivPinMap,
      @NonNull ImageView ivSelfDeclarationForm, @NonNull LinearLayout linearPanUserName,
      @NonNull ProgressBar progressBar, @NonNull TextView registrationAadharCard,
      @NonNull TextView registrationKycTitle, @NonNull Spinner spinnerIdentityProof,
      @NonNull TextInputLayout textInputLayoutAddressProofNo,
      @NonNull TextInputLayout textInputLayoutIdentityProofNo, @NonNull TextView tvAddressBack,
      @NonNull TextView tvAddressFront, @NonNull TextView tvAddressProofNo,
      @NonNull TextView tvLblPancardName, @NonNull TextView tvLblSelectAddress,
      @NonNull TextView tvNote, @NonNull TextView tvNoteAddressProof,
      @NonNull TextView tvPancardName, @NonNull TextView tvSelectedFullAddress,
      @NonNull TextView tvSelectedLocality, @NonNull View viewShopLocation) {
    // Arguments are stored as references, not copies, so later changes to a view are seen through
    // its field.
    this.rootView = rootView;
    this.btnChangeAddress = btnChangeAddress;
    this.btnSaveKyc = btnSaveKyc;
    this.clAddressProofBack = clAddressProofBack;
    this.clAddressProofFront = clAddressProofFront;
    this.clDeclProof = clDeclProof;
    this.clIdentityProof = clIdentityProof;
    this.cvAddressDetails = cvAddressDetails;
    this.cvMapDetailAddress = cvMapDetailAddress;
    this.edtAddressProofNo = edtAddressProofNo;
    this.edtIdentityProofNo = edtIdentityProofNo;
    this.errorNote = errorNote;
    this.gpAddressShop = gpAddressShop;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.ivAddressProofBack = ivAddressProofBack;
    this.ivAddressProofFront = ivAddressProofFront;
    this.ivAddressProofPlusBack = ivAddressProofPlusBack;
    this.ivAddressProofPlusFront = ivAddressProofPlusFront;
    this.ivIdentityProof = ivIdentityProof;
    this.ivIdentityProofPlus = ivIdentityProofPlus;
    this.ivIssueReq = ivIssueReq;
    this.ivPanValid = ivPanValid;
    this.ivPinMap = ivPinMap;
    this.ivSelfDeclarationForm = ivSelfDeclarationForm;
    this.linearPanUserName = linearPanUserName;
    this.progressBar = progressBar;
    this.registrationAadharCard = registrationAadharCard;
    this.registrationKycTitle = registrationKycTitle;
    this.spinnerIdentityProof = spinnerIdentityProof;
    this.textInputLayoutAddressProofNo = textInputLayoutAddressProofNo;
    this.textInputLayoutIdentityProofNo = textInputLayoutIdentityProofNo;
    this.tvAddressBack = tvAddressBack;
    this.tvAddressFront = tvAddressFront;
    this.tvAddressProofNo = tvAddressProofNo;
    this.tvLblPancardName = tvLblPancardName;
    this.tvLblSelectAddress = tvLblSelectAddress;
    this.tvNote = tvNote;
    this.tvNoteAddressProof = tvNoteAddressProof;
    this.tvPancardName = tvPancardName;
    this.tvSelectedFullAddress = tvSelectedFullAddress;
    this.tvSelectedLocality = tvSelectedLocality;
    this.viewShopLocation = viewShopLocation;
  }

  /**
   * Returns the same object that bind received as rootView, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent, and its root-level layout
   * attributes are not applied until it is added to a container.
   */
  @NonNull
  public static ActivityRegistrationKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the call returns the layout's own root and not the
   * parent; a non-null parent still supplies layout params for that root. Attaching is done by
   * hand with addView, so attachToParent true needs a non-null parent, or addView fails with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityRegistrationKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already added to the
    // parent.
    return bind(root);
  }

  /**
   * Checks the views from btnChangeAddress through viewShopLocation in the order below, and needs
   * rootView to be a ConstraintLayout for the final cast. It also works on a view inflated
   * elsewhere, provided that view contains every listed id.
   */
  @NonNull
  public static ActivityRegistrationKycBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnChangeAddress;
      // findChildViewById searches rootView's descendants and returns null when nothing matches.
      // Its result is cast to the declared local type, so a view of another class under this id
      // throws ClassCastException here instead of taking the missing-view path.
      MaterialButton btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress == null) {
        break missingId;
      }

      id = R.id.btnSaveKyc;
      AppCompatButton btnSaveKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveKyc == null) {
        break missingId;
      }

      id = R.id.clAddressProofBack;
      ConstraintLayout clAddressProofBack = ViewBindings.findChildViewById(rootView, id);
      if (clAddressProofBack == null) {
        break missingId;
      }

      id = R.id.clAddressProofFront;
      ConstraintLayout clAddressProofFront = ViewBindings.findChildViewById(rootView, id);
      if (clAddressProofFront == null) {
        break missingId;
      }

      id = R.id.clDeclProof;
      ConstraintLayout clDeclProof = ViewBindings.findChildViewById(rootView, id);
      if (clDeclProof == null) {
        break missingId;
      }

      id = R.id.clIdentityProof;
      ConstraintLayout clIdentityProof = ViewBindings.findChildViewById(rootView, id);
      if (clIdentityProof == null) {
        break missingId;
      }

      id = R.id.cvAddressDetails;
      CardView cvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvAddressDetails == null) {
        break missingId;
      }

      id = R.id.cvMapDetailAddress;
      ConstraintLayout cvMapDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvMapDetailAddress == null) {
        break missingId;
      }

      id = R.id.edtAddressProofNo;
      EditText edtAddressProofNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressProofNo == null) {
        break missingId;
      }

      id = R.id.edtIdentityProofNo;
      AppCompatEditText edtIdentityProofNo = ViewBindings.findChildViewById(rootView, id);
      if (edtIdentityProofNo == null) {
        break missingId;
      }

      id = R.id.errorNote;
      TextView errorNote = ViewBindings.findChildViewById(rootView, id);
      if (errorNote == null) {
        break missingId;
      }

      id = R.id.gpAddressShop;
      Group gpAddressShop = ViewBindings.findChildViewById(rootView, id);
      if (gpAddressShop == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      // Found as a plain View because the included layout decides its root type. The include tag's
      // id replaces the id of the included layout's root, so this lookup finds that root.
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      // Turns the include's root into its own binding before the remaining lookups; the outer
      // checks go on only after this call returns.
      LayoutToolbarSimpleBinding binding_includeLayoutToolbar = LayoutToolbarSimpleBinding.bind(includeLayoutToolbar);

      id = R.id.ivAddressProofBack;
      ImageView ivAddressProofBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressProofBack == null) {
        break missingId;
      }

      id = R.id.ivAddressProofFront;
      ImageView ivAddressProofFront = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressProofFront == null) {
        break missingId;
      }

      id = R.id.ivAddressProofPlusBack;
      ImageView ivAddressProofPlusBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressProofPlusBack == null) {
        break missingId;
      }

      id = R.id.ivAddressProofPlusFront;
      ImageView ivAddressProofPlusFront = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressProofPlusFront == null) {
        break missingId;
      }

      id = R.id.ivIdentityProof;
      ImageView ivIdentityProof = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityProof == null) {
        break missingId;
      }

      id = R.id.ivIdentityProofPlus;
      ImageView ivIdentityProofPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityProofPlus == null) {
        break missingId;
      }

      id = R.id.ivIssueReq;
      ImageView ivIssueReq = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueReq == null) {
        break missingId;
      }

      id = R.id.ivPanValid;
      ImageView ivPanValid = ViewBindings.findChildViewById(rootView, id);
      if (ivPanValid == null) {
        break missingId;
      }

      id = R.id.ivPinMap;
      ImageView ivPinMap = ViewBindings.findChildViewById(rootView, id);
      if (ivPinMap == null) {
        break missingId;
      }

      id = R.id.ivSelfDeclarationForm;
      ImageView ivSelfDeclarationForm = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfDeclarationForm == null) {
        break missingId;
      }

      id = R.id.linearPanUserName;
      LinearLayout linearPanUserName = ViewBindings.findChildViewById(rootView, id);
      if (linearPanUserName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registrationAadharCard;
      TextView registrationAadharCard = ViewBindings.findChildViewById(rootView, id);
      if (registrationAadharCard == null) {
        break missingId;
      }

      id = R.id.registrationKycTitle;
      TextView registrationKycTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationKycTitle == null) {
        break missingId;
      }

      id = R.id.spinnerIdentityProof;
      Spinner spinnerIdentityProof = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIdentityProof == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAddressProofNo;
      TextInputLayout textInputLayoutAddressProofNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAddressProofNo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutIdentityProofNo;
      TextInputLayout textInputLayoutIdentityProofNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutIdentityProofNo == null) {
        break missingId;
      }

      id = R.id.tvAddressBack;
      TextView tvAddressBack = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBack == null) {
        break missingId;
      }

      id = R.id.tvAddressFront;
      TextView tvAddressFront = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFront == null) {
        break missingId;
      }

      id = R.id.tvAddressProofNo;
      TextView tvAddressProofNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressProofNo == null) {
        break missingId;
      }

      id = R.id.tvLblPancardName;
      TextView tvLblPancardName = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPancardName == null) {
        break missingId;
      }

      id = R.id.tvLblSelectAddress;
      TextView tvLblSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLblSelectAddress == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteAddressProof;
      TextView tvNoteAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteAddressProof == null) {
        break missingId;
      }

      id = R.id.tvPancardName;
      TextView tvPancardName = ViewBindings.findChildViewById(rootView, id);
      if (tvPancardName == null) {
        break missingId;
      }

      id = R.id.tvSelectedFullAddress;
      TextView tvSelectedFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFullAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocality;
      TextView tvSelectedLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocality == null) {
        break missingId;
      }

      id = R.id.viewShopLocation;
      View viewShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewShopLocation == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityRegistrationKycBinding((ConstraintLayout) rootView, btnChangeAddress,
          btnSaveKyc, clAddressProofBack, clAddressProofFront, clDeclProof, clIdentityProof,
          cvAddressDetails, cvMapDetailAddress, edtAddressProofNo, edtIdentityProofNo, errorNote,
          gpAddressShop, binding_includeLayoutToolbar, ivAddressProofBack, ivAddressProofFront,
          ivAddressProofPlusBack, ivAddressProofPlusFront, ivIdentityProof, ivIdentityProofPlus,
          ivIssueReq, ivPanValid, ivPinMap, ivSelfDeclarationForm, linearPanUserName, progressBar,
          registrationAadharCard, registrationKycTitle, spinnerIdentityProof,
          textInputLayoutAddressProofNo, textInputLayoutIdentityProofNo, tvAddressBack,
          tvAddressFront, tvAddressProofNo, tvLblPancardName, tvLblSelectAddress, tvNote,
          tvNoteAddressProof, tvPancardName, tvSelectedFullAddress, tvSelectedLocality,
          viewShopLocation);
    }
    // Reached only by a break, with id holding the first view that was missing. getResourceName
    // turns the number back into its full package:type/entry name, and itself throws
    // Resources.NotFoundException if these resources do not know the id. For example, if only
    // ivPinMap is absent, every earlier check passes, the lookups after it never run, and the
    // message ends in id/ivPinMap.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so a caller that
    // wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
