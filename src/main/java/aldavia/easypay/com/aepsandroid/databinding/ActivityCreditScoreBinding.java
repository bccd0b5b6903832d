/*
 * Binds the credit score screen's layout to typed view references, so callers reach each widget
 * through a field instead of looking it up by ID. The screen is either inflated through inflate,
 * which hands its root to bind, or bound from a view that already exists through bind. bind finds
 * every required child in a fixed order and builds the object only once all of them are present;
 * otherwise it throws, naming the first ID it could not find. The toolbar is included as a nested
 * ToolbarBinding, and getRoot returns the layout's top-level RelativeLayout.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityCreditScoreBinding implements ViewBinding {
  /**
   * Top view of the bound layout, returned by getRoot; bind sets it by casting the view it was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckScore;

  @NonNull
  public final MaterialCheckBox checkBoxDeclaration;

  @NonNull
  public final ConstraintLayout clLoanApproved;

  @NonNull
  public final ConstraintLayout clNote1;

  @NonNull
  public final ConstraintLayout clNote2;

  @NonNull
  public final ConstraintLayout clNote3;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Holds a binding for the included toolbar layout, not a view: bind finds the include's root and
   * hands it to ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding includeLayoutToolbar;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final RelativeLayout rlTnC;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final MaterialTextView tvExperianConsent;

  @NonNull
  public final TextView tvNotePaymentProcess1;

  @NonNull
  public final TextView tvNotePaymentProcess2;

  @NonNull
  public final TextView tvNotePaymentProcess3;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after every lookup has
   * returned non-null; each field is therefore set and non-null for the object's whole life.
   */
  private ActivityCreditScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCheckScore, @NonNull MaterialCheckBox checkBoxDeclaration,
      @NonNull ConstraintLayout clLoanApproved, @NonNull ConstraintLayout clNote1,
      @NonNull ConstraintLayout clNote2, @NonNull ConstraintLayout clNote3,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ToolbarBinding includeLayoutToolbar, @NonNull LinearLayout linearLayout5,
      @NonNull LottieAnimationView lottieAnimationView2, @NonNull RelativeLayout rlTnC,
      @NonNull TextView textView16, @NonNull MaterialTextView tvExperianConsent,
      @NonNull TextView tvNotePaymentProcess1, @NonNull TextView tvNotePaymentProcess2,
      @NonNull TextView tvNotePaymentProcess3, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.btnCheckScore = btnCheckScore;
    this.checkBoxDeclaration = checkBoxDeclaration;
    this.clLoanApproved = clLoanApproved;
    this.clNote1 = clNote1;
    this.clNote2 = clNote2;
    this.clNote3 = clNote3;
    this.constraintLayout7 = constraintLayout7;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.linearLayout5 = linearLayout5;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.rlTnC = rlTnC;
    this.textView16 = textView16;
    this.tvExperianConsent = tvExperianConsent;
    this.tvNotePaymentProcess1 = tvNotePaymentProcess1;
    this.tvNotePaymentProcess2 = tvNotePaymentProcess2;
    this.tvNotePaymentProcess3 = tvNotePaymentProcess3;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root is created without a parent ViewGroup to
    // take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach set returns the
    // parent rather than the layout's own root, and bind needs that root. Attaching is then done
    // by hand. If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_credit_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditScoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below; id still holds the ID that was being searched for at that moment.
    missingId: {
      // findChildViewById searches rootView's descendants, and its result is assigned straight to
      // the field's type, so a view with this ID but of another class would fail with a
      // ClassCastException rather than show up as missing.
      id = R.id.btnCheckScore;
      AppCompatButton btnCheckScore = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckScore == null) {
        break missingId;
      }

      id = R.id.checkBoxDeclaration;
      MaterialCheckBox checkBoxDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDeclaration == null) {
        break missingId;
      }

      id = R.id.clLoanApproved;
      ConstraintLayout clLoanApproved = ViewBindings.findChildViewById(rootView, id);
      if (clLoanApproved == null) {
        break missingId;
      }

      id = R.id.clNote1;
      ConstraintLayout clNote1 = ViewBindings.findChildViewById(rootView, id);
      if (clNote1 == null) {
        break missingId;
      }

      id = R.id.clNote2;
      ConstraintLayout clNote2 = ViewBindings.findChildViewById(rootView, id);
      if (clNote2 == null) {
        break missingId;
      }

      id = R.id.clNote3;
      ConstraintLayout clNote3 = ViewBindings.findChildViewById(rootView, id);
      if (clNote3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      // An include's ID names the root of the included layout, so it is fetched as a plain View
      // before its own children are bound.
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs its own lookups on the toolbar's children, so a view missing from
      // the toolbar layout is reported from there, not through the missingId path of this method.
      ToolbarBinding binding_includeLayoutToolbar = ToolbarBinding.bind(includeLayoutToolbar);

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.rlTnC;
      RelativeLayout rlTnC = ViewBindings.findChildViewById(rootView, id);
      if (rlTnC == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvExperianConsent;
      MaterialTextView tvExperianConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvExperianConsent == null) {
        break missingId;
      }

      id = R.id.tvNotePaymentProcess1;
      TextView tvNotePaymentProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePaymentProcess1 == null) {
        break missingId;
      }

      id = R.id.tvNotePaymentProcess2;
      TextView tvNotePaymentProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePaymentProcess2 == null) {
        break missingId;
      }

      id = R.id.tvNotePaymentProcess3;
      TextView tvNotePaymentProcess3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePaymentProcess3 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a RelativeLayout; a view of any other
      // type passed to bind throws ClassCastException here, even after every child was found.
      return new ActivityCreditScoreBinding((RelativeLayout) rootView, btnCheckScore,
          checkBoxDeclaration, clLoanApproved, clNote1, clNote2, clNote3, constraintLayout7,
          imageView1, imageView2, imageView3, binding_includeLayoutToolbar, linearLayout5,
          lottieAnimationView2, rlTnC, textView16, tvExperianConsent, tvNotePaymentProcess1,
          tvNotePaymentProcess2, tvNotePaymentProcess3, v1, v2);
    }
    // Turns the numeric ID into its full resource name, in the form package:type/entry. For
    // example, if clNote2 is the first view not found, the message names clNote2's resource and
    // says nothing about the views after it. An ID the resources do not know makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
