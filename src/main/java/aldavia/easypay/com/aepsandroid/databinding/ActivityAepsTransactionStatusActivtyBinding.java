/*
 * Holds typed references to the views of the activity_aeps_transaction_status_activty layout so
 * callers reach them without repeated lookups. Callers get an instance through inflate, which
 * inflates the layout and optionally attaches it, or through bind when the view tree already
 * exists. Both paths end in bind, which looks up each required child by id in a fixed order and
 * builds the binding only when all of them are present. The private constructor just stores the
 * results, so every field is set once and never reassigned. A missing child stops the lookups at
 * the first absence and raises a NullPointerException naming that id, while a root that is not a
 * ScrollView fails at the cast.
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

public final class ActivityAepsTransactionStatusActivtyBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, so the ViewBinding
   * contract returns the ScrollView type rather than a generic View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAepsTxn1;

  @NonNull
  public final AppCompatButton btnAepsTxn2;

  /**
   * Despite the button-like name, this is typed as a plain TextView, so only TextView methods are
   * available on it without a cast.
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

  /**
   * Typed as a CardView, unlike ivTransactionStatus, which is an ImageView. Code that expects an
   * image here needs the other field.
   */
  @NonNull
  public final CardView ivTransactionStatus1;

  @NonNull
  public final LinearLayout layBBPS;

  @NonNull
  public final LinearLayout layBankName;

  @NonNull
  public final LinearLayout layBeneficiary;

  @NonNull
  public final RelativeLayout layTransaction;

  /**
   * Holds a nested binding rather than a raw view. bind wraps the included layout's root in
   * LayoutNotiMessageBinding, so that layout's children are reached through this object's own
   * fields.
   */
  @NonNull
  public final LayoutNotiMessageBinding layoutMessage;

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
  public final TextView tvTrnMobile;

  @NonNull
  public final TextView tvTrnName;

  @NonNull
  public final TextView tvTrnOrderId;

  @NonNull
  public final TextView tvTrnRRN;

  @NonNull
  public final TextView tvTrnStatusLine;

  /**
   * The fields view, viewLine and viewLine2 are typed as bare View, so only View-level operations
   * such as visibility or layout parameters are available on them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Only bind calls this, passing views it has already checked for null, so the constructor does
   * no checks of its own. Argument order must match the field assignments exactly. Many arguments
   * share a type, so a swapped pair would still compile and silently bind the wrong view.
   */
  private ActivityAepsTransactionStatusActivtyBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAepsTxn1, @NonNull AppCompatButton btnAepsTxn2,
      @NonNull TextView btnRepeatTxn, @NonNull AppCompatTextView btnShareInvoiceOther,
      @NonNull CardView cardviewServiceTypeImage,
      @NonNull ConstraintLayout constraintTransactionMain,
      @NonNull ConstraintLayout constraintTransactionStatus, @NonNull ImageView ivCopy,
      @NonNull ImageView ivServiceImageLogo, @NonNull ImageView ivTransactionStatus,
      @NonNull CardView ivTransactionStatus1, @NonNull LinearLayout layBBPS,
      @NonNull LinearLayout layBankName, @NonNull LinearLayout layBeneficiary,
      @NonNull RelativeLayout layTransaction, @NonNull LayoutNotiMessageBinding layoutMessage,
      @NonNull LinearLayout linearLayoutOrderId, @NonNull TextView tvLabelTransactionDetail,
      @NonNull AppCompatTextView tvProblemWithTransaction, @NonNull TextView tvTrnAadharNumber,
      @NonNull TextView tvTrnAccNumber, @NonNull TextView tvTrnAgentId, @NonNull TextView tvTrnAmount,
      @NonNull TextView tvTrnAvailableBal, @NonNull TextView tvTrnBankName,
      @NonNull TextView tvTrnCustFee, @NonNull TextView tvTrnDateTime,
      @NonNull TextView tvTrnLblAadharNumber, @NonNull TextView tvTrnLblAccNumber,
      @NonNull TextView tvTrnLblAgentId, @NonNull TextView tvTrnLblAvailableBal,
      @NonNull TextView tvTrnLblBankName, @NonNull TextView tvTrnLblMobile,
      @NonNull TextView tvTrnLblName, @NonNull TextView tvTrnLblRRN, @NonNull TextView tvTrnMobile,
      @NonNull TextView tvTrnName, @NonNull TextView tvTrnOrderId, @NonNull TextView tvTrnRRN,
      @NonNull TextView tvTrnStatusLine, @NonNull View view, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnAepsTxn1 = btnAepsTxn1;
    this.btnAepsTxn2 = btnAepsTxn2;
    this.btnRepeatTxn = btnRepeatTxn;
    this.btnShareInvoiceOther = btnShareInvoiceOther;
    this.cardviewServiceTypeImage = cardviewServiceTypeImage;
    this.constraintTransactionMain = constraintTransactionMain;
    this.constraintTransactionStatus = constraintTransactionStatus;
    this.ivCopy = ivCopy;
    this.ivServiceImageLogo = ivServiceImageLogo;
    this.ivTransactionStatus = ivTransactionStatus;
    this.ivTransactionStatus1 = ivTransactionStatus1;
    this.layBBPS = layBBPS;
    this.layBankName = layBankName;
    this.layBeneficiary = layBeneficiary;
    this.layTransaction = layTransaction;
    this.layoutMessage = layoutMessage;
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
    this.tvTrnLblAadharNumber = tvTrnLblAadharNumber;
    this.tvTrnLblAccNumber = tvTrnLblAccNumber;
    this.tvTrnLblAgentId = tvTrnLblAgentId;
    this.tvTrnLblAvailableBal = tvTrnLblAvailableBal;
    this.tvTrnLblBankName = tvTrnLblBankName;
    this.tvTrnLblMobile = tvTrnLblMobile;
    this.tvTrnLblName = tvTrnLblName;
    this.tvTrnLblRRN = tvTrnLblRRN;
    this.tvTrnMobile = tvTrnMobile;
    this.tvTrnName = tvTrnName;
    this.tvTrnOrderId = tvTrnOrderId;
    this.tvTrnRRN = tvTrnRRN;
    this.tvTrnStatusLine = tvTrnStatusLine;
    this.view = view;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root unchanged; it is the top of the tree under which every field was
    // looked up.
    return rootView;
  }

  @NonNull
  public static ActivityAepsTransactionStatusActivtyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. With a null parent, the inflater has no
    // parent from which to generate layout parameters for the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsTransactionStatusActivtyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. Passing parent still lets the inflater build the root's layout parameters
    // from it.
    View root = inflater.inflate(R.layout.activity_aeps_transaction_status_activty, parent, false);
    // Attaching is done by hand after inflation so that root, not parent, is what bind receives.
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so inflate and bind fail the same way on a layout that lacks
    // a required id.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ScrollView and never inflates anything
   * itself. For example, if the tree lacks tvTrnAmount but has every view checked before it, the
   * block exits with id equal to R.id.tvTrnAmount and the exception names that id. Views checked
   * after it are never looked up.
   */
  @NonNull
  public static ActivityAepsTransactionStatusActivtyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets a single break reach the shared error path from any check. The only
    // normal exit is the return at its end, so falling out of the block always means a view was
    // missing.
    missingId: {
      // Each step sets id before the lookup, so a failed check leaves id holding the missing
      // view's identifier for the error message. The lookups run in the same order as the
      // constructor parameters.
      id = R.id.btnAepsTxn1;
      // findChildViewById is generic, so its result is assigned straight to the declared type. A
      // view that has the id but a different class would fail with ClassCastException at this
      // assignment instead of reaching the null check.
      AppCompatButton btnAepsTxn1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAepsTxn1 == null) {
        break missingId;
      }

      id = R.id.btnAepsTxn2;
      AppCompatButton btnAepsTxn2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAepsTxn2 == null) {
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

      id = R.id.ivTransactionStatus1;
      CardView ivTransactionStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionStatus1 == null) {
        break missingId;
      }

      id = R.id.layBBPS;
      LinearLayout layBBPS = ViewBindings.findChildViewById(rootView, id);
      if (layBBPS == null) {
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

      id = R.id.layTransaction;
      RelativeLayout layTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layTransaction == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      // Fetched as a plain View because it is the root of an included layout, which is handed
      // whole to its own binding class.
      View layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }
      // Wrapped right after its null check and before the later lookups, so the nested binding is
      // built from the same view that was just checked.
      LayoutNotiMessageBinding binding_layoutMessage = LayoutNotiMessageBinding.bind(layoutMessage);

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

      id = R.id.tvTrnStatusLine;
      TextView tvTrnStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnStatusLine == null) {
        break missingId;
      }

      // The generic id name view is used as it stands. Like viewLine and viewLine2, it is looked
      // up as a bare View, so any view type carrying that id satisfies the check.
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

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the root to be a
      // ScrollView; any other root type throws ClassCastException here even though all children
      // were found.
      return new ActivityAepsTransactionStatusActivtyBinding((ScrollView) rootView, btnAepsTxn1,
          btnAepsTxn2, btnRepeatTxn, btnShareInvoiceOther, cardviewServiceTypeImage,
          constraintTransactionMain, constraintTransactionStatus, ivCopy, ivServiceImageLogo,
          ivTransactionStatus, ivTransactionStatus1, layBBPS, layBankName, layBeneficiary,
          layTransaction, binding_layoutMessage, linearLayoutOrderId, tvLabelTransactionDetail,
          tvProblemWithTransaction, tvTrnAadharNumber, tvTrnAccNumber, tvTrnAgentId, tvTrnAmount,
          tvTrnAvailableBal, tvTrnBankName, tvTrnCustFee, tvTrnDateTime, tvTrnLblAadharNumber,
          tvTrnLblAccNumber, tvTrnLblAgentId, tvTrnLblAvailableBal, tvTrnLblBankName,
          tvTrnLblMobile, tvTrnLblName, tvTrnLblRRN, tvTrnMobile, tvTrnName, tvTrnOrderId,
          tvTrnRRN, tvTrnStatusLine, view, viewLine, viewLine2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/tvTrnAmount. The message therefore names the layout element rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
