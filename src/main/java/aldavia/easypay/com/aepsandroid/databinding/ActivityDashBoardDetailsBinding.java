/*
 * Holds typed references to the views of the activity_dash_board_details layout, so callers read
 * fields instead of looking views up themselves. Construction runs one way: inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up each required child
 * by id and passes them all to the private constructor. The finished object only keeps references;
 * it sets no text, listeners, adapters or visibility. If any required child is absent, bind throws
 * before an instance exists, so every public field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that only knows the interface can still fetch the root through
 * getRoot. The class is final and its only constructor is private, so bind is the single way to
 * get an instance.
 */
public final class ActivityDashBoardDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is assigned exactly once, in the constructor. Being final,
   * it cannot be repointed later, so a binding stays tied to the view tree it was bound against;
   * inflating or binding again yields a new object.
   */
  @NonNull
  public final LinearLayout ContactLly;

  @NonNull
  public final RelativeLayout ContactRly;

  @NonNull
  public final RelativeLayout EmiRlyShow;

  @NonNull
  public final LinearLayout LyLoanstatus;

  @NonNull
  public final LinearLayout LyforclosuerCharges;

  @NonNull
  public final LinearLayout LyinterestType;

  @NonNull
  public final LinearLayout LyloanAmount;

  @NonNull
  public final LinearLayout LyloanProvider;

  @NonNull
  public final LinearLayout LynetDisbursedAmount;

  @NonNull
  public final LinearLayout LynextDueAmount;

  @NonNull
  public final LinearLayout LyprincipalAmount;

  @NonNull
  public final LinearLayout Lyprocessingfee;

  @NonNull
  public final LinearLayout LytotalInterestAmount;

  @NonNull
  public final LinearLayout LytotalPaybleAmount;

  /**
   * Field names keep the letter case of their ids once underscores are dropped: this field matches
   * R.id.OndcHelp, while ContactLly matches R.id.Contact_lly. Check the lookup in bind for the
   * exact id behind a field before renaming either side.
   */
  @NonNull
  public final TextView OndcHelp;

  @NonNull
  public final TextView applicantName;

  /**
   * The three Button fields are only referenced here; whoever holds the binding must attach any
   * click handling.
   */
  @NonNull
  public final Button btnDashboard;

  @NonNull
  public final Button btnDownLoad;

  @NonNull
  public final Button btnRepayment;

  /**
   * Typed ConstraintLayout like the root, but this is a child found by id and is a different view
   * from the one getRoot returns; the same holds for clParentRecharge.
   */
  @NonNull
  public final ConstraintLayout clBtns;

  @NonNull
  public final ConstraintLayout clParentRecharge;

  @NonNull
  public final ImageView contactExpand;

  @NonNull
  public final LinearLayout dwnLyEMI;

  /**
   * This class sets no adapter or layout manager on any RecyclerView field. A list stays empty on
   * screen until the caller supplies both.
   */
  @NonNull
  public final RecyclerView emiDetailsRv;

  @NonNull
  public final ImageView groExpand;

  @NonNull
  public final LinearLayout groLly;

  @NonNull
  public final RelativeLayout groLy;

  @NonNull
  public final ImageView ivDownload1;

  @NonNull
  public final ImageView ivdwnLyEMI;

  @NonNull
  public final ImageView ivpayHisExpand;

  @NonNull
  public final LinearLayout l1Parent;

  @NonNull
  public final LinearLayout layBtn;

  @NonNull
  public final RelativeLayout layEmi;

  @NonNull
  public final LinearLayout layOrderIdTitle;

  @NonNull
  public final LinearLayout layPayMode;

  @NonNull
  public final LinearLayout layRefIdTitle;

  /**
   * Typed TextView, so bind requires the view with id line_view to be a TextView or a subclass;
   * any other view class with that id fails the cast inside bind.
   */
  @NonNull
  public final TextView lineView;

  @NonNull
  public final LinearLayout paymentHis;

  @NonNull
  public final RelativeLayout rlBasicDetails;

  @NonNull
  public final RelativeLayout rlLoantrnDetails;

  @NonNull
  public final RelativeLayout rlPaymentHistory;

  @NonNull
  public final RecyclerView rvLoanDetailsContact;

  @NonNull
  public final RecyclerView rvLoanDetailsGro;

  @NonNull
  public final RecyclerView rvPaymnetHistory;

  @NonNull
  public final LinearLayout tableTitle;

  @NonNull
  public final TextView tvAddressDetailsEMi;

  @NonNull
  public final TextView tvAgentChargeLbl;

  @NonNull
  public final TextView tvApplicantNameEMI;

  @NonNull
  public final TextView tvApplicationStatusMessage;

  @NonNull
  public final TextView tvBankDetails;

  @NonNull
  public final TextView tvDuedateEmi;

  @NonNull
  public final TextView tvLoanIdEMi;

  @NonNull
  public final TextView tvMobileEmi;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvOutprincipalAmount;

  /**
   * The only field typed AppCompatTextView, so the view with this id must be an instance of that
   * class, not merely any TextView.
   */
  @NonNull
  public final AppCompatTextView tvProblemWithTransactionRec;

  @NonNull
  public final TextView tvRefIdTitle;

  @NonNull
  public final TextView tvRoiEMi;

  @NonNull
  public final TextView tvTenureEmi;

  @NonNull
  public final TextView tvforclosuerCharges;

  @NonNull
  public final TextView tvinterestType;

  @NonNull
  public final TextView tvloanAmount;

  @NonNull
  public final TextView tvloanProvider;

  @NonNull
  public final TextView tvloanStatusEmi;

  @NonNull
  public final TextView tvloanTypeEmi;

  @NonNull
  public final TextView tvnetDisbursedAmount;

  @NonNull
  public final TextView tvnextDueAmount;

  @NonNull
  public final TextView tvperMonthEmi;

  @NonNull
  public final TextView tvprocessingfee;

  @NonNull
  public final TextView tvtotalInterestAmount;

  @NonNull
  public final TextView tvtotalPaybleAmount;

  /**
   * Takes the root and every child in field order and stores them unchanged. It checks nothing
   * itself because bind has already turned any null into an exception. A new view must be added in
   * the same position to the field list, this parameter list, the assignments and the call in
   * bind.
   */
  private ActivityDashBoardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ContactLly, @NonNull RelativeLayout ContactRly,
      @NonNull RelativeLayout EmiRlyShow, @NonNull LinearLayout LyLoanstatus,
      @NonNull LinearLayout LyforclosuerCharges, @NonNull LinearLayout LyinterestType,
      @NonNull LinearLayout LyloanAmount, @NonNull LinearLayout LyloanProvider,
      @NonNull LinearLayout LynetDisbursedAmount, @NonNull LinearLayout LynextDueAmount,
      @NonNull LinearLayout LyprincipalAmount, @NonNull LinearLayout Lyprocessingfee,
      @NonNull LinearLayout LytotalInterestAmount, @NonNull LinearLayout LytotalPaybleAmount,
      @NonNull TextView OndcHelp, @NonNull TextView applicantName, @NonNull Button btnDashboard,
      @NonNull Button btnDownLoad, @NonNull Button btnRepayment, @NonNull ConstraintLayout clBtns,
      @NonNull ConstraintLayout clParentRecharge, @NonNull ImageView contactExpand,
      @NonNull LinearLayout dwnLyEMI, @NonNull RecyclerView emiDetailsRv,
      @NonNull ImageView groExpand, @NonNull LinearLayout groLly, @NonNull RelativeLayout groLy,
      @NonNull ImageView ivDownload1, @NonNull ImageView ivdwnLyEMI,
      @NonNull ImageView ivpayHisExpand, @NonNull LinearLayout l1Parent,
      @NonNull LinearLayout layBtn, @NonNull RelativeLayout layEmi,
      @NonNull LinearLayout layOrderIdTitle, @NonNull LinearLayout layPayMode,
      @NonNull LinearLayout layRefIdTitle, @NonNull TextView lineView,
      @NonNull LinearLayout paymentHis, @NonNull RelativeLayout rlBasicDetails,
      @NonNull RelativeLayout rlLoantrnDetails, @NonNull RelativeLayout rlPaymentHistory,
      @NonNull RecyclerView rvLoanDetailsContact, @NonNull RecyclerView rvLoanDetailsGro,
      @NonNull RecyclerView rvPaymnetHistory, @NonNull LinearLayout tableTitle,
      @NonNull TextView tvAddressDetailsEMi, @NonNull TextView tvAgentChargeLbl,
      @NonNull TextView tvApplicantNameEMI, @NonNull TextView tvApplicationStatusMessage,
      @NonNull TextView tvBankDetails, @NonNull TextView tvDuedateEmi,
      @NonNull TextView tvLoanIdEMi, @NonNull TextView tvMobileEmi,
      @NonNull TextView tvOrderIdTitle, @NonNull TextView tvOutprincipalAmount,
      @NonNull AppCompatTextView tvProblemWithTransactionRec, @NonNull TextView tvRefIdTitle,
      @NonNull TextView tvRoiEMi, @NonNull TextView tvTenureEmi,
      @NonNull TextView tvforclosuerCharges, @NonNull TextView tvinterestType,
      @NonNull TextView tvloanAmount, @NonNull TextView tvloanProvider,
      @NonNull TextView tvloanStatusEmi, @NonNull TextView tvloanTypeEmi,
      @NonNull TextView tvnetDisbursedAmount, @NonNull TextView tvnextDueAmount,
      @NonNull TextView tvperMonthEmi, @NonNull TextView tvprocessingfee,
      @NonNull TextView tvtotalInterestAmount, @NonNull TextView tvtotalPaybleAmount) {
    // Each assignment needs this. because every parameter has the same name as the field it fills.
    this.rootView = rootView;
    this.ContactLly = ContactLly;
    this.ContactRly = ContactRly;
    this.EmiRlyShow = EmiRlyShow;
    this.LyLoanstatus = LyLoanstatus;
    this.LyforclosuerCharges = LyforclosuerCharges;
    this.LyinterestType = LyinterestType;
    this.LyloanAmount = LyloanAmount;
    this.LyloanProvider = LyloanProvider;
    this.LynetDisbursedAmount = LynetDisbursedAmount;
    this.LynextDueAmount = LynextDueAmount;
    this.LyprincipalAmount = LyprincipalAmount;
    this.Lyprocessingfee = Lyprocessingfee;
    this.LytotalInterestAmount = LytotalInterestAmount;
    this.LytotalPaybleAmount = LytotalPaybleAmount;
    this.OndcHelp = OndcHelp;
    this.applicantName = applicantName;
    this.btnDashboard = btnDashboard;
    this.btnDownLoad = btnDownLoad;
    this.btnRepayment = btnRepayment;
    this.clBtns = clBtns;
    this.clParentRecharge = clParentRecharge;
    this.contactExpand = contactExpand;
    this.dwnLyEMI = dwnLyEMI;
    this.emiDetailsRv = emiDetailsRv;
    this.groExpand = groExpand;
    this.groLly = groLly;
    this.groLy = groLy;
    this.ivDownload1 = ivDownload1;
    this.ivdwnLyEMI = ivdwnLyEMI;
    this.ivpayHisExpand = ivpayHisExpand;
    this.l1Parent = l1Parent;
    this.layBtn = layBtn;
    this.layEmi = layEmi;
    this.layOrderIdTitle = layOrderIdTitle;
    this.layPayMode = layPayMode;
    this.layRefIdTitle = layRefIdTitle;
    this.lineView = lineView;
    this.paymentHis = paymentHis;
    this.rlBasicDetails = rlBasicDetails;
    this.rlLoantrnDetails = rlLoantrnDetails;
    this.rlPaymentHistory = rlPaymentHistory;
    this.rvLoanDetailsContact = rvLoanDetailsContact;
    this.rvLoanDetailsGro = rvLoanDetailsGro;
    this.rvPaymnetHistory = rvPaymnetHistory;
    this.tableTitle = tableTitle;
    this.tvAddressDetailsEMi = tvAddressDetailsEMi;
    this.tvAgentChargeLbl = tvAgentChargeLbl;
    this.tvApplicantNameEMI = tvApplicantNameEMI;
    this.tvApplicationStatusMessage = tvApplicationStatusMessage;
    this.tvBankDetails = tvBankDetails;
    this.tvDuedateEmi = tvDuedateEmi;
    this.tvLoanIdEMi = tvLoanIdEMi;
    this.tvMobileEmi = tvMobileEmi;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvOutprincipalAmount = tvOutprincipalAmount;
    this.tvProblemWithTransactionRec = tvProblemWithTransactionRec;
    this.tvRefIdTitle = tvRefIdTitle;
    this.tvRoiEMi = tvRoiEMi;
    this.tvTenureEmi = tvTenureEmi;
    this.tvforclosuerCharges = tvforclosuerCharges;
    this.tvinterestType = tvinterestType;
    this.tvloanAmount = tvloanAmount;
    this.tvloanProvider = tvloanProvider;
    this.tvloanStatusEmi = tvloanStatusEmi;
    this.tvloanTypeEmi = tvloanTypeEmi;
    this.tvnetDisbursedAmount = tvnetDisbursedAmount;
    this.tvnextDueAmount = tvnextDueAmount;
    this.tvperMonthEmi = tvperMonthEmi;
    this.tvprocessingfee = tvprocessingfee;
    this.tvtotalInterestAmount = tvtotalInterestAmount;
    this.tvtotalPaybleAmount = tvtotalPaybleAmount;
  }

  /**
   * Returns the ConstraintLayout given to bind. For an activity, this is the view to pass to
   * setContentView. After inflate with attachToParent true, it is the view that was added to the
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which a null
    // parent is allowed. Without a parent, the inflater has no container from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityDashBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build the root's layout params from it. Attaching separately
    // afterwards keeps the returned value the root itself, because inflate with attachToRoot true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_dash_board_details, parent, false);
    if (attachToParent) {
      // Attached after inflation but before bind runs, so if bind then throws, the new root is
      // left inside parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing-view failure surfaces from inflate as well as
    // from a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the root of this layout. Its children must hold every id
   * looked up below, and it must itself be a ConstraintLayout. Otherwise the cast in the return
   * statement throws ClassCastException, but only after all lookups have passed.
   */
  @NonNull
  public static ActivityDashBoardDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at the moment of any break it names the view that
      // was not found.
      id = R.id.Contact_lly;
      // findChildViewById is generic, so Java inserts a cast to the declared variable type at each
      // assignment. A view with the right id but a different class fails here with
      // ClassCastException instead of being reported as missing.
      LinearLayout ContactLly = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only sign that the id is absent under rootView; the lookup itself
      // returns null rather than throwing.
      if (ContactLly == null) {
        // Breaking leaves the labelled block with id still set. Control skips the return and
        // reaches the exception at the end, and no later lookups run.
        break missingId;
      }

      // Order matters for reporting. If Contact_lly and Contact_Rly were both absent, the message
      // would name Contact_lly, because it is checked first. Only the first missing view is ever
      // reported, however many are absent.
      id = R.id.Contact_Rly;
      RelativeLayout ContactRly = ViewBindings.findChildViewById(rootView, id);
      if (ContactRly == null) {
        break missingId;
      }

      id = R.id.Emi_Rly_Show;
      RelativeLayout EmiRlyShow = ViewBindings.findChildViewById(rootView, id);
      if (EmiRlyShow == null) {
        break missingId;
      }

      id = R.id.Ly_loanstatus;
      LinearLayout LyLoanstatus = ViewBindings.findChildViewById(rootView, id);
      if (LyLoanstatus == null) {
        break missingId;
      }

      id = R.id.LyforclosuerCharges;
      LinearLayout LyforclosuerCharges = ViewBindings.findChildViewById(rootView, id);
      if (LyforclosuerCharges == null) {
        break missingId;
      }

      id = R.id.LyinterestType;
      LinearLayout LyinterestType = ViewBindings.findChildViewById(rootView, id);
      if (LyinterestType == null) {
        break missingId;
      }

      id = R.id.LyloanAmount;
      LinearLayout LyloanAmount = ViewBindings.findChildViewById(rootView, id);
      if (LyloanAmount == null) {
        break missingId;
      }

      id = R.id.LyloanProvider;
      LinearLayout LyloanProvider = ViewBindings.findChildViewById(rootView, id);
      if (LyloanProvider == null) {
        break missingId;
      }

      id = R.id.LynetDisbursedAmount;
      LinearLayout LynetDisbursedAmount = ViewBindings.findChildViewById(rootView, id);
      if (LynetDisbursedAmount == null) {
        break missingId;
      }

      id = R.id.LynextDueAmount;
      LinearLayout LynextDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (LynextDueAmount == null) {
        break missingId;
      }

      id = R.id.LyprincipalAmount;
      LinearLayout LyprincipalAmount = ViewBindings.findChildViewById(rootView, id);
      if (LyprincipalAmount == null) {
        break missingId;
      }

      id = R.id.Lyprocessingfee;
      LinearLayout Lyprocessingfee = ViewBindings.findChildViewById(rootView, id);
      if (Lyprocessingfee == null) {
        break missingId;
      }

      id = R.id.LytotalInterestAmount;
      LinearLayout LytotalInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (LytotalInterestAmount == null) {
        break missingId;
      }

      id = R.id.LytotalPaybleAmount;
      LinearLayout LytotalPaybleAmount = ViewBindings.findChildViewById(rootView, id);
      if (LytotalPaybleAmount == null) {
        break missingId;
      }

      id = R.id.OndcHelp;
      TextView OndcHelp = ViewBindings.findChildViewById(rootView, id);
      if (OndcHelp == null) {
        break missingId;
      }

      id = R.id.applicantName;
      TextView applicantName = ViewBindings.findChildViewById(rootView, id);
      if (applicantName == null) {
        break missingId;
      }

      id = R.id.btn_dashboard;
      Button btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btn_downLoad;
      Button btnDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnDownLoad == null) {
        break missingId;
      }

      id = R.id.btnRepayment;
      Button btnRepayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRepayment == null) {
        break missingId;
      }

      id = R.id.cl_btns;
      ConstraintLayout clBtns = ViewBindings.findChildViewById(rootView, id);
      if (clBtns == null) {
        break missingId;
      }

      id = R.id.clParentRecharge;
      ConstraintLayout clParentRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clParentRecharge == null) {
        break missingId;
      }

      id = R.id.contact_Expand;
      ImageView contactExpand = ViewBindings.findChildViewById(rootView, id);
      if (contactExpand == null) {
        break missingId;
      }

      id = R.id.dwn_ly_EMI;
      LinearLayout dwnLyEMI = ViewBindings.findChildViewById(rootView, id);
      if (dwnLyEMI == null) {
        break missingId;
      }

      id = R.id.emiDetails_rv;
      RecyclerView emiDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (emiDetailsRv == null) {
        break missingId;
      }

      id = R.id.gro_Expand;
      ImageView groExpand = ViewBindings.findChildViewById(rootView, id);
      if (groExpand == null) {
        break missingId;
      }

      id = R.id.gro_lly;
      LinearLayout groLly = ViewBindings.findChildViewById(rootView, id);
      if (groLly == null) {
        break missingId;
      }

      id = R.id.gro_ly;
      RelativeLayout groLy = ViewBindings.findChildViewById(rootView, id);
      if (groLy == null) {
        break missingId;
      }

      id = R.id.ivDownload1;
      ImageView ivDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload1 == null) {
        break missingId;
      }

      id = R.id.ivdwn_ly_EMI;
      ImageView ivdwnLyEMI = ViewBindings.findChildViewById(rootView, id);
      if (ivdwnLyEMI == null) {
        break missingId;
      }

      id = R.id.ivpayHis_Expand;
      ImageView ivpayHisExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivpayHisExpand == null) {
        break missingId;
      }

      // The id l1_parent becomes l1Parent: the underscore is removed and the next letter is
      // upper-cased. The same rule turns rv_paymnetHistory into rvPaymnetHistory, so field
      // spellings follow the ids exactly as they stand.
      id = R.id.l1_parent;
      LinearLayout l1Parent = ViewBindings.findChildViewById(rootView, id);
      if (l1Parent == null) {
        break missingId;
      }

      id = R.id.layBtn;
      LinearLayout layBtn = ViewBindings.findChildViewById(rootView, id);
      if (layBtn == null) {
        break missingId;
      }

      id = R.id.layEmi;
      RelativeLayout layEmi = ViewBindings.findChildViewById(rootView, id);
      if (layEmi == null) {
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

      id = R.id.layRefIdTitle;
      LinearLayout layRefIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (layRefIdTitle == null) {
        break missingId;
      }

      id = R.id.line_view;
      TextView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.payment_his;
      LinearLayout paymentHis = ViewBindings.findChildViewById(rootView, id);
      if (paymentHis == null) {
        break missingId;
      }

      id = R.id.rl_basicDetails;
      RelativeLayout rlBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicDetails == null) {
        break missingId;
      }

      id = R.id.rl_loantrnDetails;
      RelativeLayout rlLoantrnDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlLoantrnDetails == null) {
        break missingId;
      }

      id = R.id.rlPaymentHistory;
      RelativeLayout rlPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentHistory == null) {
        break missingId;
      }

      id = R.id.rv_loanDetailsContact;
      RecyclerView rvLoanDetailsContact = ViewBindings.findChildViewById(rootView, id);
      if (rvLoanDetailsContact == null) {
        break missingId;
      }

      id = R.id.rv_loanDetailsGro;
      RecyclerView rvLoanDetailsGro = ViewBindings.findChildViewById(rootView, id);
      if (rvLoanDetailsGro == null) {
        break missingId;
      }

      id = R.id.rv_paymnetHistory;
      RecyclerView rvPaymnetHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymnetHistory == null) {
        break missingId;
      }

      id = R.id.table_title;
      LinearLayout tableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle == null) {
        break missingId;
      }

      id = R.id.tvAddressDetailsEMi;
      TextView tvAddressDetailsEMi = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetailsEMi == null) {
        break missingId;
      }

      id = R.id.tvAgentChargeLbl;
      TextView tvAgentChargeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentChargeLbl == null) {
        break missingId;
      }

      id = R.id.tvApplicantNameEMI;
      TextView tvApplicantNameEMI = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantNameEMI == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatusMessage;
      TextView tvApplicationStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatusMessage == null) {
        break missingId;
      }

      id = R.id.tv_bankDetails;
      TextView tvBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetails == null) {
        break missingId;
      }

      id = R.id.tvDuedate_Emi;
      TextView tvDuedateEmi = ViewBindings.findChildViewById(rootView, id);
      if (tvDuedateEmi == null) {
        break missingId;
      }

      id = R.id.tvLoanIdEMi;
      TextView tvLoanIdEMi = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanIdEMi == null) {
        break missingId;
      }

      id = R.id.tvMobileEmi;
      TextView tvMobileEmi = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileEmi == null) {
        break missingId;
      }

      id = R.id.tvOrderIdTitle;
      TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.tvOutprincipalAmount;
      TextView tvOutprincipalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutprincipalAmount == null) {
        break missingId;
      }

      // Because this variable is declared as AppCompatTextView, the generic call casts to that
      // class. A plain TextView carrying this id would be found but would then fail the cast.
      id = R.id.tvProblemWithTransactionRec;
      AppCompatTextView tvProblemWithTransactionRec = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransactionRec == null) {
        break missingId;
      }

      id = R.id.tvRefIdTitle;
      TextView tvRefIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefIdTitle == null) {
        break missingId;
      }

      id = R.id.tvRoiEMi;
      TextView tvRoiEMi = ViewBindings.findChildViewById(rootView, id);
      if (tvRoiEMi == null) {
        break missingId;
      }

      id = R.id.tvTenureEmi;
      TextView tvTenureEmi = ViewBindings.findChildViewById(rootView, id);
      if (tvTenureEmi == null) {
        break missingId;
      }

      id = R.id.tvforclosuerCharges;
      TextView tvforclosuerCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvforclosuerCharges == null) {
        break missingId;
      }

      id = R.id.tvinterestType;
      TextView tvinterestType = ViewBindings.findChildViewById(rootView, id);
      if (tvinterestType == null) {
        break missingId;
      }

      id = R.id.tvloanAmount;
      TextView tvloanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvloanAmount == null) {
        break missingId;
      }

      id = R.id.tvloanProvider;
      TextView tvloanProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvloanProvider == null) {
        break missingId;
      }

      id = R.id.tvloanStatusEmi;
      TextView tvloanStatusEmi = ViewBindings.findChildViewById(rootView, id);
      if (tvloanStatusEmi == null) {
        break missingId;
      }

      id = R.id.tvloanTypeEmi;
      TextView tvloanTypeEmi = ViewBindings.findChildViewById(rootView, id);
      if (tvloanTypeEmi == null) {
        break missingId;
      }

      id = R.id.tvnetDisbursedAmount;
      TextView tvnetDisbursedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvnetDisbursedAmount == null) {
        break missingId;
      }

      id = R.id.tvnextDueAmount;
      TextView tvnextDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvnextDueAmount == null) {
        break missingId;
      }

      id = R.id.tvperMonthEmi;
      TextView tvperMonthEmi = ViewBindings.findChildViewById(rootView, id);
      if (tvperMonthEmi == null) {
        break missingId;
      }

      id = R.id.tvprocessingfee;
      TextView tvprocessingfee = ViewBindings.findChildViewById(rootView, id);
      if (tvprocessingfee == null) {
        break missingId;
      }

      id = R.id.tvtotalInterestAmount;
      TextView tvtotalInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalInterestAmount == null) {
        break missingId;
      }

      // Last required lookup; passing this check means every required view was found.
      id = R.id.tvtotalPaybleAmount;
      TextView tvtotalPaybleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalPaybleAmount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type is reported only once
      // all the children exist. Arguments must stay in the constructor's parameter order. Many
      // share a type, so a swapped pair would still compile but would leave two fields pointing at
      // each other's views.
      return new ActivityDashBoardDetailsBinding((ConstraintLayout) rootView, ContactLly,
          ContactRly, EmiRlyShow, LyLoanstatus, LyforclosuerCharges, LyinterestType, LyloanAmount,
          LyloanProvider, LynetDisbursedAmount, LynextDueAmount, LyprincipalAmount,
          Lyprocessingfee, LytotalInterestAmount, LytotalPaybleAmount, OndcHelp, applicantName,
          btnDashboard, btnDownLoad, btnRepayment, clBtns, clParentRecharge, contactExpand,
          dwnLyEMI, emiDetailsRv, groExpand, groLly, groLy, ivDownload1, ivdwnLyEMI,
          ivpayHisExpand, l1Parent, layBtn, layEmi, layOrderIdTitle, layPayMode, layRefIdTitle,
          lineView, paymentHis, rlBasicDetails, rlLoantrnDetails, rlPaymentHistory,
          rvLoanDetailsContact, rvLoanDetailsGro, rvPaymnetHistory, tableTitle,
          tvAddressDetailsEMi, tvAgentChargeLbl, tvApplicantNameEMI, tvApplicationStatusMessage,
          tvBankDetails, tvDuedateEmi, tvLoanIdEMi, tvMobileEmi, tvOrderIdTitle,
          tvOutprincipalAmount, tvProblemWithTransactionRec, tvRefIdTitle, tvRoiEMi, tvTenureEmi,
          tvforclosuerCharges, tvinterestType, tvloanAmount, tvloanProvider, tvloanStatusEmi,
          tvloanTypeEmi, tvnetDisbursedAmount, tvnextDueAmount, tvperMonthEmi, tvprocessingfee,
          tvtotalInterestAmount, tvtotalPaybleAmount);
    }
    // Turns the numeric id back into its resource name, in the form package:id/entry. The message
    // therefore shows, for example, id/Contact_Rly instead of an integer. The name is looked up
    // through rootView's resources, the same resources the layout was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced. A caller that wants to
    // handle a layout lacking a required view must catch this type, and the message carries the
    // name built on the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
