/*
 * Holds typed references to the views of the dialog_ask_permissions layout, so callers can reach
 * each view through a field instead of searching by id. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up every required child under that root in a fixed order.
 * It then either builds a binding with all fields set or throws, naming the first id it could not
 * find. The root is held twice: once as the private rootView returned by getRoot, and once as the
 * public field main.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each instance belongs to one inflated tree. Its fields are final, so a new tree needs a new
 * inflate or bind call rather than reusing an old binding.
 */
public final class DialogAskPermissionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as main, because both are set from the view passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final MaterialCheckBox checkBoxDeclaration;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final RelativeLayout layAgree;

  /**
   * The root layout itself, not a child. bind casts it from rootView instead of searching for it,
   * so it is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlPermissions;

  @NonNull
  public final RelativeLayout rlTnC;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvBluetoothDetails;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraDetails;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactDetails;

  @NonNull
  public final MaterialTextView tvIAgreeTo;

  @NonNull
  public final TextView tvLabelApprovedServices;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDetails;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneDetails;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvStorageDetails;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBluetooth;

  @NonNull
  public final View viewCamera;

  @NonNull
  public final View viewLocation;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewSms;

  @NonNull
  public final View viewStorage;

  /**
   * Private, so bind is the only way to create a binding, and bind reaches this call only after
   * every lookup returned a non-null view. The parameters must stay in the same order as the
   * arguments in bind. Many of them share a type (TextView, View, ImageView), so swapping two of
   * the same type still compiles but attaches fields to the wrong views.
   */
  private DialogAskPermissionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAllow,
      @NonNull MaterialCheckBox checkBoxDeclaration, @NonNull ImageView ivBluetooth,
      @NonNull ImageView ivCamera, @NonNull ImageView ivContact, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPhone, @NonNull ImageView ivStorage, @NonNull RelativeLayout layAgree,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlPermissions,
      @NonNull RelativeLayout rlTnC, @NonNull RelativeLayout toolbar, @NonNull TextView tvBluetooth,
      @NonNull TextView tvBluetoothDetails, @NonNull TextView tvCamera,
      @NonNull TextView tvCameraDetails, @NonNull TextView tvContact,
      @NonNull TextView tvContactDetails, @NonNull MaterialTextView tvIAgreeTo,
      @NonNull TextView tvLabelApprovedServices, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationDetails, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneDetails, @NonNull MaterialTextView tvPrivacyPolicy,
      @NonNull TextView tvStorage, @NonNull TextView tvStorageDetails, @NonNull View view1,
      @NonNull View viewBluetooth, @NonNull View viewCamera, @NonNull View viewLocation,
      @NonNull View viewPhone, @NonNull View viewSms, @NonNull View viewStorage) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.checkBoxDeclaration = checkBoxDeclaration;
    this.ivBluetooth = ivBluetooth;
    this.ivCamera = ivCamera;
    this.ivContact = ivContact;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.ivStorage = ivStorage;
    this.layAgree = layAgree;
    this.main = main;
    this.rlPermissions = rlPermissions;
    this.rlTnC = rlTnC;
    this.toolbar = toolbar;
    this.tvBluetooth = tvBluetooth;
    this.tvBluetoothDetails = tvBluetoothDetails;
    this.tvCamera = tvCamera;
    this.tvCameraDetails = tvCameraDetails;
    this.tvContact = tvContact;
    this.tvContactDetails = tvContactDetails;
    this.tvIAgreeTo = tvIAgreeTo;
    this.tvLabelApprovedServices = tvLabelApprovedServices;
    this.tvLocation = tvLocation;
    this.tvLocationDetails = tvLocationDetails;
    this.tvPhone = tvPhone;
    this.tvPhoneDetails = tvPhoneDetails;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvStorage = tvStorage;
    this.tvStorageDetails = tvStorageDetails;
    this.view1 = view1;
    this.viewBluetooth = viewBluetooth;
    this.viewCamera = viewCamera;
    this.viewLocation = viewLocation;
    this.viewPhone = viewPhone;
    this.viewSms = viewSms;
    this.viewStorage = viewStorage;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. LayoutInflater then has no container to build the root's
   * layout parameters from, so use the three-argument form when those parameters matter.
   */
  @NonNull
  public static DialogAskPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, otherwise parent.addView throws
   * NullPointerException. When parent is given but attachToParent is false, parent only supplies
   * layout parameters and the root is left detached.
   */
  @NonNull
  public static DialogAskPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater therefore returns the layout's own root
    // rather than parent, which is the view bind needs. Attaching is then done separately by
    // addView.
    View root = inflater.inflate(R.layout.dialog_ask_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never inflates; it works on a tree that already exists. findChildViewById returns a generic
   * type that is cast to the declared local type at each assignment. A view with the right id but
   * a different class therefore throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static DialogAskPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives the thirty-four lookups a single failure exit. A full run ends at
    // the return inside the block, and any break falls through to the message code below with id
    // still holding the failed lookup's value.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent, only the earliest one
      // here is reported. For example, with both btnAllow and viewSms missing, the message names
      // btnAllow.
      id = R.id.btnAllow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.checkBoxDeclaration;
      MaterialCheckBox checkBoxDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDeclaration == null) {
        break missingId;
      }

      id = R.id.ivBluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivStorage;
      ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.layAgree;
      RelativeLayout layAgree = ViewBindings.findChildViewById(rootView, id);
      if (layAgree == null) {
        break missingId;
      }

      // The cast runs after the first nine lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here only if those nine views were all found; otherwise the
      // missing-view error is raised first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The id here is rl_permissions while the field is rlPermissions, so search the layout for
      // the id as written on this line.
      id = R.id.rl_permissions;
      RelativeLayout rlPermissions = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissions == null) {
        break missingId;
      }

      id = R.id.rlTnC;
      RelativeLayout rlTnC = ViewBindings.findChildViewById(rootView, id);
      if (rlTnC == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBluetooth;
      TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tvBluetoothDetails;
      TextView tvBluetoothDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothDetails == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraDetails;
      TextView tvCameraDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDetails == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactDetails;
      TextView tvContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetails == null) {
        break missingId;
      }

      id = R.id.tvIAgreeTo;
      MaterialTextView tvIAgreeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvIAgreeTo == null) {
        break missingId;
      }

      id = R.id.tvLabelApprovedServices;
      TextView tvLabelApprovedServices = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelApprovedServices == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationDetails;
      TextView tvLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetails == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneDetails;
      TextView tvPhoneDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDetails == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      MaterialTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tvStorageDetails;
      TextView tvStorageDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageDetails == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewBluetooth;
      View viewBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (viewBluetooth == null) {
        break missingId;
      }

      id = R.id.viewCamera;
      View viewCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.viewLocation;
      View viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.viewPhone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.viewSms;
      View viewSms = ViewBindings.findChildViewById(rootView, id);
      if (viewSms == null) {
        break missingId;
      }

      id = R.id.viewStorage;
      View viewStorage = ViewBindings.findChildViewById(rootView, id);
      if (viewStorage == null) {
        break missingId;
      }

      // The root is cast again here rather than reusing main, which is why rootView and main end
      // up holding the same object. Every argument is non-null at this point, because each lookup
      // above breaks out on null.
      return new DialogAskPermissionsBinding((ConstraintLayout) rootView, btnAllow, checkBoxDeclaration,
          ivBluetooth, ivCamera, ivContact, ivLocation, ivPhone, ivStorage, layAgree, main,
          rlPermissions, rlTnC, toolbar, tvBluetooth, tvBluetoothDetails, tvCamera,
          tvCameraDetails, tvContact, tvContactDetails, tvIAgreeTo, tvLabelApprovedServices,
          tvLocation, tvLocationDetails, tvPhone, tvPhoneDetails, tvPrivacyPolicy, tvStorage,
          tvStorageDetails, view1, viewBluetooth, viewCamera, viewLocation, viewPhone, viewSms,
          viewStorage);
    }
    // getResourceName gives the qualified form package:type/entry, for example
    // "aldavia.easypay.com.aepsandroid:id/btnAllow". This lets the message name the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after a full run, so bind returns either a complete
    // binding or nothing. The message is the fixed prefix followed by the qualified name of the
    // first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
