/*
 * Holds direct references to the views of the transfer_funds_wallet_dialog layout, whose root is a
 * CardView, so callers can read and update those views without looking them up again. A caller
 * either inflates the layout through one of the inflate overloads, which both end in bind, or
 * passes an already inflated root straight to bind. bind resolves all seven required children
 * before the private constructor runs, so an instance exists only once every view has been found.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransferFundsWalletDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView agentCharge;

  @NonNull
  public final Button btnImps;

  @NonNull
  public final Button btnNeft;

  @NonNull
  public final ImageButton btncancel;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView transferAmount;

  @NonNull
  public final TextView txttitle;

  private TransferFundsWalletDialogBinding(@NonNull CardView rootView,
      @NonNull TextView agentCharge, @NonNull Button btnImps, @NonNull Button btnNeft,
      @NonNull ImageButton btncancel, @NonNull TextView totalAmount,
      @NonNull TextView transferAmount, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.agentCharge = agentCharge;
    this.btnImps = btnImps;
    this.btnNeft = btnNeft;
    this.btncancel = btncancel;
    this.totalAmount = totalAmount;
    this.transferAmount = transferAmount;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferFundsWalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, and the caller decides where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferFundsWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout parameters suited to it. Attaching is
    // always false here and is done by addView below, so the result is the layout's own root and
    // not the parent. When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.transfer_funds_wallet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferFundsWalletDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.agentCharge;
      TextView agentCharge = ViewBindings.findChildViewById(rootView, id);
      if (agentCharge == null) {
        break missingId;
      }

      id = R.id.btnImps;
      Button btnImps = ViewBindings.findChildViewById(rootView, id);
      if (btnImps == null) {
        break missingId;
      }

      id = R.id.btnNeft;
      Button btnNeft = ViewBindings.findChildViewById(rootView, id);
      if (btnNeft == null) {
        break missingId;
      }

      id = R.id.btncancel;
      ImageButton btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.transferAmount;
      TextView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if bind
      // is given a root that is not a CardView.
      return new TransferFundsWalletDialogBinding((CardView) rootView, agentCharge, btnImps,
          btnNeft, btncancel, totalAmount, transferAmount, txttitle);
    }
    // Every break lands here with id still holding the first id that was not found, in lookup
    // order; for example, with agentCharge present but btnImps missing, the message names btnImps
    // and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
