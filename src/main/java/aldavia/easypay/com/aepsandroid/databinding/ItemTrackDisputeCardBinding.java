/*
 * Binds the views of the track-dispute card layout so callers get typed fields instead of repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind also accepts a
 * view inflated elsewhere, resolves each child by id once, and stores it in a final field. A
 * binding is returned only when all four looked-up children exist, so none of its fields is ever
 * null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTrackDisputeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final CardView layMain;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRequestId;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way to get an instance is bind, and only after every lookup has
   * succeeded.
   */
  private ItemTrackDisputeCardBinding(@NonNull CardView rootView, @NonNull ImageView ivTicket,
      @NonNull CardView layMain, @NonNull TextView tvDescription, @NonNull TextView tvRequestId,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivTicket = ivTicket;
    this.layMain = layMain;
    this.tvDescription = tvDescription;
    this.tvRequestId = tvRequestId;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackDisputeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackDisputeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false. The parent can still supply layout parameters, yet
    // inflate returns the card itself rather than the parent. The card is then added by hand only
    // when attachToParent is true, which is the only case in which parent is used.
    View root = inflater.inflate(R.layout.item_track_dispute_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackDisputeCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivTicket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      // layMain is the root view itself, not a child, so both fields refer to the same CardView.
      // This cast, and the one at the constructor call, throw ClassCastException if the layout's
      // root is some other type.
      CardView layMain = (CardView) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRequestId;
      TextView tvRequestId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemTrackDisputeCardBinding((CardView) rootView, ivTicket, layMain, tvDescription,
          tvRequestId, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
