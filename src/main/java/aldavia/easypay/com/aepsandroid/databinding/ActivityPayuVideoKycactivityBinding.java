/*
 * Binds the video-KYC screen layout to typed fields, so callers can reach each of its views
 * without repeated id lookups. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind finds every required child by id, wraps the included toolbar in its own
 * binding and passes all of them to the private constructor. The resulting object holds only final
 * references into that one tree. If any required view is missing, construction stops with an
 * exception that names its resource id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field refers to a view found under the same root, and none is null once bind
 * returns, because bind refuses to build the object when a lookup fails.
 */
public final class ActivityPayuVideoKycactivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind stores this same object in main as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnProceedKyc;

  @NonNull
  public final Button btnVideoKyc;

  @NonNull
  public final ConstraintLayout cvVideoKyc;

  @NonNull
  public final ImageView ivHomeBack1;

  @NonNull
  public final RelativeLayout layBtn;

  @NonNull
  public final CardView layCardView;

  @NonNull
  public final LinearLayout layKYC1;

  @NonNull
  public final LinearLayout layKYC2;

  @NonNull
  public final ConstraintLayout layMain;

  /**
   * Not looked up by id: bind stores the root LinearLayout itself here, so main and getRoot()
   * return the same view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvConsent;

  /**
   * Holds a binding for the included toolbar layout rather than the raw view, so the toolbar's
   * inner views are reached through this field.
   */
  @NonNull
  public final ToolbarPayUBinding toolbar;

  @NonNull
  public final TextView tvAddressUpdated;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvLblTop;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitleVideo;

  @NonNull
  public final TextView tvToolbarTitle1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPayuVideoKycactivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnProceedKyc, @NonNull Button btnVideoKyc,
      @NonNull ConstraintLayout cvVideoKyc, @NonNull ImageView ivHomeBack1,
      @NonNull RelativeLayout layBtn, @NonNull CardView layCardView, @NonNull LinearLayout layKYC1,
      @NonNull LinearLayout layKYC2, @NonNull ConstraintLayout layMain, @NonNull LinearLayout main,
      @NonNull RecyclerView rvConsent, @NonNull ToolbarPayUBinding toolbar,
      @NonNull TextView tvAddressUpdated, @NonNull TextView tvDetail, @NonNull TextView tvDetail1,
      @NonNull TextView tvLblTop, @NonNull TextView tvNote, @NonNull TextView tvTitleVideo,
      @NonNull TextView tvToolbarTitle1) {
    this.rootView = rootView;
    this.btnProceedKyc = btnProceedKyc;
    this.btnVideoKyc = btnVideoKyc;
    this.cvVideoKyc = cvVideoKyc;
    this.ivHomeBack1 = ivHomeBack1;
    this.layBtn = layBtn;
    this.layCardView = layCardView;
    this.layKYC1 = layKYC1;
    this.layKYC2 = layKYC2;
    this.layMain = layMain;
    this.main = main;
    this.rvConsent = rvConsent;
    this.toolbar = toolbar;
    this.tvAddressUpdated = tvAddressUpdated;
    this.tvDetail = tvDetail;
    this.tvDetail1 = tvDetail1;
    this.tvLblTop = tvLblTop;
    this.tvNote = tvNote;
    this.tvTitleVideo = tvTitleVideo;
    this.tvToolbarTitle1 = tvToolbarTitle1;
  }

  /**
   * Returns the top of the bound tree, which is the same object held in main.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityPayuVideoKycactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayuVideoKycactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params, and attachment is always off
    // here; when asked for, it is done on the next line instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payu_video_kycactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayuVideoKycactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in a fixed order, so if several views are missing the exception names the
    // first in this sequence; for example, with btnProceedKyc and btnVideoKyc both absent,
    // btnProceedKyc is reported.
    missingId: {
      id = R.id.btnProceedKyc;
      AppCompatButton btnProceedKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedKyc == null) {
        break missingId;
      }

      id = R.id.btnVideoKyc;
      Button btnVideoKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoKyc == null) {
        break missingId;
      }

      id = R.id.cvVideoKyc;
      ConstraintLayout cvVideoKyc = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoKyc == null) {
        break missingId;
      }

      id = R.id.ivHomeBack1;
      ImageView ivHomeBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack1 == null) {
        break missingId;
      }

      id = R.id.layBtn;
      RelativeLayout layBtn = ViewBindings.findChildViewById(rootView, id);
      if (layBtn == null) {
        break missingId;
      }

      id = R.id.layCardView;
      CardView layCardView = ViewBindings.findChildViewById(rootView, id);
      if (layCardView == null) {
        break missingId;
      }

      id = R.id.layKYC1;
      LinearLayout layKYC1 = ViewBindings.findChildViewById(rootView, id);
      if (layKYC1 == null) {
        break missingId;
      }

      id = R.id.layKYC2;
      LinearLayout layKYC2 = ViewBindings.findChildViewById(rootView, id);
      if (layKYC2 == null) {
        break missingId;
      }

      id = R.id.layMain;
      ConstraintLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // The root itself serves as main, so this needs no missing check, but the cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvConsent;
      RecyclerView rvConsent = ViewBindings.findChildViewById(rootView, id);
      if (rvConsent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates to the toolbar's own bind, which may itself throw if a view inside the included
      // layout is missing, before tvAddressUpdated is checked.
      ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

      id = R.id.tvAddressUpdated;
      TextView tvAddressUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUpdated == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDetail1;
      TextView tvDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail1 == null) {
        break missingId;
      }

      id = R.id.tvLblTop;
      TextView tvLblTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTop == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitleVideo;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle1;
      TextView tvToolbarTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle1 == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view.
      return new ActivityPayuVideoKycactivityBinding((LinearLayout) rootView, btnProceedKyc,
          btnVideoKyc, cvVideoKyc, ivHomeBack1, layBtn, layCardView, layKYC1, layKYC2, layMain,
          main, rvConsent, binding_toolbar, tvAddressUpdated, tvDetail, tvDetail1, tvLblTop, tvNote,
          tvTitleVideo, tvToolbarTitle1);
    }
    // Reached only through a break, so id still holds the resource that was not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
