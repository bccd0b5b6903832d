/*
 * Binds the views of the activity_current_account_dashboard layout to typed final fields so
 * callers can reach them without repeated findViewById calls. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated root to bind, and both
 * paths end in bind. bind looks up 36 child views by ID and takes one more, clParent, as the root
 * itself. It stops and throws at the first view that is absent, and otherwise hands every view to
 * the private constructor. The constructor only stores references, so a built instance never holds
 * a null field.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root through getRoot;
 * instances come only from bind, because the constructor is private.
 */
public final class ActivityCurrentAccountDashboardBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so outside code reaches it through getRoot, whose
   * ConstraintLayout return type narrows the View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 accountDetailsViewpager;

  /**
   * Views from libraries outside the platform, such as this BarChart and the TabLayout below, are
   * found in bind the same way as platform views; only the declared type differs.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Refers to the very same object as rootView, because bind casts the root rather than searching
   * for it, so a change made through clParent is a change to the root.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layBarGraph;

  @NonNull
  public final LinearLayout layTransaction;

  @NonNull
  public final LinearLayout layTransactionHistory;

  @NonNull
  public final LinearLayout layTransactionLegend;

  @NonNull
  public final RelativeLayout layTransactionsData;

  @NonNull
  public final ViewPager2 loanStatusViewpager;

  @NonNull
  public final NestedScrollView nsvParent;

  @NonNull
  public final RelativeLayout rlDebitDetails;

  @NonNull
  public final RelativeLayout rlDebitDetailsHeader;

  @NonNull
  public final RelativeLayout rlLoanStatus;

  @NonNull
  public final RelativeLayout rlOffers;

  @NonNull
  public final RelativeLayout rlOffersHeader;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final Spinner spinnerFilter;

  @NonNull
  public final TabLayout tabsLayoutLoan;

  @NonNull
  public final Toolbar tbAccountOverview;

  @NonNull
  public final TextView tvDebitDetailsHeader;

  @NonNull
  public final TextView tvDebitDetailsViewAll;

  @NonNull
  public final TextView tvLoanStatusHeader;

  @NonNull
  public final TextView tvOffersHeader;

  @NonNull
  public final TextView tvTapToSeeDetails;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTransactionsViewAll;

  @NonNull
  public final TextView txtNoBarData;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtRecieved;

  @NonNull
  public final TextView txtRecievedAmount;

  @NonNull
  public final TextView txtSpent;

  @NonNull
  public final TextView txtSpentAmount;

  /**
   * Last lookup in bind, so a layout lacking only this view still runs all 35 earlier lookups
   * before failing.
   */
  @NonNull
  public final ViewPager2 viewPagerDebitCard;

  private ActivityCurrentAccountDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 accountDetailsViewpager, @NonNull BarChart barChart,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layBarGraph,
      @NonNull LinearLayout layTransaction, @NonNull LinearLayout layTransactionHistory,
      @NonNull LinearLayout layTransactionLegend, @NonNull RelativeLayout layTransactionsData,
      @NonNull ViewPager2 loanStatusViewpager, @NonNull NestedScrollView nsvParent,
      @NonNull RelativeLayout rlDebitDetails, @NonNull RelativeLayout rlDebitDetailsHeader,
      @NonNull RelativeLayout rlLoanStatus, @NonNull RelativeLayout rlOffers,
      @NonNull RelativeLayout rlOffersHeader, @NonNull RecyclerView rvOffers,
      @NonNull RecyclerView rvServices, @NonNull RecyclerView rvTransactions,
      @NonNull Spinner spinnerFilter, @NonNull TabLayout tabsLayoutLoan,
      @NonNull Toolbar tbAccountOverview, @NonNull TextView tvDebitDetailsHeader,
      @NonNull TextView tvDebitDetailsViewAll, @NonNull TextView tvLoanStatusHeader,
      @NonNull TextView tvOffersHeader, @NonNull TextView tvTapToSeeDetails,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTransactionsViewAll,
      @NonNull TextView txtNoBarData, @NonNull TextView txtNoData, @NonNull TextView txtRecieved,
      @NonNull TextView txtRecievedAmount, @NonNull TextView txtSpent,
      @NonNull TextView txtSpentAmount, @NonNull ViewPager2 viewPagerDebitCard) {
    // Plain assignments with no copying or checks, so each field points at the live view inside
    // the inflated tree and changes made through a field show on screen directly.
    this.rootView = rootView;
    this.accountDetailsViewpager = accountDetailsViewpager;
    this.barChart = barChart;
    this.clHeader = clHeader;
    this.clParent = clParent;
    this.ivBack = ivBack;
    this.layBarGraph = layBarGraph;
    this.layTransaction = layTransaction;
    this.layTransactionHistory = layTransactionHistory;
    this.layTransactionLegend = layTransactionLegend;
    this.layTransactionsData = layTransactionsData;
    this.loanStatusViewpager = loanStatusViewpager;
    this.nsvParent = nsvParent;
    this.rlDebitDetails = rlDebitDetails;
    this.rlDebitDetailsHeader = rlDebitDetailsHeader;
    this.rlLoanStatus = rlLoanStatus;
    this.rlOffers = rlOffers;
    this.rlOffersHeader = rlOffersHeader;
    this.rvOffers = rvOffers;
    this.rvServices = rvServices;
    this.rvTransactions = rvTransactions;
    this.spinnerFilter = spinnerFilter;
    this.tabsLayoutLoan = tabsLayoutLoan;
    this.tbAccountOverview = tbAccountOverview;
    this.tvDebitDetailsHeader = tvDebitDetailsHeader;
    this.tvDebitDetailsViewAll = tvDebitDetailsViewAll;
    this.tvLoanStatusHeader = tvLoanStatusHeader;
    this.tvOffersHeader = tvOffersHeader;
    this.tvTapToSeeDetails = tvTapToSeeDetails;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTransactionsViewAll = tvTransactionsViewAll;
    this.txtNoBarData = txtNoBarData;
    this.txtNoData = txtNoData;
    this.txtRecieved = txtRecieved;
    this.txtRecievedAmount = txtRecievedAmount;
    this.txtSpent = txtSpent;
    this.txtSpentAmount = txtSpentAmount;
    this.viewPagerDebitCard = viewPagerDebitCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, the same object as clParent.
    return rootView;
  }

  @NonNull
  public static ActivityCurrentAccountDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater builds no LayoutParams for the root and its layout_
    // attributes from the XML are dropped; use the three-argument form when a parent container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentAccountDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build LayoutParams for the root from the XML, and
    // always passes false for attaching, because attaching inside inflate would make it return the
    // parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_current_account_dashboard, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must not be null
    // or addView throws NullPointerException, while a null parent with false, as in the
    // one-argument overload, is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentAccountDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it keeps its value across each break; when control
    // reaches the throw below, it holds the ID of the lookup that failed.
    int id;
    // Every lookup sets id first and then breaks out of this block on null, and the block cannot
    // fall through because its last statement returns. Reaching the code after the block therefore
    // means one lookup failed, and only the first failure in this order is reported. For example,
    // if both barChart and ivBack are absent, the message names barChart, because its lookup runs
    // earlier.
    missingId: {
      id = R.id.account_details_viewpager;
      // findChildViewById searches only among the root's children and their descendants, not the
      // root itself, and returns null when no view has the ID; the result is cast to ViewPager2 at
      // this assignment, so a view of another type with this ID fails with ClassCastException
      // rather than a null.
      ViewPager2 accountDetailsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsViewpager == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById never matches the root itself; this
      // cast, like the one in the constructor call, throws ClassCastException if the inflated root
      // is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layBarGraph;
      RelativeLayout layBarGraph = ViewBindings.findChildViewById(rootView, id);
      if (layBarGraph == null) {
        break missingId;
      }

      id = R.id.layTransaction;
      LinearLayout layTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layTransaction == null) {
        break missingId;
      }

      id = R.id.layTransactionHistory;
      LinearLayout layTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (layTransactionHistory == null) {
        break missingId;
      }

      id = R.id.layTransactionLegend;
      LinearLayout layTransactionLegend = ViewBindings.findChildViewById(rootView, id);
      if (layTransactionLegend == null) {
        break missingId;
      }

      id = R.id.layTransactionsData;
      RelativeLayout layTransactionsData = ViewBindings.findChildViewById(rootView, id);
      if (layTransactionsData == null) {
        break missingId;
      }

      id = R.id.loanStatus_viewpager;
      ViewPager2 loanStatusViewpager = ViewBindings.findChildViewById(rootView, id);
      if (loanStatusViewpager == null) {
        break missingId;
      }

      id = R.id.nsv_parent;
      NestedScrollView nsvParent = ViewBindings.findChildViewById(rootView, id);
      if (nsvParent == null) {
        break missingId;
      }

      id = R.id.rl_debitDetails;
      RelativeLayout rlDebitDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDebitDetails == null) {
        break missingId;
      }

      id = R.id.rl_debitDetailsHeader;
      RelativeLayout rlDebitDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlDebitDetailsHeader == null) {
        break missingId;
      }

      id = R.id.rl_loanStatus;
      RelativeLayout rlLoanStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlLoanStatus == null) {
        break missingId;
      }

      id = R.id.rl_Offers;
      RelativeLayout rlOffers = ViewBindings.findChildViewById(rootView, id);
      if (rlOffers == null) {
        break missingId;
      }

      id = R.id.rl_offersHeader;
      RelativeLayout rlOffersHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlOffersHeader == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.spinnerFilter;
      Spinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.tabs_layoutLoan;
      TabLayout tabsLayoutLoan = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayoutLoan == null) {
        break missingId;
      }

      id = R.id.tb_accountOverview;
      Toolbar tbAccountOverview = ViewBindings.findChildViewById(rootView, id);
      if (tbAccountOverview == null) {
        break missingId;
      }

      id = R.id.tv_debitDetailsHeader;
      TextView tvDebitDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tv_debitDetailsViewAll;
      TextView tvDebitDetailsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitDetailsViewAll == null) {
        break missingId;
      }

      id = R.id.tv_loanStatusHeader;
      TextView tvLoanStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanStatusHeader == null) {
        break missingId;
      }

      id = R.id.tv_offersHeader;
      TextView tvOffersHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersHeader == null) {
        break missingId;
      }

      id = R.id.tvTapToSeeDetails;
      TextView tvTapToSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToSeeDetails == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_transactionsViewAll;
      TextView tvTransactionsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionsViewAll == null) {
        break missingId;
      }

      id = R.id.txtNoBarData;
      TextView txtNoBarData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBarData == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtRecieved;
      TextView txtRecieved = ViewBindings.findChildViewById(rootView, id);
      if (txtRecieved == null) {
        break missingId;
      }

      id = R.id.txtRecievedAmount;
      TextView txtRecievedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRecievedAmount == null) {
        break missingId;
      }

      id = R.id.txtSpent;
      TextView txtSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtSpent == null) {
        break missingId;
      }

      id = R.id.txtSpentAmount;
      TextView txtSpentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSpentAmount == null) {
        break missingId;
      }

      id = R.id.viewPagerDebitCard;
      ViewPager2 viewPagerDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDebitCard == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned views; the root is cast again for the rootView
      // parameter and also passed as clParent, so two constructor arguments are one object.
      return new ActivityCurrentAccountDashboardBinding((ConstraintLayout) rootView,
          accountDetailsViewpager, barChart, clHeader, clParent, ivBack, layBarGraph,
          layTransaction, layTransactionHistory, layTransactionLegend, layTransactionsData,
          loanStatusViewpager, nsvParent, rlDebitDetails, rlDebitDetailsHeader, rlLoanStatus,
          rlOffers, rlOffersHeader, rvOffers, rvServices, rvTransactions, spinnerFilter,
          tabsLayoutLoan, tbAccountOverview, tvDebitDetailsHeader, tvDebitDetailsViewAll,
          tvLoanStatusHeader, tvOffersHeader, tvTapToSeeDetails, tvToolbarTitle,
          tvTransactionsViewAll, txtNoBarData, txtNoData, txtRecieved, txtRecievedAmount, txtSpent,
          txtSpentAmount, viewPagerDebitCard);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "aldavia.easypay.com.aepsandroid:id/barChart". The exception message then reads "Missing
    // required view with ID: aldavia.easypay.com.aepsandroid:id/barChart".
    String missingId = rootView.getResources().getResourceName(id);
    // Control gets here only through a break, so id names the missing view; callers get this
    // exception instead of a null or partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
