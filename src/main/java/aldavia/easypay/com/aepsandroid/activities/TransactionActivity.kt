/*
 * Shows a paged list of the agent's transactions from the "general/agent-getallaepsTransaction"
 * endpoint, filtered by a date range and by operator, service type and status lists picked in two
 * bottom sheets. Start-up, each filter choice and a swipe refresh set start to 0, empty
 * arrayListTransactionHistory and call getTransactionDetailList, while scrolling to the end calls
 * it again with the next offset. Each response appends rows to that shared list, which the adapter
 * also holds, and changeUI stops the loading indicators and shows or hides the no-data group. The
 * flags start and loading link the scroll listener to the response handlers.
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
import aldavia.easypay.com.aepsandroid.databinding.ActivityTransactionBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarMvpBinding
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
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

class TransactionActivity : BaseActivity() {

    /**
     * Set first thing in onCreate; every view access below goes through it, so nothing may touch
     * it before setContentView.
     */
    lateinit var binding: ActivityTransactionBinding

    internal val TAG = "AllTransactionFragment"
    private var allTransactionAdapter: AllTransactionAdapter? = null
    /**
     * Rows of every page loaded so far. The adapter is given this same list, so clearing it and
     * then notifying the adapter empties the screen.
     */
    internal val arrayListTransactionHistory =
        ArrayList<AllTransactionData.DATA.TRANSACTIONDETAILS>()

    /**
     * Created in initViews; the scroll listener reads it with !!, which holds because initViews
     * runs in onCreate before the listener is added.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Offset of the next page to request. Every filter change or refresh, and an error on the first
     * page, sets it back to 0.
     */
    internal var start: Int = 0
    /**
     * Range sent as TRANSACTION_FROMDT and TRANSACTION_TODT, in the dd-MM-yyyy form from
     * Utils.getCurrentDate; both default to today.
     */
    internal var fromDate = ""
    internal var toDate = ""

    /**
     * Option lists handed to the transaction filter sheet; fillData rebuilds both.
     */
    private val arrayListCategory = ArrayList<TransactionCategory>()
    private val arrayListStatus = ArrayList<TransactionStatus>()

    /**
     * Parsed from the saved date filter in initViews; stays null when nothing is saved.
     */
    private var transactionFilter: TransactionFilter? = null
    private var bottomsheetDateFilterFragment: BottomsheetDateFilterFragment? = null
    private var bottomsheetTransactionFilterFragment: BottomsheetTransactionFilterFragment? = null

    /**
     * Selected values sent in the request as ArrayList.toString text, so two picks become "[X, Y]"
     * and no pick becomes "[]". The filter sheet's apply callback replaces these with new lists.
     */
    internal var arrayListOP = ArrayList<String>()
    internal var arrayListST = ArrayList<String>()
    internal var arrayListTxnStatus = ArrayList<String>()

    /**
     * Sent as the request's "length"; a returned page of at least this many rows is read as a sign
     * that more may follow.
     */
    private val limit = 49
    /**
     * These three are recomputed on each downward scroll and only used for the end-of-list test.
     */
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisibleItems: Int = 0
    /**
     * True while scrolling may fetch another page. The scroll listener sets it false before
     * fetching, so a burst of scroll events sends one request; the response or error handler
     * decides whether it goes back to true.
     */
    private var loading = true

    /**
     * Timestamp passed with each click analytics event.
     */
    private var startScreenTime = ""

    private lateinit var toolbarBinding: ToolbarMvpBinding

    /**
     * Order matters here: binding and insets first, then fillData and initViews (which sends the
     * first request), and only then the click and scroll listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbarBinding = binding.toolbarMvp

        // Content now draws behind the system bars, so the inset listener below has to pad the
        // root itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The first child of the content frame is binding.root, set just above.
        val rootView = (findViewById<ViewGroup>(android.R.id.content))?.getChildAt(0)
        if (rootView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
                val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Padding by the system bar insets keeps the list and toolbar out from under the
                // status and navigation bars.
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                // Called on every inset pass, but addStatusBarScrim adds at most one scrim, sized
                // by the top inset of the first pass.
                addStatusBarScrim(systemBars.top)
                windowInsets
            }
            forceWhiteStatusBarIcons()
        } else {
            Log.w("BaseActivity", "Root view is null — skipping inset listener.")
        }

        toolbarBinding.tvToolbarTitle.text = getString(R.string.transaction_history)

        toolbarBinding.ivHomeBack.setOnClickListener {
            onBackPressed()
        }

        // fillData runs before initViews because the first request reads arrayListOP, arrayListST
        // and arrayListTxnStatus.
        fillData()
        initViews()

        binding.tvDateFilter.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this@TransactionActivity, "Transactions", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.DATE_FILTER_CLICKED)

            // The sheet reports a preset by an int code through the first callback and a custom
            // range through the second.
            bottomsheetDateFilterFragment =
                BottomsheetDateFilterFragment(this@TransactionActivity, fun(i: Int) {
                    when (i) {
                        // FILTER_CLEAR and FILTER_TODAY_TRANS do the same work: today as both
                        // ends, the today label and the gray border.
                        AppConstants.TRANSACTION_FILTER.FILTER_CLEAR -> {
                            // Each branch keeps the same order: cancel pending requests, set start
                            // to 0, empty the list, set the dates, refetch. start must be 0 before
                            // the call so the first page is asked for and the refresh spinner
                            // turns on.
                            VolleyJsonRequest.getInstance(this@TransactionActivity).cancelReq()
                            start = 0
                            arrayListTransactionHistory.clear()
                            fromDate = Utils.getCurrentDate("dd-MM-yyyy");
                            toDate = Utils.getCurrentDate("dd-MM-yyyy");
                            binding.tvDateFilter.text = resources.getString(R.string.today_s_transaction)
                            binding.tvDateFilter.background = ContextCompat.getDrawable(this@TransactionActivity,R.drawable.draw_circuler_border_gray)
                            getTransactionDetailList()
                        }
                        AppConstants.TRANSACTION_FILTER.FILTER_TODAY_TRANS -> {
                            VolleyJsonRequest.getInstance(this@TransactionActivity).cancelReq()
                            start=0
                            arrayListTransactionHistory.clear()
                            fromDate = Utils.getCurrentDate("dd-MM-yyyy");
                            toDate = Utils.getCurrentDate("dd-MM-yyyy");
                            binding.tvDateFilter.text = resources.getString(R.string.today_s_transaction)
                            binding.tvDateFilter.background = ContextCompat.getDrawable(this@TransactionActivity,R.drawable.draw_circuler_border_gray)
                            getTransactionDetailList()
                        }
                        AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS -> {
                            VolleyJsonRequest.getInstance(this@TransactionActivity).cancelReq()
                            start=0
                            arrayListTransactionHistory.clear()
                            // The returned text must hold the from and to dates separated by a
                            // space; with no space the [1] index throws.
                            var previosMonthLastDate = Utils.getPreviousMonthLastDate()
                            fromDate = previosMonthLastDate.split(" ")[0]
                            toDate = previosMonthLastDate.split(" ")[1]
                            var filter = TransactionFilter()
                            filter.date = "$fromDate $toDate"
                            filter.type = AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                            // Only this preset is saved, as JSON with date "from to" and its type,
                            // so initViews can restore it on the next launch.
                            Preference.savePreference(
                                this@TransactionActivity,
                                AppConstants.TRANSACTION_FILTER.FILTER,
                                AEPSApplication.gson.toJson(filter,object :
                                    TypeToken<TransactionFilter>(){}.type))
                            binding.tvDateFilter.text = resources.getString(R.string.last_month_transactions)
                            binding.tvDateFilter.background = ContextCompat.getDrawable(this@TransactionActivity,R.drawable.draw_circuler_border_primary_trans)
                            getTransactionDetailList()
                        }
                    }
                },fun(fromDate,toDate){
                    // The custom range is applied but not saved to preferences, so it lasts only
                    // while this activity lives.
                    VolleyJsonRequest.getInstance(this@TransactionActivity).cancelReq()
                    start=0
                    arrayListTransactionHistory.clear()
                    // The parameters shadow the fields, so this. is needed to write the activity's
                    // fromDate and toDate.
                    this.fromDate = fromDate
                    this.toDate = toDate
                    binding.tvDateFilter.text = resources.getString(R.string.custom_dates)
                    binding.tvDateFilter.background = ContextCompat.getDrawable(this@TransactionActivity,R.drawable.draw_circuler_border_primary_trans)
                    getTransactionDetailList()
                })
            bottomsheetDateFilterFragment!!.setCancelable(true)
            bottomsheetDateFilterFragment!!.show(
                supportFragmentManager,
                "transaction_date_filter"
            )
        }

        binding.tvTransactionHistoryFilter.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this@TransactionActivity, "Transactions", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.FILTER_CLICKED)

            // With no transaction filter marked as applied, fillData rebuilds the option lists,
            // each entry built with false, and empties the selections before the sheet opens.
            if(Preference.getStringPreference(this@TransactionActivity,
                    AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER).length == 0) {
                fillData()
            }

            // The sheet gets the same list objects this activity holds, so changes it makes to
            // them are seen here too.
            bottomsheetTransactionFilterFragment =
                BottomsheetTransactionFilterFragment(this@TransactionActivity,arrayListCategory,
                    arrayListStatus,arrayListOP,arrayListST,arrayListTxnStatus,
                    fun(i: Any) {
                        when (i) {
                            // Clearing empties the selections via fillData, so the refetch below
                            // sends "[]" for OP, ST and TXN_STATUS.
                            AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER_CLEAR -> {
                                VolleyJsonRequest.getInstance(this@TransactionActivity).cancelReq()
                                start = 0
                                arrayListTransactionHistory.clear()
                                fillData()
                                Preference.clearPreference(
                                    this@TransactionActivity,
                                    AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER
                                )
                                binding.tvTransactionHistoryFilter.background = ContextCompat.getDrawable(this@TransactionActivity,R.drawable.draw_circuler_border_gray)
                                getTransactionDetailList()
                            }
                        }
                    },fun(
                        arrayListOP,
                        arrayListST,
                        arrayListTxnStatus
                    ){
                        VolleyJsonRequest.getInstance(this@TransactionActivity).cancelReq()
                        start = 0
                        arrayListTransactionHistory.clear()
                        // The callback's lists replace the fields outright, and the next request
                        // sends their text form.
                        this.arrayListOP = arrayListOP
                        this.arrayListST = arrayListST
                        this.arrayListTxnStatus = arrayListTxnStatus
                        // Only the presence of this stored text matters: the click handler above
                        // tests its length to decide whether to reset the options.
                        Preference.savePreference(this@TransactionActivity,AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER,"filter")
                        binding.tvTransactionHistoryFilter.background = ContextCompat.getDrawable(this@TransactionActivity,R.drawable.draw_circuler_border_primary_trans)

                        Log.e(TAG, ": $arrayListOP" )
                        Log.e(TAG, ": $arrayListST" )
                        Log.e(TAG, ": $arrayListTxnStatus" )
                        getTransactionDetailList()
                    })
            bottomsheetTransactionFilterFragment!!.setCancelable(true)
            bottomsheetTransactionFilterFragment!!.show(
                supportFragmentManager,
                "transaction_filter"
            )
        }

        binding.includeLay.recyclerviewTransactionHistory.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a fetch.
                if (dy > 0) {
                    visibleItemCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    pastVisibleItems = layoutManager!!.findFirstVisibleItemPosition()

                    if (loading) {
                        // True when the last item is on screen, e.g. 10 children visible from
                        // position 39 with 49 items gives 49 >= 49.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            Log.v(TAG, "Call api to get new data")
                            // Later pages show the progress bar; the swipe spinner is only turned
                            // on for start == 0.
                            showProgressView()
                            getTransactionDetailList()
                        }
                    }
                }
            }
        })
    }

    /**
     * Overlay a solid black view at the top of the decorView
     * covering exactly the status bar area.
     */
    private fun addStatusBarScrim(statusBarHeight: Int) {
        // The scrim goes into the decor view, not the padded content, so the content's padding
        // does not push it down.
        val decorView = window.decorView as ViewGroup

        // Avoid adding duplicate scrims on re-inset
        if (decorView.findViewWithTag<View>("status_scrim") != null) return

        // The tag is what the duplicate check above finds on later inset passes.
        val scrim = View(this).apply {
            tag = "status_scrim"
            setBackgroundColor(Color.BLACK)
        }
        // Full width and exactly the status bar's height.
        decorView.addView(
            scrim,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
        )
    }

    /**
     * Resets the filter to "nothing picked": empties the three selection lists and rebuilds the 14
     * category and 3 status options, each built with false. Called at start-up, on filter clear,
     * and before opening the filter sheet when no filter is marked applied.
     */
    internal fun fillData(){
        arrayListOP.clear()
        arrayListST.clear()
        arrayListTxnStatus.clear()
        arrayListCategory.clear()
        arrayListStatus.clear()
        arrayListCategory.add(TransactionCategory("AEPS","WITHDRAWAL",false,getString(R.string.aeps_withdrawal)))
        arrayListCategory.add(TransactionCategory("MICROATM","WITHDRAWAL",false,getString(R.string.micro_arm_withdrawal)))
        arrayListCategory.add(TransactionCategory("FINOAEPS","WITHDRAWAL",false,getString(R.string.fino_aeps_withdrawal)))
        arrayListCategory.add(TransactionCategory("AEPS","REMWALTOWAL",false,getString(R.string.aeps_balance_to_main_balance)))
        arrayListCategory.add(TransactionCategory("MICROATM","REMWALTOWAL",false,getString(R.string.micro_atm_to_main_balance)))
        arrayListCategory.add(TransactionCategory("FINOAEPS","REMWALTOWAL",false,getString(R.string.fino_aeps_balance_to_main_balance)))
        arrayListCategory.add(TransactionCategory("AEPS","REMWALTOACC",false,getString(R.string.aeps_balance_to_main_account)))
        arrayListCategory.add(TransactionCategory("MICRO","REMWALTOACC",false,getString(R.string.micro_atm_balance_to_bank_account)))
        arrayListCategory.add(TransactionCategory("FINOAEPS","REMWALTOACC",false,getString(R.string.fino_aeps_balance_bank_account)))
        arrayListCategory.add(TransactionCategory(AppConstants.TRANSACTION_MAIN.UPI,AppConstants.TRANSACTION_MAIN.UPIQRPAYMENT,false,getString(R.string.upi_qr_transaction)))
        arrayListCategory.add(TransactionCategory(AppConstants.TRANSACTION_MAIN.UPI,AppConstants.TRANSACTION_MAIN.UPICOLLECT,false,getString(R.string.upi_collect)))
        arrayListCategory.add(TransactionCategory("AADHARPAY","WITHDRAWAL",false,getString(R.string.aadhapay_tansaction)))
        arrayListCategory.add(TransactionCategory("EPDMTNUR","REMDOMESTIC",false,getString(R.string.domestic_money_transfer)))
        arrayListCategory.add(TransactionCategory("BBPS","BBPS",false,getString(R.string.bbps)))
        // The last argument is the value kept for each status, and the label comes from string
        // resources.
        arrayListStatus.add(TransactionStatus(false,getString(R.string.succress),"SUCCESS"))
        arrayListStatus.add(TransactionStatus(false,getString(R.string.pending),"PENDING"))
        arrayListStatus.add(TransactionStatus(false,getString(R.string.fail),"FAILED"))
    }

    /**
     * Restores the saved date filter or falls back to today, wires the list and adapter, sends the
     * first request and sets up swipe refresh.
     */
    private fun initViews() {
        // A non-empty stored string means a date filter was saved by the last-month branch in
        // onCreate.
        if (Preference.getStringPreference(
                this@TransactionActivity,
                AppConstants.TRANSACTION_FILTER.FILTER
            ).length > 0
        ) {
            binding.tvDateFilter.background = ContextCompat.getDrawable(this@TransactionActivity, R.drawable.draw_circuler_border_primary_trans)
            var filter = Preference.getStringPreference(
                this@TransactionActivity,
                AppConstants.TRANSACTION_FILTER.FILTER
            )
            transactionFilter =
                AEPSApplication.gson.fromJson(filter, object : TypeToken<TransactionFilter>() {}.type)
            // The saved date is "from to", so splitting on the space gives the two ends back.
            fromDate = transactionFilter!!.date.split(" ")[0]
            toDate = transactionFilter!!.date.split(" ")[1]

            if (transactionFilter!!.type == AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS) {
                binding.tvDateFilter.text = resources.getString(R.string.custom_dates)
            } else if (transactionFilter!!.type == AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                binding.tvDateFilter.text = resources.getString(R.string.last_month_transactions)
            } else {
                // Any other saved type gets the today label but still uses the saved dates.
                binding.tvDateFilter.text = resources.getString(R.string.today_s_transaction)
            }
        } else {
            binding.tvDateFilter.background = ContextCompat.getDrawable(this@TransactionActivity, R.drawable.draw_circuler_border_gray)
            fromDate = Utils.getCurrentDate("dd-MM-yyyy");
            toDate = Utils.getCurrentDate("dd-MM-yyyy");
        }

        layoutManager = LinearLayoutManager(this)
        binding.includeLay.recyclerviewTransactionHistory.layoutManager = layoutManager
        binding.includeLay.recyclerviewTransactionHistory.setHasFixedSize(true)
        // Tapping a row opens TransactionDetailActivity with the row serialized to JSON and the
        // name the adapter passes.
        allTransactionAdapter = AllTransactionAdapter(this@TransactionActivity,
                                arrayListTransactionHistory,fun(transaction,name){
            var intent = Intent(this@TransactionActivity,  TransactionDetailActivity::class.java)
            intent.putExtra(AppConstants.UI.TRANSACTION_DETAILS, AEPSApplication.gson.toJson(transaction,object : TypeToken<AllTransactionData.DATA.TRANSACTIONDETAILS>() {}.type))
            intent.putExtra(AppConstants.UI.TRANSACTION_NAME, name)
            startActivity(intent)
        })
        binding.includeLay.recyclerviewTransactionHistory.adapter = allTransactionAdapter

        // First page request, sent with start 0 so the refresh spinner shows.
        start = 0
        arrayListTransactionHistory.clear()
        getTransactionDetailList()

        binding.includeLay.swipToRefreshTransactionHistory.setOnRefreshListener {
            VolleyJsonRequest.getInstance(this@TransactionActivity).cancelReq();
            start=0
            arrayListTransactionHistory.clear()
            // The adapter is told at once, so old rows disappear while the new request runs.
            allTransactionAdapter!!.notifyDataSetChanged()
            // The swipe spinner already shows progress, so a progress bar left on by a scroll
            // fetch is hidden.
            hideProgressView()
            getTransactionDetailList()

        }
    }

    /**
     * Builds a request envelope with a fixed header and a data object carrying the date range, the
     * page window and the three filter lists, then posts it. The response handler appends a page
     * or clears the list. The catch blocks treat local failures like a failed first page.
     */
    internal fun getTransactionDetailList() {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.AID = Preference.getStringPreference(this@TransactionActivity,
                "IUSIEFU23IA")
            epHeader.CUSTOMER_CHARGE = 0.0
            epHeader.OP = "AEPS"
            epHeader.PAYABLE_AMOUNT = 0.0
            // Current time in milliseconds, so calls made at least a millisecond apart get
            // different ids.
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.ST = "AEPS"
            epHeader.TXN_AMOUNT = 0.0
            epHeader.UDID = Preference.getStringPreference(this@TransactionActivity,
                "LJRAKLIQUSUQ")
            epHeader.totalPrice = 0.0

            val jsonObjectRegisterBlueTooth = JsonObject()
            jsonObjectRegisterBlueTooth.addProperty("userId", "")
            jsonObjectRegisterBlueTooth.addProperty("screenName", "test")
            jsonObjectRegisterBlueTooth.addProperty("amount", "")
            jsonObjectRegisterBlueTooth.addProperty("AID", Preference.getStringPreference(this@TransactionActivity,
                "IUSIEFU23IA"))
            jsonObjectRegisterBlueTooth.addProperty("TRANSACTION_FROMDT", fromDate)
            jsonObjectRegisterBlueTooth.addProperty("TRANSACTION_TODT", toDate)
            // Page window: after one full page of 49 rows the next request sends start 49 and
            // length 49.
            jsonObjectRegisterBlueTooth.addProperty("start", start)
            jsonObjectRegisterBlueTooth.addProperty("length", limit)
                jsonObjectRegisterBlueTooth.addProperty("OP", arrayListOP.toString())
                jsonObjectRegisterBlueTooth.addProperty("ST", arrayListST.toString())
                jsonObjectRegisterBlueTooth.addProperty("TXN_STATUS", arrayListTxnStatus.toString())

            val epCoreRequest = EPCoreEntity<JsonObject>()
            epCoreRequest.HEADER = epHeader
            epCoreRequest.DATA = jsonObjectRegisterBlueTooth

            // Only the first page turns on the swipe spinner; later pages rely on the progress bar
            // shown by the scroll listener.
            if(start == 0) {
                if(binding.includeLay.swipToRefreshTransactionHistory != null)
                    binding.includeLay.swipToRefreshTransactionHistory.isRefreshing = true
            }

            VolleyJsonRequest.getInstance(this@TransactionActivity).request(
                URLProvider.getInstance()
                    .getUrl(this@TransactionActivity, "general/agent-getallaepsTransaction"),
                epCoreRequest,
                object : VolleyJsonRequest.OnJsonResponse {

                    override fun responseReceived(jsonObj: JSONObject) {

                        // Status 3 has no branch in changeUI, so this only stops the spinner and
                        // progress bar and leaves the no-data group as it is.
                        changeUI(3)

                        val allTransaction = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            AllTransactionData::class.java
                        )

                        // A page counts as data only with code 200 and at least one row.
                        if (allTransaction.rESPCODE == 200 && allTransaction.dATA.tRANSACTIONDETAILS.isNotEmpty()) {

                            changeUI(1)
                            arrayListTransactionHistory.addAll(allTransaction.dATA.tRANSACTIONDETAILS)
                            // The adapter gets the same list that was just extended.
                            allTransactionAdapter!!.setTransaction(arrayListTransactionHistory)

                            // A full page of 49 or more rows means more may follow, so start moves
                            // to the count held (49 rows gives start = 49) and scrolling may load
                            // again. A shorter page leaves loading false, and scrolling never
                            // loads more until a later full page sets it back.
                            if (allTransaction.dATA.tRANSACTIONDETAILS.size >= limit) {
                                start = arrayListTransactionHistory.size
                                loading = true
                            } else {
                                loading = false
                            }
                        } else if (start > 0 && allTransaction.rESPCODE == 200) {
                            // An empty later page marks the end of the data, so rows already shown stay.
                            loading = false
                        } else {
                            // A failed response or an empty first page clears every row already
                            // shown, including earlier pages, and changeUI(0) also resets start to
                            // 0 and shows the no-data group.
                            arrayListTransactionHistory.clear()
                            allTransactionAdapter!!.notifyDataSetChanged()
                            changeUI(0)
                        }

                    }

                    // An error on the first page shows the no-data state and empties the list. On
                    // a later page the rows stay and scrolling may load again.
                    override fun errorReceived(code: Int, message: String) {
                        if (start > 0) {
                            changeUI(3)
                            loading = true
                        } else {
                            changeUI(0)
                        }
                    }
                }, false)
        } catch (ex: JSONException) {
            // Local failures are handled like a failed first page: changeUI(0) empties the list
            // and resets start, even when earlier pages were shown.
            changeUI(0)
            Log.e(TAG, "validateReceiveMoney: JSONException", ex)
        } catch (exp: InternetNotAvailableException) {
            changeUI(0)
        }
    }

    /**
     * Always stops both loading indicators first. 0 shows the no-data group, empties the list and
     * resets start. 1 hides the no-data group. Any other value, such as 3, only stops the
     * indicators.
     */
    private fun changeUI(status:Int){

        if(binding.includeLay.swipToRefreshTransactionHistory != null)
            binding.includeLay.swipToRefreshTransactionHistory.isRefreshing = false
        hideProgressView()

        when(status){
            // 0 is for error or no data
            0 -> {
                if(binding.includeLay.groupNoDateFound != null)
                    binding.includeLay.groupNoDateFound.visibility = View.VISIBLE
                arrayListTransactionHistory.clear()
                start = 0
                allTransactionAdapter!!.notifyDataSetChanged()
            }
            // 1 is for set the data
            1 -> {
                if(binding.includeLay.groupNoDateFound != null)
                    binding.includeLay.groupNoDateFound.visibility = View.GONE
            }
        }
    }

    /**
     * Used by the scroll listener while a later page loads; changeUI hides it again when the
     * response or error arrives.
     */
    fun showProgressView(){
        if(binding.includeLay.progressBar != null) {
            binding.includeLay.progressBar.visibility = View.VISIBLE
        }
    }

    fun hideProgressView(){
        if(binding.includeLay.progressBar != null) {
            binding.includeLay.progressBar.visibility = View.GONE
        }
    }

    /**
     * Only calls super, so coming back to this screen does not refetch; the list changes only
     * through filters, swipe refresh or scrolling.
     */
    override fun onResume() {
        super.onResume()
    }
}
