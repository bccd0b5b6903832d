/*
 * Holds typed references to the twenty-two child views of the fragment_personal_details_address
 * layout: text inputs, two spinners, a checkbox, a button and their titles. inflate builds the
 * layout and delegates to bind. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first missing one. The root must be a ConstraintLayout, and
 * getRoot returns it as given. Several ids in the layout use underscores while the fields use
 * camel case, so error messages show the layout's id, not the field name.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPersonalDetailsAddressBinding implements ViewBinding {
  /**
   * Outermost view, kept as the ConstraintLayout that bind casts the root to. Lookups search only
   * its descendants, not the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addresstext;

  @NonNull
  public final TextView adresstype;

  /**
   * Declared as AppCompatCheckBox, so the view with this id must be of that class. A plain
   * CheckBox there would make bind fail with a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox consent;

  @NonNull
  public final TextView houseNumberTitle;

  /**
   * The six input fields are AppCompatEditText. A plain EditText under one of these ids would not
   * satisfy the cast made when bind assigns it.
   */
  @NonNull
  public final AppCompatEditText inputHouseNumber;

  @NonNull
  public final AppCompatEditText inputLandmark;

  @NonNull
  public final AppCompatEditText inputPincode;

  @NonNull
  public final AppCompatEditText inputShopName;

  @NonNull
  public final AppCompatEditText inputShopOwnerName;

  @NonNull
  public final AppCompatEditText inputStreetArea;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final TextView shopNameTitle;

  @NonNull
  public final TextView shopOwnerTitle;

  /**
   * Both spinners are bound as plain Spinner views. Which items they list is left to the code that
   * uses this binding.
   */
  @NonNull
  public final Spinner spinnerAddressType;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView titleLandmark;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvPinCodeTitle;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvStreetAreaTitle;

  @NonNull
  public final TextView typeadress;

  /**
   * Private, so instances come only from bind, after all twenty-two views have been found
   * non-null.
   */
  private FragmentPersonalDetailsAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addresstext, @NonNull TextView adresstype,
      @NonNull AppCompatCheckBox consent, @NonNull TextView houseNumberTitle,
      @NonNull AppCompatEditText inputHouseNumber, @NonNull AppCompatEditText inputLandmark,
      @NonNull AppCompatEditText inputPincode, @NonNull AppCompatEditText inputShopName,
      @NonNull AppCompatEditText inputShopOwnerName, @NonNull AppCompatEditText inputStreetArea,
      @NonNull AppCompatButton next, @NonNull TextView shopNameTitle,
      @NonNull TextView shopOwnerTitle, @NonNull Spinner spinnerAddressType,
      @NonNull Spinner spinnerCity, @NonNull TextView textState, @NonNull TextView titleLandmark,
      @NonNull TextView tvCityTitle, @NonNull TextView tvPinCodeTitle,
      @NonNull TextView tvStateTitle, @NonNull TextView tvStreetAreaTitle,
      @NonNull TextView typeadress) {
    this.rootView = rootView;
    this.addresstext = addresstext;
    this.adresstype = adresstype;
    this.consent = consent;
    this.houseNumberTitle = houseNumberTitle;
    this.inputHouseNumber = inputHouseNumber;
    this.inputLandmark = inputLandmark;
    this.inputPincode = inputPincode;
    this.inputShopName = inputShopName;
    this.inputShopOwnerName = inputShopOwnerName;
    this.inputStreetArea = inputStreetArea;
    this.next = next;
    this.shopNameTitle = shopNameTitle;
    this.shopOwnerTitle = shopOwnerTitle;
    this.spinnerAddressType = spinnerAddressType;
    this.spinnerCity = spinnerCity;
    this.textState = textState;
    this.titleLandmark = titleLandmark;
    this.tvCityTitle = tvCityTitle;
    this.tvPinCodeTitle = tvPinCodeTitle;
    this.tvStateTitle = tvStateTitle;
    this.tvStreetAreaTitle = tvStreetAreaTitle;
    this.typeadress = typeadress;
  }

  /**
   * Returns the exact root passed to bind, so these fields always point into the tree it returns.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent, and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, so the view
    // returned is the layout's own top view, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_personal_details_address, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs a non-null parent then. The view is added
      // before bind, so it stays attached even if a lookup then fails.
      parent.addView(root);
    }
    // All lookups and the failure path live in bind, so inflating and binding an existing view
    // behave alike.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetailsAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw after it. Only the final return exits
    // bind with a binding.
    missingId: {
      id = R.id.addresstext;
      // The generic lookup is cast to TextView at this assignment. It yields null when no
      // descendant has the id.
      TextView addresstext = ViewBindings.findChildViewById(rootView, id);
      if (addresstext == null) {
        break missingId;
      }

      id = R.id.adresstype;
      TextView adresstype = ViewBindings.findChildViewById(rootView, id);
      if (adresstype == null) {
        break missingId;
      }

      id = R.id.consent;
      AppCompatCheckBox consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      // The id is house_number_title while the field is houseNumberTitle. If this view is missing,
      // the message names id/house_number_title.
      id = R.id.house_number_title;
      TextView houseNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberTitle == null) {
        break missingId;
      }

      id = R.id.input_house_number;
      AppCompatEditText inputHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputHouseNumber == null) {
        break missingId;
      }

      id = R.id.input_landmark;
      AppCompatEditText inputLandmark = ViewBindings.findChildViewById(rootView, id);
      if (inputLandmark == null) {
        break missingId;
      }

      id = R.id.input_pincode;
      AppCompatEditText inputPincode = ViewBindings.findChildViewById(rootView, id);
      if (inputPincode == null) {
        break missingId;
      }

      id = R.id.input_shop_name;
      AppCompatEditText inputShopName = ViewBindings.findChildViewById(rootView, id);
      if (inputShopName == null) {
        break missingId;
      }

      id = R.id.input_shop_owner_name;
      AppCompatEditText inputShopOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (inputShopOwnerName == null) {
        break missingId;
      }

      id = R.id.input_street_area;
      AppCompatEditText inputStreetArea = ViewBindings.findChildViewById(rootView, id);
      if (inputStreetArea == null) {
        break missingId;
      }

      // R.id.next is also looked up by FragmentPersonalDetailsBinding. Each bind searches only its
      // own root, so the two layouts' buttons never resolve to each other.
      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.shop_name_title;
      TextView shopNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTitle == null) {
        break missingId;
      }

      id = R.id.shop_owner_title;
      TextView shopOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopOwnerTitle == null) {
        break missingId;
      }

      id = R.id.spinner_address_type;
      Spinner spinnerAddressType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAddressType == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.title_landmark;
      TextView titleLandmark = ViewBindings.findChildViewById(rootView, id);
      if (titleLandmark == null) {
        break missingId;
      }

      id = R.id.tvCityTitle;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tvPinCodeTitle;
      TextView tvPinCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvStateTitle;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tvStreetAreaTitle;
      TextView tvStreetAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAreaTitle == null) {
        break missingId;
      }

      id = R.id.typeadress;
      TextView typeadress = ViewBindings.findChildViewById(rootView, id);
      if (typeadress == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new FragmentPersonalDetailsAddressBinding((ConstraintLayout) rootView, addresstext,
          adresstype, consent, houseNumberTitle, inputHouseNumber, inputLandmark, inputPincode,
          inputShopName, inputShopOwnerName, inputStreetArea, next, shopNameTitle, shopOwnerTitle,
          spinnerAddressType, spinnerCity, textState, titleLandmark, tvCityTitle, tvPinCodeTitle,
          tvStateTitle, tvStreetAreaTitle, typeadress);
    }
    // id holds the value from the lookup that failed. For example, a missing pincode input gives a
    // name ending in id/input_pincode.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever sees a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
