/*
 * Shows a list of strings in a RecyclerView, one layout_slider_item row each, and forwards row
 * taps to an optional Callback. setData replaces the whole list and redraws it, and every created
 * row shares one click listener.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SliderAdapter(val blankItemwidth: Int) :
    RecyclerView.Adapter<SliderItemViewHolder>() {
    private val data = ArrayList<String>()
    var callback: Callback? = null

    interface Callback {
        fun onItemClicked(view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_slider_item, parent, false)
        itemView.setOnClickListener(clickListener)
        return SliderItemViewHolder(itemView)
    }

    /**
     * This one listener is shared by all rows, and taps do nothing while callback is null.
     */
    val clickListener = View.OnClickListener { v ->
        if (v != null) {
            callback?.onItemClicked(v)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SliderItemViewHolder, position: Int) {
        holder.tvItem?.text = data[position]
    }

    fun setData(data: Array<String>) {
        // The qualified names are needed because the parameter shadows the field. Clearing first
        // means entries from earlier calls never pile up.
        data.apply {
            this@SliderAdapter.data.clear()
            this@SliderAdapter.data.addAll(data)
            notifyDataSetChanged()
        }
    }
}
