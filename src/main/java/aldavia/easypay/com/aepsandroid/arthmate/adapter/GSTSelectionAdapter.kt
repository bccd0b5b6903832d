/*
 * Single-choice list of SelectorData showing each value with a radio button. A tap on the text or
 * the radio records the position, passes the item to onSelect and redraws all rows. setSelection
 * preselects an entry by key without calling onSelect.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class GSTSelectionAdapter(val list: ArrayList<SelectorData>, val onSelect: (SelectorData) -> Unit) :
    RecyclerView.Adapter<Holder>() {
    private var selectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context).inflate(R.layout.raw_string_text, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = list[position].value
        holder.text.setOnClickListener {
            onClick(position)
        }
        // Reset on every bind because holders are recycled, so only the selected position shows
        // checked.
        holder.check.isChecked = selectedPosition == position
        holder.check.visibility = View.VISIBLE
        holder.check.setOnClickListener {
            onClick(position)
        }

    }

    private fun onClick(position: Int) {
        selectedPosition = position
        onSelect(list[position])
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Picks the first entry whose key equals the given one; if none match, the previous selection
     * stays. It does not notify, so rows already on screen update only on their next bind.
     */
    fun setSelection(gstNumberProof: SelectorData) {
        for ((index, data) in list.withIndex()) {
            if (data.key == gstNumberProof.key) {
                selectedPosition = index
                break
            }
        }
    }
}
