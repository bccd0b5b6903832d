/*
 * Gives typed references to the views of the success_failure_response layout, so callers reach
 * each child without their own findViewById calls. An instance comes from inflate, which builds
 * R.layout.success_failure_response and then binds it, or from bind, when the view tree already
 * exists. bind looks up every required child under the root, stops at the first one not found and
 * throws with that child's resource name, so a returned object always has all fields set. The root
 * must be a LinearLayout, and the child with ID line is wrapped in its own
 * SingleLineWithDotBinding rather than kept as a raw view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements ViewBinding so code can treat it through getRoot(). Every field is final and set once
 * in the private constructor, so instances come only from bind or the two inflate methods.
 */
public final class SuccessFailureResponseBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out through getRoot(). Its LinearLayout type
   * comes from the cast in bind, so a layout whose root has another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three buttons are the first three lookups in bind, so a layout lacking any of them is
   * reported by that button's ID before any later child is checked.
   */
  @NonNull
  public final AppCompatButton btnGoToDash;

  @NonNull
  public final AppCompatButton btnProceedTransfer;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final AppCompatImageView download;

  /**
   * A ConstraintLayout Guideline is a View, so it is found and null-checked like every other child
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guide;

  /**
   * Typed as a LottieAnimationView, while ivResponse1 is a plain AppCompatImageView. Because bind
   * assigns each lookup to a typed local, the view with this ID must be a LottieAnimationView or a
   * subclass.
   */
  @NonNull
  public final LottieAnimationView ivResponse;

  @NonNull
  public final AppCompatImageView ivResponse1;

  @NonNull
  public final AppCompatTextView ivTransactionAccountNumber;

  @NonNull
  public final AppCompatTextView ivTransactionBeneName;

  @NonNull
  public final AppCompatTextView ivTransactionDate;

  @NonNull
  public final AppCompatTextView ivTransactionIfscCode;

  @NonNull
  public final AppCompatTextView ivTransactionRefNumber;

  @NonNull
  public final AppCompatTextView ivTransactionRemark;

  @NonNull
  public final AppCompatTextView ivTransactionSenderNameName;

  @NonNull
  public final AppCompatTextView ivTransactionSenderNumber;

  @NonNull
  public final AppCompatTextView ivTransactionUtrRrnNumber;

  @NonNull
  public final RelativeLayout layResponse;

  /**
   * Holds a nested binding, not a view. bind finds the child with ID line and passes it to
   * SingleLineWithDotBinding.bind, so that child's inner views are reached through this object.
   */
  @NonNull
  public final SingleLineWithDotBinding line;

  @NonNull
  public final ConstraintLayout orderDetailLayout;

  @NonNull
  public final RecyclerView recyclerviewDmtTransaction;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvLabelBeneDetail;

  @NonNull
  public final AppCompatTextView tvLabelBeni;

  @NonNull
  public final AppCompatTextView tvLabelOrderDtl;

  @NonNull
  public final AppCompatTextView tvLabelTra;

  @NonNull
  public final AppCompatTextView tvLabelivTransactionBeneName;

  /**
   * The only text field typed as a plain TextView, so the view with this ID may be any TextView
   * class, not just AppCompatTextView.
   */
  @NonNull
  public final TextView tvProblemWithTransaction;

  @NonNull
  public final AppCompatTextView tvTransactionAmount;

  @NonNull
  public final AppCompatTextView tvTransferAmt;

  /**
   * Private, so instances come only from bind. It stores each reference as given and does no
   * checks of its own; bind has already rejected every null before calling it.
   */
  private SuccessFailureResponseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGoToDash, @NonNull AppCompatButton btnProceedTransfer,
      @NonNull AppCompatButton btnTryAgain, @NonNull ConstraintLayout detailLayout,
      @NonNull AppCompatImageView download, @NonNull Guideline guide,
      @NonNull LottieAnimationView ivResponse, @NonNull AppCompatImageView ivResponse1,
      @NonNull AppCompatTextView ivTransactionAccountNumber,
      @NonNull AppCompatTextView ivTransactionBeneName,
      @NonNull AppCompatTextView ivTransactionDate,
      @NonNull AppCompatTextView ivTransactionIfscCode,
      @NonNull AppCompatTextView ivTransactionRefNumber,
      @NonNull AppCompatTextView ivTransactionRemark,
      @NonNull AppCompatTextView ivTransactionSenderNameName,
      @NonNull AppCompatTextView ivTransactionSenderNumber,
      @NonNull AppCompatTextView ivTransactionUtrRrnNumber,
      @NonNull RelativeLayout layResponse, @NonNull SingleLineWithDotBinding line,
      @NonNull ConstraintLayout orderDetailLayout,
      @NonNull RecyclerView recyclerviewDmtTransaction, @NonNull ScrollView scrollView,
      @NonNull AppCompatImageView share, @NonNull AppCompatTextView tvBankName,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvLabelBeneDetail,
      @NonNull AppCompatTextView tvLabelBeni, @NonNull AppCompatTextView tvLabelOrderDtl,
      @NonNull AppCompatTextView tvLabelTra, @NonNull AppCompatTextView tvLabelivTransactionBeneName,
      @NonNull TextView tvProblemWithTransaction, @NonNull AppCompatTextView tvTransactionAmount,
      @NonNull AppCompatTextView tvTransferAmt) {
    this.rootView = rootView;
    this.btnGoToDash = btnGoToDash;
    this.btnProceedTransfer = btnProceedTransfer;
    this.btnTryAgain = btnTryAgain;
    this.detailLayout = detailLayout;
    this.download = download;
    this.guide = guide;
    this.ivResponse = ivResponse;
    this.ivResponse1 = ivResponse1;
    this.ivTransactionAccountNumber = ivTransactionAccountNumber;
    this.ivTransactionBeneName = ivTransactionBeneName;
    this.ivTransactionDate = ivTransactionDate;
    this.ivTransactionIfscCode = ivTransactionIfscCode;
    this.ivTransactionRefNumber = ivTransactionRefNumber;
    this.ivTransactionRemark = ivTransactionRemark;
    this.ivTransactionSenderNameName = ivTransactionSenderNameName;
    this.ivTransactionSenderNumber = ivTransactionSenderNumber;
    this.ivTransactionUtrRrnNumber = ivTransactionUtrRrnNumber;
    this.layResponse = layResponse;
    this.line = line;
    this.orderDetailLayout = orderDetailLayout;
    this.recyclerviewDmtTransaction = recyclerviewDmtTransaction;
    this.scrollView = scrollView;
    this.share = share;
    this.tvBankName = tvBankName;
    this.tvHeader = tvHeader;
    this.tvLabelBeneDetail = tvLabelBeneDetail;
    this.tvLabelBeni = tvLabelBeni;
    this.tvLabelOrderDtl = tvLabelOrderDtl;
    this.tvLabelTra = tvLabelTra;
    this.tvLabelivTransactionBeneName = tvLabelivTransactionBeneName;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransferAmt = tvTransferAmt;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a parent and is
   * attached nowhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SuccessFailureResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessFailureResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is asked for. The inflater still uses
    // parent to build the root's layout params, but it returns the new root rather than parent,
    // and bind needs that root. The add happens on the next lines.
    View root = inflater.inflate(R.layout.success_failure_response, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here. A null
    // parent with true throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout lacking a required child is already inside parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Does no inflating. rootView must be a LinearLayout that holds every required ID beneath it.
   */
  @NonNull
  public static SuccessFailureResponseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so on any break out of this block it still holds the ID
    // that failed, and the code after the block reads it. For example, if btnGoToDash is found but
    // btnProceedTransfer is not, the second break leaves id equal to R.id.btnProceedTransfer.
    missingId: {
      id = R.id.btnGoToDash;
      // The generic lookup is assigned to a typed local. A child with this ID but the wrong class
      // therefore fails here with ClassCastException rather than at first use, and the same holds
      // for every lookup below.
      AppCompatButton btnGoToDash = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDash == null) {
        break missingId;
      }

      id = R.id.btnProceedTransfer;
      AppCompatButton btnProceedTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedTransfer == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.ivResponse;
      LottieAnimationView ivResponse = ViewBindings.findChildViewById(rootView, id);
      if (ivResponse == null) {
        break missingId;
      }

      id = R.id.ivResponse1;
      AppCompatImageView ivResponse1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResponse1 == null) {
        break missingId;
      }

      id = R.id.ivTransactionAccountNumber;
      AppCompatTextView ivTransactionAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionAccountNumber == null) {
        break missingId;
      }

      id = R.id.ivTransactionBeneName;
      AppCompatTextView ivTransactionBeneName = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionBeneName == null) {
        break missingId;
      }

      id = R.id.ivTransactionDate;
      AppCompatTextView ivTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionDate == null) {
        break missingId;
      }

      id = R.id.ivTransactionIfscCode;
      AppCompatTextView ivTransactionIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionIfscCode == null) {
        break missingId;
      }

      id = R.id.ivTransactionRefNumber;
      AppCompatTextView ivTransactionRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionRefNumber == null) {
        break missingId;
      }

      id = R.id.ivTransactionRemark;
      AppCompatTextView ivTransactionRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionRemark == null) {
        break missingId;
      }

      id = R.id.ivTransactionSenderNameName;
      AppCompatTextView ivTransactionSenderNameName = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionSenderNameName == null) {
        break missingId;
      }

      id = R.id.ivTransactionSenderNumber;
      AppCompatTextView ivTransactionSenderNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionSenderNumber == null) {
        break missingId;
      }

      id = R.id.ivTransactionUtrRrnNumber;
      AppCompatTextView ivTransactionUtrRrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionUtrRrnNumber == null) {
        break missingId;
      }

      id = R.id.layResponse;
      RelativeLayout layResponse = ViewBindings.findChildViewById(rootView, id);
      if (layResponse == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View because the field keeps a binding object built from it, not the
      // view itself.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // Runs only after the null check above, so SingleLineWithDotBinding.bind is never handed
      // null.
      SingleLineWithDotBinding binding_line = SingleLineWithDotBinding.bind(line);

      id = R.id.order_detail_layout;
      ConstraintLayout orderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout == null) {
        break missingId;
      }

      id = R.id.recyclerviewDmtTransaction;
      RecyclerView recyclerviewDmtTransaction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDmtTransaction == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvLabelBeneDetail;
      AppCompatTextView tvLabelBeneDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBeneDetail == null) {
        break missingId;
      }

      id = R.id.tvLabelBeni;
      AppCompatTextView tvLabelBeni = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBeni == null) {
        break missingId;
      }

      id = R.id.tvLabelOrderDtl;
      AppCompatTextView tvLabelOrderDtl = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrderDtl == null) {
        break missingId;
      }

      id = R.id.tvLabelTra;
      AppCompatTextView tvLabelTra = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTra == null) {
        break missingId;
      }

      id = R.id.tvLabelivTransactionBeneName;
      AppCompatTextView tvLabelivTransactionBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelivTransactionBeneName == null) {
        break missingId;
      }

      id = R.id.tvProblemWithTransaction;
      TextView tvProblemWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransaction == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      AppCompatTextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransferAmt;
      AppCompatTextView tvTransferAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmt == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. The LinearLayout cast of rootView
      // happens only here, so a root of the wrong class is reported only after every child was
      // found.
      return new SuccessFailureResponseBinding((LinearLayout) rootView, btnGoToDash,
          btnProceedTransfer, btnTryAgain, detailLayout, download, guide, ivResponse, ivResponse1,
          ivTransactionAccountNumber, ivTransactionBeneName, ivTransactionDate, ivTransactionIfscCode,
          ivTransactionRefNumber, ivTransactionRemark, ivTransactionSenderNameName,
          ivTransactionSenderNumber, ivTransactionUtrRrnNumber, layResponse, binding_line,
          orderDetailLayout, recyclerviewDmtTransaction, scrollView, share, tvBankName, tvHeader,
          tvLabelBeneDetail, tvLabelBeni, tvLabelOrderDtl, tvLabelTra, tvLabelivTransactionBeneName,
          tvProblemWithTransaction, tvTransactionAmount, tvTransferAmt);
    }
    // getResourceName turns the failed ID into its full package:type/entry name, so for the
    // example above the message ends in id/btnProceedTransfer rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. The NullPointerException carries the view's name, so the
    // trace shows which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
