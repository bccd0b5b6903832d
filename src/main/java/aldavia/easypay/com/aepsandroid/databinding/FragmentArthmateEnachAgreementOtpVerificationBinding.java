/*
 * Gives typed access to the views of an OTP entry layout: seven EditTexts named One to Seven, some
 * of their containers, a declaration checkbox, a verify button, and labels for terms, resend and
 * remaining time. inflate builds the layout without attaching it, optionally adds it to the parent
 * by hand, then passes it to bind. bind looks up each child and either returns a fully populated
 * instance or throws. The instance holds nothing beyond these final references to the tree it was
 * bound to.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and non-null once constructed, and an instance can never be pointed at
 * another tree, so each new view tree needs its own bind call.
 */
public final class FragmentArthmateEnachAgreementOtpVerificationBinding {
  /**
   * This is the root of the inflated layout; getRoot and getRootView both return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aadharTitle;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final MaterialCheckBox checkBoxDeclaration;

  /**
   * The OTP fields are declared and looked up alphabetically by name (Five, Four, One, Seven, Six,
   * Three, Two), not in digit order. Code that walks them in sequence must pick them by name
   * rather than by field order.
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

  /**
   * Named containers are bound only for five, six and seven, plus linearLayoutCode; there are no
   * fields for containers of one to four.
   */
  @NonNull
  public final LinearLayout linearFive;

  @NonNull
  public final LinearLayout linearLayoutCode;

  @NonNull
  public final LinearLayout linearSeven;

  @NonNull
  public final LinearLayout linearSix;

  @NonNull
  public final RelativeLayout rlTnC;

  @NonNull
  public final MaterialTextView tvIAgreeTo;

  @NonNull
  public final TextView tvResendOTP;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument was found.
   */
  private FragmentArthmateEnachAgreementOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aadharTitle, @NonNull AppCompatButton btnVerify,
      @NonNull MaterialCheckBox checkBoxDeclaration, @NonNull EditText edtOtpFive,
      @NonNull EditText edtOtpFour, @NonNull EditText edtOtpOne, @NonNull EditText edtOtpSeven,
      @NonNull EditText edtOtpSix, @NonNull EditText edtOtpThree, @NonNull EditText edtOtpTwo,
      @NonNull LinearLayout linearFive, @NonNull LinearLayout linearLayoutCode,
      @NonNull LinearLayout linearSeven, @NonNull LinearLayout linearSix,
      @NonNull RelativeLayout rlTnC, @NonNull MaterialTextView tvIAgreeTo,
      @NonNull TextView tvResendOTP, @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.aadharTitle = aadharTitle;
    this.btnVerify = btnVerify;
    this.checkBoxDeclaration = checkBoxDeclaration;
    this.edtOtpFive = edtOtpFive;
    this.edtOtpFour = edtOtpFour;
    this.edtOtpOne = edtOtpOne;
    this.edtOtpSeven = edtOtpSeven;
    this.edtOtpSix = edtOtpSix;
    this.edtOtpThree = edtOtpThree;
    this.edtOtpTwo = edtOtpTwo;
    this.linearFive = linearFive;
    this.linearLayoutCode = linearLayoutCode;
    this.linearSeven = linearSeven;
    this.linearSix = linearSix;
    this.rlTnC = rlTnC;
    this.tvIAgreeTo = tvIAgreeTo;
    this.tvResendOTP = tvResendOTP;
    this.tvTimeLeft = tvTimeLeft;
  }

  /**
   * getRoot and getRootView return the same ConstraintLayout; only the declared return type
   * differs.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentArthmateEnachAgreementOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArthmateEnachAgreementOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_arthmate_enach_agreement_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArthmateEnachAgreementOtpVerificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check jumps past the return to the throw below, with id naming the absent
    // view. Reaching the return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.aadharTitle;
      TextView aadharTitle = ViewBindings.findChildViewById(rootView, id);
      if (aadharTitle == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.checkBoxDeclaration;
      MaterialCheckBox checkBoxDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDeclaration == null) {
        break missingId;
      }

      // A missing edtOtpFive is reported ahead of a missing edtOtpOne because the checks run in
      // this alphabetical order, and only the first failure is named.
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

      id = R.id.rlTnC;
      RelativeLayout rlTnC = ViewBindings.findChildViewById(rootView, id);
      if (rlTnC == null) {
        break missingId;
      }

      id = R.id.tvIAgreeTo;
      MaterialTextView tvIAgreeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvIAgreeTo == null) {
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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even though
      // every child was found.
      return new FragmentArthmateEnachAgreementOtpVerificationBinding((ConstraintLayout) rootView,
          aadharTitle, btnVerify, checkBoxDeclaration, edtOtpFive, edtOtpFour, edtOtpOne,
          edtOtpSeven, edtOtpSix, edtOtpThree, edtOtpTwo, linearFive, linearLayoutCode, linearSeven,
          linearSix, rlTnC, tvIAgreeTo, tvResendOTP, tvTimeLeft);
    }
    // If the layout lacked only tvTimeLeft, every earlier check passes, id equals R.id.tvTimeLeft
    // when the break fires, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
