/*
 * Binds R.layout.activity_self_declaration_pan_verification to an object with a typed, non-null
 * reference for each of its twelve ID-bearing child views, plus the root. Both inflate overloads
 * produce the view tree and pass its root to bind. bind also serves callers that already hold an
 * inflated view. It resolves the IDs in a fixed order and builds the object only when none is
 * missing; otherwise it throws an exception naming the first missing ID. Every field is final, so
 * a binding never changes once built.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelfDeclarationPanVerificationBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot. Because of its declared class, bind requires the
   * passed view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public reference is final and non-null, because bind refuses to construct the object if
   * any lookup fails.
   */
  @NonNull
  public final Button btnProceedUploadDocument;

  @NonNull
  public final FrameLayout framLayoutUpload;

  @NonNull
  public final ImageView ivHomeBack;

  /**
   * The view found under this ID must be an AppCompatImageView or a subclass of it. Otherwise the
   * typed assignment in bind throws a ClassCastException; it does not report a missing view.
   */
  @NonNull
  public final AppCompatImageView ivPanCard;

  @NonNull
  public final AppCompatImageView ivPanCardPlaceholder;

  @NonNull
  public final LinearLayout linearUploadPlaceholder;

  @NonNull
  public final Toolbar toolBarSelfD;

  @NonNull
  public final AppCompatTextView tvLblUploadPanCard;

  @NonNull
  public final AppCompatTextView tvLblUploadPanCardInfo;

  @NonNull
  public final AppCompatTextView tvPancardNotice;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this private constructor. It copies the references and checks nothing.
   */
  private ActivitySelfDeclarationPanVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceedUploadDocument, @NonNull FrameLayout framLayoutUpload,
      @NonNull ImageView ivHomeBack, @NonNull AppCompatImageView ivPanCard,
      @NonNull AppCompatImageView ivPanCardPlaceholder,
      @NonNull LinearLayout linearUploadPlaceholder, @NonNull Toolbar toolBarSelfD,
      @NonNull AppCompatTextView tvLblUploadPanCard,
      @NonNull AppCompatTextView tvLblUploadPanCardInfo,
      @NonNull AppCompatTextView tvPancardNotice, @NonNull AppCompatTextView tvText,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnProceedUploadDocument = btnProceedUploadDocument;
    this.framLayoutUpload = framLayoutUpload;
    this.ivHomeBack = ivHomeBack;
    this.ivPanCard = ivPanCard;
    this.ivPanCardPlaceholder = ivPanCardPlaceholder;
    this.linearUploadPlaceholder = linearUploadPlaceholder;
    this.toolBarSelfD = toolBarSelfD;
    this.tvLblUploadPanCard = tvLblUploadPanCard;
    this.tvLblUploadPanCardInfo = tvLblUploadPanCardInfo;
    this.tvPancardNotice = tvPancardNotice;
    this.tvText = tvText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the exact view object that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is neither attached nor given LayoutParams
   * built for a parent.
   */
  @NonNull
  public static ActivitySelfDeclarationPanVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfDeclarationPanVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent is used only to build
    // LayoutParams, and attaching is left to the addView step below so that it happens exactly
    // once.
    View root = inflater.inflate(R.layout.activity_self_declaration_pan_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfDeclarationPanVerificationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    // Each step records its ID before the lookup, so a break leaves id naming the view that was
    // not found. No further lookups run after a break.
    missingId: {
      id = R.id.btnProceedUploadDocument;
      Button btnProceedUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedUploadDocument == null) {
        break missingId;
      }

      id = R.id.framLayoutUpload;
      FrameLayout framLayoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (framLayoutUpload == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.ivPanCard;
      AppCompatImageView ivPanCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPanCard == null) {
        break missingId;
      }

      id = R.id.ivPanCardPlaceholder;
      AppCompatImageView ivPanCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPanCardPlaceholder == null) {
        break missingId;
      }

      id = R.id.linearUploadPlaceholder;
      LinearLayout linearUploadPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (linearUploadPlaceholder == null) {
        break missingId;
      }

      id = R.id.toolBarSelfD;
      Toolbar toolBarSelfD = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSelfD == null) {
        break missingId;
      }

      id = R.id.tvLblUploadPanCard;
      AppCompatTextView tvLblUploadPanCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLblUploadPanCard == null) {
        break missingId;
      }

      id = R.id.tvLblUploadPanCardInfo;
      AppCompatTextView tvLblUploadPanCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLblUploadPanCardInfo == null) {
        break missingId;
      }

      id = R.id.tvPancardNotice;
      AppCompatTextView tvPancardNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPancardNotice == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only if all twelve lookups returned views. The cast is where a root of the wrong
      // class would fail.
      return new ActivitySelfDeclarationPanVerificationBinding((ConstraintLayout) rootView,
          btnProceedUploadDocument, framLayoutUpload, ivHomeBack, ivPanCard, ivPanCardPlaceholder,
          linearUploadPlaceholder, toolBarSelfD, tvLblUploadPanCard, tvLblUploadPanCardInfo,
          tvPancardNotice, tvText, tvToolbarTitle);
    }
    // Example: if tvText is absent, id holds R.id.tvText here, and the message ends with its full
    // resource name of the form package:id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws to keep the @NonNull return promise. A layout that lacks any listed ID fails here, at
    // bind time, rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
