/*
 * Turns the activity_mvpotp_verify layout into one object holding its ConstraintLayout root and a
 * typed, non-null reference to each required view inside it. Both inflate overloads end in bind.
 * bind is the only caller of the private constructor, so a caller either gets every field filled
 * or an exception. bind looks the views up one at a time in a fixed order and stops at the first
 * absent one, reporting its resource name. The nested toolbar is exposed as its own
 * ToolbarBinding, so its children are reached through that object and not from here.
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

public final class ActivityMvpotpVerifyBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOTPVerify;

  @NonNull
  public final EditText edtOtpFive;

  @NonNull
  public final EditText edtOtpFour;

  /**
   * edtOtpOne through edtOtpSeven are seven separate fields, not an array, so code that walks them
   * has to name each one in turn.
   */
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

  /**
   * Holds a binding, not a view: bind passes the found include view to ToolbarBinding.bind and
   * stores the result here.
   */
  @NonNull
  public final ToolbarBinding includeLayoutToolbar;

  @NonNull
  public final LinearLayout linearFive;

  @NonNull
  public final LinearLayout linearLayoutCode;

  @NonNull
  public final LinearLayout linearSeven;

  @NonNull
  public final LinearLayout linearSix;

  @NonNull
  public final TextView tvResendOTP;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView txtMobileNo;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor does nothing but store them.
   */
  private ActivityMvpotpVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOTPVerify, @NonNull EditText edtOtpFive, @NonNull EditText edtOtpFour,
      @NonNull EditText edtOtpOne, @NonNull EditText edtOtpSeven, @NonNull EditText edtOtpSix,
      @NonNull EditText edtOtpThree, @NonNull EditText edtOtpTwo,
      @NonNull ToolbarBinding includeLayoutToolbar, @NonNull LinearLayout linearFive,
      @NonNull LinearLayout linearLayoutCode, @NonNull LinearLayout linearSeven,
      @NonNull LinearLayout linearSix, @NonNull TextView tvResendOTP, @NonNull TextView tvTimeLeft,
      @NonNull TextView txtMobileNo) {
    this.rootView = rootView;
    this.btnOTPVerify = btnOTPVerify;
    this.edtOtpFive = edtOtpFive;
    this.edtOtpFour = edtOtpFour;
    this.edtOtpOne = edtOtpOne;
    this.edtOtpSeven = edtOtpSeven;
    this.edtOtpSix = edtOtpSix;
    this.edtOtpThree = edtOtpThree;
    this.edtOtpTwo = edtOtpTwo;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.linearFive = linearFive;
    this.linearLayoutCode = linearLayoutCode;
    this.linearSeven = linearSeven;
    this.linearSix = linearSix;
    this.tvResendOTP = tvResendOTP;
    this.tvTimeLeft = tvTimeLeft;
    this.txtMobileNo = txtMobileNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMvpotpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root hangs from nothing until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMvpotpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that fit it, and attaching is always
    // false here. Attaching is done by hand on the next step, which lets one path serve both
    // cases.
    View root = inflater.inflate(R.layout.activity_mvpotp_verify, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMvpotpVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in name order, so edtOtpFive and edtOtpFour come before edtOtpOne. If both
    // edtOtpOne and edtOtpSeven are absent, the exception names edtOtpOne.
    missingId: {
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

      id = R.id.includeLayoutToolbar;
      // Fetched as a plain View because the whole include is rebound below; this null check covers
      // the include itself, not the views inside it.
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      // Runs before the linearFive and later lookups, so anything ToolbarBinding.bind throws
      // surfaces ahead of a missing view further down the list.
      ToolbarBinding binding_includeLayoutToolbar = ToolbarBinding.bind(includeLayoutToolbar);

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

      id = R.id.tvResendOTP;
      TextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTP == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      // Even when every child was found, a root that is not a ConstraintLayout fails this cast
      // with ClassCastException.
      return new ActivityMvpotpVerifyBinding((ConstraintLayout) rootView, btnOTPVerify, edtOtpFive,
          edtOtpFour, edtOtpOne, edtOtpSeven, edtOtpSix, edtOtpThree, edtOtpTwo,
          binding_includeLayoutToolbar, linearFive, linearLayoutCode, linearSeven, linearSix,
          tvResendOTP, tvTimeLeft, txtMobileNo);
    }
    // This is reached only through a break, and id still holds the lookup that failed. The name
    // comes back as package:type/entry, for example
    // "aldavia.easypay.com.aepsandroid:id/tvTimeLeft".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
