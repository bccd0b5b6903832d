/*
 * Binds the rv_ondc_contactdetails layout, giving typed access to its ConstraintLayout root, one
 * LinearLayout and two text views. The inflate pair produces the view tree and hands the root to
 * bind, which resolves the three children before building the binding. It looks up three of the
 * same ids used by RvOfferdetailsBinding, but it searches only beneath the root it is given.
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

public final class RvOndcContactdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LYOfferAmount;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView tag2;

  private RvOndcContactdetailsBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static RvOndcContactdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOndcContactdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attach is false. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_ondc_contactdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOndcContactdetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id left on that lookup, so the error names the first absent
    // id in the order LY_offer_amount, offer_Title, tag_2.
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

      return new RvOndcContactdetailsBinding((ConstraintLayout) rootView, LYOfferAmount, offerTitle,
          tag2);
    }
    // Converts the id to its package:type/entry name so the exception names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
