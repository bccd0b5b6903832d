/*
 * Wraps the fragment_otp_verify layout so that its two LinearLayouts, four EditText fields and
 * ImageView can be used as typed fields instead of repeated ID lookups. Either inflate overload
 * builds the view tree and hands it to bind, which resolves each child by ID and calls the private
 * constructor only when all of them are present. bind can also be called on a tree inflated
 * elsewhere. The root must be a ConstraintLayout, since both getRoot and the constructor treat it
 * as one.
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

public final class FragmentOtpVerifyBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LYGetOtp;

  @NonNull
  public final LinearLayout LYOtpmsg;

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

  private FragmentOtpVerifyBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create the root's layout params, and attaching
    // is done by hand below. A null parent therefore works only when attachToParent is false;
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpVerifyBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of the block leaves id
    // naming the view that was not found. For example, if LYGetOtp exists but LYOtpmsg does not,
    // the exception names LYOtpmsg and the later views are never searched.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentOtpVerifyBinding((ConstraintLayout) rootView, LYGetOtp, LYOtpmsg,
          edtOtpFour, edtOtpOne, edtOtpThree, edtOtpTwo, img);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
