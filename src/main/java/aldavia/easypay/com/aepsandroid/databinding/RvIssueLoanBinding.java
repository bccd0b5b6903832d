/*
 * Holds typed references to the views of the rv_issue_loan layout, so callers can reach a
 * checkbox, an image, a container and four text views without repeated lookups. Callers either
 * inflate the layout through one of the inflate methods, which end in bind, or pass an already
 * inflated root to bind directly. bind looks up every required child and builds the instance only
 * when all of them are present. If any child is absent, it throws an exception naming the first
 * one it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class RvIssueLoanBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbItem;

  @NonNull
  public final ImageView ivAvtar;

  @NonNull
  public final RelativeLayout layItem;

  @NonNull
  public final TextView tvItemLeft;

  @NonNull
  public final TextView tvOurPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvWeightOrUnit;

  private RvIssueLoanBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox cbItem,
      @NonNull ImageView ivAvtar, @NonNull RelativeLayout layItem, @NonNull TextView tvItemLeft,
      @NonNull TextView tvOurPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvWeightOrUnit) {
    this.rootView = rootView;
    this.cbItem = cbItem;
    this.ivAvtar = ivAvtar;
    this.layItem = layItem;
    this.tvItemLeft = tvItemLeft;
    this.tvOurPrice = tvOurPrice;
    this.tvProductName = tvProductName;
    this.tvWeightOrUnit = tvWeightOrUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvIssueLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvIssueLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rv_issue_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvIssueLoanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just sought, so
    // the exception below names the first missing view in this order. For example, if cbItem is
    // found but ivAvtar is not, the message ends in id/ivAvtar.
    missingId: {
      id = R.id.cbItem;
      MaterialCheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.ivAvtar;
      ImageView ivAvtar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvtar == null) {
        break missingId;
      }

      id = R.id.layItem;
      RelativeLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tvItemLeft;
      TextView tvItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLeft == null) {
        break missingId;
      }

      id = R.id.tvOurPrice;
      TextView tvOurPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOurPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvWeightOrUnit;
      TextView tvWeightOrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightOrUnit == null) {
        break missingId;
      }

      return new RvIssueLoanBinding((ConstraintLayout) rootView, cbItem, ivAvtar, layItem,
          tvItemLeft, tvOurPrice, tvProductName, tvWeightOrUnit);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
