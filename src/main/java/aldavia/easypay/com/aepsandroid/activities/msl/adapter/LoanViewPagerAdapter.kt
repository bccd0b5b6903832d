/*
 * Binds one loan-offer page per arrListTuts entry into a LayoutMslPagerOneBinding. For each page,
 * bindData parses the agent status JSON kept in shared preferences with Gson and draws nothing
 * when that yields null. The titles MSL and TwoWheelerLoan fill the page from that status through
 * setdata. Any other title is matched against lenderCode in mList and drawn by setLenderData from
 * the lender's own fields, with setApplyBtnTitle picking the button text from loanStatus. Both
 * paths write into the shared itemViewOne binding, which bindData must point at the current holder
 * before either runs. A tap on the apply button calls itemClicked with a type string and a second
 * value: a journeyType, a web URL or an empty string.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.LayoutMslPagerOneBinding
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.model.DashPagerLoan

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

import java.util.ArrayList
import java.util.EventListener

val DASH_ONE = 0

val DASH_TWO = 1

/**
 * mList is only searched by lenderCode and never sets the page count; arrListTuts supplies one
 * page per entry, and each entry's title picks how that page is drawn. itemClicked receives the
 * type of loan tapped and a second value whose meaning depends on the branch that set the
 * listener.
 */
class LoanViewPagerAdapter(
    var mContext: Context,
    val mList: List<AllLendersResponse.DATA>,
    var arrListTuts: ArrayList<DashPagerLoan>,
    var itemClicked: (type: String, data: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * itemViewOne holds the binding of the holder being bound. bindData sets it first, and setdata
     * and setLenderData then write to that binding.
     */
    private var agentStatus: String? = null
    private var mLastClickTime: Long = 0
    var listener: EventListener? = null
    var itemViewOne: LayoutMslPagerOneBinding? = null
    var itemViewTwo: View? = null
    /**
     * viewType is ignored, and both branches inflate the same layout into a ViewHolderOne. The
     * first branch also stores the new binding in itemViewOne, but bindData overwrites that field
     * before anything is written, so the stored value does not decide which page is drawn.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (arrListTuts.size > 0) {
            itemViewOne = LayoutMslPagerOneBinding.inflate(LayoutInflater.from(mContext), parent, false)
            ViewHolderOne(itemViewOne!!)
        } else {
            val binding = LayoutMslPagerOneBinding.inflate(LayoutInflater.from(mContext), parent, false)
            ViewHolderOne(binding)
        }
    }

    /**
     * The page count comes from arrListTuts alone; lenders in mList that no title names are never
     * shown.
     */
    override fun getItemCount(): Int {
        return arrListTuts.size
    }

    /**
     * The cast holds because onCreateViewHolder returns a ViewHolderOne in both of its branches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, count: Int) {
        (holder as ViewHolderOne).bindData(count)
    }


    /**
     * Inner so it can reach itemViewOne, mList, arrListTuts and itemClicked of the adapter. Its
     * itemView property is the binding, and within this class it hides the base class's itemView
     * View.
     */
    inner class ViewHolderOne(var itemView: LayoutMslPagerOneBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        /**
         * Re-reads and re-parses the stored agent status on every bind, so a status saved in the
         * meantime shows the next time a page is bound. Example: titles MSL and fundfina, with an
         * mList entry whose lenderCode is fundfina, give page 0 drawn by setdata with msl and page
         * 1 drawn by setLenderData with that lender.
         */
        fun bindData(count: Int) {
            // Must come first: setLenderData writes only through this field, so without this step
            // it would write into whichever holder was bound before.
            itemViewOne = itemView
            agentStatus = SharedPreferenceApp.getStringPreference(mContext, AppConstants.UI.AGENT_APPROVE_STATUS)
            val agentStatusCheckResponse: AgentStatusCheckResponse? =
                AEPSApplication.gson.fromJson(agentStatus, AgentStatusCheckResponse::class.java)

            // When parsing yields null, nothing below runs, so a reused holder keeps whatever the
            // page it last showed drew.
            if (agentStatusCheckResponse != null) {
                // Titles are compared case-sensitively; MSL maps to the msl branch of setdata and
                // TwoWheelerLoan to its twowheeler branch.
                if (arrListTuts.get(count).title == "MSL") {
                    setdata("msl", agentStatusCheckResponse, itemViewOne!!)
                } else if (arrListTuts.get(count).title == "TwoWheelerLoan") {
                    setdata("twowheeler", agentStatusCheckResponse, itemViewOne!!)
                } else {
                    // Show the lender whose code matches this page's title
                    for (i in 0..mList.size - 1) {
                        // Every matching lender is applied in list order, so if two share a code
                        // the last one stays on screen. With an empty mList the range 0..-1 has no
                        // steps, and the page keeps its earlier content.
                        if (arrListTuts.get(count).title == mList.get(i).lenderCode) {
                            setLenderData(mList.get(i).lenderCode, mList.get(i))
                        }

                    }
                }

            }
        }


    }

    /**
     * Needs itemViewOne pointing at the holder being bound. One branch runs per lender code; each
     * sets the figures, the logo and an apply listener, and that listener replaces any listener a
     * previous bind left on the reused button.
     */
    private fun setLenderData(code: String, dataLender: AllLendersResponse.DATA) {
        // Lender pages hide textView6 and the ivMoney image and show the lender logo in ivMoney1,
        // while setdata makes the opposite choice. Resetting both here keeps a recycled holder
        // from showing the wrong set.
        itemViewOne!!.textView6.visibility = View.GONE
        itemViewOne!!.ivMoney.visibility = View.GONE
        // The button starts VISIBLE here. setApplyBtnTitle only changes its text for a known
        // loanStatus and hides it for any other value.
        itemViewOne!!.btnApplyNow.visibility = View.VISIBLE
        itemViewOne!!.ivMoney1.visibility = View.VISIBLE
        itemViewOne!!.tvMonthlyIncomeTitle.visibility = View.VISIBLE
        itemViewOne!!.tvMonthlyPayable.visibility = View.VISIBLE
        // Runs after the VISIBLE reset above; in the other order, the reset would show again a
        // button hidden for an unrecognised loanStatus.
        setApplyBtnTitle(dataLender)
        // Codes not listed fall to the else branch, which passes lenderWebUrl instead of
        // journeyType to itemClicked.
        when (code) {
            "arthmate" -> {
                // Only offeredAmt goes through Utils.formatAmount; rate, tenure and
                // installmentType are shown as received, with installmentType under the
                // repaymentType label.
                itemViewOne?.tvPreApprovedAmount?.text = Utils.formatAmount(dataLender.offeredAmt)
                itemViewOne?.tvInterestRate?.text = dataLender.rateOfIntreset
                itemViewOne?.tvTenure?.text = dataLender.tenure
                itemViewOne?.tvMonthlyPayable?.text = dataLender.installmentType
                itemViewOne?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                itemViewOne?.textView6?.text = dataLender.lenderName
                itemViewOne!!.tvInterestRateLabel.text = mContext.getString(R.string.interest_rate)
                // With the pie hidden, tvAvgApproval is reused as a small terms line at 12sp.
                itemViewOne?.tvAvgApproval?.visibility = View.VISIBLE
                itemViewOne?.pie?.visibility = View.GONE
                itemViewOne?.tvAvgApproval?.textSize = 12f
                itemViewOne?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)
                // TextUtils.isEmpty is true for both a null and an empty URL, so either case shows
                // the bundled drawable instead of a remote logo.
                if (TextUtils.isEmpty(dataLender.lenderLogoUrl)) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(itemViewOne!!.ivMoney1)
                } else {
                    Glide.with(mContext).load(dataLender.lenderLogoUrl)
                        .into(itemViewOne!!.ivMoney1)
                }

                itemViewOne?.btnApplyNow?.setOnClickListener {
                    // The lambda captures this lender, so a tap reports the lender bound last to
                    // this holder.
                    itemClicked("arthmate", dataLender.journeyType)
                }
            }

            "msl" -> {
                // The msl lender page shows the approval pie. The monthly fields are set INVISIBLE
                // rather than GONE, so they still take their space and the layout does not shift.
                itemViewOne!!.tvAvgApproval.visibility = View.VISIBLE
                itemViewOne!!.pie.visibility = View.VISIBLE
                itemViewOne!!.textView6.text = mContext.getString(R.string.credit_line)
                itemViewOne!!.tvInterestRateLabel.text = mContext.getString(R.string.daily_interest_rate)
                itemViewOne!!.tvPreApprovedAmount.text = Utils.formatAmount(dataLender.offeredAmt)
                itemViewOne!!.tvMonthlyIncomeTitle.visibility = View.INVISIBLE
                itemViewOne!!.tvMonthlyPayable.visibility = View.INVISIBLE
                itemViewOne!!.tvInterestRate.text = dataLender.rateOfIntreset
                // Tenure gets the months string as a suffix here, while the arthmate-style
                // branches show it bare.
                itemViewOne!!.tvTenure.text = "${dataLender.tenure} ${mContext.getString(R.string.months)}"

                itemViewOne!!.pie.setUsePercentValues(true)
                itemViewOne!!.pie.getDescription().setEnabled(false)
                itemViewOne!!.pie.setDrawHoleEnabled(false)
                itemViewOne!!.pie.setRotationEnabled(true)
                itemViewOne!!.pie.getLegend().setEnabled(false)

                // Remainder slice: a probability of 65 gives slices of 65 and 35, drawn as
                // percentages of their total because setUsePercentValues is on.
                val notAvgValue = 100f - dataLender.probability.toFloat()

                val entryList: ArrayList<PieEntry> = ArrayList()
                entryList.add(PieEntry(dataLender.probability.toFloat()))
                entryList.add(PieEntry(notAvgValue))

                // The legend is disabled above, so this data set label never shows.
                val pieDataSet = PieDataSet(entryList, "Mobile OS")

                pieDataSet.setDrawIcons(false)
                // Zero slice space and zero selection shift keep the two slices touching and stop
                // a tapped slice from moving out.
                pieDataSet.setSliceSpace(0f)
                pieDataSet.setSelectionShift(0f)
                val colors: ArrayList<Int> = ArrayList()
                colors.add(ContextCompat.getColor(mContext, R.color.app_mvp_caribbean_green))
                colors.add(ContextCompat.getColor(mContext, R.color.app_mvp_purple))

                pieDataSet.colors = colors

                val data: PieData = PieData(pieDataSet)
                data.setValueFormatter(PercentFormatter())
                // Transparent value text hides the percentage labels on the slices while the
                // formatter stays set.
                data.setValueTextColor(Color.TRANSPARENT)
                itemViewOne!!.pie.setData(data)

                // undo all highlights
                itemViewOne!!.pie.highlightValues(null)
                // Forces the chart to redraw with the data just set.
                itemViewOne!!.pie.invalidate()

                if (TextUtils.isEmpty(dataLender.lenderLogoUrl)) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(itemViewOne!!.ivMoney1)
                } else {
                    Glide.with(mContext).load(dataLender.lenderLogoUrl)
                        .into(itemViewOne!!.ivMoney1)
                }

                itemViewOne!!.btnApplyNow.setOnClickListener {
                    itemClicked("msl", dataLender.journeyType)
                }
            }

            "open" -> {
                // Fills the same fields as arthmate, but a tap reports openlead, not the lender
                // code open.
                itemViewOne?.tvPreApprovedAmount?.text = Utils.formatAmount(dataLender.offeredAmt)
                itemViewOne?.tvInterestRate?.text = dataLender.rateOfIntreset
                itemViewOne?.tvTenure?.text = dataLender.tenure
                itemViewOne?.tvMonthlyPayable?.text = dataLender.installmentType
                itemViewOne?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                itemViewOne?.textView6?.text = dataLender.lenderName
                itemViewOne!!.tvInterestRateLabel.text = mContext.getString(R.string.interest_rate)
                itemViewOne?.tvAvgApproval?.visibility = View.VISIBLE
                itemViewOne?.pie?.visibility = View.GONE
                itemViewOne?.tvAvgApproval?.textSize = 12f
                itemViewOne?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)
                if (TextUtils.isEmpty(dataLender.lenderLogoUrl)) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(itemViewOne!!.ivMoney1)
                } else {
                    Glide.with(mContext).load(dataLender.lenderLogoUrl)
                        .into(itemViewOne!!.ivMoney1)
                }

                itemViewOne?.btnApplyNow?.setOnClickListener {
                    itemClicked("openlead", dataLender.journeyType)
                }
            }

            "flexi" -> {
                // flexi, AdityaBirlaCapital and AdityaBirlaHousing fill the page exactly as
                // arthmate does and differ only in the type string passed to itemClicked.
                itemViewOne?.tvPreApprovedAmount?.text = Utils.formatAmount(dataLender.offeredAmt)
                itemViewOne?.tvInterestRate?.text = dataLender.rateOfIntreset
                itemViewOne?.tvTenure?.text = dataLender.tenure
                itemViewOne?.tvMonthlyPayable?.text = dataLender.installmentType
                itemViewOne?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                itemViewOne?.textView6?.text = dataLender.lenderName
                itemViewOne!!.tvInterestRateLabel.text = mContext.getString(R.string.interest_rate)
                itemViewOne?.tvAvgApproval?.visibility = View.VISIBLE
                itemViewOne?.pie?.visibility = View.GONE
                itemViewOne?.tvAvgApproval?.textSize = 12f
                itemViewOne?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)

                if (TextUtils.isEmpty(dataLender.lenderLogoUrl)) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(itemViewOne!!.ivMoney1)
                } else {
                    Glide.with(mContext).load(dataLender.lenderLogoUrl)
                        .into(itemViewOne!!.ivMoney1)
                }

                itemViewOne!!.btnApplyNow.setOnClickListener {
                    itemClicked("flexi", dataLender.journeyType)
                }
            }

            "AdityaBirlaCapital" -> {
                // Same fields as flexi; a tap reports AdityaBirlaCapital.
                itemViewOne?.tvPreApprovedAmount?.text = Utils.formatAmount(dataLender.offeredAmt)
                itemViewOne?.tvInterestRate?.text = dataLender.rateOfIntreset
                itemViewOne?.tvTenure?.text = dataLender.tenure
                itemViewOne?.tvMonthlyPayable?.text = dataLender.installmentType
                itemViewOne?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                itemViewOne?.textView6?.text = dataLender.lenderName
                itemViewOne!!.tvInterestRateLabel.text = mContext.getString(R.string.interest_rate)
                itemViewOne?.tvAvgApproval?.visibility = View.VISIBLE
                itemViewOne?.pie?.visibility = View.GONE
                itemViewOne?.tvAvgApproval?.textSize = 12f
                itemViewOne?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)
                if (TextUtils.isEmpty(dataLender.lenderLogoUrl)) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(itemViewOne!!.ivMoney1)
                } else {
                    Glide.with(mContext).load(dataLender.lenderLogoUrl)
                        .into(itemViewOne!!.ivMoney1)
                }

                itemViewOne!!.btnApplyNow.setOnClickListener {
                    itemClicked("AdityaBirlaCapital", dataLender.journeyType)
                }
            }


            "AdityaBirlaHousing" -> {
                // Same fields as flexi; a tap reports AdityaBirlaHousing.
                itemViewOne?.tvPreApprovedAmount?.text = Utils.formatAmount(dataLender.offeredAmt)
                itemViewOne?.tvInterestRate?.text = dataLender.rateOfIntreset
                itemViewOne?.tvTenure?.text = dataLender.tenure
                itemViewOne?.tvMonthlyPayable?.text = dataLender.installmentType
                itemViewOne?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                itemViewOne?.textView6?.text = dataLender.lenderName
                itemViewOne!!.tvInterestRateLabel.text = mContext.getString(R.string.interest_rate)
                itemViewOne?.tvAvgApproval?.visibility = View.VISIBLE
                itemViewOne?.pie?.visibility = View.GONE
                itemViewOne?.tvAvgApproval?.textSize = 12f
                itemViewOne?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)

                if (TextUtils.isEmpty(dataLender.lenderLogoUrl)) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(itemViewOne!!.ivMoney1)
                } else {
                    Glide.with(mContext).load(dataLender.lenderLogoUrl)
                        .into(itemViewOne!!.ivMoney1)
                }

                itemViewOne!!.btnApplyNow.setOnClickListener {
                    itemClicked("AdityaBirlaHousing", dataLender.journeyType)
                }
            }

            "fundfina" -> {
                // fundfina hides the pie and tvAvgApproval with INVISIBLE, keeping their space. It
                // formats installmentType as an amount and adds the p_a and days strings to rate
                // and tenure. It sets no text on tvInterestRateLabel or tvMonthlyIncomeTitle, so
                // those keep what the layout or an earlier bind of this holder left.
                itemViewOne!!.tvAvgApproval.visibility = View.INVISIBLE
                itemViewOne!!.pie.visibility = View.INVISIBLE
                itemViewOne?.textView6?.text = dataLender.lenderName
                itemViewOne!!.tvPreApprovedAmount.text = Utils.formatAmount(dataLender.offeredAmt)
                itemViewOne!!.tvMonthlyPayable.text = Utils.formatAmount(dataLender.installmentType)
                itemViewOne!!.tvInterestRate.text = "${dataLender.rateOfIntreset} ${mContext.getString(R.string.p_a)}"
                itemViewOne!!.tvTenure.text = "${dataLender.tenure} ${mContext.getResources().getString(R.string.days)}"

                if (TextUtils.isEmpty(dataLender.lenderLogoUrl)) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(itemViewOne!!.ivMoney1)
                } else {
                    Glide.with(mContext).load(dataLender.lenderLogoUrl)
                        .into(itemViewOne!!.ivMoney1)
                }
                itemViewOne!!.btnApplyNow.setOnClickListener {
                    itemClicked("fundfina", dataLender.journeyType)
                }

            }

            else -> {
                // Generic page for any other lenderCode, filled like arthmate.
                itemViewOne?.tvPreApprovedAmount?.text = Utils.formatAmount(dataLender.offeredAmt)
                itemViewOne?.tvInterestRate?.text = dataLender.rateOfIntreset
                itemViewOne?.tvTenure?.text = dataLender.tenure
                itemViewOne?.tvMonthlyPayable?.text = dataLender.installmentType
                itemViewOne?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                itemViewOne?.textView6?.text = dataLender.lenderName
                itemViewOne!!.tvInterestRateLabel.text = mContext.getString(R.string.interest_rate)
                itemViewOne?.tvAvgApproval?.visibility = View.VISIBLE
                itemViewOne?.pie?.visibility = View.GONE
                itemViewOne?.tvAvgApproval?.textSize = 12f
                itemViewOne?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)

                if (TextUtils.isEmpty(dataLender.lenderLogoUrl)) {
                    Glide.with(mContext).load(R.drawable.ic_money_notes_mvp).into(itemViewOne!!.ivMoney1)
                } else {
                    Glide.with(mContext).load(dataLender.lenderLogoUrl)
                        .into(itemViewOne!!.ivMoney1)
                }

                itemViewOne?.btnApplyNow?.setOnClickListener {
                    // Passes the lender's own code with lenderWebUrl, not journeyType.
                    itemClicked(dataLender.lenderCode, dataLender.lenderWebUrl)
                }
            }
        }


    }

    /**
     * Maps loanStatus to the button text: NEW gives apply_now, IN_PROGRESS gives _continue and
     * DISBURSED gives Active. The comparisons are exact, so a value such as in_progress, or null,
     * falls to the last branch.
     */
    private fun setApplyBtnTitle(dataLender: AllLendersResponse.DATA) {

        if (dataLender.loanStatus == "NEW") {
            itemViewOne?.btnApplyNow?.text = mContext.getString(R.string.apply_now)
        } else if (dataLender.loanStatus == "IN_PROGRESS") {
            itemViewOne?.btnApplyNow?.text = mContext.getString(R.string._continue)
        } else if (dataLender.loanStatus == "DISBURSED") {
            itemViewOne?.btnApplyNow?.text = "Active"
        } else {
            // Any other status hides the button but keeps its space. The text is still reset, so a
            // reused holder does not carry Active or _continue into a later page that shows the
            // button again.
            itemViewOne?.btnApplyNow?.visibility = View.INVISIBLE
            itemViewOne?.btnApplyNow?.text = mContext.getString(R.string.apply_now)
        }
    }

    /**
     * Draws a page from the nested objects of the parsed agent status rather than from a lender
     * entry. The itemViewOne parameter hides the field of the same name, so every write goes to
     * the binding passed in, and the !! and ?. on it change nothing. Listeners here are set with
     * setSafeOnClickListener, unlike the plain listeners in setLenderData, and pass an empty
     * string as the second value.
     */
    private fun setdata(loanName: String, agentStatusCheckResponse: AgentStatusCheckResponse, itemViewOne: LayoutMslPagerOneBinding) {

        // Status-based pages show textView6 and the ivMoney image and hide the logo view ivMoney1,
        // the reverse of setLenderData.
        itemViewOne!!.textView6.visibility = View.VISIBLE
        itemViewOne!!.ivMoney.visibility = View.VISIBLE
        itemViewOne!!.btnApplyNow.visibility = View.VISIBLE
        itemViewOne!!.ivMoney1.visibility = View.GONE
        itemViewOne!!.tvMonthlyIncomeTitle.visibility = View.VISIBLE
        itemViewOne!!.tvMonthlyPayable.visibility = View.VISIBLE
        when (loanName) {
            "twowheeler" -> {
                // openLeadFor2Wheeler may be null; then each ?. call gives null, and the TextView
                // shows empty text.
                var twoWheelerDetails = agentStatusCheckResponse.dATA.objectData.openLeadFor2Wheeler
                // Set explicitly because setApplyBtnTitle is not called on this path, and a reused
                // holder could still carry another label.
                itemViewOne?.btnApplyNow?.text = mContext.getString(R.string.apply_now)
                itemViewOne!!.ivMoney.setImageResource(R.drawable.ic_scooter)
                itemViewOne!!.tvPreApprovedAmount.text = twoWheelerDetails?.amount
                itemViewOne!!.tvInterestRate.text = twoWheelerDetails?.roi
                itemViewOne!!.tvTenure.text = twoWheelerDetails?.tenure
                itemViewOne!!.tvMonthlyPayable.text = twoWheelerDetails?.repaymentAmount
                itemViewOne!!.tvMonthlyIncomeTitle.text = mContext.getString(R.string.repaymentType)
                itemViewOne!!.textView6.text = mContext.getString(R.string.two_wheeler_loan)
                itemViewOne!!.tvInterestRateLabel.text = mContext.getString(R.string.interest_rate)
                itemViewOne!!.tvAvgApproval.visibility = View.VISIBLE
                itemViewOne!!.pie.visibility = View.GONE
                itemViewOne!!.tvAvgApproval.textSize = 12f
                itemViewOne!!.tvAvgApproval.text = mContext.getString(R.string.terms_condition_applied)

                itemViewOne!!.btnApplyNow.setSafeOnClickListener {
                    itemClicked("twowheeler", "")
                }
            }

            "msl" -> {
                itemViewOne!!.tvAvgApproval.visibility = View.VISIBLE
                itemViewOne!!.pie.visibility = View.VISIBLE
                itemViewOne!!.textView6.text = mContext.getString(R.string.credit_line)
                itemViewOne!!.tvInterestRateLabel.text = mContext.getString(R.string.daily_interest_rate)

                // The probability value is placed before a fixed suffix string from resources.
                itemViewOne!!.tvAvgApproval.text =
                    "${agentStatusCheckResponse.dATA.objectData.msl.probability} " + mContext.getString(R.string._99_average_probability_of_approval)
                itemViewOne!!.tvPreApprovedAmount.text = Utils.formatAmount(agentStatusCheckResponse.dATA.objectData.msl.loanApprovedAmount)
                itemViewOne!!.tvMonthlyIncomeTitle.visibility = View.INVISIBLE
                itemViewOne!!.tvMonthlyPayable.visibility = View.INVISIBLE
                itemViewOne!!.tvInterestRate.text = agentStatusCheckResponse.dATA.objectData.msl.dailyInterestRate
                itemViewOne!!.tvTenure.text = "${agentStatusCheckResponse.dATA.objectData.msl.tenure} ${mContext.getString(R.string.months)}"

                itemViewOne!!.pie.setUsePercentValues(true)
                itemViewOne!!.pie.getDescription().setEnabled(false)
                itemViewOne!!.pie.setDrawHoleEnabled(false)
                itemViewOne!!.pie.setRotationEnabled(true)
                itemViewOne!!.pie.getLegend().setEnabled(false)

                // Same split as the lender pie: a probability of 80 gives slices of 80 and 20.
                val avgValue = agentStatusCheckResponse.dATA.objectData.msl.probability.toFloat()
                val notAvgValue = 100f - agentStatusCheckResponse.dATA.objectData.msl.probability.toFloat()

                val entryList: ArrayList<PieEntry> = ArrayList()
                entryList.add(PieEntry(avgValue))
                entryList.add(PieEntry(notAvgValue))

                val pieDataSet = PieDataSet(entryList, "Mobile OS")

                pieDataSet.setDrawIcons(false)
                pieDataSet.setSliceSpace(0f)
                pieDataSet.setSelectionShift(0f)
                val colors: ArrayList<Int> = ArrayList()
                colors.add(ContextCompat.getColor(mContext, R.color.app_mvp_caribbean_green))
                colors.add(ContextCompat.getColor(mContext, R.color.app_mvp_purple))

                pieDataSet.colors = colors


                val data: PieData = PieData(pieDataSet)
                data.setValueFormatter(PercentFormatter())
                data.setValueTextColor(Color.TRANSPARENT)
                itemViewOne!!.pie.setData(data)

                // undo all highlights
                itemViewOne!!.pie.highlightValues(null)
                itemViewOne!!.pie.invalidate()

                itemViewOne!!.btnApplyNow.setSafeOnClickListener {
                    itemClicked("msl", "")
                }
            }

            "openlead" -> {
                // openLead, flexiObject and arthmate values are shown as received, without
                // Utils.formatAmount, unlike the msl and fundfina branches, which format their
                // amounts.
                var openLead = agentStatusCheckResponse.dATA.objectData.openLead
                itemViewOne?.btnApplyNow?.text = mContext.getString(R.string.apply_now)
                itemViewOne?.tvPreApprovedAmount?.text = openLead?.amount
                itemViewOne?.tvInterestRate?.text = openLead?.roi
                itemViewOne?.tvTenure?.text = openLead?.tenure
                itemViewOne?.tvMonthlyPayable?.text = openLead?.repaymentAmount
                itemViewOne?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                itemViewOne?.textView6?.text = mContext.getString(R.string.business_loan)
                itemViewOne?.tvInterestRateLabel?.text = mContext.getString(R.string.interest_rate)
                itemViewOne?.tvAvgApproval?.visibility = View.VISIBLE
                itemViewOne?.pie?.visibility = View.GONE
                itemViewOne?.tvAvgApproval?.textSize = 12f
                itemViewOne?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)

                itemViewOne?.btnApplyNow?.setSafeOnClickListener {
                    itemClicked("openlead", "")
                }
            }

            "flexi" -> {
                var flexi = agentStatusCheckResponse.dATA.objectData.flexiObject
                itemViewOne?.tvPreApprovedAmount?.text = flexi?.amount
                itemViewOne?.tvInterestRate?.text = flexi?.roi
                itemViewOne?.tvTenure?.text = flexi?.tenure
                itemViewOne?.tvMonthlyPayable?.text = flexi?.repaymentAmount
                itemViewOne?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                itemViewOne?.textView6?.text = mContext.getString(R.string.business_loan)
                itemViewOne?.tvInterestRateLabel?.text = mContext.getString(R.string.interest_rate)
                itemViewOne?.tvAvgApproval?.visibility = View.VISIBLE
                itemViewOne?.pie?.visibility = View.GONE
                itemViewOne?.tvAvgApproval?.textSize = 12f
                itemViewOne?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)

                itemViewOne?.btnApplyNow?.setSafeOnClickListener {
                    itemClicked("flexi", "")
                }
            }

            "fundfina" -> {
                // Matches the fundfina lender page: pie and tvAvgApproval INVISIBLE,
                // interestPayable formatted as an amount, annualRate with p_a and tenure with
                // days.
                itemViewOne!!.tvAvgApproval.visibility = View.INVISIBLE
                itemViewOne!!.pie.visibility = View.INVISIBLE
                itemViewOne!!.tvPreApprovedAmount.text = Utils.formatAmount(agentStatusCheckResponse.dATA.objectData.fundFina.loanApprovedAmount)
                itemViewOne!!.tvMonthlyPayable.text = Utils.formatAmount(agentStatusCheckResponse.dATA.objectData.fundFina.interestPayable)
                itemViewOne!!.tvInterestRate.text = "${agentStatusCheckResponse.dATA.objectData.fundFina.annualRate} ${mContext.getString(R.string.p_a)}"
                itemViewOne!!.tvTenure.text = "${agentStatusCheckResponse.dATA.objectData.fundFina.tenure} ${mContext.getResources().getString(R.string.days)}"
                itemViewOne!!.btnApplyNow.setSafeOnClickListener {
                    itemClicked("fundfina", "")
                }
            }

            else -> {
                // Any loanName not matched above is drawn as the arthmate offer.
                var arthmate = agentStatusCheckResponse.dATA.objectData.arthmate

                // Comparing with true makes a null arthmate object or a null flag count as not
                // approved, which gives apply_now.
                if (agentStatusCheckResponse.dATA.objectData.arthmate?.isAirthMateApproved == true) {
                    itemViewOne?.btnApplyNow?.text = mContext.getString(R.string._continue)
                } else {
                    itemViewOne?.btnApplyNow?.text = mContext.getString(R.string.apply_now)
                }

                itemViewOne?.tvPreApprovedAmount?.text = arthmate?.amount
                itemViewOne?.tvInterestRate?.text = arthmate?.roi
                itemViewOne?.tvTenure?.text = arthmate?.tenure
                itemViewOne?.tvMonthlyPayable?.text = arthmate?.repaymentAmount
                itemViewOne?.tvMonthlyIncomeTitle?.text = mContext.getString(R.string.repaymentType)
                itemViewOne?.textView6?.text = mContext.getString(R.string.business_loan)
                itemViewOne?.tvInterestRateLabel?.text = mContext.getString(R.string.interest_rate)
                itemViewOne?.tvAvgApproval?.visibility = View.VISIBLE
                itemViewOne?.pie?.visibility = View.GONE
                itemViewOne?.tvAvgApproval?.textSize = 12f
                itemViewOne?.tvAvgApproval?.text = mContext.getString(R.string.terms_condition_applied)

                itemViewOne?.btnApplyNow?.setSafeOnClickListener {
                    // Reports arthmate whichever loanName reached this branch.
                    itemClicked("arthmate", "")
                }
            }

        }

    }


}
