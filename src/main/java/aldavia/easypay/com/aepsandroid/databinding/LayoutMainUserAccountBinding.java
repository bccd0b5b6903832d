/*
 * Holds direct, typed references to the child views of R.layout.layout_main_user_account, so
 * callers reach them through fields instead of searching the view tree each time. An instance
 * comes either from inflate, which builds the layout and then delegates to bind, or from bind on a
 * view tree that already exists. bind looks up every required id in a fixed order. It either
 * returns a binding whose every field is set, or throws naming the first id it could not find. The
 * binding has no mutable state: all fields are final and are assigned once in the private
 * constructor.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and its only caller is bind, so any instance a caller holds has
 * passed every lookup and none of its view fields is null.
 */
public final class LayoutMainUserAccountBinding {
  /**
   * Top of the view tree; it is the same object bind receives, cast to ConstraintLayout, and it is
   * exposed through getRoot and getRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpgradePackage;

  @NonNull
  public final ConstraintLayout constraintLayoutWalletBal;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, so this one field can show or hide several widgets together.
   */
  @NonNull
  public final Group groupBankAccount;

  @NonNull
  public final ImageView ivAddEditbank;

  @NonNull
  public final ImageView ivBankAccount;

  @NonNull
  public final ImageView ivBankAccountLedger;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final LinearLayout layContactUs;

  @NonNull
  public final LinearLayout linearCertificate;

  @NonNull
  public final LinearLayout linearCertificateTDS;

  @NonNull
  public final LinearLayout linearCustomerCare;

  @NonNull
  public final LinearLayout linearEmailID;

  @NonNull
  public final LinearLayout linearHelp;

  @NonNull
  public final LinearLayout linearLogout;

  @NonNull
  public final LinearLayout linearPortalLink;

  @NonNull
  public final LinearLayout linearPrintableBanner;

  @NonNull
  public final LinearLayout linearReferEarn;

  @NonNull
  public final LinearLayout linearSettings;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankAccountLabel;

  @NonNull
  public final TextView tvBankLedgerAccount;

  @NonNull
  public final TextView tvBankLedgerAccountLabel;

  @NonNull
  public final TextView tvLabelAccount;

  @NonNull
  public final TextView tvLabelContactUs;

  @NonNull
  public final TextView tvLabelInformation;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMobileNumberLabel;

  @NonNull
  public final TextView tvTransactionHistory;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userShopName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Only stores the references and performs no checks; it relies on bind having already rejected
   * any missing view.
   */
  private LayoutMainUserAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpgradePackage, @NonNull ConstraintLayout constraintLayoutWalletBal,
      @NonNull Group groupBankAccount, @NonNull ImageView ivAddEditbank,
      @NonNull ImageView ivBankAccount, @NonNull ImageView ivBankAccountLedger,
      @NonNull ImageView ivMobile, @NonNull LinearLayout layContactUs,
      @NonNull LinearLayout linearCertificate, @NonNull LinearLayout linearCertificateTDS,
      @NonNull LinearLayout linearCustomerCare, @NonNull LinearLayout linearEmailID,
      @NonNull LinearLayout linearHelp, @NonNull LinearLayout linearLogout,
      @NonNull LinearLayout linearPortalLink, @NonNull LinearLayout linearPrintableBanner,
      @NonNull LinearLayout linearReferEarn, @NonNull LinearLayout linearSettings,
      @NonNull TextView tvAccountLabel, @NonNull TextView tvBankAccount,
      @NonNull TextView tvBankAccountLabel, @NonNull TextView tvBankLedgerAccount,
      @NonNull TextView tvBankLedgerAccountLabel, @NonNull TextView tvLabelAccount,
      @NonNull TextView tvLabelContactUs, @NonNull TextView tvLabelInformation,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvMobileNumberLabel,
      @NonNull TextView tvTransactionHistory, @NonNull TextView userName,
      @NonNull TextView userShopName, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnUpgradePackage = btnUpgradePackage;
    this.constraintLayoutWalletBal = constraintLayoutWalletBal;
    this.groupBankAccount = groupBankAccount;
    this.ivAddEditbank = ivAddEditbank;
    this.ivBankAccount = ivBankAccount;
    this.ivBankAccountLedger = ivBankAccountLedger;
    this.ivMobile = ivMobile;
    this.layContactUs = layContactUs;
    this.linearCertificate = linearCertificate;
    this.linearCertificateTDS = linearCertificateTDS;
    this.linearCustomerCare = linearCustomerCare;
    this.linearEmailID = linearEmailID;
    this.linearHelp = linearHelp;
    this.linearLogout = linearLogout;
    this.linearPortalLink = linearPortalLink;
    this.linearPrintableBanner = linearPrintableBanner;
    this.linearReferEarn = linearReferEarn;
    this.linearSettings = linearSettings;
    this.tvAccountLabel = tvAccountLabel;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAccountLabel = tvBankAccountLabel;
    this.tvBankLedgerAccount = tvBankLedgerAccount;
    this.tvBankLedgerAccountLabel = tvBankLedgerAccountLabel;
    this.tvLabelAccount = tvLabelAccount;
    this.tvLabelContactUs = tvLabelContactUs;
    this.tvLabelInformation = tvLabelInformation;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberLabel = tvMobileNumberLabel;
    this.tvTransactionHistory = tvTransactionHistory;
    this.userName = userName;
    this.userShopName = userShopName;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View, for example for
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Gives the root with its ConstraintLayout type, so ConstraintLayout-specific calls need no
   * cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
   * from a container and is not attached anywhere, so the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutMainUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated from it, and
    // attachToRoot is always false here. Attachment, when requested, happens on the next line
    // through addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so if a required id is missing the exception
    // is thrown after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing and works on any tree whose root is a ConstraintLayout containing every
   * required id, such as a view inflated by other code.
   */
  @NonNull
  public static LayoutMainUserAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The labeled block gives all lookups a single failure exit. Each failed check breaks out with
    // id still holding the id that failed. A complete pass returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first in this
      // sequence is reported. For example, with both ivMobile and userName absent, the message
      // names ivMobile.
      id = R.id.btnUpgradePackage;
      // findChildViewById hands back the view as the declared local type. A view that has this id
      // but a different class fails with a ClassCastException instead of reaching the null check.
      Button btnUpgradePackage = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePackage == null) {
        break missingId;
      }

      id = R.id.constraintLayoutWalletBal;
      ConstraintLayout constraintLayoutWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWalletBal == null) {
        break missingId;
      }

      id = R.id.groupBankAccount;
      Group groupBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupBankAccount == null) {
        break missingId;
      }

      id = R.id.ivAddEditbank;
      ImageView ivAddEditbank = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEditbank == null) {
        break missingId;
      }

      id = R.id.ivBankAccount;
      ImageView ivBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivBankAccount == null) {
        break missingId;
      }

      id = R.id.ivBankAccountLedger;
      ImageView ivBankAccountLedger = ViewBindings.findChildViewById(rootView, id);
      if (ivBankAccountLedger == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      ImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.layContactUs;
      LinearLayout layContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layContactUs == null) {
        break missingId;
      }

      id = R.id.linearCertificate;
      LinearLayout linearCertificate = ViewBindings.findChildViewById(rootView, id);
      if (linearCertificate == null) {
        break missingId;
      }

      id = R.id.linearCertificateTDS;
      LinearLayout linearCertificateTDS = ViewBindings.findChildViewById(rootView, id);
      if (linearCertificateTDS == null) {
        break missingId;
      }

      id = R.id.linearCustomerCare;
      LinearLayout linearCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (linearCustomerCare == null) {
        break missingId;
      }

      id = R.id.linearEmailID;
      LinearLayout linearEmailID = ViewBindings.findChildViewById(rootView, id);
      if (linearEmailID == null) {
        break missingId;
      }

      id = R.id.linearHelp;
      LinearLayout linearHelp = ViewBindings.findChildViewById(rootView, id);
      if (linearHelp == null) {
        break missingId;
      }

      id = R.id.linearLogout;
      LinearLayout linearLogout = ViewBindings.findChildViewById(rootView, id);
      if (linearLogout == null) {
        break missingId;
      }

      id = R.id.linearPortalLink;
      LinearLayout linearPortalLink = ViewBindings.findChildViewById(rootView, id);
      if (linearPortalLink == null) {
        break missingId;
      }

      id = R.id.linearPrintableBanner;
      LinearLayout linearPrintableBanner = ViewBindings.findChildViewById(rootView, id);
      if (linearPrintableBanner == null) {
        break missingId;
      }

      id = R.id.linearReferEarn;
      LinearLayout linearReferEarn = ViewBindings.findChildViewById(rootView, id);
      if (linearReferEarn == null) {
        break missingId;
      }

      id = R.id.linearSettings;
      LinearLayout linearSettings = ViewBindings.findChildViewById(rootView, id);
      if (linearSettings == null) {
        break missingId;
      }

      id = R.id.tvAccountLabel;
      TextView tvAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      // Worked case: if this lookup returns null, id stays R.id.tvBankAccount, the break skips
      // every later lookup, and the message is built from this id.
      id = R.id.tvBankAccount;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tvBankAccountLabel;
      TextView tvBankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvBankLedgerAccount;
      TextView tvBankLedgerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankLedgerAccount == null) {
        break missingId;
      }

      id = R.id.tvBankLedgerAccountLabel;
      TextView tvBankLedgerAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankLedgerAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelAccount;
      TextView tvLabelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccount == null) {
        break missingId;
      }

      id = R.id.tvLabelContactUs;
      TextView tvLabelContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContactUs == null) {
        break missingId;
      }

      id = R.id.tvLabelInformation;
      TextView tvLabelInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInformation == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberLabel;
      TextView tvMobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistory;
      TextView tvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userShopName;
      TextView userShopName = ViewBindings.findChildViewById(rootView, id);
      if (userShopName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all the child lookups have already succeeded.
      return new LayoutMainUserAccountBinding((ConstraintLayout) rootView, btnUpgradePackage,
          constraintLayoutWalletBal, groupBankAccount, ivAddEditbank, ivBankAccount,
          ivBankAccountLedger, ivMobile, layContactUs, linearCertificate, linearCertificateTDS,
          linearCustomerCare, linearEmailID, linearHelp, linearLogout, linearPortalLink,
          linearPrintableBanner, linearReferEarn, linearSettings, tvAccountLabel, tvBankAccount,
          tvBankAccountLabel, tvBankLedgerAccount, tvBankLedgerAccountLabel, tvLabelAccount,
          tvLabelContactUs, tvLabelInformation, tvMobileNumber, tvMobileNumberLabel,
          tvTransactionHistory, userName, userShopName, viewLine, viewLine2);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/tvBankAccount when tvBankAccount was the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout that lacks a required view fails at
    // binding time, and no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
