/*
 * Binds the activity_fino_transaction layout to typed, final view references so callers can reach
 * each view without looking it up by id. inflate builds the view tree from the layout and can add
 * it to a parent, then passes its root to bind. bind finds each required child by id, in a fixed
 * order, and either builds the binding or throws naming the first id it could not find. The root
 * must be a ScrollView, exposed through getRoot.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance holds one root and the 27 children found under it; every reference is set once in
 * the constructor and never changes.
 */
public final class ActivityFinoTransactionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is how ViewBinding callers reach the top of
   * the tree, for example to pass it to setContentView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public fields are final and marked non-null because bind only calls the constructor once all
   * 27 lookups have returned a view.
   */
  @NonNull
  public final TextView btnRepeatTxn;

  @NonNull
  public final AppCompatTextView btnShareInvoiceOther;

  @NonNull
  public final CardView cardviewServiceTypeImage;

  @NonNull
  public final ConstraintLayout constraintTransactionMain;

  @NonNull
  public final ConstraintLayout constraintTransactionStatus;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivServiceImageLogo;

  @NonNull
  public final ImageView ivTransactionStatus;

  @NonNull
  public final LinearLayout linearLayoutOrderId;

  @NonNull
  public final TextView tvLabelTransactionDetail;

  @NonNull
  public final AppCompatTextView tvProblemWithTransaction;

  @NonNull
  public final TextView tvTrnAadharNumber;

  @NonNull
  public final TextView tvTrnAgentId;

  @NonNull
  public final TextView tvTrnAmount;

  @NonNull
  public final TextView tvTrnAvailableBal;

  @NonNull
  public final TextView tvTrnBankName;

  @NonNull
  public final TextView tvTrnDateTime;

  @NonNull
  public final TextView tvTrnLblAadharNumber;

  @NonNull
  public final TextView tvTrnLblAgentId;

  @NonNull
  public final TextView tvTrnLblAvailableBal;

  @NonNull
  public final TextView tvTrnLblBankName;

  @NonNull
  public final TextView tvTrnLblRRN;

  @NonNull
  public final TextView tvTrnOrderId;

  @NonNull
  public final TextView tvTrnRRN;

  @NonNull
  public final TextView tvTrnStatusLine;

  /**
   * Declared as plain View, so a child with this id passes bind whatever widget class it is.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityFinoTransactionBinding(@NonNull ScrollView rootView, @NonNull TextView btnRepeatTxn,
      @NonNull AppCompatTextView btnShareInvoiceOther, @NonNull CardView cardviewServiceTypeImage,
      @NonNull ConstraintLayout constraintTransactionMain,
      @NonNull ConstraintLayout constraintTransactionStatus, @NonNull ImageView ivCopy,
      @NonNull ImageView ivServiceImageLogo, @NonNull ImageView ivTransactionStatus,
      @NonNull LinearLayout linearLayoutOrderId, @NonNull TextView tvLabelTransactionDetail,
      @NonNull AppCompatTextView tvProblemWithTransaction, @NonNull TextView tvTrnAadharNumber,
      @NonNull TextView tvTrnAgentId, @NonNull TextView tvTrnAmount,
      @NonNull TextView tvTrnAvailableBal, @NonNull TextView tvTrnBankName,
      @NonNull TextView tvTrnDateTime, @NonNull TextView tvTrnLblAadharNumber,
      @NonNull TextView tvTrnLblAgentId, @NonNull TextView tvTrnLblAvailableBal,
      @NonNull TextView tvTrnLblBankName, @NonNull TextView tvTrnLblRRN,
      @NonNull TextView tvTrnOrderId, @NonNull TextView tvTrnRRN, @NonNull TextView tvTrnStatusLine,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnRepeatTxn = btnRepeatTxn;
    this.btnShareInvoiceOther = btnShareInvoiceOther;
    this.cardviewServiceTypeImage = cardviewServiceTypeImage;
    this.constraintTransactionMain = constraintTransactionMain;
    this.constraintTransactionStatus = constraintTransactionStatus;
    this.ivCopy = ivCopy;
    this.ivServiceImageLogo = ivServiceImageLogo;
    this.ivTransactionStatus = ivTransactionStatus;
    this.linearLayoutOrderId = linearLayoutOrderId;
    this.tvLabelTransactionDetail = tvLabelTransactionDetail;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvTrnAadharNumber = tvTrnAadharNumber;
    this.tvTrnAgentId = tvTrnAgentId;
    this.tvTrnAmount = tvTrnAmount;
    this.tvTrnAvailableBal = tvTrnAvailableBal;
    this.tvTrnBankName = tvTrnBankName;
    this.tvTrnDateTime = tvTrnDateTime;
    this.tvTrnLblAadharNumber = tvTrnLblAadharNumber;
    this.tvTrnLblAgentId = tvTrnLblAgentId;
    this.tvTrnLblAvailableBal = tvTrnLblAvailableBal;
    this.tvTrnLblBankName = tvTrnLblBankName;
    this.tvTrnLblRRN = tvTrnLblRRN;
    this.tvTrnOrderId = tvTrnOrderId;
    this.tvTrnRRN = tvTrnRRN;
    this.tvTrnStatusLine = tvTrnStatusLine;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Narrows the View that ViewBinding declares to ScrollView; the cast in bind guarantees the
   * stored root has that type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityFinoTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityFinoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_fino_transaction, parent, false);
    // The root is attached by hand here so bind below still receives the layout's root rather than
    // the parent group.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates from here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, for example a root inflated elsewhere;
   * the root itself must also be a ScrollView.
   */
  @NonNull
  public static ActivityFinoTransactionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Every lookup breaks out of this block on null; the only return is at its end, so leaving the
    // block early always leads to the throw below.
    missingId: {
      id = R.id.btnRepeatTxn;
      // The generic result is cast to the variable's type on assignment, so a view that has this
      // id but is of another class raises ClassCastException instead of taking the missing-id
      // path.
      TextView btnRepeatTxn = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatTxn == null) {
        break missingId;
      }

      id = R.id.btnShareInvoiceOther;
      // Must be an AppCompatTextView; a plain TextView with this id would fail the cast on
      // assignment.
      AppCompatTextView btnShareInvoiceOther = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInvoiceOther == null) {
        break missingId;
      }

      id = R.id.cardviewServiceTypeImage;
      CardView cardviewServiceTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (cardviewServiceTypeImage == null) {
        break missingId;
      }

      id = R.id.constraintTransactionMain;
      ConstraintLayout constraintTransactionMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintTransactionMain == null) {
        break missingId;
      }

      id = R.id.constraintTransactionStatus;
      ConstraintLayout constraintTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintTransactionStatus == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: if both ivCopy and viewLine2 are
      // absent, only ivCopy is named in the exception.
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivServiceImageLogo;
      ImageView ivServiceImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImageLogo == null) {
        break missingId;
      }

      id = R.id.ivTransactionStatus;
      ImageView ivTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrderId;
      LinearLayout linearLayoutOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrderId == null) {
        break missingId;
      }

      id = R.id.tvLabelTransactionDetail;
      TextView tvLabelTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTransactionDetail == null) {
        break missingId;
      }

      // Like btnShareInvoiceOther, this needs an AppCompatTextView, not just any TextView.
      id = R.id.tvProblemWithTransaction;
      AppCompatTextView tvProblemWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransaction == null) {
        break missingId;
      }

      id = R.id.tvTrnAadharNumber;
      TextView tvTrnAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnAadharNumber == null) {
        break missingId;
      }

      id = R.id.tvTrnAgentId;
      TextView tvTrnAgentId = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnAgentId == null) {
        break missingId;
      }

      id = R.id.tvTrnAmount;
      TextView tvTrnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnAmount == null) {
        break missingId;
      }

      id = R.id.tvTrnAvailableBal;
      TextView tvTrnAvailableBal = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnAvailableBal == null) {
        break missingId;
      }

      id = R.id.tvTrnBankName;
      TextView tvTrnBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnBankName == null) {
        break missingId;
      }

      id = R.id.tvTrnDateTime;
      TextView tvTrnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnDateTime == null) {
        break missingId;
      }

      id = R.id.tvTrnLblAadharNumber;
      TextView tvTrnLblAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblAadharNumber == null) {
        break missingId;
      }

      id = R.id.tvTrnLblAgentId;
      TextView tvTrnLblAgentId = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblAgentId == null) {
        break missingId;
      }

      id = R.id.tvTrnLblAvailableBal;
      TextView tvTrnLblAvailableBal = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblAvailableBal == null) {
        break missingId;
      }

      id = R.id.tvTrnLblBankName;
      TextView tvTrnLblBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblBankName == null) {
        break missingId;
      }

      id = R.id.tvTrnLblRRN;
      TextView tvTrnLblRRN = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblRRN == null) {
        break missingId;
      }

      id = R.id.tvTrnOrderId;
      TextView tvTrnOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnOrderId == null) {
        break missingId;
      }

      id = R.id.tvTrnRRN;
      TextView tvTrnRRN = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnRRN == null) {
        break missingId;
      }

      id = R.id.tvTrnStatusLine;
      TextView tvTrnStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnStatusLine == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, since only View is required.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every child was found, so a layout with the wrong root
      // type fails here with ClassCastException, not with the missing-view message.
      return new ActivityFinoTransactionBinding((ScrollView) rootView, btnRepeatTxn,
          btnShareInvoiceOther, cardviewServiceTypeImage, constraintTransactionMain,
          constraintTransactionStatus, ivCopy, ivServiceImageLogo, ivTransactionStatus,
          linearLayoutOrderId, tvLabelTransactionDetail, tvProblemWithTransaction,
          tvTrnAadharNumber, tvTrnAgentId, tvTrnAmount, tvTrnAvailableBal, tvTrnBankName,
          tvTrnDateTime, tvTrnLblAadharNumber, tvTrnLblAgentId, tvTrnLblAvailableBal,
          tvTrnLblBankName, tvTrnLblRRN, tvTrnOrderId, tvTrnRRN, tvTrnStatusLine, viewLine,
          viewLine2);
    }
    // Turns the failed id into its full resource name, in the form package:type/entry, so the
    // message names the missing view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller ever receives a binding with
    // unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
