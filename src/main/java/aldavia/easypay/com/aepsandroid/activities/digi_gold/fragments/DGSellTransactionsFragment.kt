/*
 * Shows the DigiGold sell transactions as a list that the user can narrow by date. Once the
 * fragment is resumed and visible, it asks the presenter for "SELL" transactions. The presenter
 * replies through setDetailsToFragmentView with block "transaction": the full list is stored,
 * shown, and then filtered by initFilter using the date range saved in Preference. The date filter
 * bottom sheet saves a new range under the same preference key and filters the stored list again
 * without a new request. Tapping a row asks the presenter for its details, which come back keyed
 * by the transaction id and open a details fragment.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldContract
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldPresenter
import aldavia.easypay.com.aepsandroid.activities.digi_gold.digi_gold_adapters.DGTransactionsAdapter
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.DGTransactionsResponse.DATA
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.TransactionDetailsResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentDgSellTransactionsBinding
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetDateFilterFragment
import aldavia.easypay.com.aepsandroid.model.TransactionFilter
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DGSellTransactionsFragment : Fragment(), DigiGoldContract.DigiGoldView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may only be read while the view
     * exists; outside that window the !! in the getter throws.
     */
    private var _binding: FragmentDgSellTransactionsBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onAttach, so every later lifecycle method and callback can use it as the
     * context.
     */
    lateinit var mActivity: Activity
    /**
     * Created in onViewCreated; the presenter?. calls elsewhere do nothing while it is still null.
     */
    private var presenter: DigiGoldContract.DigiGoldPresenter? = null

    private var bottomsheetDateFilterFragment: BottomsheetDateFilterFragment? = null
    private var transactionFilter: TransactionFilter? = null

    /**
     * Holds the whole list from the last "transaction" response. Every filter works on this list,
     * so changing the date range never needs a new request.
     */
    private var allTransactionsList = ArrayList<DATA>()
    /**
     * Reset to 0 on every filter change.
     */
    var start: Int = 0
    /**
     * The subset currently shown once a date range is applied; getDateWiseHistoryList clears and
     * refills it.
     */
    var arrayListTransactionFiltered = ArrayList<DATA>()
    /**
     * fromDate and toDate are dd-MM-yyyy strings, and both ends are inclusive. When both are "0",
     * sortListByDate returns the full list.
     */
    var fromDate: String = ""
    var toDate: String = ""

    /**
     * Attach time in yyyy-MM-dd HH:mm:ss; the exit event in onDetach measures time on screen from
     * it.
     */
    private var startScreenTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDgSellTransactionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here rather than earlier because onAttach has already set mActivity, which the
        // presenter receives.
        presenter = DigiGoldPresenter(this, mActivity)

        binding.tvDateFilter.setOnClickListener {
            // The click time is kept apart from the attach time, which the exit duration in
            // onDetach is measured from.
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_LIST_SELL_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickTime,
                AppConstants.FIREBASE_CLICK_NAME.DATE_FILTER_CLICKED
            )
            // The sheet takes two callbacks: the first gets a preset choice, the second gets a
            // custom start and end date. Each branch resets start, clears the filtered list, sets
            // both dates, saves or clears the stored filter, updates the chip and filters again.
            bottomsheetDateFilterFragment = BottomsheetDateFilterFragment(
                mActivity,
                {
                    // Clear and today do the same thing: the range becomes today to today and the
                    // stored filter is emptied, so initFilter later falls back to today as well.
                    if (it == AppConstants.TRANSACTION_FILTER.FILTER_CLEAR) {
                        start = 0
                        arrayListTransactionFiltered.clear()
                        fromDate = Utils.getCurrentDate("dd-MM-yyyy")
                        toDate = Utils.getCurrentDate("dd-MM-yyyy")
                        binding.tvDateFilter.text =
                            mActivity.resources.getString(R.string.today_s_transactions)
                        binding.tvDateFilter.background =
                            ContextCompat.getDrawable(
                                mActivity,
                                R.drawable.draw_circuler_border_gray
                            )

                        // An empty string means no saved filter, which initFilter detects with
                        // isNotEmpty.
                        Preference.savePreference(mActivity, AppConstants.TRANSACTION_FILTER.FILTER, "")
                        getTransactionDetailList()
                    } else if (it == AppConstants.TRANSACTION_FILTER.FILTER_TODAY_TRANS) {
                        start = 0
                        arrayListTransactionFiltered.clear()
                        fromDate = Utils.getCurrentDate("dd-MM-yyyy")
                        toDate = Utils.getCurrentDate("dd-MM-yyyy")
                        binding.tvDateFilter.text =
                            mActivity.resources.getString(R.string.today_s_transactions)
                        binding.tvDateFilter.background =
                            ContextCompat.getDrawable(
                                mActivity,
                                R.drawable.draw_circuler_border_gray
                            )

                        Preference.savePreference(mActivity, AppConstants.TRANSACTION_FILTER.FILTER, "")
                        getTransactionDetailList()
                    } else if (it == AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                        start = 0
                        arrayListTransactionFiltered.clear()
                        // The result holds two dates separated by a space. The split uses the
                        // first as the start and the second as the end.
                        val dateString = Utils.getPreviousMonthLastDate()
                        fromDate = dateString.split(" ")[0]
                        toDate = dateString.split(" ")[1]

                        val gsonType = object : TypeToken<TransactionFilter>() {}.type
                        val transactionFilter = TransactionFilter()
                        // Stored as "from to" with a single space between, the same shape that
                        // initFilter splits on.
                        transactionFilter.date = fromDate + " " + toDate
                        transactionFilter.type =
                            AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                        // The filter is saved as JSON under the shared key, so it survives until
                        // it is cleared or replaced.
                        Preference.savePreference(
                            mActivity,
                            AppConstants.TRANSACTION_FILTER.FILTER,
                            AEPSApplication.gson.toJson(transactionFilter, gsonType)
                        )

                        binding.tvDateFilter.text =
                            mActivity.resources.getString(R.string.last_month_transactions)
                        binding.tvDateFilter.background =
                            ContextCompat.getDrawable(
                                mActivity,
                                R.drawable.draw_circuler_border_gray
                            )

                        getTransactionDetailList()
                    }
                },
                { startDate, endDate ->
                    start = 0
                    // Custom range from the sheet; both dates are expected in dd-MM-yyyy, because
                    // sortListByDate parses them with that pattern.
                    arrayListTransactionFiltered.clear()
                    fromDate = startDate
                    toDate = endDate
                    val customFilter = TransactionFilter()
                    customFilter.date = fromDate + " " + toDate
                    customFilter.type = AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS
                    Preference.savePreference(
                        mActivity,
                        AppConstants.TRANSACTION_FILTER.FILTER,
                        AEPSApplication.gson.toJson(customFilter, object : TypeToken<TransactionFilter>() {}.type)
                    )
                    binding.tvDateFilter.text = mActivity.resources.getString(R.string.custom_dates)
                    binding.tvDateFilter.background =
                        ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_gray)

                    getTransactionDetailList()
                }).apply {
                // The user can dismiss the sheet without choosing, which leaves the current range
                // and list untouched.
                isCancelable = true
            }
            // Shown through the host activity's fragment manager under a fixed tag.
            bottomsheetDateFilterFragment?.show(
                (mActivity as AppCompatActivity).supportFragmentManager,
                "transaction_date_filter"
            )
        }
    }

    /**
     * Restores the range and chip label from the saved filter, or defaults to today, and then
     * filters the stored list. It runs after each successful list response.
     */
    private fun initFilter() {

        // A non-empty value means a filter was saved by one of the sheet callbacks.
        if (Preference.getStringPreference(
                mActivity,
                AppConstants.TRANSACTION_FILTER.FILTER
            )!!.isNotEmpty()
        ) {
            val gsonType = object : TypeToken<TransactionFilter>() {}.type
            transactionFilter =
                AEPSApplication.gson.fromJson(
                    Preference.getStringPreference(
                        mActivity,
                        AppConstants.TRANSACTION_FILTER.FILTER
                    ), gsonType
                )

            val dateString = transactionFilter?.date
            // Splits the saved "from to" string: the first token becomes fromDate and the second
            // becomes toDate.
            fromDate = dateString?.split(" ")?.get(0).toString()
            toDate = dateString?.split(" ")?.get(1).toString()

            // Only the label depends on the type; the dates always come from the saved string. Any
            // type other than custom or last month shows the today label.
            if (transactionFilter?.type == AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS) {
                binding.tvDateFilter.text = mActivity.resources.getString(R.string.custom_dates)
            } else if (transactionFilter?.type == AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                binding.tvDateFilter.text =
                    mActivity.resources.getString(R.string.last_month_transactions)
            } else {
                binding.tvDateFilter.text =
                    mActivity.resources.getString(R.string.today_s_transactions)
            }

        } else {
            // No saved filter, so the range is today to today.
            binding.tvDateFilter.background =
                ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_gray)
            binding.tvDateFilter.text = mActivity.getString(R.string.today_s_transactions)
            fromDate = Utils.getCurrentDate("dd-MM-yyyy")
            toDate = Utils.getCurrentDate("dd-MM-yyyy")
        }

        getDateWiseHistoryList()
    }

    /**
     * Public entry point used by the filter callbacks; it only forwards to the private filter
     * routine.
     */
    fun getTransactionDetailList() {
        getDateWiseHistoryList()
    }

    /**
     * Rebuilds the visible list by filtering allTransactionsList with the current fromDate and
     * toDate, then redraws the RecyclerView.
     */
    private fun getDateWiseHistoryList() {
        arrayListTransactionFiltered.clear()
        arrayListTransactionFiltered.addAll(
            sortListByDate(
                fromDate,
                toDate,
                allTransactionsList
            )
        )

        setListToRecycler()
    }

    /**
     * Builds a fresh adapter over the filtered list on each call. An empty result hides the list
     * and shows the no-transactions text and the animation.
     */
    private fun setListToRecycler() {
        if (arrayListTransactionFiltered.isEmpty()) {
            binding.tvNoSellTrans.visibility = View.VISIBLE
            binding.lottie.visibility = View.VISIBLE
            binding.rvSellTransactions.visibility = View.GONE
        } else {
            binding.tvNoSellTrans.visibility = View.GONE
            binding.lottie.visibility = View.GONE
            binding.rvSellTransactions.visibility = View.VISIBLE
            // Row taps return the item and its type, which go to the presenter; its answer arrives
            // in setDetailsToFragmentView.
            val adapter = DGTransactionsAdapter(
                mActivity,
                arrayListTransactionFiltered,
                "SELL"
            ) { transactionItem, transType ->
                presenter?.getTransactionDetails(transactionItem, transType)
            }
            binding.rvSellTransactions.layoutManager =
                LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            binding.rvSellTransactions.adapter = adapter
        }
    }

    /**
     * Keeps only the transactions whose day falls between fromDate and toDate, inclusive. Each
     * txnDate is converted from "EEE, dd MMM yyyy, hh:mm aa" to dd-MM-yyyy and parsed to midnight,
     * the same as the bounds. So a transaction at 11:30 PM on the end day equals endDate, is not
     * after it, and is kept.
     */
    private fun sortListByDate(
        fromDate: String,
        toDate: String,
        DATA: ArrayList<DATA>
    ): ArrayList<DATA> {
        // With "0" for both bounds, the stored list itself is returned with no filtering or
        // sorting.
        if (fromDate == "0" && toDate == "0") {
            return allTransactionsList
        }
        // A fixed locale makes parsing the same on every device.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val startDate: Date? = sdf.parse(fromDate)
        val endDate: Date? = sdf.parse(toDate)

        val sortedList = ArrayList<DATA>()
        for (i in DATA.indices) {
            val transaction: DATA = DATA.get(i)

            // Only the first space-separated token is kept from the converted string, so any time
            // part is dropped before parsing.
            val sortDateString =
                Utils.convertDateFormat(
                    transaction.txnDate!!,
                    "EEE, dd MMM yyyy, hh:mm aa",
                    "dd-MM-yyyy"
                ).split(" ").get(0)
            val sortDate: Date? = sdf.parse(sortDateString)

            // Keep transactions dated within the inclusive range
            if (sortDate != null && !sortDate.before(startDate) && !sortDate.after(endDate)) {
                sortedList.add(transaction)
            }
        }
        // Orders the matches by DATA's own compareTo, because Kotlin's sort() on a MutableList
        // needs a Comparable element type.
        sortedList.sort()

        return sortedList as ArrayList<DATA>

    }

    /**
     * When a pager makes this page visible while it is already resumed, this calls onResume so the
     * list reloads for the page just shown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // display your views.
        if (isVisibleToUser && isResumed()) {
            onResume()
        }
    }

    override fun onResume() {

        // onResume also runs for pages that are not visible, so only the visible page requests
        // data.
        super.onResume()
        // If view is not visible then no need to go forward.
        if (!userVisibleHint) {
            return
        }
        // Else refresh the sell transactions.
        presenter?.getTransactionsByType("SELL")
    }

    override fun setRates(rate: String, sellRate: String) {
        TODO("Not yet implemented")
    }

    /**
     * For the "transaction" block, the response is the sell list. Any other blockId means the
     * response is one transaction's details, and the blockId is that transaction's id.
     */
    override fun setDetailsToFragmentView(response: Any, blockId: String) {
        try {
            if (blockId == "transaction") {
                // The cast is unchecked; a null or empty list shows the empty state and leaves
                // allTransactionsList as it was.
                if (response as ArrayList<DATA>? == null ||
                    response.isEmpty()
                ) {
                    binding.tvNoSellTrans.visibility = View.VISIBLE
                    binding.lottie.visibility = View.VISIBLE
                    binding.rvSellTransactions.visibility = View.GONE
                } else {
                    binding.tvNoSellTrans.visibility = View.GONE
                    binding.lottie.visibility = View.GONE
                    binding.rvSellTransactions.visibility = View.VISIBLE
                    // The unfiltered list is drawn first; initFilter below then replaces the
                    // adapter with the filtered one.
                    val adapter = DGTransactionsAdapter(
                        mActivity,
                        response,
                        "SELL"
                    ) { transactionItem, transType ->
                        presenter?.getTransactionDetails(transactionItem, transType)
                    }

                    // Stored before initFilter runs, because the filtering reads this field.
                    allTransactionsList = response
                    binding.rvSellTransactions.layoutManager =
                        LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                    binding.rvSellTransactions.adapter = adapter

                    initFilter()
                }
            } else {
                // getTransactionDetails
                val dgTransactionDetailsFragment = DGTransactionDetailsFragment()
                // These values are handed to the details fragment as its arguments, including the
                // id taken from blockId and the fixed "SELL" type.
                val bundle = Bundle().apply {
                    putSerializable(
                        "transactionDetails",
                        response as TransactionDetailsResponse.DATA
                    )
                    putSerializable("transactionId", blockId)
                    putSerializable("transactionType", "SELL")
                    putSerializable("viewType", "transactionList")
                }
                dgTransactionDetailsFragment.arguments = bundle

                // The details screen goes into the clSellTransactions container.
                showFragment(
                    mActivity as AppCompatActivity,
                    dgTransactionDetailsFragment,
                    R.id.clSellTransactions
                )
            }
        } catch (e: Exception) {
            // Any exception here, including a failed cast, is only printed, and the screen keeps
            // its current state.
            e.printStackTrace()
        }
    }

    /**
     * Adds the fragment when the container is empty and replaces its content otherwise. The
     * transaction is put on the back stack so Back returns to the list, and
     * commitAllowingStateLoss still commits after the activity's state has been saved.
     */
    private fun showFragment(activity: AppCompatActivity, fragment: Fragment, id: Int) {
        try {
            val manager = activity.supportFragmentManager
            val transaction = manager.beginTransaction().addToBackStack(fragment.tag)
            if (manager.findFragmentById(id) == null) transaction.add(id, fragment, tag)
            else transaction.replace(id, fragment, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun callRatesProcedure() {
        TODO("Not yet implemented")
    }

    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
        TODO("Not yet implemented")
    }

    override fun setBannerList(bannerImagesResponse: BannerImagesResponse) {
        TODO("Not yet implemented")
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun hideProgress() {
        TODO("Not yet implemented")
    }

    /**
     * showToast and showError both show the message as a toast.
     */
    override fun showToast(message: String) {
        mActivity.toast(message)
    }

    override fun showError(message: String) {
        mActivity.toast(message)
    }

    override fun showSnackBar(message: String) {
        TODO("Not yet implemented")
    }

    override fun getViewActivity(): AppCompatActivity {
        TODO("Not yet implemented")
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Takes the host activity from the context when possible, records the attach time and sends
     * the screen-enter event with it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = if (context is Activity) context
        else requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_LIST_SELL_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Below API 23 this overload sets mActivity from the activity it is given.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) //MARSHMALLOW ->23
            mActivity = activity
    }

    /**
     * The exit event carries avgTime, which Utils.calculateTimeBetween computes from the attach
     * time.
     */
    override fun onDetach() {
        super.onDetach()
        Utils.calculateTimeBetween(startScreenTime)

        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_LIST_SELL_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
