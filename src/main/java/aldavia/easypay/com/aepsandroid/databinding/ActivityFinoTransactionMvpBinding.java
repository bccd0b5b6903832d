/*
 * Binds the activity_fino_transaction_mvp layout, whose root is a ScrollView, to one typed final
 * field per child view that the screen uses. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up each of the 34 child views by id, and
 * only if all are found does it call the private constructor. As a result every field of a
 * returned binding is non-null, and a layout without one of these ids fails at bind time with the
 * missing id's name rather than later at first use.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityFinoTransactionMvpBinding implements ViewBinding {
  /**
   * The layout's top-level view, held privately and reachable only through getRoot, which is how
   * the ViewBinding interface exposes it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnRepeatTxn;

  @NonNull
  public final ImageView btnShareInvoiceOther;

  @NonNull
  public final CardView cardviewServiceTypeImage;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout constraintTransactionMain;

  @NonNull
  public final ConstraintLayout constraintTransactionStatus;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivServiceImageLogo;

  /**
   * Declared as LottieAnimationView rather than ImageView, so the view under this id must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView ivTransactionStatus;

  @NonNull
  public final RelativeLayout layTransaction;

  @NonNull
  public final LinearLayout linearLayoutOrderId;

  @NonNull
  public final LinearLayout llTransId;

  @NonNull
  public final TextView tvDateTimeLabel;

  @NonNull
  public final TextView tvLabelTransactionDetail;

  @NonNull
  public final TextView tvLblTrnId;

  @NonNull
  public final AppCompatTextView tvProblemWithTransaction;

  @NonNull
  public final TextView tvTransactionFailed;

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
  public final TextView tvTrnId;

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
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ActivityFinoTransactionMvpBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnRepeatTxn, @NonNull ImageView btnShareInvoiceOther,
      @NonNull CardView cardviewServiceTypeImage, @NonNull ConstraintLayout clDetails,
      @NonNull ConstraintLayout constraintTransactionMain,
      @NonNull ConstraintLayout constraintTransactionStatus, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDownload, @NonNull ImageView ivServiceImageLogo,
      @NonNull LottieAnimationView ivTransactionStatus, @NonNull RelativeLayout layTransaction,
      @NonNull LinearLayout linearLayoutOrderId, @NonNull LinearLayout llTransId,
      @NonNull TextView tvDateTimeLabel, @NonNull TextView tvLabelTransactionDetail,
      @NonNull TextView tvLblTrnId, @NonNull AppCompatTextView tvProblemWithTransaction,
      @NonNull TextView tvTransactionFailed, @NonNull TextView tvTrnAadharNumber,
      @NonNull TextView tvTrnAgentId, @NonNull TextView tvTrnAmount,
      @NonNull TextView tvTrnAvailableBal, @NonNull TextView tvTrnBankName,
      @NonNull TextView tvTrnDateTime, @NonNull TextView tvTrnId,
      @NonNull TextView tvTrnLblAadharNumber, @NonNull TextView tvTrnLblAgentId,
      @NonNull TextView tvTrnLblAvailableBal, @NonNull TextView tvTrnLblBankName,
      @NonNull TextView tvTrnLblRRN, @NonNull TextView tvTrnOrderId, @NonNull TextView tvTrnRRN,
      @NonNull TextView tvTrnStatusLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRepeatTxn = btnRepeatTxn;
    this.btnShareInvoiceOther = btnShareInvoiceOther;
    this.cardviewServiceTypeImage = cardviewServiceTypeImage;
    this.clDetails = clDetails;
    this.constraintTransactionMain = constraintTransactionMain;
    this.constraintTransactionStatus = constraintTransactionStatus;
    this.ivCopy = ivCopy;
    this.ivDownload = ivDownload;
    this.ivServiceImageLogo = ivServiceImageLogo;
    this.ivTransactionStatus = ivTransactionStatus;
    this.layTransaction = layTransaction;
    this.linearLayoutOrderId = linearLayoutOrderId;
    this.llTransId = llTransId;
    this.tvDateTimeLabel = tvDateTimeLabel;
    this.tvLabelTransactionDetail = tvLabelTransactionDetail;
    this.tvLblTrnId = tvLblTrnId;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvTransactionFailed = tvTransactionFailed;
    this.tvTrnAadharNumber = tvTrnAadharNumber;
    this.tvTrnAgentId = tvTrnAgentId;
    this.tvTrnAmount = tvTrnAmount;
    this.tvTrnAvailableBal = tvTrnAvailableBal;
    this.tvTrnBankName = tvTrnBankName;
    this.tvTrnDateTime = tvTrnDateTime;
    this.tvTrnId = tvTrnId;
    this.tvTrnLblAadharNumber = tvTrnLblAadharNumber;
    this.tvTrnLblAgentId = tvTrnLblAgentId;
    this.tvTrnLblAvailableBal = tvTrnLblAvailableBal;
    this.tvTrnLblBankName = tvTrnLblBankName;
    this.tvTrnLblRRN = tvTrnLblRRN;
    this.tvTrnOrderId = tvTrnOrderId;
    this.tvTrnRRN = tvTrnRRN;
    this.tvTrnStatusLine = tvTrnStatusLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView object that bind received, typed as ScrollView through the
    // covariant override.
    return rootView;
  }

  @NonNull
  public static ActivityFinoTransactionMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinoTransactionMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build the root's layout params
    // from the parent while still returning the layout's own root; with true, LayoutInflater would
    // return the parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_fino_transaction_mvp, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException
    // after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while the
    // inflated root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFinoTransactionMvpBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first one missing, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported; for example, if both tvTrnId and viewLine are absent, the error names tvTrnId.
      id = R.id.btnRepeatTxn;
      TextView btnRepeatTxn = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatTxn == null) {
        break missingId;
      }

      id = R.id.btnShareInvoiceOther;
      ImageView btnShareInvoiceOther = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInvoiceOther == null) {
        break missingId;
      }

      id = R.id.cardviewServiceTypeImage;
      CardView cardviewServiceTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (cardviewServiceTypeImage == null) {
        break missingId;
      }

      id = R.id.clDetails;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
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

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivServiceImageLogo;
      ImageView ivServiceImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImageLogo == null) {
        break missingId;
      }

      id = R.id.ivTransactionStatus;
      // The generic result is cast on assignment, so a view of some other class under this id
      // throws ClassCastException here rather than reaching the null check.
      LottieAnimationView ivTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionStatus == null) {
        break missingId;
      }

      id = R.id.layTransaction;
      RelativeLayout layTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layTransaction == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrderId;
      LinearLayout linearLayoutOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrderId == null) {
        break missingId;
      }

      id = R.id.llTransId;
      LinearLayout llTransId = ViewBindings.findChildViewById(rootView, id);
      if (llTransId == null) {
        break missingId;
      }

      id = R.id.tvDateTimeLabel;
      TextView tvDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelTransactionDetail;
      TextView tvLabelTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTransactionDetail == null) {
        break missingId;
      }

      id = R.id.tvLblTrnId;
      TextView tvLblTrnId = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTrnId == null) {
        break missingId;
      }

      id = R.id.tvProblemWithTransaction;
      // Same typed cast as above: the view under this id must be an AppCompatTextView, not just
      // any TextView.
      AppCompatTextView tvProblemWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransaction == null) {
        break missingId;
      }

      id = R.id.tvTransactionFailed;
      TextView tvTransactionFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFailed == null) {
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

      id = R.id.tvTrnId;
      TextView tvTrnId = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnId == null) {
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

      id = R.id.viewLine;
      // Looked up as plain View, so any view class under this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded; the cast still requires the root passed in to
      // be a ScrollView and throws ClassCastException otherwise.
      return new ActivityFinoTransactionMvpBinding((ScrollView) rootView, btnRepeatTxn,
          btnShareInvoiceOther, cardviewServiceTypeImage, clDetails, constraintTransactionMain,
          constraintTransactionStatus, ivCopy, ivDownload, ivServiceImageLogo, ivTransactionStatus,
          layTransaction, linearLayoutOrderId, llTransId, tvDateTimeLabel, tvLabelTransactionDetail,
          tvLblTrnId, tvProblemWithTransaction, tvTransactionFailed, tvTrnAadharNumber,
          tvTrnAgentId, tvTrnAmount, tvTrnAvailableBal, tvTrnBankName, tvTrnDateTime, tvTrnId,
          tvTrnLblAadharNumber, tvTrnLblAgentId, tvTrnLblAvailableBal, tvTrnLblBankName,
          tvTrnLblRRN, tvTrnOrderId, tvTrnRRN, tvTrnStatusLine, viewLine);
    }
    // Reached only after a break, with id holding the failed lookup's id; getResourceName turns it
    // into its package:type/name form, so a miss on the first lookup gives a message ending in
    // id/btnRepeatTxn.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is looked up only on this failure path, so a successful bind does no name
    // lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
