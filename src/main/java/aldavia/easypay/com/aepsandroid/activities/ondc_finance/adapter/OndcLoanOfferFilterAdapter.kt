/*
 * Binds a plain list of loan-offer DATA items to rows inflated from rv_ondcshow_offers. Each row
 * shows the amount with a rupee sign, the rate, tenure, provider name and logo, and an installment
 * line taken from the INSTALLMENT_AMOUNT tag. The listener arrives through the constructor, so
 * clicks can be reported as soon as rows exist, with no separate setup call. The button and
 * fallback labels are fixed English text rather than string resources.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetLoanOffer
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanTags
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class OndcLoanOfferFilterAdapter(
    private val list: List<GetLoanOffer.DATA>,
    private val mlistner: onItemClickListener,
) :
    RecyclerView.Adapter<OndcLoanOfferFilterAdapter.MyViewHolder>() {


    interface onItemClickListener {
        fun onItemClick(item: GetLoanOffer.DATA)
    }

    /**
     * Holds whatever setOnItemClickListener receives. The apply button reports to the
     * constructor's mlistner, not to this field.
     */
    private var myItemClickListener: onItemClickListener? = null

    class MyViewHolder(itemView: View, listener: onItemClickListener) :
        RecyclerView.ViewHolder(itemView) {


        val ondc_amount: TextView = itemView.findViewById(R.id.ondc_amount)
        var ondc_tenure: TextView = itemView.findViewById(R.id.tenure_ondc)
        var roi_ondc: TextView = itemView.findViewById(R.id.roi_ondc)
        var repayment_ondc: TextView = itemView.findViewById(R.id.repayment_ondc)
        var ondc_loanproviderTv: TextView = itemView.findViewById(R.id.ondc_loanproviderTv)
        var Ondc_providerIcon: ImageView = itemView.findViewById(R.id.ondc_ivMoney1)
        var ondc_clExcitingOffers1: ConstraintLayout =
            itemView.findViewById(R.id.ondc_clExcitingOffers1)
        var ondctermtv: TextView = itemView.findViewById(R.id.ondctermstv)
        var repaymentTitle: TextView = itemView.findViewById(R.id.repayment_title)
        var ondcbtnApplyNow: Button = itemView.findViewById(R.id.ondcbtnApplyNow)

        /**
         * Read when the holder is built, so it keeps the layout's inflated terms text, not text
         * set while binding.
         */
        val textView: TextView = itemView.findViewById(R.id.ondctermstv)
        val text = textView.text.toString()
        val spannableString = SpannableString(text)

    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.rv_ondcshow_offers, parent, false), mlistner
        )
    }

    /**
     * Returns the first TNC_LINK tag's value, or null when the list is empty or has no such tag.
     */
    fun getTncLinkTagValue(loanTags: List<LoanTags>): String? {
        return loanTags.find { it.tagCode == "TNC_LINK" }?.tagValue
    }

    fun setOnItemClickListener(listener: onItemClickListener) {
        myItemClickListener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val data = list[position]
        val number = list.size.toString()
        val loanDetails = data.loanDetails
        // If loanDetails or its maxAmount is null, the formatter receives the string "null".
        val maxAmount = loanDetails?.maxAmount ?: "null"
        val str = StringBuilder().append("Original amount string: ").append(maxAmount)
        // Holds the displayed amount, not a tenure: the rupee sign and a space, followed by
        // whatever the formatter returns for maxAmount.
        val tenure = "\u20b9 " + Utils.makeAmountWithCommaSeparatorOndc(maxAmount)
        val roi = loanDetails?.roi
        val tenure_ondc = loanDetails?.tenure
        val ondcloanproviderTv = data.loanProviderName
        val loanTags = data.loanTags
        // find stops at the first INSTALLMENT_AMOUNT tag, so duplicates after it never show.
        val installmentAmountTag = loanTags.find{it.tagCode == "INSTALLMENT_AMOUNT"}
        if (installmentAmountTag != null) {
            val installmentAmountTagName = installmentAmountTag.tagName
            val installmentAmountTagValue = installmentAmountTag.tagValue
            // A null tagName appears as the word "null" through the template.
            holder.repaymentTitle.text = "$installmentAmountTagName"
            holder.repayment_ondc.text = installmentAmountTagValue.toString()
        } else {
            holder.repaymentTitle.text = "Installment Amount"
            holder.repayment_ondc.text = "NA"
        }
        loanTags.forEach { loanTag ->

            val tagCode = loanTag.tagCode
            loanTag.tagCode
        }
        // Computed per bind and captured below, so the terms tap opens the link of the offer bound
        // to this row.
        val tncLink = getTncLinkTagValue(loanTags)

        val ondcproviderIcon = data.loanProviderLogo
        Glide.with(holder.itemView.context).load(ondcproviderIcon)
            .into(holder.Ondc_providerIcon)
        holder.ondc_amount.text = tenure
        holder.roi_ondc.text = roi
        holder.ondc_tenure.text = tenure_ondc
        holder.ondc_loanproviderTv.text = ondcloanproviderTv
        // Each bind replaces any listener left from the row's previous item. A missing link makes
        // the tap a no-op.
        holder.ondctermtv.setOnClickListener {
            if (tncLink == null) return@setOnClickListener
            val webpage: Uri = Uri.parse(
                tncLink
            )
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            holder.itemView.context.startActivity(intent)
        }
        // Only the exact stage OFFER_SUCCESS shows Check Now; any other value or null shows
        // Continue.
        if (data.loanStage == "OFFER_SUCCESS"){
            holder.ondcbtnApplyNow.text = "Check Now"
        }else{
            holder.ondcbtnApplyNow.text = "Continue"
        }
        // Forwards the DATA captured at bind time to the constructor's listener.
        holder.ondcbtnApplyNow.setSafeOnClickListener{
            mlistner.onItemClick(data)

        }


    }

    /**
     * Count follows the list given at construction; the adapter never changes it.
     */
    override fun getItemCount(): Int {
        return list.size
    }

}
