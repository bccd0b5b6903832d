/*
 * Binds the views of the activity_fing_self_ekyc_verification layout to typed final fields, so
 * callers avoid repeated findViewById calls and casts. inflate builds the view tree and passes its
 * root to bind; bind can also be called directly on a root that is already inflated. bind looks up
 * each required child by id in a fixed order and hands them all to the private constructor. If any
 * child is missing it throws, naming the resource of the first id it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFingSelfEkycVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnrequestOtp;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout constraintLayoutSelf;

  @NonNull
  public final AppCompatEditText edtAadharNo;

  @NonNull
  public final AppCompatEditText edtPanNo;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final LinearLayout linearProceed;

  @NonNull
  public final Button proceedVerification;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvLblAadharNo;

  @NonNull
  public final TextView tvLblPanNo;

  /**
   * Private, so bind is the only caller; bind reaches this call only after every lookup returned
   * non-null, which is what backs the NonNull annotations on the fields.
   */
  private ActivityFingSelfEkycVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnrequestOtp, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout constraintLayoutSelf, @NonNull AppCompatEditText edtAadharNo,
      @NonNull AppCompatEditText edtPanNo, @NonNull ImageView ivAppLogo,
      @NonNull LinearLayout linearProceed, @NonNull Button proceedVerification,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView tvLblAadharNo,
      @NonNull TextView tvLblPanNo) {
    this.rootView = rootView;
    this.btnrequestOtp = btnrequestOtp;
    this.checkbox = checkbox;
    this.constraintLayoutSelf = constraintLayoutSelf;
    this.edtAadharNo = edtAadharNo;
    this.edtPanNo = edtPanNo;
    this.ivAppLogo = ivAppLogo;
    this.linearProceed = linearProceed;
    this.proceedVerification = proceedVerification;
    this.title1 = title1;
    this.title2 = title2;
    this.tvLblAadharNo = tvLblAadharNo;
    this.tvLblPanNo = tvLblPanNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingSelfEkycVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingSelfEkycVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // receives the expected view while a given parent still supplies layout parameters. Attaching
    // is then done by hand, so parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fing_self_ekyc_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingSelfEkycVerificationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a failed lookup breaks out of the block, it still
    // holds the id that was missing.
    int id;
    // Labelled block: a failed lookup jumps straight to the error code below, and the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.btnrequestOtp;
      AppCompatButton btnrequestOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnrequestOtp == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.edtPanNo;
      AppCompatEditText edtPanNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPanNo == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.linearProceed;
      LinearLayout linearProceed = ViewBindings.findChildViewById(rootView, id);
      if (linearProceed == null) {
        break missingId;
      }

      id = R.id.proceed_verification;
      Button proceedVerification = ViewBindings.findChildViewById(rootView, id);
      if (proceedVerification == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tvLblAadharNo;
      TextView tvLblAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLblAadharNo == null) {
        break missingId;
      }

      id = R.id.tvLblPanNo;
      TextView tvLblPanNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPanNo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other view type passed to
      // bind makes this line throw ClassCastException, after all lookups have succeeded.
      return new ActivityFingSelfEkycVerificationBinding((ConstraintLayout) rootView, btnrequestOtp,
          checkbox, constraintLayoutSelf, edtAadharNo, edtPanNo, ivAppLogo, linearProceed,
          proceedVerification, title1, title2, tvLblAadharNo, tvLblPanNo);
    }
    // getResourceName gives the package:type/entry form. For example, if btnrequestOtp is found
    // but checkbox is not, id still holds R.id.checkbox, and the message ends with id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
