/*
 * Binds the views of one transaction-details layout to typed, non-null fields so callers can reach
 * them without repeated id lookups. Each inflate overload inflates the layout resource and then
 * passes the root to bind. bind searches the inflated tree for twenty-four child ids in a fixed
 * order. If every view is found, it builds the instance around the root, which must be a
 * LinearLayout. Otherwise it stops at the first missing id and throws a NullPointerException that
 * names it. Every public field is final and set once in the private constructor, so a binding's
 * views never change after creation.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances can only come from bind, directly or through inflate, so every field already holds a
 * view that was found in the tree.
 */
public final class DgTransactionDetailsFragmentNewMvpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDownloadInvoice;

  @NonNull
  public final Button btnGoToDashBoard;

  @NonNull
  public final AppCompatImageView btnShareInvoice;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final LinearLayout clTransactionMain;

  @NonNull
  public final View lineSeprator;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView tvAmountPayableLabel;

  @NonNull
  public final AppCompatTextView tvAmountPayableSell;

  @NonNull
  public final AppCompatTextView tvAmountSell;

  @NonNull
  public final AppCompatTextView tvGoldQuantity;

  @NonNull
  public final AppCompatTextView tvGoldRate;

  @NonNull
  public final AppCompatTextView tvGoldRateLabel;

  /**
   * This field is looked up under the id tv_order_id, not tvOrderId; that second id belongs to
   * tvOrderId1.
   */
  @NonNull
  public final AppCompatTextView tvOrderId;

  /**
   * The "1" suffix separates this field from tvOrderId, because the layout id tvOrderId maps here
   * while tv_order_id maps to the other field.
   */
  @NonNull
  public final AppCompatTextView tvOrderId1;

  @NonNull
  public final MaterialTextView tvPaymentNote;

  @NonNull
  public final MaterialTextView tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvProblemWithTransaction;

  @NonNull
  public final AppCompatTextView tvTaxLabel;

  @NonNull
  public final AppCompatTextView tvTaxSell;

  @NonNull
  public final AppCompatTextView tvTotalValueGold;

  @NonNull
  public final AppCompatTextView tvTotalValueGoldLabel;

  @NonNull
  public final AppCompatTextView tvTransacId;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  /**
   * Private so that no instance can exist with a missing view; bind calls it only after every
   * lookup returns non-null.
   */
  private DgTransactionDetailsFragmentNewMvpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDownloadInvoice, @NonNull Button btnGoToDashBoard,
      @NonNull AppCompatImageView btnShareInvoice, @NonNull Guideline centerLine,
      @NonNull LinearLayout clTransactionMain, @NonNull View lineSeprator,
      @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView tvAmountPayableLabel,
      @NonNull AppCompatTextView tvAmountPayableSell, @NonNull AppCompatTextView tvAmountSell,
      @NonNull AppCompatTextView tvGoldQuantity, @NonNull AppCompatTextView tvGoldRate,
      @NonNull AppCompatTextView tvGoldRateLabel, @NonNull AppCompatTextView tvOrderId,
      @NonNull AppCompatTextView tvOrderId1, @NonNull MaterialTextView tvPaymentNote,
      @NonNull MaterialTextView tvPaymentStatus,
      @NonNull AppCompatTextView tvProblemWithTransaction,
      @NonNull AppCompatTextView tvTaxLabel, @NonNull AppCompatTextView tvTaxSell,
      @NonNull AppCompatTextView tvTotalValueGold,
      @NonNull AppCompatTextView tvTotalValueGoldLabel, @NonNull AppCompatTextView tvTransacId,
      @NonNull AppCompatTextView tvTransactionId) {
    this.rootView = rootView;
    this.btnDownloadInvoice = btnDownloadInvoice;
    this.btnGoToDashBoard = btnGoToDashBoard;
    this.btnShareInvoice = btnShareInvoice;
    this.centerLine = centerLine;
    this.clTransactionMain = clTransactionMain;
    this.lineSeprator = lineSeprator;
    this.lottie = lottie;
    this.tvAmountPayableLabel = tvAmountPayableLabel;
    this.tvAmountPayableSell = tvAmountPayableSell;
    this.tvAmountSell = tvAmountSell;
    this.tvGoldQuantity = tvGoldQuantity;
    this.tvGoldRate = tvGoldRate;
    this.tvGoldRateLabel = tvGoldRateLabel;
    this.tvOrderId = tvOrderId;
    this.tvOrderId1 = tvOrderId1;
    this.tvPaymentNote = tvPaymentNote;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvTaxLabel = tvTaxLabel;
    this.tvTaxSell = tvTaxSell;
    this.tvTotalValueGold = tvTotalValueGold;
    this.tvTotalValueGoldLabel = tvTotalValueGoldLabel;
    this.tvTransacId = tvTransacId;
    this.tvTransactionId = tvTransactionId;
  }

  /**
   * Returns the same root view that was passed to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself if needed.
   */
  @NonNull
  public static DgTransactionDetailsFragmentNewMvpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static DgTransactionDetailsFragmentNewMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params from the
    // parent without adding the view yet, so adding and binding stay under this method's control.
    View root = inflater.inflate(R.layout.dg_transaction_details_fragment_new_mvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned instance refers to views that are already
    // in the parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id and returns the binding, or throws a
   * NullPointerException for the first id that is absent.
   */
  @NonNull
  public static DgTransactionDetailsFragmentNewMvpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which view
    // was missing when a break leaves the block.
    int id;
    // A break exits this block and skips the return, so control only reaches the throw below when
    // a lookup fails.
    missingId: {
      // The lookup order matters only for errors: if several views are missing, the exception
      // names the one checked first, here btnDownloadInvoice.
      id = R.id.btnDownloadInvoice;
      AppCompatImageView btnDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadInvoice == null) {
        break missingId;
      }

      id = R.id.btnGoToDashBoard;
      Button btnGoToDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashBoard == null) {
        break missingId;
      }

      id = R.id.btnShareInvoice;
      AppCompatImageView btnShareInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInvoice == null) {
        break missingId;
      }

      // The layout id is snake case (center_line), while the field uses camel case (centerLine).
      id = R.id.center_line;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.clTransactionMain;
      LinearLayout clTransactionMain = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionMain == null) {
        break missingId;
      }

      // The id line_seprator is kept as spelled; renaming it in the layout without changing this
      // line would cause the lookup to fail at run time.
      id = R.id.line_seprator;
      View lineSeprator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeprator == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tvAmountPayableLabel;
      AppCompatTextView tvAmountPayableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayableLabel == null) {
        break missingId;
      }

      id = R.id.tvAmountPayableSell;
      AppCompatTextView tvAmountPayableSell = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayableSell == null) {
        break missingId;
      }

      id = R.id.tvAmountSell;
      AppCompatTextView tvAmountSell = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSell == null) {
        break missingId;
      }

      id = R.id.tvGoldQuantity;
      AppCompatTextView tvGoldQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldQuantity == null) {
        break missingId;
      }

      id = R.id.tvGoldRate;
      AppCompatTextView tvGoldRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldRate == null) {
        break missingId;
      }

      id = R.id.tvGoldRateLabel;
      AppCompatTextView tvGoldRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldRateLabel == null) {
        break missingId;
      }

      // The tv_order_id view is stored as tvOrderId. The next lookup stores the tvOrderId view
      // under tvOrderId1.
      id = R.id.tv_order_id;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId1 == null) {
        break missingId;
      }

      id = R.id.tvPaymentNote;
      MaterialTextView tvPaymentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentNote == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      MaterialTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvProblemWithTransaction;
      AppCompatTextView tvProblemWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransaction == null) {
        break missingId;
      }

      id = R.id.tvTaxLabel;
      AppCompatTextView tvTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxLabel == null) {
        break missingId;
      }

      id = R.id.tvTaxSell;
      AppCompatTextView tvTaxSell = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxSell == null) {
        break missingId;
      }

      id = R.id.tvTotalValueGold;
      AppCompatTextView tvTotalValueGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueGold == null) {
        break missingId;
      }

      id = R.id.tvTotalValueGoldLabel;
      AppCompatTextView tvTotalValueGoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueGoldLabel == null) {
        break missingId;
      }

      id = R.id.tvTransacId;
      AppCompatTextView tvTransacId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransacId == null) {
        break missingId;
      }

      // This is the last check. For example, if only this view is missing, id still holds
      // R.id.tv_transaction_id when the break runs, and the message names it.
      id = R.id.tv_transaction_id;
      AppCompatTextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all the lookups have already succeeded.
      return new DgTransactionDetailsFragmentNewMvpBinding((LinearLayout) rootView,
          btnDownloadInvoice, btnGoToDashBoard, btnShareInvoice, centerLine, clTransactionMain,
          lineSeprator, lottie, tvAmountPayableLabel, tvAmountPayableSell, tvAmountSell,
          tvGoldQuantity, tvGoldRate, tvGoldRateLabel, tvOrderId, tvOrderId1, tvPaymentNote,
          tvPaymentStatus, tvProblemWithTransaction, tvTaxLabel, tvTaxSell, tvTotalValueGold,
          tvTotalValueGoldLabel, tvTransacId, tvTransactionId);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced; callers see it as a
    // required view that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
