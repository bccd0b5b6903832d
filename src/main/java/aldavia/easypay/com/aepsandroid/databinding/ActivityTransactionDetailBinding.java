/*
 * Holds typed references to the views of the transaction detail layout so callers can use fields
 * instead of looking each view up themselves. A caller gets an instance either from inflate, which
 * builds the layout and then calls bind, or from bind on a view tree it already has. bind searches
 * the tree once per field and passes every view it finds to the private constructor. If any view
 * is absent, bind throws an exception that names that view's resource id, so no instance ever has
 * an unset field. getRoot returns the ScrollView at the top of the layout.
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

public final class ActivityTransactionDetailBinding implements ViewBinding {
  /**
   * Top of the layout tree, kept private and exposed only through getRoot; bind casts the view it
   * receives to ScrollView, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is final and non-null, because the constructor runs only after bind
   * has found all of them; none of them is reassigned afterwards.
   */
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
   * Despite its name this field holds a CardView, and bind looks it up with that type, so the
   * layout must declare a CardView for this id.
   */
  @NonNull
  public final CardView ivTransactionStatus1;

  @NonNull
  public final LinearLayout layAadharNo;

  @NonNull
  public final LinearLayout layBBPS;

  @NonNull
  public final LinearLayout layCustName;

  @NonNull
  public final RelativeLayout layTransaction;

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

  /**
   * These three are held as plain View, so they are fetched without any type narrowing and any
   * view class under their ids is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so the only way to build an instance is through bind, which first checks that every
   * argument exists; it keeps the given references as they are.
   */
  private ActivityTransactionDetailBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView btnShareInvoiceOther, @NonNull CardView cardviewServiceTypeImage,
      @NonNull ConstraintLayout constraintTransactionMain,
      @NonNull ConstraintLayout constraintTransactionStatus, @NonNull ImageView ivCopy,
      @NonNull ImageView ivServiceImageLogo, @NonNull ImageView ivTransactionStatus,
      @NonNull CardView ivTransactionStatus1, @NonNull LinearLayout layAadharNo,
      @NonNull LinearLayout layBBPS, @NonNull LinearLayout layCustName,
      @NonNull RelativeLayout layTransaction, @NonNull LinearLayout linearLayoutOrderId,
      @NonNull TextView tvLabelTransactionDetail,
      @NonNull AppCompatTextView tvProblemWithTransaction, @NonNull TextView tvTrnAadharNumber,
      @NonNull TextView tvTrnAgentId, @NonNull TextView tvTrnAmount, @NonNull TextView tvTrnBankName,
      @NonNull TextView tvTrnCustFee, @NonNull TextView tvTrnCustName,
      @NonNull TextView tvTrnDateTime, @NonNull TextView tvTrnLblAadharNumber,
      @NonNull TextView tvTrnLblAgentId, @NonNull TextView tvTrnLblAvailableBal,
      @NonNull TextView tvTrnLblBankName, @NonNull TextView tvTrnLblCustName,
      @NonNull TextView tvTrnLblRRn, @NonNull TextView tvTrnLblVpa,
      @NonNull TextView tvTrnMobileNumber, @NonNull TextView tvTrnOrderId,
      @NonNull TextView tvTrnRRN, @NonNull TextView tvTrnStatusLine, @NonNull TextView tvTrnVpa,
      @NonNull View view, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnShareInvoiceOther = btnShareInvoiceOther;
    this.cardviewServiceTypeImage = cardviewServiceTypeImage;
    this.constraintTransactionMain = constraintTransactionMain;
    this.constraintTransactionStatus = constraintTransactionStatus;
    this.ivCopy = ivCopy;
    this.ivServiceImageLogo = ivServiceImageLogo;
    this.ivTransactionStatus = ivTransactionStatus;
    this.ivTransactionStatus1 = ivTransactionStatus1;
    this.layAadharNo = layAadharNo;
    this.layBBPS = layBBPS;
    this.layCustName = layCustName;
    this.layTransaction = layTransaction;
    this.linearLayoutOrderId = linearLayoutOrderId;
    this.tvLabelTransactionDetail = tvLabelTransactionDetail;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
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
    this.view = view;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the ScrollView passed to the constructor, the same object on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add getRoot to a window or container itself.
   */
  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the detail layout, optionally attaches it to parent, and binds its views; when
   * attachToParent is true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching the view itself, while a non-null parent
    // still supplies the layout params for the root; attaching happens in the next step so that
    // root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_transaction_detail, parent, false);
    // Attaching only after inflation lets bind receive the layout's own root in both cases, since
    // an attaching inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each bound view among the descendants of rootView, in field order, and builds the
   * binding; it stops at the first id with no matching view and throws, so a layout with any
   * missing id yields no binding at all.
   */
  @NonNull
  public static ActivityTransactionDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block is left either by the return at its end or by a break; code after the
    // block therefore runs only when a lookup returned null.
    missingId: {
      // Each id is stored before its lookup, so when that lookup fails id still holds it; for
      // example, if the first four views exist but ivCopy does not, id equals R.id.ivCopy when the
      // block exits.
      id = R.id.btnShareInvoiceOther;
      // The lookup is generic, so the result is cast to the declared type on assignment; a view of
      // a different class under this id throws ClassCastException here rather than returning null.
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

      id = R.id.layAadharNo;
      LinearLayout layAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (layAadharNo == null) {
        break missingId;
      }

      id = R.id.layBBPS;
      LinearLayout layBBPS = ViewBindings.findChildViewById(rootView, id);
      if (layBBPS == null) {
        break missingId;
      }

      id = R.id.layCustName;
      LinearLayout layCustName = ViewBindings.findChildViewById(rootView, id);
      if (layCustName == null) {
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

      // Reached only when all lookups succeeded; the arguments must follow the constructor's
      // parameter order, since several neighbours share the TextView type and a swap would still
      // compile.
      return new ActivityTransactionDetailBinding((ScrollView) rootView, btnShareInvoiceOther,
          cardviewServiceTypeImage, constraintTransactionMain, constraintTransactionStatus, ivCopy,
          ivServiceImageLogo, ivTransactionStatus, ivTransactionStatus1, layAadharNo, layBBPS,
          layCustName, layTransaction, linearLayoutOrderId, tvLabelTransactionDetail,
          tvProblemWithTransaction, tvTrnAadharNumber, tvTrnAgentId, tvTrnAmount, tvTrnBankName,
          tvTrnCustFee, tvTrnCustName, tvTrnDateTime, tvTrnLblAadharNumber, tvTrnLblAgentId,
          tvTrnLblAvailableBal, tvTrnLblBankName, tvTrnLblCustName, tvTrnLblRRn, tvTrnLblVpa,
          tvTrnMobileNumber, tvTrnOrderId, tvTrnRRN, tvTrnStatusLine, tvTrnVpa, view, viewLine,
          viewLine2);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the message names the
    // view, for instance the ivCopy entry in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so callers cannot tell it
    // apart from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
