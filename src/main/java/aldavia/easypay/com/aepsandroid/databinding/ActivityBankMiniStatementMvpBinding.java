/*
 * Binds the mini-statement screen's layout to typed view references. inflate builds the view tree
 * from R.layout.activity_bank_mini_statement_mvp and then calls bind. bind looks up each required
 * child by id, in a fixed order, and stops at the first one that is absent. When every lookup
 * succeeds, bind passes all the views to the private constructor, which stores each one in a
 * public final field. Callers then read those fields directly and use getRoot as the screen's
 * top-level view. A binding is never built with some views missing, because the only way to create
 * one is through bind.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one public final reference for each id-bearing view that bind finds. Fields are assigned
 * once in the constructor and are never reassigned, so a maintainer can cache them for as long as
 * the view tree lives.
 */
public final class ActivityBankMiniStatementMvpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type fixes the root as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoToDashBoard;

  @NonNull
  public final AppCompatButton btnMakeNewTransaction;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * This is the same object as rootView. bind takes it from the root cast instead of looking it up
   * by id, so it is the only field that cannot trigger the missing-id error.
   */
  @NonNull
  public final ConstraintLayout coordinateLayoutMinistatement;

  @NonNull
  public final ImageView imgBottomLeft;

  @NonNull
  public final ImageView imgBottomRight;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layParentWallet;

  @NonNull
  public final ConstraintLayout layPayments;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final NestedScrollView nestedScrollBank;

  @NonNull
  public final RecyclerView recyclerviewMiniStatement;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvAgentAadharNo;

  @NonNull
  public final TextView tvAgentAadharNoValue;

  @NonNull
  public final TextView tvAgentAccNo;

  @NonNull
  public final TextView tvAgentAccNoValue;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentNameValue;

  @NonNull
  public final TextView tvAgentStatementTxnDate;

  @NonNull
  public final TextView tvAgentStatementTxnDateValue;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameValue;

  @NonNull
  public final TextView tvLastTrans;

  @NonNull
  public final TextView tvMainWalletBalance;

  @NonNull
  public final TextView tvReportIssue;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v8;

  /**
   * Private, so bind is the only caller. By the time it runs, every argument has already been
   * checked against null and every type has already been cast.
   */
  private ActivityBankMiniStatementMvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoToDashBoard, @NonNull AppCompatButton btnMakeNewTransaction,
      @NonNull CardView card1, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout coordinateLayoutMinistatement, @NonNull ImageView imgBottomLeft,
      @NonNull ImageView imgBottomRight, @NonNull ImageView ivDownload,
      @NonNull ImageView ivHomeBack, @NonNull ImageView ivShare,
      @NonNull RelativeLayout layParentWallet, @NonNull ConstraintLayout layPayments,
      @NonNull LinearLayout layWallet, @NonNull NestedScrollView nestedScrollBank,
      @NonNull RecyclerView recyclerviewMiniStatement, @NonNull Toolbar registrationToolBar,
      @NonNull TextView tvAgentAadharNo, @NonNull TextView tvAgentAadharNoValue,
      @NonNull TextView tvAgentAccNo, @NonNull TextView tvAgentAccNoValue,
      @NonNull TextView tvAgentName, @NonNull TextView tvAgentNameValue,
      @NonNull TextView tvAgentStatementTxnDate, @NonNull TextView tvAgentStatementTxnDateValue,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNameValue,
      @NonNull TextView tvLastTrans, @NonNull TextView tvMainWalletBalance,
      @NonNull TextView tvReportIssue, @NonNull TextView tvToolbarTitle, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View v8) {
    this.rootView = rootView;
    this.btnGoToDashBoard = btnGoToDashBoard;
    this.btnMakeNewTransaction = btnMakeNewTransaction;
    this.card1 = card1;
    this.constraintLayout5 = constraintLayout5;
    this.coordinateLayoutMinistatement = coordinateLayoutMinistatement;
    this.imgBottomLeft = imgBottomLeft;
    this.imgBottomRight = imgBottomRight;
    this.ivDownload = ivDownload;
    this.ivHomeBack = ivHomeBack;
    this.ivShare = ivShare;
    this.layParentWallet = layParentWallet;
    this.layPayments = layPayments;
    this.layWallet = layWallet;
    this.nestedScrollBank = nestedScrollBank;
    this.recyclerviewMiniStatement = recyclerviewMiniStatement;
    this.registrationToolBar = registrationToolBar;
    this.tvAgentAadharNo = tvAgentAadharNo;
    this.tvAgentAadharNoValue = tvAgentAadharNoValue;
    this.tvAgentAccNo = tvAgentAccNo;
    this.tvAgentAccNoValue = tvAgentAccNoValue;
    this.tvAgentName = tvAgentName;
    this.tvAgentNameValue = tvAgentNameValue;
    this.tvAgentStatementTxnDate = tvAgentStatementTxnDate;
    this.tvAgentStatementTxnDateValue = tvAgentStatementTxnDateValue;
    this.tvBankName = tvBankName;
    this.tvBankNameValue = tvBankNameValue;
    this.tvLastTrans = tvLastTrans;
    this.tvMainWalletBalance = tvMainWalletBalance;
    this.tvReportIssue = tvReportIssue;
    this.tvToolbarTitle = tvToolbarTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v8 = v8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, narrowed to ConstraintLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityBankMiniStatementMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With no parent, the layout's root is built
    // without layout params from a container, and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankMiniStatementMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater but always with attach set to false. The inflater can then
    // build the root's layout params for that parent's type, while the actual attaching is left to
    // the explicit addView step below.
    View root = inflater.inflate(R.layout.activity_bank_mini_statement_mvp, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException. When it is false, parent may be null, and no attaching happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the returned fields refer to the views that now sit
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, for example one produced by another inflater. Lookups
   * run in declaration order, and the first id that finds no view decides the error. For example,
   * if only tvBankName were absent, every lookup before it would succeed and the failure would
   * name tvBankName, even if later ids were also absent.
   */
  @NonNull
  public static ActivityBankMiniStatementMvpBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing id is reported.
    int id;
    // A labelled block acts as a single failure exit. Each break jumps past the constructor call
    // to the error code below, and id still holds the id whose lookup just failed.
    missingId: {
      // id is set before each lookup, not after it. This ordering lets the error path report
      // exactly which id was missing.
      id = R.id.btnGoToDashBoard;
      AppCompatButton btnGoToDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashBoard == null) {
        break missingId;
      }

      id = R.id.btnMakeNewTransaction;
      AppCompatButton btnMakeNewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeNewTransaction == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, because findChildViewById looks through
      // the root's children and so would not match the root. If the root is not a
      // ConstraintLayout, a ClassCastException is thrown here. That can only happen after the four
      // lookups above have succeeded.
      ConstraintLayout coordinateLayoutMinistatement = (ConstraintLayout) rootView;

      id = R.id.imgBottomLeft;
      ImageView imgBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLeft == null) {
        break missingId;
      }

      id = R.id.imgBottomRight;
      ImageView imgBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomRight == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layParentWallet;
      RelativeLayout layParentWallet = ViewBindings.findChildViewById(rootView, id);
      if (layParentWallet == null) {
        break missingId;
      }

      id = R.id.layPayments;
      ConstraintLayout layPayments = ViewBindings.findChildViewById(rootView, id);
      if (layPayments == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.nestedScrollBank;
      NestedScrollView nestedScrollBank = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollBank == null) {
        break missingId;
      }

      id = R.id.recyclerviewMiniStatement;
      // The RecyclerView is bound but given no adapter or layout manager here. Setting those up is
      // left to the code that owns the binding.
      RecyclerView recyclerviewMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMiniStatement == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tvAgentAadharNo;
      TextView tvAgentAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentAadharNo == null) {
        break missingId;
      }

      id = R.id.tvAgentAadharNoValue;
      TextView tvAgentAadharNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentAadharNoValue == null) {
        break missingId;
      }

      id = R.id.tvAgentAccNo;
      TextView tvAgentAccNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentAccNo == null) {
        break missingId;
      }

      id = R.id.tvAgentAccNoValue;
      TextView tvAgentAccNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentAccNoValue == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAgentNameValue;
      TextView tvAgentNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentNameValue == null) {
        break missingId;
      }

      id = R.id.tvAgentStatementTxnDate;
      TextView tvAgentStatementTxnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentStatementTxnDate == null) {
        break missingId;
      }

      id = R.id.tvAgentStatementTxnDateValue;
      TextView tvAgentStatementTxnDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentStatementTxnDateValue == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNameValue;
      TextView tvBankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameValue == null) {
        break missingId;
      }

      id = R.id.tvLastTrans;
      TextView tvLastTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTrans == null) {
        break missingId;
      }

      id = R.id.tvMainWalletBalance;
      TextView tvMainWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMainWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvReportIssue;
      TextView tvReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportIssue == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // rootView is cast again, so the same object fills both the rootView and
      // coordinateLayoutMinistatement parameters.
      return new ActivityBankMiniStatementMvpBinding((ConstraintLayout) rootView,
          btnGoToDashBoard, btnMakeNewTransaction, card1, constraintLayout5,
          coordinateLayoutMinistatement, imgBottomLeft, imgBottomRight, ivDownload, ivHomeBack,
          ivShare, layParentWallet, layPayments, layWallet, nestedScrollBank,
          recyclerviewMiniStatement, registrationToolBar, tvAgentAadharNo, tvAgentAadharNoValue,
          tvAgentAccNo, tvAgentAccNoValue, tvAgentName, tvAgentNameValue, tvAgentStatementTxnDate,
          tvAgentStatementTxnDateValue, tvBankName, tvBankNameValue, tvLastTrans,
          tvMainWalletBalance, tvReportIssue, tvToolbarTitle, v1, v2, v3, v8);
    }
    // Reached only through a break. getResourceName turns the failed id into its full name, in the
    // form package:id/name. For example, a missing btnMakeNewTransaction yields a name ending in
    // id/btnMakeNewTransaction.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, whose message is the fixed prefix followed by the resource
    // name. Callers that catch this should expect that type, not a custom exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
