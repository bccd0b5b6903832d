/*
 * Holds typed references to every view of the dialog_alert_fackimage layout that the binding
 * exposes, so callers reach them without repeated id lookups. Both inflate overloads end in bind,
 * and bind can also be called directly on a view that was inflated elsewhere. bind resolves eleven
 * child ids in a fixed order and builds an instance only when all of them are found. Otherwise it
 * throws an exception that names the first missing id. getRoot hands back the top-level
 * ConstraintLayout for the caller to show or attach.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, so a binding always points at the
 * same views for its whole life.
 */
public final class DialogAlertFackimageBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceedVerify;

  @NonNull
  public final CardView cardviewInstructions;

  @NonNull
  public final ConstraintLayout constraintLayoutSelf;

  @NonNull
  public final ImageView ivFakeImage;

  @NonNull
  public final CircleImageView ivImageFailed;

  @NonNull
  public final AppCompatTextView ivLblTxtOne;

  @NonNull
  public final AppCompatTextView ivLblTxtTitle;

  @NonNull
  public final AppCompatTextView ivLblTxtTwo;

  @NonNull
  public final LinearLayout linearProceed;

  @NonNull
  public final AppCompatTextView tvEnjoyLbl;

  @NonNull
  public final TextView tvSuccessMessage;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument.
   */
  private DialogAlertFackimageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceedVerify, @NonNull CardView cardviewInstructions,
      @NonNull ConstraintLayout constraintLayoutSelf, @NonNull ImageView ivFakeImage,
      @NonNull CircleImageView ivImageFailed, @NonNull AppCompatTextView ivLblTxtOne,
      @NonNull AppCompatTextView ivLblTxtTitle, @NonNull AppCompatTextView ivLblTxtTwo,
      @NonNull LinearLayout linearProceed, @NonNull AppCompatTextView tvEnjoyLbl,
      @NonNull TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.btnProceedVerify = btnProceedVerify;
    this.cardviewInstructions = cardviewInstructions;
    this.constraintLayoutSelf = constraintLayoutSelf;
    this.ivFakeImage = ivFakeImage;
    this.ivImageFailed = ivImageFailed;
    this.ivLblTxtOne = ivLblTxtOne;
    this.ivLblTxtTitle = ivLblTxtTitle;
    this.ivLblTxtTwo = ivLblTxtTwo;
    this.linearProceed = linearProceed;
    this.tvEnjoyLbl = tvEnjoyLbl;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes that need a parent's LayoutParams are
   * not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static DialogAlertFackimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams that suit it, but always passes false to
   * the inflater. Inflating with attach set to true would return the parent, while bind needs the
   * inflated root. attachToParent set to true requires a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogAlertFackimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_fackimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. It is cast to ConstraintLayout, so a root of any
   * other type throws a ClassCastException.
   */
  @NonNull
  public static DialogAlertFackimageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest is reported.
    // For example, with both ivFakeImage and tvEnjoyLbl missing, the break at ivFakeImage leaves
    // id set to R.id.ivFakeImage.
    missingId: {
      id = R.id.btnProceedVerify;
      AppCompatButton btnProceedVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedVerify == null) {
        break missingId;
      }

      id = R.id.cardviewInstructions;
      CardView cardviewInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cardviewInstructions == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSelf;
      ConstraintLayout constraintLayoutSelf = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSelf == null) {
        break missingId;
      }

      id = R.id.ivFakeImage;
      ImageView ivFakeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFakeImage == null) {
        break missingId;
      }

      id = R.id.ivImageFailed;
      CircleImageView ivImageFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFailed == null) {
        break missingId;
      }

      id = R.id.ivLblTxtOne;
      AppCompatTextView ivLblTxtOne = ViewBindings.findChildViewById(rootView, id);
      if (ivLblTxtOne == null) {
        break missingId;
      }

      id = R.id.ivLblTxtTitle;
      AppCompatTextView ivLblTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLblTxtTitle == null) {
        break missingId;
      }

      id = R.id.ivLblTxtTwo;
      AppCompatTextView ivLblTxtTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLblTxtTwo == null) {
        break missingId;
      }

      id = R.id.linearProceed;
      LinearLayout linearProceed = ViewBindings.findChildViewById(rootView, id);
      if (linearProceed == null) {
        break missingId;
      }

      id = R.id.tvEnjoyLbl;
      AppCompatTextView tvEnjoyLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyLbl == null) {
        break missingId;
      }

      id = R.id.tvSuccessMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, which is what lets every public field carry
      // NonNull.
      return new DialogAlertFackimageBinding((ConstraintLayout) rootView, btnProceedVerify,
          cardviewInstructions, constraintLayoutSelf, ivFakeImage, ivImageFailed, ivLblTxtOne,
          ivLblTxtTitle, ivLblTxtTwo, linearProceed, tvEnjoyLbl, tvSuccessMessage);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message shows a
    // readable view name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
