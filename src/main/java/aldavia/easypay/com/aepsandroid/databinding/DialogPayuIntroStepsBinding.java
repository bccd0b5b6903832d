/*
 * Maps the dialog_payu_intro_steps layout, whose root is a ScrollView, onto ten typed view fields,
 * including four step cards, a header image and a LottieAnimationView. Either inflate method
 * inflates the layout and calls bind. bind looks up each child in a set order, returns the
 * finished binding when all are found, and otherwise throws naming the first absent id. After that
 * the references never change, and callers reach them through the public fields and getRoot.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every bound view is held in a final field, so a binding always refers to the same views.
 */
public final class DialogPayuIntroStepsBinding implements ViewBinding {
  /**
   * Typed as ScrollView so that getRoot returns the scrolling container directly.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cvAddMoney;

  @NonNull
  public final CardView cvRegistration;

  @NonNull
  public final CardView cvTransferMoney;

  @NonNull
  public final CardView cvVkyc;

  @NonNull
  public final AppCompatImageView ivStepsHeaderGif;

  @NonNull
  public final CardView layGif;

  @NonNull
  public final LottieAnimationView lottieSuccessPayu;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileName;

  /**
   * Takes the views in the same order that bind looks them up, all already verified non-null.
   */
  private DialogPayuIntroStepsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CardView cvAddMoney,
      @NonNull CardView cvRegistration, @NonNull CardView cvTransferMoney,
      @NonNull CardView cvVkyc, @NonNull AppCompatImageView ivStepsHeaderGif,
      @NonNull CardView layGif, @NonNull LottieAnimationView lottieSuccessPayu,
      @NonNull TextView profileEmail, @NonNull TextView profileName) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cvAddMoney = cvAddMoney;
    this.cvRegistration = cvRegistration;
    this.cvTransferMoney = cvTransferMoney;
    this.cvVkyc = cvVkyc;
    this.ivStepsHeaderGif = ivStepsHeaderGif;
    this.layGif = layGif;
    this.lottieSuccessPayu = lottieSuccessPayu;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayuIntroStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayuIntroStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view stays the layout root and
    // is what bind receives.
    View root = inflater.inflate(R.layout.dialog_payu_intro_steps, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayuIntroStepsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup assigns id first, so a break out of this block leaves id holding the view that
    // could not be found.
    missingId: {
      id = R.id.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cvAddMoney;
      CardView cvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (cvAddMoney == null) {
        break missingId;
      }

      id = R.id.cvRegistration;
      CardView cvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (cvRegistration == null) {
        break missingId;
      }

      id = R.id.cvTransferMoney;
      CardView cvTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (cvTransferMoney == null) {
        break missingId;
      }

      id = R.id.cvVkyc;
      CardView cvVkyc = ViewBindings.findChildViewById(rootView, id);
      if (cvVkyc == null) {
        break missingId;
      }

      id = R.id.ivStepsHeaderGif;
      AppCompatImageView ivStepsHeaderGif = ViewBindings.findChildViewById(rootView, id);
      if (ivStepsHeaderGif == null) {
        break missingId;
      }

      id = R.id.layGif;
      CardView layGif = ViewBindings.findChildViewById(rootView, id);
      if (layGif == null) {
        break missingId;
      }

      id = R.id.lottieSuccessPayu;
      // The result is cast to LottieAnimationView, so a view of another class under this id throws
      // ClassCastException on assignment.
      LottieAnimationView lottieSuccessPayu = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccessPayu == null) {
        break missingId;
      }

      id = R.id.profile_email;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      // Only the first missing view is reported; if profile_email and profile_name are both
      // absent, the error names profile_email because it is checked first.
      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new DialogPayuIntroStepsBinding((ScrollView) rootView, btnProceed, cvAddMoney,
          cvRegistration, cvTransferMoney, cvVkyc, ivStepsHeaderGif, layGif, lottieSuccessPayu,
          profileEmail, profileName);
    }
    // Resolves the numeric id to its package:id/name resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
