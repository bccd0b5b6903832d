/*
 * Binds the dialog_update_delivery_address layout, twelve child views under a ConstraintLayout
 * root, to final typed fields. Both inflate overloads funnel into bind, which resolves the ids one
 * at a time in a fixed order and calls the private constructor only once all twelve are found.
 * Otherwise it throws a NullPointerException carrying the name of the first missing id. The fields
 * are never reassigned, so the binding stays tied to the single view tree it was built from.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpdateDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as TextView, so callers reach only TextView methods through it.
   */
  @NonNull
  public final TextView btnUpdateAddress;

  /**
   * This and cvRegistrationAddress are nested ConstraintLayouts; both must exist in the layout,
   * like every other bound view.
   */
  @NonNull
  public final ConstraintLayout cvDeliveryAddress;

  @NonNull
  public final ConstraintLayout cvRegistrationAddress;

  @NonNull
  public final LinearLayout linearCancel;

  @NonNull
  public final RadioButton rbtnDeliveryAddress;

  @NonNull
  public final RadioButton rbtnRegistrationAddress;

  @NonNull
  public final TextView tvAddressUpdateLbl;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryAddressInfo;

  @NonNull
  public final TextView tvRegistrationAddress;

  @NonNull
  public final TextView tvRegistrationAddressInfo;

  private DialogUpdateDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextView btnUpdateAddress,
      @NonNull ConstraintLayout cvDeliveryAddress,
      @NonNull ConstraintLayout cvRegistrationAddress, @NonNull LinearLayout linearCancel,
      @NonNull RadioButton rbtnDeliveryAddress, @NonNull RadioButton rbtnRegistrationAddress,
      @NonNull TextView tvAddressUpdateLbl, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryAddressInfo, @NonNull TextView tvRegistrationAddress,
      @NonNull TextView tvRegistrationAddressInfo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUpdateAddress = btnUpdateAddress;
    this.cvDeliveryAddress = cvDeliveryAddress;
    this.cvRegistrationAddress = cvRegistrationAddress;
    this.linearCancel = linearCancel;
    this.rbtnDeliveryAddress = rbtnDeliveryAddress;
    this.rbtnRegistrationAddress = rbtnRegistrationAddress;
    this.tvAddressUpdateLbl = tvAddressUpdateLbl;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressInfo = tvDeliveryAddressInfo;
    this.tvRegistrationAddress = tvRegistrationAddress;
    this.tvRegistrationAddressInfo = tvRegistrationAddressInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is inflated with no parent and not attached; callers add getRoot() to a window or
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attach is false; the explicit addView below
    // then attaches on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateDeliveryAddressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Worked case: if tvDeliveryAddressInfo is missing, the nine lookups before it succeed, id
    // holds R.id.tvDeliveryAddressInfo when the block is left, and tvRegistrationAddress and
    // tvRegistrationAddressInfo are skipped.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUpdateAddress;
      // findChildViewById returns a generic type, so a view of another class under this id would
      // fail here with ClassCastException rather than returning null.
      TextView btnUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAddress == null) {
        break missingId;
      }

      id = R.id.cvDeliveryAddress;
      ConstraintLayout cvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.cvRegistrationAddress;
      ConstraintLayout cvRegistrationAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvRegistrationAddress == null) {
        break missingId;
      }

      id = R.id.linearCancel;
      LinearLayout linearCancel = ViewBindings.findChildViewById(rootView, id);
      if (linearCancel == null) {
        break missingId;
      }

      id = R.id.rbtnDeliveryAddress;
      RadioButton rbtnDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.rbtnRegistrationAddress;
      RadioButton rbtnRegistrationAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbtnRegistrationAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressUpdateLbl;
      TextView tvAddressUpdateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUpdateLbl == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressInfo;
      TextView tvDeliveryAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressInfo == null) {
        break missingId;
      }

      id = R.id.tvRegistrationAddress;
      TextView tvRegistrationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationAddress == null) {
        break missingId;
      }

      id = R.id.tvRegistrationAddressInfo;
      TextView tvRegistrationAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationAddressInfo == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a ConstraintLayout throws
      // ClassCastException even though every child was found.
      return new DialogUpdateDeliveryAddressBinding((ConstraintLayout) rootView, btnSubmit,
          btnUpdateAddress, cvDeliveryAddress, cvRegistrationAddress, linearCancel,
          rbtnDeliveryAddress, rbtnRegistrationAddress, tvAddressUpdateLbl, tvDeliveryAddress,
          tvDeliveryAddressInfo, tvRegistrationAddress, tvRegistrationAddressInfo);
    }
    // Only the failure path gets here; getResourceName yields the full resource name of the id
    // left by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
