/*
 * Shows transaction categories as checkboxes whose checked state mirrors each item's selected
 * flag, and reports every toggle to itemClicked. The caller owns the list, and setTransaction
 * swaps it for another and redraws.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.databinding.RawFilterCheckBoxBinding
import aldavia.easypay.com.aepsandroid.entities.TransactionCategory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class TransactionCategoryAdapter constructor(
    var mContext: Context,
    var arrayList: ArrayList<TransactionCategory>,
    var itemClicked: (TransactionCategory) -> Unit
) : RecyclerView.Adapter<TransactionCategoryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RawFilterCheckBoxBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transactionList = arrayList.get(position)

        holder.binding.apply {
            chkFilterTitle.text = transactionList.title
            chkFilterTitle.isChecked = transactionList.selected
        }

        holder.binding.chkFilterTitle.setOnClickListener {
            // The checkbox has already toggled when the click fires, so its state is written back
            // to the model before the redraw, which keeps the row correct when it is bound again.
            transactionList.selected = holder.binding.chkFilterTitle.isChecked
            notifyDataSetChanged()
            itemClicked(transactionList)
        }
    }

    override fun getItemCount(): Int = arrayList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RawFilterCheckBoxBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    fun setTransaction(arrayList: ArrayList<TransactionCategory>) {
        // Keeps the given list object itself, so later changes made by the caller show up on the
        // next redraw.
        this.arrayList = arrayList
        notifyDataSetChanged()
    }
}
