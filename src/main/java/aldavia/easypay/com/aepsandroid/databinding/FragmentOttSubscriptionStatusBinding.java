/*
 * Gives typed access to the views of the fragment_ott_subscription_status layout: a button, a
 * card, two constraint layouts, a guideline, a Lottie animation view and a set of text views. The
 * inflate overloads create the view tree from that layout and pass it to bind. bind searches for
 * each child by ID in a fixed order and builds the binding only when every one exists. The root
 * must be a ConstraintLayout; getRoot returns it, and it is also stored a second time as clStatus.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentOttSubscriptionStatusBinding implements ViewBinding {
  /**
   * This is the same object as clStatus. It is private, so callers reach the root through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is assigned once, in the constructor, from a view that bind
   * found. None is null on a binding that bind returned.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clPaymentStatus;

  /**
   * This is not filled by a child lookup. bind takes it from the root view, so this field and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clStatus;

  /**
   * A Guideline is a layout helper rather than visible content, but it still has to be present in
   * the tree or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The lookup result is assigned as a LottieAnimationView, so the layout entry with this ID must
   * be that class or a subclass; any other view type throws ClassCastException in bind.
   */
  @NonNull
  public final LottieAnimationView ivPaymentStatus;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDateTimeLabel;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorLabel;

  @NonNull
  public final TextView tvPlanAmt;

  @NonNull
  public final TextView tvPlanAmtLabel;

  @NonNull
  public final TextView tvPlanDur;

  @NonNull
  public final TextView tvPlanDurLabel;

  @NonNull
  public final TextView tvRefIdTitle;

  /**
   * This is declared as AppCompatTextView rather than TextView, so only that type or a subclass
   * passes the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvReportIssue;

  @NonNull
  public final TextView tvReq;

  @NonNull
  public final TextView tvReqIdTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransDate;

  @NonNull
  public final TextView tvTransDateTitle;

  @NonNull
  public final TextView tvTransId;

  @NonNull
  public final TextView tvTransTime;

  @NonNull
  public final TextView tvTransTimeTitle;

  /**
   * The constructor is private so that a binding exists only through bind, which ensures every
   * argument is non-null. The parameter order must match the positional call at the end of bind.
   */
  private FragmentOttSubscriptionStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull CardView cardView,
      @NonNull ConstraintLayout clPaymentStatus, @NonNull ConstraintLayout clStatus,
      @NonNull Guideline guideline, @NonNull LottieAnimationView ivPaymentStatus,
      @NonNull TextView tvCause, @NonNull TextView tvDateTime, @NonNull TextView tvDateTimeLabel,
      @NonNull TextView tvOperator, @NonNull TextView tvOperatorLabel, @NonNull TextView tvPlanAmt,
      @NonNull TextView tvPlanAmtLabel, @NonNull TextView tvPlanDur,
      @NonNull TextView tvPlanDurLabel, @NonNull TextView tvRefIdTitle,
      @NonNull AppCompatTextView tvReportIssue, @NonNull TextView tvReq,
      @NonNull TextView tvReqIdTitle, @NonNull TextView tvStatus, @NonNull TextView tvTransDate,
      @NonNull TextView tvTransDateTitle, @NonNull TextView tvTransId,
      @NonNull TextView tvTransTime, @NonNull TextView tvTransTimeTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cardView = cardView;
    this.clPaymentStatus = clPaymentStatus;
    this.clStatus = clStatus;
    this.guideline = guideline;
    this.ivPaymentStatus = ivPaymentStatus;
    this.tvCause = tvCause;
    this.tvDateTime = tvDateTime;
    this.tvDateTimeLabel = tvDateTimeLabel;
    this.tvOperator = tvOperator;
    this.tvOperatorLabel = tvOperatorLabel;
    this.tvPlanAmt = tvPlanAmt;
    this.tvPlanAmtLabel = tvPlanAmtLabel;
    this.tvPlanDur = tvPlanDur;
    this.tvPlanDurLabel = tvPlanDurLabel;
    this.tvRefIdTitle = tvRefIdTitle;
    this.tvReportIssue = tvReportIssue;
    this.tvReq = tvReq;
    this.tvReqIdTitle = tvReqIdTitle;
    this.tvStatus = tvStatus;
    this.tvTransDate = tvTransDate;
    this.tvTransDateTitle = tvTransDateTitle;
    this.tvTransId = tvTransId;
    this.tvTransTime = tvTransTime;
    this.tvTransTimeTitle = tvTransTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttSubscriptionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttSubscriptionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params for the
    // root while leaving attachment to the check below. If attachToParent is true, the parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ott_subscription_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttSubscriptionStatusBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each of the 24 searches, so when a lookup returns null and control
    // breaks out, id still holds that view's ID. A layout missing only tvStatus reports tvStatus.
    // A layout missing both btnOk and tvCause reports only btnOk, because the search stops at the
    // first miss.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This nested ConstraintLayout is found among the root's descendants, unlike clStatus, which
      // is the root itself.
      id = R.id.clPaymentStatus;
      ConstraintLayout clPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentStatus == null) {
        break missingId;
      }

      // clStatus is the root layout itself
      ConstraintLayout clStatus = (ConstraintLayout) rootView;

      // The root cast just above runs only after the first three lookups succeed and before the
      // rest. A root of another type therefore fails there with ClassCastException and never
      // reaches the missing-view message for any later view.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatus;
      LottieAnimationView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvCause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDateTimeLabel;
      TextView tvDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvOperatorLabel;
      TextView tvOperatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorLabel == null) {
        break missingId;
      }

      id = R.id.tvPlanAmt;
      TextView tvPlanAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAmt == null) {
        break missingId;
      }

      id = R.id.tvPlanAmtLabel;
      TextView tvPlanAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAmtLabel == null) {
        break missingId;
      }

      id = R.id.tvPlanDur;
      TextView tvPlanDur = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDur == null) {
        break missingId;
      }

      id = R.id.tvPlanDurLabel;
      TextView tvPlanDurLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDurLabel == null) {
        break missingId;
      }

      id = R.id.tvRefIdTitle;
      TextView tvRefIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefIdTitle == null) {
        break missingId;
      }

      id = R.id.tvReportIssue;
      AppCompatTextView tvReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportIssue == null) {
        break missingId;
      }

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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransDate;
      TextView tvTransDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDate == null) {
        break missingId;
      }

      id = R.id.tvTransDateTitle;
      TextView tvTransDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDateTitle == null) {
        break missingId;
      }

      id = R.id.tvTransId;
      TextView tvTransId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransId == null) {
        break missingId;
      }

      id = R.id.tvTransTime;
      TextView tvTransTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTime == null) {
        break missingId;
      }

      id = R.id.tvTransTimeTitle;
      TextView tvTransTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTimeTitle == null) {
        break missingId;
      }

      // The arguments are positional. Swapping two TextView arguments would still compile but
      // would bind those fields to the wrong views, so this order must follow the constructor's
      // parameters.
      return new FragmentOttSubscriptionStatusBinding((ConstraintLayout) rootView, btnOk, cardView,
          clPaymentStatus, clStatus, guideline, ivPaymentStatus, tvCause, tvDateTime,
          tvDateTimeLabel, tvOperator, tvOperatorLabel, tvPlanAmt, tvPlanAmtLabel, tvPlanDur,
          tvPlanDurLabel, tvRefIdTitle, tvReportIssue, tvReq, tvReqIdTitle, tvStatus, tvTransDate,
          tvTransDateTitle, tvTransId, tvTransTime, tvTransTimeTitle);
    }
    // The message names the first missing view as a full resource name, such as
    // package:id/tvStatus, built from the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
