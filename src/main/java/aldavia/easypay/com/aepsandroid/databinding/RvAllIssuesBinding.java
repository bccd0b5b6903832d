/*
 * Holds typed references to the views of the rv_all_issues layout, which has a ConstraintLayout
 * root, a CardView and six TextViews. Callers either inflate the layout through one of the two
 * inflate overloads or wrap an already inflated view with bind. Both paths end in bind, which
 * looks up every child id and passes the results to the private constructor. The fields are final,
 * so each inflated view needs its own instance.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvAllIssuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card2;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryIssuetype;

  @NonNull
  public final TextView tvIssueStatus;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvOrderId;

  private RvAllIssuesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card2,
      @NonNull TextView tvCategory, @NonNull TextView tvCategoryIssuetype,
      @NonNull TextView tvIssueStatus, @NonNull TextView tvItemName, @NonNull TextView tvItemPrice,
      @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.card2 = card2;
    this.tvCategory = tvCategory;
    this.tvCategoryIssuetype = tvCategoryIssuetype;
    this.tvIssueStatus = tvIssueStatus;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvOrderId = tvOrderId;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the top of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RvAllIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's LayoutParams are built for it, always with
   * attach false. It then adds the view itself when attachToParent is true. In that case parent
   * must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static RvAllIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_all_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first id it cannot find, checking in the order the fields are declared. For
   * example, if card2 is present but tvCategory is missing, id holds tvCategory's id when the
   * block is left, and the message names it.
   */
  @NonNull
  public static RvAllIssuesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryIssuetype;
      TextView tvCategoryIssuetype = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryIssuetype == null) {
        break missingId;
      }

      id = R.id.tvIssueStatus;
      TextView tvIssueStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueStatus == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. It is reached
      // only after all seven lookups succeed.
      return new RvAllIssuesBinding((ConstraintLayout) rootView, card2, tvCategory,
          tvCategoryIssuetype, tvIssueStatus, tvItemName, tvItemPrice, tvOrderId);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
