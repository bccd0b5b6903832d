/*
 * Binds the dialog_transfer_money_detail layout, rooted at a ScrollView, to twenty-one typed child
 * references: several buttons, two linear layouts, a constraint layout, an image, a plain view and
 * many text views. inflate builds the tree and calls bind, which looks up each id in a fixed order
 * and breaks out on the first null. Only when all twenty-one are found does bind call the private
 * constructor, so a returned binding has no null fields. Callers reach the children through the
 * public final fields and the root through getRoot.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTransferMoneyDetailBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to ScrollView; any other root type fails with
   * ClassCastException.
   */
  private final ScrollView rootView;

  /**
   * Typed as TextView, not a button class, so bind accepts any TextView under btnCancel, and a
   * view not assignable to TextView there fails with ClassCastException.
   */
  public final TextView btnCancel;

  public final AppCompatButton btnCancelTransfer;

  /**
   * Plain Button, unlike the AppCompatButton fields; the lookup in bind casts to Button, which an
   * AppCompatButton also satisfies.
   */
  public final Button btnImps;

  public final Button btnNeft;

  public final AppCompatButton btnProceedTransfer;

  public final ConstraintLayout constraintLayoutTrasferDetails;

  public final ImageView ivRight;

  public final LinearLayout linearNoreIMPS;

  public final LinearLayout linearNoreNEFT;

  public final TextView tvAccountNumber;

  public final TextView tvAgentCharge;

  public final TextView tvBankName;

  public final TextView tvBeneName;

  public final TextView tvLabelAccountNumber;

  public final TextView tvLabelBank;

  public final TextView tvLabelBeneName;

  public final TextView tvLblModeTrasferMoney;

  public final TextView tvTotalAmount;

  public final TextView tvTrasferAmount;

  public final TextView tvTrasferMoneyTitle;

  /**
   * Typed as View, so the lookup for viewLine in bind accepts a view of any type and fails only
   * when the id is absent.
   */
  public final View viewLine;

  /**
   * Private and reached only from bind, after every argument has been checked non-null; the
   * argument order must match the call in bind exactly, because many parameters share the TextView
   * type and a swap would still compile.
   */
  private DialogTransferMoneyDetailBinding(ScrollView rootView, TextView btnCancel,
      AppCompatButton btnCancelTransfer, Button btnImps, Button btnNeft,
      AppCompatButton btnProceedTransfer, ConstraintLayout constraintLayoutTrasferDetails,
      ImageView ivRight, LinearLayout linearNoreIMPS, LinearLayout linearNoreNEFT,
      TextView tvAccountNumber, TextView tvAgentCharge, TextView tvBankName, TextView tvBeneName,
      TextView tvLabelAccountNumber, TextView tvLabelBank, TextView tvLabelBeneName,
      TextView tvLblModeTrasferMoney, TextView tvTotalAmount, TextView tvTrasferAmount,
      TextView tvTrasferMoneyTitle, View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelTransfer = btnCancelTransfer;
    this.btnImps = btnImps;
    this.btnNeft = btnNeft;
    this.btnProceedTransfer = btnProceedTransfer;
    this.constraintLayoutTrasferDetails = constraintLayoutTrasferDetails;
    this.ivRight = ivRight;
    this.linearNoreIMPS = linearNoreIMPS;
    this.linearNoreNEFT = linearNoreNEFT;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAgentCharge = tvAgentCharge;
    this.tvBankName = tvBankName;
    this.tvBeneName = tvBeneName;
    this.tvLabelAccountNumber = tvLabelAccountNumber;
    this.tvLabelBank = tvLabelBank;
    this.tvLabelBeneName = tvLabelBeneName;
    this.tvLblModeTrasferMoney = tvLblModeTrasferMoney;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTrasferAmount = tvTrasferAmount;
    this.tvTrasferMoneyTitle = tvTrasferMoneyTitle;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes yield no params and the ScrollView
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root's layout attributes become params for
    // that container while still returning the ScrollView itself; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_transfer_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferMoneyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its null test, so the first missing view in this order decides
    // which id the error reports; later lookups never run after a break.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelTransfer;
      AppCompatButton btnCancelTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTransfer == null) {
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

      id = R.id.btnProceedTransfer;
      AppCompatButton btnProceedTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedTransfer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTrasferDetails;
      ConstraintLayout constraintLayoutTrasferDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTrasferDetails == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.linearNoreIMPS;
      LinearLayout linearNoreIMPS = ViewBindings.findChildViewById(rootView, id);
      if (linearNoreIMPS == null) {
        break missingId;
      }

      id = R.id.linearNoreNEFT;
      LinearLayout linearNoreNEFT = ViewBindings.findChildViewById(rootView, id);
      if (linearNoreNEFT == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAgentCharge;
      TextView tvAgentCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentCharge == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBeneName;
      TextView tvBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneName == null) {
        break missingId;
      }

      id = R.id.tvLabelAccountNumber;
      TextView tvLabelAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelBank;
      TextView tvLabelBank = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBank == null) {
        break missingId;
      }

      id = R.id.tvLabelBeneName;
      TextView tvLabelBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBeneName == null) {
        break missingId;
      }

      id = R.id.tvLblModeTrasferMoney;
      TextView tvLblModeTrasferMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLblModeTrasferMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTrasferAmount;
      TextView tvTrasferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrasferAmount == null) {
        break missingId;
      }

      id = R.id.tvTrasferMoneyTitle;
      TextView tvTrasferMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrasferMoneyTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list, one entry per checked lookup.
      return new DialogTransferMoneyDetailBinding((ScrollView) rootView, btnCancel,
          btnCancelTransfer, btnImps, btnNeft, btnProceedTransfer, constraintLayoutTrasferDetails,
          ivRight, linearNoreIMPS, linearNoreNEFT, tvAccountNumber, tvAgentCharge, tvBankName,
          tvBeneName, tvLabelAccountNumber, tvLabelBank, tvLabelBeneName, tvLblModeTrasferMoney,
          tvTotalAmount, tvTrasferAmount, tvTrasferMoneyTitle, viewLine);
    }
    // Reached only through a break; with btnImps present and btnNeft absent, id is btnNeft's and
    // the message names btnNeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
