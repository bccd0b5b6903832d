/*
 * Binds each TRANSACTIONDETAIL to a row by its position and shows the order id, amounts and
 * response exactly as received, with no formatting.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.databinding.RawDmtTransactionBinding
import aldavia.easypay.com.aepsandroid.entities.TRANSACTIONDETAIL

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The transfers of one DMT receipt: numbered rows with order id, amounts and status.
 */
class DMTTransactionDetailAdapter(
    var mContext: Context,
    var arrayList: ArrayList<TRANSACTIONDETAIL>
) : RecyclerView.Adapter<DMTTransactionDetailAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RawDmtTransactionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawDmtTransactionBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from RecyclerView and stay below arrayList.size, because getItemCount
        // reports that size.
        val detail = arrayList[position]
        val raw = holder.binding
        // Numbering is one-based: position 0 reads "Transaction 1".
        raw.dmtTransactionStatusL.text = "Transaction ${position + 1}"
        raw.orderId.text = detail.oRDERID
        raw.trasferAmount.text = detail.tRANSFERAMOUNT
        raw.totalAmount.text = detail.tOTALAMOUNT
        raw.transactionStatus.text = detail.rESPONSE
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Keeps the passed list itself, as the receipt screen hands over the parsed details.
     */
    fun setTransaction(arrayListTransaction: ArrayList<TRANSACTIONDETAIL>) {
        this.arrayList = arrayListTransaction
        // Every row is redrawn, because the new list may differ from the old one anywhere.
        notifyDataSetChanged()
    }
}
