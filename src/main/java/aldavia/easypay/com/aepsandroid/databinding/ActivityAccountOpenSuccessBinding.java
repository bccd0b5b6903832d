/*
 * Binds the account-opening success layout to typed fields for sixteen child views under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind, and bind also
 * works on a view inflated elsewhere. bind searches for each required id in a fixed order. It
 * either builds an instance whose every field is non-null or throws a NullPointerException naming
 * the first id it could not find. Instances hold no other state, and the fields are final, so a
 * binding always refers to the views of the one tree it was built from.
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

public final class ActivityAccountOpenSuccessBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnActivateAccount;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as a Lottie animation view, so bind throws ClassCastException if the view with id
   * iv_status is of another type.
   */
  @NonNull
  public final LottieAnimationView ivStatus;

  @NonNull
  public final LinearLayout layAccountNumber;

  @NonNull
  public final LinearLayout layCustId;

  @NonNull
  public final LinearLayout layIfscCode;

  @NonNull
  public final RelativeLayout rlBasicDetails;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankDetails;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvDownloadDetails;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvShareDetails;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSuccessInfo;

  /**
   * Reached only from bind, after all sixteen lookups succeed; each argument is stored once in a
   * final field.
   */
  private ActivityAccountOpenSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActivateAccount, @NonNull ImageView ivShare,
      @NonNull LottieAnimationView ivStatus, @NonNull LinearLayout layAccountNumber,
      @NonNull LinearLayout layCustId, @NonNull LinearLayout layIfscCode,
      @NonNull RelativeLayout rlBasicDetails, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvBankDetails, @NonNull TextView tvCongrats,
      @NonNull TextView tvCustomerId, @NonNull TextView tvDownloadDetails,
      @NonNull TextView tvIfscCode, @NonNull TextView tvShareDetails, @NonNull TextView tvSkip,
      @NonNull TextView tvSuccessInfo) {
    this.rootView = rootView;
    this.btnActivateAccount = btnActivateAccount;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.layAccountNumber = layAccountNumber;
    this.layCustId = layCustId;
    this.layIfscCode = layIfscCode;
    this.rlBasicDetails = rlBasicDetails;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankDetails = tvBankDetails;
    this.tvCongrats = tvCongrats;
    this.tvCustomerId = tvCustomerId;
    this.tvDownloadDetails = tvDownloadDetails;
    this.tvIfscCode = tvIfscCode;
    this.tvShareDetails = tvShareDetails;
    this.tvSkip = tvSkip;
    this.tvSuccessInfo = tvSuccessInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which is what bind
    // needs. The parent only provides layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_account_open_success, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountOpenSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so id always holds the one that failed. For example,
    // with tvCongrats missing, the first nine views are found, id is R.id.tvCongrats, and the six
    // after it are skipped.
    missingId: {
      // Id constants keep the layout's own spelling, such as btn_activateAccount, so renaming an
      // id in the layout means changing the matching R.id reference here.
      id = R.id.btn_activateAccount;
      Button btnActivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateAccount == null) {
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

      id = R.id.layAccountNumber;
      LinearLayout layAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (layAccountNumber == null) {
        break missingId;
      }

      id = R.id.layCustId;
      LinearLayout layCustId = ViewBindings.findChildViewById(rootView, id);
      if (layCustId == null) {
        break missingId;
      }

      id = R.id.layIfscCode;
      LinearLayout layIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (layIfscCode == null) {
        break missingId;
      }

      id = R.id.rl_basicDetails;
      RelativeLayout rlBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicDetails == null) {
        break missingId;
      }

      id = R.id.tv_accountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_bankDetails;
      TextView tvBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetails == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tv_customerId;
      TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvDownloadDetails;
      TextView tvDownloadDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDetails == null) {
        break missingId;
      }

      id = R.id.tv_IfscCode;
      TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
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

      id = R.id.tvSuccessInfo;
      TextView tvSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityAccountOpenSuccessBinding((ConstraintLayout) rootView, btnActivateAccount,
          ivShare, ivStatus, layAccountNumber, layCustId, layIfscCode, rlBasicDetails,
          tvAccountNumber, tvBankDetails, tvCongrats, tvCustomerId, tvDownloadDetails, tvIfscCode,
          tvShareDetails, tvSkip, tvSuccessInfo);
    }
    // getResourceName gives the package:id/entry form, so the message reads "Missing required view
    // with ID:" followed by a name such as one ending in id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
