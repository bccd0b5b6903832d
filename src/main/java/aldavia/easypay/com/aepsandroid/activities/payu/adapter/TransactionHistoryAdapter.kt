/*
 * Shows transaction history rows and reports taps back as text. Each row has a name line, date,
 * rupee amount and a colored status. For type addMoney the name line is the transaction id and the
 * initials come from firstName; otherwise both come from the beneficiary name. updateData swaps in
 * a new list and redraws every row.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionHistoryResponse
import aldavia.easypay.com.aepsandroid.databinding.ItemTransactionHistoryPayuBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class TransactionHistoryAdapter(
    var mContext: Context,
    var beneficiaryList: List<TransactionHistoryResponse.DATA>,
    var type: String,
    var firstName: String,
    var itemClicked: (response: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * notifyDataSetChanged rebinds all rows, because the old and new lists are never compared.
     */
    fun updateData(newItems: List<TransactionHistoryResponse.DATA>) {
        this.beneficiaryList = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the adapter's context rather than the parent's.
        val binding: ItemTransactionHistoryPayuBinding =
            ItemTransactionHistoryPayuBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolderLoan(binding)
    }

    override fun getItemCount(): Int = beneficiaryList.size

    /**
     * The cast holds because onCreateViewHolder only ever returns ViewHolderLoan.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderLoan).bindData(position)
    }

    inner class ViewHolderLoan(var binding: ItemTransactionHistoryPayuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            binding.llBeneItem.setOnClickListener {
                // The callback gets OPEN followed by the bind-time position, for example OPEN3 for
                // the fourth row.
                itemClicked("OPEN" + position)
            }

            if (type == "addMoney") {
                var initials = ""
                binding.tvName.text = beneficiaryList[position].txnId
                // Initials take the first character of the first two whitespace-split parts: Alpha
                // Beta gives AB, while Alpha  Beta with two spaces splits into Alpha, an empty
                // part and Beta, so it gives only A.
                val listName = firstName.split("\\s".toRegex())
                if (listName.isNotEmpty()) {
                    if (listName[0].isNotEmpty()) {
                        initials += "" + listName[0][0]
                    }
                    if (listName.size > 1 && listName[1].isNotEmpty()) {
                        initials += listName[1][0]
                    }
                }
                binding.tvInitials.text = initials
            } else {
                // Only this branch sets the initials and name views to visible; the addMoney
                // branch leaves their visibility as it is.
                binding.tvInitials.visibility = View.VISIBLE
                binding.tvName.visibility = View.VISIBLE

                binding.tvName.text = beneficiaryList[position].beneName

                var initials = ""

                val listName = beneficiaryList[position].beneName.split("\\s".toRegex())
                if (listName.isNotEmpty()) {
                    if (listName[0].isNotEmpty()) {
                        initials += "" + listName[0][0]
                    }
                    if (listName.size > 1 && listName[1].isNotEmpty()) {
                        initials += listName[1][0]
                    }
                }
                binding.tvInitials.text = initials
            }

            binding.tvNumber.text = beneficiaryList[position].txnDateTime

            // The amount string is appended as-is after the rupees resource, with no formatting.
            binding.tvAmount.text =
                mContext.getString(R.string.rupees) + beneficiaryList[position].payableAmount

            // A null or empty status hides the label; Success is green, Failed is red and any
            // other value is orange, each by exact, case-sensitive match.
            if (beneficiaryList[position].status.isNullOrEmpty()) {
                binding.tvStatus.visibility = View.GONE
            } else {
                binding.tvStatus.visibility = View.VISIBLE
                if (beneficiaryList[position].status == "Success") {
                    binding.tvStatus.text = beneficiaryList[position].status
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.app_mvp_caribbean_green
                        )
                    )
                } else if (beneficiaryList[position].status == "Failed") {
                    binding.tvStatus.text = beneficiaryList[position].status
                    binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                } else {
                    binding.tvStatus.text = beneficiaryList[position].status
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.orange_pending
                        )
                    )
                }
            }
        }
    }
}
