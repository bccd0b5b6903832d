/*
 * Binds the views of the layout resource activity_arthmate_contract to typed final fields so that
 * callers can reach each widget without repeating id lookups. The inflate overloads turn the
 * layout into a view tree and hand its root to bind. bind looks up every required child by id in a
 * fixed order and stops at the first id it cannot find, throwing a NullPointerException that names
 * that id's resource. When every lookup succeeds, bind passes all the views to the private
 * constructor, and the object stores them unchanged. The root must be a ConstraintLayout; it is
 * stored twice, as the root and as the field main.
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one reference per bound view, and instances can only be created through bind. Because bind
 * returns only after every lookup has produced a view, none of the public fields is null on an
 * object a caller receives. The class only keeps references: it sets no text, listeners, adapters
 * or visibility, so callers must configure the views themselves.
 */
public final class ActivityArthmateContractBinding {
  /**
   * Top of the bound tree, returned by both getRoot and getRootLayout; bind passes the same object
   * in as main, so the two fields refer to one view.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final Button btnApplyNow;

  public final Button btnApplyNow1;

  public final androidx.constraintlayout.widget.ConstraintLayout clBusiness;

  public final androidx.constraintlayout.widget.ConstraintLayout clBusinessLoan;

  public final androidx.constraintlayout.widget.ConstraintLayout clBusinessLoanHeader;

  public final androidx.constraintlayout.widget.ConstraintLayout clCreditLine;

  public final androidx.constraintlayout.widget.ConstraintLayout clCreditScore;

  public final androidx.constraintlayout.widget.ConstraintLayout clExcitingOffers;

  public final androidx.constraintlayout.widget.ConstraintLayout clExcitingOffersOuter;

  public final androidx.constraintlayout.widget.ConstraintLayout clLoanApproved;

  public final androidx.constraintlayout.widget.ConstraintLayout clLoanDetails;

  public final androidx.constraintlayout.widget.ConstraintLayout clLoanOffers;

  public final androidx.constraintlayout.widget.ConstraintLayout clNote1;

  public final androidx.constraintlayout.widget.ConstraintLayout clNote2;

  public final androidx.constraintlayout.widget.ConstraintLayout clNote3;

  public final androidx.constraintlayout.widget.ConstraintLayout clOfferDetails;

  public final androidx.constraintlayout.widget.ConstraintLayout clOfferTermsAndCondition;

  public final androidx.constraintlayout.widget.ConstraintLayout clOffers;

  public final androidx.constraintlayout.widget.ConstraintLayout clPreApprovedLoanOuter;

  public final androidx.constraintlayout.widget.ConstraintLayout clPreApprovedLoans;

  public final androidx.constraintlayout.widget.ConstraintLayout clProducts;

  public final androidx.constraintlayout.widget.ConstraintLayout clProductsForYou;

  /**
   * Declared as an ImageView despite the cl prefix that the ConstraintLayout fields share; bind
   * looks it up with this type, so code that treats it as a container will not compile.
   */
  public final ImageView clWhyChooseEP;

  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutAll;

  /**
   * A Guideline takes part in the layout only as a positioning reference for constraints, but bind
   * still requires it to be present in the tree.
   */
  public final Guideline guideline3;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView ivBL;

  public final ImageView ivBack;

  public final ImageView ivBusinessLoanGo;

  public final ImageView ivCL;

  public final ImageView ivCS;

  public final ImageView ivContract;

  public final ImageView ivCreditLineGo;

  public final ImageView ivMoney;

  public final ImageView ivMoney1;

  /**
   * Plain LinearLayout; bind only requires it to exist in the tree and sets no children or
   * orientation on it.
   */
  public final LinearLayout layRAE;

  /**
   * Same object as rootView. It is taken from the root by a cast rather than by an id lookup, so
   * it exists even if no child carries that name.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout main;

  public final MaterialTextView materialTextView;

  /**
   * Bound as a bare RecyclerView; nothing here gives it a layout manager or an adapter, so the
   * screen code must set both before it shows any items.
   */
  public final RecyclerView rvRAE;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView6;

  /**
   * Typed as the androidx.appcompat Toolbar, not the framework android.widget.Toolbar, so an
   * activity must use the AppCompat support action bar API if it installs this view as its action
   * bar.
   */
  public final Toolbar toolbarLoans;

  public final MaterialTextView tvAmountTitle;

  public final MaterialTextView tvBusinessLoanTitle;

  public final MaterialTextView tvCreditLineDesc;

  public final MaterialTextView tvCreditLineTitle;

  public final MaterialTextView tvCreditScoTitle;

  /**
   * Declared as a Button although its name has the tv prefix of the text fields; bind casts the
   * found view to Button, so the layout element must be a Button or one of its subclasses.
   */
  public final Button tvCreditScoreDesc;

  public final TextView tvExcitingOffers;

  public final MaterialTextView tvInterestRate;

  public final MaterialTextView tvInterestRateLabel;

  public final MaterialTextView tvLoanOfferDetails;

  public final TextView tvLoanStatusMsg;

  public final MaterialTextView tvMonthlyIncomeTitle;

  public final MaterialTextView tvMonthlyPayable;

  public final TextView tvNotePaymentProcess1;

  public final TextView tvNotePaymentProcess2;

  public final TextView tvNotePaymentProcess3;

  public final TextView tvOffersForYou;

  public final MaterialTextView tvPreApprovedAmount;

  public final MaterialTextView tvProductsForYou;

  public final MaterialTextView tvSellDesc;

  public final MaterialTextView tvTenure;

  public final MaterialTextView tvTenureLabel;

  /**
   * v1, v2, vLine, vLine2, view and view1 are typed as plain View, so bind accepts any widget
   * under these ids and callers get only the base View methods.
   */
  public final View v1;

  public final View v2;

  public final View vLine;

  public final View vLine2;

  public final View view;

  public final View view1;

  /**
   * Only bind calls this constructor, and it performs no checks of its own; bind has already
   * proved every argument non-null. The parameter order must match the argument list in bind
   * exactly, because many neighbouring parameters share a type and a swapped pair would still
   * compile while binding the wrong widgets.
   */
  private ActivityArthmateContractBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      Button btnApplyNow, Button btnApplyNow1,
      androidx.constraintlayout.widget.ConstraintLayout clBusiness,
      androidx.constraintlayout.widget.ConstraintLayout clBusinessLoan,
      androidx.constraintlayout.widget.ConstraintLayout clBusinessLoanHeader,
      androidx.constraintlayout.widget.ConstraintLayout clCreditLine,
      androidx.constraintlayout.widget.ConstraintLayout clCreditScore,
      androidx.constraintlayout.widget.ConstraintLayout clExcitingOffers,
      androidx.constraintlayout.widget.ConstraintLayout clExcitingOffersOuter,
      androidx.constraintlayout.widget.ConstraintLayout clLoanApproved,
      androidx.constraintlayout.widget.ConstraintLayout clLoanDetails,
      androidx.constraintlayout.widget.ConstraintLayout clLoanOffers,
      androidx.constraintlayout.widget.ConstraintLayout clNote1,
      androidx.constraintlayout.widget.ConstraintLayout clNote2,
      androidx.constraintlayout.widget.ConstraintLayout clNote3,
      androidx.constraintlayout.widget.ConstraintLayout clOfferDetails,
      androidx.constraintlayout.widget.ConstraintLayout clOfferTermsAndCondition,
      androidx.constraintlayout.widget.ConstraintLayout clOffers,
      androidx.constraintlayout.widget.ConstraintLayout clPreApprovedLoanOuter,
      androidx.constraintlayout.widget.ConstraintLayout clPreApprovedLoans,
      androidx.constraintlayout.widget.ConstraintLayout clProducts,
      androidx.constraintlayout.widget.ConstraintLayout clProductsForYou,
      ImageView clWhyChooseEP,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutAll,
      Guideline guideline3, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView ivBL, ImageView ivBack,
      ImageView ivBusinessLoanGo, ImageView ivCL, ImageView ivCS,
      ImageView ivContract, ImageView ivCreditLineGo, ImageView ivMoney,
      ImageView ivMoney1, LinearLayout layRAE,
      androidx.constraintlayout.widget.ConstraintLayout main,
      MaterialTextView materialTextView, RecyclerView rvRAE,
      TextView textView10, TextView textView11, TextView textView6,
      Toolbar toolbarLoans, MaterialTextView tvAmountTitle,
      MaterialTextView tvBusinessLoanTitle,
      MaterialTextView tvCreditLineDesc,
      MaterialTextView tvCreditLineTitle,
      MaterialTextView tvCreditScoTitle, Button tvCreditScoreDesc,
      TextView tvExcitingOffers, MaterialTextView tvInterestRate,
      MaterialTextView tvInterestRateLabel,
      MaterialTextView tvLoanOfferDetails, TextView tvLoanStatusMsg,
      MaterialTextView tvMonthlyIncomeTitle,
      MaterialTextView tvMonthlyPayable,
      TextView tvNotePaymentProcess1, TextView tvNotePaymentProcess2,
      TextView tvNotePaymentProcess3, TextView tvOffersForYou,
      MaterialTextView tvPreApprovedAmount,
      MaterialTextView tvProductsForYou, MaterialTextView tvSellDesc,
      MaterialTextView tvTenure, MaterialTextView tvTenureLabel,
      View v1, View v2, View vLine, View vLine2,
      View view, View view1) {
    // Stores references only; nothing is copied or re-parented, so the fields and the live view
    // tree always refer to the same objects.
    this.rootView = rootView;
    this.btnApplyNow = btnApplyNow;
    this.btnApplyNow1 = btnApplyNow1;
    this.clBusiness = clBusiness;
    this.clBusinessLoan = clBusinessLoan;
    this.clBusinessLoanHeader = clBusinessLoanHeader;
    this.clCreditLine = clCreditLine;
    this.clCreditScore = clCreditScore;
    this.clExcitingOffers = clExcitingOffers;
    this.clExcitingOffersOuter = clExcitingOffersOuter;
    this.clLoanApproved = clLoanApproved;
    this.clLoanDetails = clLoanDetails;
    this.clLoanOffers = clLoanOffers;
    this.clNote1 = clNote1;
    this.clNote2 = clNote2;
    this.clNote3 = clNote3;
    this.clOfferDetails = clOfferDetails;
    this.clOfferTermsAndCondition = clOfferTermsAndCondition;
    this.clOffers = clOffers;
    this.clPreApprovedLoanOuter = clPreApprovedLoanOuter;
    this.clPreApprovedLoans = clPreApprovedLoans;
    this.clProducts = clProducts;
    this.clProductsForYou = clProductsForYou;
    this.clWhyChooseEP = clWhyChooseEP;
    this.constraintLayoutAll = constraintLayoutAll;
    this.guideline3 = guideline3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivBL = ivBL;
    this.ivBack = ivBack;
    this.ivBusinessLoanGo = ivBusinessLoanGo;
    this.ivCL = ivCL;
    this.ivCS = ivCS;
    this.ivContract = ivContract;
    this.ivCreditLineGo = ivCreditLineGo;
    this.ivMoney = ivMoney;
    this.ivMoney1 = ivMoney1;
    this.layRAE = layRAE;
    this.main = main;
    this.materialTextView = materialTextView;
    this.rvRAE = rvRAE;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView6 = textView6;
    this.toolbarLoans = toolbarLoans;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBusinessLoanTitle = tvBusinessLoanTitle;
    this.tvCreditLineDesc = tvCreditLineDesc;
    this.tvCreditLineTitle = tvCreditLineTitle;
    this.tvCreditScoTitle = tvCreditScoTitle;
    this.tvCreditScoreDesc = tvCreditScoreDesc;
    this.tvExcitingOffers = tvExcitingOffers;
    this.tvInterestRate = tvInterestRate;
    this.tvInterestRateLabel = tvInterestRateLabel;
    this.tvLoanOfferDetails = tvLoanOfferDetails;
    this.tvLoanStatusMsg = tvLoanStatusMsg;
    this.tvMonthlyIncomeTitle = tvMonthlyIncomeTitle;
    this.tvMonthlyPayable = tvMonthlyPayable;
    this.tvNotePaymentProcess1 = tvNotePaymentProcess1;
    this.tvNotePaymentProcess2 = tvNotePaymentProcess2;
    this.tvNotePaymentProcess3 = tvNotePaymentProcess3;
    this.tvOffersForYou = tvOffersForYou;
    this.tvPreApprovedAmount = tvPreApprovedAmount;
    this.tvProductsForYou = tvProductsForYou;
    this.tvSellDesc = tvSellDesc;
    this.tvTenure = tvTenure;
    this.tvTenureLabel = tvTenureLabel;
    this.v1 = v1;
    this.v2 = v2;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns the root as a plain View by delegating to getRootLayout, so both accessors always give
   * back the same object.
   */
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Typed accessor for the root, for callers that need ConstraintLayout methods without casting
   * the result of getRoot.
   */
  public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so the root's own layout_ attributes are dropped. This fits an
   * activity that passes getRoot to setContentView.
   */
  public static ActivityArthmateContractBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params and, when requested, as the container to attach to. If
   * attachToParent is true, parent must be non-null or the addView call below throws a
   * NullPointerException. With false, a null parent is accepted and behaves like the one-argument
   * overload.
   */
  public static ActivityArthmateContractBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind needs the layout's own root, which it casts to ConstraintLayout.
    // Passing parent still lets the inflater give the root layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_arthmate_contract, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws for a missing view, the
      // inflated tree is already a child of parent and stays there.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks a required id fails here on first
    // inflation rather than later on first use.
    return bind(root);
  }

  /**
   * Accepts a tree inflated anywhere, for example by an adapter or by a parent layout that
   * includes this one. ViewBindings.findChildViewById returns null if the root is not a ViewGroup
   * and otherwise searches the root's children and their descendants, so a match on the root view
   * itself is never returned.
   */
  public static ActivityArthmateContractBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so that after a break the failure path below can
    // report exactly which id was missing.
    int id;
    // A labeled block used as an early exit. Each break skips the return at the end of the block
    // and lands on the code that throws, so a partial binding is never built.
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported. For example, if
      // btnApplyNow and btnApplyNow1 are found but clBusiness is not, id still holds
      // R.id.clBusiness at the break, and the message names that resource even if later views are
      // also absent.
      id = R.id.btnApplyNow;
      // findChildViewById is generic, so the cast to Button happens on this assignment. If the
      // layout gives this id to a different widget type, a ClassCastException is thrown here
      // instead of the NullPointerException used for missing views.
      Button btnApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyNow == null) {
        break missingId;
      }

      id = R.id.btnApplyNow1;
      Button btnApplyNow1 = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyNow1 == null) {
        break missingId;
      }

      id = R.id.clBusiness;
      ConstraintLayout clBusiness = ViewBindings.findChildViewById(rootView, id);
      if (clBusiness == null) {
        break missingId;
      }

      id = R.id.clBusinessLoan;
      ConstraintLayout clBusinessLoan = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessLoan == null) {
        break missingId;
      }

      id = R.id.clBusinessLoanHeader;
      ConstraintLayout clBusinessLoanHeader = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessLoanHeader == null) {
        break missingId;
      }

      id = R.id.clCreditLine;
      ConstraintLayout clCreditLine = ViewBindings.findChildViewById(rootView, id);
      if (clCreditLine == null) {
        break missingId;
      }

      id = R.id.clCreditScore;
      ConstraintLayout clCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (clCreditScore == null) {
        break missingId;
      }

      id = R.id.clExcitingOffers;
      ConstraintLayout clExcitingOffers = ViewBindings.findChildViewById(rootView, id);
      if (clExcitingOffers == null) {
        break missingId;
      }

      id = R.id.clExcitingOffersOuter;
      ConstraintLayout clExcitingOffersOuter = ViewBindings.findChildViewById(rootView, id);
      if (clExcitingOffersOuter == null) {
        break missingId;
      }

      id = R.id.clLoanApproved;
      ConstraintLayout clLoanApproved = ViewBindings.findChildViewById(rootView, id);
      if (clLoanApproved == null) {
        break missingId;
      }

      id = R.id.clLoanDetails;
      ConstraintLayout clLoanDetails = ViewBindings.findChildViewById(rootView, id);
      if (clLoanDetails == null) {
        break missingId;
      }

      id = R.id.clLoanOffers;
      ConstraintLayout clLoanOffers = ViewBindings.findChildViewById(rootView, id);
      if (clLoanOffers == null) {
        break missingId;
      }

      id = R.id.clNote1;
      ConstraintLayout clNote1 = ViewBindings.findChildViewById(rootView, id);
      if (clNote1 == null) {
        break missingId;
      }

      id = R.id.clNote2;
      ConstraintLayout clNote2 = ViewBindings.findChildViewById(rootView, id);
      if (clNote2 == null) {
        break missingId;
      }

      id = R.id.clNote3;
      ConstraintLayout clNote3 = ViewBindings.findChildViewById(rootView, id);
      if (clNote3 == null) {
        break missingId;
      }

      id = R.id.clOfferDetails;
      ConstraintLayout clOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (clOfferDetails == null) {
        break missingId;
      }

      id = R.id.clOfferTermsAndCondition;
      ConstraintLayout clOfferTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (clOfferTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.clOffers;
      ConstraintLayout clOffers = ViewBindings.findChildViewById(rootView, id);
      if (clOffers == null) {
        break missingId;
      }

      id = R.id.clPreApprovedLoanOuter;
      ConstraintLayout clPreApprovedLoanOuter = ViewBindings.findChildViewById(rootView, id);
      if (clPreApprovedLoanOuter == null) {
        break missingId;
      }

      id = R.id.clPreApprovedLoans;
      ConstraintLayout clPreApprovedLoans = ViewBindings.findChildViewById(rootView, id);
      if (clPreApprovedLoans == null) {
        break missingId;
      }

      id = R.id.clProducts;
      ConstraintLayout clProducts = ViewBindings.findChildViewById(rootView, id);
      if (clProducts == null) {
        break missingId;
      }

      id = R.id.clProductsForYou;
      ConstraintLayout clProductsForYou = ViewBindings.findChildViewById(rootView, id);
      if (clProductsForYou == null) {
        break missingId;
      }

      // Found as an ImageView, so the layout element with this id must be an ImageView or a
      // subclass, even though the field name reads like a layout container.
      id = R.id.clWhyChooseEP;
      ImageView clWhyChooseEP = ViewBindings.findChildViewById(rootView, id);
      if (clWhyChooseEP == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAll;
      ConstraintLayout constraintLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAll == null) {
        break missingId;
      }

      // A Guideline is looked up like any other child, so removing it from the layout makes bind
      // throw even though the Guideline draws nothing.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivBL;
      ImageView ivBL = ViewBindings.findChildViewById(rootView, id);
      if (ivBL == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBusinessLoanGo;
      ImageView ivBusinessLoanGo = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLoanGo == null) {
        break missingId;
      }

      id = R.id.ivCL;
      ImageView ivCL = ViewBindings.findChildViewById(rootView, id);
      if (ivCL == null) {
        break missingId;
      }

      id = R.id.ivCS;
      ImageView ivCS = ViewBindings.findChildViewById(rootView, id);
      if (ivCS == null) {
        break missingId;
      }

      id = R.id.ivContract;
      ImageView ivContract = ViewBindings.findChildViewById(rootView, id);
      if (ivContract == null) {
        break missingId;
      }

      id = R.id.ivCreditLineGo;
      ImageView ivCreditLineGo = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditLineGo == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivMoney1;
      ImageView ivMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney1 == null) {
        break missingId;
      }

      id = R.id.layRAE;
      LinearLayout layRAE = ViewBindings.findChildViewById(rootView, id);
      if (layRAE == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById never returns the
      // root. If the root is not a ConstraintLayout, a ClassCastException is thrown here, after
      // the lookups above have already run. id is not updated for this step, since there is no
      // lookup that could fail.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      // Only existence and type are checked; the RecyclerView comes back with whatever
      // configuration the layout XML gave it.
      id = R.id.rvRAE;
      RecyclerView rvRAE = ViewBindings.findChildViewById(rootView, id);
      if (rvRAE == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Resolved as the androidx.appcompat Toolbar, so a framework Toolbar under this id in the
      // layout would fail with a ClassCastException on this line.
      id = R.id.toolbarLoans;
      Toolbar toolbarLoans = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoans == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      MaterialTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvBusinessLoanTitle;
      MaterialTextView tvBusinessLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLoanTitle == null) {
        break missingId;
      }

      id = R.id.tvCreditLineDesc;
      MaterialTextView tvCreditLineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLineDesc == null) {
        break missingId;
      }

      id = R.id.tvCreditLineTitle;
      MaterialTextView tvCreditLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLineTitle == null) {
        break missingId;
      }

      id = R.id.tvCreditScoTitle;
      MaterialTextView tvCreditScoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditScoTitle == null) {
        break missingId;
      }

      // Cast to Button despite the tv prefix; a plain TextView under this id would throw a
      // ClassCastException here, because Button is a subclass of TextView and not the other way
      // round.
      id = R.id.tvCreditScoreDesc;
      Button tvCreditScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditScoreDesc == null) {
        break missingId;
      }

      id = R.id.tvExcitingOffers;
      TextView tvExcitingOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvExcitingOffers == null) {
        break missingId;
      }

      id = R.id.tvInterestRate;
      MaterialTextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvInterestRateLabel;
      MaterialTextView tvInterestRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRateLabel == null) {
        break missingId;
      }

      id = R.id.tvLoanOfferDetails;
      MaterialTextView tvLoanOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanOfferDetails == null) {
        break missingId;
      }

      id = R.id.tvLoanStatusMsg;
      TextView tvLoanStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanStatusMsg == null) {
        break missingId;
      }

      id = R.id.tvMonthlyIncomeTitle;
      MaterialTextView tvMonthlyIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPayable;
      MaterialTextView tvMonthlyPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPayable == null) {
        break missingId;
      }

      id = R.id.tvNotePaymentProcess1;
      TextView tvNotePaymentProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePaymentProcess1 == null) {
        break missingId;
      }

      id = R.id.tvNotePaymentProcess2;
      TextView tvNotePaymentProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePaymentProcess2 == null) {
        break missingId;
      }

      id = R.id.tvNotePaymentProcess3;
      TextView tvNotePaymentProcess3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePaymentProcess3 == null) {
        break missingId;
      }

      id = R.id.tvOffersForYou;
      TextView tvOffersForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersForYou == null) {
        break missingId;
      }

      id = R.id.tvPreApprovedAmount;
      MaterialTextView tvPreApprovedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreApprovedAmount == null) {
        break missingId;
      }

      id = R.id.tvProductsForYou;
      MaterialTextView tvProductsForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsForYou == null) {
        break missingId;
      }

      id = R.id.tvSellDesc;
      MaterialTextView tvSellDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSellDesc == null) {
        break missingId;
      }

      id = R.id.tvTenure;
      MaterialTextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      id = R.id.tvTenureLabel;
      MaterialTextView tvTenureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTenureLabel == null) {
        break missingId;
      }

      // From here on, each view is cast only to View, so any widget type satisfies these lookups;
      // only a missing id can make them fail.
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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required id was found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for the rootView parameter; it is the same
      // object as main, so that cast has already succeeded above. The argument order mirrors the
      // constructor's parameter list and must be kept in step with it by hand.
      return new ActivityArthmateContractBinding((ConstraintLayout) rootView, btnApplyNow,
          btnApplyNow1, clBusiness, clBusinessLoan, clBusinessLoanHeader, clCreditLine, clCreditScore,
          clExcitingOffers, clExcitingOffersOuter, clLoanApproved, clLoanDetails, clLoanOffers,
          clNote1, clNote2, clNote3, clOfferDetails, clOfferTermsAndCondition, clOffers,
          clPreApprovedLoanOuter, clPreApprovedLoans, clProducts, clProductsForYou, clWhyChooseEP,
          constraintLayoutAll, guideline3, imageView1, imageView2, imageView3, ivBL, ivBack,
          ivBusinessLoanGo, ivCL, ivCS, ivContract, ivCreditLineGo, ivMoney, ivMoney1, layRAE,
          main, materialTextView, rvRAE, textView10, textView11, textView6, toolbarLoans,
          tvAmountTitle, tvBusinessLoanTitle, tvCreditLineDesc, tvCreditLineTitle,
          tvCreditScoTitle, tvCreditScoreDesc, tvExcitingOffers, tvInterestRate,
          tvInterestRateLabel, tvLoanOfferDetails, tvLoanStatusMsg, tvMonthlyIncomeTitle,
          tvMonthlyPayable, tvNotePaymentProcess1, tvNotePaymentProcess2, tvNotePaymentProcess3,
          tvOffersForYou, tvPreApprovedAmount, tvProductsForYou, tvSellDesc, tvTenure,
          tvTenureLabel, v1, v2, vLine, vLine2, view, view1);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns the numeric id into the resource's full name, in the form
    // package:type/entry, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a checked exception, so
    // callers of bind and inflate are not forced to handle it, and the screen fails as soon as it
    // binds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
