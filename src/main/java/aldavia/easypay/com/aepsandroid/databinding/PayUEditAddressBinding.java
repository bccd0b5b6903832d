/*
 * Binds the pay_u_edit_address layout, rooted at a NestedScrollView, to typed fields. The views
 * are three address-line edit boxes with their labels, proceed and save buttons, a close icon, a
 * guardian-details container and a RecyclerView for additional details. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the eleven children in a fixed order
 * and either builds the binding through the private constructor or throws, naming the first
 * missing ID. All fields are final and set once, so one binding refers to the views of a single
 * inflated tree.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class PayUEditAddressBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as AppCompatButton, while btnSave is a MaterialButton. bind assigns whatever view
   * carries each ID, so the element types in the layout must fit these declarations or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText edtAddressLine1;

  @NonNull
  public final EditText edtAddressLine2;

  @NonNull
  public final EditText edtAddressLine3;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout layGuardianDetails;

  /**
   * Only the view reference is held here. This class sets no adapter or data on the list.
   */
  @NonNull
  public final RecyclerView rvEditAdditionalDetails;

  @NonNull
  public final TextView tvAddressLine1;

  @NonNull
  public final TextView tvAddressLine2;

  @NonNull
  public final TextView tvAddressLine3;

  private PayUEditAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnProceed, @NonNull MaterialButton btnSave,
      @NonNull EditText edtAddressLine1, @NonNull EditText edtAddressLine2,
      @NonNull EditText edtAddressLine3, @NonNull ImageView ivCloseDialog,
      @NonNull LinearLayout layGuardianDetails, @NonNull RecyclerView rvEditAdditionalDetails,
      @NonNull TextView tvAddressLine1, @NonNull TextView tvAddressLine2,
      @NonNull TextView tvAddressLine3) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.btnSave = btnSave;
    this.edtAddressLine1 = edtAddressLine1;
    this.edtAddressLine2 = edtAddressLine2;
    this.edtAddressLine3 = edtAddressLine3;
    this.ivCloseDialog = ivCloseDialog;
    this.layGuardianDetails = layGuardianDetails;
    this.rvEditAdditionalDetails = rvEditAdditionalDetails;
    this.tvAddressLine1 = tvAddressLine1;
    this.tvAddressLine2 = tvAddressLine2;
    this.tvAddressLine3 = tvAddressLine3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayUEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayUEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pay_u_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayUEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID to id before searching, so a break leaves id pointing at the view
    // that was not found, for the message after this block.
    missingId: {
      // Lookup order decides which ID is reported when several are missing. With both btn_proceed
      // and btnSave absent, the message names btn_proceed, because the search stops at the first
      // failure.
      id = R.id.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtAddressLine1;
      EditText edtAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine1 == null) {
        break missingId;
      }

      id = R.id.edtAddressLine2;
      EditText edtAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine2 == null) {
        break missingId;
      }

      id = R.id.edtAddressLine3;
      EditText edtAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine3 == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.layGuardianDetails;
      LinearLayout layGuardianDetails = ViewBindings.findChildViewById(rootView, id);
      if (layGuardianDetails == null) {
        break missingId;
      }

      id = R.id.rvEditAdditionalDetails;
      RecyclerView rvEditAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvEditAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.tvAddressLine1;
      TextView tvAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tvAddressLine2;
      TextView tvAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tvAddressLine3;
      TextView tvAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine3 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all eleven lookups succeed. A root of any
      // other type throws ClassCastException here rather than the missing-view error.
      return new PayUEditAddressBinding((NestedScrollView) rootView, btnProceed, btnSave,
          edtAddressLine1, edtAddressLine2, edtAddressLine3, ivCloseDialog, layGuardianDetails,
          rvEditAdditionalDetails, tvAddressLine1, tvAddressLine2, tvAddressLine3);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception text
    // ends with the readable ID name, for example id/tvAddressLine3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
