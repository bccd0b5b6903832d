/*
 * Maps the raw_dmt_transaction layout onto eight typed fields: five TextViews for status label,
 * order id, total amount, status and transfer amount, a Guideline, and two plain Views. inflate
 * produces the root and hands it to bind. bind looks up every child in field order and fails on
 * the first absent one. All fields are final and non-null once construction succeeds.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawDmtTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field name matches the layout id EmptyView exactly. It is a plain View, so only its presence
   * is checked.
   */
  @NonNull
  public final View EmptyView;

  @NonNull
  public final TextView dmtTransactionStatusL;

  /**
   * A ConstraintLayout Guideline, which bind still requires. Removing it from the layout makes
   * binding fail even though it draws nothing.
   */
  @NonNull
  public final Guideline guidline;

  /**
   * Plain View with id lines, typed as View because no widget behaviour is needed.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView trasferAmount;

  private RawDmtTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull View EmptyView,
      @NonNull TextView dmtTransactionStatusL, @NonNull Guideline guidline, @NonNull View lines,
      @NonNull TextView orderId, @NonNull TextView totalAmount,
      @NonNull TextView transactionStatus, @NonNull TextView trasferAmount) {
    this.rootView = rootView;
    this.EmptyView = EmptyView;
    this.dmtTransactionStatusL = dmtTransactionStatusL;
    this.guidline = guidline;
    this.lines = lines;
    this.orderId = orderId;
    this.totalAmount = totalAmount;
    this.transactionStatus = transactionStatus;
    this.trasferAmount = trasferAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawDmtTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawDmtTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is always this layout's root, whatever
    // parent is passed.
    View root = inflater.inflate(R.layout.raw_dmt_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawDmtTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing EmptyView and any later view reports EmptyView.
      id = R.id.EmptyView;
      View EmptyView = ViewBindings.findChildViewById(rootView, id);
      if (EmptyView == null) {
        break missingId;
      }

      id = R.id.dmtTransactionStatusL;
      TextView dmtTransactionStatusL = ViewBindings.findChildViewById(rootView, id);
      if (dmtTransactionStatusL == null) {
        break missingId;
      }

      // The id here is guidline, and the layout must use that exact id for the lookup to succeed.
      id = R.id.guidline;
      Guideline guidline = ViewBindings.findChildViewById(rootView, id);
      if (guidline == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.transactionStatus;
      TextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.trasferAmount;
      TextView trasferAmount = ViewBindings.findChildViewById(rootView, id);
      if (trasferAmount == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned non-null views, which upholds the
      // @NonNull field contracts.
      return new RawDmtTransactionBinding((ConstraintLayout) rootView, EmptyView,
          dmtTransactionStatusL, guidline, lines, orderId, totalAmount, transactionStatus,
          trasferAmount);
    }
    // Converts the last assigned id into a resource name. For example, a missing trasferAmount
    // produces a message naming trasferAmount's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
