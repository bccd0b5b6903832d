/*
 * Backs a RecyclerView with a mutable list of existing bank entries. refreshList replaces the
 * contents in place and redraws all rows. getExistingList returns that same list object, so edits
 * made through it appear on screen only after a notify.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.arthmate.models.ExistingBankListResponse
import aldavia.easypay.com.aepsandroid.databinding.ViewHolderExistingBankItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ExistingBankAdapter(
    private val list: MutableList<ExistingBankListResponse.DATA>,
    val listener: (String) -> Unit
) :
    RecyclerView.Adapter<ExistingBankAdapter.ExistingBankHolder>() {
    inner class ExistingBankHolder(val binding: ViewHolderExistingBankItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExistingBankListResponse.DATA) {

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExistingBankHolder {
        val view = ViewHolderExistingBankItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ExistingBankHolder(view)
    }

    override fun onBindViewHolder(holder: ExistingBankHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun refreshList(updatedList: List<ExistingBankListResponse.DATA>) {
        // If updatedList is the very list returned by getExistingList, clear() empties it before
        // addAll, leaving the adapter with no rows.
        list.clear()
        list.addAll(updatedList)

        // Redraws every row, since no per-item change information is computed.
        notifyDataSetChanged()
    }

    fun getExistingList() = list
}
