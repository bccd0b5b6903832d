/*
 * Shows the repayment schedule as rows of installment number, due date reformatted by
 * Utils.dateInDDMMMYYYYFormat, and principal and interest amounts prefixed with the rupee symbol
 * and a space. Nothing in the adapter notifies RecyclerView, so the owner must call a notify
 * method after replacing repaymentList.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.RepaymentSchedule
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ItemEmiScheduleBinding

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class EmiScheduleAdapter(var mContext: Context, var repaymentList: List<RepaymentSchedule>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderEmiSchedule(
            ItemEmiScheduleBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    /**
     * The adapter has one view type, so the cast always matches the holder from
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderEmiSchedule).bindData(position)
    }

    override fun getItemCount(): Int {
        return repaymentList.size
    }

    inner class ViewHolderEmiSchedule(var binding: ItemEmiScheduleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(position: Int) {
            binding.tvSerialNo.text = repaymentList[position].instalmentNumber.toString()
            // toString() passes the text "null" to the formatter when dueDate is null.
            binding.tvEmiDate.text =
                Utils.dateInDDMMMYYYYFormat(repaymentList[position].dueDate.toString())
            // The amount is joined after the symbol with one space; for example, a principal of
            // 1500 appears as the symbol, a space, then its toString() form.
            binding.tvPrincipleAmount.text =
                mContext.getString(R.string.rupee_symbol) + " " + repaymentList[position].principalAmount.toString()
            // The interest-rate view shows interestAmount, an amount in rupees.
            binding.tvInterestRate.text =
                mContext.getString(R.string.rupee_symbol) + " " + repaymentList[position].interestAmount.toString()
        }
    }
}
