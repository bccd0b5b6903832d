/*
 * Shows a list of banks, each row with its name and a logo that Glide loads, and passes the tapped
 * row's entity to the itemClicked callback. onBindViewHolder reads arrayList by position, and
 * setBank swaps in a new list and redraws every row.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.databinding.RawPopulerBankBinding
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class PopulerBankAdapter(
    var mContext: Context,
    var arrayList: ArrayList<BankDetailEntity>,
    var itemClicked: (BankDetailEntity) -> Unit
) :
    RecyclerView.Adapter<PopulerBankAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawPopulerBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Each bind sets the click listener again, so a recycled row reports the entity now at its
     * position, not the one it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val getModel = arrayList[position]
        holder.binding.tvBankName.text = getModel.bankName
        holder.binding.clPopularBank.setOnClickListener {
            itemClicked(getModel)
        }

        // A null or empty logo skips the network load. Clearing the view first cancels any earlier
        // request for this recycled row, so that request cannot later draw another bank's logo
        // over the default icon.
        if (!getModel.bankLogo.isNullOrEmpty()) {
            // The logo URL is the base URL with bankLogo appended. The bank icon shows while the
            // load runs and stays if the load fails.
            Glide.with(mContext)
                .load(AppConstants.API_PARAM_VALUES.IMAGE_LOAD_BASE_URL + getModel.bankLogo)
                .apply(
                    RequestOptions()
                        .dontAnimate()
                        .placeholder(R.drawable.ic_account_balance_black_24dp)
                        .error(R.drawable.ic_account_balance_black_24dp)
                )
                .into(holder.binding.ivBankPhoto)
        } else {
            Glide.with(mContext).clear(holder.binding.ivBankPhoto)
            holder.binding.ivBankPhoto.setImageResource(R.drawable.ic_account_balance_black_24dp)
        }
    }

    inner class ViewHolder(val binding: RawPopulerBankBinding) : RecyclerView.ViewHolder(binding.root)

    fun setBank(arrListOtherBank: ArrayList<BankDetailEntity>) {
        arrayList = arrListOtherBank
        notifyDataSetChanged()
    }
}
