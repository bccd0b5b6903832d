/*
 * Shows nominee relationship entries as tappable rows and lets the user pick one. The adapter
 * stores the picked row's index in selectedPosition. A tap redraws the old and the new row through
 * notifyItemChanged, and onBindViewHolder then styles each row purple or plain by comparing its
 * position with that field. The tapped entry is then handed to selectState.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

class NomineeListAdapter(
    private val context: Context,
    private val mList: List<MasterDataResponse.DATA.CUSTOMERNOMINEERELATIONASHIP>,
    var selectState: (MasterDataResponse.DATA.CUSTOMERNOMINEERELATIONASHIP?) -> Unit
) : RecyclerView.Adapter<NomineeListAdapter.ViewHolder>() {
    /**
     * -1 means no row is selected, so every row binds with the plain style until the first tap.
     */
    private var selectedPosition = -1
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = itemView.findViewById(R.id.tvNomineeName)
        val cardview: LinearLayout = itemView.findViewById(R.id.cardview)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NomineeListAdapter.ViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.raw_nominee_list, parent, false)
        return NomineeListAdapter.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: NomineeListAdapter.ViewHolder, position: Int) {
        val nomineeList =
            mList[position]

        holder.textView.text = nomineeList.dISPLAYNAME
        // Both branches set the background, text colour and text appearance, because a recycled
        // holder would otherwise keep the look of the row it showed before.
        if (selectedPosition == position) {
            holder.itemView.setSelected(true)
            holder.cardview.background = context.resources.getDrawable(R.drawable.bg_background_purple)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            TextViewCompat.setTextAppearance(holder.textView, R.style.font_white_semiBold)

        } else {
            holder.cardview.background = context.resources.getDrawable(R.drawable.bg_details_item)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.app_mvp_purple))
            TextViewCompat.setTextAppearance(holder.textView, R.style.font_mvp_purple_regular)

        }



        holder.cardview.setOnClickListener {
            // Refresh the previously selected row, then mark and refresh the tapped one
            if (selectedPosition >= 0) notifyItemChanged(selectedPosition)
            // The index is read when the tap happens, not taken from the bind-time position, so it
            // reflects where the holder sits at that moment.
            selectedPosition = holder.absoluteAdapterPosition
            notifyItemChanged(selectedPosition)
            // The callback gets the entry captured at bind time, so the caller receives the row's
            // data rather than its index.
            selectState.invoke(nomineeList)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
