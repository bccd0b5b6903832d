/*
 * Wraps the subscription status screen layout so callers get typed references to its button, share
 * icon, animated status view, row layouts and text views instead of looking up IDs by hand. Both
 * inflate methods end in bind, and bind is the only place the private constructor is called. A
 * binding therefore holds all twenty-two child views or is never created, because the first child
 * that cannot be found stops construction with an exception naming its ID. The fields are final
 * and are set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySubscriptionStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to ConstraintLayout,
   * so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LottieAnimationView ivStatus;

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
  public final TextView tvAgentChargeLbl;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankDetails;

  @NonNull
  public final TextView tvDownloadDetails;

  @NonNull
  public final TextView tvPaymentMode;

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
  public final TextView tvTransTime;

  @NonNull
  public final TextView tvTransTimeTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; it
   * stores the views as given and does no lookups.
   */
  private ActivitySubscriptionStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivShare, @NonNull LottieAnimationView ivStatus,
      @NonNull LinearLayout layPayMode, @NonNull LinearLayout layRefIdTitle,
      @NonNull LinearLayout layTransDateTime, @NonNull LinearLayout layTransDateTitle,
      @NonNull RelativeLayout rlBasicDetails, @NonNull TextView tvAgentChargeLbl,
      @NonNull TextView tvAmount, @NonNull TextView tvBankDetails,
      @NonNull TextView tvDownloadDetails, @NonNull TextView tvPaymentMode, @NonNull TextView tvRef,
      @NonNull TextView tvRefIdTitle, @NonNull TextView tvShareDetails, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle, @NonNull TextView tvTransDate, @NonNull TextView tvTransDateTitle,
      @NonNull TextView tvTransTime, @NonNull TextView tvTransTimeTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.layPayMode = layPayMode;
    this.layRefIdTitle = layRefIdTitle;
    this.layTransDateTime = layTransDateTime;
    this.layTransDateTitle = layTransDateTitle;
    this.rlBasicDetails = rlBasicDetails;
    this.tvAgentChargeLbl = tvAgentChargeLbl;
    this.tvAmount = tvAmount;
    this.tvBankDetails = tvBankDetails;
    this.tvDownloadDetails = tvDownloadDetails;
    this.tvPaymentMode = tvPaymentMode;
    this.tvRef = tvRef;
    this.tvRefIdTitle = tvRefIdTitle;
    this.tvShareDetails = tvShareDetails;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvTransDate = tvTransDate;
    this.tvTransDateTitle = tvTransDateTitle;
    this.tvTransTime = tvTransTime;
    this.tvTransTimeTitle = tvTransTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout gets no parent layout parameters and is not attached, so the
   * caller must place getRoot into a hierarchy.
   */
  @NonNull
  public static ActivitySubscriptionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, since attaching calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivitySubscriptionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attachment is
    // deferred. Attaching inside inflate would return the parent rather than the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_subscription_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking any expected ID fails at inflation instead
    // of later, when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as an early exit: a failed lookup breaks out past the constructor call
    // and falls through to the exception below.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that was not
      // found. For example, if btnOk is found but iv_share is not, id equals R.id.iv_share when
      // the block exits.
      id = R.id.btnOk;;
      // Null means no view under rootView has this ID. The target type comes from the variable, so
      // a view of another class under this ID throws ClassCastException here rather than yielding
      // null.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_status;
      LottieAnimationView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      // Reached only when all twenty-two lookups succeeded. The root cast comes last, so a root
      // that is not a ConstraintLayout fails only after every child was found.
      return new ActivitySubscriptionStatusBinding((ConstraintLayout) rootView, btnOk, ivShare,
          ivStatus, layPayMode, layRefIdTitle, layTransDateTime, layTransDateTitle, rlBasicDetails,
          tvAgentChargeLbl, tvAmount, tvBankDetails, tvDownloadDetails, tvPaymentMode, tvRef,
          tvRefIdTitle, tvShareDetails, tvSkip, tvTitle, tvTransDate, tvTransDateTitle, tvTransTime,
          tvTransTimeTitle);
    }
    // Turns the numeric ID into its resource name, of the form package:id/iv_share in the example
    // above, so the message names the absent element.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several are absent; callers
    // catching this failure must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
