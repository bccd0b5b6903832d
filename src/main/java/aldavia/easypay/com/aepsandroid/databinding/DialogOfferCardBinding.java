/*
 * Binds the dialog_offer_card layout's card, an inner ConstraintLayout, two reward images and six
 * text views to final fields, so callers reach them directly. inflate creates the layout and hands
 * the root to bind; bind looks up each child by ID. It builds the object only when all ten are
 * found, and otherwise throws with the missing view's resource name. The root must be a
 * ConstraintLayout, and getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOfferCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewmain;

  /**
   * Found among the root's descendants by its own ID, so it is a different view from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintOfferCard;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivReward2;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvNote3;

  @NonNull
  public final TextView tvRepeatTxn;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private DialogOfferCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardviewmain,
      @NonNull ConstraintLayout constraintOfferCard, @NonNull ImageView ivReward,
      @NonNull ImageView ivReward2, @NonNull TextView tvCongrats, @NonNull TextView tvNote1,
      @NonNull TextView tvNote2, @NonNull TextView tvNote3, @NonNull TextView tvRepeatTxn,
      @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.cardviewmain = cardviewmain;
    this.constraintOfferCard = constraintOfferCard;
    this.ivReward = ivReward;
    this.ivReward2 = ivReward2;
    this.tvCongrats = tvCongrats;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvNote3 = tvNote3;
    this.tvRepeatTxn = tvRepeatTxn;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the new root unattached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by the addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_offer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. For example, if tvNote2 is
      // absent, cardviewmain through tvNote1 have already been found, id is R.id.tvNote2, and
      // tvNote3 and the later views are never searched.
      id = R.id.cardviewmain;
      CardView cardviewmain = ViewBindings.findChildViewById(rootView, id);
      if (cardviewmain == null) {
        break missingId;
      }

      id = R.id.constraintOfferCard;
      ConstraintLayout constraintOfferCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintOfferCard == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ivReward2;
      ImageView ivReward2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward2 == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tvNote1;
      TextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tvNote2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tvNote3;
      TextView tvNote3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote3 == null) {
        break missingId;
      }

      id = R.id.tvRepeatTxn;
      TextView tvRepeatTxn = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTxn == null) {
        break missingId;
      }

      id = R.id.tvViewDetail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // The root is cast here, after all ten lookups succeed, so a root of another type fails with
      // ClassCastException only once each child has been found.
      return new DialogOfferCardBinding((ConstraintLayout) rootView, cardviewmain,
          constraintOfferCard, ivReward, ivReward2, tvCongrats, tvNote1, tvNote2, tvNote3,
          tvRepeatTxn, tvViewDetail);
    }
    // Converts the failing ID to its resource name so the message names the missing view, for
    // example one ending in id/tvNote2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
