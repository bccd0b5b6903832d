/*
 * Binds the child views of the fund-transfer transaction detail layout to typed final fields, so
 * callers reach them without repeated lookups. A caller can inflate the layout through either
 * inflate method, both of which end in bind. A caller can also pass an already inflated view
 * straight to bind. bind looks up every child by ID and throws at the first one it cannot find.
 * Otherwise it builds the binding through the private constructor, and getRoot then returns the
 * outer ConstraintLayout that bind was given.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class LayoutMainFundTrasferTransactionDetailBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout. It is exposed only through
   * getRoot, not as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutSenderDetail;

  @NonNull
  public final TextView ivTransactionAccountNumber;

  @NonNull
  public final TextView ivTransactionBeneName;

  @NonNull
  public final TextView ivTransactionDate;

  @NonNull
  public final TextView ivTransactionIfscCode;

  @NonNull
  public final TextView ivTransactionRefNumber;

  @NonNull
  public final TextView ivTransactionRemark;

  @NonNull
  public final TextView ivTransactionSenderNameName;

  @NonNull
  public final TextView ivTransactionSenderNumber;

  @NonNull
  public final TextView ivTransactionShopName;

  /**
   * Unlike the other iv-prefixed fields, this one is an ImageView, so text setters are not
   * available on it.
   */
  @NonNull
  public final ImageView ivTransactionStatus;

  @NonNull
  public final TextView ivTransactionUtrRrnNumber;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; that is left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerviewDmtTransaction;

  @NonNull
  public final TextView textLabelT;

  /**
   * Declared as AppCompatTextView, so the matching element in the layout must be that class or a
   * subclass. Otherwise the typed lookup in bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final AppCompatTextView tvProblemWithTransaction;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionMainName;

  @NonNull
  public final TextView tvTransactionStatus;

  /**
   * Receives views that bind has already checked for null, and stores them without further checks.
   */
  private LayoutMainFundTrasferTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSenderDetail,
      @NonNull TextView ivTransactionAccountNumber, @NonNull TextView ivTransactionBeneName,
      @NonNull TextView ivTransactionDate, @NonNull TextView ivTransactionIfscCode,
      @NonNull TextView ivTransactionRefNumber, @NonNull TextView ivTransactionRemark,
      @NonNull TextView ivTransactionSenderNameName, @NonNull TextView ivTransactionSenderNumber,
      @NonNull TextView ivTransactionShopName, @NonNull ImageView ivTransactionStatus,
      @NonNull TextView ivTransactionUtrRrnNumber, @NonNull RecyclerView recyclerviewDmtTransaction,
      @NonNull TextView textLabelT, @NonNull AppCompatTextView tvProblemWithTransaction,
      @NonNull TextView tvTransactionAmount, @NonNull TextView tvTransactionMainName,
      @NonNull TextView tvTransactionStatus) {
    this.rootView = rootView;
    this.constraintLayoutSenderDetail = constraintLayoutSenderDetail;
    this.ivTransactionAccountNumber = ivTransactionAccountNumber;
    this.ivTransactionBeneName = ivTransactionBeneName;
    this.ivTransactionDate = ivTransactionDate;
    this.ivTransactionIfscCode = ivTransactionIfscCode;
    this.ivTransactionRefNumber = ivTransactionRefNumber;
    this.ivTransactionRemark = ivTransactionRemark;
    this.ivTransactionSenderNameName = ivTransactionSenderNameName;
    this.ivTransactionSenderNumber = ivTransactionSenderNumber;
    this.ivTransactionShopName = ivTransactionShopName;
    this.ivTransactionStatus = ivTransactionStatus;
    this.ivTransactionUtrRrnNumber = ivTransactionUtrRrnNumber;
    this.recyclerviewDmtTransaction = recyclerviewDmtTransaction;
    this.textLabelT = textLabelT;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionMainName = tvTransactionMainName;
    this.tvTransactionStatus = tvTransactionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root every time; it is the view inflated or passed to bind, never a parent
    // it was attached to.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the XML root that need a
   * parent are not applied.
   */
  @NonNull
  public static LayoutMainFundTrasferTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFundTrasferTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. This keeps the
    // returned view as the layout root itself rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.layout_main_fund_trasfer_transaction_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves views inflated elsewhere, such as by an include tag or a fragment. The root must
   * be a ConstraintLayout, or the cast at construction throws a ClassCastException.
   */
  @NonNull
  public static LayoutMainFundTrasferTransactionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID that was not found,
    // and the lookups after it never run. For example, if ivTransactionDate is absent, id equals
    // R.id.ivTransactionDate at the break. Only a complete set of views reaches the return inside
    // the block.
    missingId: {
      // The id variable is assigned before each lookup so that the code after the block can name
      // whichever view failed.
      id = R.id.constraintLayoutSenderDetail;
      ConstraintLayout constraintLayoutSenderDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSenderDetail == null) {
        break missingId;
      }

      id = R.id.ivTransactionAccountNumber;
      TextView ivTransactionAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionAccountNumber == null) {
        break missingId;
      }

      id = R.id.ivTransactionBeneName;
      TextView ivTransactionBeneName = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionBeneName == null) {
        break missingId;
      }

      id = R.id.ivTransactionDate;
      TextView ivTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionDate == null) {
        break missingId;
      }

      id = R.id.ivTransactionIfscCode;
      TextView ivTransactionIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionIfscCode == null) {
        break missingId;
      }

      id = R.id.ivTransactionRefNumber;
      TextView ivTransactionRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionRefNumber == null) {
        break missingId;
      }

      id = R.id.ivTransactionRemark;
      TextView ivTransactionRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionRemark == null) {
        break missingId;
      }

      id = R.id.ivTransactionSenderNameName;
      TextView ivTransactionSenderNameName = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionSenderNameName == null) {
        break missingId;
      }

      id = R.id.ivTransactionSenderNumber;
      TextView ivTransactionSenderNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionSenderNumber == null) {
        break missingId;
      }

      id = R.id.ivTransactionShopName;
      TextView ivTransactionShopName = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionShopName == null) {
        break missingId;
      }

      id = R.id.ivTransactionStatus;
      ImageView ivTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionStatus == null) {
        break missingId;
      }

      id = R.id.ivTransactionUtrRrnNumber;
      TextView ivTransactionUtrRrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionUtrRrnNumber == null) {
        break missingId;
      }

      id = R.id.recyclerviewDmtTransaction;
      RecyclerView recyclerviewDmtTransaction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDmtTransaction == null) {
        break missingId;
      }

      id = R.id.textLabelT;
      TextView textLabelT = ViewBindings.findChildViewById(rootView, id);
      if (textLabelT == null) {
        break missingId;
      }

      id = R.id.tvProblemWithTransaction;
      AppCompatTextView tvProblemWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransaction == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionMainName;
      TextView tvTransactionMainName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionMainName == null) {
        break missingId;
      }

      id = R.id.tvTransactionStatus;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a missing child is
      // reported before any cast problem with the root.
      return new LayoutMainFundTrasferTransactionDetailBinding((ConstraintLayout) rootView,
          constraintLayoutSenderDetail, ivTransactionAccountNumber, ivTransactionBeneName,
          ivTransactionDate, ivTransactionIfscCode, ivTransactionRefNumber, ivTransactionRemark,
          ivTransactionSenderNameName, ivTransactionSenderNumber, ivTransactionShopName,
          ivTransactionStatus, ivTransactionUtrRrnNumber, recyclerviewDmtTransaction, textLabelT,
          tvProblemWithTransaction, tvTransactionAmount, tvTransactionMainName, tvTransactionStatus);
    }
    // Turns the integer ID into its full resource name in package:type/entry form, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name, so a layout
    // lacking any required view fails at binding time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
