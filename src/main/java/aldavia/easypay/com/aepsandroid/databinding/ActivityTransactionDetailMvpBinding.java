/*
 * Binds the views of the activity_transaction_detail_mvp layout, a transaction-detail screen whose
 * root is a ScrollView, to typed final fields so callers reach them without calling findViewById
 * themselves. Callers either call inflate, which builds the view tree from the layout and then
 * hands its root to bind, or call bind directly on a tree they already inflated. The bind method
 * looks up each child id in a fixed order, stops at the first absent one and reports it, and
 * otherwise passes every found view to the private constructor. The resulting object only holds
 * references and never changes them afterwards.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * All fields are final and set once in the private constructor, so a binding is tied to exactly
 * one inflated tree; re-inflating the layout needs a new binding object.
 */
public final class ActivityTransactionDetailMvpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView because bind
   * casts the root view to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as AppCompatButton, so the view under this id in the layout must be that class or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final AppCompatButton btnAepsTxn2;

  /**
   * Despite the btn prefix, this is typed as an AppCompatTextView, so click handling is attached
   * to a text view rather than a button widget.
   */
  @NonNull
  public final AppCompatTextView btnShareInvoiceOther;

  @NonNull
  public final CardView cardviewServiceTypeImage;

  /**
   * This field and constraintTransactionMainOld are separate required views; bind throws if either
   * id is absent, even if only one of them is ever shown.
   */
  @NonNull
  public final ConstraintLayout constraintTransactionMain;

  @NonNull
  public final ConstraintLayout constraintTransactionMainOld;

  @NonNull
  public final ConstraintLayout constraintTransactionStatus;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivServiceImageLogo;

  /**
   * Typed as a LottieAnimationView from the Lottie library rather than a plain ImageView, so
   * animation calls on it are available to callers.
   */
  @NonNull
  public final LottieAnimationView ivTransactionStatus;

  /**
   * Not an image view despite the name: this id resolves to a CardView, a different view from
   * ivTransactionStatus and ivTransactionStatusImg.
   */
  @NonNull
  public final CardView ivTransactionStatus1;

  @NonNull
  public final ImageView ivTransactionStatusImg;

  @NonNull
  public final LinearLayout layAadharNo;

  @NonNull
  public final LinearLayout layAgentId;

  @NonNull
  public final LinearLayout layAvailableBalance;

  @NonNull
  public final LinearLayout layBBPS;

  /**
   * Bound separately from layBBPS; both ids must exist in the layout, as each has its own null
   * check in bind.
   */
  @NonNull
  public final LinearLayout layBBPSOld;

  @NonNull
  public final LinearLayout layBankName;

  @NonNull
  public final LinearLayout layCustName;

  @NonNull
  public final LinearLayout layCustNameOld;

  @NonNull
  public final LinearLayout layDateTime;

  @NonNull
  public final LinearLayout layRRN;

  /**
   * Typed as RelativeLayout, unlike most of the lay fields, which are LinearLayouts; the field
   * type follows the class used under each id.
   */
  @NonNull
  public final RelativeLayout layStatus;

  @NonNull
  public final RelativeLayout layTransaction;

  @NonNull
  public final LinearLayout layTransactionId;

  @NonNull
  public final RelativeLayout layTransactionOld;

  @NonNull
  public final LinearLayout layTrnLblRRn;

  @NonNull
  public final LinearLayout linearLayoutOrderId;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLabelTransactionDetail;

  /**
   * Typed as AppCompatTextView while its neighbours are plain TextViews, which is why it has its
   * own import and parameter type.
   */
  @NonNull
  public final AppCompatTextView tvProblemWithTransaction;

  @NonNull
  public final TextView tvRrnId;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTrnAadharNumber;

  @NonNull
  public final TextView tvTrnAgentId;

  @NonNull
  public final TextView tvTrnAmount;

  @NonNull
  public final TextView tvTrnBankName;

  @NonNull
  public final TextView tvTrnCustFee;

  @NonNull
  public final TextView tvTrnCustName;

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
  public final TextView tvTrnLblCustName;

  @NonNull
  public final TextView tvTrnLblRRn;

  @NonNull
  public final TextView tvTrnLblVpa;

  @NonNull
  public final TextView tvTrnMobileNumber;

  @NonNull
  public final TextView tvTrnOrderId;

  @NonNull
  public final TextView tvTrnRRN;

  @NonNull
  public final TextView tvTrnStatusLine;

  @NonNull
  public final TextView tvTrnVpa;

  @NonNull
  public final TextView tvlblTransactionId;

  /**
   * The field is named view and typed as plain View, so any widget class under R.id.view satisfies
   * the lookup; callers get no subclass methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so bind is the only path that creates a binding, and it runs only after bind has
   * null-checked every argument; the constructor itself checks nothing.
   */
  private ActivityTransactionDetailMvpBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAepsTxn2, @NonNull AppCompatTextView btnShareInvoiceOther,
      @NonNull CardView cardviewServiceTypeImage, @NonNull ConstraintLayout constraintTransactionMain,
      @NonNull ConstraintLayout constraintTransactionMainOld,
      @NonNull ConstraintLayout constraintTransactionStatus, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDownload, @NonNull ImageView ivServiceImageLogo,
      @NonNull LottieAnimationView ivTransactionStatus, @NonNull CardView ivTransactionStatus1,
      @NonNull ImageView ivTransactionStatusImg, @NonNull LinearLayout layAadharNo,
      @NonNull LinearLayout layAgentId, @NonNull LinearLayout layAvailableBalance,
      @NonNull LinearLayout layBBPS, @NonNull LinearLayout layBBPSOld,
      @NonNull LinearLayout layBankName, @NonNull LinearLayout layCustName,
      @NonNull LinearLayout layCustNameOld, @NonNull LinearLayout layDateTime,
      @NonNull LinearLayout layRRN, @NonNull RelativeLayout layStatus,
      @NonNull RelativeLayout layTransaction, @NonNull LinearLayout layTransactionId,
      @NonNull RelativeLayout layTransactionOld, @NonNull LinearLayout layTrnLblRRn,
      @NonNull LinearLayout linearLayoutOrderId, @NonNull TextView tvDateTime,
      @NonNull TextView tvLabelTransactionDetail, @NonNull AppCompatTextView tvProblemWithTransaction,
      @NonNull TextView tvRrnId, @NonNull TextView tvTransactionId,
      @NonNull TextView tvTrnAadharNumber, @NonNull TextView tvTrnAgentId,
      @NonNull TextView tvTrnAmount, @NonNull TextView tvTrnBankName,
      @NonNull TextView tvTrnCustFee, @NonNull TextView tvTrnCustName,
      @NonNull TextView tvTrnDateTime, @NonNull TextView tvTrnLblAadharNumber,
      @NonNull TextView tvTrnLblAgentId, @NonNull TextView tvTrnLblAvailableBal,
      @NonNull TextView tvTrnLblBankName, @NonNull TextView tvTrnLblCustName,
      @NonNull TextView tvTrnLblRRn, @NonNull TextView tvTrnLblVpa, @NonNull TextView tvTrnMobileNumber,
      @NonNull TextView tvTrnOrderId, @NonNull TextView tvTrnRRN, @NonNull TextView tvTrnStatusLine,
      @NonNull TextView tvTrnVpa, @NonNull TextView tvlblTransactionId, @NonNull View view,
      @NonNull View viewLine, @NonNull View viewLine2) {
    // Plain one-to-one assignments; parameter order must match the argument order in bind, since
    // many parameters share the TextView type and a swap would still compile.
    this.rootView = rootView;
    this.btnAepsTxn2 = btnAepsTxn2;
    this.btnShareInvoiceOther = btnShareInvoiceOther;
    this.cardviewServiceTypeImage = cardviewServiceTypeImage;
    this.constraintTransactionMain = constraintTransactionMain;
    this.constraintTransactionMainOld = constraintTransactionMainOld;
    this.constraintTransactionStatus = constraintTransactionStatus;
    this.ivCopy = ivCopy;
    this.ivDownload = ivDownload;
    this.ivServiceImageLogo = ivServiceImageLogo;
    this.ivTransactionStatus = ivTransactionStatus;
    this.ivTransactionStatus1 = ivTransactionStatus1;
    this.ivTransactionStatusImg = ivTransactionStatusImg;
    this.layAadharNo = layAadharNo;
    this.layAgentId = layAgentId;
    this.layAvailableBalance = layAvailableBalance;
    this.layBBPS = layBBPS;
    this.layBBPSOld = layBBPSOld;
    this.layBankName = layBankName;
    this.layCustName = layCustName;
    this.layCustNameOld = layCustNameOld;
    this.layDateTime = layDateTime;
    this.layRRN = layRRN;
    this.layStatus = layStatus;
    this.layTransaction = layTransaction;
    this.layTransactionId = layTransactionId;
    this.layTransactionOld = layTransactionOld;
    this.layTrnLblRRn = layTrnLblRRn;
    this.linearLayoutOrderId = linearLayoutOrderId;
    this.tvDateTime = tvDateTime;
    this.tvLabelTransactionDetail = tvLabelTransactionDetail;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvRrnId = tvRrnId;
    this.tvTransactionId = tvTransactionId;
    this.tvTrnAadharNumber = tvTrnAadharNumber;
    this.tvTrnAgentId = tvTrnAgentId;
    this.tvTrnAmount = tvTrnAmount;
    this.tvTrnBankName = tvTrnBankName;
    this.tvTrnCustFee = tvTrnCustFee;
    this.tvTrnCustName = tvTrnCustName;
    this.tvTrnDateTime = tvTrnDateTime;
    this.tvTrnLblAadharNumber = tvTrnLblAadharNumber;
    this.tvTrnLblAgentId = tvTrnLblAgentId;
    this.tvTrnLblAvailableBal = tvTrnLblAvailableBal;
    this.tvTrnLblBankName = tvTrnLblBankName;
    this.tvTrnLblCustName = tvTrnLblCustName;
    this.tvTrnLblRRn = tvTrnLblRRn;
    this.tvTrnLblVpa = tvTrnLblVpa;
    this.tvTrnMobileNumber = tvTrnMobileNumber;
    this.tvTrnOrderId = tvTrnOrderId;
    this.tvTrnRRN = tvTrnRRN;
    this.tvTrnStatusLine = tvTrnStatusLine;
    this.tvTrnVpa = tvTrnVpa;
    this.tvlblTransactionId = tvlblTransactionId;
    this.view = view;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the same ScrollView held since construction; callers usually hand it to setContentView
   * or add it to a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the inflated root has no parent
   * layout params from a container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTransactionDetailMvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, because the root is
   * added to it directly; with false the parent is only used to resolve layout params.
   */
  @NonNull
  public static ActivityTransactionDetailMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when the caller asked to attach, so inflate
    // returns the layout root itself rather than the parent, which bind needs as its starting
    // view.
    View root = inflater.inflate(R.layout.activity_transaction_detail_mvp, parent, false);
    // Attachment is done by hand after inflating, which keeps the returned View equal to the
    // layout root in both branches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind so inflated and pre-existing trees go through the same lookup and
    // validation path.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose tree comes from this layout; the root must be a
   * ScrollView, since the return statement casts it before passing it to the constructor.
   */
  @NonNull
  public static ActivityTransactionDetailMvpBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one aborts with its id.
    int id;
    // The labelled block lets each failed lookup jump straight past the return to the error code
    // with break, while id still holds the id that was being looked up at that moment.
    missingId: {
      // id is assigned before each lookup, not after, so when the following null check breaks out,
      // the error message names the view that was absent rather than the last one found.
      id = R.id.btnAepsTxn2;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; the result is assigned to the declared type, so the view found must be of
      // that class.
      AppCompatButton btnAepsTxn2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAepsTxn2 == null) {
        break missingId;
      }

      id = R.id.btnShareInvoiceOther;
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

      id = R.id.constraintTransactionMainOld;
      ConstraintLayout constraintTransactionMainOld = ViewBindings.findChildViewById(rootView, id);
      if (constraintTransactionMainOld == null) {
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

      // The lookups run in a fixed order, so if several ids are absent only the earliest is
      // reported; for example, with both ivTransactionStatus and tvTrnVpa absent, the error names
      // ivTransactionStatus and tvTrnVpa is never looked up.
      id = R.id.ivTransactionStatus;
      LottieAnimationView ivTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionStatus == null) {
        break missingId;
      }

      // Each found view is held in a local variable only until the constructor call; nothing is
      // stored on the binding until every lookup has succeeded, so a failed bind leaves no
      // half-filled object.
      id = R.id.ivTransactionStatus1;
      CardView ivTransactionStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionStatus1 == null) {
        break missingId;
      }

      id = R.id.ivTransactionStatusImg;
      ImageView ivTransactionStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionStatusImg == null) {
        break missingId;
      }

      id = R.id.layAadharNo;
      LinearLayout layAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (layAadharNo == null) {
        break missingId;
      }

      id = R.id.layAgentId;
      LinearLayout layAgentId = ViewBindings.findChildViewById(rootView, id);
      if (layAgentId == null) {
        break missingId;
      }

      id = R.id.layAvailableBalance;
      LinearLayout layAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (layAvailableBalance == null) {
        break missingId;
      }

      id = R.id.layBBPS;
      LinearLayout layBBPS = ViewBindings.findChildViewById(rootView, id);
      if (layBBPS == null) {
        break missingId;
      }

      id = R.id.layBBPSOld;
      LinearLayout layBBPSOld = ViewBindings.findChildViewById(rootView, id);
      if (layBBPSOld == null) {
        break missingId;
      }

      id = R.id.layBankName;
      LinearLayout layBankName = ViewBindings.findChildViewById(rootView, id);
      if (layBankName == null) {
        break missingId;
      }

      id = R.id.layCustName;
      LinearLayout layCustName = ViewBindings.findChildViewById(rootView, id);
      if (layCustName == null) {
        break missingId;
      }

      id = R.id.layCustNameOld;
      LinearLayout layCustNameOld = ViewBindings.findChildViewById(rootView, id);
      if (layCustNameOld == null) {
        break missingId;
      }

      id = R.id.layDateTime;
      LinearLayout layDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layDateTime == null) {
        break missingId;
      }

      id = R.id.layRRN;
      LinearLayout layRRN = ViewBindings.findChildViewById(rootView, id);
      if (layRRN == null) {
        break missingId;
      }

      id = R.id.layStatus;
      RelativeLayout layStatus = ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }

      id = R.id.layTransaction;
      RelativeLayout layTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layTransaction == null) {
        break missingId;
      }

      id = R.id.layTransactionId;
      LinearLayout layTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (layTransactionId == null) {
        break missingId;
      }

      id = R.id.layTransactionOld;
      RelativeLayout layTransactionOld = ViewBindings.findChildViewById(rootView, id);
      if (layTransactionOld == null) {
        break missingId;
      }

      id = R.id.layTrnLblRRn;
      LinearLayout layTrnLblRRn = ViewBindings.findChildViewById(rootView, id);
      if (layTrnLblRRn == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrderId;
      LinearLayout linearLayoutOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrderId == null) {
        break missingId;
      }

      // From here the remaining lookups are text views; the same pattern of setting id, looking up
      // and breaking on null repeats until viewLine2.
      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLabelTransactionDetail;
      TextView tvLabelTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTransactionDetail == null) {
        break missingId;
      }

      id = R.id.tvProblemWithTransaction;
      AppCompatTextView tvProblemWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransaction == null) {
        break missingId;
      }

      id = R.id.tvRrnId;
      TextView tvRrnId = ViewBindings.findChildViewById(rootView, id);
      if (tvRrnId == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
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

      id = R.id.tvTrnBankName;
      TextView tvTrnBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnBankName == null) {
        break missingId;
      }

      id = R.id.tvTrnCustFee;
      TextView tvTrnCustFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnCustFee == null) {
        break missingId;
      }

      id = R.id.tvTrnCustName;
      TextView tvTrnCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnCustName == null) {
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

      id = R.id.tvTrnLblCustName;
      TextView tvTrnLblCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblCustName == null) {
        break missingId;
      }

      id = R.id.tvTrnLblRRn;
      TextView tvTrnLblRRn = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblRRn == null) {
        break missingId;
      }

      id = R.id.tvTrnLblVpa;
      TextView tvTrnLblVpa = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblVpa == null) {
        break missingId;
      }

      id = R.id.tvTrnMobileNumber;
      TextView tvTrnMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnMobileNumber == null) {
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

      id = R.id.tvTrnVpa;
      TextView tvTrnVpa = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnVpa == null) {
        break missingId;
      }

      id = R.id.tvlblTransactionId;
      TextView tvlblTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvlblTransactionId == null) {
        break missingId;
      }

      // The id named view follows the same required check as the others; a plain View type accepts
      // any widget class found under this id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 55 child views were found under rootView.
      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Casts rootView to ScrollView and passes the found views in the same order as the
      // constructor's parameters; a root of another class would make this cast fail at runtime
      // after all lookups passed.
      return new ActivityTransactionDetailMvpBinding((ScrollView) rootView, btnAepsTxn2,
          btnShareInvoiceOther, cardviewServiceTypeImage, constraintTransactionMain,
          constraintTransactionMainOld, constraintTransactionStatus, ivCopy, ivDownload,
          ivServiceImageLogo, ivTransactionStatus, ivTransactionStatus1, ivTransactionStatusImg,
          layAadharNo, layAgentId, layAvailableBalance, layBBPS, layBBPSOld, layBankName,
          layCustName, layCustNameOld, layDateTime, layRRN, layStatus, layTransaction,
          layTransactionId, layTransactionOld, layTrnLblRRn, linearLayoutOrderId, tvDateTime,
          tvLabelTransactionDetail, tvProblemWithTransaction, tvRrnId, tvTransactionId,
          tvTrnAadharNumber, tvTrnAgentId, tvTrnAmount, tvTrnBankName, tvTrnCustFee, tvTrnCustName,
          tvTrnDateTime, tvTrnLblAadharNumber, tvTrnLblAgentId, tvTrnLblAvailableBal,
          tvTrnLblBankName, tvTrnLblCustName, tvTrnLblRRn, tvTrnLblVpa, tvTrnMobileNumber,
          tvTrnOrderId, tvTrnRRN, tvTrnStatusLine, tvTrnVpa, tvlblTransactionId, view, viewLine,
          viewLine2);
    }
    // Reached only through a break, with id holding the absent view's id; getResourceName turns it
    // into the package:type/entry form, so an absent tvTrnAmount yields a name ending in
    // id/tvTrnAmount.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name in the message, so the layout id to restore or add can be
    // read directly from the stack trace, as in Missing required view with ID: followed by that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
