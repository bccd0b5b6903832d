/*
 * Binds the cashreceipt_agenttransaction layout, whose root is a LinearLayout holding text views,
 * a button and a toolbar. inflate creates the tree and passes its root to bind. bind looks up six
 * children in a fixed order and builds an immutable binding only when all are found. Otherwise it
 * throws NullPointerException naming the first absent id, and the remaining lookups are skipped.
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

public final class CashreceiptAgenttransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beneName;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView refNo;

  @NonNull
  public final TextView senderMobile;

  @NonNull
  public final TextView senderName;

  /**
   * Typed as the androidx.appcompat Toolbar, so the layout must declare that class for
   * toolBarReceipt; a different toolbar class throws ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final Toolbar toolBarReceipt;

  private CashreceiptAgenttransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beneName, @NonNull Button okBtn, @NonNull TextView refNo,
      @NonNull TextView senderMobile, @NonNull TextView senderName,
      @NonNull Toolbar toolBarReceipt) {
    this.rootView = rootView;
    this.beneName = beneName;
    this.okBtn = okBtn;
    this.refNo = refNo;
    this.senderMobile = senderMobile;
    this.senderName = senderName;
    this.toolBarReceipt = toolBarReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashreceiptAgenttransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashreceiptAgenttransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's LinearLayout root; a non-null
    // parent supplies its layout parameters.
    View root = inflater.inflate(R.layout.cashreceipt_agenttransaction, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashreceiptAgenttransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run beneName, okBtn, refNo, senderMobile, senderName, toolBarReceipt. If refNo were
    // the first one missing, id would hold R.id.refNo when the block breaks, and the message would
    // name it.
    missingId: {
      id = R.id.beneName;
      TextView beneName = ViewBindings.findChildViewById(rootView, id);
      if (beneName == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.refNo;
      TextView refNo = ViewBindings.findChildViewById(rootView, id);
      if (refNo == null) {
        break missingId;
      }

      id = R.id.senderMobile;
      TextView senderMobile = ViewBindings.findChildViewById(rootView, id);
      if (senderMobile == null) {
        break missingId;
      }

      id = R.id.senderName;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.toolBarReceipt;
      Toolbar toolBarReceipt = ViewBindings.findChildViewById(rootView, id);
      if (toolBarReceipt == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this cast requires the layout's root to be a
      // LinearLayout; any other type throws ClassCastException.
      return new CashreceiptAgenttransactionBinding((LinearLayout) rootView, beneName, okBtn,
          refNo, senderMobile, senderName, toolBarReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
