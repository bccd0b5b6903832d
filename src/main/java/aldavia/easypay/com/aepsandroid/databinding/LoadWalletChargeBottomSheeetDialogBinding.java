/*
 * Holds typed references to every required child of a bottom-sheet layout: text views for agent
 * charge, transfer amount and total amount with a label for each, a proceed button, an inner
 * ConstraintLayout, a close icon and two plain views. inflate builds the view tree and hands its
 * root to bind. bind looks up each child by id in a fixed order and constructs the binding only
 * when all eleven are present; otherwise it throws, naming the first missing id. The public final
 * fields let callers reach the views without repeated lookups, and getRoot returns the
 * ConstraintLayout to show as the sheet content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadWalletChargeBottomSheeetDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentCharge;

  @NonNull
  public final TextView agentChargeLbl;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout clValues;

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

  /**
   * view3 and viewLine are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View viewLine;

  private LoadWalletChargeBottomSheeetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agentCharge, @NonNull TextView agentChargeLbl, @NonNull Button btnProceed,
      @NonNull ConstraintLayout clValues, @NonNull ImageView ivCloseDialog,
      @NonNull TextView totalAmount, @NonNull TextView totalAmountLbl,
      @NonNull TextView transferAmount, @NonNull TextView transferAmountLbl, @NonNull View view3,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.agentCharge = agentCharge;
    this.agentChargeLbl = agentChargeLbl;
    this.btnProceed = btnProceed;
    this.clValues = clValues;
    this.ivCloseDialog = ivCloseDialog;
    this.totalAmount = totalAmount;
    this.totalAmountLbl = totalAmountLbl;
    this.transferAmount = transferAmount;
    this.transferAmountLbl = transferAmountLbl;
    this.view3 = view3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadWalletChargeBottomSheeetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadWalletChargeBottomSheeetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done manually below, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.load_wallet_charge_bottom_sheeet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadWalletChargeBottomSheeetDialogBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id names exactly the first
      // missing child; with agentCharge present but agentChargeLbl absent, the message names
      // agentChargeLbl and later ids are never checked.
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

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.clValues;
      ConstraintLayout clValues = ViewBindings.findChildViewById(rootView, id);
      if (clValues == null) {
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

      // Reached only when all eleven lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new LoadWalletChargeBottomSheeetDialogBinding((ConstraintLayout) rootView, agentCharge,
          agentChargeLbl, btnProceed, clValues, ivCloseDialog, totalAmount, totalAmountLbl,
          transferAmount, transferAmountLbl, view3, viewLine);
    }
    // Converts the numeric id into its resource name, so the exception message shows the layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
