/*
 * Holds direct references to the views of the transfer_to_bank_bottom_sheeet_dialog layout, whose
 * root is a ConstraintLayout. They cover fifteen text views, two images, a button, a guideline, an
 * inner ConstraintLayout and four fields typed as plain View. Callers obtain an instance from one
 * of the two inflate overloads, which inflate the layout and pass its root to bind, or call bind
 * directly on a root inflated elsewhere. bind checks all twenty-four children one after another
 * and builds the object only after the last check passes, so every public field of a constructed
 * instance refers to a view found under that root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransferToBankBottomSheeetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accNumberLbl;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView agentCharge;

  @NonNull
  public final TextView agentChargeLbl;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bankingNameLbl;

  @NonNull
  public final TextView beneName;

  @NonNull
  public final TextView beneNameLbl;

  @NonNull
  public final Button btnProceed;

  /**
   * A ConstraintLayout found below the root, distinct from the root, which is held separately in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clValues;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountLbl;

  @NonNull
  public final TextView transferAmount;

  @NonNull
  public final TextView transferAmountLbl;

  @NonNull
  public final TextView tvLabelTrs;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView txttitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; the same applies to
   * view2, view3 and viewLine.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewLine;

  private TransferToBankBottomSheeetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accNumberLbl, @NonNull TextView accountNo, @NonNull TextView agentCharge,
      @NonNull TextView agentChargeLbl, @NonNull TextView bank, @NonNull TextView bankingNameLbl,
      @NonNull TextView beneName, @NonNull TextView beneNameLbl, @NonNull Button btnProceed,
      @NonNull ConstraintLayout clValues, @NonNull Guideline guideline, @NonNull ImageView ivBank,
      @NonNull ImageView ivCloseDialog, @NonNull TextView totalAmount,
      @NonNull TextView totalAmountLbl, @NonNull TextView transferAmount,
      @NonNull TextView transferAmountLbl, @NonNull TextView tvLabelTrs,
      @NonNull TextView tvTransactionType, @NonNull TextView txttitle, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.accNumberLbl = accNumberLbl;
    this.accountNo = accountNo;
    this.agentCharge = agentCharge;
    this.agentChargeLbl = agentChargeLbl;
    this.bank = bank;
    this.bankingNameLbl = bankingNameLbl;
    this.beneName = beneName;
    this.beneNameLbl = beneNameLbl;
    this.btnProceed = btnProceed;
    this.clValues = clValues;
    this.guideline = guideline;
    this.ivBank = ivBank;
    this.ivCloseDialog = ivCloseDialog;
    this.totalAmount = totalAmount;
    this.totalAmountLbl = totalAmountLbl;
    this.transferAmount = transferAmount;
    this.transferAmountLbl = transferAmountLbl;
    this.tvLabelTrs = tvLabelTrs;
    this.tvTransactionType = tvTransactionType;
    this.txttitle = txttitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferToBankBottomSheeetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached anywhere, and the caller must place it, for example as the
    // content of a sheet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferToBankBottomSheeetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root, which bind casts to
    // ConstraintLayout. When attachToParent is true the parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.transfer_to_bank_bottom_sheeet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferToBankBottomSheeetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookups run in this fixed order and the first null one ends the block through break, so
    // views after a missing one are never looked up.
    missingId: {
      id = R.id.accNumberLbl;
      // The result of findChildViewById is assigned to the declared type, so a view of another
      // class carrying this id fails here with ClassCastException rather than when it is used
      // later.
      TextView accNumberLbl = ViewBindings.findChildViewById(rootView, id);
      if (accNumberLbl == null) {
        break missingId;
      }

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

      id = R.id.agentChargeLbl;
      TextView agentChargeLbl = ViewBindings.findChildViewById(rootView, id);
      if (agentChargeLbl == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bankingNameLbl;
      TextView bankingNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (bankingNameLbl == null) {
        break missingId;
      }

      id = R.id.beneName;
      TextView beneName = ViewBindings.findChildViewById(rootView, id);
      if (beneName == null) {
        break missingId;
      }

      id = R.id.beneNameLbl;
      TextView beneNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (beneNameLbl == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      // Declared as Button, so the layout's view with this id must be a Button or a subclass of it
      // for the assignment to succeed.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.clValues;
      ConstraintLayout clValues = ViewBindings.findChildViewById(rootView, id);
      if (clValues == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalAmountLbl;
      TextView totalAmountLbl = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLbl == null) {
        break missingId;
      }

      id = R.id.transferAmount;
      TextView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      id = R.id.transferAmountLbl;
      TextView transferAmountLbl = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountLbl == null) {
        break missingId;
      }

      id = R.id.tvLabelTrs;
      TextView tvLabelTrs = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTrs == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view; the cast throws
      // ClassCastException if the root given to bind is not a ConstraintLayout.
      return new TransferToBankBottomSheeetDialogBinding((ConstraintLayout) rootView, accNumberLbl,
          accountNo, agentCharge, agentChargeLbl, bank, bankingNameLbl, beneName, beneNameLbl,
          btnProceed, clValues, guideline, ivBank, ivCloseDialog, totalAmount, totalAmountLbl,
          transferAmount, transferAmountLbl, tvLabelTrs, tvTransactionType, txttitle, view1, view2,
          view3, viewLine);
    }
    // Reached only through a break, with id still holding the failing id; for example, with the
    // first nine views present and clValues missing, the message names clValues and guideline
    // onward stays unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
