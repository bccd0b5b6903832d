/*
 * Shows one collapsible row per transaction type, each holding a nested list of that type's
 * limits, and keeps at most one row open at a time. The adapter remembers the open row as both a
 * position and a holder. The position restores the open or closed state when holders are rebound.
 * The holder lets a tap close the previously open row in place. A header tap reports the row's key
 * through onClick. The nested adapter's callback marks the parent row selected when it reports the
 * same key.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionLimitResponse
import aldavia.easypay.com.aepsandroid.common.Log
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TransactionLimitAdapter(
    var mContext: Context,
    private val items: ArrayList<TransactionLimitResponse.DATA>,
    private val onClick: (String) -> Unit
) :
    RecyclerView.Adapter<TransactionLimitAdapter.ViewHolder>() {

    /**
     * -1 means no row is open. Bind compares each position against this value, so a recycled
     * holder opens only if it now shows the remembered row.
     */
    private var expandedPosition = -1
    /**
     * The tap handler closes this holder's views directly, without asking the adapter to rebind.
     * It is cleared when the open row is closed from its own header.
     */
    private var expandedViewHolder: ViewHolder? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textTransactionType)
        val switch: SwitchCompat = view.findViewById(R.id.toggleSwitch)
        val rvTransactionLimitChild: RecyclerView = view.findViewById(R.id.rvTransactionLimitChild)
        val layArrow: RelativeLayout = view.findViewById(R.id.layArrow)
        val iv_showDetails: ImageView = view.findViewById(R.id.iv_showDetails)
        val layAddBene: RelativeLayout = view.findViewById(R.id.layAddBene)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_transaction_card_control_type, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.key ?: ""
        // Rows in this list never show the toggle switch. They only show the arrow area, which
        // opens and closes the nested list.
        holder.switch.visibility = View.GONE
        holder.layArrow.visibility = View.VISIBLE
        // For example, if expandedPosition is 2, row 2 binds with its nested list visible and the
        // down arrow, and every other row binds closed with the right arrow.
        val isExpanded = position == expandedPosition
        holder.rvTransactionLimitChild.visibility = if (isExpanded) View.VISIBLE else View.GONE
        holder.iv_showDetails.setImageResource(if (isExpanded) R.drawable.ic_baseline_expand_more_24 else R.drawable.right_arrow_icon)


        // The listener captures the position and item from bind time. Every tap calls onClick with
        // the row key, whether it opens or closes the row, and a null key is sent as "".
        holder.layAddBene.setOnClickListener {
            // If already expanded → collapse
            if (expandedPosition == position) {
                holder.rvTransactionLimitChild.visibility = View.GONE
                holder.iv_showDetails.setImageResource(R.drawable.right_arrow_icon)
                expandedPosition = -1
                expandedViewHolder = null
            } else {
                // Collapse previously expanded one
                expandedViewHolder?.rvTransactionLimitChild?.visibility = View.GONE
                expandedViewHolder?.iv_showDetails?.setImageResource(R.drawable.right_arrow_icon)

                // Expand newly clicked one
                holder.rvTransactionLimitChild.visibility = View.VISIBLE
                holder.iv_showDetails.setImageResource(R.drawable.ic_baseline_expand_more_24)
                expandedPosition = position
                expandedViewHolder = holder
            }
            onClick(item.key ?: "")
        }

        // The child list is set up on every bind, so a holder recycled for another row shows that
        // row's limits and reports that row's key.
        holder.rvTransactionLimitChild.layoutManager = LinearLayoutManager(mContext)
        holder.rvTransactionLimitChild.adapter = TransactionLimitChildAdapter(
            mContext,
            item.value,
            item.key ?: ""
        ) {
            if (it == item.key) {
                // The position is read at callback time rather than taken from bind, so the flag
                // lands on the item the holder shows now. NO_POSITION means the holder is detached
                // or its layout is pending, and then nothing is marked.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    items[currentPosition].isSelected = true
                    Log.d("itemnameeee", items[currentPosition].key ?: "")
                }
            }
        }
    }

    /**
     * The header count follows the list passed in, and each row brings its own nested limit list.
     */
    override fun getItemCount(): Int = items.size
}
