/*
 * Binds account ledger entries to RecyclerView rows. Each row shows a reformatted date, and a name
 * taken from the biller or, failing that, from the narration. It also shows a signed, colored
 * amount that depends on agentDrCr, a reference line, and the narration. setTransaction swaps in a
 * new list and redraws every row.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.RawAccountLedgerBinding
import aldavia.easypay.com.aepsandroid.model.AccountLedgerResponse

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class AccountLedgerAdapter(
    var mContext: Context,
    var arrayList: ArrayList<AccountLedgerResponse.DATA.ObjectData.Data>,
    var itemClicked: (AccountLedgerResponse.DATA.ObjectData.Data) -> Unit
) : RecyclerView.Adapter<AccountLedgerAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listValue: AccountLedgerResponse.DATA.ObjectData.Data = arrayList!![position]

        try {
            // Parses the date with the "dd-MMM-yyyy hh:mm:ss" pattern and shows it as "dd MMM,
            // hh:mm a". If parsing fails, the exception is printed and the date text stays as the
            // holder last had it.
            holder.binding.tvLedgerDate.text = Utils.formatTxnDateString("dd-MMM-yyyy hh:mm:ss", "dd MMM, hh:mm a", listValue.accTxnDatetime)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A null or empty billerName falls back to the narration text.
        if (listValue.billerName.isNullOrEmpty()) {
            holder.binding.tvLedgerName.text = listValue.narrationText

        } else {
            holder.binding.tvLedgerName.text = listValue.billerName

        }
        // agentDrCr equal to 1 gives a "+ " prefix in green. Any other value, such as 0 or 2,
        // gives "- " in black.
        if (listValue.agentDrCr == 1) {
            holder.binding.tvLedgerAmount.text = "+ ${Utils.formatAmount(listValue.payableAmount)}"
            holder.binding.tvLedgerAmount.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen))
        } else {
            holder.binding.tvLedgerAmount.text = "- ${Utils.formatAmount(listValue.payableAmount)}"
            holder.binding.tvLedgerAmount.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        }

        // The literal text "null" counts as no reference, and then the narration text is shown
        // instead.
        if (listValue.accTxnRefNo.isNullOrEmpty() || listValue.accTxnRefNo == "null") {
            holder.binding.tvLedgerReferenceNumber.text = listValue.narrationText.toString()

        } else {
            holder.binding.tvLedgerReferenceNumber.text = "Ref.No: ${listValue.accTxnRefNo}"
        }
        holder.binding.tvLedgerTxnText.text = listValue.narrationText
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RawAccountLedgerBinding.inflate(LayoutInflater.from(parent.context), parent, false));
    }

    inner class ViewHolder(val binding: RawAccountLedgerBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Replaces the list reference rather than copying it, then rebinds all rows, because
     * notifyDataSetChanged gives no per-item changes.
     */
    fun setTransaction(arrayList: ArrayList<AccountLedgerResponse.DATA.ObjectData.Data>) {
        this.arrayList = arrayList
        notifyDataSetChanged()
    }
}
