/*
 * Lists banks in a RecyclerView with a name filter and reports the tapped bank through
 * itemClicked. arrayList holds the full set and mFilterList the rows on screen; setBank points
 * both at one new list, while the filter swaps only mFilterList. When a search finds nothing, the
 * filter inserts one entity with bankId 0, which binding recognises and draws as a not-found row
 * instead of a bank.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.databinding.RawSearchBankBinding
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class OtherBankAdapter(
    var mContext: Context,
    var arrayList: ArrayList<BankDetailEntity>,
    var itemClicked: (BankDetailEntity) -> Unit
) :
    RecyclerView.Adapter<OtherBankAdapter.ViewHolder>(), Filterable {

    /**
     * Set to the same list object as arrayList by init, so with no filter applied the shown rows
     * are the full list.
     */
    private var mFilterList = ArrayList<BankDetailEntity>()

    init {
        this.mFilterList = arrayList
    }

    /**
     * Both references point at the new list, which also drops any filter result in effect until
     * the filter runs again.
     */
    fun setBank(arrayList: ArrayList<BankDetailEntity>) {
        this.arrayList = arrayList
        this.mFilterList = arrayList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RawSearchBankBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RawSearchBankBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = mFilterList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = mFilterList[position]


        with(holder.binding) {

            // A bankId of 0 marks the synthetic entry from the filter; a null or any other id is
            // treated as a real bank.
            if (entity.bankId == null || entity.bankId != 0) {
                layoutBankNotFound.root.visibility = View.GONE
                groupOther.visibility = View.VISIBLE

                tvBankName.text = entity.bankName

                // The logo name is appended to IMAGE_LOAD_BASE_URL, with the bank icon shown while
                // loading and on error. Without a logo the pending request is cleared so a
                // recycled row keeps no old logo.
                if(!entity.bankLogo.isNullOrEmpty()){
                    Glide.with(mContext)
                        .load(AppConstants.API_PARAM_VALUES.IMAGE_LOAD_BASE_URL + entity.bankLogo)
                        .apply(RequestOptions().dontAnimate().placeholder(R.drawable.ic_account_balance_black_24dp)
                            .error(R.drawable.ic_account_balance_black_24dp))
                        .into(ivBankPhoto)
                } else {
                    Glide.with(mContext).clear(ivBankPhoto)
                    ivBankPhoto.setImageResource(R.drawable.ic_account_balance_black_24dp)
                }


                clOtherBank.setOnClickListener {

                    itemClicked(entity)

                }
            } else {
                // Placeholder row shown when the search matched no bank
                layoutBankNotFound.root.visibility = View.VISIBLE
                groupOther.visibility = View.GONE
            }

        }


    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {

                // The query and each name are lowercased with the default locale, giving a
                // case-insensitive substring search: ban matches Axis Bank.
                val string = charSequence.toString().lowercase(Locale.getDefault())

                val filtered: ArrayList<BankDetailEntity>
                if (string.isEmpty()) {
                    filtered = arrayList
                } else {

                    val list = arrayList.filter {
                        it.bankName.lowercase(Locale.getDefault()).contains(string)
                    }
                    val array = ArrayList<BankDetailEntity>()

                    array.addAll(list)

                    // With no match the list gets one placeholder, so the count becomes 1 rather
                    // than 0 and that row shows the not-found layout.
                    if (array.isEmpty()) {
                        val entity = BankDetailEntity()
                        entity.bankId = 0
                        entity.bankName = "No bank available"
                        array.add(entity)
                        filtered = array
                    } else {
                        filtered = array
                    }

                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                mFilterList = filterResults.values as ArrayList<BankDetailEntity>
                notifyDataSetChanged()
            }

        }
    }
}
