/*
 * Holds direct references to the views of the recharge success layout, so callers read fields
 * instead of repeating view lookups. Either inflate method loads
 * R.layout.activity_recharge_success_avtivty and passes the root to bind; bind can also be called
 * on a view tree that already exists. bind finds each child id in a fixed order, and the private
 * constructor only stores what it found. If any single id is missing, the whole bind throws, so
 * any instance that is returned has every public view field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityRechargeSuccessAvtivtyBinding implements ViewBinding {
  /**
   * The top view of the layout. It stays private and is reached through getRoot, and bind requires
   * it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * A ConstraintLayout found below the root by its own id, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clParentRecharge;

  @NonNull
  public final ImageView ivDownload1;

  @NonNull
  public final ImageView ivShare1;

  /**
   * Looked up under the id iv_statusRec; the field name drops the underscore, so search the layout
   * for the id, not the field name.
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
  public final LinearLayout layPlanname;

  @NonNull
  public final LinearLayout layRefIdTitle;

  @NonNull
  public final LinearLayout layTransDateTime;

  @NonNull
  public final LinearLayout layTransDateTitle;

  @NonNull
  public final LinearLayout layTransExpiryDate;

  @NonNull
  public final RelativeLayout rlBasicDetails;

  @NonNull
  public final TextView tvAgentChargeLbl;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankDetails;

  @NonNull
  public final TextView tvDownloadDetails;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvOrderid;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPlannametitle;

  /**
   * Typed as AppCompatTextView rather than TextView, so AppCompat methods can be called on it
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView tvProblemWithTransactionRec;

  @NonNull
  public final TextView tvRecExpiryDate;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvRefIdTitle;

  @NonNull
  public final TextView tvShareDetails;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransDate;

  @NonNull
  public final TextView tvTransDateTitle;

  @NonNull
  public final TextView tvTransExpiry;

  @NonNull
  public final TextView tvTransTime;

  @NonNull
  public final TextView tvTransTimeTitle;

  /**
   * Bound to the id tvplanName_set. It is the last lookup in bind, so its id is reported only when
   * every earlier view was found.
   */
  @NonNull
  public final TextView tvplanNameSet;

  /**
   * Private, so bind is the only way to build an instance here. It receives views that bind has
   * already null-checked and does no lookups of its own.
   */
  private ActivityRechargeSuccessAvtivtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull ConstraintLayout clParentRecharge,
      @NonNull ImageView ivDownload1, @NonNull ImageView ivShare1,
      @NonNull LottieAnimationView ivStatusRec, @NonNull LinearLayout l1Parent,
      @NonNull LinearLayout layOrderIdTitle, @NonNull LinearLayout layPayMode,
      @NonNull LinearLayout layPlanname, @NonNull LinearLayout layRefIdTitle,
      @NonNull LinearLayout layTransDateTime, @NonNull LinearLayout layTransDateTitle,
      @NonNull LinearLayout layTransExpiryDate, @NonNull RelativeLayout rlBasicDetails,
      @NonNull TextView tvAgentChargeLbl, @NonNull TextView tvAmount, @NonNull TextView tvBankDetails,
      @NonNull TextView tvDownloadDetails, @NonNull TextView tvOrderIdTitle,
      @NonNull TextView tvOrderid, @NonNull TextView tvPaymentMode, @NonNull TextView tvPlannametitle,
      @NonNull AppCompatTextView tvProblemWithTransactionRec, @NonNull TextView tvRecExpiryDate,
      @NonNull TextView tvRef, @NonNull TextView tvRefIdTitle, @NonNull TextView tvShareDetails,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle, @NonNull TextView tvTransDate,
      @NonNull TextView tvTransDateTitle, @NonNull TextView tvTransExpiry,
      @NonNull TextView tvTransTime, @NonNull TextView tvTransTimeTitle,
      @NonNull TextView tvplanNameSet) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clParentRecharge = clParentRecharge;
    this.ivDownload1 = ivDownload1;
    this.ivShare1 = ivShare1;
    this.ivStatusRec = ivStatusRec;
    this.l1Parent = l1Parent;
    this.layOrderIdTitle = layOrderIdTitle;
    this.layPayMode = layPayMode;
    this.layPlanname = layPlanname;
    this.layRefIdTitle = layRefIdTitle;
    this.layTransDateTime = layTransDateTime;
    this.layTransDateTitle = layTransDateTitle;
    this.layTransExpiryDate = layTransExpiryDate;
    this.rlBasicDetails = rlBasicDetails;
    this.tvAgentChargeLbl = tvAgentChargeLbl;
    this.tvAmount = tvAmount;
    this.tvBankDetails = tvBankDetails;
    this.tvDownloadDetails = tvDownloadDetails;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvOrderid = tvOrderid;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPlannametitle = tvPlannametitle;
    this.tvProblemWithTransactionRec = tvProblemWithTransactionRec;
    this.tvRecExpiryDate = tvRecExpiryDate;
    this.tvRef = tvRef;
    this.tvRefIdTitle = tvRefIdTitle;
    this.tvShareDetails = tvShareDetails;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvTransDate = tvTransDate;
    this.tvTransDateTitle = tvTransDateTitle;
    this.tvTransExpiry = tvTransExpiry;
    this.tvTransTime = tvTransTime;
    this.tvTransTimeTitle = tvTransTimeTitle;
    this.tvplanNameSet = tvplanNameSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityRechargeSuccessAvtivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to resolve the root's layout params against, so its
    // layout_width and layout_height are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeSuccessAvtivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When parent is given it only supplies LayoutParams. Attaching
    // is done below because inflating with true would return parent, and bind would then run on
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_recharge_success_avtivty, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so callers
      // that ask for attachment must pass a parent.
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids, not just one inflated by this class. Each
   * lookup searches below rootView by id.
   */
  @NonNull
  public static ActivityRechargeSuccessAvtivtyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Only a break can reach the code after this block, because the block ends in return. The
    // lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Worked case: if btnOk is found but clParentRecharge is not, id still holds
      // R.id.clParentRecharge when the break runs, and the message ends with id/clParentRecharge.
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

      id = R.id.layPlanname;
      LinearLayout layPlanname = ViewBindings.findChildViewById(rootView, id);
      if (layPlanname == null) {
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

      id = R.id.layTransExpiryDate;
      LinearLayout layTransExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (layTransExpiryDate == null) {
        break missingId;
      }

      id = R.id.rl_basicDetails;
      RelativeLayout rlBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicDetails == null) {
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

      id = R.id.tv_bankDetails;
      TextView tvBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetails == null) {
        break missingId;
      }

      id = R.id.tvDownloadDetails;
      TextView tvDownloadDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDetails == null) {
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

      id = R.id.tvPlannametitle;
      TextView tvPlannametitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannametitle == null) {
        break missingId;
      }

      // findChildViewById infers its return type from the assignment, so a plain TextView with
      // this id would throw ClassCastException here instead of yielding null.
      id = R.id.tvProblemWithTransactionRec;
      AppCompatTextView tvProblemWithTransactionRec = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransactionRec == null) {
        break missingId;
      }

      id = R.id.tvRecExpiryDate;
      TextView tvRecExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecExpiryDate == null) {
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

      id = R.id.tvShareDetails;
      TextView tvShareDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDetails == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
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

      id = R.id.tvTransExpiry;
      TextView tvTransExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvTransExpiry == null) {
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

      id = R.id.tvplanName_set;
      TextView tvplanNameSet = ViewBindings.findChildViewById(rootView, id);
      if (tvplanNameSet == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Because several fields
      // share a type, a swap would still compile but would bind the wrong view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, even after every lookup has
      // succeeded.
      return new ActivityRechargeSuccessAvtivtyBinding((ConstraintLayout) rootView, btnOk,
          clParentRecharge, ivDownload1, ivShare1, ivStatusRec, l1Parent, layOrderIdTitle,
          layPayMode, layPlanname, layRefIdTitle, layTransDateTime, layTransDateTitle,
          layTransExpiryDate, rlBasicDetails, tvAgentChargeLbl, tvAmount, tvBankDetails,
          tvDownloadDetails, tvOrderIdTitle, tvOrderid, tvPaymentMode, tvPlannametitle,
          tvProblemWithTransactionRec, tvRecExpiryDate, tvRef, tvRefIdTitle, tvShareDetails, tvSkip,
          tvTitle, tvTransDate, tvTransDateTitle, tvTransExpiry, tvTransTime, tvTransTimeTitle,
          tvplanNameSet);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the view, for example ending in id/tv_skip, rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a layout that lacks any one
    // of these ids fails on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
