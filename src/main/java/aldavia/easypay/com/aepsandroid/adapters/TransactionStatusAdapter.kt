/*
 * Binds a list of TransactionStatus entries to checkbox rows, each showing the entry's title and
 * selected flag. Tapping a row copies the checkbox's new state into the entry, redraws the list
 * and passes the entry to itemClicked; setTransaction swaps in a different list.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.databinding.RawFilterCheckBoxBinding
import aldavia.easypay.com.aepsandroid.entities.TransactionStatus

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class TransactionStatusAdapter(
    var mContext: Context,
    var arrayList: ArrayList<TransactionStatus>,
    var itemClicked: (TransactionStatus) -> Unit
) : RecyclerView.Adapter<TransactionStatusAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RawFilterCheckBoxBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TransactionStatusAdapter.ViewHolder, position: Int) {

        val transactionStatus = arrayList.get(position)

        val raw = holder.binding

        raw.chkFilterTitle.text = transactionStatus.title
        raw.chkFilterTitle.isChecked = transactionStatus.selected

        /**
         * The click listener runs after the checkbox has toggled, so isChecked already holds the
         * new state. The model is updated before the callback, so itemClicked sees the current
         * selected value.
         */
        raw.chkFilterTitle.setOnClickListener {
            transactionStatus.selected = raw.chkFilterTitle.isChecked
            notifyDataSetChanged()
            itemClicked.invoke(transactionStatus)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawFilterCheckBoxBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    fun setTransaction(arrayListTransaction: ArrayList<TransactionStatus>) {
        this.arrayList = arrayListTransaction
        notifyDataSetChanged()

    }
}
