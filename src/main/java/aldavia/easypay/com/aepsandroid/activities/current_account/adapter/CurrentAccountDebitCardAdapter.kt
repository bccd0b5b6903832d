/*
 * Shows exactly two cards by position. Position 0 is a debit-card row that displays customerName,
 * and position 1 is a CaComingSoonCard layout with no data. getItemViewType picks the type from
 * the position, onCreateViewHolder picks the layout from the type, and onBindViewHolder binds by
 * holder class.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.adapter

import aldavia.easypay.com.aepsandroid.databinding.CaComingSoonCardBinding
import aldavia.easypay.com.aepsandroid.databinding.CaDebitCardRowBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Top-level view-type ids, matched in onCreateViewHolder and getItemViewType.
 */
val TUTORIAL_ONE = 0

val TUTORIAL_TWO = 1

class CurrentAccountDebitCardAdapter(
        var mContext: Context,
        var customerName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // Any unrecognised view type falls back to the debit-card layout.
        when {
            viewType == TUTORIAL_ONE -> {
                val binding = CaDebitCardRowBinding.inflate(inflater, parent, false)
                viewHolder = ViewHolderOne(binding)
            }
            viewType == TUTORIAL_TWO -> {
                val binding = CaComingSoonCardBinding.inflate(inflater, parent, false)
                viewHolder = ViewHolderTwo(binding)
            }
            else -> {
                val binding = CaDebitCardRowBinding.inflate(inflater, parent, false)
                viewHolder = ViewHolderOne(binding)
            }
        }
        return viewHolder

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch uses the holder's class, not its view type; the second card needs no data.
        when (holder) {
            is ViewHolderOne -> holder.bindData(customerName)
            is ViewHolderTwo -> holder.bindData()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past 1 would map to the debit card, though getItemCount stops at 2.
        return when (position) {
            0 -> TUTORIAL_ONE
            1 -> TUTORIAL_TWO
            else -> TUTORIAL_ONE
        }
    }

    override fun getItemCount() = 2


    inner class ViewHolderOne(private val binding: CaDebitCardRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(name: String) {
            binding.tvDebitBeneName.text = name
        }
    }

    inner class ViewHolderTwo(private val binding: CaComingSoonCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
        }
    }
}
