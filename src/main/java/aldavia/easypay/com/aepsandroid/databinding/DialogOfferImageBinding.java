/*
 * Gives typed access to the four children of the dialog_offer_image layout: a card and three
 * images. Both inflate methods end in bind, which looks up each child by ID and either returns a
 * fully populated object or throws, naming the first missing ID.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOfferImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageButtoncut;

  @NonNull
  public final ImageView imageButtonexpand;

  @NonNull
  public final ImageView offerdialogimage;

  /**
   * Private; bind calls it only after all four children are found, so none of the fields is null.
   */
  private DialogOfferImageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageButtoncut, @NonNull ImageView imageButtonexpand,
      @NonNull ImageView offerdialogimage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageButtoncut = imageButtoncut;
    this.imageButtonexpand = imageButtonexpand;
    this.offerdialogimage = offerdialogimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so passing true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.dialog_offer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the failure message can name the missing view.
    int id;
    missingId: {
      // Order matters for the error: if cardView and imageButtoncut are found but
      // imageButtonexpand is absent, the break leaves id at R.id.imageButtonexpand, and
      // offerdialogimage is never searched.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageButtoncut;
      ImageView imageButtoncut = ViewBindings.findChildViewById(rootView, id);
      if (imageButtoncut == null) {
        break missingId;
      }

      id = R.id.imageButtonexpand;
      ImageView imageButtonexpand = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonexpand == null) {
        break missingId;
      }

      id = R.id.offerdialogimage;
      ImageView offerdialogimage = ViewBindings.findChildViewById(rootView, id);
      if (offerdialogimage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, after all
      // lookups have passed.
      return new DialogOfferImageBinding((ConstraintLayout) rootView, cardView, imageButtoncut,
          imageButtonexpand, offerdialogimage);
    }
    // The resource name of the last ID tried is the one that failed, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
