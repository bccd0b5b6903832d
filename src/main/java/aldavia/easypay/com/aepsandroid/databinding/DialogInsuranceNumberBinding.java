/*
 * Holds typed references to the views of one dialog layout rooted in a ConstraintLayout: an agree
 * button, a Material text field with a TextInputEditText, a close image and an info label. inflate
 * builds the tree and delegates to bind. bind finds five children by ID in a fixed order and
 * builds the binding only when all of them exist. The fields are final and set once, so a binding
 * keeps pointing at the views of the tree it was created from.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogInsuranceNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound separately from edtName. bind resolves the two by their own IDs and does not check how
   * they nest.
   */
  @NonNull
  public final TextInputLayout textInputMobileNumber;

  @NonNull
  public final TextView tvLblInfoInsurance;

  private DialogInsuranceNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull TextInputEditText edtName,
      @NonNull ImageView ivClose, @NonNull TextInputLayout textInputMobileNumber,
      @NonNull TextView tvLblInfoInsurance) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.edtName = edtName;
    this.ivClose = ivClose;
    this.textInputMobileNumber = textInputMobileNumber;
    this.tvLblInfoInsurance = tvLblInfoInsurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsuranceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsuranceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when parent is given, so the second argument only shapes
    // its LayoutParams. Attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_insurance_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsuranceNumberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textInputMobileNumber;
      TextInputLayout textInputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvLblInfoInsurance;
      TextView tvLblInfoInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvLblInfoInsurance == null) {
        break missingId;
      }

      // The cast holds for roots made by inflate. A root of another type passed straight to bind
      // would throw ClassCastException here, after all five lookups have succeeded.
      return new DialogInsuranceNumberBinding((ConstraintLayout) rootView, btnAgree, edtName,
          ivClose, textInputMobileNumber, tvLblInfoInsurance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
