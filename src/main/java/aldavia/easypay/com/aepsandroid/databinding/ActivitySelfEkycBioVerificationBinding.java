/*
 * Binds R.layout.activity_self_ekyc_bio_verification to an object holding typed, non-null
 * references to its nine ID-bearing child views and its ConstraintLayout root. Both inflate
 * overloads inflate that layout and end in bind. bind looks up each ID in a fixed order and builds
 * the object only after all of them are found. A missing ID ends in a NullPointerException that
 * names it, and a binding that is built successfully never changes.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelfEkycBioVerificationBinding implements ViewBinding {
  /**
   * Root handed out by getRoot. The cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared class, such as AppCompatButton here and the plain Button of
   * proceedVerification, must match the view inflated for its ID. Otherwise the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnScanAndVerify;

  @NonNull
  public final ConstraintLayout constraintLayoutSelf;

  @NonNull
  public final Spinner fingerSpdevices;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivAppLogo1;

  @NonNull
  public final LinearLayout linearProceed;

  @NonNull
  public final LinearLayout linearSpinner;

  @NonNull
  public final Button proceedVerification;

  @NonNull
  public final TextView tvLblSelectDevice;

  /**
   * Private, so only bind can create an instance, and only after every reference passed in has
   * been checked for null.
   */
  private ActivitySelfEkycBioVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnScanAndVerify,
      @NonNull ConstraintLayout constraintLayoutSelf, @NonNull Spinner fingerSpdevices,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivAppLogo1,
      @NonNull LinearLayout linearProceed, @NonNull LinearLayout linearSpinner,
      @NonNull Button proceedVerification, @NonNull TextView tvLblSelectDevice) {
    this.rootView = rootView;
    this.btnScanAndVerify = btnScanAndVerify;
    this.constraintLayoutSelf = constraintLayoutSelf;
    this.fingerSpdevices = fingerSpdevices;
    this.ivAppLogo = ivAppLogo;
    this.ivAppLogo1 = ivAppLogo1;
    this.linearProceed = linearProceed;
    this.linearSpinner = linearSpinner;
    this.proceedVerification = proceedVerification;
    this.tvLblSelectDevice = tvLblSelectDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfEkycBioVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfEkycBioVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching is done by the addView below, and
    // only when asked for.
    View root = inflater.inflate(R.layout.activity_self_ekyc_bio_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfEkycBioVerificationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    // id is set before each lookup, so a break out of this block leaves id holding the first ID
    // that was not found. All later lookups are skipped.
    missingId: {
      id = R.id.btnScanAndVerify;
      AppCompatButton btnScanAndVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAndVerify == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSelf;
      ConstraintLayout constraintLayoutSelf = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSelf == null) {
        break missingId;
      }

      id = R.id.finger_spdevices;
      Spinner fingerSpdevices = ViewBindings.findChildViewById(rootView, id);
      if (fingerSpdevices == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivAppLogo1;
      ImageView ivAppLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo1 == null) {
        break missingId;
      }

      id = R.id.linearProceed;
      LinearLayout linearProceed = ViewBindings.findChildViewById(rootView, id);
      if (linearProceed == null) {
        break missingId;
      }

      id = R.id.linearSpinner;
      LinearLayout linearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinner == null) {
        break missingId;
      }

      id = R.id.proceed_verification;
      Button proceedVerification = ViewBindings.findChildViewById(rootView, id);
      if (proceedVerification == null) {
        break missingId;
      }

      id = R.id.tvLblSelectDevice;
      TextView tvLblSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvLblSelectDevice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivitySelfEkycBioVerificationBinding((ConstraintLayout) rootView,
          btnScanAndVerify, constraintLayoutSelf, fingerSpdevices, ivAppLogo, ivAppLogo1,
          linearProceed, linearSpinner, proceedVerification, tvLblSelectDevice);
    }
    // Example: without finger_spdevices in the layout, id holds R.id.finger_spdevices here, and
    // getResourceName yields a name of the form package:id/finger_spdevices.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which honours the @NonNull return and names the missing
    // view in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
