/*
 * Shows a PayU account ledger as a vertical list, lets the user filter it by date, and lets them
 * open a dispute on an entry. The ledger comes either from the launching intent's
 * "accountLedgerModel" extra or from TransactionHistoryPresenter.getAccountLedger after a date
 * filter is picked. That result returns through setAccountLedgerResponse, which toggles the
 * empty-state group and rebuilds the adapter via setLedgerData. Tapping an entry stores it in
 * itemSelected and asks CardServicesPresenter for the "ISSUE_REASON" list. SetDisputeList then
 * opens RaiseDisputeActivity with that entry and the reasons, so the entry must be stored before
 * that callback runs.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.AccountLedgerAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.fragments.PayUBottomsheetDateFilterFragment
import aldavia.easypay.com.aepsandroid.activities.payu.model.AccountLedgerResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.BlockReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.DisputeReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionHistoryResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionLimitResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.CardServicesPresenter
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.TransactionHistoryPresenter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityLedgerTransactionBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import aldavia.easypay.com.aepsandroid.model.TransactionFilter

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken

/**
 * Implements both view contracts so the history presenter and the card-services presenter each
 * report back to this one screen.
 */
class LedgerTransactionActivity : BaseActivity() , PayUContract.TransactionHistoryView, PayUContract.CardServicesView {
    private var accountLedgerAdapter: AccountLedgerAdapter?=null
    private var presenter: TransactionHistoryPresenter? = null
    private var presenterCardServices: CardServicesPresenter? = null
    /**
     * Separate timestamps let the filter button and ledger-entry taps debounce independently of
     * each other.
     */
    private var mLastClickTime: Long  = 0
    private var mLastDisputeClickTime: Long  = 0
    /**
     * Empty until a filter is chosen; the first history request in onCreate sends these empty
     * strings.
     */
    var fromDate = ""
    var toDate = ""
    var filterType = "ledger"
    /**
     * Passed to the bottom sheet as the current selection and overwritten with whichever
     * TRANSACTION_FILTER constant the user picks.
     */
    var filterCount = 1
    private lateinit var bindingToolbar: ToolbarPayUBinding
    lateinit var binding: ActivityLedgerTransactionBinding
    /**
     * Replaced on every ledger response; setLedgerData dereferences it with !!, so it must be
     * assigned before that method runs.
     */
    private var accountLedgerResponse : AccountLedgerResponse? =null
    private var bottomsheetDateFilterFragment: PayUBottomsheetDateFilterFragment? = null
    /**
     * Assigned only inside the debounced entry tap; Kotlin throws
     * UninitializedPropertyAccessException if SetDisputeList reads it before any tap.
     */
    lateinit var itemSelected : AccountLedgerResponse.DATA

    companion object {
        /**
         * This 2000 ms window is used by both the date-filter button and the ledger item
         * click.
         */
        const val MIN_CLICK_INTERVAL  = 2000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLedgerTransactionBinding.inflate(layoutInflater)
        bindingToolbar   =binding.toolbar
        setContentView(binding.root)
        bindingToolbar.tvToolbarTitle.text = getString(R.string.transaction)
        bindingToolbar.ivHomeBack.setOnClickListener {
            onBackPressed()
        }
        presenter                   = TransactionHistoryPresenter(this)
        presenterCardServices       = CardServicesPresenter(this)

        // A ledger passed in by the caller is shown directly, with no network request for it.
        if (intent.getSerializableExtra("accountLedgerModel") != null) {
           accountLedgerResponse = intent.getSerializableExtra("accountLedgerModel") as AccountLedgerResponse
            setLedgerData()
            // Same empty check as setAccountLedgerResponse: an empty dATA list shows the no-data
            // group instead of a blank list.
            if(accountLedgerResponse!!.dATA.size==0){
                binding.groupNoDateFound.visibility = View.VISIBLE
            }else{
                binding.groupNoDateFound.visibility = View.GONE
            }
        }
        else {
            // Without a passed-in ledger, logs a screen view and requests transaction history with
            // empty dates and the "ledger" type.
            Utils.trackFirebaseAnalyticsEvent(
                this@LedgerTransactionActivity,
                "PayU",
                AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CALL_TRANSACTION_HISTORY
            )
            presenter!!.getTransactionHistory(fromDate, toDate, filterType)
        }

        binding.tvDateFilter.setOnClickListener {
            // debounce: the click time is recorded even when the click is ignored
            val uptimeMillis = SystemClock.uptimeMillis()
            // Example: last click at 6000 ms uptime, new click at 7500 gives elapsed 1500, so it
            // is ignored, yet mLastClickTime becomes 7500. A steady stream of taps under 2000 ms
            // apart therefore never opens the sheet.
            val elapsed = uptimeMillis - mLastClickTime
            mLastClickTime = uptimeMillis
            if (elapsed <= MIN_CLICK_INTERVAL) {
                return@setOnClickListener
            }

            // A new sheet is built on each accepted click so it receives the current filterCount.
            // Preset choices arrive through itemClicked; a user-chosen range arrives through
            // customTrans.
            bottomsheetDateFilterFragment = PayUBottomsheetDateFilterFragment(
                this@LedgerTransactionActivity,
                filterCount,
                itemClicked = { clickID:Int ->
                    if(clickID == AppConstants.TRANSACTION_FILTER.FILTER_CLEAR){
                        Utils.trackFirebaseAnalyticsEvent(
                            this@LedgerTransactionActivity,
                            "PayU",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                            AppConstants.FIREBASE_CLICK_NAME.CLEAR_ALL_FILTER
                        )
                        // Clearing resets the range to today with the grey today label, like the
                        // today branch, but records FILTER_CLEAR as the selection.
                        filterCount = AppConstants.TRANSACTION_FILTER.FILTER_CLEAR
                        fromDate    = Utils.getCurrentDate("dd/MM/yyyy")
                        toDate      = Utils.getCurrentDate("dd/MM/yyyy")
                        binding.tvDateFilter.text = resources.getString(R.string.today_s_transaction)
                        binding.tvDateFilter.background = ContextCompat.getDrawable(this@LedgerTransactionActivity,R.drawable.draw_circuler_border_gray)
                       callTransactionHistory(fromDate,toDate,filterType)
                    }else if(clickID == AppConstants.TRANSACTION_FILTER.FILTER_TODAY_TRANS){
                        Utils.trackFirebaseAnalyticsEvent(
                            this@LedgerTransactionActivity,
                            "PayU",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                            AppConstants.FIREBASE_CLICK_NAME.SET_TODAYS_TRANSACTION
                        )
                        filterCount = AppConstants.TRANSACTION_FILTER.FILTER_TODAY_TRANS
                        fromDate    = Utils.getCurrentDate("dd/MM/yyyy")
                        toDate      = Utils.getCurrentDate("dd/MM/yyyy")
                        binding.tvDateFilter.text = resources.getString(R.string.today_s_transaction)
                        binding.tvDateFilter.background = ContextCompat.getDrawable(this@LedgerTransactionActivity,R.drawable.draw_circuler_border_gray)
                        callTransactionHistory(fromDate,toDate,filterType)
                    }else if(clickID == AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS){
                        Utils.trackFirebaseAnalyticsEvent(
                            this@LedgerTransactionActivity,
                            "PayU",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                            AppConstants.FIREBASE_CLICK_NAME.SET_LAST_MONTH_TRANSACTION
                        )
                        filterCount = AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                        // The helper's result is split on a space, so it must hold "dd/MM/yyyy
                        // dd/MM/yyyy": index 0 becomes fromDate and index 1 becomes toDate. A
                        // result with no space would make index 1 throw.
                        val datePreMonthLastDate = Utils.getPreviousMonthLastDateOtt("dd/MM/yyyy")
                        fromDate = datePreMonthLastDate.split(" ")[0]
                        toDate   = datePreMonthLastDate.split(" ")[1]
                        // Only the last-month choice is persisted. It is stored as
                        // TransactionFilter JSON under the FILTER key, with the date field holding
                        // the same "from to" pair.
                        val filterModalType = object : TypeToken<TransactionFilter>() {}.type
                        val lastMonthFilter = TransactionFilter()
                        lastMonthFilter.date = fromDate+" "+toDate
                        lastMonthFilter.type = AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                        Preference.savePreference(this@LedgerTransactionActivity,AppConstants.TRANSACTION_FILTER.FILTER, AEPSApplication.gson.toJson(lastMonthFilter,filterModalType))
                        binding.tvDateFilter.text = resources.getString(R.string.last_month_transactions)
                        binding.tvDateFilter.background = ContextCompat.getDrawable(this@LedgerTransactionActivity,R.drawable.draw_circuler_border_primary_trans)
                        callTransactionHistory(fromDate,toDate,filterType)
                    }

                }, customTrans = { fDate, tDate ->
                    filterCount = AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS
                    fromDate = fDate
                    toDate = tDate
                    binding.tvDateFilter.text = resources.getString(R.string.custom_dates)
                    Utils.trackFirebaseAnalyticsEvent(
                        this@LedgerTransactionActivity,
                        "PayU",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        AppConstants.FIREBASE_CLICK_NAME.SET_CUSTOM_TRANSACTION+" from "+fromDate+" To "+toDate
                    )
                    callTransactionHistory(fromDate,toDate,filterType)
                })
            // Cancelable, so dismissing the sheet without a choice changes no dates and triggers
            // no reload.
            bottomsheetDateFilterFragment!!.isCancelable = true
            bottomsheetDateFilterFragment!!.show(supportFragmentManager, "transaction_date_filter")

        }

    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * No-op: this screen shows no progress indicator while requests run.
     */
    override fun showProgress() {

    }

    override fun hideProgress() {
    }

    /**
     * Errors from either presenter surface as an alert built by Utils.
     */
    override fun showError(message: String) {
        Utils.showAlertAndDismiss(this, message)
    }

    /**
     * No-op: toast, snackbar and network-state callbacks are ignored here.
     */
    override fun showToast(message: String) {

    }

    override fun showSnackBar(message: String) {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    /**
     * Every filter choice funnels here and requests the ledger rather than transaction history;
     * the result comes back through setAccountLedgerResponse.
     */
    fun callTransactionHistory(fromDate: String, toDate: String, filterType: String){
        presenter!!.getAccountLedger(fromDate, toDate, filterType)
    }

    /**
     * Left empty: transaction-history results are not rendered by this screen.
     */
    override fun setTransactionHistoryResponse(transactionHistoryResponse: TransactionHistoryResponse?) {

    }

    /**
     * Stores the new ledger, toggles the empty-state group from the entry count, then rebuilds the
     * list. The response is dereferenced with !!, so this expects a non-null model.
     */
    override fun setAccountLedgerResponse(accountLedgerModel: AccountLedgerResponse?) {
        accountLedgerResponse = accountLedgerModel
        Log.d("accountLedgerResponse",accountLedgerModel.toString())
        Log.d("accountLedgerResponse1",accountLedgerResponse!!.dATA.size.toString())
        if(accountLedgerResponse!!.dATA.size==0){
            binding.groupNoDateFound.visibility=View.VISIBLE
        }else{
            binding.groupNoDateFound.visibility=View.GONE
        }
        setLedgerData()
    }

    private fun setLedgerData(){
        // A new adapter is created on every load instead of updating the existing one. The click
        // lambda applies the 2000 ms debounce on mLastDisputeClickTime and always records the tap
        // time, even when the tap is ignored.
        accountLedgerAdapter = AccountLedgerAdapter(
            this@LedgerTransactionActivity,
            accountLedgerResponse!!.dATA,
            { it ->
                val uptimeMillis = SystemClock.uptimeMillis()
                val elapsed = uptimeMillis - mLastDisputeClickTime
                mLastDisputeClickTime = uptimeMillis
                // Only a tap more than 2000 ms after the previous one stores the entry and fetches
                // dispute reasons. Example: taps at 10000 and 11000 ms act only on the first.
                if (elapsed > MIN_CLICK_INTERVAL) {
                    itemSelected = it
                    presenterCardServices!!.getReasonList("ISSUE_REASON")
                }
            }
        )
        binding.rvAccountLedger.layoutManager = LinearLayoutManager(
            this@LedgerTransactionActivity,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvAccountLedger.adapter = accountLedgerAdapter
    }

    /**
     * Card-services callbacks this screen does not use; of these, only SetDisputeList acts.
     */
    override fun SetBlockSuccess(message: String) {

    }

    override fun SetReasonList(blockReasonList: BlockReasonList) {

    }

    /**
     * Reached after getReasonList("ISSUE_REASON") succeeds. It forwards the entry stored by the
     * last accepted tap together with the reasons, under the "accountLedgerData" and
     * "disputeReasonList" extras.
     */
    override fun SetDisputeList(disputeReasonList: DisputeReasonList?) {
        val intent = Intent(this@LedgerTransactionActivity, RaiseDisputeActivity::class.java)
        intent.putExtra("accountLedgerData", itemSelected)
        intent.putExtra("disputeReasonList", disputeReasonList)
        startActivity(intent)
    }

    /**
     * No-op: limit and profile updates do not apply to the ledger screen.
     */
    override fun limitUpdateSuccess(s: String) {

    }

    override fun transactionProfileSuccess(s: String) {

    }

    /**
     * No-op: transaction limits are not shown on this screen.
     */
    override fun setTransactionLimit(transactionLimitResponse: TransactionLimitResponse?) {

    }
}
