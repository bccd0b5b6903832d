/*
 * Holds direct references to the views of the activity_details_loan layout, so callers reach each
 * one through a typed field instead of repeated id lookups. Either inflate overload inflates that
 * layout and passes its root to bind, or a caller that already has the inflated view calls bind
 * directly. bind resolves thirty ids in a fixed order and builds an instance only when every one
 * of them is found. The constructor is private and reached only from bind, and all fields are
 * final, so each instance has every field set and never changes it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityDetailsLoanBinding {
  /**
   * The layout's root view. It stays private and is exposed only through getRoot and
   * getRootLayout; bind fills it by casting the view it was handed, so it is that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDashboard;

  @NonNull
  public final Button btnRepayment;

  @NonNull
  public final Button btndownloadletter;

  @NonNull
  public final ConstraintLayout clBtns;

  @NonNull
  public final ConstraintLayout clParentRecharge;

  @NonNull
  public final ImageView ivDownload1;

  @NonNull
  public final ImageView ivShare1;

  /**
   * Declared with the Lottie animation view type, so the view carrying this id in the layout must
   * be of that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView ivStatusRec;

  @NonNull
  public final LinearLayout l1Parent;

  @NonNull
  public final LinearLayout layOrderIdTitle;

  @NonNull
  public final LinearLayout layPayMode;

  @NonNull
  public final LinearLayout layRefIdTitle;

  @NonNull
  public final LinearLayout layTransDateTime;

  @NonNull
  public final LinearLayout layTransDateTitle;

  @NonNull
  public final RelativeLayout rlBasicDetails;

  @NonNull
  public final RelativeLayout rlLoantrnDetails;

  @NonNull
  public final TextView tvAgentChargeLbl;

  @NonNull
  public final TextView tvBankDetails;

  @NonNull
  public final TextView tvLoantrndetails;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvOrderid;

  @NonNull
  public final TextView tvPaymentMode;

  /**
   * The only field typed as AppCompatTextView rather than plain TextView, so it is the only text
   * field whose AppCompat-specific methods can be called without a cast.
   */
  @NonNull
  public final AppCompatTextView tvProblemWithTransactionRec;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvRefIdTitle;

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
   * Only stores its arguments. bind has already rejected every null before calling it, which is
   * why no check is repeated here.
   */
  private ActivityDetailsLoanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDashboard,
      @NonNull Button btnRepayment, @NonNull Button btndownloadletter,
      @NonNull ConstraintLayout clBtns, @NonNull ConstraintLayout clParentRecharge,
      @NonNull ImageView ivDownload1, @NonNull ImageView ivShare1,
      @NonNull LottieAnimationView ivStatusRec, @NonNull LinearLayout l1Parent,
      @NonNull LinearLayout layOrderIdTitle, @NonNull LinearLayout layPayMode,
      @NonNull LinearLayout layRefIdTitle, @NonNull LinearLayout layTransDateTime,
      @NonNull LinearLayout layTransDateTitle, @NonNull RelativeLayout rlBasicDetails,
      @NonNull RelativeLayout rlLoantrnDetails, @NonNull TextView tvAgentChargeLbl,
      @NonNull TextView tvBankDetails, @NonNull TextView tvLoantrndetails,
      @NonNull TextView tvOrderIdTitle, @NonNull TextView tvOrderid,
      @NonNull TextView tvPaymentMode, @NonNull AppCompatTextView tvProblemWithTransactionRec,
      @NonNull TextView tvRef, @NonNull TextView tvRefIdTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTransDate, @NonNull TextView tvTransDateTitle,
      @NonNull TextView tvTransTime, @NonNull TextView tvTransTimeTitle) {
    this.rootView = rootView;
    this.btnDashboard = btnDashboard;
    this.btnRepayment = btnRepayment;
    this.btndownloadletter = btndownloadletter;
    this.clBtns = clBtns;
    this.clParentRecharge = clParentRecharge;
    this.ivDownload1 = ivDownload1;
    this.ivShare1 = ivShare1;
    this.ivStatusRec = ivStatusRec;
    this.l1Parent = l1Parent;
    this.layOrderIdTitle = layOrderIdTitle;
    this.layPayMode = layPayMode;
    this.layRefIdTitle = layRefIdTitle;
    this.layTransDateTime = layTransDateTime;
    this.layTransDateTitle = layTransDateTitle;
    this.rlBasicDetails = rlBasicDetails;
    this.rlLoantrnDetails = rlLoantrnDetails;
    this.tvAgentChargeLbl = tvAgentChargeLbl;
    this.tvBankDetails = tvBankDetails;
    this.tvLoantrndetails = tvLoantrndetails;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvOrderid = tvOrderid;
    this.tvPaymentMode = tvPaymentMode;
    this.tvProblemWithTransactionRec = tvProblemWithTransactionRec;
    this.tvRef = tvRef;
    this.tvRefIdTitle = tvRefIdTitle;
    this.tvTitle = tvTitle;
    this.tvTransDate = tvTransDate;
    this.tvTransDateTitle = tvTransDateTitle;
    this.tvTransTime = tvTransTime;
    this.tvTransTimeTitle = tvTransTimeTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater so it can build layout params for the root, but attach is
    // always false; attaching is done separately below and only when asked. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_details_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Lookups run in the order written, and a later id is never looked up once an earlier one fails.
   * For example, if btn_dashboard and btn_repayment are found but btndownloadletter is not, id
   * holds R.id.btndownloadletter when the break runs, and the exception names that id.
   */
  @NonNull
  public static ActivityDetailsLoanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_dashboard;
      // findChildViewById is generic, so the assignment to Button casts its result. A view of an
      // unrelated class with this id therefore throws ClassCastException here instead of counting
      // as missing.
      Button btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btn_repayment;
      Button btnRepayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRepayment == null) {
        break missingId;
      }

      id = R.id.btndownloadletter;
      Button btndownloadletter = ViewBindings.findChildViewById(rootView, id);
      if (btndownloadletter == null) {
        break missingId;
      }

      id = R.id.cl_btns;
      ConstraintLayout clBtns = ViewBindings.findChildViewById(rootView, id);
      if (clBtns == null) {
        break missingId;
      }

      id = R.id.clParentRecharge;
      ConstraintLayout clParentRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clParentRecharge == null) {
        break missingId;
      }

      id = R.id.ivDownload1;
      ImageView ivDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload1 == null) {
        break missingId;
      }

      id = R.id.ivShare1;
      ImageView ivShare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.iv_statusRec;
      LottieAnimationView ivStatusRec = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusRec == null) {
        break missingId;
      }

      id = R.id.l1_parent;
      LinearLayout l1Parent = ViewBindings.findChildViewById(rootView, id);
      if (l1Parent == null) {
        break missingId;
      }

      id = R.id.layOrderIdTitle;
      LinearLayout layOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (layOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.layPayMode;
      LinearLayout layPayMode = ViewBindings.findChildViewById(rootView, id);
      if (layPayMode == null) {
        break missingId;
      }

      id = R.id.layRefIdTitle;
      LinearLayout layRefIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (layRefIdTitle == null) {
        break missingId;
      }

      id = R.id.layTransDateTime;
      LinearLayout layTransDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layTransDateTime == null) {
        break missingId;
      }

      id = R.id.layTransDateTitle;
      LinearLayout layTransDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTransDateTitle == null) {
        break missingId;
      }

      id = R.id.rl_basicDetails;
      RelativeLayout rlBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicDetails == null) {
        break missingId;
      }

      id = R.id.rl_loantrnDetails;
      RelativeLayout rlLoantrnDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlLoantrnDetails == null) {
        break missingId;
      }

      id = R.id.tvAgentChargeLbl;
      TextView tvAgentChargeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentChargeLbl == null) {
        break missingId;
      }

      id = R.id.tv_bankDetails;
      TextView tvBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetails == null) {
        break missingId;
      }

      id = R.id.tv_loantrndetails;
      TextView tvLoantrndetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLoantrndetails == null) {
        break missingId;
      }

      id = R.id.tvOrderIdTitle;
      TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderid;
      TextView tvOrderid = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderid == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvProblemWithTransactionRec;
      AppCompatTextView tvProblemWithTransactionRec = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransactionRec == null) {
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

      // Reached only when all thirty lookups returned a view. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException even though every child was found.
      return new ActivityDetailsLoanBinding((ConstraintLayout) rootView, btnDashboard,
          btnRepayment, btndownloadletter, clBtns, clParentRecharge, ivDownload1, ivShare1,
          ivStatusRec, l1Parent, layOrderIdTitle, layPayMode, layRefIdTitle, layTransDateTime,
          layTransDateTitle, rlBasicDetails, rlLoantrnDetails, tvAgentChargeLbl, tvBankDetails,
          tvLoantrndetails, tvOrderIdTitle, tvOrderid, tvPaymentMode, tvProblemWithTransactionRec,
          tvRef, tvRefIdTitle, tvTitle, tvTransDate, tvTransDateTitle, tvTransTime,
          tvTransTimeTitle);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result: callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
