/*
 * Binds the edit_fields_dialog layout to typed fields. Its LinearLayout root holds two Material
 * text input layouts, two edit texts and two error text views. inflate builds the tree and hands
 * its root to bind. bind looks up all six ids in a fixed order and builds the object only when
 * every lookup succeeds. Reading values and showing errors are left to callers; the binding only
 * holds references to the views.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditFieldsDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edtMailId and edtPincode are looked up directly by their own ids, not through
   * inputLayoutMailId or inputLayoutPincode, so each needs its own id in the layout.
   */
  @NonNull
  public final TextInputEditText edtMailId;

  @NonNull
  public final TextInputEditText edtPincode;

  /**
   * Like every field here, this is final and set once in the private constructor, so it refers to
   * the same view for the binding's whole lifetime.
   */
  @NonNull
  public final TextView errorMail;

  @NonNull
  public final TextView errorPincode;

  @NonNull
  public final TextInputLayout inputLayoutMailId;

  @NonNull
  public final TextInputLayout inputLayoutPincode;

  private EditFieldsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtMailId, @NonNull TextInputEditText edtPincode,
      @NonNull TextView errorMail, @NonNull TextView errorPincode,
      @NonNull TextInputLayout inputLayoutMailId, @NonNull TextInputLayout inputLayoutPincode) {
    this.rootView = rootView;
    this.edtMailId = edtMailId;
    this.edtPincode = edtPincode;
    this.errorMail = errorMail;
    this.errorPincode = errorPincode;
    this.inputLayoutMailId = inputLayoutMailId;
    this.inputLayoutPincode = inputLayoutPincode;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFieldsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFieldsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps the returned view as the LinearLayout root that bind
    // casts; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.edit_fields_dialog, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFieldsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If edtMailId and edtPincode are found but errorMail is absent, the block exits with id equal
    // to R.id.errorMail. Later ids are not checked, so only the first missing view is reported
    // even when several are absent.
    missingId: {
      id = R.id.edtMailId;
      TextInputEditText edtMailId = ViewBindings.findChildViewById(rootView, id);
      if (edtMailId == null) {
        break missingId;
      }

      id = R.id.edtPincode;
      TextInputEditText edtPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.errorMail;
      TextView errorMail = ViewBindings.findChildViewById(rootView, id);
      if (errorMail == null) {
        break missingId;
      }

      id = R.id.errorPincode;
      TextView errorPincode = ViewBindings.findChildViewById(rootView, id);
      if (errorPincode == null) {
        break missingId;
      }

      id = R.id.inputLayoutMailId;
      TextInputLayout inputLayoutMailId = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMailId == null) {
        break missingId;
      }

      id = R.id.inputLayoutPincode;
      TextInputLayout inputLayoutPincode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPincode == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new EditFieldsDialogBinding((LinearLayout) rootView, edtMailId, edtPincode, errorMail,
          errorPincode, inputLayoutMailId, inputLayoutPincode);
    }
    // Turns the failing id into its resource name so the message names the view, for example
    // ending in :id/errorMail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
