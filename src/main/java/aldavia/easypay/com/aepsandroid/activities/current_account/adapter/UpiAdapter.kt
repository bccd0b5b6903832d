/*
 * Lists the given UPI name strings, one TextView per row, and passes the tapped string to
 * itemClicked.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.adapter

import aldavia.easypay.com.aepsandroid.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class UpiAdapter(
    private val context: Context,
    private val mList: Array<String>,
    var itemClicked: (String) -> Unit
) : RecyclerView.Adapter<UpiAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = itemView.findViewById(R.id.tvUpiName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpiAdapter.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.raw_upi_list, parent, false)
        return UpiAdapter.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: UpiAdapter.ViewHolder, position: Int) {
        holder.textView.text = mList[position]
        // Each bind replaces the listener. The listener reads mList at the position captured then,
        // so a recycled view reports the string it currently shows.
        holder.textView.setOnClickListener {
            itemClicked.invoke(mList[position])
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
