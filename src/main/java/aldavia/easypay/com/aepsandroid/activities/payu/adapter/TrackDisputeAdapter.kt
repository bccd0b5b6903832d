/*
 * Binds a list of dispute records into cards that show the request number, reason and current
 * status, with null fields shown as empty text. Cards whose status is exactly OPEN are drawn in
 * green tones, and every other status, including null, in grays.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.model.TrackDisputeResponse
import aldavia.easypay.com.aepsandroid.common.Log

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class TrackDisputeAdapter(
    var mContext: Context,
    private val items: List<TrackDisputeResponse.DATA>,
    private val onClicked: (TrackDisputeResponse.DATA) -> Unit
) : RecyclerView.Adapter<TrackDisputeAdapter.ViewHolder>() {

    /**
     * Views are looked up once per holder and reused on every later bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvRequestId: TextView = view.findViewById(R.id.tvRequestId)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
        var layMain: CardView = view.findViewById(R.id.layMain)
        val ivTicket: ImageView = view.findViewById(R.id.ivTicket)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_track_dispute_card, parent, false)
        )
    }

    /**
     * Both branches set the card background, icon tint and status color, so a recycled card never
     * keeps the previous row's styling.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.tvRequestId.text = item.requestNo ?: ""
        holder.tvDescription.text = item.disputeReason ?: ""
        holder.tvStatus.text = item.currentStatus ?: ""
        // toString on a null status logs the text null.
        Log.d("statusssssss", item.currentStatus.toString())
        // The test is an exact, case-sensitive match, so Open or a null status takes the gray
        // branch.
        if (item.currentStatus != "OPEN") {
            holder.layMain.setCardBackgroundColor(mContext.getColor(R.color.gray_light))

            // The tint goes to the icon's background, not to its image drawable.
            holder.ivTicket.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    mContext, R.color.gray
                )
            )
            holder.tvStatus.setTextColor(mContext.getColor(R.color.gray_dark))

        } else {
            holder.layMain.setCardBackgroundColor(mContext.getColor(R.color.app_mvp_caribbean_green_light3))
            holder.ivTicket.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    mContext, R.color.app_mvp_caribbean_green
                )
            )
            holder.tvStatus.setTextColor(mContext.getColor(R.color.app_mvp_caribbean_green))

        }
    }

    override fun getItemCount(): Int = items.size
}
