/*
 * Single-choice list of strings. A tap on a row's text or its radio button calls onClick, which
 * records the position, passes that string to onSelect and redraws every row so only the chosen
 * one is checked.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class EmailListAdapter(val list: ArrayList<String>, val onSelect: (String) -> Unit) :
    RecyclerView.Adapter<Holder>(){
    /**
     * -1 means nothing is chosen, so no radio button is checked until the first tap.
     */
    private var selectedPosition: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.raw_string_text,parent,false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = list[position]
        holder.text.setOnClickListener {
            onClick(position)
        }
        // Set on every bind because holders are recycled and could otherwise keep a stale check.
        holder.check.isChecked = selectedPosition==position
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
}
