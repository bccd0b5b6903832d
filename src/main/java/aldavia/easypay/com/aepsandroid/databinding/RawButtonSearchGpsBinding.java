/*
 * Maps the raw_button_search_gps layout onto typed fields: a GPS icon, an address container, two
 * locality text views and a divider view. inflate creates the tree and passes the root to bind.
 * bind requires five children, ivLocationGps, linearAddressDetails, tvLocationManuallyLocality,
 * tvLocationManuallyLocalityFullAddress and viewLine, and checks them in that order.
 * constraintCurrentLocation is the root ConstraintLayout itself, so it and rootView are the same
 * instance. The first absent child stops binding with a NullPointerException that names its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawButtonSearchGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is exposed publicly because rootView is private and reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintCurrentLocation;

  @NonNull
  public final ImageView ivLocationGps;

  @NonNull
  public final LinearLayout linearAddressDetails;

  @NonNull
  public final TextView tvLocationManuallyLocality;

  @NonNull
  public final TextView tvLocationManuallyLocalityFullAddress;

  /**
   * Typed as plain View because bind only needs the view to exist, not to be any particular
   * widget.
   */
  @NonNull
  public final View viewLine;

  private RawButtonSearchGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCurrentLocation, @NonNull ImageView ivLocationGps,
      @NonNull LinearLayout linearAddressDetails, @NonNull TextView tvLocationManuallyLocality,
      @NonNull TextView tvLocationManuallyLocalityFullAddress, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintCurrentLocation = constraintCurrentLocation;
    this.ivLocationGps = ivLocationGps;
    this.linearAddressDetails = linearAddressDetails;
    this.tvLocationManuallyLocality = tvLocationManuallyLocality;
    this.tvLocationManuallyLocalityFullAddress = tvLocationManuallyLocalityFullAddress;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawButtonSearchGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawButtonSearchGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so this method, not the inflater, decides whether to add
    // it, and the returned view is always the row root.
    View root = inflater.inflate(R.layout.raw_button_search_gps, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawButtonSearchGpsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any child lookup. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException before any missing child is reported.
      ConstraintLayout constraintCurrentLocation = (ConstraintLayout) rootView;

      id = R.id.ivLocationGps;
      ImageView ivLocationGps = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationGps == null) {
        break missingId;
      }

      id = R.id.linearAddressDetails;
      LinearLayout linearAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvLocationManuallyLocality;
      TextView tvLocationManuallyLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationManuallyLocality == null) {
        break missingId;
      }

      id = R.id.tvLocationManuallyLocalityFullAddress;
      // The two locality text views have distinct ids, and both must exist. Losing either one
      // breaks binding for the whole row.
      TextView tvLocationManuallyLocalityFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationManuallyLocalityFullAddress == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same instance as
      // constraintCurrentLocation.
      return new RawButtonSearchGpsBinding((ConstraintLayout) rootView,
          constraintCurrentLocation, ivLocationGps, linearAddressDetails, tvLocationManuallyLocality,
          tvLocationManuallyLocalityFullAddress, viewLine);
    }
    // id still holds the value set just before the failed lookup. For example, a missing viewLine
    // yields a message naming viewLine's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
