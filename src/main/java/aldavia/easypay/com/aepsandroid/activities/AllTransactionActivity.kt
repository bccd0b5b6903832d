/*
 * Shows the agent's AEPS transaction history as a paged list loaded from the server, with a date
 * filter and a category/status filter, each picked in a bottom sheet. onCreate builds the filter
 * option lists with fillData, then initViews restores any saved date filter, attaches the adapter
 * and starts the first request. Refresh, both filter sheets and the scroll listener all share one
 * reset-and-fetch sequence: cancel the pending request, set start to 0, clear the list, then call
 * getTransactionDetailList. The request body is built from shared fields (start, fromDate, toDate
 * and the three selection lists), and the response handler appends rows, moves start forward and
 * sets the loading flag.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.AllTransactionAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityAllTransactionBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutToolbarSimpleBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutTransactionMainBinding
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.TransactionCategory
import aldavia.easypay.com.aepsandroid.entities.TransactionStatus
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetDateFilterFragment
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetTransactionFilterFragment
import aldavia.easypay.com.aepsandroid.model.TransactionFilter
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import org.json.JSONException
import org.json.JSONObject

/**
 * Screen state lives in mutable fields that the listeners and the response callback read and
 * write, so the fields must be reset in the same order every time a new query begins.
 */
class AllTransactionActivity : BaseActivity() {
    @get:JvmName("viewActivityOf") // BaseActivity has getViewActivity()
    val viewActivity: AppCompatActivity get() { return this }
    lateinit var binding: ActivityAllTransactionBinding
    /**
     * Included layout that holds the recycler view, swipe-refresh layout, bottom progress bar and
     * no-data group used by the paging code.
     */
    private lateinit var bindingMain: LayoutTransactionMainBinding
    private lateinit var bindingToolbar: LayoutToolbarSimpleBinding
    private lateinit var allTransactionAdapter: AllTransactionAdapter
    /**
     * Holds the most recently shown sheet. A new instance is built on each click on the filter
     * label.
     */
    private var bottomsheetTransactionFilterFragment: BottomsheetTransactionFilterFragment? = null
    private var bottomsheetDateFilterFragment: BottomsheetDateFilterFragment? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The backing list passed to the adapter. It is cleared on every new query and extended by
     * each successful page, then handed to setTransaction again.
     */
    var arrayListTransactionHistory: ArrayList<AllTransactionData.DATA.TRANSACTIONDETAILS> = ArrayList()
    /**
     * Row offset sent as "start". It is 0 for a fresh query and is set to the current list size
     * after a full page arrives.
     */
    var start = 0
    /**
     * Sent as "length". A page with at least this many rows is taken to mean more rows may follow.
     */
    private val limit = 49
    /**
     * Gate for the scroll listener. It is cleared as soon as a next-page fetch starts, so repeated
     * scroll events cannot fire duplicate requests. It is set again only after a full page or an
     * error on a later page.
     */
    private var loading = true
    /**
     * Scratch values written by the scroll listener on each downward scroll.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisibleItems = 0
    /**
     * Date range for the request. Defaults use the pattern dd-MM-yyyy, and the values stay empty
     * until initViews runs.
     */
    var fromDate = ""
    var toDate = ""
    private var transactionFilter: TransactionFilter? = null

    /**
     * Selected codes for the OP, ST and TXN_STATUS fields. They are sent as the list's toString,
     * so a selection of AEPS and BBPS goes out as "[AEPS, BBPS]" and an empty selection as "[]".
     */
    var arrayListOP: ArrayList<String> = ArrayList()
    var arrayListST: ArrayList<String> = ArrayList()
    var arrayListTxnStatus: ArrayList<String> = ArrayList()
    /**
     * Options shown in the category/status sheet. fillData rebuilds them with nothing selected.
     */
    private var arrayListCategory: ArrayList<TransactionCategory> = ArrayList()
    private var arrayListStatus: ArrayList<TransactionStatus> = ArrayList()

    companion object {
        val TAG = AllTransactionActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar title and back button are reached through the activity binding itself.
        binding = ActivityAllTransactionBinding.inflate(layoutInflater)
        bindingMain = binding.layoutMain
        bindingToolbar = LayoutToolbarSimpleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvToolbarTitle.text = getString(R.string.transaction_history)
        binding.ivHomeBack.setOnClickListener {
            onBackPressed()
        }
        // fillData must run before initViews, because the first request in initViews sends the
        // selection lists that fillData resets.
        fillData()

        initViews()
    }

    /**
     * Restores the date filter, wires the list, refresh, both filter sheets and paging, then fires
     * the first request. It is called once, from onCreate.
     */
    private fun initViews() {
        // A non-empty saved filter string means a date filter was stored as JSON by the last-month
        // branch below.
        if (Preference.getStringPreference(
                viewActivity,
                AppConstants.TRANSACTION_FILTER.FILTER
            ).isNotEmpty()
        ) {
            binding.tvDateFilter.background = ContextCompat.getDrawable(
                viewActivity,
                R.drawable.draw_circuler_border_primary_trans
            )
            var filterJson = Preference.getStringPreference(
                viewActivity,
                AppConstants.TRANSACTION_FILTER.FILTER
            )
            transactionFilter =
                AEPSApplication.gson.fromJson(filterJson,
                    object : TypeToken<TransactionFilter?>() {}.type)
            // The saved date holds two date strings joined by a single space: index 0 is the start
            // of the range and index 1 is the end.
            fromDate = transactionFilter!!.date.split(" ").get(0)
            toDate = transactionFilter!!.date.split(" ").get(1)
            // The label follows the saved type. Any type other than custom or last month shows the
            // today label, while the dates still come from the saved value.
            if (transactionFilter!!.type == AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS) {
                binding.tvDateFilter.text =
                    viewActivity.resources.getString(R.string.custom_dates)
            } else if (transactionFilter!!.type == AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                binding.tvDateFilter.text =
                    viewActivity.resources.getString(R.string.last_month_transactions)
            } else {
                binding.tvDateFilter.text =
                    viewActivity.resources.getString(R.string.today_s_transaction)
            }
        } else {
            // With no saved filter, both ends of the range are today, so the first load shows only
            // today's transactions.
            binding.tvDateFilter.background = ContextCompat.getDrawable(
                viewActivity,
                R.drawable.draw_circuler_border_gray
            )
            fromDate = Utils.getCurrentDate("dd-MM-yyyy")
            toDate = Utils.getCurrentDate("dd-MM-yyyy")
        }
        layoutManager = LinearLayoutManager(viewActivity)
        bindingMain.recyclerviewTransactionHistory.layoutManager = layoutManager
        bindingMain.recyclerviewTransactionHistory.setHasFixedSize(true)
        // A row click serializes the tapped item to JSON and passes it, with the name supplied by
        // the adapter, to TransactionDetailActivity as string extras.
        allTransactionAdapter = AllTransactionAdapter(
            viewActivity,
            arrayListTransactionHistory
        ) { item, name ->
            val intent = Intent(viewActivity, TransactionDetailActivity::class.java)
            var type =
                AEPSApplication.gson.toJson(
                    item,
                    object :
                        TypeToken<AllTransactionData.DATA.TRANSACTIONDETAILS?>() {}.type
                )
            intent.putExtra(
                AppConstants.UI.TRANSACTION_DETAILS,
                type
            )
            intent.putExtra(AppConstants.UI.TRANSACTION_NAME, name)
            startActivity(intent)
        }
        bindingMain.recyclerviewTransactionHistory.adapter = allTransactionAdapter
        // The first page always starts from offset 0 on an empty list.
        start = 0
        arrayListTransactionHistory.clear()
        getTransactionDetailList()
        // Pull-to-refresh reruns the current query from offset 0 with the current dates and
        // selections. The bottom progress bar is hidden because the first page shows the swipe
        // indicator instead.
        bindingMain.swipToRefreshTransactionHistory.setOnRefreshListener {
            VolleyJsonRequest.getInstance(viewActivity).cancelReq()
            start = 0
            arrayListTransactionHistory.clear()
            allTransactionAdapter.notifyDataSetChanged()
            hideProgressView()
            getTransactionDetailList()
        }
        binding.tvDateFilter.setOnClickListener {
            // The first callback receives a preset choice; the trailing lambda receives a custom
            // from/to range picked in the sheet.
            bottomsheetDateFilterFragment = BottomsheetDateFilterFragment(viewActivity,
                {
                    VolleyJsonRequest.getInstance(viewActivity).cancelReq()
                    // Clear and today do the same work: reset paging, set both dates to today,
                    // restore the gray label and refetch.
                    if (it == AppConstants.TRANSACTION_FILTER.FILTER_CLEAR) {
                        start = 0
                        arrayListTransactionHistory.clear()
                        fromDate = Utils.getCurrentDate("dd-MM-yyyy")
                        toDate = Utils.getCurrentDate("dd-MM-yyyy")
                        binding.tvDateFilter.text =
                            viewActivity.resources.getString(R.string.today_s_transaction)
                        binding.tvDateFilter.background = ContextCompat.getDrawable(
                            viewActivity,
                            R.drawable.draw_circuler_border_gray
                        )
                        getTransactionDetailList()
                    } else if (it == AppConstants.TRANSACTION_FILTER.FILTER_TODAY_TRANS) {
                        start = 0
                        arrayListTransactionHistory.clear()
                        fromDate = Utils.getCurrentDate("dd-MM-yyyy")
                        toDate = Utils.getCurrentDate("dd-MM-yyyy")
                        binding.tvDateFilter.text =
                            viewActivity.resources.getString(R.string.today_s_transaction)
                        binding.tvDateFilter.background = ContextCompat.getDrawable(
                            viewActivity,
                            R.drawable.draw_circuler_border_gray
                        )
                        getTransactionDetailList()
                    } else if (it == AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                        start = 0
                        arrayListTransactionHistory.clear()
                        val lastDate = Utils.getPreviousMonthLastDate()
                        fromDate = lastDate.split(" ").get(0)
                        toDate = lastDate.split(" ").get(1)
                        var filterJson = AEPSApplication.gson.toJson(
                            TransactionFilter().apply {
                                this.date = "$fromDate $toDate"
                                this.type = AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                            },
                            object : TypeToken<TransactionFilter?>() {}.type
                        )
                        Preference.savePreference(
                            viewActivity,
                            AppConstants.TRANSACTION_FILTER.FILTER,
                            filterJson
                        )
                        binding.tvDateFilter.text =
                            viewActivity.resources.getString(R.string.last_month_transactions)
                        binding.tvDateFilter.background = ContextCompat.getDrawable(
                            viewActivity,
                            R.drawable.draw_circuler_border_primary_trans
                        )
                        getTransactionDetailList()
                    }
                }
            ) { from, to ->
                VolleyJsonRequest.getInstance(viewActivity).cancelReq()
                start = 0
                arrayListTransactionHistory.clear()
                fromDate = from
                toDate = to
                binding.tvDateFilter.text = viewActivity.resources.getString(R.string.custom_dates)
                binding.tvDateFilter.background = ContextCompat.getDrawable(
                    viewActivity,
                    R.drawable.draw_circuler_border_primary_trans
                )
                getTransactionDetailList()
            }
            bottomsheetDateFilterFragment?.setCancelable(true)
            bottomsheetDateFilterFragment?.show(
                viewActivity.supportFragmentManager, "transaction_date_filter"
            )
        }
        // Opens the category/status sheet. If no selection marker is stored, fillData first resets
        // the options and selections so the sheet opens unselected.
        binding.tvTransactionHistoryFilter.setOnClickListener {
            if (Preference.getStringPreference(
                    viewActivity,
                    AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER
                ).isEmpty()
            ) {
                fillData()
            }
            bottomsheetTransactionFilterFragment =
                BottomsheetTransactionFilterFragment(
                    viewActivity,
                    arrayListCategory, arrayListStatus,
                    arrayListOP, arrayListST, arrayListTxnStatus,
                    { // callback for close or clear
                        // Only the clear value is acted on. Any other value passed to this
                        // callback changes nothing.
                        if (it == AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER_CLEAR) {
                            VolleyJsonRequest.getInstance(viewActivity).cancelReq()
                            start = 0
                            arrayListTransactionHistory.clear()
                            // Emptying the selections makes the next request send "[]" for OP, ST
                            // and TXN_STATUS. The stored marker is also removed, so the next open
                            // rebuilds the options.
                            fillData()
                            Preference.clearPreference(
                                viewActivity,
                                AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER
                            )
                            binding.tvTransactionHistoryFilter.background =
                                ContextCompat.getDrawable(
                                    viewActivity,
                                    R.drawable.draw_circuler_border_gray
                                )
                            getTransactionDetailList()
                        }
                    },
                    { selectedOP, selectedST, selectedTxnStatus -> //callback for  apply
                        VolleyJsonRequest.getInstance(viewActivity).cancelReq()
                        start = 0
                        arrayListTransactionHistory.clear()
                        // The sheet's lists replace the fields, and they become the selection
                        // passed to the sheet the next time it opens.
                        arrayListOP = selectedOP
                        arrayListST = selectedST
                        arrayListTxnStatus = selectedTxnStatus
                        // Only the presence of this marker string is checked, at the open handler
                        // above. Its content is not read.
                        Preference.savePreference(
                            viewActivity,
                            AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER,
                            "filter"
                        )
                        binding.tvTransactionHistoryFilter.background = ContextCompat.getDrawable(
                            viewActivity,
                            R.drawable.draw_circuler_border_primary_trans
                        )
                        Log.e(TAG, ": $arrayListOP")
                        Log.e(TAG, ": $arrayListST")
                        Log.e(TAG, ": $arrayListTxnStatus")
                        getTransactionDetailList()
                    })
            bottomsheetTransactionFilterFragment?.setCancelable(true)
            bottomsheetTransactionFilterFragment?.show(
                viewActivity.supportFragmentManager, "transaction_filter"
            )
        }
        // Infinite scroll: a downward scroll that reaches the last loaded row requests the next
        // page.
        bindingMain.recyclerviewTransactionHistory.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {  //check for scroll down
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // For example, with 10 rows on screen, the first visible row at position
                        // 39 and 49 rows loaded, 10 + 39 >= 49 triggers a fetch.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            Log.v(TAG, "Call api to get new data")
                            showProgressView()
                            getTransactionDetailList()
                        }
                    }
                }
            }
        })
    }

    /**
     * Builds the header-plus-data request for the current offset and filters, posts it, and merges
     * the reply into the list. The reset callers set start and clear the list before calling it.
     */
    fun getTransactionDetailList() {
        try {
            // The header uses fixed AEPS codes, zero amounts and the current time in milliseconds
            // as the request id. AID and UDID are read from stored preferences.
            val m_epHeader = EPCoreEntity.EPHeader().apply {
                this.setAID(Preference.getStringPreference(viewActivity, "IUSIEFU23IA"))
                this.setCUSTOMER_CHARGE(0.0)
                this.setOP("AEPS")
                this.setPAYABLE_AMOUNT(0.0)
                this.setREQUEST_ID(System.currentTimeMillis())
                this.setST("AEPS")
                this.setTXN_AMOUNT(0.0)
                this.setUDID(Preference.getStringPreference(viewActivity, "LJRAKLIQUSUQ"))
                this.setTotalPrice(0.0)
            }
            val obj = JsonObject().apply {
                this.addProperty("userId", "")
                this.addProperty("screenName", "test")
                this.addProperty("amount", "")
                this.addProperty("AID", Preference.getStringPreference(viewActivity, "IUSIEFU23IA"))
                this.addProperty("TRANSACTION_FROMDT", fromDate)
                this.addProperty("TRANSACTION_TODT", toDate)
                // The paging window sent to the server: offset start and page size limit.
                this.addProperty("start", start)
                this.addProperty("length", limit)
                this.addProperty("OP", arrayListOP.toString())
                this.addProperty("ST", arrayListST.toString())
                this.addProperty("TXN_STATUS", arrayListTxnStatus.toString())
            }
            val selectedState = arrayListOP.toString()
            val selectedCircle = arrayListST.toString()
            val selectedPaymentMode = arrayListTxnStatus.toString()
            val m_epCoreEntity = EPCoreEntity<Any>().apply {
                setHEADER(m_epHeader)
                setDATA(obj)
            }
            // Only the first page shows the swipe indicator. Later pages rely on the progress bar
            // that the scroll listener shows.
            if (start == 0) {
                if (bindingMain.swipToRefreshTransactionHistory != null) {
                    bindingMain.swipToRefreshTransactionHistory.isRefreshing = true
                }
            }
            VolleyJsonRequest.getInstance(viewActivity).request(
                URLProvider.getInstance().getUrl(
                    viewActivity,
                    "general/agent-getallaepsTransaction"
                ), m_epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // Index 3 matches no branch in changeUI, so this call only stops the
                        // refresh indicator and hides the progress bar.
                        changeUI(3)
                        val m_transactionHistoryData: AllTransactionData = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            object : TypeToken<AllTransactionData?>() {}.type
                        )
                        // A page is used only when the code is 200 and at least one row came back.
                        // An empty later page stops paging; anything else empties the list and
                        // shows the no-data view.
                        if (m_transactionHistoryData.rESPCODE == 200 && !(m_transactionHistoryData.dATA.tRANSACTIONDETAILS.isEmpty())) {
                            changeUI(1)
                            arrayListTransactionHistory.addAll(m_transactionHistoryData.dATA.tRANSACTIONDETAILS)
                            allTransactionAdapter.setTransaction(arrayListTransactionHistory)
                            if (m_transactionHistoryData.dATA
                                    .tRANSACTIONDETAILS.size >= limit
                            ) {
                                // The next offset is derived from the list size. After a first
                                // page of 49 rows, start becomes 49.
                                start = arrayListTransactionHistory.size
                                // A full page re-arms the scroll listener. A short page disables
                                // it, because no more rows are expected.
                                loading = true
                            } else {
                                loading = false
                            }
                        } else if (m_transactionHistoryData.rESPCODE == 200 && start > 0) {
                            loading = false
                        } else {
                            // A non-200 code, or an empty first page, empties the list and shows
                            // the no-data view.
                            arrayListTransactionHistory.clear()
                            allTransactionAdapter.notifyDataSetChanged()
                            changeUI(0)
                        }
                    }

                    override fun errorReceived(errorCode: Int, response: String) {
                        // A network error on the first page shows the no-data view and resets
                        // start to 0. On a later page the loaded rows stay and scrolling may load
                        // again.
                        if (start > 0) {
                            changeUI(3)
                            loading = true
                        } else {
                            changeUI(0)
                        }
                    }
                }, false
            )
        } catch (e: JSONException) {
            changeUI(0)
            Log.e(TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            changeUI(0)
        }
    }

    /**
     * Always stops the refresh indicator and hides the progress bar first. Index 0 shows the
     * no-data group, clears the list and resets start to 0; index 1 hides the group; any other
     * index does nothing more.
     */
    private fun changeUI(index: Int) {
        if (bindingMain.swipToRefreshTransactionHistory != null) {
            bindingMain.swipToRefreshTransactionHistory.isRefreshing = false
        }
        hideProgressView()
        when (index) {
            0 -> {
                if (bindingMain.groupNoDateFound != null) {
                    bindingMain.groupNoDateFound.visibility = View.VISIBLE
                }
                arrayListTransactionHistory.clear()
                start = 0
                allTransactionAdapter.notifyDataSetChanged()
            }
            1 -> {
                if (bindingMain.groupNoDateFound != null) {
                    bindingMain.groupNoDateFound.visibility = View.GONE
                }
            }
        }
    }

    fun showProgressView() {
        if (bindingMain.progressBar != null)
            bindingMain.progressBar.visibility = View.VISIBLE
    }

    fun hideProgressView() {
        if (bindingMain.progressBar != null)
            bindingMain.progressBar.visibility = View.GONE
    }

    /**
     * Resets all three selections and rebuilds the option lists with every entry unselected. Each
     * category pairs an OP code with an ST code and a display label, and the list order here is
     * the order passed to the sheet.
     */
    fun fillData() {
        arrayListOP.clear()
        arrayListST.clear()
        arrayListTxnStatus.clear()
        arrayListCategory.clear()
        arrayListStatus.clear()
        arrayListCategory.add(
            TransactionCategory(
                "AEPS", "WITHDRAWAL", false, getString(R.string.aeps_withdrawal)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "MICROATM", "WITHDRAWAL", false, getString(R.string.micro_arm_withdrawal)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "FINOAEPS", "WITHDRAWAL", false, getString(R.string.fino_aeps_withdrawal)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "AEPS", "REMWALTOWAL", false, getString(R.string.aeps_wallet_to_main_wallet)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "MICROATM", "REMWALTOWAL", false, getString(R.string.micro_atm_to_main_wallet)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "FINOAEPS", "REMWALTOWAL", false,
                getString(R.string.fino_aeps_wallet_to_main_wallet)
            )
        )

        arrayListCategory.add(
            TransactionCategory(
                "AEPS", "REMWALTOACC", false, getString(R.string.aeps_wallet_to_main_account)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "MICRO", "REMWALTOACC", false,
                getString(R.string.micro_atm_wallet_to_bank_account)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "FINOAEPS", "REMWALTOACC", false,
                getString(R.string.fino_aeps_wallet_bank_account)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                AppConstants.TRANSACTION_MAIN.UPI, AppConstants.TRANSACTION_MAIN.UPIQRPAYMENT,
                false, getString(R.string.upi_qr_transaction)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "AADHARPAY", "WITHDRAWAL",
                false, getString(R.string.aadhapay_tansaction)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "BBPS", "BBPS",
                false, getString(R.string.bbps)
            )
        )
        // Each status pairs a display label with the code that can appear in TXN_STATUS.
        arrayListStatus.add(TransactionStatus(false, getString(R.string.succress), "SUCCESS"))
        arrayListStatus.add(TransactionStatus(false, getString(R.string.pending), "PENDING"))
        arrayListStatus.add(TransactionStatus(false, getString(R.string.fail), "FAILED"))
    }
}
