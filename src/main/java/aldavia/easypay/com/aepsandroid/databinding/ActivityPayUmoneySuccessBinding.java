/*
 * Holds typed references to the views of the activity_pay_umoney_success layout so callers can
 * reach them without their own lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds every required child by id in a fixed order, then passes them, with the
 * root cast to ConstraintLayout, to the private constructor. The resulting object keeps the root
 * and twenty-two child views in final fields that are set once. If any child is absent, bind
 * throws instead of returning a partly filled binding, so every field of a returned instance is
 * non-null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot, while each child view
 * is a public final field that callers read directly.
 */
public final class ActivityPayUmoneySuccessBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Progress indicator from the com.wang.avi library; bind requires it like every other child, so
   * the layout must declare a view of this class with this id.
   */
  @NonNull
  public final AVLoadingIndicatorView aepsProgress;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clPaymentStatus;

  /**
   * A ConstraintLayout Guideline that bind treats as required, so removing it from the layout
   * makes bind throw even though it is never shown as content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivPaymentStatus;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final TextView tvAgentChargeLbl;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvRefIdTitle;

  @NonNull
  public final TextView tvReq;

  @NonNull
  public final TextView tvReqIdTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLbl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransDate;

  @NonNull
  public final TextView tvTransDateTitle;

  @NonNull
  public final TextView tvTransTime;

  @NonNull
  public final TextView tvTransTimeTitle;

  /**
   * Typed only as View, so callers need their own cast to use any subclass methods.
   */
  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded; it
   * stores the references as given and does no checking of its own.
   */
  private ActivityPayUmoneySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView aepsProgress, @NonNull Button btnOk,
      @NonNull CardView cardView, @NonNull ConstraintLayout clPaymentStatus,
      @NonNull Guideline guideline, @NonNull ImageView ivPaymentStatus, @NonNull ImageView ivback,
      @NonNull TextView tvAgentChargeLbl, @NonNull TextView tvAmount,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvRef, @NonNull TextView tvRefIdTitle,
      @NonNull TextView tvReq, @NonNull TextView tvReqIdTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusLbl, @NonNull TextView tvTitle, @NonNull TextView tvTransDate,
      @NonNull TextView tvTransDateTitle, @NonNull TextView tvTransTime,
      @NonNull TextView tvTransTimeTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.aepsProgress = aepsProgress;
    this.btnOk = btnOk;
    this.cardView = cardView;
    this.clPaymentStatus = clPaymentStatus;
    this.guideline = guideline;
    this.ivPaymentStatus = ivPaymentStatus;
    this.ivback = ivback;
    this.tvAgentChargeLbl = tvAgentChargeLbl;
    this.tvAmount = tvAmount;
    this.tvPaymentMode = tvPaymentMode;
    this.tvRef = tvRef;
    this.tvRefIdTitle = tvRefIdTitle;
    this.tvReq = tvReq;
    this.tvReqIdTitle = tvReqIdTitle;
    this.tvStatus = tvStatus;
    this.tvStatusLbl = tvStatusLbl;
    this.tvTitle = tvTitle;
    this.tvTransDate = tvTransDate;
    this.tvTransDateTitle = tvTransDateTitle;
    this.tvTransTime = tvTransTime;
    this.tvTransTimeTitle = tvTransTimeTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayUmoneySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayUmoneySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_umoney_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any addView, so a layout missing a required id throws here while its
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayUmoneySuccessBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order and stop at the first failure, so only the first absent view is
    // reported; e.g. if btnOk and tvAmount are both missing, id is left as R.id.btnOk and tvAmount
    // is never checked.
    missingId: {
      id = R.id.aepsProgress;
      // The assignment fixes the expected class, so a view with this id but another class throws
      // ClassCastException at this line instead of reaching the null check.
      AVLoadingIndicatorView aepsProgress = ViewBindings.findChildViewById(rootView, id);
      if (aepsProgress == null) {
        break missingId;
      }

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

      id = R.id.clPaymentStatus;
      ConstraintLayout clPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentStatus == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatus;
      ImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.tvAgentChargeLbl;
      TextView tvAgentChargeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentChargeLbl == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvRef;
      TextView tvRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tvRefIdTitle;
      TextView tvRefIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefIdTitle == null) {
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

      id = R.id.tvStatusLbl;
      TextView tvStatusLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLbl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root is cast here, after the
      // lookups, so a wrong root type is reported only when no child is missing.
      return new ActivityPayUmoneySuccessBinding((ConstraintLayout) rootView, aepsProgress, btnOk,
          cardView, clPaymentStatus, guideline, ivPaymentStatus, ivback, tvAgentChargeLbl, tvAmount,
          tvPaymentMode, tvRef, tvRefIdTitle, tvReq, tvReqIdTitle, tvStatus, tvStatusLbl, tvTitle,
          tvTransDate, tvTransDateTitle, tvTransTime, tvTransTimeTitle, view1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, e.g. a
    // name ending in id/tvAmount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that a returned binding never holds an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
