/*
 * Binds a list of lender offers into RecyclerView rows, each showing an amount, a rate, a tenure,
 * repayment details, a logo and an apply button. onBindViewHolder reads the row's lenderCode and
 * maps it to a branch key. It then hands the item and holder to setdata, which first labels the
 * button from loanStatus and then fills the views the way that branch needs. One branch draws a
 * two-slice pie of the approval probability, and the others hide the pie. Every branch rewires the
 * apply button so that a tap calls the owner's itemClicked callback with a lender key and a second
 * string.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.google.android.material.textview.MaterialTextView

/**
 * Rows come from mList in index order. itemClicked receives a lender key first and then either the
 * item's journeyType or its lenderWebUrl, depending on which setdata branch bound the row.
 */
class AllLenderLIstAdapter(
    private val mContext: Context,
    private val mList: List<AllLendersResponse.DATA>,
    var itemClicked: (String, String) -> Unit

) : RecyclerView.Adapter<AllLenderLIstAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * Holds the item most recently bound. Because it is lateinit, reading it before the first
     * onBindViewHolder throws. setdata's parameter has the same name and shadows this field, and
     * the click lambdas capture that parameter, so each button reports its own row and not
     * whichever row was bound last.
     */
    lateinit var lenderList: AllLendersResponse.DATA
    private var startScreenTime: String =""

    private var mLastClickTime = System.currentTimeMillis()
    private var MIN_CLICK_INTERVAL: Long = 1000

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Must be stored before the when below, because the when switches on this field and needs
        // this position's item in it.
        setLenderList(mList[position])
        // Turns the server's lenderCode into the key setdata switches on. Most codes pass through
        // unchanged, one code is renamed to a shorter key, and any code not listed becomes other,
        // which lands in setdata's else branch. Matching is exact and case-sensitive, so MSL in
        // capitals would also become other.
        when(lenderList.lenderCode){
            "open" -> {
                setdata("open",lenderList,holder)
            }
            "flexiloan" -> {
                setdata("flexi",lenderList,holder)
            }
            "msl" -> {
                setdata("msl",lenderList,holder)
            }

            "arthmate" -> {
                setdata("arthmate",lenderList,holder)
            }
            "fundfina" -> {
                setdata("fundfina",lenderList,holder)
            }

            "IIFL_FINANCE" -> {
                setdata("IIFL_FINANCE",lenderList,holder)
            }

            "AdityaBirlaPersonalLoan" -> {
                setdata("AdityaBirlaPersonalLoan",lenderList,holder)
            }

            "AdityaBirlaCapital" -> {
                setdata("AdityaBirlaCapital",lenderList,holder)
            }
            else -> {
                setdata("other",lenderList,holder)
            }
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView adds
        // the row to its hierarchy itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_lender_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Kotlin callers still write setLenderList. Only the JVM-level method name changes.
     */
    @JvmName("updateLenderList") // the lenderList property owns setLenderList on the JVM
    fun setLenderList(lenderList: AllLendersResponse.DATA) {
        this.lenderList = lenderList
    }

    override fun getItemCount(): Int {
        // The count reads mList directly, so if the list's contents change, the owner must call a
        // notify method before rows reflect it.
        return mList.size
    }

    /**
     * Each row view is looked up once, when the holder is created, so rebinding a recycled row
     * only sets values. findViewById yields null for an id missing from the layout, and setdata
     * dereferences ivMoney and pie with !!, which would throw in that case.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val btnApplyNow = itemView.findViewById<TextView>(R.id.btnApplyNow)

        val textView6 = itemView.findViewById<TextView>(R.id.textView6)
        val tvPreApprovedAmount = itemView.findViewById<MaterialTextView>(R.id.tvPreApprovedAmount)
        val tvMonthlyPayable = itemView.findViewById<MaterialTextView>(R.id.tvMonthlyPayable)
        val tvInterestRate = itemView.findViewById<MaterialTextView>(R.id.tvInterestRate)
        val tvTenure = itemView.findViewById<MaterialTextView>(R.id.tvTenure)
        val tvInterestRateLabel = itemView.findViewById<MaterialTextView>(R.id.tvInterestRateLabel)
        val tvAvgApproval = itemView.findViewById<MaterialTextView>(R.id.tvAvgApproval)
        val tvMonthlyIncomeTitle =
            itemView.findViewById<MaterialTextView>(R.id.tvMonthlyIncomeTitle)
        val ivMoney = itemView.findViewById<ImageView>(R.id.ivMoney)
        val pie = itemView.findViewById<PieChart>(R.id.pie)

    }

    override fun onClick(view: View?) {
    }


    /**
     * Chooses the label by exact match on loanStatus. NEW, a null status and any unmatched status
     * give apply_now, IN_PROGRESS gives _continue, and DISBURSED gives the literal Active. This
     * runs on every bind, so a recycled button never keeps a label from an earlier row.
     */
    private fun setApplyBtnTitle(lenderList: AllLendersResponse.DATA, holder: ViewHolder?) {
        if (lenderList.loanStatus == "NEW") {
            holder?.btnApplyNow?.text = mContext.getString(R.string.apply_now)
        } else if (lenderList.loanStatus == "IN_PROGRESS") {
            holder?.btnApplyNow?.text = mContext.getString(R.string._continue)
        } else if (lenderList.loanStatus == "DISBURSED") {
            holder?.btnApplyNow?.text = "Active"
        } else {
            holder?.btnApplyNow?.text = mContext.getString(R.string.apply_now)
        }
    }


    /**
     * Fills one row for branch key s. The two VISIBLE resets at the top undo the INVISIBLE that
     * the credit-line branch sets on the repayment title and value, because holders are reused
     * across rows of different lenders. Most branches share the same layout and differ only in
     * what they pass to itemClicked.
     */
    private fun setdata(s: String, lenderList: AllLendersResponse.DATA, holder: ViewHolder?) {
        setApplyBtnTitle(lenderList,holder)
        holder?.tvMonthlyIncomeTitle?.visibility = View.VISIBLE
        holder?.tvMonthlyPayable?.visibility = View.VISIBLE
        when(s) {
            "open"->{
                // The amount goes through Utils.formatAmount, while the rate, the tenure and
                // installmentType are shown exactly as received, with no unit appended.
                holder?.tvPreApprovedAmount?.text = Utils.formatAmount(lenderList.offeredAmt)
                holder?.tvInterestRate?.text = lenderList.rateOfIntreset
                holder?.tvTenure?.text = lenderList?.tenure
                holder?.tvMonthlyPayable?.text = lenderList.installmentType
                holder?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                holder?.textView6?.text = lenderList?.lenderName
                holder?.tvInterestRateLabel?.text = mContext.getString(R.string.interest_rate)


                holder?.tvAvgApproval?.visibility = View.VISIBLE
                // GONE rather than INVISIBLE lets the terms text use the space the pie would take.
                // The credit-line branch makes the pie VISIBLE again when a recycled holder
                // reaches it.
                holder?.pie?.visibility = View.GONE
                holder?.tvAvgApproval?.textSize = 12f
                holder?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)

                // A null or empty logo URL falls back to the bundled drawable. Loading into the
                // same ImageView replaces any Glide request left over from the row's previous use.
                if (lenderList.lenderLogoUrl.isNullOrEmpty()) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(holder?.ivMoney!!)
                } else {
                    Glide.with(mContext).load(lenderList.lenderLogoUrl).into(holder?.ivMoney!!)
                }
                // setOnClickListener replaces the previous listener, so a recycled button reports
                // only this row. The lambda captures the parameter lenderList, so journeyType is
                // read at tap time.
                holder?.btnApplyNow?.let {
                    it.setOnClickListener {
                        // Sends the fixed key openlead rather than open, with journeyType as the
                        // second argument.
                        itemClicked?.invoke("openlead", lenderList.journeyType)
                    } }

            }
            "flexi" -> {
                holder?.tvPreApprovedAmount?.text = Utils.formatAmount(lenderList.offeredAmt)
                holder?.tvInterestRate?.text = lenderList.rateOfIntreset
                holder?.tvTenure?.text = lenderList?.tenure
                holder?.tvMonthlyPayable?.text = lenderList.installmentType
                holder?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                holder?.textView6?.text = lenderList?.lenderName
                holder?.tvInterestRateLabel?.text = mContext.getString(R.string.interest_rate)


                holder?.tvAvgApproval?.visibility = View.VISIBLE
                holder?.pie?.visibility = View.GONE
                holder?.tvAvgApproval?.textSize = 12f
                holder?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)

                if (lenderList.lenderLogoUrl.isNullOrEmpty()) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(holder?.ivMoney!!)
                } else {
                    Glide.with(mContext).load(lenderList.lenderLogoUrl).into(holder?.ivMoney!!)
                }
                holder?.btnApplyNow?.let {
                    it.setOnClickListener {
                        // Sends flexi, which matches the key onBindViewHolder produced, with
                        // journeyType as the second argument.
                        itemClicked?.invoke("flexi", lenderList.journeyType)
                    } }

            }
            "IIFL_FINANCE" -> {

                holder?.tvPreApprovedAmount?.text = Utils.formatAmount(lenderList.offeredAmt)
                holder?.tvInterestRate?.text = lenderList.rateOfIntreset
                holder?.tvTenure?.text = lenderList?.tenure
                holder?.tvMonthlyPayable?.text = lenderList.installmentType
                holder?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                holder?.textView6?.text = lenderList?.lenderName
                holder?.tvInterestRateLabel?.text = mContext.getString(R.string.interest_rate)


                holder?.tvAvgApproval?.visibility = View.VISIBLE
                holder?.pie?.visibility = View.GONE
                holder?.tvAvgApproval?.textSize = 12f
                holder?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)

                if (lenderList.lenderLogoUrl.isNullOrEmpty()) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(holder?.ivMoney!!)
                } else {
                    Glide.with(mContext).load(lenderList.lenderLogoUrl).into(holder?.ivMoney!!)
                }
                holder?.btnApplyNow?.let {
                    it.setOnClickListener {
                        // Logs at error level on every tap before building the callback arguments.
                        Log.e("ApplyNow9","Apply Now Clicked")

                        var journeyType = ""
                        if (!lenderList.journeyType.isNullOrEmpty()) {
                            lenderList.journeyType
                        }

                        // Starts as an empty string, so the callback receives a non-null URL,
                        // which is empty when the item has none.
                        var lenderWebUrl = ""
                        if (!lenderList.lenderWebUrl.isNullOrEmpty()) {
                            lenderWebUrl = lenderList.lenderWebUrl
                        }

                        // Unlike the fixed-key branches, this one sends the item's own lenderCode
                        // and the web URL instead of the journey type.
                        itemClicked?.invoke(lenderList.lenderCode,lenderWebUrl)

                    } }

            }
            "AdityaBirlaCapital"->{

                holder?.tvPreApprovedAmount?.text = Utils.formatAmount(lenderList.offeredAmt)
                holder?.tvInterestRate?.text = lenderList.rateOfIntreset
                holder?.tvTenure?.text = lenderList?.tenure
                holder?.tvMonthlyPayable?.text = lenderList.installmentType
                holder?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                holder?.textView6?.text = lenderList?.lenderName
                holder?.tvInterestRateLabel?.text = mContext.getString(R.string.interest_rate)


                holder?.tvAvgApproval?.visibility = View.VISIBLE
                holder?.pie?.visibility = View.GONE
                holder?.tvAvgApproval?.textSize = 12f
                holder?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)

                if (lenderList.lenderLogoUrl.isNullOrEmpty()) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(holder?.ivMoney!!)
                } else {
                    Glide.with(mContext).load(lenderList.lenderLogoUrl).into(holder?.ivMoney!!)
                }
                holder?.btnApplyNow?.let {
                    it.setOnClickListener {
                        // Uses the shared layout but reports a fixed key with journeyType instead
                        // of the web URL.
                        itemClicked?.invoke("AdityaBirlaCapital", lenderList.journeyType)
                    } }
            }

            "AdityaBirlaPersonalLoan" -> {


                holder?.tvPreApprovedAmount?.text = Utils.formatAmount(lenderList.offeredAmt)
                holder?.tvInterestRate?.text = lenderList.rateOfIntreset
                holder?.tvTenure?.text = lenderList?.tenure
                holder?.tvMonthlyPayable?.text = lenderList.installmentType
                holder?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                holder?.textView6?.text = lenderList?.lenderName
                holder?.tvInterestRateLabel?.text = mContext.getString(R.string.interest_rate)


                holder?.tvAvgApproval?.visibility = View.VISIBLE
                holder?.pie?.visibility = View.GONE
                holder?.tvAvgApproval?.textSize = 12f
                holder?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)

                if (lenderList.lenderLogoUrl.isNullOrEmpty()) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(holder?.ivMoney!!)
                } else {
                    Glide.with(mContext).load(lenderList.lenderLogoUrl).into(holder?.ivMoney!!)
                }
                holder?.btnApplyNow?.let {
                    it.setOnClickListener {
                        Log.e("ApplyNow8","Apply Now Clicked")

                        var journeyType = ""
                        if (!lenderList.journeyType.isNullOrEmpty()) {
                            lenderList.journeyType
                        }

                        // Uses the same empty-string fallback as the earlier URL branch, so a
                        // missing lenderWebUrl reaches the caller as an empty string.
                        var lenderWebUrl = ""
                        if (!lenderList.lenderWebUrl.isNullOrEmpty()) {
                            lenderWebUrl = lenderList.lenderWebUrl
                        }
                        // Reports the raw lenderCode first, so the caller sees the server's code
                        // and not the branch key.
                        itemClicked?.invoke(lenderList.lenderCode,lenderWebUrl)

                    } }
            }
                "arthmate" -> {

                    holder?.tvPreApprovedAmount?.text = Utils.formatAmount(lenderList.offeredAmt)
                    holder?.tvInterestRate?.text = lenderList.rateOfIntreset
                    holder?.tvTenure?.text = lenderList?.tenure
                    holder?.tvMonthlyPayable?.text = lenderList.installmentType
                    holder?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                    holder?.textView6?.text = lenderList?.lenderName
                    holder?.tvInterestRateLabel?.text = mContext.getString(R.string.interest_rate)


                    holder?.tvAvgApproval?.visibility = View.VISIBLE
                    holder?.pie?.visibility = View.GONE
                    holder?.tvAvgApproval?.textSize = 12f
                    holder?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)

                    if (lenderList.lenderLogoUrl.isNullOrEmpty()) {
                        Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(holder?.ivMoney!!)
                    } else {
                        Glide.with(mContext).load(lenderList.lenderLogoUrl).into(holder?.ivMoney!!)
                    }
                    holder?.btnApplyNow?.let {
                        it.setOnClickListener {
                            // Another fixed-key branch: the key with journeyType, like the
                            // branches above it.
                            itemClicked?.invoke("arthmate", lenderList.journeyType)
                        } }
                }




            "msl" -> {
                // The credit-line layout shows both the approval text and the pie. The header is
                // replaced by the credit_line string, and the repayment title and value are hidden
                // with INVISIBLE, so their space is kept.
                holder?.tvAvgApproval?.visibility = View.VISIBLE
                holder?.pie?.visibility = View.VISIBLE

                holder?.textView6?.text = mContext.getString(R.string.credit_line)
                holder?.tvInterestRateLabel?.text = mContext.getString(R.string.daily_interest_rate)
                holder?.tvPreApprovedAmount?.text = Utils.formatAmount(lenderList.offeredAmt)
                holder?.tvMonthlyIncomeTitle?.visibility = View.INVISIBLE
                holder?.tvMonthlyPayable?.visibility = View.INVISIBLE

                holder?.tvInterestRate?.text = lenderList.rateOfIntreset
                // Appends the localized months word, so a tenure of 12 shows as 12 followed by
                // that word.
                holder?.tvTenure?.text =
                    lenderList?.tenure + " " +mContext?.getString(R.string.months)

                // Percent mode shows each slice as a share of the total. The two entries below
                // always sum to 100, so each share equals its raw value.
                holder?.pie!!.setUsePercentValues(true)
                holder?.pie!!.description.isEnabled = false
                holder?.pie!!.setDrawHoleEnabled(false)
                holder?.pie!!.setRotationEnabled(true)
                holder?.pie!!.legend.isEnabled = false
                // Two slices: the approval probability and the rest up to 100
                val remaining_amount = 100.0f - lenderList.probability.toFloat()
                val entries = ArrayList<PieEntry>()
                // Order matters because the colors are applied by index. For example, a
                // probability of 72 gives a first slice of 72 in the green color and a second
                // slice of 28 in the purple color.
                entries.add(PieEntry(lenderList.probability.toFloat()))
                entries.add(PieEntry(remaining_amount))
                // The label never appears, because the legend is disabled above.
                val dataSet = PieDataSet(entries, "Mobile OS")
                dataSet.setDrawIcons(false)
                // Zero spacing keeps the slices flush, and a selection shift of zero keeps a
                // tapped slice from moving outward.
                dataSet.sliceSpace =0f
                dataSet.selectionShift =0f

                val colors = ArrayList<Int>()
                colors.add(ContextCompat.getColor(mContext, R.color.app_mvp_caribbean_green))
                colors.add(ContextCompat.getColor(mContext, R.color.app_mvp_purple))

                dataSet.colors = colors
                val data = PieData(dataSet)
                data.setValueFormatter(PercentFormatter())
                // Transparent text hides the percent labels on the slices even though
                // PercentFormatter still formats them.
                data.setValueTextColor(Color.TRANSPARENT)
                holder?.pie!!.data = data
                // Clears any highlight that a recycled chart kept from an earlier row, then
                // invalidate redraws the chart with the new data.
                holder?.pie!!.highlightValues(null)
                holder?.pie!!.invalidate()

                if (lenderList.lenderLogoUrl.isNullOrEmpty()) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(holder?.ivMoney!!)
                } else {
                    Glide.with(mContext).load(lenderList.lenderLogoUrl).into(holder?.ivMoney!!)
                }
                // This branch sets the listener without let, but the effect is the same: the safe
                // call skips it when the button is null.
                holder?.btnApplyNow?.setOnClickListener {
                    itemClicked?.invoke("msl",lenderList.journeyType)

                }
            }
            "fundfina" -> {
                // INVISIBLE hides the approval text and the pie while keeping their space in the
                // layout.
                holder?.tvAvgApproval?.visibility = View.INVISIBLE
                holder?.pie?.visibility = View.INVISIBLE

                holder?.textView6?.text = lenderList?.lenderName
                holder?.tvInterestRateLabel?.text = mContext.getString(R.string.interest_rate)
                holder?.tvPreApprovedAmount?.text = Utils.formatAmount(lenderList.offeredAmt)
                // Here installmentType goes through formatAmount in the same way as the offered
                // amount.
                holder?.tvMonthlyPayable?.text = Utils.formatAmount(lenderList.installmentType)
                // Units are appended here: the rate gets the p_a string and the tenure gets the
                // days string. The default branch shows these values bare.
                holder?.tvInterestRate?.text =
                    lenderList.rateOfIntreset + " " + mContext.getString(R.string.p_a)
                holder?.tvTenure?.text =
                    lenderList?.tenure + " " +mContext.resources?.getString(R.string.days)

                if (lenderList.lenderLogoUrl.isNullOrEmpty()) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(holder?.ivMoney!!)
                } else {
                    Glide.with(mContext).load(lenderList.lenderLogoUrl).into(holder?.ivMoney!!)
                }
                holder?.btnApplyNow?.setOnClickListener {
                    itemClicked?.invoke("fundfina",lenderList.journeyType)

                }
            }
            else -> {

                // Handles every lenderCode that onBindViewHolder did not list, since those codes
                // arrive here as other.
                holder?.tvPreApprovedAmount?.text = Utils.formatAmount(lenderList.offeredAmt)
                holder?.tvInterestRate?.text = lenderList.rateOfIntreset
                holder?.tvTenure?.text = lenderList?.tenure
                holder?.tvMonthlyPayable?.text = lenderList.installmentType
                holder?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                holder?.textView6?.text = lenderList?.lenderName
                holder?.tvInterestRateLabel?.text = mContext.getString(R.string.interest_rate)


                holder?.tvAvgApproval?.visibility = View.VISIBLE
                holder?.pie?.visibility = View.GONE
                holder?.tvAvgApproval?.textSize = 12f
                holder?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)

                if (lenderList.lenderLogoUrl.isNullOrEmpty()) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(holder?.ivMoney!!)
                } else {
                    Glide.with(mContext).load(lenderList.lenderLogoUrl).into(holder?.ivMoney!!)
                }
                holder?.btnApplyNow?.let {
                    it.setOnClickListener {

                        var journeyType = ""
                        if (!lenderList.journeyType.isNullOrEmpty()) {
                            lenderList.journeyType
                        }

                        // Falls back to an empty string when the item has no web URL, like the
                        // other URL branches.
                        var lenderWebUrl = ""
                        if (!lenderList.lenderWebUrl.isNullOrEmpty()) {
                            lenderWebUrl = lenderList.lenderWebUrl
                        }


                        // Reports the item's own lenderCode, so an unlisted code reaches the
                        // caller unchanged rather than as other.
                        itemClicked?.invoke(lenderList.lenderCode,lenderWebUrl)

                    } }
            }
        }

    }


}
