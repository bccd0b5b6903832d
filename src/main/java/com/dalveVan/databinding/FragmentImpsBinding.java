/*
 * Binds the IMPS fragment layout: a plain toolbar binding, an OtpTextView, a retry text, a
 * set-auth-MPIN button and two text views. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each child in order and constructs the object, and throws as soon as
 * any required view is missing.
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

public final class FragmentImpsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Uses the plain toolbar binding type, not the back-arrow variant the other fragment bindings
   * use, so its include must match that layout.
   */
  @NonNull
  public final ToolbarLayoutBinding customTitleBar;

  /**
   * Filled from the root by cast in bind, so it and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout llroot;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView retry;

  @NonNull
  public final Button setAuthmpinButton;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  public FragmentImpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding customTitleBar, @NonNull ConstraintLayout llroot,
      @NonNull OtpTextView otpView, @NonNull TextView retry,
      @NonNull Button setAuthmpinButton, @NonNull TextView tvDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.llroot = llroot;
    this.otpView = otpView;
    this.retry = retry;
    this.setAuthmpinButton = setAuthmpinButton;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true; the parent lends layout params and the
    // view is added below.
    View root = inflater.inflate(R.layout.fragment_imps, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, break leaves this block with id set to the view just searched for. For
    // example, a layout without retry stops here with id equal to R.id.retry, and the button and
    // text lookups after it never run.
    missingId: {
      id = R.id.custom_title_bar;
      View customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates directly and is not reported through the
      // missingId path.
      ToolbarLayoutBinding binding_customTitleBar = ToolbarLayoutBinding.bind(customTitleBar);

      // Needs no lookup or null check, since it is the root; a root of another type fails with
      // ClassCastException.
      ConstraintLayout llroot = (ConstraintLayout) rootView;

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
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

      // Argument order must match the constructor's parameter list, since retry, tvDetails and
      // tvTitle are all TextViews and a swap still compiles.
      return new FragmentImpsBinding((ConstraintLayout) rootView, binding_customTitleBar, llroot,
          otpView, retry, setAuthmpinButton, tvDetails, tvTitle);
    }
    // Converts the failing id to its resource name so the thrown message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
