/*
 * Holds typed references to the views of the self eKYC verification layout, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the layout and
 * hands its root to bind, or calls bind directly on a root it already has. bind looks up thirteen
 * required children by resource id inside one labeled block. It constructs the binding only when
 * all are found and the root is a ConstraintLayout, and throws otherwise. The root stays private
 * behind getRoot, and each child is a final public field set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelfEkycVerificationBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout because bind casts the root to that
   * type; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceedVerify;

  @NonNull
  public final ConstraintLayout constraintLayoutSelf;

  @NonNull
  public final AppCompatEditText edtAadharNo;

  /**
   * Bound from R.id.finger_spdevices, so search the layout for the underscore form of the id, not
   * the field name.
   */
  @NonNull
  public final Spinner fingerSpdevices;

  @NonNull
  public final ImageView ivImageAlert;

  @NonNull
  public final LinearLayout linearProceed;

  @NonNull
  public final LinearLayout linearSpinner;

  /**
   * Bound from R.id.proceed_verification; this is a plain Button and is distinct from
   * btnProceedVerify, which is an AppCompatButton.
   */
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
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view under the same root.
   */
  private ActivitySelfEkycVerificationBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns exactly the view bind was given, cast to ConstraintLayout; this is the view to put on
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfEkycVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfEkycVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build fitting layout parameters, but attaching is
    // always false so the call returns the layout's own root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_self_ekyc_verification, parent, false);
    // Attaching is done by hand instead; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfEkycVerificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // A missing view breaks out of this block, skipping the return, and id is left holding the id
    // that was not found.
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even after
      // every child was found.
      return new ActivitySelfEkycVerificationBinding((ConstraintLayout) rootView, btnProceedVerify,
          constraintLayoutSelf, edtAadharNo, fingerSpdevices, ivImageAlert, linearProceed,
          linearSpinner, proceedVerification, tvDesc, tvLblAadharNo, tvLblSelectDevice, tvTitle,
          viewOne);
    }
    // Example: if edtAadharNo is absent, the first two lookups succeeded, id equals
    // R.id.edtAadharNo here, and getResourceName gives a name of the form package:id/edtAadharNo
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
