/*
 * Binds the rv_grodetails layout, a ConstraintLayout root with one LinearLayout and two TextViews.
 * inflate builds the views and calls bind. bind looks up LY_offer_amount, offer_Title and tag_2 in
 * that order and either builds the binding or throws, naming the first one that is absent.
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

public final class RvGrodetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LYOfferAmount;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView tag2;

  private RvGrodetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LYOfferAmount, @NonNull TextView offerTitle, @NonNull TextView tag2) {
    this.rootView = rootView;
    this.LYOfferAmount = LYOfferAmount;
    this.offerTitle = offerTitle;
    this.tag2 = tag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent LayoutParams.
   */
  @NonNull
  public static RvGrodetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent still shapes the root's LayoutParams, but the view is
   * left unattached for the caller to add. With true, parent must be non-null.
   */
  @NonNull
  public static RvGrodetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_grodetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in order: if LY_offer_amount is found but offer_Title is not, tag_2 is never
   * checked and the exception names offer_Title.
   */
  @NonNull
  public static RvGrodetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the exception.
    int id;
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

      // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new RvGrodetailsBinding((ConstraintLayout) rootView, LYOfferAmount, offerTitle, tag2);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
