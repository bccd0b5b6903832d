/*
 * Binds the forgot-MPIN OTP fragment layout: a back-arrow toolbar binding, two images, an
 * OtpTextView for code entry, a resend text, detail and caption texts, a verify button and a plain
 * View. Inflation goes through the inflate overloads into bind, which looks up each child in a
 * fixed order and builds the object. A view that cannot be found stops binding at once and raises
 * an exception naming it. The root itself is also exposed as llRootOtp.
 */
package com.dalveVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalveVan.R;

import isu.otpView.otptextview.OtpTextView;

public final class FragmentForgotOtpBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the toolbar include as its own binding object, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final ToolbarLayoutBackBinding customTitleBar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Set by casting the root in bind, so this field and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout llRootOtp;

  /**
   * Typed as the OtpTextView widget class, so the layout's element with this id must be that class
   * or a subclass, or binding fails with a cast error.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView resendAutofetch;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final AppCompatButton verifyOtp;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  public FragmentForgotOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBackBinding customTitleBar, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout llRootOtp,
      @NonNull OtpTextView otpView, @NonNull TextView resendAutofetch, @NonNull TextView textView10,
      @NonNull TextView textView7, @NonNull TextView tvDetails, @NonNull AppCompatButton verifyOtp,
      @NonNull View view2) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.llRootOtp = llRootOtp;
    this.otpView = otpView;
    this.resendAutofetch = resendAutofetch;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.tvDetails = tvDetails;
    this.verifyOtp = verifyOtp;
    this.view2 = view2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true; the parent is used only for layout
    // params, and the add happens manually below.
    View root = inflater.inflate(R.layout.fragment_forgot_otp, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on a break id names the first missing view;
    // for example, with otp_view absent, resend_autofetch and the views after it are never
    // searched.
    missingId: {
      id = R.id.custom_title_bar;
      View customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }
      // Exceptions from the nested toolbar bind are not caught here and bypass the missing-view
      // message.
      ToolbarLayoutBackBinding binding_customTitleBar = ToolbarLayoutBackBinding.bind(customTitleBar);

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

      // Taken from the root by cast instead of by lookup, so this step cannot trigger the
      // missingId break.
      ConstraintLayout llRootOtp = (ConstraintLayout) rootView;

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resend_autofetch;
      TextView resendAutofetch = ViewBindings.findChildViewById(rootView, id);
      if (resendAutofetch == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.verifyOtp;
      AppCompatButton verifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtp == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The order of arguments must follow the constructor's parameters; textView10, textView7 and
      // tvDetails share a type, so a swap would go unnoticed at compile time.
      return new FragmentForgotOtpBinding((ConstraintLayout) rootView, binding_customTitleBar,
          imageView2, imageView3, llRootOtp, otpView, resendAutofetch, textView10, textView7,
          tvDetails, verifyOtp, view2);
    }
    // Builds the error text from the resource name of the last id tried, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
