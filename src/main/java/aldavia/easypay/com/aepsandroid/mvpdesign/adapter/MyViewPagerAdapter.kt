/*
 * Drives a dashboard card list in a RecyclerView and also acts as the MVP home view, so presenter
 * callbacks write straight into the bound card. Every position reports the view type DASH_ONE, so
 * each row is a ViewHolderOne over an MvpDashboardCardBinding. Binding a row stores that binding
 * in itemViewOne, which setWalletBalance and setLastTransactionPayment then update, so those
 * setters depend on a bind having happened first. When IS_FROM_MAIN is false, the card fills the
 * balance and last payments from stored preferences; otherwise it asks the presenter built in
 * onCreateViewHolder for the balance. setBusinessInsights turns monthly amounts into bar entries
 * and the month labels that MyAxisFormatter reads.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AllTransactionActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.MvpDashboardCardBinding
import aldavia.easypay.com.aepsandroid.demo.Score
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.contract.MVPHomeContractInterface
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BusinessInsightsResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.DashPager
import aldavia.easypay.com.aepsandroid.mvpdesign.model.DashPaymentResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.LoanDetailsResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.TransactionDetailsGraphResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.presenter.MVPHomePresenter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.EventListener
import java.util.Locale

/**
 * The only view type in use: getItemViewType returns it for every position, and onBindViewHolder
 * binds only holders of this type.
 */
val DASH_ONE = 0

/**
 * itemClicked receives the string "commision" after every setLastTransactionPayment call, whether
 * or not the list was empty.
 */
class MyViewPagerAdapter(var mContext: Context, var arrListTuts: ArrayList<DashPager>, var itemClicked: (String)-> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MVPHomeContractInterface.View {

    /**
     * Set by ViewHolderOne.bindData and read by the view callbacks; it stays null until the first
     * bind, and later binds overwrite it with the newest binding.
     */
    var itemViewOne: MvpDashboardCardBinding? = null
    var itemViewTwo: View? = null
    var itemViewThree: View? = null
    var itemViewFour: View? = null

    /**
     * Created anew on each onCreateViewHolder call with this adapter as its view; bindData skips
     * the presenter call while it is still null.
     */
    private var presenter: MVPHomePresenter?=null

    /**
     * Holds the month labels that MyAxisFormatter looks up by bar index.
     */
    private  var scoreList: ArrayList<Score> = ArrayList()
    var barDataSet: BarDataSet? = null
    var barSetEntries: ArrayList<BarEntry>? = null

    var listener: EventListener? = null

    private var mLastClickTime: Long = 0
    /**
     * Overwritten with the current timestamp before each tracked analytics event and passed along
     * with it.
     */
    private var startScreenTime = ""

    init {
        scoreList = ArrayList()
        startScreenTime = ""
    }

    /**
     * Whatever the view type, the holder returned is the one built after the when block, so every
     * row gets a fresh MvpDashboardCardBinding wrapped in ViewHolderOne.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        presenter = MVPHomePresenter(this)
        when (viewType) {
            DASH_ONE ->{

                // The timestamp pattern is year-month-day with 24-hour time to the second.
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mContext,
                    "HomeScreen Banner",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                    FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    FIREBASE_CLICK_NAME.LIMITBAL_RECEIVE_TRANS
                )

                val binding =
                    MvpDashboardCardBinding.inflate(LayoutInflater.from(mContext), parent, false)

                ViewHolderOne(binding)
            }
        }
        val binding =
            MvpDashboardCardBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolderOne(binding)
    }
    override fun getItemCount(): Int = arrListTuts.size



    /**
     * Holders of any other view type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(holder.itemViewType==DASH_ONE)
            (holder as ViewHolderOne).bindData()
    }

    override fun setWalletBalance(balance: String) {
         // Throws if no card has been bound yet (itemViewOne is null) or if balance does not parse
         // as a Double.
         itemViewOne!!.txtWalletBalance.setText(Utils.formatAmount(balance.toDouble()))
    }

    override fun setLastTransactionPayment(dashPaymentResponse: DashPaymentResponse?) {
        val dashPaymentList = ArrayList<Any>()
        // A null response throws here; bindData avoids this by passing an empty
        // DashPaymentResponse when the cached JSON yields null.
        val paymentList = dashPaymentResponse!!.transactionList

        if (paymentList.isNotEmpty()) {
            // Each non-empty update installs a new vertical layout manager and a new
            // DashPaymentListAdapter rather than refreshing the existing one.
            itemViewOne?.rvPayment?.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            val paymentAdapter = DashPaymentListAdapter(mContext, paymentList)
            itemViewOne?.rvPayment?.adapter = paymentAdapter
            itemViewOne?.txtNoData?.visibility=View.GONE
        } else {
            // The no-data text is shown in place of any earlier payment list.
            itemViewOne?.rvPayment?.adapter = null
            itemViewOne?.txtNoData?.visibility=View.VISIBLE
        }

        itemClicked("commision")

    }

    /**
     * Rebuilds barSetEntries from scratch on every call. Each data item becomes a bar at x equal
     * to its index, so three items give x values 0, 1 and 2 with their txnAmt as heights.
     */
    override fun setBusinessInsights(businessInsightsResponse: BusinessInsightsResponse) {
        val tempScoreList = ArrayList<Score>()
        val data = businessInsightsResponse.dATA
        // With empty data, scoreList is left empty after this clear, and no chart setup runs.
        scoreList.clear()
        barSetEntries = ArrayList()
        if (data.size >= 2) {
            val monthAmount = data[1].txnAmt
            val lastMonthAmount = data[0].txnAmt
        }
        for (i in 0 until data.size) {
            barSetEntries!!.add(BarEntry(i.toFloat(), data[i].txnAmt.toFloat()))
            val currentMonth = Utils.getCurrentDate("MMM")
            // A month is labelled "this month" only when its monthYear text contains the current
            // month abbreviation; every other entry is labelled "last month".
            if (data[i].monthYear.contains(currentMonth)) {
                tempScoreList.add(Score(mContext.getString(R.string.this_month), data[i].txnAmt))
            } else {
                tempScoreList.add(Score(mContext.getString(R.string.last_month), data[i].txnAmt))
            }
            val increasePercentage = data[i].increasePercentage
            val decreasePercentage = data[i].decreasePercentage
        }

        // The new label list replaces the old one only when at least one entry was read.
        if(tempScoreList.size != 0) {
            scoreList = tempScoreList
            initBarChart(tempScoreList)
        }
    }

    /**
     * These view callbacks have empty bodies, so presenter calls to them leave the card unchanged.
     */
    override fun setBarData() {

    }

    override fun setCommission(s: String) {
    }

    override fun setLendersToView(allLendersResponse: AllLendersResponse, resCode: Int, from: String) {
    }

    override fun setLoanDetails(loanDetailsResponse: LoanDetailsResponse) {
    }


    override fun setBannerList(bannerImagesResponse: BannerImagesResponse) {

    }

    override fun setTransactionDetailsGraph(transactionDetailsGraphResponse: TransactionDetailsGraphResponse?) {
    }

    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
    }

    override fun NoLenderFound() {
    }

    override fun showMslBanner() {
    }

    override fun setPassbookData(response: AllTransactionData) {
    }

    /**
     * Formats axis values as a rupee amount, for example 1234567.0 becoming " ₹1,234,567.0", with
     * comma grouping by threes and one decimal place.
     */
    inner class MyYAxisValueFormatter : IndexAxisValueFormatter() {
        private var mFormat: DecimalFormat? = DecimalFormat("###,###,##0.0")

        /**
         * An ordinary method, not a constructor: calling it just reassigns the same pattern to
         * mFormat.
         */
        fun MyAxisValueFormatter() {
            mFormat = DecimalFormat("###,###,##0.0")
        }

        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            // "value" represents the position of the label on the axis (x or y)
            return " \u20B9" + (if (mFormat == null) null else mFormat!!.format(value))
        }

        /**
         * Returns 1, which matches the single fraction digit in the format pattern.
         */
        fun getDecimalDigits(): Int {
            return 1
        }
    }

    /**
     * Builds a single coloured data set from the entries that setBusinessInsights just filled, so
     * it must run after barSetEntries is populated.
     */
    private fun initBarChart(scoreListTemp: ArrayList<Score>) {

        this.barDataSet = BarDataSet(barSetEntries, "Amount Recieved")
        barDataSet!!.color = ContextCompat.getColor(mContext, R.color.app_mvp_caribbean_green)

        val barData = BarData(barDataSet)
    }

    override fun getItemViewType(position: Int): Int {
        when (position) {
            0 -> return DASH_ONE
        }

        return DASH_ONE
    }

    /**
     * Reads the outer scoreList, not the constructor argument, so labels follow whatever list
     * setBusinessInsights last stored.
     */
    inner class MyAxisFormatter(scoreListTemp: ArrayList<Score>) : IndexAxisValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // Truncates toward zero, so 1.0 and 1.9 both select index 1; an index outside the list
            // gives an empty label.
            val index = value.toInt()
            return if (index < 0 || index >= scoreList.size) {
                ""
            } else scoreList[index].name
        }
    }

    /**
     * Throws ClassCastException if the adapter was built with a context that is not an
     * AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return mContext as AppCompatActivity
    }

    inner class ViewHolderOne(var binding: MvpDashboardCardBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Records this binding as the one the view callbacks update, then fills the balance and
         * payments and wires both click handlers.
         */
        fun bindData() {
            itemViewOne = binding

            val isFromMain = SharedPreferenceApp.getBooleanPreference(mContext, "IS_FROM_MAIN")
            if (!isFromMain) {
                // The cached balance string goes straight to Utils.formatAmount without a numeric
                // check.
                binding.txtWalletBalance.text = Utils.formatAmount(Preference.getStringPreference(mContext, "ULAKLJRAEA"))
                val jsonData = SharedPreferenceApp.getStringPreference(mContext,AppConstants.UI.AGENT_LAST_N_PAYMENTS)
                val transactionHistoryResponse = AEPSApplication.gson.fromJson(jsonData, DashPaymentResponse::class.java)
                setLastTransactionPayment(if (transactionHistoryResponse == null) DashPaymentResponse() else transactionHistoryResponse)
            } else {
                // On this branch the card shows no cached payments; the balance depends on the
                // presenter's later callback.
                presenter?.getWalletBalance()
            }
            // Logs the click before navigating, and opens AllTransactionActivity only when the
            // hosting activity is MainActivity.
            binding.txtViewAll.setOnClickListener{
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mContext,
                    "Transactions",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                    FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    FIREBASE_CLICK_NAME.VIEW_ALL_CLICKED
                )
                if (getViewActivity() is MainActivity) {
                    val intent = Intent(getViewActivity(), AllTransactionActivity::class.java)
                    getViewActivity().startActivity(intent)
                }
            }

            // Delegates balance navigation to MainActivity; from any other host the click is only
            // logged.
            binding.layWalletLimit.setOnClickListener{
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mContext,
                    "Balances",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,
                    FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    FIREBASE_CLICK_NAME.LIMIT_BALANCE_CLICKED
                )
                if (getViewActivity() is MainActivity) {
                    if (getViewActivity() is MainActivity) {
                        (getViewActivity() as MainActivity).navigateToBalance()
                    }
                }
            }
        }
    }

    /**
     * Not created by onCreateViewHolder; its bind only records its view in itemViewTwo.
     */
    inner class ViewHolderTwo(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData() {
            itemViewTwo = itemView
        }
    }

    /**
     * Binding records the view and parses the stored agent status JSON, but nothing on the card is
     * set from the result.
     */
    inner class ViewHolderThree(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData() {
            itemViewThree = itemView
            val jsonData = SharedPreferenceApp.getStringPreference(mContext, AppConstants.UI.AGENT_APPROVE_STATUS)
            val agentStatusResponse = AEPSApplication.gson.fromJson(jsonData, AgentStatusCheckResponse::class.java)
        }
    }


    /**
     * The date pattern yields day, English month abbreviation, year and 12-hour time with an AM/PM
     * marker, separated by a vertical bar, and it is written only to standard output.
     */
    inner class ViewHolderFour(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData() {
            itemViewFour = itemView
            val currentDate = SimpleDateFormat("dd MMM yyyy | hh:mm a", Locale.ENGLISH).format(Date())
            println(" C DATE is  $currentDate")
        }
    }

    /**
     * Progress, error, toast, snackbar and network callbacks are all empty, so the card shows no
     * feedback for them.
     */
    override fun setErrorDialog(message: String) {

    }

    override fun showProgress() {
    }

    override fun showError(message: String, from: String) {
    }

    override fun showError(message: String) {
    }

    override fun hideProgress() {
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun showToast(message: String) {
    }

    override fun showSnackBar(message: String) {
    }
}
