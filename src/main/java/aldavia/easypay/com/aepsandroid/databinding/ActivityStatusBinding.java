/*
 * Maps the activity_status layout onto typed fields for its cards, layouts, icons and text views.
 * inflate creates the tree and calls bind, which checks every required id in a fixed order, stops
 * at the first absent one and reports it by resource name. Only a complete tree yields an
 * instance. Screens then fill the text views and icons through the public fields and show getRoot.
 * The fields hold references to the views, so a binding is tied to the one tree it was built from.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once, so one instance always points at a single inflated tree;
 * each inflation needs a fresh binding.
 */
public final class ActivityStatusBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clPaymentStatus;

  @NonNull
  public final ConstraintLayout constraintLayoutStatus;

  /**
   * Bound like any other child with an id, although a Guideline draws nothing and only positions
   * its siblings.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPaymentStatus;

  @NonNull
  public final ImageView ivShareReceipt;

  /**
   * Distinct from tvTransactionDate below; the layout must carry both ids,
   * status_txtTransactionDate and tvTransactionDate, or bind fails.
   */
  @NonNull
  public final TextView statusTxtTransactionDate;

  @NonNull
  public final TextView statusTxtTransactionTime;

  @NonNull
  public final TextView statusTxtagentid;

  @NonNull
  public final TextView statusTxtamount;

  @NonNull
  public final TextView statusTxtbalance;

  @NonNull
  public final TextView statusTxtbank;

  @NonNull
  public final TextView statusTxtcustmobile;

  @NonNull
  public final TextView statusTxtrrn;

  @NonNull
  public final TextView statusTxtstan;

  @NonNull
  public final TextView statusTxtstatus;

  @NonNull
  public final TextView tvAgentId;

  @NonNull
  public final TextView tvAvailLimitTitle;

  @NonNull
  public final TextView tvPaymentModeTitle;

  @NonNull
  public final TextView tvRefIdTitle;

  @NonNull
  public final TextView tvReq;

  @NonNull
  public final TextView tvReqIdTitle;

  @NonNull
  public final TextView tvTransDateTitle;

  @NonNull
  public final TextView tvTransTimeTitle;

  @NonNull
  public final TextView tvTransactionDate;

  /**
   * Declared as a plain View, so whatever widget type carries the view1 id satisfies bind.
   */
  @NonNull
  public final View view1;

  /**
   * Reached only from bind, which passes views in parameter order. Most parameters share the
   * TextView type, so swapping two arguments still compiles but wires a field to the wrong widget.
   */
  private ActivityStatusBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clPaymentStatus,
      @NonNull ConstraintLayout constraintLayoutStatus, @NonNull Guideline guideline,
      @NonNull ImageView ivBack, @NonNull ImageView ivPaymentStatus,
      @NonNull ImageView ivShareReceipt, @NonNull TextView statusTxtTransactionDate,
      @NonNull TextView statusTxtTransactionTime, @NonNull TextView statusTxtagentid,
      @NonNull TextView statusTxtamount, @NonNull TextView statusTxtbalance,
      @NonNull TextView statusTxtbank, @NonNull TextView statusTxtcustmobile,
      @NonNull TextView statusTxtrrn, @NonNull TextView statusTxtstan,
      @NonNull TextView statusTxtstatus, @NonNull TextView tvAgentId,
      @NonNull TextView tvAvailLimitTitle, @NonNull TextView tvPaymentModeTitle,
      @NonNull TextView tvRefIdTitle, @NonNull TextView tvReq, @NonNull TextView tvReqIdTitle,
      @NonNull TextView tvTransDateTitle, @NonNull TextView tvTransTimeTitle,
      @NonNull TextView tvTransactionDate, @NonNull View view1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clPaymentStatus = clPaymentStatus;
    this.constraintLayoutStatus = constraintLayoutStatus;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivPaymentStatus = ivPaymentStatus;
    this.ivShareReceipt = ivShareReceipt;
    this.statusTxtTransactionDate = statusTxtTransactionDate;
    this.statusTxtTransactionTime = statusTxtTransactionTime;
    this.statusTxtagentid = statusTxtagentid;
    this.statusTxtamount = statusTxtamount;
    this.statusTxtbalance = statusTxtbalance;
    this.statusTxtbank = statusTxtbank;
    this.statusTxtcustmobile = statusTxtcustmobile;
    this.statusTxtrrn = statusTxtrrn;
    this.statusTxtstan = statusTxtstan;
    this.statusTxtstatus = statusTxtstatus;
    this.tvAgentId = tvAgentId;
    this.tvAvailLimitTitle = tvAvailLimitTitle;
    this.tvPaymentModeTitle = tvPaymentModeTitle;
    this.tvRefIdTitle = tvRefIdTitle;
    this.tvReq = tvReq;
    this.tvReqIdTitle = tvReqIdTitle;
    this.tvTransDateTitle = tvTransDateTitle;
    this.tvTransTimeTitle = tvTransTimeTitle;
    this.tvTransactionDate = tvTransactionDate;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, so sizing falls to
    // whatever container the root is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, when given, only supplies layout params, and the
    // returned root stays the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_status, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, provided the root itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first failure wins: if both cardView and ivBack were
      // absent, only cardView would be named in the exception.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clPaymentStatus;
      ConstraintLayout clPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentStatus == null) {
        break missingId;
      }

      id = R.id.constraintLayoutStatus;
      ConstraintLayout constraintLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutStatus == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // Assigning the lookup to a narrower type throws ClassCastException if the view with that id
      // is of another class, so changing a widget's type in the XML means changing it here too.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatus;
      ImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.ivShareReceipt;
      ImageView ivShareReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivShareReceipt == null) {
        break missingId;
      }

      // Underscored ids become camel-case fields, so R.id.status_txtTransactionDate is exposed as
      // statusTxtTransactionDate; renaming the id in XML renames this constant.
      id = R.id.status_txtTransactionDate;
      TextView statusTxtTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (statusTxtTransactionDate == null) {
        break missingId;
      }

      id = R.id.status_txtTransactionTime;
      TextView statusTxtTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (statusTxtTransactionTime == null) {
        break missingId;
      }

      id = R.id.status_txtagentid;
      TextView statusTxtagentid = ViewBindings.findChildViewById(rootView, id);
      if (statusTxtagentid == null) {
        break missingId;
      }

      id = R.id.status_txtamount;
      TextView statusTxtamount = ViewBindings.findChildViewById(rootView, id);
      if (statusTxtamount == null) {
        break missingId;
      }

      id = R.id.status_txtbalance;
      TextView statusTxtbalance = ViewBindings.findChildViewById(rootView, id);
      if (statusTxtbalance == null) {
        break missingId;
      }

      id = R.id.status_txtbank;
      TextView statusTxtbank = ViewBindings.findChildViewById(rootView, id);
      if (statusTxtbank == null) {
        break missingId;
      }

      id = R.id.status_txtcustmobile;
      TextView statusTxtcustmobile = ViewBindings.findChildViewById(rootView, id);
      if (statusTxtcustmobile == null) {
        break missingId;
      }

      id = R.id.status_txtrrn;
      TextView statusTxtrrn = ViewBindings.findChildViewById(rootView, id);
      if (statusTxtrrn == null) {
        break missingId;
      }

      id = R.id.status_txtstan;
      TextView statusTxtstan = ViewBindings.findChildViewById(rootView, id);
      if (statusTxtstan == null) {
        break missingId;
      }

      id = R.id.status_txtstatus;
      TextView statusTxtstatus = ViewBindings.findChildViewById(rootView, id);
      if (statusTxtstatus == null) {
        break missingId;
      }

      id = R.id.tvAgentId;
      TextView tvAgentId = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentId == null) {
        break missingId;
      }

      id = R.id.tvAvailLimitTitle;
      TextView tvAvailLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailLimitTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentModeTitle;
      TextView tvPaymentModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentModeTitle == null) {
        break missingId;
      }

      id = R.id.tvRefIdTitle;
      TextView tvRefIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefIdTitle == null) {
        break missingId;
      }

      // Worked case: if the layout has everything except tvReq, the 21 earlier lookups succeed, id
      // is left at R.id.tvReq, and the break skips the constructor, so the message names tvReq.
      id = R.id.tvReq;
      TextView tvReq = ViewBindings.findChildViewById(rootView, id);
      if (tvReq == null) {
        break missingId;
      }

      id = R.id.tvReqIdTitle;
      TextView tvReqIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReqIdTitle == null) {
        break missingId;
      }

      id = R.id.tvTransDateTitle;
      TextView tvTransDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDateTitle == null) {
        break missingId;
      }

      id = R.id.tvTransTimeTitle;
      TextView tvTransTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      // Last of 27 checks; getting past it means every required view was found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout, even
      // though every child id matched.
      return new ActivityStatusBinding((ConstraintLayout) rootView, cardView, clPaymentStatus,
          constraintLayoutStatus, guideline, ivBack, ivPaymentStatus, ivShareReceipt,
          statusTxtTransactionDate, statusTxtTransactionTime, statusTxtagentid, statusTxtamount,
          statusTxtbalance, statusTxtbank, statusTxtcustmobile, statusTxtrrn, statusTxtstan,
          statusTxtstatus, tvAgentId, tvAvailLimitTitle, tvPaymentModeTitle, tvRefIdTitle, tvReq,
          tvReqIdTitle, tvTransDateTitle, tvTransTimeTitle, tvTransactionDate, view1);
    }
    // id still holds the constant whose lookup broke the block. getResourceName turns it into the
    // package:type/entry form, which ends in id/tvReq for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
