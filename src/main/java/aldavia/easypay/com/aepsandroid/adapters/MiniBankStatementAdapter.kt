/*
 * Lists mini-statement entries in a RecyclerView, with each row showing the narration, a signed
 * and coloured amount, and the date. Rows come from arrayList, and setTransaction swaps in a new
 * list before forcing every visible row to rebind.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.RawMiniStatementBinding
import aldavia.easypay.com.aepsandroid.entities.BankMiniStatementResponse.DATA.MiniStatement

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class MiniBankStatementAdapter(
    var mContext: Context,
    var arrayList: ArrayList<MiniStatement>,
    var itemClicked: (Any?) -> Unit
) : RecyclerView.Adapter<MiniBankStatementAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RawMiniStatementBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bankStatementData = arrayList[position]

        holder.binding.tvLedgerName.text = bankStatementData.narration
        /**
         * Only a txnType exactly equal to Cr counts as a credit; any other value, including null,
         * goes to the debit branch.
         */
        if(bankStatementData.txnType.equals("Cr"))
        {
            // The formatted amount gets a plus and a space in front and is coloured green, while
            // debits below get a minus and the receipt red colour.
            holder.binding.tvLedgerAmount.text = "+ ${Utils.formatAmount(bankStatementData.amount)}"
            holder.binding.tvLedgerAmount.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen))
        }
        else
        {
            holder.binding.tvLedgerAmount.text = "- ${Utils.formatAmount(bankStatementData.amount)}"
            holder.binding.tvLedgerAmount.setTextColor(ContextCompat.getColor(mContext, R.color.colorReceiptRed))
        }
        holder.binding.tvLedgerDate.text = bankStatementData.date
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = RawMiniStatementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(itemBinding)
    }

    fun setTransaction(arrayList: ArrayList<MiniStatement>)
    {
        this.arrayList = arrayList
        // No diff is computed, so the whole list is redrawn even if only one entry changed.
        notifyDataSetChanged()
    }
}
