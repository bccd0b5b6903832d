/*
 * Shows account ledger rows in a list that loads pages of 49 for a date range, with optional
 * biller and transaction-type filters. initViews sets the date range from a saved filter or from
 * today, wires the list, the two filter sheets and the scroll listener, then makes the first call.
 * Every filter change, pull-to-refresh or scroll to the end resets or moves the shared offset
 * start before calling callApiAccountLedger. That call builds its request from fromDate, toDate,
 * start and the two selections. The response handler appends rows and updates start and the
 * loading flag that gates the next scroll load, and changeUI settles the spinners and the no-data
 * group.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.AccountLedgerAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppConstants.LEDGER_TRANSACTION_FILTER
import aldavia.easypay.com.aepsandroid.common.ContextWrapper
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityAccountLedgerBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutMainAccountLedgerBinding
import aldavia.easypay.com.aepsandroid.entities.BillerTransaction
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetDateFilterAccountLedgerFragment
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetFilterTransactionAccountLedgerFragment
import aldavia.easypay.com.aepsandroid.model.AccountLedgerResponse
import aldavia.easypay.com.aepsandroid.model.AccountLoggerBillerResponse
import aldavia.easypay.com.aepsandroid.model.TransactionFilter
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class AccountLedgerActivity : BaseActivity() {
     /**
      * Outer screen binding that holds the toolbar views. bindingMain is inflated into its root
      * and holds the list, the swipe layout, the progress bar and the no-data group.
      */
     var binding: ActivityAccountLedgerBinding? = null
    private var bindingMain: LayoutMainAccountLedgerBinding? = null
    private val TAG: String = AccountLedgerActivity::class.java.simpleName
    /**
     * Scratch values the scroll listener refills on each downward scroll to test whether the list
     * end is on screen.
     */
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Row offset sent as "start". It is 0 for a fresh list and equals the number of rows held once
     * a full page has arrived.
     */
    var start: Int = 0

    /**
     * Rows shown so far. The same list is given to the adapter, and the filter, refresh and
     * response handlers clear it or append to it.
     */
    var arrayListTransactionHistory: ArrayList<AccountLedgerResponse.DATA.ObjectData.Data> = arrayListOf()
    private var arrayListBillerName: ArrayList<AccountLoggerBillerResponse.DATA.ObjectData> = arrayListOf()
    private var bottomsheetTransactionFilterFragment: BottomsheetFilterTransactionAccountLedgerFragment? =
        null
    private var bottomsheetDateFilterFragment: BottomsheetDateFilterAccountLedgerFragment? = null
    var selectedBiller: AccountLoggerBillerResponse.DATA.ObjectData? = null
    var selectedTransaction: BillerTransaction? = null
    private var layoutManager: LinearLayoutManager? = null
    var adapterAccountLedger: AccountLedgerAdapter? = null
    var fromDate = ""
    var toDate = ""
    /**
     * Page size. It is sent as "length", and a reply with at least this many rows counts as a full
     * page.
     */
    private val limit = 49
    /**
     * Gate for scroll loading: the scroll listener sets it false before a call, and only a full
     * page or a later-page error sets it true again.
     */
    private var loading = true
    private var transactionFilter: TransactionFilter? = null
    /**
     * Timestamp in yyyy-MM-dd HH:mm:ss taken on each filter click and passed to the analytics
     * call.
     */
    private var startScreenTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAccountLedgerBinding.inflate(layoutInflater)
        // Passing true attaches the inner layout to the outer root, so setContentView on the outer
        // root shows both.
        bindingMain = LayoutMainAccountLedgerBinding.inflate(layoutInflater, binding!!.root, true)
        setContentView(binding!!.root)


        initViews()

    }

    private fun initViews() {
        // Applies the language from ContextWrapper.getLanguage to the default locale and this
        // context's configuration before any strings are read.
        val locale = Locale(ContextWrapper.getLanguage(this))
        Locale.setDefault(locale)
        baseContext.resources.configuration.setLocale(locale)


        // A non-empty saved filter string means a date filter was stored earlier. Here that is
        // only the last-month choice made in the date sheet.
        val isFilter = Preference.getStringPreference(this@AccountLedgerActivity, LEDGER_TRANSACTION_FILTER.FILTER).length > 0
        if(isFilter){
            binding!!.tvDateFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.draw_circuler_border_primary_trans))
            val mContacts = Preference.getStringPreference(this@AccountLedgerActivity, LEDGER_TRANSACTION_FILTER.FILTER)
            val mContactType = object : TypeToken<TransactionFilter>() {
            }.type
            transactionFilter = AEPSApplication.gson.fromJson(mContacts, mContactType)

            // The saved date holds two dates split by one space, from first. Any other shape falls
            // back to today for both ends.
            val mDate = transactionFilter!!.date.split(" ")
            if(mDate.size > 1){
                fromDate = Utils.formatDateString("dd-MMM-yyyy", mDate[0])
                toDate = Utils.formatDateString("dd-MMM-yyyy", mDate[1])
            }else{
                fromDate = Utils.getCurrentDate("dd-MMM-yyyy")
                toDate = Utils.getCurrentDate("dd-MMM-yyyy")
            }

            // The saved type picks the label. Any type other than custom or last month shows the
            // today label.
            if (transactionFilter?.type == LEDGER_TRANSACTION_FILTER.FILTER_CUSTOM_TRANS) {
                binding!!.tvDateFilter.text = resources.getString(R.string.custom_dates)
            } else if (transactionFilter?.type == LEDGER_TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                binding!!.tvDateFilter.text = resources.getString(R.string.last_month_transactions)
            } else {
                binding!!.tvDateFilter.text = resources.getString(R.string.today_s_transaction)
            }
        } else{
            binding!!.tvDateFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.draw_circuler_border_gray))
            fromDate = Utils.getCurrentDate("dd-MMM-yyyy")
            toDate = Utils.getCurrentDate("dd-MMM-yyyy")

        }


        layoutManager =
            LinearLayoutManager(this@AccountLedgerActivity, LinearLayoutManager.VERTICAL, false)
        // The click callback passed to the adapter is empty, so rows do nothing when tapped.
        adapterAccountLedger =
            AccountLedgerAdapter(this@AccountLedgerActivity, arrayListTransactionHistory, {
            })
        bindingMain?.recyclerviewAccountLedger?.layoutManager = layoutManager
        bindingMain?.recyclerviewAccountLedger?.adapter = adapterAccountLedger



        // The first page is requested with start 0 and the dates chosen above.
        callApiAccountLedger()

        // Pull-to-refresh drops all loaded rows and restarts paging from offset 0 with the current
        // filters.
        bindingMain?.swipToRefreshAccountLedger?.setOnRefreshListener(OnRefreshListener {
            start = 0
            arrayListTransactionHistory.clear()
            hideProgressView()
            callApiAccountLedger()
        })

        binding!!.ivBack.setOnClickListener {
           this.onBackPressed()
        }

        binding!!.ivAccountLedgerFilter.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Account_Ledger",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.VIEW_STATEMENT_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.FILTER_CLICKED
            )
            // The first callback gets a code and acts only on FILTER_CLEAR. The second gets the
            // chosen transaction and biller. The current selections are passed in last so the
            // sheet can open with them.
            bottomsheetTransactionFilterFragment =
                BottomsheetFilterTransactionAccountLedgerFragment(
                    this,
                    arrayListBillerName,
                    {
                        // Clearing drops both selections, so the next request sends empty
                        // utilityCode and txnType arrays.
                        if (it == LEDGER_TRANSACTION_FILTER.FILTER_CLEAR) {
                            selectedBiller = null
                            selectedTransaction = null
                            start = 0
                            arrayListTransactionHistory.clear()
                            binding!!.ivAccountLedgerFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.draw_circuler_border_gray))

                            callApiAccountLedger()
                        }
                    },
                    { selectedBillerTransaction, selectedAccountLoggeBillerObject ->

                        binding!!.ivAccountLedgerFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.draw_circuler_border_primary_trans))
                        selectedTransaction = selectedBillerTransaction
                        selectedBiller = selectedAccountLoggeBillerObject
                        // A new selection always restarts from offset 0 on an empty list so that
                        // filtered rows are not appended to old ones.
                        start = 0
                        arrayListTransactionHistory.clear()
                        callApiAccountLedger()
                    }, selectedTransaction, selectedBiller
                ).apply {
                    isCancelable = true
                }
            bottomsheetTransactionFilterFragment!!.show(
                supportFragmentManager,
                "transaction_date_filter"
            )
        }

        binding!!.tvDateFilter.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Account_Ledger",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.VIEW_STATEMENT_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.DATE_FILTER_CLICKED
            )
            // The first callback handles the fixed choices by code. The second gets the custom
            // from and to dates.
            bottomsheetDateFilterFragment =
                BottomsheetDateFilterAccountLedgerFragment(this@AccountLedgerActivity, {
                    // Clear and today run the same steps: today as both ends, offset 0, the today
                    // label and the gray border.
                    if (it == LEDGER_TRANSACTION_FILTER.FILTER_CLEAR) {
                        arrayListTransactionHistory.clear()
                        adapterAccountLedger?.notifyDataSetChanged()
                        start = 0
                        fromDate = Utils.getCurrentDate("dd-MMM-yyyy")
                        toDate = Utils.getCurrentDate("dd-MMM-yyyy")
                        callApiAccountLedger()
                        binding!!.tvDateFilter.text =
                            resources.getString(R.string.today_s_transaction)
                        binding!!.tvDateFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.draw_circuler_border_gray))

                    } else if (it == LEDGER_TRANSACTION_FILTER.FILTER_TODAY_TRANS) {
                        arrayListTransactionHistory.clear()
                        adapterAccountLedger?.notifyDataSetChanged()
                        start = 0
                        fromDate = Utils.getCurrentDate("dd-MMM-yyyy")
                        toDate = Utils.getCurrentDate("dd-MMM-yyyy")
                        callApiAccountLedger()
                        binding!!.tvDateFilter.text =
                            resources.getString(R.string.today_s_transaction)
                        binding!!.tvDateFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.draw_circuler_border_gray))

                    } else if (it == LEDGER_TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                        arrayListTransactionHistory.clear()
                        adapterAccountLedger?.notifyDataSetChanged()
                        start = 0
                        binding!!.tvDateFilter.text =
                            resources.getString(R.string.last_month_transactions)
                        binding!!.tvDateFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.draw_circuler_border_primary_trans))

                        // The helper's string is split on a space: index 0 is the from date and
                        // index 1 the to date.
                        val lastMonthPreviousMonthDates = Utils.getPreviousMonthLastDate()
                        val fromDatePrevious = lastMonthPreviousMonthDates.split(" ")[0]
                        val toDatePrevious = lastMonthPreviousMonthDates.split(" ")[1]

                        val mContactType = object : TypeToken<TransactionFilter>() {
                        }.type
                        // The range is saved in the same "from to" form that initViews splits on
                        // the next launch. This branch is the only one here that writes the saved
                        // filter.
                        val mContacts = TransactionFilter()
                        mContacts.date = "$fromDatePrevious $toDatePrevious"
                        mContacts.type = LEDGER_TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                        Preference.savePreference(
                            this,
                            LEDGER_TRANSACTION_FILTER.FILTER,
                            AEPSApplication.gson.toJson(mContacts, mContactType)
                        )
                        // Both ends go through Utils.formatDateString with dd-MMM-yyyy, the same
                        // pattern used for today's dates.
                        fromDate = Utils.formatDateString("dd-MMM-yyyy", fromDatePrevious)
                        toDate = Utils.formatDateString("dd-MMM-yyyy", toDatePrevious)
                        callApiAccountLedger()
                    }
                }, { from, to ->
                    arrayListTransactionHistory.clear()
                    adapterAccountLedger?.notifyDataSetChanged()
                    start = 0
                    // Custom dates are applied only for this session, since nothing is saved to
                    // Preference here.
                    fromDate = Utils.formatDateString("dd-MMM-yyyy", from)
                    toDate = Utils.formatDateString("dd-MMM-yyyy", to)
                    binding!!.tvDateFilter.text = resources.getString(R.string.custom_dates)
                    callApiAccountLedger()
                    binding!!.tvDateFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.draw_circuler_border_primary_trans))

                }).apply {
                isCancelable = true
            }
            bottomsheetDateFilterFragment!!.show(supportFragmentManager, "transaction_date_filter")
        }

        this?.let {
            bindingMain?.recyclerviewAccountLedger?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    // Only downward scrolls are checked, so upward scrolling never loads a page.
                    if (dy > 0) {
                        visibleItemCount = layoutManager!!.childCount
                        totalItemCount = layoutManager!!.itemCount
                        pastVisibleItems =
                            layoutManager!!.findFirstVisibleItemPosition()

                        // Load the next page once the end of the list is reached
                        if (loading) {
                            // For example, with 8 rows on screen, the first visible at position 41
                            // and 49 in total, 8 + 41 = 49 meets the total and the next page is
                            // requested. loading is set false first so that later scroll events
                            // cannot send a second call for the same offset.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {

                                loading = false
                                showProgressView()
                                callApiAccountLedger()
                            }
                        }
                    }
                }
            })
        }

    }

    fun callApiAccountLedger() {
        try {

            // The fixed prefix plus Utils.getUniqueOrderId() gives each ledger call its own order id.
            // REQUEST_ID uses the current time in milliseconds.
            val orderId = "AOBF" + Utils.getUniqueOrderId()
            // Request format for JSON filled data
            val mHeader = EPCoreEntity.EPHeader()
            mHeader.REQUEST_ID = System.currentTimeMillis()
            // The header carries no amount: all three amounts and totalPrice are zero. AID and
            // UDID are read from Preference.
            mHeader.ST = "AEPS_ONBOARDING_FEES"
            mHeader.OP = "AEPS"
            mHeader.TXN_AMOUNT = 0.0
            mHeader.AID = Preference.getStringPreference(this@AccountLedgerActivity, "IUSIEFU23IA")
            mHeader.CUSTOMER_CHARGE = 0.0
            mHeader.PAYABLE_AMOUNT = 0.0
            mHeader.UDID = Preference.getStringPreference(
                this@AccountLedgerActivity, "LJRAKLIQUSUQ"
            )
            mHeader.totalPrice = 0.0
            mHeader.orderId = orderId

            val mJsonData = JsonObject()
            // fromDate and toDate are sent as dd-MMM-yyyy strings, and start with limit select the
            // page.
            mJsonData.addProperty("fromDate", fromDate)
            mJsonData.addProperty("toDate", toDate)
            mJsonData.addProperty(
                "userId", Preference.getStringPreference(
                    this, "QKUEIUADE"
                )
            )

            mJsonData.addProperty("start", start)
            mJsonData.addProperty("length", limit)
            mJsonData.addProperty("screenName", "test")


            // A null biller or one named "All" sends an empty utilityCode array. Otherwise every
            // billerCode in billerValue is sent, in order.
            if (selectedBiller != null && selectedBiller?.billerName != "All") {
                val mJsonArray = JsonArray()
                for (i in 0..selectedBiller?.billerValue!!.size - 1) {
                    val id = selectedBiller?.billerValue!!.get(i).billerCode
                    mJsonArray.add(id)
                }
                "JsonArray: $mJsonArray"
                mJsonData.add("utilityCode", mJsonArray)
            } else {
                mJsonData.add("utilityCode", JsonArray())
            }

            // The transaction filter follows the same rule: null or "All" sends an empty txnType
            // array, and otherwise every entry of value is sent.
            if (selectedTransaction != null && selectedTransaction?.name != "All") {
                val mJsonArray = JsonArray()
                for (i in 0..selectedTransaction?.value!!.size - 1) {
                    val id = selectedTransaction?.value!!.get(i)
                    mJsonArray.add(id)
                }
                mJsonData.add("txnType", mJsonArray)

                "JsonArray_txn: $mJsonArray"
            } else {
                mJsonData.add("txnType", JsonArray())
            }

            var mCoreRequestPayment = EPCoreEntity<JsonObject>()
            mCoreRequestPayment.HEADER = mHeader
            mCoreRequestPayment.DATA = mJsonData

            // Only a first-page call shows the swipe spinner. Later pages use the progress bar
            // that the scroll listener shows.
            if (start == 0) {
                bindingMain?.swipToRefreshAccountLedger?.isRefreshing = true
            }

            // call for request
            VolleyJsonRequest.getInstance(this@AccountLedgerActivity).cancelReq()
            // The ledger path is resolved through URLProvider. The previous request on the shared
            // VolleyJsonRequest instance is cancelled on the line above.
            VolleyJsonRequest.getInstance(this@AccountLedgerActivity).request(

                URLProvider.getInstance().getUrl(
                    this@AccountLedgerActivity, "generalv2/agent-getAcctTxnLogDetailForMobile"
                ), mCoreRequestPayment,

                object : VolleyJsonRequest.OnJsonResponse {

                    override fun responseReceived(jsonObj: JSONObject) {
                        // Status 3 only stops the swipe spinner and hides the progress bar,
                        // without touching rows, before the reply is sorted below.
                        changeUI(3)
                        val mContactType = object : TypeToken<AccountLedgerResponse>() {
                        }.type
                        var mAccountLedgerResponse: AccountLedgerResponse =
                            AEPSApplication.gson.fromJson(jsonObj.toString(), mContactType)

                        // Only code 300 with a non-empty page appends rows. An empty later page
                        // just ends paging. Any other code, or an empty first page, clears every
                        // loaded row and shows the no-data group.
                        if (mAccountLedgerResponse?.rESPCODE == 300 && !mAccountLedgerResponse?.dATA?.objectData?.data!!.isEmpty()) {
                            changeUI(1)

                            // New rows are appended after the held ones, and the whole list is
                            // handed to the adapter again.
                            arrayListTransactionHistory.addAll(mAccountLedgerResponse.dATA.objectData.data)

                            adapterAccountLedger!!.setTransaction(arrayListTransactionHistory)

                            if (mAccountLedgerResponse.dATA.objectData.data.size >= limit) {
                                loading = true
                                // A full page (49 rows) means more may follow. Worked example:
                                // after a first page of 49 rows, the next request sends start =
                                // 49. Rows are appended, so start always follows the number of
                                // rows held.
                                start = arrayListTransactionHistory.size
                            } else {
                                loading = false
                            }

                        } else if (mAccountLedgerResponse?.rESPCODE == 300 && start > 0) {
                            // An empty later page keeps the rows and stops scroll loading for this
                            // filter.
                            loading = false
                        } else {
                            // changeUI(0) below clears the list again and resets start to 0 as
                            // well.
                            arrayListTransactionHistory.clear()
                            adapterAccountLedger!!.notifyDataSetChanged()
                            changeUI(0)
                        }

                    }

                    // An error on the first page empties the list and shows the no-data group, the
                    // same as a failed response code. On a later page the loaded rows are kept.
                    override fun errorReceived(code: Int, message: String) {
                        if (start > 0) {
                            // start is left unchanged, so the next scroll to the end asks for the
                            // same offset again.
                            loading = true
                            changeUI(3)
                        } else {
                            changeUI(0)
                        }

                    }
                }, false
            )

        } catch (e: JSONException) {
            // Failures while building or sending the request show the no-data group. Through
            // changeUI(0) this also clears the rows and resets start.
            changeUI(0)

        } catch (e: InternetNotAvailableException) {
            changeUI(0)

        }

    }

    /**
     * Every status stops the swipe spinner and hides the progress bar. Status 0 empties the list
     * and resets the offset, status 1 hides the no-data group, and any other value, such as 3,
     * does nothing more.
     */
    private fun changeUI(status: Int) {
        bindingMain?.swipToRefreshAccountLedger?.isRefreshing = false
        hideProgressView()
        when (status) {
            0 -> {
                bindingMain?.groupNoDateFound?.visibility = View.VISIBLE
                arrayListTransactionHistory.clear()
                start = 0
                adapterAccountLedger!!.notifyDataSetChanged()
            }
            1 -> {
                if (bindingMain?.groupNoDateFound != null) {
                    bindingMain?.groupNoDateFound?.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Called by the scroll listener just before loading a later page.
     */
    fun showProgressView() {
        this@AccountLedgerActivity?.let {
            bindingMain?.progressBar?.visibility = View.VISIBLE
        }
    }

    /**
     * Called on pull-to-refresh and by changeUI after each reply, error or caught exception.
     */
    fun hideProgressView() {
        this@AccountLedgerActivity?.let {
            bindingMain?.progressBar?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the request on the shared VolleyJsonRequest instance when the screen is
        // destroyed.
        VolleyJsonRequest.getInstance(this@AccountLedgerActivity).cancelReq()

    }
}
