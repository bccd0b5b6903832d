/*
 * Shows a RecyclerView of payment history rows, one per entry in paymentList. Each row is inflated
 * through ItemPaymentHistoryBinding using mContext's inflater, then filled by the inner holder,
 * which can read the adapter's list because it is an inner class.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.databinding.ItemPaymentHistoryBinding

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PaymentHistoryAdapter(var mContext: Context,var paymentList: ArrayList<String>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only ever creates ViewHolderPaymentHistory, so the cast in onBindViewHolder always holds;
     * attachToRoot is false so RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(mContext)
        val binding = ItemPaymentHistoryBinding.inflate(layoutInflater,parent,false)
        return ViewHolderPaymentHistory(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ViewHolderPaymentHistory).bindData(position)
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }

    inner class ViewHolderPaymentHistory(var binding: ItemPaymentHistoryBinding):RecyclerView.ViewHolder(binding.root){

        @SuppressLint("SetTextI18n")
        fun bindData(position: Int) {
            val item = paymentList[position]

            binding.tvStatus.text = "EMI Paid"
            binding.tvTxnDate.text = "20/01/2022 , 16:34 PM"
            binding.tvAmount.text = "- ₹8,000.00"
        }

    }

}
