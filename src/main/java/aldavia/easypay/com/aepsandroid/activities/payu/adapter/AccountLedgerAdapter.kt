/*
 * Shows ledger entries in a RecyclerView, one row per element of ledgerList, each bound through a
 * view-binding holder. Binding picks the reference text and amount by merchantName, sets the
 * amount's sign and color by transactionType, and reformats the transaction date. Tapping a row
 * hands that entry to itemClicked.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.model.AccountLedgerResponse
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.RawAccountLedgerPayuBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class AccountLedgerAdapter(
    var mContext: Context,
    var ledgerList: ArrayList<AccountLedgerResponse.DATA>,
    var itemClicked: (AccountLedgerResponse.DATA) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rawAccountLedgerPayuBinding =
            RawAccountLedgerPayuBinding.inflate(LayoutInflater.from(mContext), parent, false)
        // Only ViewHolderLoan is ever created here, which is what lets onBindViewHolder cast every
        // holder to that type.
        return ViewHolderLoan(rawAccountLedgerPayuBinding)
    }

    override fun getItemCount(): Int {
        return ledgerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderLoan).bindData(position) // Only bind data here
    }

    inner class ViewHolderLoan(var binding: RawAccountLedgerPayuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads the row from ledgerList at bind time, so the list must still hold that index. The
         * click listener set here captures this entry and replaces any listener left by an earlier
         * binding of a recycled view.
         */
        fun bindData(position: Int) {
            val ledgerListData = ledgerList[position]
            binding.tvLedgerName.text = ledgerListData.merchantName
            // A missing date becomes an empty string before it is converted from the pattern
            // yyyy-MM-dd HH:mm:ss.SSS to dd MMM,yyyy hh:mma.
            binding.tvLedgerDate.text = Utils.convertDateFormat(
                ledgerListData.transactionDate.orEmpty(),
                "yyyy-MM-dd HH:mm:ss.SSS",
                "dd MMM,yyyy hh:mma"
            )

            // Set click listener for the main content
            binding.main.setOnClickListener {
                itemClicked(ledgerListData)
            }

            val amount: String
            // A merchantName of exactly "Fee" shows that name and feeAmount. Every other name,
            // "Recharge" included, shows transactionNarration and transactionAmount, and null
            // amounts become empty strings.
            if (ledgerListData.merchantName == "Fee") {
                Log.d("merchantName", ledgerListData.merchantName)
                binding.tvLedgerReferenceNumber.text = ledgerListData.merchantName
                amount = ledgerListData.feeAmount.orEmpty()
            } else if (ledgerListData.merchantName == "Recharge") {
                binding.tvLedgerReferenceNumber.text = ledgerListData.transactionNarration
                amount = ledgerListData.transactionAmount.orEmpty()
            } else {
                binding.tvLedgerReferenceNumber.text = ledgerListData.transactionNarration
                amount = ledgerListData.transactionAmount.orEmpty()
            }

            // Only an exact "Credit" gets the "+ " prefix and green. Any other value, null
            // included, gets "- " and red.
            if (ledgerListData.transactionType == "Credit") {
                binding.tvLedgerAmount.text = "+ " + Utils.formatAmount(amount)
                binding.tvLedgerAmount.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen))
            } else {
                binding.tvLedgerAmount.text = "- " + Utils.formatAmount(amount)
                binding.tvLedgerAmount.setTextColor(ContextCompat.getColor(mContext, R.color.red))
            }
        }
    }
}
