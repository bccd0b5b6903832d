package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A view binding class for the layout file {@code activity_hold_on.xml}.
 *
 * <p>Its root view is a {@link ConstraintLayout}.</p>
 *
 * @see ActivityHoldOnBinding#inflate
 * @see ActivityHoldOnBinding#bind
 */
@SuppressWarnings("unused")
public final class ActivityHoldOnBinding {
  /**
   * Root of activity_hold_on. clParent below is a separate ConstraintLayout found by ID inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** {@code #id} for the view with the ID {@code btnOk_sdkless}. */
  @NonNull
  public final AppCompatButton btnOkSdkless;

  /** {@code #id} for the view with the ID {@code clParent}. */
  @NonNull
  public final ConstraintLayout clParent;

  /** {@code #id} for the view with the ID {@code ivDownload}. */
  @NonNull
  public final ImageView ivDownload;

  /** {@code #id} for the view with the ID {@code ivShare}. */
  @NonNull
  public final ImageView ivShare;

  /** {@code #id} for the view with the ID {@code iv_status}. */
  @NonNull
  public final LottieAnimationView ivStatus;

  /** {@code #id} for the view with the ID {@code iv_status_success}. */
  @NonNull
  public final LottieAnimationView ivStatusSuccess;

  /** {@code #id} for the view with the ID {@code layOrderRef_sdkless}. */
  @NonNull
  public final LinearLayout layOrderRefSdkless;

  /** {@code #id} for the view with the ID {@code layPayMode_sdkless}. */
  @NonNull
  public final LinearLayout layPayModeSdkless;

  /** {@code #id} for the view with the ID {@code layTransDateTime}. */
  @NonNull
  public final LinearLayout layTransDateTime;

  /** {@code #id} for the view with the ID {@code layTransDateTitle}. */
  @NonNull
  public final LinearLayout layTransDateTitle;

  /** {@code #id} for the view with the ID {@code layamount_sdkless}. */
  @NonNull
  public final LinearLayout layamountSdkless;

  /** {@code #id} for the view with the ID {@code laystatus_sdkless}. */
  @NonNull
  public final LinearLayout laystatusSdkless;

  /** {@code #id} for the view with the ID {@code llDetails}. */
  @NonNull
  public final LinearLayout llDetails;

  /** {@code #id} for the view with the ID {@code rl_basicDetails}. */
  @NonNull
  public final RelativeLayout rlBasicDetails;

  /** {@code #id} for the view with the ID {@code sr_view}. */
  @NonNull
  public final ScrollView srView;

  /** {@code #id} for the view with the ID {@code tvAmountTit_sdkless}. */
  @NonNull
  public final TextView tvAmountTitSdkless;

  /** {@code #id} for the view with the ID {@code tv_bankDetails}. */
  @NonNull
  public final TextView tvBankDetails;

  /** {@code #id} for the view with the ID {@code tvOrderrefTitle_Sdkless}. */
  @NonNull
  public final TextView tvOrderrefTitleSdkless;

  /** {@code #id} for the view with the ID {@code tvProblemWithTransaction}. */
  @NonNull
  public final AppCompatTextView tvProblemWithTransaction;

  /** {@code #id} for the view with the ID {@code tvTitle_holdon}. */
  @NonNull
  public final TextView tvTitleHoldon;

  /** {@code #id} for the view with the ID {@code tvTitle_success}. */
  @NonNull
  public final TextView tvTitleSuccess;

  /** {@code #id} for the view with the ID {@code tvTransDate_sdkless}. */
  @NonNull
  public final TextView tvTransDateSdkless;

  /** {@code #id} for the view with the ID {@code tvTransDateTitle}. */
  @NonNull
  public final TextView tvTransDateTitle;

  /** {@code #id} for the view with the ID {@code tvTransTime_sdkless}. */
  @NonNull
  public final TextView tvTransTimeSdkless;

  /** {@code #id} for the view with the ID {@code tvTransTimeTitle}. */
  @NonNull
  public final TextView tvTransTimeTitle;

  /** {@code #id} for the view with the ID {@code tvamount_sdkless}. */
  @NonNull
  public final TextView tvamountSdkless;

  /** {@code #id} for the view with the ID {@code tvamounttitle_sdkless}. */
  @NonNull
  public final TextView tvamounttitleSdkless;

  /** {@code #id} for the view with the ID {@code tvmsg}. */
  @NonNull
  public final TextView tvmsg;

  /** {@code #id} for the view with the ID {@code tvorderref_Sdkless}. */
  @NonNull
  public final TextView tvorderrefSdkless;

  /** {@code #id} for the view with the ID {@code tvstatus_sdkless}. */
  @NonNull
  public final TextView tvstatusSdkless;

  /** {@code #id} for the view with the ID {@code tvstatus_title}. */
  @NonNull
  public final TextView tvstatusTitle;

  /** {@code #id} for the view with the ID {@code tvtxn_id}. */
  @NonNull
  public final TextView tvtxnId;

  /** {@code #id} for the view with the ID {@code tvtxn_sdkless}. */
  @NonNull
  public final TextView tvtxnSdkless;

  /**
   * Typed as View for callers that need only the root; getRootView returns the same object as a
   * ConstraintLayout.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Parameters follow the order of the arguments built in bind: the root plus 33 views, all
   * non-null, which bind checks before calling. Many neighbours share a type, so swapping two
   * would still compile but bind the wrong views.
   */
  private ActivityHoldOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOkSdkless, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivDownload, @NonNull ImageView ivShare,
      @NonNull LottieAnimationView ivStatus,
      @NonNull LottieAnimationView ivStatusSuccess, @NonNull LinearLayout layOrderRefSdkless,
      @NonNull LinearLayout layPayModeSdkless, @NonNull LinearLayout layTransDateTime,
      @NonNull LinearLayout layTransDateTitle, @NonNull LinearLayout layamountSdkless,
      @NonNull LinearLayout laystatusSdkless, @NonNull LinearLayout llDetails,
      @NonNull RelativeLayout rlBasicDetails, @NonNull ScrollView srView,
      @NonNull TextView tvAmountTitSdkless, @NonNull TextView tvBankDetails,
      @NonNull TextView tvOrderrefTitleSdkless,
      @NonNull AppCompatTextView tvProblemWithTransaction, @NonNull TextView tvTitleHoldon,
      @NonNull TextView tvTitleSuccess, @NonNull TextView tvTransDateSdkless,
      @NonNull TextView tvTransDateTitle, @NonNull TextView tvTransTimeSdkless,
      @NonNull TextView tvTransTimeTitle, @NonNull TextView tvamountSdkless,
      @NonNull TextView tvamounttitleSdkless, @NonNull TextView tvmsg,
      @NonNull TextView tvorderrefSdkless, @NonNull TextView tvstatusSdkless,
      @NonNull TextView tvstatusTitle, @NonNull TextView tvtxnId, @NonNull TextView tvtxnSdkless) {
    // Every field is final and set only here, so the view references do not change for the
    // lifetime of the binding.
    this.rootView = rootView;
    this.btnOkSdkless = btnOkSdkless;
    this.clParent = clParent;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.ivStatusSuccess = ivStatusSuccess;
    this.layOrderRefSdkless = layOrderRefSdkless;
    this.layPayModeSdkless = layPayModeSdkless;
    this.layTransDateTime = layTransDateTime;
    this.layTransDateTitle = layTransDateTitle;
    this.layamountSdkless = layamountSdkless;
    this.laystatusSdkless = laystatusSdkless;
    this.llDetails = llDetails;
    this.rlBasicDetails = rlBasicDetails;
    this.srView = srView;
    this.tvAmountTitSdkless = tvAmountTitSdkless;
    this.tvBankDetails = tvBankDetails;
    this.tvOrderrefTitleSdkless = tvOrderrefTitleSdkless;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvTitleHoldon = tvTitleHoldon;
    this.tvTitleSuccess = tvTitleSuccess;
    this.tvTransDateSdkless = tvTransDateSdkless;
    this.tvTransDateTitle = tvTransDateTitle;
    this.tvTransTimeSdkless = tvTransTimeSdkless;
    this.tvTransTimeTitle = tvTransTimeTitle;
    this.tvamountSdkless = tvamountSdkless;
    this.tvamounttitleSdkless = tvamounttitleSdkless;
    this.tvmsg = tvmsg;
    this.tvorderrefSdkless = tvorderrefSdkless;
    this.tvstatusSdkless = tvstatusSdkless;
    this.tvstatusTitle = tvstatusTitle;
    this.tvtxnId = tvtxnId;
    this.tvtxnSdkless = tvtxnSdkless;
  }

  /**
   * Returns the same view as getRoot, with the concrete type.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified {@link LayoutInflater}.
   *
   * @param inflater The {@code LayoutInflater} object that can be used to inflate any views
   *     in the layout.
   * @return A view binding for the inflated views.
   *
   * @throws NullPointerException if {@code inflater} is {@code null}.
   */
  @NonNull
  public static ActivityHoldOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against one and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified {@link LayoutInflater} and attaches
   * it to {@code root} if {@code attachToRoot} is {@code true}.
   *
   * @param inflater The {@code LayoutInflater} object that can be used to inflate any views
   *     in the layout.
   * @param root The view group that will be the parent. Used to properly inflate the
   *     layout_* parameters.
   * @param attachToRoot {@code true} to attach the inflated views to {@code root}, or
   *     {@code false} to leave them detached.
   * @return A view binding for the inflated views.
   *
   * @throws NullPointerException if {@code inflater} is {@code null}.
   */
  @NonNull
  public static ActivityHoldOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is always false here, because inflate would otherwise return the parent while
    // bind needs the layout root.
    View rootView = inflater.inflate(R.layout.activity_hold_on, root, false);
    // A null root with attachToRoot true throws NullPointerException from addView.
    if (attachToRoot) {
      root.addView(rootView);
    }
    // Any missing required view surfaces here as a NullPointerException thrown by bind.
    return bind(rootView);
  }

  /**
   * Binds the specified view to a new view binding.
   *
   * @param rootView The root view of the view hierarchy to bind to.
   * @return A view binding for the view hierarchy.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view
   *     is missing from it.
   */
  @NonNull
  public static ActivityHoldOnBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; after the block it names the view that was missing.
    int id;
    // Lookups run in field order and stop at the first missing view. Only that one is reported,
    // even if several are absent.
    missingId: {
      // Field names drop underscores and camel-case the XML ID; for example, btnOk_sdkless becomes
      // btnOkSdkless. Renaming an ID in the layout renames the field.
      id = R.id.btnOk_sdkless;
      // findChildViewById searches the descendants of rootView and returns the view as the
      // declared type. A view of a different class under this ID fails with ClassCastException.
      AppCompatButton btnOkSdkless = ViewBindings.findChildViewById(rootView, id);
      if (btnOkSdkless == null) {
        break missingId;
      }

      // clParent is looked up like any other child view. It is not the root, even though both are
      // ConstraintLayouts.
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Both Lottie views are required, so removing either from the layout makes bind throw.
      id = R.id.iv_status;
      LottieAnimationView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status_success;
      LottieAnimationView ivStatusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusSuccess == null) {
        break missingId;
      }

      id = R.id.layOrderRef_sdkless;
      LinearLayout layOrderRefSdkless = ViewBindings.findChildViewById(rootView, id);
      if (layOrderRefSdkless == null) {
        break missingId;
      }

      id = R.id.layPayMode_sdkless;
      LinearLayout layPayModeSdkless = ViewBindings.findChildViewById(rootView, id);
      if (layPayModeSdkless == null) {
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

      id = R.id.layamount_sdkless;
      LinearLayout layamountSdkless = ViewBindings.findChildViewById(rootView, id);
      if (layamountSdkless == null) {
        break missingId;
      }

      id = R.id.laystatus_sdkless;
      LinearLayout laystatusSdkless = ViewBindings.findChildViewById(rootView, id);
      if (laystatusSdkless == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.rl_basicDetails;
      RelativeLayout rlBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicDetails == null) {
        break missingId;
      }

      id = R.id.sr_view;
      ScrollView srView = ViewBindings.findChildViewById(rootView, id);
      if (srView == null) {
        break missingId;
      }

      id = R.id.tvAmountTit_sdkless;
      TextView tvAmountTitSdkless = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitSdkless == null) {
        break missingId;
      }

      id = R.id.tv_bankDetails;
      TextView tvBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderrefTitle_Sdkless;
      TextView tvOrderrefTitleSdkless = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderrefTitleSdkless == null) {
        break missingId;
      }

      // This lookup expects an AppCompatTextView, unlike the plain TextView lookups around it.
      id = R.id.tvProblemWithTransaction;
      AppCompatTextView tvProblemWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransaction == null) {
        break missingId;
      }

      id = R.id.tvTitle_holdon;
      TextView tvTitleHoldon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHoldon == null) {
        break missingId;
      }

      id = R.id.tvTitle_success;
      TextView tvTitleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuccess == null) {
        break missingId;
      }

      id = R.id.tvTransDate_sdkless;
      TextView tvTransDateSdkless = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDateSdkless == null) {
        break missingId;
      }

      id = R.id.tvTransDateTitle;
      TextView tvTransDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDateTitle == null) {
        break missingId;
      }

      id = R.id.tvTransTime_sdkless;
      TextView tvTransTimeSdkless = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTimeSdkless == null) {
        break missingId;
      }

      id = R.id.tvTransTimeTitle;
      TextView tvTransTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvamount_sdkless;
      TextView tvamountSdkless = ViewBindings.findChildViewById(rootView, id);
      if (tvamountSdkless == null) {
        break missingId;
      }

      id = R.id.tvamounttitle_sdkless;
      TextView tvamounttitleSdkless = ViewBindings.findChildViewById(rootView, id);
      if (tvamounttitleSdkless == null) {
        break missingId;
      }

      id = R.id.tvmsg;
      TextView tvmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvmsg == null) {
        break missingId;
      }

      id = R.id.tvorderref_Sdkless;
      TextView tvorderrefSdkless = ViewBindings.findChildViewById(rootView, id);
      if (tvorderrefSdkless == null) {
        break missingId;
      }

      id = R.id.tvstatus_sdkless;
      TextView tvstatusSdkless = ViewBindings.findChildViewById(rootView, id);
      if (tvstatusSdkless == null) {
        break missingId;
      }

      id = R.id.tvstatus_title;
      TextView tvstatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvstatusTitle == null) {
        break missingId;
      }

      id = R.id.tvtxn_id;
      TextView tvtxnId = ViewBindings.findChildViewById(rootView, id);
      if (tvtxnId == null) {
        break missingId;
      }

      id = R.id.tvtxn_sdkless;
      TextView tvtxnSdkless = ViewBindings.findChildViewById(rootView, id);
      if (tvtxnSdkless == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is not a ConstraintLayout.
      // The argument order must match the constructor's parameter order.
      return new ActivityHoldOnBinding((ConstraintLayout) rootView, btnOkSdkless, clParent,
          ivDownload, ivShare, ivStatus, ivStatusSuccess, layOrderRefSdkless, layPayModeSdkless,
          layTransDateTime, layTransDateTitle, layamountSdkless, laystatusSdkless, llDetails,
          rlBasicDetails, srView, tvAmountTitSdkless, tvBankDetails, tvOrderrefTitleSdkless,
          tvProblemWithTransaction, tvTitleHoldon, tvTitleSuccess, tvTransDateSdkless,
          tvTransDateTitle, tvTransTimeSdkless, tvTransTimeTitle, tvamountSdkless,
          tvamounttitleSdkless, tvmsg, tvorderrefSdkless, tvstatusSdkless, tvstatusTitle, tvtxnId,
          tvtxnSdkless);
    }
    // getResourceName returns the full name in the form package:id/entry. It throws
    // Resources.NotFoundException if id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
