/*
 * Loads a current account's statement rows for a date range, lets the user narrow or change that
 * range, and downloads the range as a PDF. On create it reads a login token from the intent and
 * asks the presenter for account details; setAccountDetails stores the account and requests
 * today's rows, and setCustomStatementDetails builds the list from each response. fromDate and
 * toDate are shared state: every statement request and the download read them, while the filter
 * sheet callbacks, the custom chip and the account callback overwrite them. The Today and
 * Yesterday chips only filter rows already loaded, whereas the sheet and custom chip fetch again,
 * so those taps need loggedInAccountDetails set first.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.ViewStatementsContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomStatementsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.ViewStatementsPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityViewStatementsBinding
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetCustomDatesFragment
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetDateFilterCAStatementFragment
import aldavia.easypay.com.aepsandroid.mvpdesign.adapter.CustomStatementsListAdapter

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ViewStatementsActivity : BaseActivity(), ViewStatementsContract.View {
    lateinit var binding: ActivityViewStatementsBinding
    /**
     * Created in onCreate; the click handlers and callbacks dereference it with !!, so they rely
     * on onCreate having run.
     */
    var presenter: ViewStatementsPresenter? = null
    /**
     * Stays null until setAccountDetails runs; until then a tap on the filter sheet options, the
     * custom chip or the download icon throws a NullPointerException at its !! access.
     */
    var loggedInAccountDetails: CurrentAccountDetails? = null
    /**
     * fromDate and toDate hold "yyyyMMdd" for requests and downloads.
     */
    var fromDate: String = ""
    var toDate: String = ""
    /**
     * True until the first non-empty response arrives; that response is then narrowed to today's
     * rows by a simulated Today tap, and the flag is cleared so later responses are shown
     * unfiltered.
     */
    var firstRequest: Boolean = true
    private val TAG: String = "ViewStatementsActivity"
    /**
     * Rebuilt for every non-empty response; an empty response leaves it pointing at the previous
     * list, which the chip filters would still act on.
     */
    private var customStatementsListAdapter: CustomStatementsListAdapter? = null
    private var bottomsheetDateFilterFragment: BottomsheetDateFilterCAStatementFragment? = null
    private var bottomsheetCustomDatesFragment: BottomsheetCustomDatesFragment? = null
    /**
     * Handed to the presenter through getToken; empty when the intent carried no "loginToken"
     * extra.
     */
    var loginToken: String = ""
    /**
     * Passed to the filter sheet each time it opens and updated by both sheet callbacks; the
     * custom-date callback sets it to FILTER_CUSTOM_TRANS.
     */
    var selectedFilter = AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_TODAY_TRANS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewStatementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { onBackPressed() }

        loginToken = if (intent.extras != null && intent.hasExtra("loginToken")) intent.extras!!.getString("loginToken")!! else ""
        // The account request starts the chain: the setAccountDetails callback then fires the
        // first statement request with today as both bounds.
        presenter = ViewStatementsPresenter(this, this)
        presenter?.getAccountDetails(false)


        // Each chip listener paints its own chip filled and the other two outlined, so only one
        // chip looks selected at a time.
        binding.tvToday.setOnClickListener(View.OnClickListener {
            binding.tvToday.setBackground(resources.getDrawable(R.drawable.bg_background_purple_rounded_mvp))
            binding.tvToday.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvYest.setBackground(resources.getDrawable(R.drawable.drawable_mvp_border_purple))
            binding.tvYest.setTextColor(ContextCompat.getColor(this, R.color.app_mvp_purple))
            binding.tvCustom.setBackground(resources.getDrawable(R.drawable.drawable_mvp_border_purple))
            binding.tvCustom.setTextColor(ContextCompat.getColor(this, R.color.app_mvp_purple))

            // This filters the already loaded list on the device and sends no request. The date is
            // in "dd MMM yyyy" rather than the request format, because it is matched against row
            // text; fromDate keeps the request's range for the PDF. If no list has loaded yet, the
            // adapter is null and the catch swallows the exception, so the tap only restyles the chips.
            val day =  Utils.getCurrentDate("dd MMM yyyy")
            try {
                customStatementsListAdapter!!.getFilter()
                customStatementsListAdapter!!.getFilter()?.filter(day)
            }catch (e: Exception)
            {

            }


        })

        binding.tvYest.setOnClickListener(View.OnClickListener {
            binding.tvYest.setBackground(resources.getDrawable(R.drawable.bg_background_purple_rounded_mvp))
            binding.tvYest.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvToday.setBackground(resources.getDrawable(R.drawable.drawable_mvp_border_purple))
            binding.tvToday.setTextColor(ContextCompat.getColor(this, R.color.app_mvp_purple))
            binding.tvCustom.setBackground(resources.getDrawable(R.drawable.drawable_mvp_border_purple))
            binding.tvCustom.setTextColor(ContextCompat.getColor(this, R.color.app_mvp_purple))

            // Same local filtering as Today but with the day before; fromDate and toDate are not
            // touched, so the download still covers the whole fetched range, not just the matching
            // rows.
            val day =  Utils.getPreviousDate("dd MMM yyyy", -1)
            try {
                customStatementsListAdapter!!.getFilter()
                customStatementsListAdapter!!.getFilter()?.filter(day)
            }catch (e: Exception)
            {

            }

        })

        // The sheet takes two callbacks: the first receives a preset filter type, the second a
        // custom from/to pair; each rewrites fromDate and toDate and fetches again for the
        // logged-in account.
        binding.ivFilter.setOnClickListener(View.OnClickListener {
            bottomsheetDateFilterFragment = BottomsheetDateFilterCAStatementFragment(this,selectedFilter, { filterType: Int ->
                                                                                                    selectedFilter = filterType
                                                                                                    // The Today and Yesterday presets use one day for
                                                                                                    // both bounds and show a text label; the last-month
                                                                                                    // preset and custom dates hide that label and show
                                                                                                    // the from/to dates instead.
                                                                                                    if(filterType == AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_TODAY_TRANS) {
                                                                                                    binding.txtFilter.visibility = View.VISIBLE
                                                                                                    binding.layFilterDates.visibility = View.GONE
                                                                                                    binding.txtFilter.text = getString(R.string.todays)
                                                                                                    fromDate = Utils.getCurrentDate("yyyyMMdd")
                                                                                                    toDate = fromDate
                                                                                                    presenter!!.getStatementByCustomDates(fromDate, fromDate, loggedInAccountDetails!!.ACCOUNT_NO)
                                                                                                }else if(filterType == AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_YESTERDAY_TRANS){
                                                                                                    binding.txtFilter.visibility = View.VISIBLE
                                                                                                    binding.layFilterDates.visibility = View.GONE
                                                                                                    binding.txtFilter.text = getString(R.string.yesterday)
                                                                                                    fromDate = Utils.getPreviousDate("yyyyMMdd", -1)
                                                                                                    toDate = fromDate
                                                                                                    presenter!!.getStatementByCustomDates(fromDate, fromDate, loggedInAccountDetails!!.ACCOUNT_NO)
                 } else if (filterType == AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {

                                                                                                    // The code expects two yyyyMMdd dates joined by a
                                                                                                    // single space, start first and end second; a string
                                                                                                    // without a space would make index 1 throw.
                                                                                                    val lastMonthDate = Utils.getPreviousMonthLastDateOtt("yyyyMMdd")
                                                                                                    Log.d("lastMonthDateaaaaaaaaaaaaa",lastMonthDate)
                                                                                                    fromDate = lastMonthDate.split(" ")[0]
                                                                                                    toDate = lastMonthDate.split(" ")[1]
                                                                                                    binding.txtFilter.visibility = View.GONE
                                                                                                    binding.layFilterDates.visibility = View.VISIBLE
                                                                                                    // The header shows the same bounds in "dd MMM yyyy",
                                                                                                    // converted from the request format just stored.
                                                                                                    binding.txtFromDate.text = Utils.formatTxnDateString("yyyyMMdd", "dd MMM yyyy", fromDate)
                                                                                                    binding.txtToDate.text = Utils.formatTxnDateString("yyyyMMdd", "dd MMM yyyy", toDate)
                                                                                                    presenter!!.getStatementByCustomDates(fromDate, toDate, loggedInAccountDetails!!.ACCOUNT_NO)

                 }                                                                           } )
                                                                                                    { from: String, to: String ->
                                                                                                    selectedFilter = AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_CUSTOM_TRANS
                                                                                                    // The picker's strings are converted twice: to
                                                                                                    // yyyyMMdd for the request and the download, and to
                                                                                                    // "dd MMM yyyy" for the header text.
                                                                                                    fromDate = Utils.formatDateString("yyyyMMdd", from)
                                                                                                    toDate = Utils.formatDateString("yyyyMMdd", to)
                                                                                                    binding.txtFilter.visibility = View.GONE
                                                                                                    binding.layFilterDates.visibility = View.VISIBLE
                                                                                                    binding.txtFromDate.text = Utils.formatDateString("dd MMM yyyy", from)
                                                                                                    binding.txtToDate.text = Utils.formatDateString("dd MMM yyyy", to)
                                                                                                    presenter!!.getStatementByCustomDates(fromDate, toDate, loggedInAccountDetails!!.ACCOUNT_NO)

                                                                                                }
            bottomsheetDateFilterFragment!!.isCancelable = true

            // The tag string names this sheet in the activity's fragment manager.
            bottomsheetDateFilterFragment!!.show(this.getSupportFragmentManager(), "transaction_date_filter")
        })

        // Unlike the Today and Yesterday chips, this one fetches again for today's range rather
        // than filtering locally; because firstRequest is already false by then, the new response
        // is shown unfiltered.
        binding.tvCustom.setOnClickListener(View.OnClickListener {
            binding.tvCustom.setBackground(resources.getDrawable(R.drawable.bg_background_purple_rounded_mvp))
            binding.tvCustom.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvToday.setBackground(resources.getDrawable(R.drawable.drawable_mvp_border_purple))
            binding.tvToday.setTextColor(ContextCompat.getColor(this, R.color.app_mvp_purple))
            binding.tvYest.setBackground(resources.getDrawable(R.drawable.drawable_mvp_border_purple))
            binding.tvYest.setTextColor(ContextCompat.getColor(this, R.color.app_mvp_purple))
            fromDate = Utils.getCurrentDate("yyyyMMdd")
            toDate = Utils.getCurrentDate("yyyyMMdd")
            presenter!!.getStatementByCustomDates(fromDate, toDate, loggedInAccountDetails!!.ACCOUNT_NO)

        })

        // The PDF covers the current fromDate–toDate range, whichever control set it last,
        // regardless of any chip filter applied to the visible rows.
        binding.ivDownloadStatements.setOnClickListener(View.OnClickListener {
            presenter!!.getStatementPdf(fromDate, toDate, loggedInAccountDetails!!.ACCOUNT_NO)

        })



    }

    /**
     * A size of zero or below shows the empty-state text and hides the download icon; any positive
     * size does the reverse.
     */
    fun updateUI(size: Int) {
        if(size>0) {
            binding.txtNoData.visibility = View.GONE
            binding.ivDownloadStatements.visibility = View.VISIBLE
        }else{
            binding.txtNoData.visibility = View.VISIBLE
            binding.ivDownloadStatements.visibility = View.GONE

        }
    }

    /**
     * Replaces any stored account and resets the range to today, so each call triggers a fresh
     * statement request for that account.
     */
    override fun setAccountDetails(currentAccountDetails: CurrentAccountDetails, forRefreshBalance: Boolean) {
        loggedInAccountDetails = currentAccountDetails
        fromDate = Utils.getCurrentDate("yyyyMMdd")
        toDate = Utils.getCurrentDate("yyyyMMdd")
        presenter!!.getStatementByCustomDates(fromDate, toDate, loggedInAccountDetails!!.ACCOUNT_NO)

    }

    /**
     * A response without DATA or without its transaction list throws at the !! check on the list;
     * only an empty list reaches the no-data branch.
     */
    override fun setCustomStatementDetails(customStatementsResponse: CustomStatementsResponse) {
       var data =  customStatementsResponse.dATA
        var transactiondetails = data?.tRANSACTIONDETAILS

        if(binding.txtNoData!= null) {
            if (transactiondetails!!.isNotEmpty()) {
                binding.txtNoData.visibility = View.GONE
                binding.ivDownloadStatements.visibility = View.VISIBLE
                binding.rvTransactions.visibility = View.VISIBLE
                // A new layout manager and adapter are attached on each non-empty response,
                // replacing the previous rows entirely instead of appending to them.
                binding.rvTransactions.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                customStatementsListAdapter = CustomStatementsListAdapter(this, transactiondetails)
                binding.rvTransactions.adapter = customStatementsListAdapter

                // On the first load the range is today only, so the simulated Today tap mainly
                // restyles the chips to match; it has to run after the adapter is set, or the
                // filter call would hit a null adapter.
                if(firstRequest)
                {
                    binding.tvToday.performClick()
                    firstRequest = false
                }


            } else {
                // The adapter is left unchanged here; only the list and the download icon are
                // hidden.
                binding.txtNoData.visibility = View.VISIBLE
                binding.ivDownloadStatements.visibility = View.GONE
                binding.rvTransactions.visibility = View.GONE
            }
        }
    }

    /**
     * The presenter reads the token through this contract method rather than receiving it
     * directly.
     */
    override fun getToken(): String {
        return loginToken
    }
}
