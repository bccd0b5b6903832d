/*
 * Builds the loan summary menu from a list of option labels, picking an icon and an enabled or
 * dimmed look for each label. Taps are forwarded to LoanSummaryActivity.itemClickedPosition.
 * Labels are matched by case-insensitive equality, and any other text falls to the default branch.
 * Taps are filtered by position rather than by label, so the order of optionList decides which
 * rows reach the activity.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.activity.LoanSummaryActivity
import aldavia.easypay.com.aepsandroid.databinding.RawMvpDashMenuBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LoanSummaryOptionsAdapter(
    var mContext: Context,
    var optionList: ArrayList<String>,
    var loanSummaryActivity: LoanSummaryActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderOptions(
            RawMvpDashMenuBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderOptions).bindData(position)
    }

    override fun getItemCount(): Int {
        return optionList.size
    }

    inner class ViewHolderOptions(var binding: RawMvpDashMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            binding.txtTitle.text = optionList[position]
            // Cleared first; each branch below then sets it again explicitly.
            binding.txtStatus.visibility = View.GONE
            // Make Payment, View Statement and Close Loan are all drawn at 0.5 alpha, disabled,
            // and with the status text shown.
            if (optionList[position].equals("Make Payment", ignoreCase = true)) {
                binding.imgMenu.setImageResource(R.drawable.ic_transfer_money)
                itemView.alpha = 0.5f
                itemView.isEnabled = false
                binding.txtStatus.visibility = View.VISIBLE
            } else if (optionList[position].equals("View Statement", ignoreCase = true)) {
                binding.imgMenu.setImageResource(R.drawable.ic_view_statement)
                itemView.alpha = 0.5f
                itemView.isEnabled = false
                binding.txtStatus.visibility = View.VISIBLE
            } else if (optionList[position].equals("Close Loan", ignoreCase = true)) {
                binding.imgMenu.setImageResource(R.drawable.ic_close_loan)
                itemView.alpha = 0.5f
                itemView.isEnabled = false
                binding.txtStatus.visibility = View.VISIBLE
            } else if (optionList[position].equals("Repayment Schedules", ignoreCase = true)) {
                binding.imgMenu.setImageResource(R.drawable.ic_close_loan)
                // Alpha, enabled state and status visibility are set in every branch because
                // holders are recycled; a row reused from a dimmed option would otherwise keep its
                // dimmed look.
                itemView.alpha = 1f
                itemView.isEnabled = true
                binding.txtStatus.visibility = View.GONE
            } else if (optionList[position].equals("Sanction Letter", ignoreCase = true)) {
                binding.imgMenu.setImageResource(R.drawable.ic_aeps_download_statement)
                itemView.alpha = 1f
                itemView.isEnabled = true
                binding.txtStatus.visibility = View.GONE
            } else {
                // Any unmatched label gets the mini-statement icon and is shown enabled.
                binding.imgMenu.setImageResource(R.drawable.ic_aeps_mini_statement_mvp)
                itemView.alpha = 1f
                itemView.isEnabled = true
                binding.txtStatus.visibility = View.GONE
            }

            // The listener checks only the position captured at bind time, not the label or
            // itemView.isEnabled. Indices 0, 1 and 2 go to itemClickedPosition, and any later
            // index is ignored. For example, with Make Payment, View Statement, Close Loan,
            // Repayment Schedules in that order, the first three rows are forwarded and Repayment
            // Schedules at index 3 is not.
            binding.view.setOnClickListener {
                if (position == 0 || position == 1 || position == 2) {
                    loanSummaryActivity.itemClickedPosition(position)
                }
            }
        }
    }
}
