/*
 * Binds annual income choices into rows that reuse the marital status layout. A selected row is
 * purple with white text, and any other row is plain. A tap goes to selectIncome, and the row only
 * changes once the caller updates isSelected and notifies the adapter.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse.DATA.CUSTOMERANNUALINCOME
import aldavia.easypay.com.aepsandroid.databinding.RawMaritalStatusBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Annual income choices, drawn like the marital status rows. The highlight follows each item's
 * isSelected flag, which the caller sets in selectIncome before notifying.
 */
class AnnualIncomeAdapter(
    private val mContext: Context,
    private val arrayList: List<CUSTOMERANNUALINCOME>?,
    var selectIncome: (CUSTOMERANNUALINCOME, Int) -> Unit
) : RecyclerView.Adapter<AnnualIncomeAdapter.ViewHolder>() {

    class ViewHolder(val binding: RawMaritalStatusBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RawMaritalStatusBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! never fails on a null list, because getItemCount then returns 0 and no row is
        // bound.
        val item = arrayList!![position]
        val raw = holder.binding
        raw.tvMaritalStatus.text = item.dISPLAYNAME
        if (item.isSelected) {
            raw.cardview.background = ContextCompat.getDrawable(mContext, R.drawable.bg_background_purple_radius_16)
            raw.tvMaritalStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            raw.cardview.background = ContextCompat.getDrawable(mContext, R.drawable.bg_details_item)
            raw.tvMaritalStatus.setTextColor(ContextCompat.getColor(mContext, R.color.app_mvp_purple))
        }
        // Only the text is clickable, not the whole card. The position passed is the one bound, so
        // it goes stale if the list changes without a notify.
        raw.tvMaritalStatus.setOnClickListener { selectIncome(item, position) }
    }

    override fun getItemCount(): Int {
        return arrayList?.size ?: 0
    }
}
