/*
 * Binds the dialog_select_date_filter_transaction_account_ledger layout to typed, non-null
 * references for twelve of its views. These are two AppCompatSpinner controls with their wrapping
 * rows and labels, a constraint Group, a progress bar, a close icon, a clear-filter text and an
 * apply button. inflate creates the layout and hands it to bind; bind resolves every view by id
 * and throws if any is absent, so a constructed binding holds no null view. The references are set
 * once in the private constructor and never change.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectDateFilterTransactionAccountLedgerBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyFilter;

  /**
   * A ConstraintLayout Group, found by id like any other view; setting its visibility applies to
   * the views it references in the layout.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout linearSpinnerBillerName;

  /**
   * The lower-case s matches the layout id exactly, since bind fills this field from
   * R.id.linearspinnerTxnType; renaming the id means renaming the field.
   */
  @NonNull
  public final LinearLayout linearspinnerTxnType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner spinnerBillerName;

  @NonNull
  public final AppCompatSpinner spinnerTxnType;

  @NonNull
  public final TextView tvBillerNameText;

  @NonNull
  public final TextView tvClearTransactionDateFilter;

  @NonNull
  public final TextView tvTxnNameTxn;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, after all twelve lookups have succeeded.
   */
  private DialogSelectDateFilterTransactionAccountLedgerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplyFilter, @NonNull Group groupView, @NonNull ImageView ivCloseDialog,
      @NonNull LinearLayout linearSpinnerBillerName, @NonNull LinearLayout linearspinnerTxnType,
      @NonNull ProgressBar progressBar, @NonNull AppCompatSpinner spinnerBillerName,
      @NonNull AppCompatSpinner spinnerTxnType, @NonNull TextView tvBillerNameText,
      @NonNull TextView tvClearTransactionDateFilter, @NonNull TextView tvTxnNameTxn,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.groupView = groupView;
    this.ivCloseDialog = ivCloseDialog;
    this.linearSpinnerBillerName = linearSpinnerBillerName;
    this.linearspinnerTxnType = linearspinnerTxnType;
    this.progressBar = progressBar;
    this.spinnerBillerName = spinnerBillerName;
    this.spinnerTxnType = spinnerTxnType;
    this.tvBillerNameText = tvBillerNameText;
    this.tvClearTransactionDateFilter = tvClearTransactionDateFilter;
    this.tvTxnNameTxn = tvTxnNameTxn;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static DialogSelectDateFilterTransactionAccountLedgerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateFilterTransactionAccountLedgerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root, not parent; attaching, when
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_select_date_filter_transaction_account_ledger, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve ids in declaration order and stops at the first one not found. Example: if
   * both spinners were missing, only spinnerBillerName would be reported, because its lookup comes
   * first and ends the search before spinnerTxnType is tried.
   */
  @NonNull
  public static DialogSelectDateFilterTransactionAccountLedgerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block with id naming the absent view, bypassing the return
    // below.
    missingId: {
      id = R.id.btnApplyFilter;
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.groupView;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.linearSpinnerBillerName;
      LinearLayout linearSpinnerBillerName = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinnerBillerName == null) {
        break missingId;
      }

      id = R.id.linearspinnerTxnType;
      LinearLayout linearspinnerTxnType = ViewBindings.findChildViewById(rootView, id);
      if (linearspinnerTxnType == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerBillerName;
      AppCompatSpinner spinnerBillerName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBillerName == null) {
        break missingId;
      }

      id = R.id.spinnerTxnType;
      AppCompatSpinner spinnerTxnType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxnType == null) {
        break missingId;
      }

      id = R.id.tvBillerNameText;
      TextView tvBillerNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerNameText == null) {
        break missingId;
      }

      id = R.id.tvClearTransactionDateFilter;
      TextView tvClearTransactionDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearTransactionDateFilter == null) {
        break missingId;
      }

      id = R.id.tvTxnNameTxn;
      TextView tvTxnNameTxn = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnNameTxn == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even though all
      // twelve children were found.
      return new DialogSelectDateFilterTransactionAccountLedgerBinding((ConstraintLayout) rootView,
          btnApplyFilter, groupView, ivCloseDialog, linearSpinnerBillerName, linearspinnerTxnType,
          progressBar, spinnerBillerName, spinnerTxnType, tvBillerNameText,
          tvClearTransactionDateFilter, tvTxnNameTxn, viewLine);
    }
    // Only reached after a break; converts the numeric id to its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
