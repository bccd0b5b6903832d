/*
 * Holds typed references to the views of fragment_login_with_mpin. A caller either calls inflate,
 * which inflates the layout and hands its root to bind, or passes an already inflated root to
 * bind. bind looks up every required child and throws if one is absent, so an object returned by
 * bind has all its views.
 */
package com.dalveVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalveVan.R;

import isu.otpView.otptextview.OtpTextView;

/**
 * Binds fragment_login_with_mpin: MPIN entry, verify button, forgot-MPIN link and back arrow.
 */
public final class FragmentLoginWithMpinBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView forgotpin;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final Button verify;

  public FragmentLoginWithMpinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView forgotpin, @NonNull OtpTextView otpView, @NonNull Button verify) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.forgotpin = forgotpin;
    this.otpView = otpView;
    this.verify = verify;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent lend layout params while bind still gets
    // the layout's own root. Attaching is then done by hand, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_login_with_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithMpinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view, checked
    // in the order back_button, forgotpin, otp_view, verify. The message below names that id.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.forgotpin;
      TextView forgotpin = ViewBindings.findChildViewById(rootView, id);
      if (forgotpin == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.verify;
      Button verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentLoginWithMpinBinding((ConstraintLayout) rootView, backButton, forgotpin, otpView, verify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
