/*
 * Shows store type names as selectable cards with a radio button, keeping at most one selected.
 * selectedPos holds the chosen index, with -1 for none. Each bind paints the selected card with a
 * green background and gives other cards back their original background. A tap on the card or the
 * radio button reports the name to the listener, paints the tapped card at once, and rebinds the
 * old and new rows. setOnItemClickListener must be called before the list creates its first
 * holder.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

class StoreTypeAdapter(
    private val shopTypes: ArrayList<String>
) : RecyclerView.Adapter<StoreTypeAdapter.MyViewHolder>() {

    /**
     * This field is read in onCreateViewHolder and in each click handler, so it must be set
     * through setOnItemClickListener before the adapter is attached.
     */
    private lateinit var mlistner: onItemClickListener
    private var selectedPos = -1

    interface onItemClickListener {
        fun onItemClick(getStoreType: String)
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener) : RecyclerView.ViewHolder(itemView) {
        val tvStoreType: TextView = itemView.findViewById(R.id.tvStoreType)
        val rbStorType: RadioButton = itemView.findViewById(R.id.rbStoreType)
        val lyStoreType: CardView = itemView.findViewById(R.id.lyStoreType)
        /**
         * The card's original background is cached so an unselected row can be restored after it
         * showed the green drawable.
         */
        val defaultBackground = lyStoreType.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_store_type_layout, parent, false)
        return MyViewHolder(view, mlistner)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = shopTypes[position]
        holder.tvStoreType.text = item
        if (position == selectedPos) {
            holder.lyStoreType.setBackgroundResource(R.drawable.bg_green_store_type)
        } else {
            holder.lyStoreType.background = holder.defaultBackground
        }
        // The checked state is set on every bind, so recycled rows drop a stale check.
        holder.rbStorType.isChecked = position == selectedPos

        // Example: with row 1 selected, tapping row 4 rebinds row 1 as unselected with its default
        // background, then rebinds row 4 as selected. The card and the radio button share the same
        // logic.
        holder.lyStoreType.setSafeOnClickListener {
            mlistner.onItemClick(item)
            holder.lyStoreType.setBackgroundResource(R.drawable.bg_green_store_type)
            holder.rbStorType.isChecked = true
            // The old index is notified before selectedPos changes, so the previously selected row
            // is rebound as unselected.
            notifyItemChanged(selectedPos)
            selectedPos = position
            notifyItemChanged(selectedPos)
        }
        holder.rbStorType.setSafeOnClickListener {
            mlistner.onItemClick(item)
            holder.lyStoreType.setBackgroundResource(R.drawable.bg_green_store_type)
            holder.rbStorType.isChecked = true
            notifyItemChanged(selectedPos)
            selectedPos = position
            notifyItemChanged(selectedPos)
        }
    }

    override fun getItemCount(): Int = shopTypes.size

    fun setOnItemClickListener(listener: onItemClickListener) {
        mlistner = listener
    }
}
