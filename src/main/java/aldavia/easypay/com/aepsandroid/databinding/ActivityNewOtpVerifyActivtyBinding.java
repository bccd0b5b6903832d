/*
 * Turns the activity_new_otp_verify_activty layout into one object holding its ConstraintLayout
 * root and seven required views. Those are two LinearLayouts, four single EditTexts and an
 * ImageView. The inflate overloads end in bind, the only caller of the private constructor. bind
 * either returns a binding with every field set, or throws NullPointerException naming the first
 * view it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewOtpVerifyActivtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LYGetOtp;

  @NonNull
  public final LinearLayout LYOtpmsg;

  /**
   * edtOtpOne to edtOtpFour are four separate fields; bind checks them as Four, One, Three, Two,
   * following name order.
   */
  @NonNull
  public final EditText edtOtpFour;

  @NonNull
  public final EditText edtOtpOne;

  @NonNull
  public final EditText edtOtpThree;

  @NonNull
  public final EditText edtOtpTwo;

  @NonNull
  public final ImageView img;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityNewOtpVerifyActivtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LYGetOtp, @NonNull LinearLayout LYOtpmsg,
      @NonNull EditText edtOtpFour, @NonNull EditText edtOtpOne, @NonNull EditText edtOtpThree,
      @NonNull EditText edtOtpTwo, @NonNull ImageView img) {
    this.rootView = rootView;
    this.LYGetOtp = LYGetOtp;
    this.LYOtpmsg = LYOtpmsg;
    this.edtOtpFour = edtOtpFour;
    this.edtOtpOne = edtOtpOne;
    this.edtOtpThree = edtOtpThree;
    this.edtOtpTwo = edtOtpTwo;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOtpVerifyActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOtpVerifyActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is always false and is done below,
    // only when asked.
    View root = inflater.inflate(R.layout.activity_new_otp_verify_activty, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOtpVerifyActivtyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The capitalised LYGetOtp and LYOtpmsg sort ahead of the lower-case names, so a layout
    // missing both LYOtpmsg and edtOtpOne is reported as missing LYOtpmsg.
    missingId: {
      id = R.id.LYGetOtp;
      LinearLayout LYGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (LYGetOtp == null) {
        break missingId;
      }

      id = R.id.LYOtpmsg;
      LinearLayout LYOtpmsg = ViewBindings.findChildViewById(rootView, id);
      if (LYOtpmsg == null) {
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

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, even though
      // all seven children were found.
      return new ActivityNewOtpVerifyActivtyBinding((ConstraintLayout) rootView, LYGetOtp, LYOtpmsg,
          edtOtpFour, edtOtpOne, edtOtpThree, edtOtpTwo, img);
    }
    // This is only reached by a break. id holds the failed lookup, which is turned into a name
    // such as "aldavia.easypay.com.aepsandroid:id/img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
