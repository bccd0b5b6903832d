/*
 * Inflates or wraps the activity_verify_pan_deatils layout and keeps typed references to its root
 * ConstraintLayout and thirteen child views, so callers need no repeated ID lookups. Both inflate
 * overloads end in bind, which searches for each required child by ID in a fixed order and builds
 * an instance only when every search succeeds. Fields are set once in the private constructor and
 * never reassigned, and callers reach the inflated hierarchy through getRoot.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ActivityVerifyPanDeatilsBinding {
  /**
   * Kept private so the hierarchy is reached only through getRoot; typed as ConstraintLayout
   * because bind casts the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceedVerify;

  @NonNull
  public final ConstraintLayout constraintLayoutSelf;

  @NonNull
  public final AppCompatEditText edtAadharNo;

  @NonNull
  public final Spinner fingerSpdevices;

  @NonNull
  public final ImageView ivImageAlert;

  @NonNull
  public final LinearLayout linearProceed;

  @NonNull
  public final LinearLayout linearSpinner;

  @NonNull
  public final Button proceedVerification;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLblAadharNo;

  @NonNull
  public final TextView tvLblSelectDevice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOne;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found in the view tree and is non-null.
   */
  private ActivityVerifyPanDeatilsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceedVerify, @NonNull ConstraintLayout constraintLayoutSelf,
      @NonNull AppCompatEditText edtAadharNo, @NonNull Spinner fingerSpdevices,
      @NonNull ImageView ivImageAlert, @NonNull LinearLayout linearProceed,
      @NonNull LinearLayout linearSpinner, @NonNull Button proceedVerification,
      @NonNull TextView tvDesc, @NonNull TextView tvLblAadharNo,
      @NonNull TextView tvLblSelectDevice, @NonNull TextView tvTitle, @NonNull View viewOne) {
    this.rootView = rootView;
    this.btnProceedVerify = btnProceedVerify;
    this.constraintLayoutSelf = constraintLayoutSelf;
    this.edtAadharNo = edtAadharNo;
    this.fingerSpdevices = fingerSpdevices;
    this.ivImageAlert = ivImageAlert;
    this.linearProceed = linearProceed;
    this.linearSpinner = linearSpinner;
    this.proceedVerification = proceedVerification;
    this.tvDesc = tvDesc;
    this.tvLblAadharNo = tvLblAadharNo;
    this.tvLblSelectDevice = tvLblSelectDevice;
    this.tvTitle = tvTitle;
    this.viewOne = viewOne;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPanDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from, so
    // the returned root is detached and has no parent-specific params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPanDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root itself rather than the
    // parent, and bind receives the layout root in both cases; attaching is done by hand below.
    // The parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_verify_pan_deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPanDeatilsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first child that was not found. Because the order is fixed, when two
    // views are absent only the earlier one, for example btnProceedVerify before viewOne, is
    // reported.
    missingId: {
      id = R.id.btnProceedVerify;
      AppCompatButton btnProceedVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedVerify == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSelf;
      ConstraintLayout constraintLayoutSelf = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSelf == null) {
        break missingId;
      }

      id = R.id.edtAadharNo;
      AppCompatEditText edtAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAadharNo == null) {
        break missingId;
      }

      id = R.id.finger_spdevices;
      Spinner fingerSpdevices = ViewBindings.findChildViewById(rootView, id);
      if (fingerSpdevices == null) {
        break missingId;
      }

      id = R.id.ivImageAlert;
      ImageView ivImageAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAlert == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLblAadharNo;
      TextView tvLblAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLblAadharNo == null) {
        break missingId;
      }

      id = R.id.tvLblSelectDevice;
      TextView tvLblSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvLblSelectDevice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only after all thirteen searches succeed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException if bind is handed a view of another type.
      return new ActivityVerifyPanDeatilsBinding((ConstraintLayout) rootView, btnProceedVerify,
          constraintLayoutSelf, edtAadharNo, fingerSpdevices, ivImageAlert, linearProceed,
          linearSpinner, proceedVerification, tvDesc, tvLblAadharNo, tvLblSelectDevice, tvTitle,
          viewOne);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message names
    // the absent view by its resource name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, which matches the @NonNull
    // return: callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
