/*
 * Shows the digital gold BUY transactions in a list and lets the user narrow it to a date range.
 * When the fragment resumes while its user-visible hint is set, it asks the presenter for BUY
 * transactions. A list delivered to setDetailsToFragmentView under blockId "transaction" becomes
 * the full list, and initFilter restores the saved date range before getDateWiseHistoryList
 * filters, sorts and rebinds the RecyclerView. The date filter bottom sheet rewrites fromDate and
 * toDate, saves the choice as a preference and refilters the list already held, with no new
 * request. Any other blockId carries one transaction's details, which open in a detail fragment
 * over the list; screen enter, filter click and screen exit events go to analytics with their
 * times.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldContract
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldPresenter
import aldavia.easypay.com.aepsandroid.activities.digi_gold.digi_gold_adapters.DGTransactionsAdapter
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.DGTransactionsResponse.DATA
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.TransactionDetailsResponse.DATA as DetailsData
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldTransactionsActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentDgBuyTransactionsBinding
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

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the presenter's view: onViewCreated builds the presenter with this fragment, and results
 * come back through the DigiGoldView callbacks, mainly setDetailsToFragmentView.
 */
class DGBuyTransactionsFragment : Fragment() , DigiGoldContract.DigiGoldView {

    /**
     * Set in onAttach; every UI, preference and analytics call goes through it, so as a lateinit
     * it throws UninitializedPropertyAccessException if read before attach.
     */
    lateinit var mActivity: Activity
    /**
     * Created in onViewCreated; the ?. calls on it do nothing while it is still null.
     */
    private var presenter: DigiGoldContract.DigiGoldPresenter? = null
    private var _binding: FragmentDgBuyTransactionsBinding? = null
    var start = 0
    private var transactionFilter: TransactionFilter? = null
    private var bottomsheetDateFilterFragment: BottomsheetDateFilterFragment? = null
    /**
     * Throws if used before onCreateView has set _binding or after onDestroyView has cleared it.
     */
    private val binding get() = _binding!!
    /**
     * Full list from the last non-empty "transaction" response; filtering reads from it and never
     * changes it.
     */
    private var allTransactionsList : ArrayList<DATA> =ArrayList()
    /**
     * Subset currently shown. The same instance is handed to the adapter, so it is cleared and
     * refilled in place rather than replaced.
     */
    private val arrayListTransactionFiltered = ArrayList<DATA>()
    /**
     * Both bounds are kept as dd-MM-yyyy strings because sortListByDate parses them with that
     * pattern.
     */
    private var fromDate = ""
    private var toDate = ""
    /**
     * Attach time in yyyy-MM-dd HH:mm:ss, used as the start of the screen duration sent on detach.
     */
    private var startScreenTime = ""

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        _binding = FragmentDgBuyTransactionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected; after this the binding getter
        // throws until the next onCreateView.
        _binding = null
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is built each time a view is created, with this fragment as its view.
        presenter = DigiGoldPresenter(this, mActivity)

        binding.tvDateFilter.setOnClickListener {

            // The click time is kept apart from the attach time, which the exit duration in
            // onDetach is measured from.
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_LIST_BUY_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickTime,
                AppConstants.FIREBASE_CLICK_NAME.DATE_FILTER_CLICKED
            )

            // The sheet takes two callbacks: the first receives a preset filter type, the trailing
            // lambda receives custom from and to dates.
            bottomsheetDateFilterFragment = BottomsheetDateFilterFragment(
                mActivity, { type ->
                        if (type == AppConstants.TRANSACTION_FILTER.FILTER_CLEAR) {
                            start = 0
                            arrayListTransactionFiltered.clear()
                            fromDate =
                                Utils.getCurrentDate("dd-MM-yyyy")
                            toDate =
                                Utils.getCurrentDate("dd-MM-yyyy")
                            binding.tvDateFilter.text =
                                mActivity.resources.getString(R.string.today_s_transactions)
                            binding.tvDateFilter.background =
                                ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_gray)

                            // An empty string is how "no saved filter" is stored; initFilter tests
                            // for length greater than zero.
                            Preference.savePreference(mActivity, AppConstants.TRANSACTION_FILTER.FILTER, "")
                            // Refilters allTransactionsList in memory; nothing is fetched again.
                            getTransactionDetailList()
                        } else if (type == AppConstants.TRANSACTION_FILTER.FILTER_TODAY_TRANS) {
                            start = 0
                            arrayListTransactionFiltered.clear()
                            fromDate =
                                Utils.getCurrentDate("dd-MM-yyyy")
                            toDate =
                                Utils.getCurrentDate("dd-MM-yyyy")
                            binding.tvDateFilter.text =
                                mActivity.resources.getString(R.string.today_s_transactions)
                            binding.tvDateFilter.background =
                                ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_gray)

                            Preference.savePreference(mActivity, AppConstants.TRANSACTION_FILTER.FILTER, "")
                            getTransactionDetailList()
                        } else if (type == AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                            start = 0
                            arrayListTransactionFiltered.clear()
                            // The helper's result is read as two space-separated dd-MM-yyyy dates,
                            // from first and to second, which is why it is split and indexed 0 and
                            // 1.
                            val dates = Utils.getPreviousMonthLastDate()
                            fromDate = dates.split(" ")[0]
                            toDate = dates.split(" ")[1]
                            val gsonType: Type = object : TypeToken<TransactionFilter?>() {}.type
                            // This local shadows the transactionFilter field, so the field keeps
                            // its old value until initFilter next reads the preference.
                            val transactionFilter = TransactionFilter()
                            transactionFilter.date = fromDate + " " + toDate
                            transactionFilter.type = AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                            // This choice is written to the preference, and initFilter reapplies
                            // the stored one on the next load.
                            Preference.savePreference(
                                mActivity,
                                AppConstants.TRANSACTION_FILTER.FILTER,
                                AEPSApplication.gson.toJson(transactionFilter, gsonType)
                            )

                            binding.tvDateFilter.text =
                                mActivity.resources.getString(R.string.last_month_transactions)
                            binding.tvDateFilter.background =
                                ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_gray)

                            getTransactionDetailList()
                        }
                }) { string_from_date, string_to_date ->
                start = 0
                arrayListTransactionFiltered.clear()

                // These strings must be dd-MM-yyyy, because sortListByDate parses them with that
                // pattern and SimpleDateFormat.parse throws ParseException on anything else.
                fromDate = string_from_date
                toDate = string_to_date
                val gsonType: Type = object : TypeToken<TransactionFilter?>() {}.type
                val customFilter = TransactionFilter()
                // Joined with one space, the same form initFilter later splits back into range[0]
                // and range[1].
                customFilter.date = fromDate + " " + toDate
                customFilter.type = AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS
                Preference.savePreference(
                    mActivity,
                    AppConstants.TRANSACTION_FILTER.FILTER,
                    AEPSApplication.gson.toJson(customFilter, gsonType)
                )
                binding.tvDateFilter.text = mActivity.resources.getString(R.string.custom_dates)
                binding.tvDateFilter.background =
                    ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_gray)
                getTransactionDetailList()
            }


            // Lets the sheet be dismissed by back press or a touch outside it.
            bottomsheetDateFilterFragment!!.isCancelable = true
            // Shown through the host activity's fragment manager, so the cast requires an
            // AppCompatActivity host.
            bottomsheetDateFilterFragment!!.show(
                (mActivity as AppCompatActivity?)!!.supportFragmentManager,
                "transaction_date_filter"
            )
        }

    }

    /**
     * Restores the saved filter or falls back to today, then filters. For example, a stored filter
     * whose date is "A B" and whose type is custom gives fromDate A, toDate B and the custom dates
     * label; a stored type other than custom or last month still uses its stored dates but shows
     * the today label.
     */
    private fun initFilter() {
        if (Preference.getStringPreference(mActivity, AppConstants.TRANSACTION_FILTER.FILTER).length > 0) {
            val filterJson = Preference.getStringPreference(mActivity, AppConstants.TRANSACTION_FILTER.FILTER)
            val gsonType: Type = object : TypeToken<TransactionFilter?>() {}.type
            transactionFilter = AEPSApplication.gson.fromJson(filterJson, gsonType)
            // Every filter saved by this fragment joins its two dates with a single space, so the
            // split yields exactly from and to.
            val range = transactionFilter?.date!!.split(" ").toTypedArray()
            fromDate = range[0]
            toDate = range[1]
            if (transactionFilter!!.type == AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS) {
                binding.tvDateFilter.text = mActivity.resources.getString(R.string.custom_dates)
            } else if (transactionFilter!!.type == AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                binding.tvDateFilter.text = mActivity.resources.getString(R.string.last_month_transactions)
            } else {
                binding.tvDateFilter.text = mActivity.resources.getString(R.string.today_s_transactions)
            }
        } else {
            // No saved filter: a today-only range, with both bounds set to the current dd-MM-yyyy
            // date.
            binding.tvDateFilter.background = ContextCompat.getDrawable(mActivity, R.drawable.draw_circuler_border_gray)
            binding.tvDateFilter.text = mActivity.getString(R.string.today_s_transactions)
            fromDate = Utils.getCurrentDate("dd-MM-yyyy")
            toDate = Utils.getCurrentDate("dd-MM-yyyy")
        }
        // Both branches end by filtering allTransactionsList with the bounds just set.
        getDateWiseHistoryList()

    }

    /**
     * Entry point used by the filter callbacks; it only delegates to getDateWiseHistoryList.
     */
    private fun getTransactionDetailList() {
        getDateWiseHistoryList()
    }

    private fun getDateWiseHistoryList() {
        // Cleared first so rows from the previous range do not stay alongside the new result.
        arrayListTransactionFiltered.clear()
        arrayListTransactionFiltered.addAll(sortListByDate(fromDate, toDate, allTransactionsList))
        setListToRecycler()
    }

    /**
     * Builds a new adapter and layout manager on every call and switches between the empty-state
     * views and the list.
     */
    private fun setListToRecycler() {

            if (arrayListTransactionFiltered.isEmpty()) {
                binding.tvNoBuyTrans.visibility = View.VISIBLE
                binding.lottie.visibility = View.VISIBLE
                binding.rvBuyTransactions.visibility = View.GONE
            } else {
                binding.tvNoBuyTrans.visibility = View.GONE
                binding.lottie.visibility = View.GONE
                binding.rvBuyTransactions.visibility = View.VISIBLE
                // A row tap passes dgAadhaar and blockName to the presenter's
                // getTransactionDetails.
                val adapter = DGTransactionsAdapter(mActivity, arrayListTransactionFiltered,
                    "BUY",
                    itemClicked = { dgAadhaar, blockName ->
                        presenter?.getTransactionDetails(dgAadhaar,blockName)
                    })
                binding.rvBuyTransactions.layoutManager = LinearLayoutManager(
                    mActivity,
                    RecyclerView.VERTICAL, false
                )
                binding.rvBuyTransactions.adapter = adapter

            }
    }

    /**
     * Keeps the rows of the given list whose transaction day lies within fromDate..toDate
     * inclusive, then sorts them; the caller passes allTransactionsList as the third argument.
     */
    private fun sortListByDate(
        fromDate: String,
        toDate: String,
        arrayListTransactionFiltered: ArrayList<DATA>
    ): Collection<DATA> {
        // "0" for both dates means no date filter
        if (fromDate == "0" && toDate == "0")
            // In this case the full list is returned as is, unsorted.
            return allTransactionsList
        // A fixed English locale keeps the numeric pattern from depending on the device locale.
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val start = format.parse(fromDate)
        val end = format.parse(toDate)
        val dateFilteredList = ArrayList<DATA>()
        for (histories in arrayListTransactionFiltered) {
            // Each txnDate is reformatted from the "EEE, dd MMM yyyy, hh:mm aa" form to
            // dd-MM-yyyy, and only the first space-separated token of the result is parsed.
            val txnDate = Utils.convertDateFormat(
                histories.txnDate!!,
                "EEE, dd MMM yyyy, hh:mm aa", "dd-MM-yyyy"
            ).split(" ").toTypedArray()
            val date = format.parse(txnDate[0])
            // Both bounds and the transaction day parse to midnight, so a row dated on the from or
            // to day is neither before start nor after end and is kept. With from and to both set
            // to today, only today's rows remain; a null parse result is skipped.
            if (date != null && !(date.before(start) || date.after(end))) {
                dateFilteredList.add(histories)
            }
        }

        // Sorting without a comparator uses the natural ordering that DATA itself defines as
        // Comparable.
        dateFilteredList.sort()

        return dateFilteredList
    }

    override
    /**
     * When the page becomes visible while already resumed, onResume is called by hand so the list
     * reloads.
     */
    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) onResume()
    }

    override
    fun onResume() {
        super.onResume()
        // Returning here while the hint is false means a hidden page makes no request.
        if (!userVisibleHint) return
        // Every visible resume asks for a fresh BUY list, which then runs through
        // setDetailsToFragmentView and initFilter.
        presenter?.getTransactionsByType("BUY")
    }

    override
    fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the host activity, using the context itself when it is one, then records the
        // attach time and sends the screen-enter event.
        mActivity = if (context is Activity){
            context
        }else{
            requireActivity()
        }
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_LIST_BUY_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )

    }

    override
    fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // Below API level 23 the activity passed to this older callback is stored as mActivity.
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity;
        }
    }

    override
    fun setRates(rate: String, sellRate: String) {
        TODO("Not yet implemented")
    }

    override
    /**
     * Routes on blockId: "transaction" means the response is the BUY list, and any other value
     * means it is one transaction's details.
     */
    fun setDetailsToFragmentView(response: Any, blockId: String) {
        try {
            if(blockId == "transaction"){
                // Pops once per back stack entry, removing any detail fragment shown over the list
                // before the new list is bound; popBackStack is asynchronous, so the pops run
                // after this method returns.
                val fragmentCnt = (mActivity as DigiGoldTransactionsActivity).supportFragmentManager.backStackEntryCount
                if(fragmentCnt > 0) {
                    var i = 1
                    while (i <= fragmentCnt) {
                        (mActivity as DigiGoldTransactionsActivity).supportFragmentManager.popBackStack()
                        i++
                    }
                }

                // An empty list only shows the empty state; allTransactionsList keeps its previous
                // contents and the filter is not reapplied.
                if((response as ArrayList<DATA>).isEmpty()) {
                    binding.tvNoBuyTrans.visibility = View.VISIBLE
                    binding.lottie.visibility = View.VISIBLE
                    binding.rvBuyTransactions.visibility = View.GONE
                }else {
                    binding.tvNoBuyTrans.visibility = View.GONE
                    binding.lottie.visibility = View.GONE
                    binding.rvBuyTransactions.visibility = View.VISIBLE
                    val adapter = DGTransactionsAdapter(mActivity,
                        response as ArrayList<DATA>,
                        "BUY",
                        itemClicked = { dgAadhaar, blockName ->
                            presenter?.getTransactionDetails(dgAadhaar, blockName)
                        })
                    // Kept as the source for every later date filter.
                    allTransactionsList = response
                    binding.rvBuyTransactions.layoutManager = LinearLayoutManager(
                        mActivity,
                        RecyclerView.VERTICAL, false
                    )
                    binding.rvBuyTransactions.adapter = adapter
                    // Binds the unfiltered list first, then initFilter immediately replaces it
                    // with the adapter for the saved range.
                    initFilter()
                }
            }else{
                // The response must be a details DATA here; the bundle keys are the ones
                // DGTransactionDetailsFragment is given.
                val confirmDetailsFrag = DGTransactionDetailsFragment()
                val bundle = Bundle()
                bundle.putSerializable("transactionDetails",response as DetailsData)
                bundle.putSerializable("transactionId",blockId)
                bundle.putSerializable("transactionType","BUY")
                bundle.putSerializable("viewType","transactionList")
                confirmDetailsFrag.arguments = bundle
                showFragment(
                    mActivity as AppCompatActivity,
                    confirmDetailsFrag,
                    R.id.clBuyTransactions
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the fragment into frame and adds the transaction to the back stack, so back returns to
     * the list.
     */
    private fun showFragment(activity: AppCompatActivity, fragment: Fragment, frame: Int) {
        try {
            val fragmentManager = activity.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
                .addToBackStack(fragment.tag)
            // Adds when the container holds no fragment and replaces otherwise; the new fragment
            // is tagged with this fragment's tag.
            if (fragmentManager.findFragmentById(frame) == null) {
                fragmentTransaction.add(frame, fragment, getTag())
            } else {
                fragmentTransaction.replace(frame, fragment, getTag())
            }
            // Allows the commit even after the activity has saved its state, in which case the
            // transaction can be lost on restore.
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override
    fun callRatesProcedure() {
        TODO("Not yet implemented")
    }

    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
        TODO("Not yet implemented")
    }

    override fun setBannerList(bannerImagesResponse: BannerImagesResponse) {
        TODO("Not yet implemented")
    }

    override
    fun showProgress() {
        TODO("Not yet implemented")
    }

    override
    fun hideProgress() {
        TODO("Not yet implemented")
    }

    override
    fun showToast(message: String) {
        // Both showToast and showError show the message as a toast through the host activity.
        mActivity.toast(message)
    }

    override
    fun showError(message: String) {
        mActivity.toast(message)
    }

    override
    fun showSnackBar(message: String) {
        TODO("Not yet implemented")
    }

    override
    fun getViewActivity(): AppCompatActivity {
        TODO("Not yet implemented")
    }

    override
    fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
    }

    override
    fun onDetach() {

        super.onDetach()
        // Duration since startScreenTime, logged and then sent as avgTime with the screen-exit
        // event.
        val time = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Detach services ", "HOMEMVP${time}")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_LIST_BUY_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )

    }
}
