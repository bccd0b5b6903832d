/*
 * Shows dispute records grouped into tabs by their status, taken either from a response passed in
 * the launching intent or from a presenter request for today's date. A date filter bottom sheet
 * offers clear, today, last month or a custom range. Each choice updates filterCount, fromDate and
 * toDate and the filter label, then calls callTrackDispute, which reformats the dates before
 * asking the presenter. Results come back through setTrackData, which rebuilds the pager and tabs
 * in setData, while showError logs an analytics event and shows an alert. Analytics events are
 * also sent on opening, closing and each filter choice.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.DisputePagerAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.RaiseDisputePresenter
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.fragments.PayUBottomsheetDateFilterFragment
import aldavia.easypay.com.aepsandroid.activities.payu.model.TrackDisputeResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.AppConstants.TRANSACTION_FILTER
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityTrackDisputeBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import aldavia.easypay.com.aepsandroid.model.TransactionFilter

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken

/**
 * Serves as the presenter's view: the RaiseDisputePresenter built with this activity reports
 * results through setTrackData and failures through showError.
 */
class TrackDisputeActivity : BaseActivity(), PayUContract.RaiseDisputeView {

    /**
     * Inflated in onCreate; later code reaches views through safe calls on this nullable
     * reference.
     */
    var binding: ActivityTrackDisputeBinding? = null
    private lateinit var bindingToolbar: ToolbarPayUBinding
    private lateinit var raiseDisputePresenter: RaiseDisputePresenter
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Must be assigned before setData runs, either from the intent extra or in setTrackData;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var trackDisputeResponse: TrackDisputeResponse
    /**
     * Holds the last chosen TRANSACTION_FILTER value and is handed to each new bottom sheet.
     */
    var filterCount: Int = 1
    /**
     * fromDate and toDate use dd/MM/yyyy once a filter is chosen and stay empty until then.
     */
    var fromDate = ""
    var toDate = ""
    private var bottomsheetDateFilterFragment: PayUBottomsheetDateFilterFragment? = null
    /**
     * Uptime in milliseconds of the previous click; starting at 0 lets the first click through
     * unless the device has been up for less than MIN_CLICK_INTERVAL.
     */
    private var mLastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackDisputeBinding.inflate(layoutInflater)
        // The toolbar comes from the inflated layout's binding, so its views can be set up right
        // after inflation.
        bindingToolbar = binding!!.toolbar
        setContentView(binding?.root)

        bindingToolbar.tvToolbarTitle.text = getString(R.string.track_dispute_)

        Utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            FIREBASE_EVENT.SCREEN_VIEW,
            FIREBASE_EVENT_SCREEN.TRACK_DISPUTE_SCREEN,
            FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            FIREBASE_CLICK_NAME.OPEN_TRACK_DISPUTE
        )

        bindingToolbar.ivHomeBack.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                FIREBASE_EVENT.SCREEN_EXIT,
                FIREBASE_EVENT_SCREEN.TRACK_DISPUTE_SCREEN,
                FIREBASE_EVENT.SCREEN_EXIT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                FIREBASE_CLICK_NAME.CLOSE_TRACK_DISPUTE
            )
            onBackPressed()
        }

        raiseDisputePresenter = RaiseDisputePresenter(this)

        // A passed response is drawn at once with no request; otherwise today's disputes are
        // requested with yyyy-MM-dd dates, the format callTrackDispute produces.
        if (intent.getSerializableExtra("trackDisputeResponse") != null) {
            trackDisputeResponse = intent.getSerializableExtra("trackDisputeResponse") as TrackDisputeResponse
            setData()
        } else {
            raiseDisputePresenter.getRaiseDispute(
                Utils.getCurrentDate("yyyy-MM-dd"),
                Utils.getCurrentDate("yyyy-MM-dd")
            )
        }

        binding?.tvDateFilter?.setOnClickListener {
            // Every click restarts the interval, so rapid repeated clicks are all ignored
            val uptimeMillis = SystemClock.uptimeMillis()
            // Example: clicks at 10000 and 11500 ms give an elapsed time of 1500, so the second is
            // ignored; a third click at 13000 is also ignored, because the last click time became
            // 11500.
            val elapsed = uptimeMillis - mLastClickTime
            mLastClickTime = uptimeMillis
            if (elapsed <= MIN_CLICK_INTERVAL) {
                return@setOnClickListener
            }
            // A new sheet is made on each accepted click; the first lambda handles preset choices
            // by type and the second receives a custom from and to range.
            bottomsheetDateFilterFragment = PayUBottomsheetDateFilterFragment(
                this@TrackDisputeActivity,
                filterCount,
                { FilterType ->
                    if (FilterType == TRANSACTION_FILTER.FILTER_CLEAR) {
                        Utils.trackFirebaseAnalyticsEvent(
                            this,
                            "PayU",
                            FIREBASE_EVENT.CLICK_EVENT,
                            FIREBASE_EVENT_SCREEN.TRACK_DISPUTE_SCREEN,
                            FIREBASE_EVENT.CLICK_EVENT,
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                            FIREBASE_CLICK_NAME.CLEAR_ALL_FILTER
                        )
                        // Clear and today set the same dates, label and background; they differ
                        // only in the filterCount kept and the analytics name sent.
                        filterCount = TRANSACTION_FILTER.FILTER_CLEAR
                        fromDate = Utils.getCurrentDate("dd/MM/yyyy")
                        toDate = Utils.getCurrentDate("dd/MM/yyyy")
                        binding?.tvDateFilter?.text = resources.getString(R.string.todays_dispute)
                        binding?.tvDateFilter?.background =
                            ContextCompat.getDrawable(this, R.drawable.draw_circuler_border_gray)
                        callTrackDispute(fromDate, toDate)
                    } else if (FilterType == TRANSACTION_FILTER.FILTER_TODAY_TRANS) {
                        Utils.trackFirebaseAnalyticsEvent(
                            this,
                            "PayU",
                            FIREBASE_EVENT.CLICK_EVENT,
                            FIREBASE_EVENT_SCREEN.TRACK_DISPUTE_SCREEN,
                            FIREBASE_EVENT.CLICK_EVENT,
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                            FIREBASE_CLICK_NAME.SET_TODAYS_TRANSACTION
                        )
                        filterCount = TRANSACTION_FILTER.FILTER_TODAY_TRANS
                        fromDate = Utils.getCurrentDate("dd/MM/yyyy")
                        toDate = Utils.getCurrentDate("dd/MM/yyyy")
                        binding?.tvDateFilter?.text = resources.getString(R.string.todays_dispute)
                        binding?.tvDateFilter?.background =
                            ContextCompat.getDrawable(this, R.drawable.draw_circuler_border_gray)
                        callTrackDispute(fromDate, toDate)
                    } else if (FilterType == TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                        Utils.trackFirebaseAnalyticsEvent(
                            this,
                            "PayU",
                            FIREBASE_EVENT.CLICK_EVENT,
                            FIREBASE_EVENT_SCREEN.TRACK_DISPUTE_SCREEN,
                            FIREBASE_EVENT.CLICK_EVENT,
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                            FIREBASE_CLICK_NAME.SET_LAST_MONTH_TRANSACTION
                        )
                        filterCount = TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                        // The returned string is read as two dates separated by a space, the first
                        // taken as the start and the second as the end.
                        val data = Utils.getPreviousMonthLastDateOtt("dd/MM/yyyy")
                        fromDate = data.split(" ")[0]
                        toDate = data.split(" ")[1]

                        // Only the last month choice stores the filter as JSON in preferences
                        // under TRANSACTION_FILTER.FILTER; the other choices save nothing.
                        val type = object : TypeToken<TransactionFilter>() {}.type
                        val transactionFilter = TransactionFilter()
                        transactionFilter.date = "$fromDate $toDate"
                        transactionFilter.type = TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS
                        Preference.savePreference(
                            this,
                            TRANSACTION_FILTER.FILTER,
                            AEPSApplication.gson.toJson(transactionFilter, type)
                        )
                        binding?.tvDateFilter?.text = resources.getString(R.string.last_month_disputes)
                        binding?.tvDateFilter?.background =
                            ContextCompat.getDrawable(this, R.drawable.draw_circuler_border_primary_trans)
                        callTrackDispute(fromDate, toDate)
                    }
                }, { from, to ->
                    filterCount = TRANSACTION_FILTER.FILTER_CUSTOM_TRANS
                    // The custom range leaves the label's background as the previous choice set
                    // it.
                    fromDate = from
                    toDate = to
                    binding?.tvDateFilter?.text = resources.getString(R.string.custom_dates)
                    Utils.trackFirebaseAnalyticsEvent(
                        this,
                        "PayU",
                        FIREBASE_EVENT.CLICK_EVENT,
                        FIREBASE_EVENT_SCREEN.TRACK_DISPUTE_SCREEN,
                        FIREBASE_EVENT.CLICK_EVENT,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        FIREBASE_CLICK_NAME.SET_CUSTOM_TRANSACTION + " from $fromDate To $toDate"
                    )
                    callTrackDispute(fromDate, toDate)
                })

            // The tag names the sheet in supportFragmentManager; the user can dismiss it without
            // choosing.
            bottomsheetDateFilterFragment?.isCancelable = true
            bottomsheetDateFilterFragment?.show(supportFragmentManager, "transaction_date_filter")
        }
    }

    fun callTrackDispute(fromDate: String, toDate: String) {
        // Turns day/month/year strings into year-month-day, the form the presenter request is
        // given at start-up.
        val start = Utils.convertDateFormat(fromDate, "dd/MM/yyyy", "yyyy-MM-dd")
        val end = Utils.convertDateFormat(toDate, "dd/MM/yyyy", "yyyy-MM-dd")
        raiseDisputePresenter.getRaiseDispute(start, end)
    }

    /**
     * Tab titles are the distinct currentStatus values in first-seen order, with null statuses
     * turned into empty strings; statuses OPEN, CLOSED, OPEN give two tabs, OPEN then CLOSED.
     */
    private fun setData() {
        // Manually creating tab data
        val tabTitles = trackDisputeResponse?.dATA?.map { it.currentStatus.orEmpty() }?.distinct() ?: emptyList()

        // Initialize TabLayout and ViewPager2
        tabLayout = findViewById(R.id.tabLayout)
        // Both views are looked up by id each time; the double-bang calls below throw if either is
        // missing.
        viewPager = findViewById(R.id.viewPager)

        // Setting a new adapter replaces the pages from any earlier response.
        val disputeAdapter = DisputePagerAdapter(this, trackDisputeResponse, tabTitles)
        viewPager?.adapter = disputeAdapter

        // Set up TabLayoutMediator to manage the TabLayout with ViewPager2
        tabLayoutMediator?.detach()
        // The previous mediator is detached first so that repeated setTrackData calls never leave
        // two mediators driving the same tabs and pager.
        tabLayoutMediator = TabLayoutMediator(tabLayout!!, viewPager!!) { tab, position ->
            // Manually set the tab title
            tab.text = tabTitles[position]
        }
        // Attaching creates one tab per adapter item and names each from tabTitles by position.
        tabLayoutMediator?.attach()

        // Show UI Data
        if (trackDisputeResponse.dATA.isEmpty()) {
            // With no records the no-data group shows, and the tab layout's visibility is left as
            // it was.
            binding?.groupNoDateFound?.visibility = View.VISIBLE
        } else {
            binding?.groupNoDateFound?.visibility = View.GONE
            tabLayout?.visibility = View.VISIBLE
        }

        //Single Dispute Available
        if (tabTitles.size == 1) {
            // With exactly one status the tab strip is hidden and btnTabCard shows that status
            // instead.
            binding?.btnTabCard?.visibility = View.VISIBLE
            tabLayout?.visibility = View.GONE
            binding?.btnTabCard?.text = tabTitles.get(0)
        } else {
            binding?.btnTabCard?.visibility = View.GONE
        }

        // Customize tab layout with custom view
        for (i in tabTitles.indices) {
            val tabView = createTabView(tabTitles[i])
            // Custom views can only be set after attach has created the tabs; getTabAt returns
            // null for a position with no tab, and the assignment is then skipped.
            tabLayout!!.getTabAt(i)?.customView = tabView
        }

        // Set the default selected tab
        setTabSelected(tabLayout!!.getTabAt(0), true) // Default selection
    }

    // Function to create the custom view for each tab
    private fun createTabView(tabTitle: String): View {
        // Inflating with a null parent drops the root's layout parameters; the tab supplies its
        // own container.
        val view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null)
        val tabText = view.findViewById<TextView>(R.id.tabText)
        tabText.text = tabTitle
        return view
    }

    // Function to change the tab selection state
    private fun setTabSelected(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Marking the tab's TextView selected lets selector resources restyle it; here only tab 0
        // is marked, when tabs are built.
        val view = tab?.customView?.findViewById<TextView>(R.id.tabText)
        view?.isSelected = isSelected
    }

    /*
     * Track dispute Response
     * */
    override fun setTrackData(data: TrackDisputeResponse?) {
        // A null response from the presenter throws here before setData runs.
        trackDisputeResponse = data!!
        setData()
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun raiseDisputeSuccess(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

    override fun showToast(message: String) {
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showError(message: String) {
        // Failures are logged as a callback event for this screen before the message is shown.
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            FIREBASE_EVENT.CALLBACK_RECIEVED,
            FIREBASE_EVENT_SCREEN.TRACK_DISPUTE_SCREEN,
            FIREBASE_EVENT.CALLBACK_RECIEVED,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            FIREBASE_CLICK_NAME.TRACK_DISPUTE_ERROR
        )
        Utils.showAlertAndDismiss(this, message)
    }

    /**
     * Gives the presenter this activity to use as its context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    companion object {
        /**
         * Minimum gap in milliseconds between date filter clicks that are acted on.
         */
        const val MIN_CLICK_INTERVAL: Long = 2000
    }

}
