/*
 * Holds typed references to the views of fragment_otp, with the nested title bar wrapped in its
 * own ToolbarLayoutBackBinding. inflate inflates the layout and passes its root to bind, or a
 * caller passes an inflated root to bind directly. bind finds each required child and throws if
 * one is missing, naming the first absent id.
 */
package com.dalveVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalveVan.R;

import isu.otpView.otptextview.OtpTextView;

/**
 * Binds fragment_otp, the Aadhaar OTP screen. Its toolbar is bound with ToolbarLayoutBackBinding.
 */
public final class FragmentOtpBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutBackBinding customTitleBar;

  @NonNull
  public final TextView otpText;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView resendAutofetch;

  @NonNull
  public final AppCompatButton verifyOtp;

  public FragmentOtpBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarLayoutBackBinding customTitleBar, @NonNull TextView otpText, @NonNull OtpTextView otpView, @NonNull TextView resendAutofetch, @NonNull AppCompatButton verifyOtp) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.otpText = otpText;
    this.otpView = otpView;
    this.resendAutofetch = resendAutofetch;
    this.verifyOtp = verifyOtp;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root for
    // bind. Attaching by hand afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it names the first missing view in the order
    // custom_title_bar, otp_text, otp_view, resend_autofetch, verifyOtp.
    missingId: {
      id = R.id.custom_title_bar;
      View customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }
      // The title bar view is bound right away, before the remaining lookups. If its own back_tv
      // is absent, or it is not a RelativeLayout, the nested bind throws with its own message, so
      // that failure surfaces ahead of any view missing later in this list.
      ToolbarLayoutBackBinding binding_customTitleBar = ToolbarLayoutBackBinding.bind(customTitleBar);

      id = R.id.otp_text;
      TextView otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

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

      id = R.id.verifyOtp;
      AppCompatButton verifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtp == null) {
        break missingId;
      }

      return new FragmentOtpBinding((ConstraintLayout) rootView, binding_customTitleBar, otpText, otpView, resendAutofetch, verifyOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
