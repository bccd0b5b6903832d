/*
 * Shows the agent's transactions for a chosen date range and filter, loaded from the server in
 * pages of 49 rows and shown in a RecyclerView. Every load goes through getTransactionDetailList,
 * which builds a request from the shared state in fromDate, toDate, start and the OP, ST and
 * status lists. Its response handler appends rows to arrayListTransactionHistory, the same list
 * the adapter displays, and then calls changeUI to set the spinners and the empty view. The date
 * sheet, the filter sheet and swipe-to-refresh each cancel the pending request, set start to 0 and
 * clear the list before reloading. The scroll listener asks for the next page when the last row
 * comes into view while loading is true. A saved date filter is read back from preferences in
 * initViews.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.TransactionDetailActivity
import aldavia.easypay.com.aepsandroid.adapters.AllTransactionAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentAllTransactionBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutTransactionMainBinding
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData.DATA.TRANSACTIONDETAILS
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.TransactionCategory
import aldavia.easypay.com.aepsandroid.entities.TransactionStatus
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.TransactionFilter
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import org.json.JSONException
import org.json.JSONObject

class AllTransactionFragment : Fragment() {

    private val TAG = "AllTransactionFragment"
    /**
     * This one list instance is handed to AllTransactionAdapter in initViews, so clear and addAll
     * here change what the adapter shows. It is a val, so the adapter never ends up holding a
     * stale list.
     */
    val arrayListTransactionHistory = ArrayList<TRANSACTIONDETAILS>()
    /**
     * fromDate and toDate are sent as TRANSACTION_FROMDT and TRANSACTION_TODT. When they are set
     * from today, both use the dd-MM-yyyy pattern.
     */
    var fromDate = ""
    var toDate = ""
    /**
     * Offset of the next page sent to the server. A value of 0 means the first page, which also
     * picks the swipe spinner and the error handling to use.
     */
    var start = 0

    lateinit var allTransactionAdapter: AllTransactionAdapter
    lateinit var layoutManager: LinearLayoutManager
    private lateinit var bottomsheetTransactionFilterFragment: BottomsheetTransactionFilterFragment
    private lateinit var bottomsheetDateFilterFragment: BottomsheetDateFilterFragment
    private val arrayListCategory = ArrayList<TransactionCategory>()
    private val arrayListStatus = ArrayList<TransactionStatus>()

    /**
     * These three lists are sent as their toString form, such as "[AEPS, MICROATM]". An empty list
     * sends "[]". fillData empties them, and the filter sheet's apply callback swaps in new lists.
     */
    var arrayListOP = ArrayList<String>()
    var arrayListST = ArrayList<String>()
    var arrayListTxnStatus = ArrayList<String>()

    /**
     * Page size, sent as "length". A page with fewer rows than this ends paging.
     */
    private val limit = 49
    /**
     * Gate for the scroll listener. It is set to false before a page request so repeated scroll
     * events do not start duplicate calls, and it stays false once the last page has arrived.
     */
    private var loading = true
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Set on each filter click and passed to the analytics event as its time.
     */
    private var startScreenTime = ""
    private var transactionFilter: TransactionFilter? = null
    private var _binding: FragmentAllTransactionBinding? = null
    private var mainTransBinding: LayoutTransactionMainBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // fillData runs before inflation because it needs only getString, not the views. It builds
        // the default option lists that the filter sheet will receive.
        fillData()
        _binding = FragmentAllTransactionBinding.inflate(inflater, container, false)
        // includeMain holds the RecyclerView, the swipe refresh layout, the progress bar and the
        // empty-result group that the rest of the class works with.
        mainTransBinding = binding.includeMain
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews restores the saved date range and starts the first load before any click or
        // scroll listener is attached.
        initViews()
        binding.tvDateFilter.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(requireActivity(),
                "Transactions",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime, AppConstants.FIREBASE_CLICK_NAME.DATE_FILTER_CLICKED
            )

            // A new sheet is built on every click. Every branch cancels the pending page and
            // resets start and the list before reloading, so results from the old range are never
            // mixed with the new one.
            bottomsheetDateFilterFragment = BottomsheetDateFilterFragment(requireContext(),
                { type ->
                    VolleyJsonRequest.getInstance(requireActivity()).cancelReq()
                    // FILTER_CLEAR and FILTER_TODAY_TRANS run the same steps: both ends of the
                    // range become today, the button turns gray, and the list reloads.
                    if (type == AppConstants.TRANSACTION_FILTER.FILTER_CLEAR) {
                        start = 0
                        arrayListTransactionHistory.clear()
                        fromDate = Utils.getCurrentDate("dd-MM-yyyy")
                        toDate = Utils.getCurrentDate("dd-MM-yyyy")
                        binding.tvDateFilter.text =
                            requireActivity().resources.getString(R.string.today_s_transaction)
                        binding.tvDateFilter.background = ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.draw_circuler_border_gray
                        )
                        getTransactionDetailList()
                    } else if (type == AppConstants.TRANSACTION_FILTER.FILTER_TODAY_TRANS) {
                        start = 0
                        arrayListTransactionHistory.clear()
                        fromDate = Utils.getCurrentDate("dd-MM-yyyy")
                        toDate = Utils.getCurrentDate("dd-MM-yyyy")
                        binding.tvDateFilter.text =
                            requireActivity().resources.getString(R.string.today_s_transaction)
                        binding.tvDateFilter.background = ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.draw_circuler_border_gray
                        )
                        getTransactionDetailList()
                    } else if (type == AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                        start = 0
                        arrayListTransactionHistory.clear()
                        // The returned string is split on a space: index 0 becomes the from date
                        // and index 1 the to date. It must contain at least one space, or index 1
                        // throws.
                        val strDate = Utils.getPreviousMonthLastDate()
                        fromDate = strDate.split(" ").toTypedArray()[0]
                        toDate = strDate.split(" ").toTypedArray()[1]
                        // The filter is saved as JSON with both dates joined by a space. initViews
                        // splits the saved value the same way, so the last-month range survives
                        // recreating the fragment.
                        val saveFilterType = object : TypeToken<TransactionFilter>() {}.type
                        val transactionFilter = TransactionFilter()
                        transactionFilter.date = "$fromDate $toDate"
                        transactionFilter.type = AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                        Preference.savePreference(
                            requireActivity(),
                            AppConstants.TRANSACTION_FILTER.FILTER,
                            AEPSApplication.gson.toJson(transactionFilter, saveFilterType)
                        )
                        binding.tvDateFilter.text =
                            requireActivity().resources.getString(R.string.last_month_transactions)

                        binding.tvDateFilter.background = ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.draw_circuler_border_primary_trans
                        )
                        getTransactionDetailList()
                    }
                }, { from, to ->
                    VolleyJsonRequest.getInstance(requireActivity()).cancelReq()
                    start = 0
                    arrayListTransactionHistory.clear()
                    this.fromDate = from
                    this.toDate = to
                    binding.tvDateFilter.text = requireActivity().resources.getString(R.string.custom_dates)
                    binding.tvDateFilter.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.draw_circuler_border_primary_trans
                    )
                    getTransactionDetailList()
                })
            // The sheet can be dismissed without choosing, and then no state changes and nothing
            // reloads.
            bottomsheetDateFilterFragment.isCancelable = true
            bottomsheetDateFilterFragment.show(
                requireActivity().supportFragmentManager,
                "transaction_date_filter"
            )
        }

        binding.tvTransactionHistoryFilter.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(requireActivity(),
                "Transactions",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime, AppConstants.FIREBASE_CLICK_NAME.FILTER_CLICKED
            )

            // With no saved filter marker, the option lists are rebuilt so the sheet opens with
            // the defaults. With the marker set, the previous selections are handed over as they
            // are.
            if (Preference.getStringPreference(
                    activity,
                    AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER
                ).isEmpty()
            ) {
                fillData()
            }

            // The sheet is built on every click with the current lists. The first callback handles
            // a clear, and the second receives the chosen OP, ST and status lists.
            bottomsheetTransactionFilterFragment = BottomsheetTransactionFilterFragment(requireActivity(),
                arrayListCategory, arrayListStatus, arrayListOP, arrayListST, arrayListTxnStatus, { type ->
                    if (type == AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER_CLEAR) {
                        // Clearing cancels the pending page, resets paging, empties all filter
                        // lists through fillData and removes the marker, so the next request sends
                        // "[]" for each filter.
                        VolleyJsonRequest.getInstance(requireActivity()).cancelReq()
                        start = 0
                        arrayListTransactionHistory.clear()
                        fillData()
                        Preference.clearPreference(
                            requireActivity(),
                            AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER)
                        binding.tvTransactionHistoryFilter.background = ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.draw_circuler_border_gray
                        )

                        getTransactionDetailList()
                    }
                }, { arrayListOP, arrayListST, arrayListTxnStatus ->
                    VolleyJsonRequest.getInstance(requireActivity()).cancelReq()
                    start = 0
                    arrayListTransactionHistory.clear()
                    this.arrayListOP = arrayListOP
                    this.arrayListST = arrayListST
                    this.arrayListTxnStatus = arrayListTxnStatus

                    // Only a fixed marker value is stored, and the check on click tests only
                    // whether it is empty. The selections themselves live only in the fields.
                    Preference.savePreference(
                        requireActivity(),
                        AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER, "filter"
                    )
                    binding.tvTransactionHistoryFilter.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.draw_circuler_border_primary_trans
                    )

                    Log.e(TAG, ": $arrayListOP")
                    Log.e(TAG, ": $arrayListST")
                    Log.e(TAG, ": $arrayListTxnStatus")

                    getTransactionDetailList()
                })
            bottomsheetTransactionFilterFragment.isCancelable = true
            bottomsheetTransactionFilterFragment.show(
                requireActivity().supportFragmentManager,
                "transaction_filter"
            )
        }

        // Loads the next page on downward scroll once the last row is in view. It relies on
        // layoutManager, which initViews sets before this listener is added.
        mainTransBinding?.recyclerviewTransactionHistory?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward or horizontal scrolls never trigger a load.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // For example, with 10 children shown, the first visible position at 39
                        // and 49 items in total, 10 + 39 = 49 >= 49, so the next page is
                        // requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            Log.v(TAG, "Call api to get new data")
                            // The bottom progress bar marks a later page. changeUI hides it when
                            // the response or error arrives.
                            showProgressView()
                            getTransactionDetailList()
                        }
                    }
                }
            }
        })
    }

    /**
     * Clears all five lists first, so repeated calls on reset never duplicate entries. It then
     * adds 14 category options and 3 status options, each built with false.
     */
    fun fillData() {
        arrayListOP.clear()
        arrayListST.clear()
        arrayListTxnStatus.clear()
        arrayListCategory.clear()
        arrayListStatus.clear()

        arrayListCategory.add(
            TransactionCategory(
                "AEPS",
                "WITHDRAWAL",
                false, getString(R.string.aeps_withdrawal)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "MICROATM",
                "WITHDRAWAL",
                false, getString(R.string.micro_arm_withdrawal)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "FINOAEPS",
                "WITHDRAWAL",
                false, getString(R.string.fino_aeps_withdrawal)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "AEPS",
                "REMWALTOWAL",
                false, getString(R.string.aeps_balance_to_main_balance)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "MICROATM",
                "REMWALTOWAL",
                false, getString(R.string.micro_atm_to_main_balance)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "FINOAEPS",
                "REMWALTOWAL",
                false, getString(R.string.fino_aeps_balance_to_main_balance)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "AEPS",
                "REMWALTOACC",
                false, getString(R.string.aeps_balance_to_main_account)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "MICRO",
                "REMWALTOACC",
                false, getString(R.string.micro_atm_balance_to_bank_account)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "FINOAEPS",
                "REMWALTOACC",
                false, getString(R.string.fino_aeps_balance_bank_account)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                AppConstants.TRANSACTION_MAIN.UPI,
                AppConstants.TRANSACTION_MAIN.UPIQRPAYMENT,
                false, getString(R.string.upi_qr_transaction)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                AppConstants.TRANSACTION_MAIN.UPI,
                AppConstants.TRANSACTION_MAIN.UPICOLLECT,
                false, getString(R.string.upi_collect)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "AADHARPAY",
                "WITHDRAWAL",
                false, getString(R.string.aadhapay_tansaction)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "EPDMTNUR",
                "REMDOMESTIC",
                false, getString(R.string.domestic_money_transfer)
            )
        )
        arrayListCategory.add(
            TransactionCategory(
                "BBPS",
                "BBPS",
                false, getString(R.string.bbps)
            )
        )

        // Each status pairs a localized label with the code SUCCESS, PENDING or FAILED.
        arrayListStatus.add(TransactionStatus(false, getString(R.string.succress), "SUCCESS"))
        arrayListStatus.add(TransactionStatus(false, getString(R.string.pending), "PENDING"))
        arrayListStatus.add(TransactionStatus(false, getString(R.string.fail), "FAILED"))
    }

    /**
     * Sets up the date button and range, the list and the swipe refresh, then starts the first
     * page load.
     */
    private fun initViews() {
        // A non-empty saved date filter is decoded from JSON with gson. Its date string is split
        // on a space into from and to, and the button gets the highlighted border.
        if (Preference.getStringPreference(activity, AppConstants.TRANSACTION_FILTER.FILTER).isNotEmpty()) {
            binding.tvDateFilter.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.draw_circuler_border_primary_trans
            )
            val showDateOnButtonFilter = Preference.getStringPreference(activity, AppConstants.TRANSACTION_FILTER.FILTER)
            val type = object : TypeToken<TransactionFilter>() {}.type
            transactionFilter = AEPSApplication.gson.fromJson(showDateOnButtonFilter, type)
            fromDate = transactionFilter!!.date.split(" ").toTypedArray()[0]
            toDate = transactionFilter!!.date.split(" ").toTypedArray()[1]
            // The label follows the saved type. Any type other than custom or last month shows
            // today's label, but the saved dates are still the ones used.
            if (transactionFilter!!.type == AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS) {
                binding.tvDateFilter.text =
                    requireActivity().resources.getString(R.string.custom_dates)
            } else if (transactionFilter!!.type == AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                binding.tvDateFilter.text =
                    requireActivity().resources.getString(R.string.last_month_transactions)
            } else {
                binding.tvDateFilter.text =
                    requireActivity().resources.getString(R.string.today_s_transaction)
            }
        } else {
            // With nothing saved, both ends of the range are today and the button stays gray.
            binding.tvDateFilter.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.draw_circuler_border_gray
            )

            fromDate = Utils.getCurrentDate("dd-MM-yyyy")
            toDate = Utils.getCurrentDate("dd-MM-yyyy")
        }

        layoutManager = LinearLayoutManager(activity)

        mainTransBinding?.recyclerviewTransactionHistory?.layoutManager = layoutManager
        mainTransBinding?.recyclerviewTransactionHistory?.setHasFixedSize(true)
        // Tapping a row serializes that row to JSON with gson. The JSON and the method name go as
        // extras to TransactionDetailActivity.
        allTransactionAdapter =
            AllTransactionAdapter(requireActivity(), arrayListTransactionHistory) { transactionDetailsModel, transactionMethod ->

                Intent(activity, TransactionDetailActivity::class.java).apply {
                    val type = object : TypeToken<TRANSACTIONDETAILS>() {}.type
                    val transactionModelInFragment: String = AEPSApplication.gson.toJson(transactionDetailsModel, type)
                    putExtra(AppConstants.UI.TRANSACTION_DETAILS, transactionModelInFragment)
                    putExtra(AppConstants.UI.TRANSACTION_NAME, transactionMethod)
                    startActivity(this)
                }

            }

        mainTransBinding?.recyclerviewTransactionHistory?.adapter = allTransactionAdapter
        // Paging starts from offset 0 on an empty list before the first request.
        start = 0

        arrayListTransactionHistory.clear()
        getTransactionDetailList()
        // A pull cancels the pending page, empties the list and notifies the adapter so old rows
        // vanish at once. It then hides the bottom bar and loads the first page again.
        mainTransBinding?.swipToRefreshTransactionHistory?.setOnRefreshListener {
            VolleyJsonRequest.getInstance(requireActivity()).cancelReq()
            start = 0
            arrayListTransactionHistory.clear()
            allTransactionAdapter.notifyDataSetChanged()
            hideProgressView()
            getTransactionDetailList()
        }
    }

    /**
     * Builds one page request from the current range, offset and filters. The response appends
     * rows, so callers reset start and the list first when they need a fresh result.
     */
    fun getTransactionDetailList() {
        try {
            // The header carries zero amounts, "AEPS" for OP and ST, and the current time in
            // milliseconds as REQUEST_ID. AID and UDID come from stored preferences.
            val header = EPCoreEntity.EPHeader().apply {
                AID = Preference.getStringPreference(activity, "IUSIEFU23IA")
                CUSTOMER_CHARGE = 0.0
                OP = "AEPS"
                PAYABLE_AMOUNT = 0.0
                REQUEST_ID = System.currentTimeMillis()
                ST = "AEPS"
                TXN_AMOUNT = 0.0
                UDID = Preference.getStringPreference(activity, "LJRAKLIQUSUQ")
                totalPrice = 0.0
            }

            // The body holds the AID, the date range, the paging window and the filters. userId
            // and amount are sent as empty strings.
            val jsonData = JsonObject()
            jsonData.addProperty("userId", "")
            jsonData.addProperty("screenName", "test")
            jsonData.addProperty("amount", "")
            jsonData.addProperty(
                "AID",
                Preference.getStringPreference(activity, "IUSIEFU23IA")
            )
            jsonData.addProperty("TRANSACTION_FROMDT", fromDate)
            jsonData.addProperty("TRANSACTION_TODT", toDate)
            // For example, start 49 with length 49 asks for the second page.
            jsonData.addProperty("start", start)
            jsonData.addProperty("length", limit)
            jsonData.addProperty("OP", arrayListOP.toString())
            jsonData.addProperty("ST", arrayListST.toString())
            jsonData.addProperty("TXN_STATUS", arrayListTxnStatus.toString())

            arrayListOP.toString()
            arrayListST.toString()
            arrayListTxnStatus.toString()

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.HEADER = header
            epCoreEntity.DATA = jsonData

            // The pull-to-refresh spinner shows only for the first page. Later pages use the
            // bottom progress bar that the scroll listener shows.
            if (start == 0) {
                mainTransBinding?.swipToRefreshTransactionHistory?.isRefreshing = true
            }

            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(activity, "general/agent-getallaepsTransaction"),
                epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // changeUI(3) stops both spinners before any branch runs, and the branches
                        // that follow may then change the empty view.
                        changeUI(3)
                        val gsonBuilders = object : TypeToken<AllTransactionData>() {}.type
                        val responseFromApiCall = AEPSApplication.gson.fromJson<AllTransactionData>(jsonObj.toString(), gsonBuilders)
                        // A non-200 code or an empty first page falls to the else branch. That
                        // branch clears the whole list and shows the empty view. An empty later
                        // page only ends paging.
                        if (responseFromApiCall.rESPCODE == 200 && !responseFromApiCall.dATA.tRANSACTIONDETAILS.isEmpty()) {
                            changeUI(1)
                            // New rows are appended to the shared list, which is then passed to
                            // the adapter so it redraws.
                            arrayListTransactionHistory.addAll(responseFromApiCall.dATA.tRANSACTIONDETAILS)
                            allTransactionAdapter.setTransaction(arrayListTransactionHistory)
                            // A full page means more rows may exist, so scrolling is allowed to
                            // fetch again.
                            if (responseFromApiCall.dATA.tRANSACTIONDETAILS.size >= limit) {
                                // The next offset follows the rows already held. For example,
                                // after a first page of 49 rows, start becomes 49.
                                start = arrayListTransactionHistory.size
                                loading = true
                            } else {
                                // A short page is the last one, and loading stays false so
                                // scrolling no longer triggers requests.
                                loading = false
                            }
                        } else if (responseFromApiCall.rESPCODE == 200 && start > 0) {
                            // The rows already shown are kept, and only paging stops.
                            loading = false
                        } else {
                            arrayListTransactionHistory.clear()
                            allTransactionAdapter.notifyDataSetChanged()
                            changeUI(0)
                        }
                    }

                    // Called by the request helper when the call fails.
                    override fun errorReceived(statusCode: Int, errorMessage: String) {
                        // A request error on the first page shows the empty view and resets paging,
                        // just like an empty result. On a later page the loaded rows stay and
                        // scrolling may load again.
                        if (start > 0) {
                            changeUI(3)
                            // loading goes back to true so the next scroll to the end retries the
                            // same offset.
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

    // 1 hides the empty view, 0 shows it and resets the list, anything else only stops the loaders
    private fun changeUI(type: Int) {
        // Every call stops both the pull spinner and the bottom progress bar before the type is
        // checked.
        mainTransBinding?.swipToRefreshTransactionHistory?.isRefreshing = false
        hideProgressView()
        when (type) {
            1 -> {
                mainTransBinding?.groupNoDateFound?.visibility = View.GONE
            }

            0 -> {
                mainTransBinding?.groupNoDateFound?.visibility = View.VISIBLE
                // Clearing here and setting start to 0 make the next request begin a fresh first
                // page.
                arrayListTransactionHistory.clear()
                start = 0
                allTransactionAdapter.notifyDataSetChanged()
            }

            else -> {
                //do nothing
            }
        }
    }

    /**
     * Shown only by the scroll listener while a later page loads.
     */
    fun showProgressView() {
        mainTransBinding?.progressBar?.visibility = View.VISIBLE
    }

    fun hideProgressView() {
        mainTransBinding?.progressBar?.visibility = View.GONE
    }

    /**
     * On each resume the main toolbar is shown and the common one is hidden. The cast means the
     * host activity must be a MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).findViewById<LinearLayout>(R.id.toolbar).visibility = View.VISIBLE
        (requireActivity() as MainActivity).findViewById<RelativeLayout>(R.id.commonToolbar).visibility = View.GONE
    }
}
