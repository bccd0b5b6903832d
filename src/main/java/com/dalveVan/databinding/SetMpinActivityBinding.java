/*
 * Holds typed references to the views of set_mpin_activity, including the root a second time as
 * llRoot. inflate inflates the layout and passes its root to bind, or a caller passes an inflated
 * root to bind directly. bind resolves each required child in a fixed order and throws on the
 * first one missing.
 */
package com.dalveVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalveVan.R;

import isu.otpView.otptextview.OtpTextView;

/**
 * Binds set_mpin_activity: MPIN, confirmation, the set button and the texts that take the
 * partner font.
 */
public final class SetMpinActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final OtpTextView repeatOtp;

  @NonNull
  public final Button setAuthmpinButton;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  public SetMpinActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm, @NonNull ConstraintLayout llRoot, @NonNull OtpTextView otpView, @NonNull OtpTextView repeatOtp, @NonNull Button setAuthmpinButton, @NonNull TextView tvDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.llRoot = llRoot;
    this.otpView = otpView;
    this.repeatOtp = repeatOtp;
    this.setAuthmpinButton = setAuthmpinButton;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetMpinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetMpinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so bind gets the layout's own root rather than the parent.
    // Attaching by hand afterwards throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.set_mpin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetMpinActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view, checked as
    // confirm, otp_view, repeat_otp, set_authmpin_button, tvDetails, tvTitle.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // llRoot is the root view itself, cast without any lookup, so no id is set for it. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the later lookups
      // run.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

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

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llRoot both receive the same ConstraintLayout object.
      return new SetMpinActivityBinding((ConstraintLayout) rootView, confirm, llRoot, otpView, repeatOtp, setAuthmpinButton, tvDetails, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
