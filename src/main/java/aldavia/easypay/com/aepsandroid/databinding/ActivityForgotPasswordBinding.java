/*
 * Wraps the forgot-password screen's inflated view tree in typed, non-null fields so callers reach
 * each widget directly. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by ID in a fixed order and wraps the included toolbar in its own
 * ToolbarBinding. The instance is constructed only if every lookup succeeds; otherwise bind
 * throws, naming the first ID it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private; every widget field is final
 * and set once.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOTPResend;

  @NonNull
  public final Button forgotBtnchange;

  @NonNull
  public final EditText forgotConfirm;

  @NonNull
  public final TextInputEditText forgotConfirm1;

  @NonNull
  public final TextInputEditText forgotMobile;

  @NonNull
  public final TextInputEditText forgotOtp;

  @NonNull
  public final EditText forgotPassword;

  @NonNull
  public final TextInputEditText forgotPassword1;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own widgets are reached through
   * this object.
   */
  @NonNull
  public final ToolbarBinding includeLayoutToolbar;

  @NonNull
  public final LinearLayout linearCountDownTimer;

  @NonNull
  public final LinearLayout linearLayoutResend;

  @NonNull
  public final TextInputLayout textinputLayoutPass;

  @NonNull
  public final TextInputLayout textinputLayoutPass1;

  @NonNull
  public final TextInputLayout textinputLayoutPassConfim;

  @NonNull
  public final TextInputLayout textinputLayoutPassConfim1;

  @NonNull
  public final TextInputLayout tvInputLayoutOtp;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView txtErrorConfirmPass;

  @NonNull
  public final TextView txtErrorCreatePass;

  @NonNull
  public final TextView txtErrorOTP;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtPasswordc;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOTPResend, @NonNull Button forgotBtnchange,
      @NonNull EditText forgotConfirm, @NonNull TextInputEditText forgotConfirm1,
      @NonNull TextInputEditText forgotMobile, @NonNull TextInputEditText forgotOtp,
      @NonNull EditText forgotPassword, @NonNull TextInputEditText forgotPassword1,
      @NonNull ToolbarBinding includeLayoutToolbar, @NonNull LinearLayout linearCountDownTimer,
      @NonNull LinearLayout linearLayoutResend, @NonNull TextInputLayout textinputLayoutPass,
      @NonNull TextInputLayout textinputLayoutPass1,
      @NonNull TextInputLayout textinputLayoutPassConfim,
      @NonNull TextInputLayout textinputLayoutPassConfim1, @NonNull TextInputLayout tvInputLayoutOtp,
      @NonNull TextView tvTimeLeft, @NonNull TextView txtErrorConfirmPass,
      @NonNull TextView txtErrorCreatePass, @NonNull TextView txtErrorOTP,
      @NonNull TextView txtPassword, @NonNull TextView txtPasswordc) {
    this.rootView = rootView;
    this.btnOTPResend = btnOTPResend;
    this.forgotBtnchange = forgotBtnchange;
    this.forgotConfirm = forgotConfirm;
    this.forgotConfirm1 = forgotConfirm1;
    this.forgotMobile = forgotMobile;
    this.forgotOtp = forgotOtp;
    this.forgotPassword = forgotPassword;
    this.forgotPassword1 = forgotPassword1;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.linearCountDownTimer = linearCountDownTimer;
    this.linearLayoutResend = linearLayoutResend;
    this.textinputLayoutPass = textinputLayoutPass;
    this.textinputLayoutPass1 = textinputLayoutPass1;
    this.textinputLayoutPassConfim = textinputLayoutPassConfim;
    this.textinputLayoutPassConfim1 = textinputLayoutPassConfim1;
    this.tvInputLayoutOtp = tvInputLayoutOtp;
    this.tvTimeLeft = tvTimeLeft;
    this.txtErrorConfirmPass = txtErrorConfirmPass;
    this.txtErrorCreatePass = txtErrorCreatePass;
    this.txtErrorOTP = txtErrorOTP;
    this.txtPassword = txtPassword;
    this.txtPasswordc = txtPasswordc;
  }

  /**
   * Returns the same object that bind cast to ConstraintLayout from the view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and is attached by hand below when
    // requested, so root is the layout's own root view and not the parent. If attachToParent is
    // true while parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a lookup fails the exception is thrown while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each step updates id before its lookup, so after a break it still holds the ID that was not
    // found, for the error message below.
    int id;
    // Labeled block. The only way to reach the code after it is a break on a missing view; the
    // success path returns from inside the block.
    missingId: {
      id = R.id.btnOTPResend;
      // Searches the descendants of rootView for this ID and returns null when none matches, which
      // triggers the break.
      TextView btnOTPResend = ViewBindings.findChildViewById(rootView, id);
      if (btnOTPResend == null) {
        break missingId;
      }

      id = R.id.forgot_btnchange;
      Button forgotBtnchange = ViewBindings.findChildViewById(rootView, id);
      if (forgotBtnchange == null) {
        break missingId;
      }

      id = R.id.forgot_confirm;
      EditText forgotConfirm = ViewBindings.findChildViewById(rootView, id);
      if (forgotConfirm == null) {
        break missingId;
      }

      id = R.id.forgot_confirm1;
      TextInputEditText forgotConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (forgotConfirm1 == null) {
        break missingId;
      }

      id = R.id.forgot_mobile;
      TextInputEditText forgotMobile = ViewBindings.findChildViewById(rootView, id);
      if (forgotMobile == null) {
        break missingId;
      }

      id = R.id.forgot_otp;
      TextInputEditText forgotOtp = ViewBindings.findChildViewById(rootView, id);
      if (forgotOtp == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      EditText forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.forgot_password1;
      TextInputEditText forgotPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword1 == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      // The include is found as a plain View under the include tag's ID, then handed to
      // ToolbarBinding.bind to build the nested binding.
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeLayoutToolbar = ToolbarBinding.bind(includeLayoutToolbar);

      id = R.id.linearCountDownTimer;
      LinearLayout linearCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (linearCountDownTimer == null) {
        break missingId;
      }

      id = R.id.linearLayoutResend;
      LinearLayout linearLayoutResend = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutResend == null) {
        break missingId;
      }

      id = R.id.textinputLayoutPass;
      TextInputLayout textinputLayoutPass = ViewBindings.findChildViewById(rootView, id);
      if (textinputLayoutPass == null) {
        break missingId;
      }

      id = R.id.textinputLayoutPass1;
      TextInputLayout textinputLayoutPass1 = ViewBindings.findChildViewById(rootView, id);
      if (textinputLayoutPass1 == null) {
        break missingId;
      }

      id = R.id.textinputLayoutPassConfim;
      TextInputLayout textinputLayoutPassConfim = ViewBindings.findChildViewById(rootView, id);
      if (textinputLayoutPassConfim == null) {
        break missingId;
      }

      id = R.id.textinputLayoutPassConfim1;
      TextInputLayout textinputLayoutPassConfim1 = ViewBindings.findChildViewById(rootView, id);
      if (textinputLayoutPassConfim1 == null) {
        break missingId;
      }

      id = R.id.tvInputLayoutOtp;
      TextInputLayout tvInputLayoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLayoutOtp == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.txtErrorConfirmPass;
      TextView txtErrorConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorConfirmPass == null) {
        break missingId;
      }

      id = R.id.txtErrorCreatePass;
      TextView txtErrorCreatePass = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCreatePass == null) {
        break missingId;
      }

      id = R.id.txtErrorOTP;
      TextView txtErrorOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorOTP == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPasswordc;
      TextView txtPasswordc = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordc == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a ConstraintLayout,
      // so bind expects the layout's root and not some inner view.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnOTPResend,
          forgotBtnchange, forgotConfirm, forgotConfirm1, forgotMobile, forgotOtp, forgotPassword,
          forgotPassword1, binding_includeLayoutToolbar, linearCountDownTimer, linearLayoutResend,
          textinputLayoutPass, textinputLayoutPass1, textinputLayoutPassConfim,
          textinputLayoutPassConfim1, tvInputLayoutOtp, tvTimeLeft, txtErrorConfirmPass,
          txtErrorCreatePass, txtErrorOTP, txtPassword, txtPasswordc);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name. For example,
    // a missing forgot_otp view produces a message ending in id/forgot_otp.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return of bind holds on every path that
    // completes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
