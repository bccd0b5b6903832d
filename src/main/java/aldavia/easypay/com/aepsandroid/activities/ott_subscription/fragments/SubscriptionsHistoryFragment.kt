/*
 * Loads the agent's OTT subscription history from the server each time the fragment becomes
 * visible to the user. It splits each record into an agent list (the record's mobile number equals
 * the stored agent mobile) or a customer list, and shows a date-filtered, sorted subset in a
 * RecyclerView. Data moves from callHistoryList to showSubscriptions to getDateWiseHistoryList,
 * then to sortListByDate and setSubscriptionsToRecyclerView. Two bottom-sheet filters, one for the
 * date range and one for agent or customer records, rebuild arrayListHistoryToDisplay and then run
 * the date filter again. mActivity must be set in onAttach before any of this runs.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.adapters.SubscriptionHistoryAdapter
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.dialogs.OttDateSubscriptionFilterDialog
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.interfaces.ShowDateWiseSubscriptions
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.interfaces.ShowGoUpButton
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.model.OttHistoryModel
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentSubscriptionHistoryBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.model.TransactionFilter
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Implementing ShowGoUpButton and ShowDateWiseSubscriptions lets other objects toggle the go-up
 * button or push a date range into this fragment.
 */
class SubscriptionsHistoryFragment : Fragment(), ShowGoUpButton, ShowDateWiseSubscriptions {

    /**
     * Assigned in onAttach; preference reads, toasts, dialogs and the adapter all use it, so
     * reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity
    private var start = 0
    private var _binding: FragmentSubscriptionHistoryBinding? = null
    /**
     * The non-null view of _binding; the !! throws if it is read before onCreateView has assigned
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * The exact list handed to the adapter: the date-range subset of arrayListHistoryToDisplay,
     * sorted.
     */
    private var arrayListDateWiseHistory: ArrayList<OttHistoryModel> = ArrayList()
    /**
     * Every record parsed from the latest server response, cleared before each parse so that
     * reloading does not duplicate entries.
     */
    private var arrayListHistoryAll: ArrayList<OttHistoryModel> = ArrayList()
    /**
     * The pool picked by the agent/customer filter, before any date filtering takes place.
     */
    private var arrayListHistoryToDisplay: ArrayList<OttHistoryModel> = ArrayList()

    /**
     * This list and the next partition arrayListHistoryAll, so together they hold exactly the same
     * records.
     */
    private var subscriptionsListAgent: ArrayList<OttHistoryModel> = ArrayList()
    private var subscriptionsListCustomer: ArrayList<OttHistoryModel> = ArrayList()

    /**
     * Inclusive bounds of the date filter, later parsed by sortListByDate with pattern yyyy-MM-dd;
     * both start at the current date.
     */
    private var fromDate: String = Utils.getCurrentDateTimeDashFormat()
    private var toDate: String = Utils.getCurrentDateTimeDashFormat()

    /**
     * Passed to the date dialog as the current choice; the callbacks set it to 0 for clear, 1 for
     * today, 2 for last month and 3 for custom, so the default of 1 matches the default range of
     * today.
     */
    private var selectedFilter: Int = 1

    /**
     * These two flags are passed into the source filter dialog and read by
     * displayFilterWiseSubscriptions; when both are false, no source filter is applied.
     */
    var agentChecked = false
    var customerChecked = false

    private var bottomsheetDateFilterFragment: OttDateSubscriptionFilterDialog? = null
    private var ottBottomsheetHistoryFilterFragment: OttBottomsheetHistoryFilterFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentSubscriptionHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvShopName.text = Preference.getStringPreference(mActivity, "SYRIADSKJF")
        // Shows the agent name followed by the code in parentheses, for example NAME(CODE).
        binding.tvAgentNameCode.text = Preference.getStringPreference(mActivity, "PREF_AGENT_NAME") + "(" + Preference.getStringPreference(mActivity, "IUSIEFU23IA") + ")"

        // Both lists stay hidden until data arrives; showSubscriptions later reveals rvAgentSubs
        // depending on the record count.
        binding.rvAgentSubs.visibility = View.GONE
        binding.rvCustomerSubs.visibility = View.GONE

        // Scrolls both lists back to the top and hides the button; the scroll listener added in
        // setSubscriptionsToRecyclerView shows it again when the list reaches the bottom.
        binding.fabGoUp.setOnClickListener {
            binding.rvAgentSubs.scrollToPosition(0)
            binding.rvCustomerSubs.scrollToPosition(0)
            binding.fabGoUp.visibility = View.GONE
        }

        binding.tvDateFilter.setOnClickListener {
            // The first lambda handles the preset filter types. The second receives a custom
            // range, but it only stores the dates and relabels the chip; it does not refresh the
            // list itself.
            bottomsheetDateFilterFragment = OttDateSubscriptionFilterDialog(this@SubscriptionsHistoryFragment, mActivity,
                    selectedFilter,
                    "yyyy-MM-dd",
                    { type ->
                        when (type) {
                            // Clear resets the range to today and refills the pool with every
                            // record, ignoring agentChecked and customerChecked.
                            AppConstants.TRANSACTION_FILTER.FILTER_CLEAR -> {
                                start = 0
                                selectedFilter = 0
                                arrayListDateWiseHistory.clear()
                                fromDate = Utils.getCurrentDateTimeDashFormat()
                                toDate = Utils.getCurrentDateTimeDashFormat()
                                binding.tvDateFilter.text = mActivity.resources.getString(R.string.today_s_transaction)
                                binding.tvDateFilter.background = ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_gray)
                                arrayListHistoryToDisplay.clear()
                                arrayListHistoryToDisplay.addAll(arrayListHistoryAll)
                                getDateWiseHistoryList(fromDate, toDate)
                            }

                            // Unlike clear, this goes through displayFilterWiseSubscriptions, so
                            // any active agent/customer selection still applies to today's
                            // records.
                            AppConstants.TRANSACTION_FILTER.FILTER_TODAY_TRANS -> {
                                start = 0
                                selectedFilter = 1
                                arrayListDateWiseHistory.clear()
                                fromDate = Utils.getCurrentDateTimeDashFormat()
                                toDate = Utils.getCurrentDateTimeDashFormat()
                                binding.tvDateFilter.text = mActivity.resources.getString(R.string.today_s_transaction)
                                binding.tvDateFilter.background = ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_gray)
                                arrayListHistoryToDisplay.clear()
                                displayFilterWiseSubscriptions(fromDate, toDate)
                            }

                            AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS -> {
                                start = 0
                                selectedFilter = 2
                                arrayListDateWiseHistory.clear()
                                // The returned string holds two dates separated by a space: index
                                // 0 becomes fromDate and index 1 becomes toDate. A string with no
                                // space would throw at index 1.
                                val previousMonthLastDate: String = Utils.getPreviousMonthLastDateOtt("yyyy-MM-dd")
                                fromDate = previousMonthLastDate.split(" ")[0]
                                toDate = previousMonthLastDate.split(" ")[1]

                                val jsonFilter: String
                                // The filter is saved as JSON in preferences, with date holding
                                // "from to" in the same space-separated form, together with the
                                // last-month type.
                                val listType = object : TypeToken<TransactionFilter?>() {}.type
                                //save filter data
                                val transactionFilter = TransactionFilter()
                                transactionFilter.date = "$fromDate $toDate"
                                transactionFilter.type = AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                                jsonFilter = AEPSApplication.gson.toJson(transactionFilter, listType)
                                Preference.savePreference(mActivity, AppConstants.TRANSACTION_FILTER.FILTER, jsonFilter)

                                binding.tvDateFilter.text = mActivity.resources.getString(R.string.last_month_transactions)
                                binding.tvDateFilter.background = ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_primary_trans)
                                arrayListHistoryToDisplay.clear()
                                displayFilterWiseSubscriptions(fromDate, toDate)
                            }

                            // Custom applies whatever fromDate and toDate currently hold, for
                            // example a range set earlier through the custom-range lambda.
                            AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS -> {
                                start = 0
                                selectedFilter = 3
                                binding.tvDateFilter.text = mActivity.resources.getString(R.string.custom_dates)
                                binding.tvDateFilter.background = ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_primary_trans)
                                arrayListHistoryToDisplay.clear()
                                displayFilterWiseSubscriptions(fromDate, toDate)
                            }
                        }
                    }, { filterFromDate: String, filterToDate: String ->
                start = 0
                fromDate = filterFromDate
                toDate = filterToDate
                binding.tvDateFilter.text = mActivity.resources.getString(R.string.custom_dates)
                binding.tvDateFilter.background = ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_primary_trans)
            }).apply {
                // A cancelable dialog can be dismissed with back or an outside tap, and no
                // callback runs.
                isCancelable = true
            }

            bottomsheetDateFilterFragment?.show(requireActivity().supportFragmentManager, "transaction_date_filter")
        }

        binding.tvOttTransactionHistoryFilter.setOnClickListener {
            Preference.getStringPreference(mActivity, AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER).length

            // The current agentChecked and customerChecked values are passed in, so the dialog
            // opens with the previous selection.
            ottBottomsheetHistoryFilterFragment = OttBottomsheetHistoryFilterFragment(mActivity, agentChecked, customerChecked, { type ->
                when (type) {
                    // Clearing rebuilds the pool as agent plus customer records, which is the full
                    // set because the two lists partition it, and keeps the current date range.
                    AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER_CLEAR -> {
                        start = 0
                        agentChecked = false
                        customerChecked = false
                        //clear filter
                        Preference.clearPreference(mActivity, AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER)

                        binding.tvOttTransactionHistoryFilter.background = ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_gray)
                        arrayListHistoryToDisplay.clear()
                        arrayListHistoryToDisplay.addAll(subscriptionsListAgent)
                        arrayListHistoryToDisplay.addAll(subscriptionsListCustomer)
                        getDateWiseHistoryList(fromDate, toDate)
                    }
                }
            }
            ) { cbAgentChecked, cbCustomerChecked ->
                start = 0
                //save filter data
                Preference.savePreference(mActivity, AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER, "filter")

                binding.tvOttTransactionHistoryFilter.background = ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_primary_trans)
                arrayListHistoryToDisplay.clear()

                // If both boxes are unchecked, the pool stays empty and the list shows nothing.
                // This differs from displayFilterWiseSubscriptions, which falls back to all
                // records.
                if (cbAgentChecked) {
                    agentChecked = true
                    arrayListHistoryToDisplay.addAll(subscriptionsListAgent)
                } else
                    agentChecked = false

                if (cbCustomerChecked) {
                    customerChecked = true
                    arrayListHistoryToDisplay.addAll(subscriptionsListCustomer)
                } else
                    customerChecked = false

                getDateWiseHistoryList(fromDate, toDate)
            }.apply {
                isCancelable = true
            }

            ottBottomsheetHistoryFilterFragment?.show(requireActivity().supportFragmentManager, "ott_transaction_filter")
        }
    }

    /**
     * Replaces the adapter's data with the in-range, sorted records from arrayListHistoryToDisplay
     * and then builds a fresh adapter.
     */
    fun getDateWiseHistoryList(fromDate: String, toDate: String) {
        arrayListDateWiseHistory.clear()
        val filteredListAgent = sortListByDate(fromDate, toDate, arrayListHistoryToDisplay)

        arrayListDateWiseHistory.addAll(filteredListAgent)

        setSubscriptionsToRecyclerView()
    }

    /**
     * Keeps the records whose date (the part of subscriptionDate before the first space) lies
     * inclusively between date1 and date2. For example, with date1 and date2 on the same day, a
     * record from that day passes because it is neither before nor after that day, while a record
     * from the previous day fails the !before check.
     */
    private fun sortListByDate(date1: String, date2: String, subscriptions: List<OttHistoryModel>): MutableCollection<OttHistoryModel> {
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val d1 = sdf.parse(date1)
        val d2 = sdf.parse(date2)
        val filteredList: MutableList<OttHistoryModel> = ArrayList()
        for (model: OttHistoryModel in subscriptions) {
            val subscribedDate = model.subscriptionDate?.split(" ")?.get(0)
            val d3 = sdf.parse(subscribedDate)
            if (!d3.before(d1) && !d3.after(d2))
                filteredList.add(model)
        }
        // Sorting uses OttHistoryModel's natural ordering, so the display order is defined by its
        // compareTo.
        filteredList.sort()
        return filteredList
    }

    /**
     * Does nothing except show a toast when there is no network; otherwise it posts the agent's
     * AID inside an EP header and body envelope.
     */
    private fun callHistoryList() {

        if (ConnectivityReviever.isNetworkConnected(mActivity)) {
            val `object` = JsonObject()
            `object`.addProperty("userId", "")
            `object`.addProperty("screenName", "test")
            `object`.addProperty("AID", Preference.getStringPreference(mActivity, "IUSIEFU23IA"))
            val epHeader = EPCoreEntity.EPHeader()
            // The current time in milliseconds serves as the request id, so each call gets a
            // distinct value unless two calls happen within the same millisecond.
            epHeader.setREQUEST_ID(System.currentTimeMillis())
            epHeader.setST("OTTSUBSCRIPTION")
            epHeader.setAID(Preference.getStringPreference(mActivity, "IUSIEFU23IA"))
            epHeader.setOP("OTTSUBSCRIPTION")
            epHeader.setUDID(Preference.getStringPreference(mActivity, "LJRAKLIQUSUQ"))
            val epCoreEntityLogin = EPCoreEntity<JsonObject>()
            epCoreEntityLogin.setDATA(`object`)
            epCoreEntityLogin.setHEADER(epHeader)
            val volleyJsonRequest = VolleyJsonRequest.getInstance(mActivity)
            volleyJsonRequest.request(URLProvider.getInstance().getUrl(mActivity, "general/agent-getOttSubscribedList"), epCoreEntityLogin, object : VolleyJsonRequest.OnJsonResponse {
                @Throws(JSONException::class)
                override fun responseReceived(jsonObj: JSONObject) {
                    // getJSONArray throws JSONException when DATA is missing, which the @Throws
                    // annotation declares to the caller.
                    val jsonArraySubscrptions = jsonObj.getJSONArray("DATA")
                    // For an empty array, only the "no subscriptions" message is shown; the lists
                    // keep their previous contents, and showSubscriptions is not called.
                    if (jsonArraySubscrptions.length() == 0) {
                        if (binding.llAllSubscriptions != null && binding.tvNoSubscriptions != null) {
                            binding.llAllSubscriptions.visibility = View.GONE
                            binding.tvNoSubscriptions.visibility = View.VISIBLE
                        }
                    } else {
                        if (binding.llAllSubscriptions != null && binding.tvNoSubscriptions != null) {
                            binding.llAllSubscriptions.visibility = View.VISIBLE
                            binding.tvNoSubscriptions.visibility = View.GONE
                        }

                        arrayListHistoryAll.clear()
                        subscriptionsListAgent.clear()
                        subscriptionsListCustomer.clear()
                        // If any required key is missing, getString throws and the loop stops. The
                        // records parsed up to that point remain, a toast is shown, and
                        // showSubscriptions still runs with that partial list.
                        try {
                            for (i in 0 until jsonArraySubscrptions.length()) {
                                val item = jsonArraySubscrptions.getJSONObject(i)
                                val model = OttHistoryModel(item.getInt("id"), item.getString("customer_name"),
                                        item.getString("req_order_id"), item.getString("op_trans_id"),
                                        item.getString("partner_req_id"), item.getString("message"),
                                        item.getString("commission"), item.getString("charge"),
                                        item.getString("aid"), item.getString("txn_amount"),
                                        item.getString("mobile_no"), item.getString("plan_id"),
                                        item.getString("plan_dur"), item.getString("operator_code"),
                                        item.getString("operator_name"), item.getString("operator_image"),
                                        item.getString("subscribed_date"), item.getString("partner_request_id"),
                                        item.getString("customer_email"), item.getString("payment_id"),
                                        item.getString("plan_name"), item.getString("channels"),
                                        item.getString("res_order_id"), item.optString("subs_end_date"))

                                // A record goes to the agent list only when its mobile number
                                // equals the stored agent mobile; every other record counts as a
                                // customer subscription.
                                if (model.mobileNo.equals(Preference.getStringPreference(mActivity,
                                                "PREF_AGENT_MOBILE")))
                                    subscriptionsListAgent.add(model)
                                else
                                    subscriptionsListCustomer.add(model)

                                arrayListHistoryAll.add(model)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(mActivity, mActivity.resources
                                    .getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_SHORT).show()
                        }
                        showSubscriptions(arrayListHistoryAll)
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    // Server errors only show the message in a toast, and the displayed lists are
                    // left unchanged.
                    Utils.showToast(mActivity, message, FancyToast.ERROR)
                }
            }, true)
        } else {
            Toast.makeText(mActivity, mActivity.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sets the visibility of rvAgentSubs from the record count, then shows every record for today.
     * Filters chosen earlier, and the stored fromDate and toDate, are not applied here.
     */
    private fun showSubscriptions(subscriptionsList: ArrayList<OttHistoryModel>) {
        if (subscriptionsList.size == 0) {
            binding.rvAgentSubs.visibility = View.GONE
        } else {
            binding.rvAgentSubs.visibility = View.VISIBLE
        }

        arrayListHistoryToDisplay.clear()
        arrayListHistoryToDisplay.addAll(arrayListHistoryAll)

        getDateWiseHistoryList(Utils.getCurrentDateTimeDashFormat(), Utils.getCurrentDateTimeDashFormat())
    }

    private fun setSubscriptionsToRecyclerView() {
        // Existing listeners are removed first, because this method runs on every refresh and
        // would otherwise stack up duplicate listeners.
        binding.rvAgentSubs.clearOnScrollListeners()
        binding.rvAgentSubs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only at the bottom, so the button appears once
                // scrolling stops at the end of the list and hides on any other scroll state.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE)
                    binding.fabGoUp.visibility = View.VISIBLE
                else
                    binding.fabGoUp.visibility = View.GONE
            }
        })

        // A new adapter and layout manager are created on each refresh, wrapping the same
        // arrayListDateWiseHistory instance.
        val adapter = SubscriptionHistoryAdapter(mActivity, arrayListDateWiseHistory)
        binding.rvAgentSubs.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvAgentSubs.adapter = adapter
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the fragment becomes visible, the full history is fetched again and the view
        // returns to today's records.
        if (isVisibleToUser) {
            callHistoryList()
        }
    }

    override fun showGoUp(show: Boolean) {
        binding.fabGoUp.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Stores the range, so that later filter changes reuse it, and then applies the agent/customer
     * selection.
     */
    override fun showSubscriptionsDateWise(fromDate: String, toDate: String) {
        this.fromDate = fromDate
        this.toDate = toDate
        displayFilterWiseSubscriptions(fromDate, toDate)
    }

    /**
     * Builds the pool from the checked sources: agent only, customer only, or both (which equals
     * all records); with neither checked, it falls back to all records.
     */
    fun displayFilterWiseSubscriptions(fromDate: String, toDate: String) {
        arrayListHistoryToDisplay.clear()

        if (agentChecked)
            arrayListHistoryToDisplay.addAll(subscriptionsListAgent)
        if (customerChecked)
            arrayListHistoryToDisplay.addAll(subscriptionsListCustomer)
        if (!agentChecked && !customerChecked)
            arrayListHistoryToDisplay.addAll(arrayListHistoryAll)

        getDateWiseHistoryList(fromDate, toDate)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the context directly when it is an Activity and otherwise asks for the host
        // activity.
        mActivity = if (context is Activity) context else requireActivity()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // On versions below M, the Activity passed to this older callback is assigned to
        // mActivity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }
}
