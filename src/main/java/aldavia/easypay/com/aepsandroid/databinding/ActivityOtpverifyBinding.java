/*
 * Gives typed access to the views of the activity_otpverify layout, rooted in a NestedScrollView.
 * inflate builds the tree from the layout and delegates to bind; bind can also be used directly on
 * an existing tree. bind resolves each required child by id in a fixed sequence and passes all of
 * them to the private constructor. The first missing view ends the sequence with a
 * NullPointerException that carries its resource name. Apart from these final references, an
 * instance keeps no state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOtpverifyBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so a layout whose root element is of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as TextView, not Button, so only TextView members are available here. The view at this
   * id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnOTPResend;

  @NonNull
  public final Button btnOTPVerify;

  /**
   * The seven OTP fields are ordered by name, not by digit: Five, Four, One, Seven, Six, Three,
   * Two. Their order here says nothing about their position on screen.
   */
  @NonNull
  public final EditText edtOtpFive;

  @NonNull
  public final EditText edtOtpFour;

  @NonNull
  public final EditText edtOtpOne;

  @NonNull
  public final EditText edtOtpSeven;

  @NonNull
  public final EditText edtOtpSix;

  @NonNull
  public final EditText edtOtpThree;

  @NonNull
  public final EditText edtOtpTwo;

  @NonNull
  public final LinearLayout linearCountDownTimer;

  @NonNull
  public final LinearLayout linearFive;

  @NonNull
  public final LinearLayout linearLayoutCode;

  @NonNull
  public final LinearLayout linearLayoutResend;

  @NonNull
  public final LinearLayout linearSeven;

  @NonNull
  public final LinearLayout linearSix;

  @NonNull
  public final TextView tvEnterOTPCode;

  @NonNull
  public final TextView tvOTPVerificationCodeLabel;

  @NonNull
  public final TextView tvOTPVerifyNo;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Private, so bind is the only entry point. It stores references that bind has already verified.
   */
  private ActivityOtpverifyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnOTPResend, @NonNull Button btnOTPVerify, @NonNull EditText edtOtpFive,
      @NonNull EditText edtOtpFour, @NonNull EditText edtOtpOne, @NonNull EditText edtOtpSeven,
      @NonNull EditText edtOtpSix, @NonNull EditText edtOtpThree, @NonNull EditText edtOtpTwo,
      @NonNull LinearLayout linearCountDownTimer, @NonNull LinearLayout linearFive,
      @NonNull LinearLayout linearLayoutCode, @NonNull LinearLayout linearLayoutResend,
      @NonNull LinearLayout linearSeven, @NonNull LinearLayout linearSix,
      @NonNull TextView tvEnterOTPCode, @NonNull TextView tvOTPVerificationCodeLabel,
      @NonNull TextView tvOTPVerifyNo, @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.btnOTPResend = btnOTPResend;
    this.btnOTPVerify = btnOTPVerify;
    this.edtOtpFive = edtOtpFive;
    this.edtOtpFour = edtOtpFour;
    this.edtOtpOne = edtOtpOne;
    this.edtOtpSeven = edtOtpSeven;
    this.edtOtpSix = edtOtpSix;
    this.edtOtpThree = edtOtpThree;
    this.edtOtpTwo = edtOtpTwo;
    this.linearCountDownTimer = linearCountDownTimer;
    this.linearFive = linearFive;
    this.linearLayoutCode = linearLayoutCode;
    this.linearLayoutResend = linearLayoutResend;
    this.linearSeven = linearSeven;
    this.linearSix = linearSix;
    this.tvEnterOTPCode = tvEnterOTPCode;
    this.tvOTPVerificationCodeLabel = tvOTPVerificationCodeLabel;
    this.tvOTPVerifyNo = tvOTPVerifyNo;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view given to bind, with the concrete NestedScrollView type instead of View.
    return rootView;
  }

  @NonNull
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached. The caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns the parent, not the root that
    // bind must receive. The parent is passed only so the root's layout parameters are built for
    // it.
    View root = inflater.inflate(R.layout.activity_otpverify, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpverifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and reaches the throw, with id naming the view
    // that was missing.
    missingId: {
      id = R.id.btnOTPResend;
      // The result is cast to the declared type on assignment. A view with the right id but an
      // unrelated class therefore throws ClassCastException instead of the missing-view error.
      TextView btnOTPResend = ViewBindings.findChildViewById(rootView, id);
      if (btnOTPResend == null) {
        break missingId;
      }

      id = R.id.btnOTPVerify;
      Button btnOTPVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnOTPVerify == null) {
        break missingId;
      }

      id = R.id.edtOtpFive;
      EditText edtOtpFive = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpFive == null) {
        break missingId;
      }

      id = R.id.edtOtpFour;
      EditText edtOtpFour = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpFour == null) {
        break missingId;
      }

      id = R.id.edtOtpOne;
      EditText edtOtpOne = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpOne == null) {
        break missingId;
      }

      id = R.id.edtOtpSeven;
      EditText edtOtpSeven = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpSeven == null) {
        break missingId;
      }

      id = R.id.edtOtpSix;
      EditText edtOtpSix = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpSix == null) {
        break missingId;
      }

      id = R.id.edtOtpThree;
      EditText edtOtpThree = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpThree == null) {
        break missingId;
      }

      id = R.id.edtOtpTwo;
      EditText edtOtpTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpTwo == null) {
        break missingId;
      }

      id = R.id.linearCountDownTimer;
      LinearLayout linearCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (linearCountDownTimer == null) {
        break missingId;
      }

      id = R.id.linearFive;
      LinearLayout linearFive = ViewBindings.findChildViewById(rootView, id);
      if (linearFive == null) {
        break missingId;
      }

      id = R.id.linearLayoutCode;
      LinearLayout linearLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCode == null) {
        break missingId;
      }

      id = R.id.linearLayoutResend;
      LinearLayout linearLayoutResend = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutResend == null) {
        break missingId;
      }

      id = R.id.linearSeven;
      LinearLayout linearSeven = ViewBindings.findChildViewById(rootView, id);
      if (linearSeven == null) {
        break missingId;
      }

      id = R.id.linearSix;
      LinearLayout linearSix = ViewBindings.findChildViewById(rootView, id);
      if (linearSix == null) {
        break missingId;
      }

      id = R.id.tvEnterOTPCode;
      TextView tvEnterOTPCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOTPCode == null) {
        break missingId;
      }

      id = R.id.tvOTPVerificationCodeLabel;
      TextView tvOTPVerificationCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPVerificationCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvOTPVerifyNo;
      TextView tvOTPVerifyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPVerifyNo == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // Reached only after all lookups are non-null.
      return new ActivityOtpverifyBinding((NestedScrollView) rootView, btnOTPResend, btnOTPVerify,
          edtOtpFive, edtOtpFour, edtOtpOne, edtOtpSeven, edtOtpSix, edtOtpThree, edtOtpTwo,
          linearCountDownTimer, linearFive, linearLayoutCode, linearLayoutResend, linearSeven,
          linearSix, tvEnterOTPCode, tvOTPVerificationCodeLabel, tvOTPVerifyNo, tvTimeLeft);
    }
    // Example: if edtOtpOne is found but edtOtpSeven is not, id equals R.id.edtOtpSeven here. The
    // message names that id, and nothing after it in the sequence is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
