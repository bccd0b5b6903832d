/*
 * Holds fixed references to the views of the activity_aeps_transaction_status_activty_mvp layout,
 * so callers reach them without repeated lookups. A caller either inflates the layout through one
 * of the inflate overloads or passes an already inflated root to bind. Both paths end in bind,
 * which finds every child view by its resource ID and wraps the included layoutMessage view in its
 * own LayoutNotiMessageBinding. Only then does it call the private constructor. Every field is
 * final and set once, so a fresh binding is needed each time the layout is inflated again. If any
 * expected view is absent, no binding is returned and a NullPointerException names the resource
 * that was not found.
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
 * Implements ViewBinding, so getRoot returns the ScrollView at the top of the layout. The public
 * fields are that root's descendants, and each one is non-null whenever an instance exists. Adding
 * a field means updating the field list, the constructor parameters and assignments, the lookup
 * sequence in bind and the constructor call in bind together.
 */
public final class ActivityAepsTransactionStatusActivtyMvpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very view passed to bind, narrowed to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAepsTxn1;

  @NonNull
  public final AppCompatButton btnGoToDashboard;

  /**
   * Typed as TextView, not as a button class, so only TextView and View methods, click listeners
   * included, are available on it.
   */
  @NonNull
  public final TextView btnRepeatTxn;

  @NonNull
  public final AppCompatTextView btnShareInvoiceOther;

  @NonNull
  public final CardView cardviewServiceTypeImage;

  @NonNull
  public final ConstraintLayout clTransactionStatus;

  @NonNull
  public final ConstraintLayout constraintTransactionMain;

  @NonNull
  public final ConstraintLayout constraintTransactionStatus;

  @NonNull
  public final ConstraintLayout details;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivServiceImageLogo;

  /**
   * A LottieAnimationView rather than a plain ImageView, so animation calls work on this field and
   * not on ivTransactionStatusImg.
   */
  @NonNull
  public final LottieAnimationView ivTransactionStatus;

  /**
   * A CardView container, not an image view; code that touches it can use only CardView and
   * ViewGroup methods.
   */
  @NonNull
  public final CardView ivTransactionStatus1;

  @NonNull
  public final ImageView ivTransactionStatusImg;

  /**
   * The lay fields are container views of various layout classes. Showing or hiding one affects
   * every child inside it at once.
   */
  @NonNull
  public final LinearLayout layAadhaar;

  @NonNull
  public final LinearLayout layAccNo;

  @NonNull
  public final LinearLayout layAgentId;

  @NonNull
  public final LinearLayout layBBPS;

  @NonNull
  public final LinearLayout layBalance;

  @NonNull
  public final LinearLayout layBankName;

  @NonNull
  public final LinearLayout layBeneficiary;

  @NonNull
  public final LinearLayout layDateTime;

  @NonNull
  public final LinearLayout layMobile;

  @NonNull
  public final CardView layOffer;

  @NonNull
  public final LinearLayout layServiceType;

  @NonNull
  public final RelativeLayout layStatus;

  @NonNull
  public final RelativeLayout layTransaction;

  @NonNull
  public final LinearLayout layTransactionId;

  /**
   * Unlike the other fields, this is a nested binding and not a View. The included layout's own
   * children are reached through it, and it is built from the view found under R.id.layoutMessage.
   */
  @NonNull
  public final LayoutNotiMessageBinding layoutMessage;

  @NonNull
  public final LinearLayout layrrn;

  @NonNull
  public final LinearLayout linearLayoutOrderId;

  @NonNull
  public final TextView tvLabelTransactionDetail;

  @NonNull
  public final AppCompatTextView tvProblemWithTransaction;

  @NonNull
  public final TextView tvTrnAadharNumber;

  @NonNull
  public final TextView tvTrnAccNumber;

  @NonNull
  public final TextView tvTrnAgentId;

  @NonNull
  public final TextView tvTrnAmount;

  @NonNull
  public final TextView tvTrnAvailableBal;

  @NonNull
  public final TextView tvTrnBankName;

  @NonNull
  public final TextView tvTrnCustFee;

  @NonNull
  public final TextView tvTrnDateTime;

  @NonNull
  public final TextView tvTrnDateTimeLbl;

  @NonNull
  public final TextView tvTrnLblAadharNumber;

  @NonNull
  public final TextView tvTrnLblAccNumber;

  @NonNull
  public final TextView tvTrnLblAgentId;

  @NonNull
  public final TextView tvTrnLblAvailableBal;

  @NonNull
  public final TextView tvTrnLblBankName;

  @NonNull
  public final TextView tvTrnLblMobile;

  @NonNull
  public final TextView tvTrnLblName;

  @NonNull
  public final TextView tvTrnLblRRN;

  @NonNull
  public final TextView tvTrnLblTransactionId;

  @NonNull
  public final TextView tvTrnMobile;

  @NonNull
  public final TextView tvTrnName;

  @NonNull
  public final TextView tvTrnOrderId;

  @NonNull
  public final TextView tvTrnRRN;

  @NonNull
  public final TextView tvTrnServiceType;

  @NonNull
  public final TextView tvTrnServiceTypeLbl;

  @NonNull
  public final TextView tvTrnStatusLine;

  @NonNull
  public final TextView tvTrnTransactionId;

  @NonNull
  public final TextView txtCommission;

  @NonNull
  public final TextView txtUserCommission;

  /**
   * These three are typed only as plain View, so no subclass methods are available on them without
   * a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The arguments are positional and many share the TextView type, so this order must match
   * the call in bind exactly. A swap would still compile and would silently tie a field to the
   * wrong widget.
   */
  private ActivityAepsTransactionStatusActivtyMvpBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAepsTxn1, @NonNull AppCompatButton btnGoToDashboard,
      @NonNull TextView btnRepeatTxn, @NonNull AppCompatTextView btnShareInvoiceOther,
      @NonNull CardView cardviewServiceTypeImage, @NonNull ConstraintLayout clTransactionStatus,
      @NonNull ConstraintLayout constraintTransactionMain,
      @NonNull ConstraintLayout constraintTransactionStatus, @NonNull ConstraintLayout details,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDownload,
      @NonNull ImageView ivServiceImageLogo, @NonNull LottieAnimationView ivTransactionStatus,
      @NonNull CardView ivTransactionStatus1, @NonNull ImageView ivTransactionStatusImg,
      @NonNull LinearLayout layAadhaar, @NonNull LinearLayout layAccNo,
      @NonNull LinearLayout layAgentId, @NonNull LinearLayout layBBPS,
      @NonNull LinearLayout layBalance, @NonNull LinearLayout layBankName,
      @NonNull LinearLayout layBeneficiary, @NonNull LinearLayout layDateTime,
      @NonNull LinearLayout layMobile, @NonNull CardView layOffer,
      @NonNull LinearLayout layServiceType, @NonNull RelativeLayout layStatus,
      @NonNull RelativeLayout layTransaction, @NonNull LinearLayout layTransactionId,
      @NonNull LayoutNotiMessageBinding layoutMessage, @NonNull LinearLayout layrrn,
      @NonNull LinearLayout linearLayoutOrderId, @NonNull TextView tvLabelTransactionDetail,
      @NonNull AppCompatTextView tvProblemWithTransaction,
      @NonNull TextView tvTrnAadharNumber, @NonNull TextView tvTrnAccNumber,
      @NonNull TextView tvTrnAgentId, @NonNull TextView tvTrnAmount,
      @NonNull TextView tvTrnAvailableBal, @NonNull TextView tvTrnBankName,
      @NonNull TextView tvTrnCustFee, @NonNull TextView tvTrnDateTime,
      @NonNull TextView tvTrnDateTimeLbl, @NonNull TextView tvTrnLblAadharNumber,
      @NonNull TextView tvTrnLblAccNumber, @NonNull TextView tvTrnLblAgentId,
      @NonNull TextView tvTrnLblAvailableBal, @NonNull TextView tvTrnLblBankName,
      @NonNull TextView tvTrnLblMobile, @NonNull TextView tvTrnLblName,
      @NonNull TextView tvTrnLblRRN, @NonNull TextView tvTrnLblTransactionId,
      @NonNull TextView tvTrnMobile, @NonNull TextView tvTrnName, @NonNull TextView tvTrnOrderId,
      @NonNull TextView tvTrnRRN, @NonNull TextView tvTrnServiceType,
      @NonNull TextView tvTrnServiceTypeLbl, @NonNull TextView tvTrnStatusLine,
      @NonNull TextView tvTrnTransactionId, @NonNull TextView txtCommission,
      @NonNull TextView txtUserCommission, @NonNull View view, @NonNull View viewLine,
      @NonNull View viewLine2) {
    // Only assignments happen here. No view is changed, so building an instance has no effect on
    // the layout itself.
    this.rootView = rootView;
    this.btnAepsTxn1 = btnAepsTxn1;
    this.btnGoToDashboard = btnGoToDashboard;
    this.btnRepeatTxn = btnRepeatTxn;
    this.btnShareInvoiceOther = btnShareInvoiceOther;
    this.cardviewServiceTypeImage = cardviewServiceTypeImage;
    this.clTransactionStatus = clTransactionStatus;
    this.constraintTransactionMain = constraintTransactionMain;
    this.constraintTransactionStatus = constraintTransactionStatus;
    this.details = details;
    this.ivCopy = ivCopy;
    this.ivDownload = ivDownload;
    this.ivServiceImageLogo = ivServiceImageLogo;
    this.ivTransactionStatus = ivTransactionStatus;
    this.ivTransactionStatus1 = ivTransactionStatus1;
    this.ivTransactionStatusImg = ivTransactionStatusImg;
    this.layAadhaar = layAadhaar;
    this.layAccNo = layAccNo;
    this.layAgentId = layAgentId;
    this.layBBPS = layBBPS;
    this.layBalance = layBalance;
    this.layBankName = layBankName;
    this.layBeneficiary = layBeneficiary;
    this.layDateTime = layDateTime;
    this.layMobile = layMobile;
    this.layOffer = layOffer;
    this.layServiceType = layServiceType;
    this.layStatus = layStatus;
    this.layTransaction = layTransaction;
    this.layTransactionId = layTransactionId;
    this.layoutMessage = layoutMessage;
    this.layrrn = layrrn;
    this.linearLayoutOrderId = linearLayoutOrderId;
    this.tvLabelTransactionDetail = tvLabelTransactionDetail;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvTrnAadharNumber = tvTrnAadharNumber;
    this.tvTrnAccNumber = tvTrnAccNumber;
    this.tvTrnAgentId = tvTrnAgentId;
    this.tvTrnAmount = tvTrnAmount;
    this.tvTrnAvailableBal = tvTrnAvailableBal;
    this.tvTrnBankName = tvTrnBankName;
    this.tvTrnCustFee = tvTrnCustFee;
    this.tvTrnDateTime = tvTrnDateTime;
    this.tvTrnDateTimeLbl = tvTrnDateTimeLbl;
    this.tvTrnLblAadharNumber = tvTrnLblAadharNumber;
    this.tvTrnLblAccNumber = tvTrnLblAccNumber;
    this.tvTrnLblAgentId = tvTrnLblAgentId;
    this.tvTrnLblAvailableBal = tvTrnLblAvailableBal;
    this.tvTrnLblBankName = tvTrnLblBankName;
    this.tvTrnLblMobile = tvTrnLblMobile;
    this.tvTrnLblName = tvTrnLblName;
    this.tvTrnLblRRN = tvTrnLblRRN;
    this.tvTrnLblTransactionId = tvTrnLblTransactionId;
    this.tvTrnMobile = tvTrnMobile;
    this.tvTrnName = tvTrnName;
    this.tvTrnOrderId = tvTrnOrderId;
    this.tvTrnRRN = tvTrnRRN;
    this.tvTrnServiceType = tvTrnServiceType;
    this.tvTrnServiceTypeLbl = tvTrnServiceTypeLbl;
    this.tvTrnStatusLine = tvTrnStatusLine;
    this.tvTrnTransactionId = tvTrnTransactionId;
    this.txtCommission = txtCommission;
    this.txtUserCommission = txtUserCommission;
    this.view = view;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView instance on every call; nothing is inflated or looked up here.
    return rootView;
  }

  @NonNull
  public static ActivityAepsTransactionStatusActivtyMvpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached. Any layout parameters on the root
    // are not resolved against a parent, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because parent.addView is
   * called directly and a null parent would throw there. With attachToParent false, a given parent
   * only supplies layout parameters for the root.
   */
  @NonNull
  public static ActivityAepsTransactionStatusActivtyMvpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent. bind needs that root because it casts it to ScrollView and searches
    // beneath it. Passing parent still lets the inflater build layout parameters from it.
    View root = inflater.inflate(R.layout.activity_aeps_transaction_status_activty_mvp, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws, the inflated tree is already
      // inside parent, and nothing here removes it.
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so any failure for a missing child or a wrong root
    // type surfaces from these calls too.
    return bind(root);
  }

  /**
   * Accepts any already inflated view. Precondition: rootView must be a ScrollView and must
   * contain every ID looked up below, or this throws instead of returning.
   */
  @NonNull
  public static ActivityAepsTransactionStatusActivtyMvpBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first one missing ends the lookup and is reported.
    int id;
    // id is declared outside the labelled block, so after a break it still holds the ID that
    // failed. The block can be left only by a break or by the return at its end, so the code after
    // it runs only when a view is missing.
    missingId: {
      // The lookups run in this fixed order, so when several views are absent only the first one
      // in the sequence is reported. For example, if both ivCopy and viewLine2 are missing, the
      // message names ivCopy and viewLine2 is never looked up.
      id = R.id.btnAepsTxn1;
      // findChildViewById returns null when no view under rootView carries the ID. Its generic
      // result is assigned to the declared type, so a view of a different class with this ID fails
      // with ClassCastException here instead of taking the missing-view path.
      AppCompatButton btnAepsTxn1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAepsTxn1 == null) {
        break missingId;
      }

      id = R.id.btnGoToDashboard;
      AppCompatButton btnGoToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashboard == null) {
        break missingId;
      }

      id = R.id.btnRepeatTxn;
      TextView btnRepeatTxn = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatTxn == null) {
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

      id = R.id.clTransactionStatus;
      ConstraintLayout clTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionStatus == null) {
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

      // The ID names details, and the value found must be a ConstraintLayout; another view class
      // under this ID would fail at the assignment.
      id = R.id.details;
      ConstraintLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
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
      // The view under this ID must be a LottieAnimationView or a subclass of it, matching the
      // field's type.
      LottieAnimationView ivTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionStatus == null) {
        break missingId;
      }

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

      // From here the lay containers are resolved one after another. Each is just as mandatory as
      // the widgets, and a missing container stops the lookup before any of the text views that
      // follow are checked.
      id = R.id.layAadhaar;
      LinearLayout layAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (layAadhaar == null) {
        break missingId;
      }

      id = R.id.layAccNo;
      LinearLayout layAccNo = ViewBindings.findChildViewById(rootView, id);
      if (layAccNo == null) {
        break missingId;
      }

      id = R.id.layAgentId;
      LinearLayout layAgentId = ViewBindings.findChildViewById(rootView, id);
      if (layAgentId == null) {
        break missingId;
      }

      id = R.id.layBBPS;
      LinearLayout layBBPS = ViewBindings.findChildViewById(rootView, id);
      if (layBBPS == null) {
        break missingId;
      }

      id = R.id.layBalance;
      LinearLayout layBalance = ViewBindings.findChildViewById(rootView, id);
      if (layBalance == null) {
        break missingId;
      }

      id = R.id.layBankName;
      LinearLayout layBankName = ViewBindings.findChildViewById(rootView, id);
      if (layBankName == null) {
        break missingId;
      }

      id = R.id.layBeneficiary;
      LinearLayout layBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (layBeneficiary == null) {
        break missingId;
      }

      id = R.id.layDateTime;
      LinearLayout layDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layDateTime == null) {
        break missingId;
      }

      id = R.id.layMobile;
      LinearLayout layMobile = ViewBindings.findChildViewById(rootView, id);
      if (layMobile == null) {
        break missingId;
      }

      id = R.id.layOffer;
      // Assigned as a CardView even though the neighbouring lay views are LinearLayout, so the
      // layout must declare a CardView or subclass here.
      CardView layOffer = ViewBindings.findChildViewById(rootView, id);
      if (layOffer == null) {
        break missingId;
      }

      id = R.id.layServiceType;
      LinearLayout layServiceType = ViewBindings.findChildViewById(rootView, id);
      if (layServiceType == null) {
        break missingId;
      }

      id = R.id.layStatus;
      // layStatus and layTransaction are RelativeLayout, unlike most lay fields, and the layout
      // must agree with that.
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

      id = R.id.layoutMessage;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper is
      // built from it on the next step.
      View layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }
      // Runs as soon as the include root is found, so the nested binding's own lookups happen
      // before the rest of this layout is checked. The wrapper, not the raw View, is what gets
      // passed to the constructor.
      LayoutNotiMessageBinding binding_layoutMessage = LayoutNotiMessageBinding.bind(layoutMessage);

      id = R.id.layrrn;
      LinearLayout layrrn = ViewBindings.findChildViewById(rootView, id);
      if (layrrn == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrderId;
      LinearLayout linearLayoutOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrderId == null) {
        break missingId;
      }

      // From here on, the text views are resolved, and each must be a TextView or subclass, apart
      // from tvProblemWithTransaction, which must be an AppCompatTextView.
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

      id = R.id.tvTrnAadharNumber;
      // The tvTrn fields and their tvTrnLbl counterparts are separate views with separate IDs; a
      // missing one of either kind ends the lookup on its own.
      TextView tvTrnAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnAadharNumber == null) {
        break missingId;
      }

      id = R.id.tvTrnAccNumber;
      TextView tvTrnAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnAccNumber == null) {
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

      id = R.id.tvTrnCustFee;
      TextView tvTrnCustFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnCustFee == null) {
        break missingId;
      }

      id = R.id.tvTrnDateTime;
      TextView tvTrnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnDateTime == null) {
        break missingId;
      }

      id = R.id.tvTrnDateTimeLbl;
      TextView tvTrnDateTimeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnDateTimeLbl == null) {
        break missingId;
      }

      id = R.id.tvTrnLblAadharNumber;
      TextView tvTrnLblAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblAadharNumber == null) {
        break missingId;
      }

      id = R.id.tvTrnLblAccNumber;
      TextView tvTrnLblAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblAccNumber == null) {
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

      id = R.id.tvTrnLblMobile;
      TextView tvTrnLblMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblMobile == null) {
        break missingId;
      }

      id = R.id.tvTrnLblName;
      TextView tvTrnLblName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblName == null) {
        break missingId;
      }

      id = R.id.tvTrnLblRRN;
      TextView tvTrnLblRRN = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblRRN == null) {
        break missingId;
      }

      id = R.id.tvTrnLblTransactionId;
      TextView tvTrnLblTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnLblTransactionId == null) {
        break missingId;
      }

      id = R.id.tvTrnMobile;
      TextView tvTrnMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnMobile == null) {
        break missingId;
      }

      id = R.id.tvTrnName;
      TextView tvTrnName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnName == null) {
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

      id = R.id.tvTrnServiceType;
      TextView tvTrnServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnServiceType == null) {
        break missingId;
      }

      id = R.id.tvTrnServiceTypeLbl;
      TextView tvTrnServiceTypeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnServiceTypeLbl == null) {
        break missingId;
      }

      id = R.id.tvTrnStatusLine;
      TextView tvTrnStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnStatusLine == null) {
        break missingId;
      }

      id = R.id.tvTrnTransactionId;
      TextView tvTrnTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnTransactionId == null) {
        break missingId;
      }

      id = R.id.txtCommission;
      // txtCommission and txtUserCommission are checked like every other view, so removing either
      // from the layout makes every bind fail.
      TextView txtCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtCommission == null) {
        break missingId;
      }

      id = R.id.txtUserCommission;
      TextView txtUserCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCommission == null) {
        break missingId;
      }

      id = R.id.view;
      // The ID here is R.id.view, and any View subclass is accepted because the field is typed as
      // View.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      // This is the last lookup, so reaching the return below proves that every ID in the sequence
      // was found.
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to ScrollView here, so a root
      // of another class throws ClassCastException even though all its children were found.
      // binding_layoutMessage, not the raw layoutMessage view, fills that position.
      return new ActivityAepsTransactionStatusActivtyMvpBinding((ScrollView) rootView, btnAepsTxn1,
          btnGoToDashboard, btnRepeatTxn, btnShareInvoiceOther, cardviewServiceTypeImage,
          clTransactionStatus, constraintTransactionMain, constraintTransactionStatus, details,
          ivCopy, ivDownload, ivServiceImageLogo, ivTransactionStatus, ivTransactionStatus1,
          ivTransactionStatusImg, layAadhaar, layAccNo, layAgentId, layBBPS, layBalance, layBankName,
          layBeneficiary, layDateTime, layMobile, layOffer, layServiceType, layStatus, layTransaction,
          layTransactionId, binding_layoutMessage, layrrn, linearLayoutOrderId, tvLabelTransactionDetail,
          tvProblemWithTransaction, tvTrnAadharNumber, tvTrnAccNumber, tvTrnAgentId, tvTrnAmount,
          tvTrnAvailableBal, tvTrnBankName, tvTrnCustFee, tvTrnDateTime, tvTrnDateTimeLbl,
          tvTrnLblAadharNumber, tvTrnLblAccNumber, tvTrnLblAgentId, tvTrnLblAvailableBal,
          tvTrnLblBankName, tvTrnLblMobile, tvTrnLblName, tvTrnLblRRN, tvTrnLblTransactionId,
          tvTrnMobile, tvTrnName, tvTrnOrderId, tvTrnRRN, tvTrnServiceType, tvTrnServiceTypeLbl,
          tvTrnStatusLine, tvTrnTransactionId, txtCommission, txtUserCommission, view, viewLine,
          viewLine2);
    }
    // Reached only through a break, with id holding the ID of the first missing view.
    // getResourceName returns the full package:type/entry form, so a missing viewLine2, for
    // example, gives a name ending in id/viewLine2.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly bound
    // object. The message joins the fixed prefix to the full resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
