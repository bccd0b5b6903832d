/*
 * Gives typed field access to the views of the fund_transfer_details_activity layout, whose top
 * element is a LinearLayout. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds each required child in a fixed order and builds the instance only when all are
 * present. Otherwise it throws with the resource name of the first id it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FundTransferDetailsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which narrows the ViewBinding return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView baneName;

  @NonNull
  public final TextView bankAcc;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView ifscCode;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView refNo;

  @NonNull
  public final Button refundBtn;

  @NonNull
  public final Toolbar toolBarTransaction;

  @NonNull
  public final TextView txtStatus;

  /**
   * Called only from bind after every argument has been null-checked. Most parameters are
   * TextViews, so the argument order at the call must match this parameter order.
   */
  private FundTransferDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView baneName, @NonNull TextView bankAcc,
      @NonNull TextView fromDate, @NonNull TextView ifscCode, @NonNull TextView orderId,
      @NonNull TextView refNo, @NonNull Button refundBtn, @NonNull Toolbar toolBarTransaction,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.amount = amount;
    this.baneName = baneName;
    this.bankAcc = bankAcc;
    this.fromDate = fromDate;
    this.ifscCode = ifscCode;
    this.orderId = orderId;
    this.refNo = refNo;
    this.refundBtn = refundBtn;
    this.toolBarTransaction = toolBarTransaction;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundTransferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundTransferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent is passed only so suitable layout params can be built,
    // and attaching happens by hand just after. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fund_transfer_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FundTransferDetailsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount;
      // A null from the descendant search means the id is absent below rootView. The break then
      // leaves id set to R.id.amount.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.baneName;
      TextView baneName = ViewBindings.findChildViewById(rootView, id);
      if (baneName == null) {
        break missingId;
      }

      id = R.id.bankAcc;
      TextView bankAcc = ViewBindings.findChildViewById(rootView, id);
      if (bankAcc == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.ifscCode;
      TextView ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.refNo;
      TextView refNo = ViewBindings.findChildViewById(rootView, id);
      if (refNo == null) {
        break missingId;
      }

      id = R.id.refundBtn;
      Button refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.toolBarTransaction;
      Toolbar toolBarTransaction = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTransaction == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the inflated root is some other
      // view type.
      return new FundTransferDetailsActivityBinding((LinearLayout) rootView, amount, baneName,
          bankAcc, fromDate, ifscCode, orderId, refNo, refundBtn, toolBarTransaction, txtStatus);
    }
    // Reached only by a break. For example, if bankAcc is absent, the amount and baneName lookups
    // succeed, id remains R.id.bankAcc, and its package:id/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
