/*
 * Binds an offer row whose root is a ConstraintLayout and exposes a Button, a CardView, an
 * ImageView and two TextViews as typed fields. The inflate overloads build R.layout.raw_offer_item
 * and hand the root to bind. bind finds each child by ID in turn and either returns a fully
 * populated binding or throws, naming the first view it could not find. The fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawOfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CardView cvOfferDetails;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final TextView tvOfferHeader;

  @NonNull
  public final TextView tvOfferText;

  /**
   * Private, so every instance has passed all five lookups in bind.
   */
  private RawOfferItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull CardView cvOfferDetails, @NonNull ImageView ivOfferImage,
      @NonNull TextView tvOfferHeader, @NonNull TextView tvOfferText) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cvOfferDetails = cvOfferDetails;
    this.ivOfferImage = ivOfferImage;
    this.tvOfferHeader = tvOfferHeader;
    this.tvOfferText = tvOfferText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.raw_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawOfferItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // Lookups run in the order btn_action, cv_offerDetails, iv_offerImage, tv_offerHeader,
    // tv_offerText. Each one assigns id first, so a break leaves id at the failing view.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The CardView is found as a descendant like the other views, so it must sit below the root
      // rather than be the root.
      id = R.id.cv_offerDetails;
      CardView cvOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvOfferDetails == null) {
        break missingId;
      }

      id = R.id.iv_offerImage;
      ImageView ivOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImage == null) {
        break missingId;
      }

      id = R.id.tv_offerHeader;
      TextView tvOfferHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferHeader == null) {
        break missingId;
      }

      id = R.id.tv_offerText;
      TextView tvOfferText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type shows up as a
      // ClassCastException, not a missing-view error.
      return new RawOfferItemBinding((ConstraintLayout) rootView, btnAction, cvOfferDetails,
          ivOfferImage, tvOfferHeader, tvOfferText);
    }
    // For example, if every view but tv_offerText is present, the first four checks pass and the
    // message names tv_offerText's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
