/*
 * Binds the layout_shimmer_address layout, a ConstraintLayout root with two children bound only as
 * plain View. bind casts the root first, then looks up tvAddress and tvAddressType, and throws on
 * the first one that is absent. inflate builds the tree, optionally attaches it and hands it to
 * bind.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShimmerAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout constraintAddNewAddress;

  /**
   * Typed as View, so only View methods are available without a further cast. bind does not check
   * which subclass the view is. tvAddressType is bound the same way.
   */
  @NonNull
  public final View tvAddress;

  @NonNull
  public final View tvAddressType;

  private LayoutShimmerAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAddNewAddress, @NonNull View tvAddress,
      @NonNull View tvAddressType) {
    this.rootView = rootView;
    this.constraintAddNewAddress = constraintAddNewAddress;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done here by hand so that bind
    // receives this root.
    View root = inflater.inflate(R.layout.layout_shimmer_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast is the first step, so a root that is not a ConstraintLayout throws
      // ClassCastException before either lookup runs. id is unassigned at this point, but no break
      // can happen before the next line sets it.
      ConstraintLayout constraintAddNewAddress = (ConstraintLayout) rootView;

      id = R.id.tvAddress;
      View tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressType;
      View tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      return new LayoutShimmerAddressBinding((ConstraintLayout) rootView, constraintAddNewAddress,
          tvAddress, tvAddressType);
    }
    // For example, if tvAddress is found but tvAddressType is not, id holds tvAddressType and the
    // message ends in id/tvAddressType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
