/*
 * Shows one row per repayment record from a fixed list passed at construction, with no click
 * handling and no later data updates. Each bind looks up four text views by id and fills them from
 * the record: repayment type, formatted amount, date and status.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.PaymentHistoryResponse
import aldavia.easypay.com.aepsandroid.common.Utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import aldavia.easypay.com.aepsandroid.R

class PaymentHistoryAdapter(private val paymentHistoryList: List<PaymentHistoryResponse.DATA>) : RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(paymentHistoryList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pymt_his_ondc, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
       "getItemCount: ${paymentHistoryList.size}"
        return paymentHistoryList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are found by id on every bind instead of being cached in the holder.
         */
        fun bind(data: PaymentHistoryResponse.DATA) {
            "Binding data: $data"
            itemView.findViewById<TextView>(R.id.tvStatus).text = data.repaymentType
            // The amount is converted to a string and passed to Utils.formatAmount for display.
            itemView.findViewById<TextView>(R.id.tvAmount).text = Utils.formatAmount(data.repaymentAmount.toString())
            itemView.findViewById<TextView>(R.id.tvTxnDate).text = data.repaymentDt
            // The view with id tvTxnTime shows the repayment status, not a time.
            itemView.findViewById<TextView>(R.id.tvTxnTime).text = data.repaymentStatus
        }
    }
}
