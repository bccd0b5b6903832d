/*
 * Builds a two-section bank picker. Position 0 holds a grid of popular banks, and each later
 * position holds a vertical list of other banks, each section being a nested RecyclerView with its
 * own adapter. arrayList maps a position to that section's banks, and a click in either nested
 * list goes to itemClicked. The popular section passes the hosting activity a callback that hides
 * or shows it. GetFilter returns the filter of the other-bank adapter bound last.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.activities.SearchBankActivity
import aldavia.easypay.com.aepsandroid.databinding.RawBankOtherListBinding
import aldavia.easypay.com.aepsandroid.databinding.RawBankPopulerListBinding
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * View type ids returned by getItemViewType and checked in onCreateViewHolder and
 * onBindViewHolder.
 */
val TYPE_POPULAR_BANK = 0
val TYPE_OTHER_BANK = 1

class SelectBankAdapter(
    var mContext: Context,
    var arrayList: HashMap<Int, ArrayList<BankDetailEntity>>,
    var itemClicked: (BankDetailEntity) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var otherBankAdapter: OtherBankAdapter? = null

    /**
     * The row count is the number of map keys, and onBindViewHolder looks up each row with its
     * position as the key. So the keys must run 0, 1, ... without gaps; a missing key gives null,
     * and the !! in bindView then throws.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_POPULAR_BANK) {
            val binding = RawBankPopulerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderPopulerBank(binding)
        } else {
            val binding = RawBankOtherListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderOtherBank(binding)
        }
    }

    fun setBank(arrayList: HashMap<Int, ArrayList<BankDetailEntity>>) {
        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        when {
            viewType == TYPE_POPULAR_BANK -> {
                // This cast smart-casts holder for the next line and throws ClassCastException if
                // the view type and the holder class ever disagree.
                holder as ViewHolderPopulerBank
                holder.bindView(arrayList[position])
            }
            viewType == TYPE_OTHER_BANK -> {
                holder as ViewHolderOtherBank
                holder.bindView(arrayList[position])
            }
        }
    }

    inner class ViewHolderPopulerBank(internal val binding: RawBankPopulerListBinding) : RecyclerView.ViewHolder(binding.root) {
        private var layoutManager: GridLayoutManager? = null
        private var populerBankAdapter: PopulerBankAdapter? = null
        private var arrayListPopularBank: ArrayList<BankDetailEntity> = ArrayList()

        /**
         * Each bind builds a fresh three-column grid, a new adapter and a new view pool for the
         * inner list. Nothing carries over from the section a recycled holder showed before.
         */
        fun bindView(arrayPopulerBank: ArrayList<BankDetailEntity>?) {

            this.arrayListPopularBank = arrayPopulerBank!!
            layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
            populerBankAdapter = PopulerBankAdapter(mContext, arrayListPopularBank, { bankDetailEntity: BankDetailEntity -> itemClicked(bankDetailEntity) })
            val recycledViewPool = RecyclerView.RecycledViewPool()
            binding.recyclerviewPopulerBank.setRecycledViewPool(recycledViewPool)
            binding.recyclerviewPopulerBank.setHasFixedSize(false)
            binding.recyclerviewPopulerBank.layoutManager = layoutManager
            binding.recyclerviewPopulerBank.adapter = populerBankAdapter

            (mContext as SearchBankActivity).setRecyclerviewPopBank(object : SearchBankActivity.RecyclerviewPopBank {
                override fun onPopularBankChange(state: Int) {
                    if (state == 0) {
                        binding.tvPopulerBankLabel.visibility = View.GONE
                        binding.recyclerviewPopulerBank.visibility = View.GONE
                    } else {
                        binding.tvPopulerBankLabel.visibility = View.VISIBLE
                        binding.recyclerviewPopulerBank.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    inner class ViewHolderOtherBank(private val binding: RawBankOtherListBinding) : RecyclerView.ViewHolder(binding.root) {
        private var layoutManager: LinearLayoutManager? = null
        private var arrayListOtherBank: ArrayList<BankDetailEntity> = ArrayList()

        fun bindView(arrayPopulerBank: ArrayList<BankDetailEntity>?) {

            this.arrayListOtherBank = arrayPopulerBank!!
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            // Stored in the outer field so GetFilter can reach it. With several other-bank rows,
            // the one bound last replaces the others there.
            otherBankAdapter = OtherBankAdapter(mContext, arrayListOtherBank, { bankDetailEntity: BankDetailEntity -> itemClicked(bankDetailEntity) })
            val recycledViewPool = RecyclerView.RecycledViewPool()
            binding.recyclerviewOtherBanks.setRecycledViewPool(recycledViewPool)
            binding.recyclerviewOtherBanks.setHasFixedSize(false)
            binding.recyclerviewOtherBanks.layoutManager = layoutManager
            binding.recyclerviewOtherBanks.adapter = otherBankAdapter
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_POPULAR_BANK
        } else
            TYPE_OTHER_BANK
    }

    /**
     * Works only after an other-bank row has been bound; before that the field is null and !!
     * throws NullPointerException.
     */
    fun GetFilter(): Filter {
        return this@SelectBankAdapter.otherBankAdapter!!.filter
    }

}
