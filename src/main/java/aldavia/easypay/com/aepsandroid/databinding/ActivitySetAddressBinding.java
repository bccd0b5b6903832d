/*
 * Collects typed references to the views of the set-address layout: a button, a card, three
 * images, two text-input layouts with their edit fields, a linear layout and two text views.
 * inflate creates the layout and hands its root to bind. bind looks up thirteen children by
 * resource id in a fixed order. It builds the binding only if all are present and the root is a
 * ConstraintLayout. Otherwise it throws NullPointerException naming the first missing id. Each
 * field is final, so the references a binding holds never change after construction.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySetAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveUpdate;

  @NonNull
  public final CardView cvAddressDetails;

  /**
   * Despite the cv prefix this is a ConstraintLayout, not a CardView; of the cv fields only
   * cvAddressDetails is a CardView.
   */
  @NonNull
  public final ConstraintLayout cvMapDetailAddress;

  /**
   * edtShopNo and etComplex are bound separately from tilShopNo and tilComplex, which are
   * TextInputLayouts; bind requires all four to be present.
   */
  @NonNull
  public final TextInputEditText edtShopNo;

  @NonNull
  public final TextInputEditText etComplex;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivPinMap;

  @NonNull
  public final ImageView ivmap;

  @NonNull
  public final LinearLayout linAddressInfo;

  @NonNull
  public final TextInputLayout tilComplex;

  @NonNull
  public final TextInputLayout tilShopNo;

  @NonNull
  public final TextView tvSelectedFullAddress;

  @NonNull
  public final TextView tvSelectedLocality;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches it only once every
   * lookup has returned a non-null view.
   */
  private ActivitySetAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveUpdate, @NonNull CardView cvAddressDetails,
      @NonNull ConstraintLayout cvMapDetailAddress, @NonNull TextInputEditText edtShopNo,
      @NonNull TextInputEditText etComplex, @NonNull ImageView ivHomeBack,
      @NonNull ImageView ivPinMap, @NonNull ImageView ivmap, @NonNull LinearLayout linAddressInfo,
      @NonNull TextInputLayout tilComplex, @NonNull TextInputLayout tilShopNo,
      @NonNull TextView tvSelectedFullAddress, @NonNull TextView tvSelectedLocality) {
    this.rootView = rootView;
    this.btnSaveUpdate = btnSaveUpdate;
    this.cvAddressDetails = cvAddressDetails;
    this.cvMapDetailAddress = cvMapDetailAddress;
    this.edtShopNo = edtShopNo;
    this.etComplex = etComplex;
    this.ivHomeBack = ivHomeBack;
    this.ivPinMap = ivPinMap;
    this.ivmap = ivmap;
    this.linAddressInfo = linAddressInfo;
    this.tilComplex = tilComplex;
    this.tilShopNo = tilShopNo;
    this.tvSelectedFullAddress = tvSelectedFullAddress;
    this.tvSelectedLocality = tvSelectedLocality;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout; this is the view to put on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent, which bind needs; the parent is passed only for layout parameters.
    View root = inflater.inflate(R.layout.activity_set_address, parent, false);
    // Attaching is done by hand; a true flag with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // A missing view breaks out of this block past the return, leaving id set to the id that was
    // not found.
    missingId: {
      id = R.id.btnSaveUpdate;
      AppCompatButton btnSaveUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUpdate == null) {
        break missingId;
      }

      id = R.id.cvAddressDetails;
      CardView cvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvAddressDetails == null) {
        break missingId;
      }

      id = R.id.cvMapDetailAddress;
      ConstraintLayout cvMapDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvMapDetailAddress == null) {
        break missingId;
      }

      // The ids edt_shop_no, et_complex, til_complex and til_shop_no use underscores while their
      // fields are camel case, so search the layout for the underscore form.
      id = R.id.edt_shop_no;
      TextInputEditText edtShopNo = ViewBindings.findChildViewById(rootView, id);
      if (edtShopNo == null) {
        break missingId;
      }

      id = R.id.et_complex;
      TextInputEditText etComplex = ViewBindings.findChildViewById(rootView, id);
      if (etComplex == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.ivPinMap;
      ImageView ivPinMap = ViewBindings.findChildViewById(rootView, id);
      if (ivPinMap == null) {
        break missingId;
      }

      id = R.id.ivmap;
      ImageView ivmap = ViewBindings.findChildViewById(rootView, id);
      if (ivmap == null) {
        break missingId;
      }

      id = R.id.linAddressInfo;
      LinearLayout linAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (linAddressInfo == null) {
        break missingId;
      }

      id = R.id.til_complex;
      TextInputLayout tilComplex = ViewBindings.findChildViewById(rootView, id);
      if (tilComplex == null) {
        break missingId;
      }

      id = R.id.til_shop_no;
      TextInputLayout tilShopNo = ViewBindings.findChildViewById(rootView, id);
      if (tilShopNo == null) {
        break missingId;
      }

      id = R.id.tvSelectedFullAddress;
      TextView tvSelectedFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFullAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocality;
      TextView tvSelectedLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocality == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new ActivitySetAddressBinding((ConstraintLayout) rootView, btnSaveUpdate,
          cvAddressDetails, cvMapDetailAddress, edtShopNo, etComplex, ivHomeBack, ivPinMap, ivmap,
          linAddressInfo, tilComplex, tilShopNo, tvSelectedFullAddress, tvSelectedLocality);
    }
    // Example: if ivPinMap is missing, the six lookups before it have succeeded, id is
    // R.id.ivPinMap, the six after it never run, and the message carries a name of the form
    // package:id/ivPinMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
