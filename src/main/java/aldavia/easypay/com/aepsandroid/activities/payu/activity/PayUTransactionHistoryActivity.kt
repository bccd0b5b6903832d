/*
 * Shows a PayU history screen that lists either money transfers, money additions or account-ledger
 * entries for a date range, and reloads the list when the user changes the type spinner or the
 * date filter. Both controls write into shared fields (fromDate, toDate, filterType, filterCount),
 * and every reload goes through the presenter with those values. Results come back through
 * setTransactionHistoryResponse or setAccountLedgerResponse, which store the response, toggle the
 * empty-state group and rebuild the matching RecyclerView adapter. Tapping a transaction row maps
 * it to the detail screen's model and opens PayUPaymentSuccessActivity. Screen views, clicks and
 * exits are logged as analytics events, with a flag making sure an exit is logged only once.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.AccountLedgerAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.TransactionHistoryAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.fragments.PayUBottomsheetDateFilterFragment
import aldavia.easypay.com.aepsandroid.activities.payu.model.AccountLedgerResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionHistoryResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.TransactionHistoryPresenter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityPayUtransactionHistoryBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetCustomDatesFragment
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetTransactionFilterFragment
import aldavia.easypay.com.aepsandroid.model.TransactionFilter

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.reflect.TypeToken

/**
 * Acts as the contract's view: the presenter is built in onCreate with this instance, and the
 * overrides below are the callbacks that receive its results and messages.
 */
class PayUTransactionHistoryActivity : BaseActivity(), PayUContract.TransactionHistoryView {
    lateinit var binding: ActivityPayUtransactionHistoryBinding
    private lateinit var bindingToolbar: ToolbarPayUBinding
    /**
     * Set only by the toolbar back arrow so that onStop skips its own exit event; onStop clears it
     * again every time.
     */
    private var exitLogged = false
    private var presenter: TransactionHistoryPresenter? = null
    lateinit var transactionHistoryAdapter: TransactionHistoryAdapter
    /**
     * The last history response shown; the row click handler reads rows from it by position at
     * click time, so it must match the list the adapter was built from.
     */
    private var transactionHistoryResponse: TransactionHistoryResponse? = null
    /**
     * Both dates use the dd/MM/yyyy pattern; onCreate sets them to today, and the date filter
     * callbacks overwrite them before each reload.
     */
    var fromDate = ""
    var toDate = ""
    /**
     * One of "transferMoney", "addMoney" or "ledger", set by the spinner; "ledger" switches every
     * load to the account-ledger request.
     */
    var filterType = "transferMoney"
    /**
     * The id of the date filter last chosen, passed to the bottom sheet each time it opens and
     * replaced by whichever option the user picks next.
     */
    var filterCount = 1
    private lateinit var bottomsheetDateFilterFragment: PayUBottomsheetDateFilterFragment
    private var bottomsheetTransactionFilterFragment: BottomsheetTransactionFilterFragment? =
        null
    private var bottomsheetCustomDatesFragment: BottomsheetCustomDatesFragment? = null
    /**
     * Uptime of the last tap on the date filter, starting at 0, compared against
     * MIN_CLICK_INTERVAL to drop rapid repeat taps.
     */
    private var mLastClickTime: Long = 0
    /**
     * Comes from the launching intent; its first name is handed to the transaction adapter for
     * each rebuilt list.
     */
    lateinit var dashboardDetailsResponse: PreviewDetailsResponse
    private var accountLedgerResponse: AccountLedgerResponse? = null
    private lateinit var accountLedgerAdapter: AccountLedgerAdapter



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayUtransactionHistoryBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbar
        setContentView(binding.root)
        bindingToolbar.tvToolbarTitle.text = getString(R.string.transaction_history)
        presenter = TransactionHistoryPresenter(this)
        fromDate = Utils.getCurrentDate("dd/MM/yyyy")
        toDate = Utils.getCurrentDate("dd/MM/yyyy")
        // The launching intent must carry this extra; the non-null cast throws if it is missing,
        // so it cannot be treated as optional.
        dashboardDetailsResponse = intent.getSerializableExtra(
            "dashboardDetailsResponse"
        ) as PreviewDetailsResponse
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.OPEN_TRANSACTION_HISTORY
        )
        // When a history response is passed in, the screen shows it directly and makes no network
        // call; otherwise it requests today's transfer history.
        if (intent.getSerializableExtra("transactionHistoryResponse") != null) {
            transactionHistoryResponse =
                intent.getSerializableExtra("transactionHistoryResponse") as TransactionHistoryResponse?
            setBeneTransactionData()
            // An empty list shows the no-data group; a non-empty one hides it. The same check is
            // repeated whenever a new response arrives.
            if (transactionHistoryResponse!!.dATA!!.size == 0) {
                binding.groupNoDateFound.visibility = View.VISIBLE
            } else {
                binding.groupNoDateFound.visibility = View.GONE
            }
        } else {
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CALL_TRANSACTION_HISTORY
            )
            // Uses the defaults set just above: today as both dates and the "transferMoney" type.
            presenter!!.getTransactionHistory(fromDate, toDate, filterType)
        }
        bindingToolbar.ivHomeBack.setOnClickListener {
            // Set before onBackPressed so the onStop that follows does not log a second exit
            // event.
            exitLogged = true
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLOSE_TRANSACTION_HISTORY)
            onBackPressed()
        }

        binding.tvDateFilter.setOnClickListener {
            // Every click restarts the debounce window, ignored or not
            val currentClickTime = SystemClock.uptimeMillis()
            val elapsedTime = currentClickTime - mLastClickTime
            mLastClickTime = currentClickTime
            // Example: with taps at uptime 10000, 11500 and 13000, the second is dropped (1500 ≤
            // 2000), and so is the third, because the dropped tap moved mLastClickTime to 11500.
            if (elapsedTime <= MIN_CLICK_INTERVAL) {
                return@setOnClickListener
            }
            // A new sheet is built on each accepted tap with two callbacks: the first handles the
            // preset options by their constant, the second receives a custom from/to pair.
            bottomsheetDateFilterFragment =
                PayUBottomsheetDateFilterFragment(this@PayUTransactionHistoryActivity,
                    filterCount, { selectedFilter ->
                        run {
                            // Clear and today both reset the range to today, grey the chip and
                            // reload; they differ only in the analytics name and the filterCount
                            // stored.
                            if (selectedFilter == AppConstants.TRANSACTION_FILTER.FILTER_CLEAR
                            ) {
                                Utils.trackFirebaseAnalyticsEvent(
                                    this@PayUTransactionHistoryActivity,
                                    "PayU",
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                                    AppConstants.FIREBASE_CLICK_NAME.CLEAR_ALL_FILTER)
                                // Storing the chosen constant lets the next sheet open with this
                                // option marked.
                                filterCount = AppConstants.TRANSACTION_FILTER.FILTER_CLEAR
                                fromDate = Utils.getCurrentDate("dd/MM/yyyy")
                                toDate = Utils.getCurrentDate("dd/MM/yyyy")
                                binding.tvDateFilter.text =
                                    resources.getString(R.string.today_s_transaction)
                                binding.tvDateFilter.background =
                                    ContextCompat.getDrawable(
                                        this@PayUTransactionHistoryActivity,
                                        R.drawable.draw_circuler_border_gray
                                    )
                                // The lateinit check is needed because the transaction adapter
                                // exists only after a history response has been shown, for example
                                // not when only the ledger has loaded.
                                if (::transactionHistoryAdapter.isInitialized) transactionHistoryAdapter.updateData(
                                    emptyList()
                                )
                                // Passes the current filterType, so in ledger mode this reloads
                                // the ledger rather than transactions.
                                callTransactionHistory(fromDate, toDate, filterType)
                            } else if (selectedFilter == AppConstants.TRANSACTION_FILTER.FILTER_TODAY_TRANS
                            ) {
                                Utils.trackFirebaseAnalyticsEvent(
                                    this@PayUTransactionHistoryActivity,
                                    "PayU",
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                                    AppConstants.FIREBASE_CLICK_NAME.SET_TODAYS_TRANSACTION)
                                // Same reset as clear, under the today constant.
                                filterCount = AppConstants.TRANSACTION_FILTER.FILTER_TODAY_TRANS
                                fromDate = Utils.getCurrentDate("dd/MM/yyyy")
                                toDate = Utils.getCurrentDate("dd/MM/yyyy")
                                binding.tvDateFilter.text =
                                    resources.getString(R.string.today_s_transaction)
                                binding.tvDateFilter.background =
                                    ContextCompat.getDrawable(
                                        this@PayUTransactionHistoryActivity,
                                        R.drawable.draw_circuler_border_gray
                                    )
                                if (::transactionHistoryAdapter.isInitialized) transactionHistoryAdapter.updateData(
                                    emptyList()
                                )
                                callTransactionHistory(fromDate, toDate, filterType)
                            } else if (selectedFilter == AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                            ) {
                                Utils.trackFirebaseAnalyticsEvent(
                                    this@PayUTransactionHistoryActivity,
                                    "PayU",
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                                    AppConstants.FIREBASE_CLICK_NAME.SET_LAST_MONTH_TRANSACTION)
                                filterCount =
                                    AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                                // The helper's result is read as two space-separated parts, "from
                                // to", which become the range; a result without a space would make
                                // get(1) throw.
                                val fromDate: String = Utils.getPreviousMonthLastDateOtt("dd/MM/yyyy")
                                // This local val shadows the field, which is why the field is
                                // qualified with this@ here and in the call below.
                                this@PayUTransactionHistoryActivity.fromDate = fromDate.split(" ").get(0)
                                this@PayUTransactionHistoryActivity.toDate = fromDate.split(" ").get(1)
                                // The TypeToken gives Gson the full type of TransactionFilter for
                                // serialization.
                                val filterModalType = object : TypeToken<TransactionFilter>() {}.type
                                val lastMonthFilter = TransactionFilter()
                                lastMonthFilter.date = this@PayUTransactionHistoryActivity.fromDate + " " + this@PayUTransactionHistoryActivity.toDate
                                lastMonthFilter.type = AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                                // Only the last-month choice is persisted, as JSON under the
                                // FILTER preference key, holding the date pair and the filter
                                // type.
                                Preference.savePreference(this@PayUTransactionHistoryActivity, AppConstants.TRANSACTION_FILTER.FILTER, AEPSApplication.gson!!.toJson(lastMonthFilter, filterModalType)
                                )
                                binding.tvDateFilter.text =
                                    resources.getString(R.string.last_month_transactions)
                                // A primary-coloured border marks a non-default range, unlike the
                                // grey one used for today.
                                binding.tvDateFilter.background =
                                    ContextCompat.getDrawable(
                                        this@PayUTransactionHistoryActivity,
                                        R.drawable.draw_circuler_border_primary_trans
                                    )
                                if (::transactionHistoryAdapter.isInitialized) transactionHistoryAdapter.updateData(emptyList())
                                callTransactionHistory(this@PayUTransactionHistoryActivity.fromDate, this@PayUTransactionHistoryActivity.toDate, filterType)
                            }
                        }
                    },
                    { fromDate, toDate ->
                        run {
                            // Custom dates arrive already chosen in the sheet and are copied into
                            // the fields as given, with no change to their format.
                            filterCount = AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS
                            this@PayUTransactionHistoryActivity.fromDate = fromDate
                            this@PayUTransactionHistoryActivity.toDate = toDate
                            binding.tvDateFilter.text = resources.getString(R.string.custom_dates)
                            Utils.trackFirebaseAnalyticsEvent(
                                this@PayUTransactionHistoryActivity,
                                "PayU",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                                AppConstants.FIREBASE_CLICK_NAME.SET_CUSTOM_TRANSACTION + " from " + this@PayUTransactionHistoryActivity.fromDate + " To " + this@PayUTransactionHistoryActivity.toDate
                            )
                            // The old rows are cleared before the request so earlier results do
                            // not stay on screen for the new range.
                            if (::transactionHistoryAdapter.isInitialized) transactionHistoryAdapter.updateData(emptyList())
                            callTransactionHistory(
                                this@PayUTransactionHistoryActivity.fromDate,
                                this@PayUTransactionHistoryActivity.toDate,
                                filterType
                            )
                        }
                    }
                )
            // The sheet can be dismissed by tapping outside or pressing back, without calling
            // either callback.
            bottomsheetDateFilterFragment.isCancelable = true
            bottomsheetDateFilterFragment.show(
                supportFragmentManager,
                "transaction_date_filter"
            )
        }

        // Spinner positions map to types in onItemSelected: 0 to "transferMoney", 1 to "addMoney",
        // and any other position to "ledger".
        val items = listOf("Transfer Money", "Add Money", "Account Ledger")
        val adapter = ArrayAdapter(this@PayUTransactionHistoryActivity, R.layout.spinner_item_arthmet, items)
        // Posted so the styling runs once the spinner has created its selected view; before then
        // selectedView may be null, which the is-check also guards against.
        binding.spType.post {
            val selectedView = binding.spType.selectedView

            if (selectedView is TextView) {
                selectedView.textSize = 14f
                selectedView.setTextColor(
                    ContextCompat.getColor(this, R.color.app_mvp_gray_light)
                )
            }
        }

        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Any position other than 0 or 1 falls into else, so the ledger is the default for
                // extra items.
                when (pos) {
                    0 -> {
                        filterType = "transferMoney"
                    }
                    1 -> {
                        filterType = "addMoney"
                    }
                    else ->
                        filterType = "ledger"
                }

                Utils.trackFirebaseAnalyticsEvent(
                    this@PayUTransactionHistoryActivity,
                    "PayU",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    AppConstants.FIREBASE_CLICK_NAME.CHANGE_FILTER_TYPE_TO+ " " + filterType)

                // Loads with the current date range and swaps which list is visible; only one
                // RecyclerView shows at a time.
                if (filterType == "ledger") {
                    presenter!!.getAccountLedger(fromDate, toDate, filterType)
                    binding.rvTransaction.visibility = View.GONE
                    binding.rvAccountLedger.visibility = View.VISIBLE
                } else {
                    presenter!!.getTransactionHistory(fromDate, toDate, filterType)
                    binding.rvTransaction.visibility = View.VISIBLE
                    binding.rvAccountLedger.visibility = View.GONE
                }

                println("Selected: $pos")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // The listener is attached before setSelection so that selecting position 0 goes through
        // the same handler; passing false turns off the selection animation.
        binding.spType.adapter = adapter
        binding.spType.onItemSelectedListener = listener
        binding.spType.setSelection(0, false)


    }

    /**
     * Routes one load by type: "ledger" goes to the ledger request, any other value goes to the
     * history request with the type passed on.
     */
    fun callTransactionHistory(fromDate: String, toDate: String, filterType: String) {
        if (filterType == "ledger") {
            presenter!!.getAccountLedger(fromDate, toDate, filterType)
        } else {
            presenter!!.getTransactionHistory(fromDate, toDate, filterType)
        }
    }

    /**
     * Builds a new adapter over the current response every time, replacing the previous one, so
     * the list always reflects the latest stored response.
     */
    private fun setBeneTransactionData() {
        val beneTransactionData: List<TransactionHistoryResponse.DATA>? =
            transactionHistoryResponse!!.dATA
        // The type is captured now, so rows built under one type keep sending it as "from" even if
        // the spinner changes later.
        val rowType = filterType
        transactionHistoryAdapter = TransactionHistoryAdapter(this@PayUTransactionHistoryActivity,
            beneTransactionData.orEmpty(), filterType,
            dashboardDetailsResponse.dATA.firstName,
            { viewCtrl: String ->
                run {
                    // viewCtrl is an action prefix followed by the row position
                    var position = -1
                    // Example: "OPEN3" gives position 3. Any text without OPEN has "DELETE"
                    // removed, so "DELETE2" gives 2. A leftover that is not a number makes toInt
                    // throw, and both branches open the detail screen.
                    if (viewCtrl.contains("OPEN")) {
                        val strPosition =
                            viewCtrl.replace("OPEN", "")
                        position = strPosition.toInt()
                    } else {
                        val strPosition =
                            viewCtrl.replace("DELETE", "")
                        position = strPosition.toInt()
                    }
                    // Indexes into the stored response, which setTransactionHistoryResponse
                    // replaces before rebuilding, so positions match the adapter's list.
                    val beneTransData: TransactionHistoryResponse.DATA =
                        transactionHistoryResponse!!.dATA!!.get(position)
                    val transactionData = mapTransactionData(beneTransData)
                    Utils.trackFirebaseAnalyticsEvent(
                        this,
                        "PayU",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        AppConstants.FIREBASE_CLICK_NAME.SHOW_DETAIL_TRANSACTION + " : " + rowType
                    )
                    // A second event with the same click is sent under the DM_Transaction_History
                    // category.
                    Utils.trackFirebaseAnalyticsEvent(
                        this,
                        AppConstants.FACEBOOK_EVENTS.DM_Transaction_History,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        AppConstants.FACEBOOK_EVENTS.DM_Transaction_History1 + " : " + rowType
                    )
                    Log.d("filterType", rowType)
                    // The detail screen receives the mapped row and the captured type as "from".
                    var intent = Intent(this@PayUTransactionHistoryActivity, PayUPaymentSuccessActivity::class.java)

                    intent.putExtra(
                        "beneficiaryData",
                        transactionData
                    )
                    intent.putExtra("from", rowType)
                    startActivity(intent)

                }
            }
        )
        // A new vertical LinearLayoutManager is set with each rebuild, along with the new adapter.
        binding.rvTransaction.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvTransaction.adapter = transactionHistoryAdapter
    }

    /**
     * Converts a history row into the detail model field by field, replacing each null with an
     * empty string.
     */
    fun mapTransactionData(oldData: TransactionHistoryResponse.DATA):TransactionResponse.DATA {
        return TransactionResponse.DATA(
            oldData.txnAmount ?: "",
            oldData.txnDateTime?.split(" ")?.getOrNull(0) ?: "",
            oldData.txnDateTime?.split(" ")?.getOrNull(1) ?: "",
            oldData.txnId ?: "",
            oldData.beneName ?: "",
            oldData.creditAccountNumber ?: "",
            oldData.paymentDesc ?: "",
            oldData.status ?: "",
            "",
            oldData.payableAmount ?: "",
            oldData.loadAmount ?: "",
            oldData.convenieneFee ?: ""
        )
    }

    /**
     * The response and its dATA must be non-null; the !! throws otherwise. The field is assigned
     * first because setBeneTransactionData reads it.
     */
    override fun setTransactionHistoryResponse(transactionHistoryResponse: TransactionHistoryResponse?) {
        this.transactionHistoryResponse = transactionHistoryResponse
        if (transactionHistoryResponse!!.dATA!!.size == 0) {
            binding.groupNoDateFound!!.visibility = View.VISIBLE
        } else {
            binding.groupNoDateFound!!.visibility = View.GONE
        }
        setBeneTransactionData();
    }

    /**
     * Requires a non-null response with non-null dATA, like the history callback; it stores the
     * response before setLedgerData reads it.
     */
    override fun setAccountLedgerResponse(accountLedgerResponse: AccountLedgerResponse?) {
        this.accountLedgerResponse = accountLedgerResponse
        Log.d("accountLedgerResponse", accountLedgerResponse.toString())
        Log.d("accountLedgerResponse1", accountLedgerResponse!!.dATA!!.size.toString())
        if (accountLedgerResponse.dATA!!.size == 0) {
            binding.groupNoDateFound!!.visibility = View.VISIBLE
        } else {
            binding.groupNoDateFound!!.visibility = View.GONE
        }
        setLedgerData();
    }

    private fun setLedgerData() {
        // Ledger rows get a click callback that does nothing, so tapping an entry opens no screen.
        accountLedgerAdapter = AccountLedgerAdapter(this@PayUTransactionHistoryActivity, accountLedgerResponse!!.dATA, { _: AccountLedgerResponse.DATA ->
        })
        binding.rvAccountLedger.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvAccountLedger.adapter = accountLedgerAdapter
    }


    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    /**
     * Errors from the presenter are shown as a short toast; the other message callbacks here are
     * left empty.
     */
    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(message: String) {

    }

    override fun showSnackBar(message: String) {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }


    companion object {
        /**
         * Debounce window for the date filter chip, in milliseconds of SystemClock uptime.
         */
        const val MIN_CLICK_INTERVAL: Long = 2000
    }

    /**
     * This fires each time the screen stops, including when the detail screen opens over it. After
     * the back arrow, which logs its own exit event, it is skipped.
     */
    override fun onStop() {
        if (!exitLogged) Utils.trackFirebaseAnalyticsEvent(
            applicationContext,
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_HISTORY_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.CLOSE_TRANSACTION_HISTORY)
        // Cleared after every stop so that a later stop, after the screen returns to the
        // foreground, logs its exit again.
        exitLogged = false
        super.onStop()
    }
}
