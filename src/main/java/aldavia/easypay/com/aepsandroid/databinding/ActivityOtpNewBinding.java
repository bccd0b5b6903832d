/*
 * Gives typed access to the views of the activity_otp_new layout, so callers use fields instead of
 * repeated id lookups. inflate builds the view tree from that layout and passes it to bind; bind
 * can also be called on a tree the caller already has. bind looks up each required child by id,
 * wraps the included toolbar in its own ToolbarBinding, and hands everything to the private
 * constructor. The first view that cannot be found stops the lookups and raises a
 * NullPointerException naming it. An instance holds only these references, and none of them
 * changes after construction.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityOtpNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming view to RelativeLayout,
   * so a root of another class fails with ClassCastException, and only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final ConstraintLayout constraintLoginField;

  @NonNull
  public final EditText fifthDigit;

  @NonNull
  public final EditText firstDigit;

  @NonNull
  public final EditText fourthDigit;

  /**
   * This is a nested binding, not a view. The toolbar's child views are reached through this
   * object's own fields rather than on this class.
   */
  @NonNull
  public final ToolbarBinding includeLayoutToolbar;

  @NonNull
  public final LottieAnimationView ivOtpVerification;

  @NonNull
  public final LottieAnimationView lavLoader1;

  @NonNull
  public final ConstraintLayout layHeader;

  @NonNull
  public final LinearLayout layOtp;

  @NonNull
  public final EditText secondDigit;

  @NonNull
  public final EditText sixthDigit;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final EditText thirdDigit;

  @NonNull
  public final TextView txtInstruction;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMobile1;

  @NonNull
  public final TextView txtOtpTimer;

  @NonNull
  public final TextView txtResendOtp;

  /**
   * Private, so bind is the only way to create an instance. It just stores references that bind
   * has already checked for null.
   */
  private ActivityOtpNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnVerify, @NonNull ConstraintLayout constraintLoginField,
      @NonNull EditText fifthDigit, @NonNull EditText firstDigit, @NonNull EditText fourthDigit,
      @NonNull ToolbarBinding includeLayoutToolbar,
      @NonNull LottieAnimationView ivOtpVerification, @NonNull LottieAnimationView lavLoader1,
      @NonNull ConstraintLayout layHeader, @NonNull LinearLayout layOtp,
      @NonNull EditText secondDigit, @NonNull EditText sixthDigit, @NonNull TextureView textureView,
      @NonNull EditText thirdDigit, @NonNull TextView txtInstruction, @NonNull TextView txtMobile,
      @NonNull TextView txtMobile1, @NonNull TextView txtOtpTimer, @NonNull TextView txtResendOtp) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.constraintLoginField = constraintLoginField;
    this.fifthDigit = fifthDigit;
    this.firstDigit = firstDigit;
    this.fourthDigit = fourthDigit;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.ivOtpVerification = ivOtpVerification;
    this.lavLoader1 = lavLoader1;
    this.layHeader = layHeader;
    this.layOtp = layOtp;
    this.secondDigit = secondDigit;
    this.sixthDigit = sixthDigit;
    this.textureView = textureView;
    this.thirdDigit = thirdDigit;
    this.txtInstruction = txtInstruction;
    this.txtMobile = txtMobile;
    this.txtMobile1 = txtMobile1;
    this.txtOtpTimer = txtOtpTimer;
    this.txtResendOtp = txtResendOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, typed as RelativeLayout instead of the plain
    // View the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityOtpNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root element's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. With true, the inflater would return
    // the parent rather than the layout's own root, and bind needs that root. The parent is still
    // passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_otp_new, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload always passes
    // false, so no parent is touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps past the constructor call to the throw below. At that point id still holds
    // the id of the view that was not found.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.constraintLoginField;
      ConstraintLayout constraintLoginField = ViewBindings.findChildViewById(rootView, id);
      if (constraintLoginField == null) {
        break missingId;
      }

      id = R.id.fifthDigit;
      EditText fifthDigit = ViewBindings.findChildViewById(rootView, id);
      if (fifthDigit == null) {
        break missingId;
      }

      id = R.id.firstDigit;
      EditText firstDigit = ViewBindings.findChildViewById(rootView, id);
      if (firstDigit == null) {
        break missingId;
      }

      id = R.id.fourthDigit;
      EditText fourthDigit = ViewBindings.findChildViewById(rootView, id);
      if (fourthDigit == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      // The include was found as a plain View. ToolbarBinding.bind resolves the toolbar's own
      // children from it.
      ToolbarBinding binding_includeLayoutToolbar = ToolbarBinding.bind(includeLayoutToolbar);

      id = R.id.iv_otp_verification;
      LottieAnimationView ivOtpVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivOtpVerification == null) {
        break missingId;
      }

      id = R.id.lav_loader1;
      LottieAnimationView lavLoader1 = ViewBindings.findChildViewById(rootView, id);
      if (lavLoader1 == null) {
        break missingId;
      }

      id = R.id.layHeader;
      ConstraintLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.layOtp;
      LinearLayout layOtp = ViewBindings.findChildViewById(rootView, id);
      if (layOtp == null) {
        break missingId;
      }

      id = R.id.secondDigit;
      EditText secondDigit = ViewBindings.findChildViewById(rootView, id);
      if (secondDigit == null) {
        break missingId;
      }

      id = R.id.sixthDigit;
      EditText sixthDigit = ViewBindings.findChildViewById(rootView, id);
      if (sixthDigit == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.thirdDigit;
      EditText thirdDigit = ViewBindings.findChildViewById(rootView, id);
      if (thirdDigit == null) {
        break missingId;
      }

      id = R.id.txtInstruction;
      TextView txtInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtInstruction == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtMobile1;
      TextView txtMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile1 == null) {
        break missingId;
      }

      id = R.id.txtOtpTimer;
      TextView txtOtpTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpTimer == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityOtpNewBinding((RelativeLayout) rootView, btnVerify, constraintLoginField,
          fifthDigit, firstDigit, fourthDigit, binding_includeLayoutToolbar, ivOtpVerification,
          lavLoader1, layHeader, layOtp, secondDigit, sixthDigit, textureView, thirdDigit,
          txtInstruction, txtMobile, txtMobile1, txtOtpTimer, txtResendOtp);
    }
    // Example: if every view up to txtMobile is found but txtMobile1 is absent, id still equals
    // R.id.txtMobile1. The message then ends with that id's full resource name in
    // package:type/entry form, with the entry txtMobile1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
