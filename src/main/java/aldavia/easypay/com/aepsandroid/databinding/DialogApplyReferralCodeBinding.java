/*
 * Binds the dialog_apply_referral_code layout: an edit text and its TextInputLayout, a close
 * image, a LinearLayout container and two AppCompatTextViews under a CardView root. The inflate
 * overloads produce the view and then call bind. bind looks up each of the six ids in a fixed
 * order and throws, naming the first missing id, unless all are found. The resulting binding gives
 * direct typed access to those views plus the root through getRoot.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are final and non-null by construction, since bind creates an instance only after every
 * view is found.
 */
public final class DialogApplyReferralCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText edtReferralCode;

  @NonNull
  public final TextInputLayout inputEdtReferraCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearEdittextCoded;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvApplyCodeLabel;

  /**
   * Private, so no binding can exist with a null view reference.
   */
  private DialogApplyReferralCodeBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText edtReferralCode, @NonNull TextInputLayout inputEdtReferraCode,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearEdittextCoded,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvApplyCodeLabel) {
    this.rootView = rootView;
    this.edtReferralCode = edtReferralCode;
    this.inputEdtReferraCode = inputEdtReferraCode;
    this.ivClose = ivClose;
    this.linearEdittextCoded = linearEdittextCoded;
    this.tvApply = tvApply;
    this.tvApplyCodeLabel = tvApplyCodeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the card's parent-dependent layout attributes are not applied
   * at inflate time.
   */
  @NonNull
  public static DialogApplyReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the inflated card, which bind needs as its root,
   * instead of parent. When attachToParent is true, parent must not be null, because addView is
   * called on it directly.
   */
  @NonNull
  public static DialogApplyReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_referral_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView at the end, so a view from a different layout with another root
   * type throws a ClassCastException.
   */
  @NonNull
  public static DialogApplyReferralCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The edit text and its TextInputLayout are looked up separately by their own ids. Example: if
    // edtReferralCode is found but inputEdtReferraCode is not, the second check breaks with id
    // equal to R.id.inputEdtReferraCode, and ivClose and the later ids are never searched.
    missingId: {
      id = R.id.edtReferralCode;
      AppCompatEditText edtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (edtReferralCode == null) {
        break missingId;
      }

      id = R.id.inputEdtReferraCode;
      TextInputLayout inputEdtReferraCode = ViewBindings.findChildViewById(rootView, id);
      if (inputEdtReferraCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearEdittextCoded;
      LinearLayout linearEdittextCoded = ViewBindings.findChildViewById(rootView, id);
      if (linearEdittextCoded == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvApplyCodeLabel;
      AppCompatTextView tvApplyCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCodeLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new DialogApplyReferralCodeBinding((CardView) rootView, edtReferralCode,
          inputEdtReferraCode, ivClose, linearEdittextCoded, tvApply, tvApplyCodeLabel);
    }
    // Resolves the failing id to its resource name, so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
