/*
 * Shows filter options as chips and keeps exactly one highlighted. onBindViewHolder gives the
 * selectedPosition row a filled primary background with white text, and every other row a gray
 * border with black text. A click first rebinds the old selected row, then records and rebinds the
 * new one, and finally passes the clicked FilterResponse to selectState.
 */
package aldavia.easypay.com.aepsandroid.activities.upiqr.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.upiqr.model.FilterResponse
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class filterListAdapter(
    private val context: Context,
    private val mList: List<FilterResponse>,
    var selectState: (FilterResponse) -> Unit
) : RecyclerView.Adapter<filterListAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first filter appears selected before any click.
     */
    private var selectedPosition = 0

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = itemView.findViewById(R.id.tvFilter)
        val linearMenu: LinearLayout = itemView.findViewById(R.id.linearMenu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.raw_filter_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mList[position]
        holder.textView.text = data.name

        if (selectedPosition == position) {
            holder.itemView.isSelected = true
            holder.textView.setBackgroundResource(R.drawable.draw_circuler_back_primary)
            holder.textView.setTextColor(Color.WHITE)
        } else {
            holder.itemView.isSelected = false
            holder.textView.setBackgroundResource(R.drawable.draw_circuler_border_gray)
            holder.textView.setTextColor(Color.BLACK)
        }

        holder.linearMenu.setOnClickListener {
            // Rebinding the previously selected row lets it redraw in the unselected style. The
            // guard skips a negative index.
            if (selectedPosition >= 0) notifyItemChanged(selectedPosition)
            // absoluteAdapterPosition is read at click time rather than reusing the bound
            // position. It returns NO_POSITION (-1) when the row is no longer in the adapter.
            selectedPosition = holder.absoluteAdapterPosition
            notifyItemChanged(selectedPosition)
            selectState.invoke(data)

        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
