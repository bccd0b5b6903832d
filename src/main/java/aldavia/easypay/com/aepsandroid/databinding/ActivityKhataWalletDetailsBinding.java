/*
 * Binds the activity_khata_wallet_details layout: a CoordinatorLayout root carrying two buttons, a
 * card, an included back-image layout, a toolbar, an empty-state LinearLayout, a progress bar, a
 * RecyclerView and eight TextViews. The inflate overloads build the tree and hand it to bind. bind
 * resolves sixteen views beneath the root in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names its resource. The root is exposed twice, through
 * getRoot() and the field main.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityKhataWalletDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnYouGive;

  @NonNull
  public final Button btnYouGot;

  @NonNull
  public final CardView cardview;

  /**
   * Typed as the nested BackImageLayoutBinding that bind builds from the view with id ivBack, not
   * as a plain View.
   */
  @NonNull
  public final BackImageLayoutBinding ivBack;

  @NonNull
  public final Toolbar khatabookToolbar;

  @NonNull
  public final LinearLayout linearNodata;

  /**
   * Refers to the same CoordinatorLayout as rootView and getRoot(), so changes made through either
   * name act on one view.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWalletDetails;

  @NonNull
  public final TextView tvCurrentBal;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameShort;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final TextView tvYouWilGive;

  /**
   * Private, so every instance comes from bind, which calls it only after all sixteen lookups
   * returned non-null.
   */
  private ActivityKhataWalletDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnYouGive, @NonNull Button btnYouGot, @NonNull CardView cardview,
      @NonNull BackImageLayoutBinding ivBack, @NonNull Toolbar khatabookToolbar,
      @NonNull LinearLayout linearNodata, @NonNull CoordinatorLayout main,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvWalletDetails,
      @NonNull TextView tvCurrentBal, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvNameShort, @NonNull TextView tvReport, @NonNull TextView tvSms,
      @NonNull TextView tvWhatsapp, @NonNull TextView tvYouWilGive) {
    this.rootView = rootView;
    this.btnYouGive = btnYouGive;
    this.btnYouGot = btnYouGot;
    this.cardview = cardview;
    this.ivBack = ivBack;
    this.khatabookToolbar = khatabookToolbar;
    this.linearNodata = linearNodata;
    this.main = main;
    this.progressBar = progressBar;
    this.rvWalletDetails = rvWalletDetails;
    this.tvCurrentBal = tvCurrentBal;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNameShort = tvNameShort;
    this.tvReport = tvReport;
    this.tvSms = tvSms;
    this.tvWhatsapp = tvWhatsapp;
    this.tvYouWilGive = tvYouWilGive;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKhataWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only supplies layout params during inflation. The
   * root is added with addView only when attachToParent is true, and a null parent in that case
   * fails at the call.
   */
  @NonNull
  public static ActivityKhataWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_khata_wallet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKhataWalletDetailsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    // Lookups stop at the first gap. For example, with tv_mobile and tv_sms both absent, the break
    // after tv_mobile leaves id at R.id.tv_mobile and tv_sms is never looked up.
    missingId: {
      id = R.id.btn_you_give;
      Button btnYouGive = ViewBindings.findChildViewById(rootView, id);
      if (btnYouGive == null) {
        break missingId;
      }

      id = R.id.btn_you_got;
      Button btnYouGot = ViewBindings.findChildViewById(rootView, id);
      if (btnYouGot == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The include is found as a plain View first. It is wrapped by BackImageLayoutBinding.bind
      // only after the null check, so that call never sees a missing view.
      id = R.id.ivBack;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      BackImageLayoutBinding binding_ivBack = BackImageLayoutBinding.bind(ivBack);

      id = R.id.khatabook_toolbar;
      Toolbar khatabookToolbar = ViewBindings.findChildViewById(rootView, id);
      if (khatabookToolbar == null) {
        break missingId;
      }

      id = R.id.linearNodata;
      LinearLayout linearNodata = ViewBindings.findChildViewById(rootView, id);
      if (linearNodata == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here: main is the root itself, so it cannot be
      // missing, and id keeps R.id.linearNodata until the progress bar step.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_wallet_details;
      RecyclerView rvWalletDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletDetails == null) {
        break missingId;
      }

      id = R.id.tv_current_bal;
      TextView tvCurrentBal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBal == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_short;
      TextView tvNameShort = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShort == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_you_wil_give;
      TextView tvYouWilGive = ViewBindings.findChildViewById(rootView, id);
      if (tvYouWilGive == null) {
        break missingId;
      }

      // The root is cast here and earlier for main. A root that is not a CoordinatorLayout
      // therefore throws a ClassCastException at the earlier cast, right after linearNodata was
      // found.
      return new ActivityKhataWalletDetailsBinding((CoordinatorLayout) rootView, btnYouGive,
          btnYouGot, cardview, binding_ivBack, khatabookToolbar, linearNodata, main, progressBar,
          rvWalletDetails, tvCurrentBal, tvMobile, tvName, tvNameShort, tvReport, tvSms, tvWhatsapp,
          tvYouWilGive);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
