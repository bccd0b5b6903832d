/*
 * Holds typed references to the views of the fragment_loan_shop_dtl layout: the shop form's text
 * fields, the input layouts that wrap them, an ownership dropdown and the previous/next buttons.
 * Both inflate methods build the view tree and pass its root to bind. bind looks up each required
 * view in a fixed order and builds the binding only when all eighteen are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The binding holds nothing but these
 * final view references, set once in the private constructor.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoanShopDtlBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot. bind casts the given view to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvShopOwnership;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final ConstraintLayout cvButton;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etPincode;

  @NonNull
  public final TextInputEditText etShopadd;

  @NonNull
  public final TextInputEditText etShopnm;

  @NonNull
  public final TextInputEditText etShoptype;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilPincode;

  @NonNull
  public final TextInputLayout tilShopOwnership;

  @NonNull
  public final TextInputLayout tilShopadd;

  @NonNull
  public final TextInputLayout tilShopname;

  @NonNull
  public final TextInputLayout tilShoptype;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final CardView vardViewButton;

  private FragmentLoanShopDtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvShopOwnership, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnPrevious, @NonNull ConstraintLayout cvButton,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etPincode,
      @NonNull TextInputEditText etShopadd, @NonNull TextInputEditText etShopnm,
      @NonNull TextInputEditText etShoptype, @NonNull TextInputEditText etState,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilPincode,
      @NonNull TextInputLayout tilShopOwnership, @NonNull TextInputLayout tilShopadd,
      @NonNull TextInputLayout tilShopname, @NonNull TextInputLayout tilShoptype,
      @NonNull TextInputLayout tilState, @NonNull CardView vardViewButton) {
    this.rootView = rootView;
    this.actvShopOwnership = actvShopOwnership;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.cvButton = cvButton;
    this.etCity = etCity;
    this.etPincode = etPincode;
    this.etShopadd = etShopadd;
    this.etShopnm = etShopnm;
    this.etShoptype = etShoptype;
    this.etState = etState;
    this.tilCity = tilCity;
    this.tilPincode = tilPincode;
    this.tilShopOwnership = tilShopOwnership;
    this.tilShopadd = tilShopadd;
    this.tilShopname = tilShopname;
    this.tilShoptype = tilShoptype;
    this.tilState = tilState;
    this.vardViewButton = vardViewButton;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; this is the view callers attach or
   * display, while the other fields are views inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no container, the root stays detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentLoanShopDtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent lets the root's layout params be resolved for that container. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentLoanShopDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loan_shop_dtl, parent, false);
    // The inflater is always told not to attach, because with attach set to true it would return
    // parent instead of the layout's own root, and bind would then search the wrong tree;
    // attaching is done here afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one not found among rootView's
   * descendants. If both et_city and til_state were absent, only et_city would be reported.
   */
  @NonNull
  public static FragmentLoanShopDtlBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view id that was not found.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the id just tried, and
    // only a run in which every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.actv_shop_ownership;
      AutoCompleteTextView actvShopOwnership = ViewBindings.findChildViewById(rootView, id);
      if (actvShopOwnership == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.cv_button;
      ConstraintLayout cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      TextInputEditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_shopadd;
      TextInputEditText etShopadd = ViewBindings.findChildViewById(rootView, id);
      if (etShopadd == null) {
        break missingId;
      }

      id = R.id.et_shopnm;
      TextInputEditText etShopnm = ViewBindings.findChildViewById(rootView, id);
      if (etShopnm == null) {
        break missingId;
      }

      id = R.id.et_shoptype;
      TextInputEditText etShoptype = ViewBindings.findChildViewById(rootView, id);
      if (etShoptype == null) {
        break missingId;
      }

      id = R.id.et_state;
      TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_pincode;
      TextInputLayout tilPincode = ViewBindings.findChildViewById(rootView, id);
      if (tilPincode == null) {
        break missingId;
      }

      id = R.id.til_shop_ownership;
      TextInputLayout tilShopOwnership = ViewBindings.findChildViewById(rootView, id);
      if (tilShopOwnership == null) {
        break missingId;
      }

      id = R.id.til_shopadd;
      TextInputLayout tilShopadd = ViewBindings.findChildViewById(rootView, id);
      if (tilShopadd == null) {
        break missingId;
      }

      id = R.id.til_shopname;
      TextInputLayout tilShopname = ViewBindings.findChildViewById(rootView, id);
      if (tilShopname == null) {
        break missingId;
      }

      id = R.id.til_shoptype;
      TextInputLayout tilShoptype = ViewBindings.findChildViewById(rootView, id);
      if (tilShoptype == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.vardViewButton;
      CardView vardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (vardViewButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views; the cast assumes the
      // layout's root is a ConstraintLayout.
      return new FragmentLoanShopDtlBinding((ConstraintLayout) rootView, actvShopOwnership, btnNext,
          btnPrevious, cvButton, etCity, etPincode, etShopadd, etShopnm, etShoptype, etState,
          tilCity, tilPincode, tilShopOwnership, tilShopadd, tilShopname, tilShoptype, tilState,
          vardViewButton);
    }
    // Turns the numeric id back into its full resource name, of the form package:id/et_city, so
    // the message says which view is missing. getResourceName throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
