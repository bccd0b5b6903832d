/*
 * Looks up and holds typed references to the views of the layout_loan_dashboard_msl_mvp layout, so
 * callers can reach each view without repeating findViewById. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * root straight to bind. bind resolves the required ids under that root in a fixed order and stops
 * at the first one that is absent; only when all are found does it call the private constructor.
 * The fields are final and set once, so a binding stays tied to the single view tree it was built
 * from.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public final class LayoutLoanDashboardMslMvpBinding implements ViewBinding {
  /**
   * The inflated or supplied root, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are read directly by callers; they are final, so swapping a view means building
   * a new binding with bind rather than assigning here.
   */
  @NonNull
  public final TextView btnApplyNow;

  @NonNull
  public final TextView btnMyLoan;

  @NonNull
  public final ConstraintLayout cl99percentApproval;

  @NonNull
  public final ConstraintLayout clBusiness;

  @NonNull
  public final ConstraintLayout clBusinessLoan;

  @NonNull
  public final ConstraintLayout clCreditLine;

  @NonNull
  public final ConstraintLayout clLoanDetails;

  @NonNull
  public final ConstraintLayout clMainPL;

  @NonNull
  public final ConstraintLayout clOffers;

  @NonNull
  public final ConstraintLayout clPersonalLoan;

  @NonNull
  public final ConstraintLayout clPreApprovedLoanOuter;

  @NonNull
  public final ConstraintLayout clPreApprovedLoans;

  @NonNull
  public final ConstraintLayout clProducts;

  @NonNull
  public final ConstraintLayout clProductsForYou;

  @NonNull
  public final ConstraintLayout clTwoWheelerLoan;

  /**
   * Declared as an ImageView despite the cl prefix its neighbours use for ConstraintLayout fields;
   * bind looks it up with this type, so code reading it must treat it as an ImageView.
   */
  @NonNull
  public final ImageView clWhyChooseEP;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final CardView cvCreditScore;

  /**
   * A ConstraintLayout Guideline is still a View found by id like the others, so a missing
   * guideline fails bind just as a missing text view would.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView icCheckScore;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivBL;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBusinessLoanGo;

  @NonNull
  public final ImageView ivCL;

  @NonNull
  public final ImageView ivCreditLineGo;

  @NonNull
  public final ImageView ivMainPL;

  @NonNull
  public final ImageView ivMainPersonalLoanGo;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivPL;

  @NonNull
  public final ImageView ivPersonalLoanGo;

  @NonNull
  public final ImageView ivTWL;

  @NonNull
  public final ImageView ivTwoWheelerLoanGo;

  @NonNull
  public final LinearLayout layLoans;

  @NonNull
  public final LinearLayout layRAE;

  @NonNull
  public final LinearLayout linearLayoutDots;

  @NonNull
  public final LinearLayout llCreditLineBanner;

  /**
   * Not looked up by id: bind fills it with the root itself, so main and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The three RecyclerView fields are handed over bare; adapters and layout managers are not set
   * anywhere in this class and must be attached by the caller.
   */
  @NonNull
  public final RecyclerView rvLenders;

  @NonNull
  public final RecyclerView rvPlLenders;

  @NonNull
  public final RecyclerView rvRAE;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as the androidx.appcompat Toolbar, so the layout must use that class for this id or the
   * typed lookup in bind will not match.
   */
  @NonNull
  public final Toolbar toolbarLoans;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAvgApproval;

  @NonNull
  public final MaterialTextView tvBusinessLoanTitle;

  @NonNull
  public final MaterialTextView tvCreditLineDesc;

  @NonNull
  public final MaterialTextView tvCreditLineTitle;

  @NonNull
  public final MaterialTextView tvInterestRate;

  @NonNull
  public final MaterialTextView tvInterestRateLabel;

  @NonNull
  public final MaterialTextView tvMainPersonalLoanDesc;

  @NonNull
  public final MaterialTextView tvMainPersonalLoanTitle;

  @NonNull
  public final MaterialTextView tvMonthlyIncomeTitle;

  @NonNull
  public final MaterialTextView tvMonthlyPayable;

  @NonNull
  public final TextView tvOffersForYou;

  @NonNull
  public final TextView tvOffersForYou1;

  @NonNull
  public final MaterialTextView tvPersonalLoanDesc;

  @NonNull
  public final MaterialTextView tvPersonalLoanTitle;

  @NonNull
  public final MaterialTextView tvPreApprovedAmount;

  @NonNull
  public final MaterialTextView tvProductsForYou;

  @NonNull
  public final MaterialTextView tvSellDesc;

  @NonNull
  public final MaterialTextView tvTenure;

  @NonNull
  public final MaterialTextView tvTenureLabel;

  @NonNull
  public final MaterialTextView tvTwoWheelerDesc;

  @NonNull
  public final MaterialTextView tvTwoWheelerLoanTitle;

  /**
   * These plain View fields keep only the View API; callers needing a subtype must cast, and a
   * wrong cast fails at their call, not in bind.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View view;

  /**
   * Last field in the declared order; bind checks ids in this same order, so when several views
   * are missing the error names the first of them in this list.
   */
  @NonNull
  public final ViewPager2 viewPagerLoan;

  /**
   * Takes the root plus one argument per field, in the field order; bind is the only caller and
   * passes values it has already checked for null.
   */
  private LayoutLoanDashboardMslMvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApplyNow, @NonNull TextView btnMyLoan,
      @NonNull ConstraintLayout cl99percentApproval, @NonNull ConstraintLayout clBusiness,
      @NonNull ConstraintLayout clBusinessLoan, @NonNull ConstraintLayout clCreditLine,
      @NonNull ConstraintLayout clLoanDetails, @NonNull ConstraintLayout clMainPL,
      @NonNull ConstraintLayout clOffers, @NonNull ConstraintLayout clPersonalLoan,
      @NonNull ConstraintLayout clPreApprovedLoanOuter,
      @NonNull ConstraintLayout clPreApprovedLoans, @NonNull ConstraintLayout clProducts,
      @NonNull ConstraintLayout clProductsForYou, @NonNull ConstraintLayout clTwoWheelerLoan,
      @NonNull ImageView clWhyChooseEP, @NonNull ConstraintLayout constraintLayoutAll,
      @NonNull CardView cvCreditScore, @NonNull Guideline guideline3,
      @NonNull ImageView icCheckScore, @NonNull ImageView imageView8, @NonNull ImageView ivBL,
      @NonNull ImageView ivBack, @NonNull ImageView ivBusinessLoanGo, @NonNull ImageView ivCL,
      @NonNull ImageView ivCreditLineGo, @NonNull ImageView ivMainPL,
      @NonNull ImageView ivMainPersonalLoanGo, @NonNull ImageView ivMoney, @NonNull ImageView ivPL,
      @NonNull ImageView ivPersonalLoanGo, @NonNull ImageView ivTWL,
      @NonNull ImageView ivTwoWheelerLoanGo, @NonNull LinearLayout layLoans,
      @NonNull LinearLayout layRAE, @NonNull LinearLayout linearLayoutDots,
      @NonNull LinearLayout llCreditLineBanner, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvLenders, @NonNull RecyclerView rvPlLenders,
      @NonNull RecyclerView rvRAE, @NonNull TextView textView6, @NonNull Toolbar toolbarLoans,
      @NonNull MaterialTextView tvAmountTitle, @NonNull MaterialTextView tvAvgApproval,
      @NonNull MaterialTextView tvBusinessLoanTitle, @NonNull MaterialTextView tvCreditLineDesc,
      @NonNull MaterialTextView tvCreditLineTitle, @NonNull MaterialTextView tvInterestRate,
      @NonNull MaterialTextView tvInterestRateLabel,
      @NonNull MaterialTextView tvMainPersonalLoanDesc,
      @NonNull MaterialTextView tvMainPersonalLoanTitle,
      @NonNull MaterialTextView tvMonthlyIncomeTitle, @NonNull MaterialTextView tvMonthlyPayable,
      @NonNull TextView tvOffersForYou, @NonNull TextView tvOffersForYou1,
      @NonNull MaterialTextView tvPersonalLoanDesc, @NonNull MaterialTextView tvPersonalLoanTitle,
      @NonNull MaterialTextView tvPreApprovedAmount, @NonNull MaterialTextView tvProductsForYou,
      @NonNull MaterialTextView tvSellDesc, @NonNull MaterialTextView tvTenure,
      @NonNull MaterialTextView tvTenureLabel, @NonNull MaterialTextView tvTwoWheelerDesc,
      @NonNull MaterialTextView tvTwoWheelerLoanTitle, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5, @NonNull View view,
      @NonNull ViewPager2 viewPagerLoan) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on bind
    // having rejected null lookups before reaching the constructor.
    this.rootView = rootView;
    this.btnApplyNow = btnApplyNow;
    this.btnMyLoan = btnMyLoan;
    this.cl99percentApproval = cl99percentApproval;
    this.clBusiness = clBusiness;
    this.clBusinessLoan = clBusinessLoan;
    this.clCreditLine = clCreditLine;
    this.clLoanDetails = clLoanDetails;
    this.clMainPL = clMainPL;
    this.clOffers = clOffers;
    this.clPersonalLoan = clPersonalLoan;
    this.clPreApprovedLoanOuter = clPreApprovedLoanOuter;
    this.clPreApprovedLoans = clPreApprovedLoans;
    this.clProducts = clProducts;
    this.clProductsForYou = clProductsForYou;
    this.clTwoWheelerLoan = clTwoWheelerLoan;
    this.clWhyChooseEP = clWhyChooseEP;
    this.constraintLayoutAll = constraintLayoutAll;
    this.cvCreditScore = cvCreditScore;
    this.guideline3 = guideline3;
    this.icCheckScore = icCheckScore;
    this.imageView8 = imageView8;
    this.ivBL = ivBL;
    this.ivBack = ivBack;
    this.ivBusinessLoanGo = ivBusinessLoanGo;
    this.ivCL = ivCL;
    this.ivCreditLineGo = ivCreditLineGo;
    this.ivMainPL = ivMainPL;
    this.ivMainPersonalLoanGo = ivMainPersonalLoanGo;
    this.ivMoney = ivMoney;
    this.ivPL = ivPL;
    this.ivPersonalLoanGo = ivPersonalLoanGo;
    this.ivTWL = ivTWL;
    this.ivTwoWheelerLoanGo = ivTwoWheelerLoanGo;
    this.layLoans = layLoans;
    this.layRAE = layRAE;
    this.linearLayoutDots = linearLayoutDots;
    this.llCreditLineBanner = llCreditLineBanner;
    this.main = main;
    this.rvLenders = rvLenders;
    this.rvPlLenders = rvPlLenders;
    this.rvRAE = rvRAE;
    this.textView6 = textView6;
    this.toolbarLoans = toolbarLoans;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAvgApproval = tvAvgApproval;
    this.tvBusinessLoanTitle = tvBusinessLoanTitle;
    this.tvCreditLineDesc = tvCreditLineDesc;
    this.tvCreditLineTitle = tvCreditLineTitle;
    this.tvInterestRate = tvInterestRate;
    this.tvInterestRateLabel = tvInterestRateLabel;
    this.tvMainPersonalLoanDesc = tvMainPersonalLoanDesc;
    this.tvMainPersonalLoanTitle = tvMainPersonalLoanTitle;
    this.tvMonthlyIncomeTitle = tvMonthlyIncomeTitle;
    this.tvMonthlyPayable = tvMonthlyPayable;
    this.tvOffersForYou = tvOffersForYou;
    this.tvOffersForYou1 = tvOffersForYou1;
    this.tvPersonalLoanDesc = tvPersonalLoanDesc;
    this.tvPersonalLoanTitle = tvPersonalLoanTitle;
    this.tvPreApprovedAmount = tvPreApprovedAmount;
    this.tvProductsForYou = tvProductsForYou;
    this.tvSellDesc = tvSellDesc;
    this.tvTenure = tvTenure;
    this.tvTenureLabel = tvTenureLabel;
    this.tvTwoWheelerDesc = tvTwoWheelerDesc;
    this.tvTwoWheelerLoanTitle = tvTwoWheelerLoanTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.view = view;
    // Once this runs, no field changes again, so the object carries no mutable state of its own
    // and can be shared by whatever holds the view tree.
    this.viewPagerLoan = viewPagerLoan;
  }

  /**
   * Returns the same root that bind received, satisfying the ViewBinding contract so generic code
   * can attach or display the layout without knowing this type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached layout: delegates with a null parent and no attach, so the
   * root gets no layout params from a parent.
   */
  @NonNull
  public static LayoutLoanDashboardMslMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here matters; with a null parent, a true flag would reach parent.addView on
    // null in the three-argument method.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code below calls
   * parent.addView with no null check.
   */
  @NonNull
  public static LayoutLoanDashboardMslMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false even when the caller asked to attach; giving the inflater
    // the parent still lets it build layout params for the root, and returning the root itself
    // (not the parent) is what bind needs.
    View root = inflater.inflate(R.layout.layout_loan_dashboard_msl_mvp, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view; letting
    // the inflater attach would make it return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout missing a required view throws even though
    // its root has already been added to the parent.
    return bind(root);
  }

  /**
   * Resolves each required id beneath rootView and wraps the results; throws NullPointerException
   * naming the first absent id, so it never returns a partly filled binding.
   */
  @NonNull
  public static LayoutLoanDashboardMslMvpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is set before each lookup, after a break
    // it still names the view that was not found.
    int id;
    // Labelled block used as a single exit for failures: any null lookup breaks here and falls
    // through to the error path after the block.
    missingId: {
      // Assign id first, then look up; reversing the two would leave the previous id in place and
      // make the error name the wrong view.
      id = R.id.btnApplyNow;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself; the result is typed by the receiving variable, so a view of another
      // class under this id would cause a ClassCastException here rather than a null.
      TextView btnApplyNow = ViewBindings.findChildViewById(rootView, id);
      // A null means the id is absent from this tree; breaking out skips every later lookup, so
      // only the first missing view is reported.
      if (btnApplyNow == null) {
        break missingId;
      }

      id = R.id.btnMyLoan;
      TextView btnMyLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLoan == null) {
        break missingId;
      }

      id = R.id.cl99percentApproval;
      ConstraintLayout cl99percentApproval = ViewBindings.findChildViewById(rootView, id);
      if (cl99percentApproval == null) {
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

      id = R.id.clCreditLine;
      ConstraintLayout clCreditLine = ViewBindings.findChildViewById(rootView, id);
      if (clCreditLine == null) {
        break missingId;
      }

      id = R.id.clLoanDetails;
      ConstraintLayout clLoanDetails = ViewBindings.findChildViewById(rootView, id);
      if (clLoanDetails == null) {
        break missingId;
      }

      id = R.id.clMainPL;
      ConstraintLayout clMainPL = ViewBindings.findChildViewById(rootView, id);
      if (clMainPL == null) {
        break missingId;
      }

      id = R.id.clOffers;
      ConstraintLayout clOffers = ViewBindings.findChildViewById(rootView, id);
      if (clOffers == null) {
        break missingId;
      }

      id = R.id.clPersonalLoan;
      ConstraintLayout clPersonalLoan = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalLoan == null) {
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

      id = R.id.clTwoWheelerLoan;
      ConstraintLayout clTwoWheelerLoan = ViewBindings.findChildViewById(rootView, id);
      if (clTwoWheelerLoan == null) {
        break missingId;
      }

      // Looked up as an ImageView, matching its field; its position here in the sequence decides
      // which error appears if both it and a later view are missing.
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

      id = R.id.cvCreditScore;
      CardView cvCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (cvCreditScore == null) {
        break missingId;
      }

      // A Guideline found under rootView takes part in the same required check; a layout variant
      // that drops it would make bind throw.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.icCheckScore;
      ImageView icCheckScore = ViewBindings.findChildViewById(rootView, id);
      if (icCheckScore == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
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

      id = R.id.ivCreditLineGo;
      ImageView ivCreditLineGo = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditLineGo == null) {
        break missingId;
      }

      id = R.id.ivMainPL;
      ImageView ivMainPL = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPL == null) {
        break missingId;
      }

      id = R.id.ivMainPersonalLoanGo;
      ImageView ivMainPersonalLoanGo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPersonalLoanGo == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivPL;
      ImageView ivPL = ViewBindings.findChildViewById(rootView, id);
      if (ivPL == null) {
        break missingId;
      }

      id = R.id.ivPersonalLoanGo;
      ImageView ivPersonalLoanGo = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalLoanGo == null) {
        break missingId;
      }

      id = R.id.ivTWL;
      ImageView ivTWL = ViewBindings.findChildViewById(rootView, id);
      if (ivTWL == null) {
        break missingId;
      }

      id = R.id.ivTwoWheelerLoanGo;
      ImageView ivTwoWheelerLoanGo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoWheelerLoanGo == null) {
        break missingId;
      }

      id = R.id.layLoans;
      LinearLayout layLoans = ViewBindings.findChildViewById(rootView, id);
      if (layLoans == null) {
        break missingId;
      }

      id = R.id.layRAE;
      LinearLayout layRAE = ViewBindings.findChildViewById(rootView, id);
      if (layRAE == null) {
        break missingId;
      }

      id = R.id.linearLayoutDots;
      LinearLayout linearLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDots == null) {
        break missingId;
      }

      id = R.id.llCreditLineBanner;
      LinearLayout llCreditLineBanner = ViewBindings.findChildViewById(rootView, id);
      if (llCreditLineBanner == null) {
        break missingId;
      }

      // No lookup or null check for main: it is the root cast to ConstraintLayout, the same cast
      // the constructor call below repeats.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvLenders;
      RecyclerView rvLenders = ViewBindings.findChildViewById(rootView, id);
      if (rvLenders == null) {
        break missingId;
      }

      id = R.id.rvPlLenders;
      RecyclerView rvPlLenders = ViewBindings.findChildViewById(rootView, id);
      if (rvPlLenders == null) {
        break missingId;
      }

      id = R.id.rvRAE;
      RecyclerView rvRAE = ViewBindings.findChildViewById(rootView, id);
      if (rvRAE == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // If the layout holds a Toolbar class other than the androidx.appcompat one under this id,
      // the typed assignment fails here instead of returning null.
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

      id = R.id.tvAvgApproval;
      MaterialTextView tvAvgApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgApproval == null) {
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

      id = R.id.tvMainPersonalLoanDesc;
      MaterialTextView tvMainPersonalLoanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPersonalLoanDesc == null) {
        break missingId;
      }

      id = R.id.tvMainPersonalLoanTitle;
      MaterialTextView tvMainPersonalLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPersonalLoanTitle == null) {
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

      id = R.id.tvOffersForYou;
      TextView tvOffersForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersForYou == null) {
        break missingId;
      }

      id = R.id.tvOffersForYou1;
      TextView tvOffersForYou1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersForYou1 == null) {
        break missingId;
      }

      id = R.id.tvPersonalLoanDesc;
      MaterialTextView tvPersonalLoanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLoanDesc == null) {
        break missingId;
      }

      id = R.id.tvPersonalLoanTitle;
      MaterialTextView tvPersonalLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLoanTitle == null) {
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

      id = R.id.tvTwoWheelerDesc;
      MaterialTextView tvTwoWheelerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoWheelerDesc == null) {
        break missingId;
      }

      id = R.id.tvTwoWheelerLoanTitle;
      MaterialTextView tvTwoWheelerLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoWheelerLoanTitle == null) {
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

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.vLine5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Final check in the chain; reaching the return below means none of the breaks above fired.
      id = R.id.viewPagerLoan;
      ViewPager2 viewPagerLoan = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLoan == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; arguments follow the constructor's
      // parameter order, which mirrors the field order, so reordering one list without the other
      // would hand views to the wrong fields or fail to compile on a type mismatch.
      return new LayoutLoanDashboardMslMvpBinding((ConstraintLayout) rootView, btnApplyNow,
          btnMyLoan, cl99percentApproval, clBusiness, clBusinessLoan, clCreditLine, clLoanDetails,
          clMainPL, clOffers, clPersonalLoan, clPreApprovedLoanOuter, clPreApprovedLoans,
          clProducts, clProductsForYou, clTwoWheelerLoan, clWhyChooseEP, constraintLayoutAll,
          cvCreditScore, guideline3, icCheckScore, imageView8, ivBL, ivBack, ivBusinessLoanGo, ivCL,
          ivCreditLineGo, ivMainPL, ivMainPersonalLoanGo, ivMoney, ivPL, ivPersonalLoanGo, ivTWL,
          ivTwoWheelerLoanGo, layLoans, layRAE, linearLayoutDots, llCreditLineBanner, main,
          rvLenders, rvPlLenders, rvRAE, textView6, toolbarLoans, tvAmountTitle, tvAvgApproval,
          tvBusinessLoanTitle, tvCreditLineDesc, tvCreditLineTitle, tvInterestRate,
          tvInterestRateLabel, tvMainPersonalLoanDesc, tvMainPersonalLoanTitle,
          tvMonthlyIncomeTitle, tvMonthlyPayable, tvOffersForYou, tvOffersForYou1,
          tvPersonalLoanDesc, tvPersonalLoanTitle, tvPreApprovedAmount, tvProductsForYou,
          tvSellDesc, tvTenure, tvTenureLabel, tvTwoWheelerDesc, tvTwoWheelerLoanTitle, vLine,
          vLine2, vLine3, vLine4, vLine5, view, viewPagerLoan);
    }
    // Turns the saved id into its resource name, which Resources.getResourceName gives as
    // package:type/entry; for example, if btnApplyNow was found but btnMyLoan was not, id still
    // holds R.id.btnMyLoan and the name ends in id/btnMyLoan.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces the missing view as a NullPointerException with the resource name appended, so the
    // failure points at the layout id rather than at a later null dereference in calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
