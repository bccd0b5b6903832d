/*
 * Binds the transfer_funds_dialog layout, a CardView root holding several views. Text views show
 * the account number, bank, beneficiary name, agent charge, transfer amount, total amount and a
 * title; there are also IMPS and NEFT buttons and a cancel image button. inflate turns the layout
 * into a view tree and hands it to bind, and bind may also wrap a tree built elsewhere. bind
 * resolves the ten ids in field order and builds the holder only when all are found; otherwise it
 * throws naming the first absent id. The holder sets no text and attaches no listeners; it only
 * exposes the views.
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

public final class TransferFundsDialogBinding implements ViewBinding {
  /**
   * The dialog's top element must be a CardView, since bind casts the inflated root to that type
   * and getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView agentCharge;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView beneName;

  @NonNull
  public final Button btnImps;

  @NonNull
  public final Button btnNeft;

  /**
   * This is declared as ImageButton, while btnImps and btnNeft are plain Buttons. Each lookup is
   * assigned to its field's type, so changing a widget's class in the layout means changing its
   * field here too.
   */
  @NonNull
  public final ImageButton btncancel;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView transferAmount;

  @NonNull
  public final TextView txttitle;

  private TransferFundsDialogBinding(@NonNull CardView rootView, @NonNull TextView accountNo,
      @NonNull TextView agentCharge, @NonNull TextView bank, @NonNull TextView beneName,
      @NonNull Button btnImps, @NonNull Button btnNeft, @NonNull ImageButton btncancel,
      @NonNull TextView totalAmount, @NonNull TextView transferAmount, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.agentCharge = agentCharge;
    this.bank = bank;
    this.beneName = beneName;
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
  public static TransferFundsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives attach set to false, so parent only shapes the layout parameters.
   * addView adds the view when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static TransferFundsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_funds_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferFundsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All ten lookups share this block; the first null breaks out with id naming it and skips the
    // rest.
    missingId: {
      id = R.id.accountNo;
      TextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.agentCharge;
      TextView agentCharge = ViewBindings.findChildViewById(rootView, id);
      if (agentCharge == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.beneName;
      TextView beneName = ViewBindings.findChildViewById(rootView, id);
      if (beneName == null) {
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

      return new TransferFundsDialogBinding((CardView) rootView, accountNo, agentCharge, bank,
          beneName, btnImps, btnNeft, btncancel, totalAmount, transferAmount, txttitle);
    }
    // Example: if accountNo through btnNeft resolve but btncancel does not, id is R.id.btncancel
    // here, and the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
