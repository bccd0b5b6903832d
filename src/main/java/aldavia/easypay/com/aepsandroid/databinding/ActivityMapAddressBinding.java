/*
 * Holds typed references to the views of the activity_map_address layout so callers reach them
 * without repeated lookups. Either inflate overload builds the tree from that layout resource and
 * passes it to bind, which is also usable on a tree inflated elsewhere. bind looks up twelve
 * required ids in a fixed order. It returns a binding only when every one is found, and otherwise
 * throws an exception naming the first id that is absent. Because the fields are final, a binding
 * stays tied to the one tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityMapAddressBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind, which casts it to ConstraintLayout, so a layout with a
   * different root class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeAddress;

  @NonNull
  public final MaterialButton btnSaveUpdate;

  @NonNull
  public final CardView cvAddressDetails;

  /**
   * Found through the id cv_map rather than cvMap, so the layout must keep that exact id for bind
   * to succeed.
   */
  @NonNull
  public final ConstraintLayout cvMap;

  @NonNull
  public final ConstraintLayout cvMapDetailAddress;

  @NonNull
  public final Guideline guidline;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivPinMap;

  @NonNull
  public final ShimmerFrameLayout shimmerAddress;

  @NonNull
  public final TextView tvLblSelectAddress;

  @NonNull
  public final TextView tvSelectedFullAddress;

  @NonNull
  public final TextView tvSelectedLocality;

  /**
   * Private, so bind is the only way to obtain an instance, and each argument has already passed
   * bind's null check.
   */
  private ActivityMapAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeAddress, @NonNull MaterialButton btnSaveUpdate,
      @NonNull CardView cvAddressDetails, @NonNull ConstraintLayout cvMap,
      @NonNull ConstraintLayout cvMapDetailAddress, @NonNull Guideline guidline,
      @NonNull ImageView ivHomeBack, @NonNull ImageView ivPinMap,
      @NonNull ShimmerFrameLayout shimmerAddress, @NonNull TextView tvLblSelectAddress,
      @NonNull TextView tvSelectedFullAddress, @NonNull TextView tvSelectedLocality) {
    this.rootView = rootView;
    this.btnChangeAddress = btnChangeAddress;
    this.btnSaveUpdate = btnSaveUpdate;
    this.cvAddressDetails = cvAddressDetails;
    this.cvMap = cvMap;
    this.cvMapDetailAddress = cvMapDetailAddress;
    this.guidline = guidline;
    this.ivHomeBack = ivHomeBack;
    this.ivPinMap = ivPinMap;
    this.shimmerAddress = shimmerAddress;
    this.tvLblSelectAddress = tvLblSelectAddress;
    this.tvSelectedFullAddress = tvSelectedFullAddress;
    this.tvSelectedLocality = tvSelectedLocality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root get no container to resolve
    // against; prefer the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while never attaching here lets the inflater build layout params for the root
    // from parent, leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.activity_map_address, parent, false);
    if (attachToParent) {
      // With attachToParent true this requires a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes its id before searching, so breaking out leaves id on the view that was
    // missing; e.g. if btnChangeAddress is found but btnSaveUpdate is not, the second check breaks
    // and the error names btnSaveUpdate.
    missingId: {
      id = R.id.btnChangeAddress;
      // findChildViewById searches below rootView, not rootView itself, and the result is cast to
      // the variable's type, so a view with this id but another class throws ClassCastException
      // here.
      MaterialButton btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress == null) {
        break missingId;
      }

      id = R.id.btnSaveUpdate;
      MaterialButton btnSaveUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUpdate == null) {
        break missingId;
      }

      id = R.id.cvAddressDetails;
      CardView cvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvAddressDetails == null) {
        break missingId;
      }

      id = R.id.cv_map;
      ConstraintLayout cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.cvMapDetailAddress;
      ConstraintLayout cvMapDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvMapDetailAddress == null) {
        break missingId;
      }

      id = R.id.guidline;
      Guideline guidline = ViewBindings.findChildViewById(rootView, id);
      if (guidline == null) {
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

      id = R.id.shimmerAddress;
      ShimmerFrameLayout shimmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAddress == null) {
        break missingId;
      }

      id = R.id.tvLblSelectAddress;
      TextView tvLblSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLblSelectAddress == null) {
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

      return new ActivityMapAddressBinding((ConstraintLayout) rootView, btnChangeAddress,
          btnSaveUpdate, cvAddressDetails, cvMap, cvMapDetailAddress, guidline, ivHomeBack,
          ivPinMap, shimmerAddress, tvLblSelectAddress, tvSelectedFullAddress,
          tvSelectedLocality);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
