/*
 * Shows a searchable list of states in a RecyclerView and reports the tapped state through the
 * selectState callback. The filter narrows mList into stateFilterList, which binding and
 * getItemCount read, and publishResults swaps that list in and redraws. Taps on a row or on its
 * radio button share one adapter-wide timestamp, so a quick second tap anywhere in the list is
 * dropped. An accepted tap checks the button and calls selectState 700 ms later.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.bbps.model.StateResponse

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class StateListAdapter(private val context: Context, private val mList: MutableList<StateResponse.ObjectData.StatesList>, var selectState: (s: StateResponse.ObjectData.StatesList) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Starts as the same list object as mList, so both names refer to the full list until a filter
     * runs.
     */
    var stateFilterList: ArrayList<StateResponse.ObjectData.StatesList> = mList as ArrayList<StateResponse.ObjectData.StatesList>
    /**
     * Shared by every row and by both listeners, and updated on each tap, even one that is
     * ignored.
     */
    private var mLastClickTime: Long = 0
    val MIN_CLICK_INTERVAL: Long = 700


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.raw_state_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as ViewHolder, position)
    }

    fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = stateFilterList[position]
        holder.textView.text = list.stateName

        // A recycled holder may still show a check from an earlier row, so each bind clears it.
        holder.rbState.isChecked = false
        // Clicks arriving within MIN_CLICK_INTERVAL of the previous one are ignored
        holder.linearMenu.setOnClickListener {
            val currentClickTime = SystemClock.uptimeMillis()
            val elapsedTime: Long = currentClickTime - mLastClickTime
            mLastClickTime = currentClickTime

            // Example: taps at uptime 1000 and 1500 ms give 500, which is at most 700, so the
            // second tap is ignored. Because its time was still stored, a tap at 2100 (600 ms
            // later) is ignored too.
            if (elapsedTime <= MIN_CLICK_INTERVAL) {
                return@setOnClickListener
            } else {
                holder.rbState.isChecked = true
                // The delay lets the checked radio button show before selectState runs. The posted
                // callback is not cancelled here, so it still fires if the list changes in the
                // meantime.
                Handler(Looper.getMainLooper()).postDelayed({
                    selectState(list)
                }, 700)
            }
        }

        holder.rbState.setOnClickListener {
            val currentClickTime = SystemClock.uptimeMillis()
            val elapsedTime: Long = currentClickTime - mLastClickTime
            mLastClickTime = currentClickTime

            if (elapsedTime <= MIN_CLICK_INTERVAL) {
                return@setOnClickListener
            } else {
                holder.rbState.isChecked = true
                Handler(Looper.getMainLooper()).postDelayed({
                    selectState(list)
                }, 700)
            }

        }

    }


    override fun getItemCount(): Int = stateFilterList.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // An empty constraint restores the full mList. A null constraint becomes the text
                // "null" through toString() and is matched like any other text.
                val filteredList = if (constraint.toString().isEmpty()) {
                    mList as ArrayList<StateResponse.ObjectData.StatesList>
                } else {
                    val resultList = ArrayList<StateResponse.ObjectData.StatesList>()
                    for (row in mList) {
                        // This is a case-insensitive substring match: "gu" keeps "Gujarat" but
                        // drops "Goa".
                        if (row.stateName.lowercase().contains(constraint.toString().lowercase())) {
                            resultList.add(row)
                        }
                    }

                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                stateFilterList = results?.values as ArrayList<StateResponse.ObjectData.StatesList>
                notifyDataSetChanged()
            }

        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = itemView.findViewById(R.id.stateTitle)
        val linearMenu: LinearLayout = itemView.findViewById(R.id.linearMenu)
        val rbState: RadioButton = itemView.findViewById(R.id.rbState)

    }
}
