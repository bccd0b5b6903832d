/*
 * Binds the rv_offerdetails layout, which has a ConstraintLayout root holding one LinearLayout and
 * three text views. inflate builds the view tree and forwards its root to bind. bind finds the
 * four children in turn and either returns a binding holding all of them or throws, naming the one
 * not found.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvOfferdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-cased from the ids looked up in bind: LYOfferAmount comes from
   * LY_offer_amount and offerTitle from offer_Title. Searching the layout for the field name will
   * not find the id.
   */
  @NonNull
  public final LinearLayout LYOfferAmount;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tagLoanAmount;

  private RvOfferdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LYOfferAmount, @NonNull TextView offerTitle, @NonNull TextView tag2,
      @NonNull TextView tagLoanAmount) {
    this.rootView = rootView;
    this.LYOfferAmount = LYOfferAmount;
    this.offerTitle = offerTitle;
    this.tag2 = tag2;
    this.tagLoanAmount = tagLoanAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOfferdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOfferdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself. Attaching is left to the
    // branch below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_offerdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOfferdetailsBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, control leaves this block with id still holding that view's id.
    // With LY_offer_amount present but offer_Title absent, the thrown message names offer_Title.
    missingId: {
      id = R.id.LY_offer_amount;
      LinearLayout LYOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (LYOfferAmount == null) {
        break missingId;
      }

      id = R.id.offer_Title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.tag_2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag_loanAmount;
      TextView tagLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tagLoanAmount == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is detected only after every child
      // was found.
      return new RvOfferdetailsBinding((ConstraintLayout) rootView, LYOfferAmount, offerTitle, tag2,
          tagLoanAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
