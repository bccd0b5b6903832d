/*
 * Binds the views of the activity_transaction_intermidiate layout to typed, public final fields,
 * so callers reach each view without their own lookups. Both inflate overloads end in bind. bind
 * looks up ten required child IDs in a fixed order and builds the object only when every one is
 * found; otherwise it throws a NullPointerException naming the first absent ID. The root view,
 * cast to ConstraintLayout, is held privately and returned by getRoot. An instance holds no other
 * state and is never rebound, so each new view tree needs its own inflate or bind call.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransactionIntermidiateBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot; it is the exact view passed to bind, so detaching or
   * replacing it affects every field below, which are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatTextView btnRepeat;

  @NonNull
  public final AppCompatTextView btnShareInvoiceOther;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final ConstraintLayout constraintRewardLine;

  @NonNull
  public final ImageView ivRewardBox;

  @NonNull
  public final ImageView ivTransactionStatus;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final TextView tvGrabOfferText;

  @NonNull
  public final TextView tvTxnText;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees that none
   * of the fields is null.
   */
  private ActivityTransactionIntermidiateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull AppCompatTextView btnRepeat,
      @NonNull AppCompatTextView btnShareInvoiceOther,
      @NonNull ConstraintLayout constraintLayoutMain,
      @NonNull ConstraintLayout constraintRewardLine, @NonNull ImageView ivRewardBox,
      @NonNull ImageView ivTransactionStatus, @NonNull LinearLayout linearDetails,
      @NonNull TextView tvGrabOfferText, @NonNull TextView tvTxnText) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnRepeat = btnRepeat;
    this.btnShareInvoiceOther = btnShareInvoiceOther;
    this.constraintLayoutMain = constraintLayoutMain;
    this.constraintRewardLine = constraintRewardLine;
    this.ivRewardBox = ivRewardBox;
    this.ivTransactionStatus = ivTransactionStatus;
    this.linearDetails = linearDetails;
    this.tvGrabOfferText = tvGrabOfferText;
    this.tvTxnText = tvTxnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionIntermidiateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root gets no layout params from a container, so any
    // layout_ attributes on it are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionIntermidiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but attachment is refused here, so the inflater still builds layout
    // params from the parent; attaching is then done by hand below so that bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_transaction_intermidiate, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionIntermidiateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each null result breaks out of this labeled block, skipping the return and falling through
    // to the throw; lookup order therefore decides which ID is reported.
    missingId: {
      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      AppCompatTextView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btnShareInvoiceOther;
      AppCompatTextView btnShareInvoiceOther = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInvoiceOther == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMain;
      ConstraintLayout constraintLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMain == null) {
        break missingId;
      }

      id = R.id.constraintRewardLine;
      ConstraintLayout constraintRewardLine = ViewBindings.findChildViewById(rootView, id);
      if (constraintRewardLine == null) {
        break missingId;
      }

      id = R.id.ivRewardBox;
      ImageView ivRewardBox = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBox == null) {
        break missingId;
      }

      id = R.id.ivTransactionStatus;
      ImageView ivTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionStatus == null) {
        break missingId;
      }

      id = R.id.linearDetails;
      LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.tvGrabOfferText;
      TextView tvGrabOfferText = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabOfferText == null) {
        break missingId;
      }

      id = R.id.tvTxnText;
      TextView tvTxnText = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type gives a
      // ClassCastException even though all children were found.
      return new ActivityTransactionIntermidiateBinding((ConstraintLayout) rootView, btnDone,
          btnRepeat, btnShareInvoiceOther, constraintLayoutMain, constraintRewardLine, ivRewardBox,
          ivTransactionStatus, linearDetails, tvGrabOfferText, tvTxnText);
    }
    // Example: if btnDone and btnRepeat are found but btnShareInvoiceOther is not, id still equals
    // R.id.btnShareInvoiceOther, and its full resource name (package, type and entry) goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
