/*
 * Lists repayment schedule rows showing due date, principal, interest, installment and outstanding
 * amounts, each with a pay button. Every row's button calls the same no-argument listener. The
 * Context used for the rupee symbol is saved from the parent in onCreateViewHolder, and
 * RecyclerView always creates a holder before binding it, so bind can rely on it being set.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.RepaymentSchedule
import aldavia.easypay.com.aepsandroid.databinding.ViewHolderDueAmountBreakupBinding

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DueAmountBreakupAdapter(
    val list: List<RepaymentSchedule>,
    val listener: () -> Unit
) :
    RecyclerView.Adapter<DueAmountBreakupAdapter.DueAmountBreakupViewHolder>() {

    inner class DueAmountBreakupViewHolder(val binding: ViewHolderDueAmountBreakupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder in init rather than on each bind, since the listener takes no
            // row data and so is the same for every row.
            binding.btnPayNow.setOnClickListener { listener.invoke() }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: RepaymentSchedule) {
            binding.tvEmiDate.text = item.dueDate
            // Principal is shown as the bare number, without the rupee prefix the other amounts
            // get.
            binding.tvPrincipleAmount.text = item.principalAmount.toString()
            binding.tvInterestAmount.text = "${context.getString(R.string.rupee_symbol)}${item.interestAmount}"
            // The fees field shows installmentAmount.
            binding.tvFeesAmount.text = "${context.getString(R.string.rupee_symbol)}${item.installmentAmount}"
            binding.tvTotalPayableAmount.text =
                "${context.getString(R.string.rupee_symbol)}${item.principalOutstanding}"
        }
    }

    /**
     * Assigned in onCreateViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DueAmountBreakupViewHolder {
        context=parent.context
        val binding =
            ViewHolderDueAmountBreakupBinding.inflate(LayoutInflater.from(context), parent, false)
        return DueAmountBreakupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DueAmountBreakupViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun refreshItem() {
    }
}
