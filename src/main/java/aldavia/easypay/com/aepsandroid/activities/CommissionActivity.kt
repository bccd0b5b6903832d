/*
 * Shows the user's commission as a formatted total, a sentence with the amount in bold and a bar
 * chart of amount per service type, plus a line chart built from fixed sample points. onCreate
 * creates the presenter, asks it for the wallet balance, builds the line chart and fills the
 * date-range spinner. The setWalletBalance callback requests commission for the current range, and
 * setCommissionGraph turns each response into bar entries and axis labels. fromDate and toDate are
 * shared by the spinner listener and setWalletBalance, so every request uses whichever range was
 * set last. scoreList holds the labels that the axis formatter looks up by bar index.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityCommissionBinding
import aldavia.easypay.com.aepsandroid.demo.Score
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetCustomSevenDatesFragment
import aldavia.easypay.com.aepsandroid.model.AllServiceCommissionResponse
import aldavia.easypay.com.aepsandroid.mvp.presenter.CommissionContractInterface
import aldavia.easypay.com.aepsandroid.mvp.presenter.CommissionPresenter
import aldavia.easypay.com.aepsandroid.mvpdesign.custom.RoundedHorizontalBarChartRenderer

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class CommissionActivity : BaseActivity(), CommissionContractInterface.View {
    private var binding: ActivityCommissionBinding? = null
    /**
     * Rebuilt on every setCommissionGraph call and read by initBarChart. Entry i must match
     * scoreList[i], or bars get the wrong labels.
     */
    var barSetEntries: java.util.ArrayList<BarEntry>? = null
    /**
     * Read by MyAxisFormatter by bar index. It is cleared on every response and refilled only when
     * the response has data.
     */
    private var scoreList = java.util.ArrayList<Score>()
    var barDataSet: BarDataSet? = null
    private var bottomsheetCustomDatesFragment: BottomsheetCustomSevenDatesFragment? = null
    /**
     * Both dates are kept in yyyy-MM-dd format. An empty value means no range has been chosen yet,
     * which setWalletBalance checks.
     */
    private var fromDate = ""
    private var toDate = ""

    private var presenter: CommissionPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = ActivityCommissionBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The presenter must exist before any spinner selection or balance callback, because
        // several of those paths dereference it with !!.
        presenter = CommissionPresenter(this)
        presenter?.getWalletBalance()
        setUpLineChart()
        setDataToLineChart()
        selectDays()
        // Spinner positions: today, yesterday, last seven days, custom dates
        binding?.spinnerFilter?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    postion: Int,
                    id: Long,
                ) {
                    when (postion) {
                        0 -> {
                            fromDate = Utils.getCurrentDate("yyyy-MM-dd")
                            toDate = Utils.getCurrentDate("yyyy-MM-dd")
                            presenter?.getAllCommission(fromDate, toDate)
                        }

                        1 -> {
                            fromDate = Utils.getPreviousDate("yyyy-MM-dd",-1)
                            toDate = Utils.getPreviousDate("yyyy-MM-dd",-1)
                            presenter!!.getAllCommission(fromDate, toDate)
                        }

                        2 -> {
                            // The range runs from the day at offset -7 through today. This is the
                            // same range setWalletBalance requests when no range has been chosen
                            // yet, so the default view and the post-balance refresh agree.
                            fromDate=Utils.getPreviousDate("yyyy-MM-dd",-7)
                            toDate=Utils.getCurrentDate("yyyy-MM-dd")
                            presenter!!.getAllCommission(fromDate, toDate)

                        }

                        3 -> {
                            // The sheet hands back dates in dd-MM-yyyy format, and these are
                            // reordered to yyyy-MM-dd before the request. The stored range changes
                            // only when this callback runs.
                            bottomsheetCustomDatesFragment = BottomsheetCustomSevenDatesFragment(this@CommissionActivity) { start: String, end: String ->
                                fromDate=Utils.convertDateFormat(start,"dd-MM-yyyy","yyyy-MM-dd")
                                toDate=Utils.convertDateFormat(end,"dd-MM-yyyy","yyyy-MM-dd")
                                presenter!!.getAllCommission(fromDate, toDate)
                            }
                            bottomsheetCustomDatesFragment?.isCancelable = true
                            bottomsheetCustomDatesFragment?.show(supportFragmentManager, "transaction_date_filter")
                        }
                        else -> {
                            fromDate = Utils.getCurrentDate("yyyy-MM-dd")
                            toDate = Utils.getCurrentDate("yyyy-MM-dd")
                            presenter?.getAllCommission(fromDate, toDate)
                        }
                    }


                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }


    }

    private fun selectDays() {
        val list = ArrayList<String>()
        list.add(getString(R.string.today))
        list.add(getString(R.string.yesteray))
        list.add(getString(R.string.last_seven_days))
        list.add(getString(R.string.custom_dates))
        val arrayAdapter: ArrayAdapter<String>
        // The adapter is set only when the spinner exists and is visible. Otherwise no options are
        // filled in and nothing is preselected. Position 2 preselects the last seven days.
        if (binding?.spinnerFilter != null) {
            if (binding?.spinnerFilter?.visibility == View.VISIBLE) {
                arrayAdapter = ArrayAdapter(this,R.layout.spinner_item_default_mvp, list)
                arrayAdapter.setDropDownViewResource(R.layout.spinner_item_mvp)
                binding?.spinnerFilter?.adapter = arrayAdapter
                binding?.spinnerFilter?.setSelection(2)
            }
        }
    }

    /**
     * The line chart is built from the fixed week2 points, not from any response data. Value text
     * is drawn in a transparent colour, so the numbers are hidden while each entry keeps its data
     * string for the marker.
     */
    private fun setDataToLineChart() {
        val lineDataSet1 = LineDataSet(week2(), "Week 2")
        lineDataSet1.lineWidth = 3f
        lineDataSet1.valueTextSize = 15f
        lineDataSet1.mode = LineDataSet.Mode.CUBIC_BEZIER

        lineDataSet1.setColor(ContextCompat.getColor(this, R.color.app_mvp_purple))
        lineDataSet1.valueTextColor = ContextCompat.getColor(this, R.color.transparent)

        binding?.graphChart?.setScaleEnabled(false)
        val datasets = ArrayList<ILineDataSet>()
        datasets.add(lineDataSet1)
        val lineData = LineData(datasets)
        binding?.graphChart?.data = lineData

        binding?.graphChart?.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                Log.e("SELECTED", "$e "+"$h")
            }

            override fun onNothingSelected() {

            }

        })
        // Highlighting must be on for a tap to select a point. The point is then logged and shown
        // through the marker.
        lineData.setHighlightEnabled(true)

        val mv = CustomMarkerView(
            this,
            R.layout.custom_marker_view
        )
        binding?.graphChart?.marker = mv
        // The marker needs its chart so MarkerView can measure against the chart bounds when
        // placing itself.
        mv.chartView = binding?.graphChart

        // The !! means the marker_circle drawable must resolve, or chart setup throws. Its bitmap
        // is handed to the custom renderer along with the chart's animator and viewport handler.
        val iconBitmap = AppCompatResources.getDrawable(this, R.drawable.marker_circle)!!
            .toBitmap()
        binding?.graphChart?.renderer = ImageLineChartRenderer(
            binding!!.graphChart, binding!!.graphChart.animator,
            binding!!.graphChart.viewPortHandler, iconBitmap
        )

        binding?.graphChart?.invalidate()
    }

    private fun week1(): ArrayList<Entry> {
        val entries = ArrayList<Entry>()
        entries.add(Entry(0f, 15f))
        entries.add(Entry(1f, 16f))
        entries.add(Entry(2f, 13f))
        entries.add(Entry(3f, 22f))
        entries.add(Entry(4f, 20f))
        return entries
    }

    /**
     * Five points at x = 0..4. tempData is created first but added last, so the list stays in
     * ascending x order, which the line chart expects.
     */
    private fun week2(): ArrayList<Entry> {
        val entries = ArrayList<Entry>()
        val tempData = Entry(4f, 22f, "Data 4,22")
        entries.add(Entry(0f, 11f, "Data 0,11"))
        entries.add(Entry(1f, 13f, "Data 1,13"))
        entries.add(Entry(2f, 18f, "Data 2,18"))
        entries.add(Entry(3f, 16f, "Data 3,16"))
        entries.add(tempData)

        return entries
    }

    override fun setWalletBalance(balance: String) {

        binding?.totalCommision?.text = Utils.formatAmount(balance.toDouble())
        val ssb = SpannableString("You have earned a commision of ${Utils.formatAmount(balance.toDouble())} in")
        // 31 is the length of the fixed prefix "You have earned a commision of ", so the bold span
        // starts right at the amount. For a formatted amount of 8 characters, the span covers
        // indices 31 to 39.
        ssb.setSpan(
            StyleSpan(Typeface.BOLD),
            31,
            31 + Utils.formatAmount(balance.toDouble()).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.commission?.text = ssb
        // Once the balance arrives, the bar chart is refreshed for the selected range, or the
        // default seven-day range if none has been chosen yet.
        if (fromDate.isEmpty() || toDate.isEmpty()) {
            fromDate=Utils.getPreviousDate("yyyy-MM-dd",-7)
            toDate=Utils.getCurrentDate("yyyy-MM-dd")
        }
        // This runs after every balance update, so the bar chart is always re-requested for the
        // current range.
        presenter!!.getAllCommission(fromDate, toDate)
    }

    /**
     * Each chartData item becomes one bar, with x taken from its index and y from its amount. For
     * items (A,100) and (B,50), this gives BarEntry(0,100) and BarEntry(1,50) with labels A and B.
     */
    override fun setCommissionGraph(allServiceCommissionResponse: AllServiceCommissionResponse) {
        val arraylistScoreTemp = ArrayList<Score>()
        val list: java.util.ArrayList<AllServiceCommissionResponse.DATA.ChartData>? =
            allServiceCommissionResponse.dATA?.chartData
        // scoreList is cleared before parsing, so after an empty response the formatter finds no
        // labels and returns "".
        scoreList.clear()
        barSetEntries = ArrayList()
        list?.let { it ->
            for (i in 0 until it.size) {
                barSetEntries?.add(BarEntry(i.toFloat(), list[i].amount.toFloat()))
                arraylistScoreTemp.add(Score(list[i].serviceType, list[i].amount))
            }
        }
        // A null or empty chartData clears the chart instead of rebuilding it, so initBarChart
        // never receives an empty list.
        if(arraylistScoreTemp.size!=0) {
            // This replaces the list the formatter reads. The list passed to initBarChart is used
            // only for the label count.
            scoreList = arraylistScoreTemp

            initBarChart(arraylistScoreTemp)
        } else {
            binding?.barChart?.clear()
        }
    }

    private fun initBarChart(scoreListTemp: ArrayList<Score>) {
        // The data set uses barSetEntries, so this must run after setCommissionGraph has filled
        // them.
        barDataSet= BarDataSet(barSetEntries, "Amount Recieved")
        barDataSet!!.setColor(ContextCompat.getColor(this, R.color.app_mvp_caribbean_green))
        val data = BarData(barDataSet)
        binding!!.barChart.setData(data)
        binding!!.barChart.getDescription().setEnabled(false)
        binding!!.barChart.getAxisLeft().setDrawGridLines(false)
        val xAxis = binding!!.barChart.getXAxis()
        xAxis.setDrawGridLines(false)
        xAxis.setDrawGridLinesBehindData(true)
        xAxis.setDrawAxisLine(false)
        val leftAxis = binding!!.barChart.getAxisLeft()
        leftAxis.setDrawGridLinesBehindData(false)
        leftAxis.setDrawAxisLine(false)
        // The left axis starts at zero, so bar heights are measured from zero.
        leftAxis.axisMinValue = 0f
        leftAxis.setDrawGridLines(true)
        // Grid lines are dashed: 10 units drawn, 10 units blank, starting at phase 2.
        leftAxis.enableGridDashedLine(10f, 10f, 2f)
        val rv = RoundedHorizontalBarChartRenderer(
            binding!!.barChart,
            binding!!.barChart.animator,
            binding!!.barChart.viewPortHandler
        )
        rv.setmRadius(500f)
        rv.initBuffers()
        binding!!.barChart.setRenderer(rv)

        binding!!.barChart.getAxisRight().setEnabled(false)
        binding!!.barChart.getLegend().setEnabled(false)
        binding!!.barChart.getDescription().setEnabled(false)
        binding!!.barChart.setScaleEnabled(false)

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 and a label count equal to the number of scores give one label per bar
        // index. With three services, labels sit at x = 0, 1 and 2.
        xAxis.granularity = 1f
        xAxis.valueFormatter = MyAxisFormatter(scoreListTemp)
        xAxis.isGranularityEnabled = true
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.setDrawLabels(true)
        xAxis.setLabelCount(scoreListTemp.size)
        // Bars are 0.2 x-units wide, so with bars one unit apart each gap is 0.8 wide.
        data.setBarWidth(0.2f)
        binding!!.barChart.invalidate()
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showSnackBar(message: String) {

    }

    override fun showToast(message: String) {

    }

    /**
     * Gives the presenter this activity as its host.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun showError(message: String) {

    }

    override fun showError(message: String, from: String) {}
    override fun setErrorDialog(message: String) {
    }
    private fun setUpLineChart() {

    }


    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    /**
     * The constructor argument is never read. As an inner class, the formatter reads the
     * activity's current scoreList, so labels follow the latest non-empty response. Non-integer
     * values are truncated, and any index outside the list, such as 2 with two scores, gets an
     * empty label.
     */
    internal inner class MyAxisFormatter(scoreList1: ArrayList<Score>) :
        IndexAxisValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            return if (index < 0 || index >= scoreList.size) "" else scoreList[index].name
        }

    }
}
