/*
 * Shows UPI QR collection figures for one VPA: on creation it asks the presenter for today's
 * summary, and each summary answer fills the totals, average and line chart, then asks for the
 * matching transaction list. The calls run in a fixed chain: getUpiHistory answers in
 * setUpiHistoryList, which calls getUpiHistoryData, which answers in setUpiHistoryData. Filter
 * chips pick a date range and send a new summary request, but only while responseReceived is true.
 * qrFilterId is shared between the tap handler and setUpiHistoryList: the filter that sent the
 * request decides how the answer's chart data is read. fromDate, toDate and vpa are reused
 * unchanged by both requests in the chain.
 */
package aldavia.easypay.com.aepsandroid.activities.upiqr.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.upiqr.adapter.HistoryDataAdapter
import aldavia.easypay.com.aepsandroid.activities.upiqr.adapter.filterListAdapter
import aldavia.easypay.com.aepsandroid.activities.upiqr.contract.UpiQrContractInterface
import aldavia.easypay.com.aepsandroid.activities.upiqr.model.FilterResponse
import aldavia.easypay.com.aepsandroid.activities.upiqr.model.QrHistoryDataResponse
import aldavia.easypay.com.aepsandroid.activities.upiqr.model.QrHistoryResponse
import aldavia.easypay.com.aepsandroid.activities.upiqr.presenter.UpiQrServicePresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityUpiQrHistoryBinding
import aldavia.easypay.com.aepsandroid.demo.Score
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetCustomDatesFragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Of the View callbacks, only the summary, list, error and dialog ones change this screen's state.
 */
class UpiQrHistoryActivity : BaseActivity(), UpiQrContractInterface.View {

    /**
     * Read from the intent extra AppConstants.UI.VPA, or empty when the extra is absent; sent with
     * every presenter request.
     */
    var vpa: String=""

    private lateinit var binding: ActivityUpiQrHistoryBinding

    var presenter: UpiQrServicePresenter? = null

    private var filterListadapter: filterListAdapter? = null
    private var historyDataAdapter: HistoryDataAdapter? = null

    /**
     * Starts at 1 to match the initial request for today's range. setUpiHistoryList reads it to
     * choose between per-time and per-date chart points.
     */
    private var qrFilterId: Int = 1

    /**
     * Starts false, so filter taps do nothing until the first summary answer or error arrives.
     */
    var responseReceived: Boolean = false

    private var bottomsheetCustomDatesFragment: BottomsheetCustomDatesFragment? = null

    /**
     * Both dates are held in yyyy-MM-dd form, the format every request here sends.
     */
    var fromDate = ""
    var toDate = ""

    /**
     * Chart points as label and amount; MyAxisFormatter reads labels from this field by index.
     */
    private var scoreList: ArrayList<Score> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpiQrHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivHomeBack.setOnClickListener { onBackPressed() }

        getIntentData()

        fromDate =  Utils.getCurrentDate("yyyy-MM-dd")
        toDate =  Utils.getCurrentDate("yyyy-MM-dd")

        presenter = UpiQrServicePresenter(this)
        // The first summary request goes out before the filter list exists, using today for both
        // ends of the range.
        presenter!!.getUpiHistory(fromDate,toDate,vpa)

        setFilterData()
    }

    private fun getIntentData() {
        if(intent.extras!=null){
            vpa = intent.getStringExtra(AppConstants.UI.VPA) ?: ""
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setFilterData() {
        val filterList = ArrayList<FilterResponse>()
        filterList.add(FilterResponse(1,"Today"))
        filterList.add(FilterResponse(2,"Yesterday"))
        filterList.add(FilterResponse(3,"Last 7 days"))
        filterList.add(FilterResponse(4,"30 days"))
        filterList.add(FilterResponse(5,"Custom Dates"))

        binding.rvFilter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Each tap first checks the gate, then records the filter id, sets the date range and
        // sends one summary request.
        filterListadapter = filterListAdapter(this, filterList) { it ->
            run {
                if (!responseReceived) return@run
                // Set before any request, so the next summary answer is parsed for this filter.
                // For id 5 it is set as soon as the date sheet opens.
                qrFilterId = it.id
                when (it.id) {
                    1 -> {
                        fromDate =  Utils.getCurrentDate("yyyy-MM-dd")
                        toDate =  Utils.getCurrentDate("yyyy-MM-dd")
                        // A new request goes out only once the previous one has answered, so only
                        // one history request is in flight. Taps made while it is in flight are
                        // ignored.
                        if(responseReceived) {
                            responseReceived = false
                            presenter!!.getUpiHistory(fromDate,toDate,vpa)
                        }
                    }
                    2 -> {
                        // Both ends use the same offset of -1, so the range covers one day.
                        fromDate =  Utils.getPreviousDate("yyyy-MM-dd",-1)
                        toDate =  Utils.getPreviousDate("yyyy-MM-dd",-1)
                        if(responseReceived) {
                            responseReceived = false
                            presenter!!.getUpiHistory(fromDate,toDate,vpa)
                        }
                    }
                    3 -> {
                        // The range runs from an offset of -7 days up to today.
                        fromDate =  Utils.getPreviousDate("yyyy-MM-dd",-7)
                        toDate =  Utils.getCurrentDate("yyyy-MM-dd")
                        if(responseReceived) {
                            responseReceived = false
                            presenter!!.getUpiHistory(fromDate,toDate,vpa)
                        }
                    }
                    4 -> {
                        fromDate =  Utils.getPreviousDate("yyyy-MM-dd",-30)
                        toDate =  Utils.getCurrentDate("yyyy-MM-dd")
                        if(responseReceived) {
                            responseReceived = false
                            presenter!!.getUpiHistory(fromDate,toDate,vpa)
                        }
                    }
                    5->{
                        // The request is sent only from this callback, which gets both dates as
                        // dd-MM-yyyy and converts them to yyyy-MM-dd. Because it runs later, the
                        // gate is checked again here.
                        bottomsheetCustomDatesFragment =
                            BottomsheetCustomDatesFragment(this){ from ,to->
                                fromDate = Utils.convertDateFormat(from, "dd-MM-yyyy", "yyyy-MM-dd")
                                toDate = Utils.convertDateFormat(to, "dd-MM-yyyy", "yyyy-MM-dd")

                                if(responseReceived) {
                                    responseReceived = false
                                    presenter!!.getUpiHistory(fromDate,toDate,vpa)
                                }
                            }
                        bottomsheetCustomDatesFragment?.isCancelable = true
                        bottomsheetCustomDatesFragment?.show(supportFragmentManager, "transaction_date_filter")
                    }
                }
            }
        }
        binding.rvFilter.adapter = filterListadapter
    }

    /**
     * Sets axis styling and the label formatter. It does not touch the data, which
     * setDataToLineChart supplies afterwards.
     */
    private fun initLineChart(scoreListTemp: ArrayList<Score>) {
        //hide grid lines
        binding.lineChart.axisLeft.setDrawGridLines(false)
        val xAxis: XAxis = binding.lineChart.xAxis
        xAxis.setDrawGridLines(true)
        xAxis.setDrawGridLinesBehindData(true)
        xAxis.setDrawAxisLine(true)
        val yAxis: YAxis = binding.lineChart.axisLeft
        yAxis.setDrawGridLines(true)
        yAxis.setDrawGridLinesBehindData(true)
        yAxis.setDrawAxisLine(true)
        yAxis.setAxisMinValue(0f)//y-axis ka min value 0
        yAxis.setDrawZeroLine(false)
        binding.lineChart.axisRight.isEnabled = false
        binding.lineChart.legend.isEnabled = false
        binding.lineChart.description.isEnabled = false
        //add animation
        binding.lineChart.animateX(1000, Easing.EaseInOutCirc)

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = MyAxisFormatter(scoreListTemp)//X-labels ko set karta hai
        xAxis.setDrawLabels(true)
        xAxis.granularity = 1f// minimum axis-step (interval) is 1
        // Tilted so longer labels such as dates take less horizontal room.
        xAxis.labelRotationAngle = 30f
    }

    /**
     * Turns an x value into its point's label, e.g. 2.0 gives scoreList[2].name. An x of -1.0, or
     * one equal to the list size or larger, gives an empty string.
     */
    inner class MyAxisFormatter(scoreList1: ArrayList<Score>) :
        IndexAxisValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            return if (index < 0 || index >= scoreList.size) {
                ""
            } else scoreList[index].name
        }
    }

    /**
     * Replaces scoreList with the given list, so the formatter's labels line up with these
     * entries. Point i sits at x = i, with its amount as y.
     */
    private fun setDataToLineChart(scoreListTemp: ArrayList<Score>) {
        val values = ArrayList<Entry>()
        scoreList = scoreListTemp
        scoreListTemp.toString()
        for (i in scoreList.indices) {
            val score = scoreList[i]
            //The entries for the index are added to the ArrayList of values
            values.add(Entry(i.toFloat(), score.score.toFloat()))
            "$i-${score.score}"
        }
        // The empty label is never seen, since the legend is turned off in initLineChart.
        val lineDataSet = LineDataSet(values, "")
        lineDataSet.setDrawFilled(true)
        val drawable: Drawable? = ContextCompat.getDrawable(
            this ,
            R.drawable.drawable_gradient_linegraph
        )
        lineDataSet.fillDrawable = drawable

        val data = LineData(lineDataSet)

        // invalidate redraws the chart right away with the new data.
        binding.lineChart.setData(data)
        //refresh
        binding.lineChart.invalidate()
    }

    private fun getScoreList(): ArrayList<Score> {
        scoreList.add(Score("3 AM", 300.0))
        scoreList.add(Score("6 AM", 200.0))
        scoreList.add(Score("9 AM", 500.0))
        scoreList.add(Score("12 PM", 50.0))
        scoreList.add(Score("3 PM", 700.0))
        scoreList.add(Score("6 PM", 60.0))
        scoreList.add(Score("9 PM", 75.0))
        scoreList.add(Score("12 AM", 1.0))
        return scoreList
    }

    /**
     * Gives the presenter this activity to work with.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showError(message: String) {
        // A failed request answers too, so the next filter tap can send again.
        responseReceived = true
    }

    override fun showToast(message: String) {

    }

    override fun showSnackBar(message: String) {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun setErrorDialog(message: String) {
        // A failed request answers too, so the next filter tap can send again.
        responseReceived = true
    }

    override fun setWalletBalance(balance: String) {

    }

    /**
     * Rebuilds scoreList from scratch on each answer, so points from an earlier range never carry
     * over.
     */
    override fun setUpiHistoryList(qrHistoryResponse: QrHistoryResponse, resposeStatus: Boolean) {
        scoreList = ArrayList<Score>()
        // Any answer reopens the gate that lets the next filter tap send a request. While it is
        // false, a tap changes nothing.
        responseReceived = true
        when (qrFilterId) {
            // For filters 1 and 2 the answer must hold at least one chartData entry; the time list
            // of the first entry gives one point per time slot.
            1 -> {
                val timeList = qrHistoryResponse.data.chartData[0].time
                for (t in timeList.indices) {
                    scoreList.add(Score(timeList[t].time,timeList[t].amount))
                }
            }
            2 -> {
                val timeList = qrHistoryResponse.data.chartData[0].time
                for (t in timeList.indices) {
                    scoreList.add(Score(timeList[t].time,timeList[t].amount))
                }
            }
            // For filters 3 to 5, each chartData entry becomes one point, labelled by its date.
            3 -> {
                val chartData = qrHistoryResponse.data.chartData
                for (t in chartData.indices) {
                    scoreList.add(Score(chartData[t].date,chartData[t].amount))
                }
            }
            4 -> {
                val chartData = qrHistoryResponse.data.chartData
                for (t in chartData.indices) {
                   scoreList.add(Score(chartData[t].date,chartData[t].amount))
                }
            }
            5->{
                val chartData = qrHistoryResponse.data.chartData
                for (t in chartData.indices) {
                    scoreList.add(Score(chartData[t].date,chartData[t].amount))
                }
            }
        }
        binding.tvTotalCollection.text = getString(R.string.rupee_symbol)+" "+qrHistoryResponse.data.totalCollection
        binding.tvTotalPayment.text = qrHistoryResponse.data.payCount.toString()
        // Rounded to two places, half up, e.g. 12.345 becomes 12.35.
        var average = round(qrHistoryResponse.data.average,2)
        binding.tvAverage.text = getString(R.string.rupee_symbol)+" "+average

        // An exact total of 0.0 hides the chart and the list area. Any other total shows them,
        // though setUpiHistoryData may hide the list area again.
        if(qrHistoryResponse.data.totalCollection ==0.0){
            binding.lineChart.visibility =  View.GONE
            binding.rvHistory.visibility =  View.GONE
            binding.tvTxnHistory.visibility =  View.GONE
            binding.lineSeparater.visibility =  View.GONE
        }
        else{
            binding.lineChart.visibility =  View.VISIBLE
            binding.rvHistory.visibility =  View.VISIBLE
            binding.tvTxnHistory.visibility =  View.VISIBLE
            binding.lineSeparater.visibility =  View.VISIBLE
        }
        // With no points the chart keeps its previous setup and data, and only its visibility
        // changes.
        if(scoreList.isNotEmpty() && scoreList.size!=0) {
            initLineChart(scoreList)
            setDataToLineChart(scoreList)
        }
        // The transaction list request goes out only after a summary answer, with the same range
        // and VPA. The gate is already open at this point, so a tap can send a new summary request
        // while this one is pending.
        presenter!!.getUpiHistoryData(fromDate,toDate,vpa)
    }

    /**
     * Throws IllegalArgumentException for a negative places. BigDecimal.valueOf works from the
     * double's shortest decimal text, so 2.675 rounds to 2.68.
     */
    fun round(value: Double, places: Int): Double {
        require(places >= 0)
        val bd: BigDecimal = BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP)
        return bd.toDouble()
    }

    /**
     * An empty list hides the list, its heading and separator, even when the summary showed them.
     */
    override fun setUpiHistoryData(qrHistoryDataResponse: QrHistoryDataResponse) {
        if(qrHistoryDataResponse.dATA.size>0){
            binding.rvHistory.visibility =  View.VISIBLE
            binding.tvTxnHistory.visibility =  View.VISIBLE
            binding.lineSeparater.visibility =  View.VISIBLE

            // A new adapter is built for each answer rather than updating the old one.
            binding.rvHistory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            historyDataAdapter =
                HistoryDataAdapter(this, qrHistoryDataResponse) { it ->
                    run {

                    }
                }
            binding.rvHistory.adapter = historyDataAdapter
        }else{
            binding.rvHistory.visibility =  View.GONE
            binding.tvTxnHistory.visibility =  View.GONE
            binding.lineSeparater.visibility =  View.GONE
        }
    }
}
