/*
 * Binds a CardView-rooted dialog layout that has cancel and proceed buttons, a ConstraintLayout
 * section, an image view, two AppCompat text views and a plain View. The inflate overloads build
 * the tree and pass its root to bind. bind resolves seven children by ID in declaration order and
 * only then builds the binding through the private constructor. Every public field is final and
 * non-null once built, so callers can wire listeners on them without null checks.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMiniStatementChargesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnProceedMiniStatement;

  @NonNull
  public final ConstraintLayout constraintLayoutCharges;

  /**
   * An AppCompatImageView despite its tv prefix, so it takes images and listeners rather than
   * text.
   */
  @NonNull
  public final AppCompatImageView tvCloseDialog;

  @NonNull
  public final AppCompatTextView tvLabelTransactionQuery;

  @NonNull
  public final AppCompatTextView tvMiniStatementChargeNote;

  /**
   * Typed as plain View, the most general type, so bind accepts any widget under R.id.view.
   * Casting it to something narrower is up to the caller.
   */
  @NonNull
  public final View view;

  private DialogMiniStatementChargesBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnProceedMiniStatement,
      @NonNull ConstraintLayout constraintLayoutCharges,
      @NonNull AppCompatImageView tvCloseDialog,
      @NonNull AppCompatTextView tvLabelTransactionQuery,
      @NonNull AppCompatTextView tvMiniStatementChargeNote, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnProceedMiniStatement = btnProceedMiniStatement;
    this.constraintLayoutCharges = constraintLayoutCharges;
    this.tvCloseDialog = tvCloseDialog;
    this.tvLabelTransactionQuery = tvLabelTransactionQuery;
    this.tvMiniStatementChargeNote = tvMiniStatementChargeNote;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMiniStatementChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root has no parent and no
    // LayoutParams taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMiniStatementChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes in only to generate the root's LayoutParams. The third argument stays false so
    // the returned view is the layout root that bind expects, and attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.dialog_mini_statement_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMiniStatementChargesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Seven lookups run in field order. If btnProceedMiniStatement and view are both absent, the
    // first break fires at R.id.btnProceedMiniStatement. Adding that one missing view can then
    // reveal the next on the following run.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnProceedMiniStatement;
      AppCompatButton btnProceedMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedMiniStatement == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCharges;
      ConstraintLayout constraintLayoutCharges = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCharges == null) {
        break missingId;
      }

      id = R.id.tvCloseDialog;
      AppCompatImageView tvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvLabelTransactionQuery;
      AppCompatTextView tvLabelTransactionQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTransactionQuery == null) {
        break missingId;
      }

      id = R.id.tvMiniStatementChargeNote;
      AppCompatTextView tvMiniStatementChargeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniStatementChargeNote == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogMiniStatementChargesBinding((CardView) rootView, btnCancel,
          btnProceedMiniStatement, constraintLayoutCharges, tvCloseDialog, tvLabelTransactionQuery,
          tvMiniStatementChargeNote, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
