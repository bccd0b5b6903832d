/*
 * Binds the views of the activity_ekyc layout to typed final fields, so callers reach each widget
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up thirteen child views by id in a fixed order and builds the instance only when
 * every one is present. Otherwise it throws, naming the first absent id, and the root itself must
 * be a ConstraintLayout.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivityEkycBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ekycAadharLayout;

  @NonNull
  public final Button ekycBtnok;

  @NonNull
  public final Button ekycBtnproceed;

  @NonNull
  public final CheckBox ekycChktnc;

  @NonNull
  public final Spinner ekycDevice;

  @NonNull
  public final TextInputEditText ekycEdtaadhar;

  @NonNull
  public final TextInputEditText ekycEdtcustomer;

  @NonNull
  public final TextInputEditText ekycEdtmobile;

  @NonNull
  public final LinearLayout ekycLayoutVerified;

  @NonNull
  public final Toolbar ekycToolbar;

  @NonNull
  public final TextView ekycTxttnc;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * all fields are final and never reassigned after this.
   */
  private ActivityEkycBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ekycAadharLayout, @NonNull Button ekycBtnok,
      @NonNull Button ekycBtnproceed, @NonNull CheckBox ekycChktnc, @NonNull Spinner ekycDevice,
      @NonNull TextInputEditText ekycEdtaadhar, @NonNull TextInputEditText ekycEdtcustomer,
      @NonNull TextInputEditText ekycEdtmobile, @NonNull LinearLayout ekycLayoutVerified,
      @NonNull Toolbar ekycToolbar, @NonNull TextView ekycTxttnc, @NonNull ImageView ivHomeBack,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ekycAadharLayout = ekycAadharLayout;
    this.ekycBtnok = ekycBtnok;
    this.ekycBtnproceed = ekycBtnproceed;
    this.ekycChktnc = ekycChktnc;
    this.ekycDevice = ekycDevice;
    this.ekycEdtaadhar = ekycEdtaadhar;
    this.ekycEdtcustomer = ekycEdtcustomer;
    this.ekycEdtmobile = ekycEdtmobile;
    this.ekycLayoutVerified = ekycLayoutVerified;
    this.ekycToolbar = ekycToolbar;
    this.ekycTxttnc = ekycTxttnc;
    this.ivHomeBack = ivHomeBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have no container to be resolved against, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityEkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that inflate returns the layout's own root rather than
    // the parent; passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_ekyc, parent, false);
    // Attaching is done by hand instead; parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup breaks out of the labeled block and skips the constructor call, so the code
   * after the block runs with id still holding the id that failed. Example: if ekyc_btnok and
   * ekyc_device were both absent, the search stops at ekyc_btnok and only that name is reported.
   */
  @NonNull
  public static ActivityEkycBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ekyc_aadhar_layout;
      LinearLayout ekycAadharLayout = ViewBindings.findChildViewById(rootView, id);
      if (ekycAadharLayout == null) {
        break missingId;
      }

      id = R.id.ekyc_btnok;
      Button ekycBtnok = ViewBindings.findChildViewById(rootView, id);
      if (ekycBtnok == null) {
        break missingId;
      }

      id = R.id.ekyc_btnproceed;
      Button ekycBtnproceed = ViewBindings.findChildViewById(rootView, id);
      if (ekycBtnproceed == null) {
        break missingId;
      }

      id = R.id.ekyc_chktnc;
      CheckBox ekycChktnc = ViewBindings.findChildViewById(rootView, id);
      if (ekycChktnc == null) {
        break missingId;
      }

      id = R.id.ekyc_device;
      Spinner ekycDevice = ViewBindings.findChildViewById(rootView, id);
      if (ekycDevice == null) {
        break missingId;
      }

      id = R.id.ekyc_edtaadhar;
      TextInputEditText ekycEdtaadhar = ViewBindings.findChildViewById(rootView, id);
      if (ekycEdtaadhar == null) {
        break missingId;
      }

      id = R.id.ekyc_edtcustomer;
      TextInputEditText ekycEdtcustomer = ViewBindings.findChildViewById(rootView, id);
      if (ekycEdtcustomer == null) {
        break missingId;
      }

      id = R.id.ekyc_edtmobile;
      TextInputEditText ekycEdtmobile = ViewBindings.findChildViewById(rootView, id);
      if (ekycEdtmobile == null) {
        break missingId;
      }

      id = R.id.ekyc_layout_verified;
      LinearLayout ekycLayoutVerified = ViewBindings.findChildViewById(rootView, id);
      if (ekycLayoutVerified == null) {
        break missingId;
      }

      id = R.id.ekyc_toolbar;
      Toolbar ekycToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ekycToolbar == null) {
        break missingId;
      }

      id = R.id.ekyc_txttnc;
      TextView ekycTxttnc = ViewBindings.findChildViewById(rootView, id);
      if (ekycTxttnc == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ActivityEkycBinding((ConstraintLayout) rootView, ekycAadharLayout, ekycBtnok,
          ekycBtnproceed, ekycChktnc, ekycDevice, ekycEdtaadhar, ekycEdtcustomer, ekycEdtmobile,
          ekycLayoutVerified, ekycToolbar, ekycTxttnc, ivHomeBack, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
