/*
 * Holds typed references to the views of fragment_reset_mpin, with the nested title bar wrapped in
 * its own ToolbarLayoutBinding. inflate inflates the layout and hands the root to bind, or a
 * caller gives bind an inflated root. bind resolves every required child or throws, so an object
 * returned by bind has all its views.
 */
package com.dalveVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalveVan.R;

import isu.otpView.otptextview.OtpTextView;

/**
 * Binds fragment_reset_mpin: new MPIN, its repetition and the confirm button. Its toolbar is bound
 * with ToolbarLayoutBinding.
 */
public final class FragmentResetMpinBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding customTitleBar;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final OtpTextView repeatOtp;

  @NonNull
  public final Button setAuthmpinButton;

  public FragmentResetMpinBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarLayoutBinding customTitleBar, @NonNull OtpTextView otpView, @NonNull OtpTextView repeatOtp, @NonNull Button setAuthmpinButton) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.otpView = otpView;
    this.repeatOtp = repeatOtp;
    this.setAuthmpinButton = setAuthmpinButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so bind receives the layout's own root. The manual attach
    // afterwards throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_reset_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetMpinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves it on the first missing view, checked
    // as custom_title_bar, otp_view, repeat_otp, set_authmpin_button.
    missingId: {
      id = R.id.custom_title_bar;
      View customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. It throws on its own if the bar lacks
      // back or is not a RelativeLayout, so that error shows up first.
      ToolbarLayoutBinding binding_customTitleBar = ToolbarLayoutBinding.bind(customTitleBar);

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.repeat_otp;
      OtpTextView repeatOtp = ViewBindings.findChildViewById(rootView, id);
      if (repeatOtp == null) {
        break missingId;
      }

      id = R.id.set_authmpin_button;
      Button setAuthmpinButton = ViewBindings.findChildViewById(rootView, id);
      if (setAuthmpinButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new FragmentResetMpinBinding((ConstraintLayout) rootView, binding_customTitleBar, otpView, repeatOtp, setAuthmpinButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
