/*
 * Binds the raw_search_location_manually layout: a ConstraintLayout root with a search icon, an
 * address LinearLayout, two address texts and a divider view. inflate builds the tree and
 * delegates to bind. bind reuses the root as clSearchManually, then looks the five children up in
 * a fixed order. The binding is built only when all five are found; otherwise bind throws
 * NullPointerException naming the first missing id, so every public field is non-null.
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

public final class RawSearchLocationManuallyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind fills it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clSearchManually;

  @NonNull
  public final ImageView ivLocationSearch;

  @NonNull
  public final LinearLayout linearAddressDetails;

  @NonNull
  public final TextView tvLocationManuallyLocality;

  @NonNull
  public final TextView tvLocationManuallyLocalityFullAddress;

  /**
   * Declared as plain View, so any widget with the viewLine id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private RawSearchLocationManuallyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchManually, @NonNull ImageView ivLocationSearch,
      @NonNull LinearLayout linearAddressDetails, @NonNull TextView tvLocationManuallyLocality,
      @NonNull TextView tvLocationManuallyLocalityFullAddress, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clSearchManually = clSearchManually;
    this.ivLocationSearch = ivLocationSearch;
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
  public static RawSearchLocationManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSearchLocationManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout params, while
    // attaching is left to addView. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.raw_search_location_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSearchLocationManuallyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if all five children exist.
      ConstraintLayout clSearchManually = (ConstraintLayout) rootView;

      id = R.id.ivLocationSearch;
      ImageView ivLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationSearch == null) {
        break missingId;
      }

      id = R.id.linearAddressDetails;
      LinearLayout linearAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearAddressDetails == null) {
        break missingId;
      }

      // Example: with ivLocationSearch and linearAddressDetails present but this text absent, id
      // holds R.id.tvLocationManuallyLocality at the break. The full-address text and viewLine are
      // then skipped.
      id = R.id.tvLocationManuallyLocality;
      TextView tvLocationManuallyLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationManuallyLocality == null) {
        break missingId;
      }

      // Looked up after the short locality text, so when both are absent only
      // tvLocationManuallyLocality is reported.
      id = R.id.tvLocationManuallyLocalityFullAddress;
      TextView tvLocationManuallyLocalityFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationManuallyLocalityFullAddress == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root appears twice, as rootView and
      // as clSearchManually.
      return new RawSearchLocationManuallyBinding((ConstraintLayout) rootView, clSearchManually,
          ivLocationSearch, linearAddressDetails, tvLocationManuallyLocality,
          tvLocationManuallyLocalityFullAddress, viewLine);
    }
    // Resolves the id left from the failed lookup to its package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
