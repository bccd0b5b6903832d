/*
 * Shows contact names in the mobile_bill_adt row layout and reveals them in pages rather than all
 * at once. The visible count starts at the smaller of 10 and the list size. It grows only through
 * loadMoreItems, never past the list size or 100. Taps report the row position through
 * onItemClickListener, which must be set before rows are created because onCreateViewHolder reads
 * it.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.recharge.model.Contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

 class ChildNesteadRv2(
    private val list: ArrayList<Contact>
) : RecyclerView.Adapter<ChildNesteadRv2.MyViewHolder>() {
    private lateinit var mlistner: onItemClickListener
    private var startIndex: Int = 0
    /**
     * Exclusive end of the shown range and the value getItemCount returns; for example 4 contacts
     * start at 4, and 30 contacts start at 10.
     */
    private var endIndex: Int = minOf(10, list.size)

    interface onItemClickListener{
        fun onItemClick(position: Int)
    }
    fun setOnItemClickListener(listener: onItemClickListener){
        mlistner=listener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mobile_bill_adt, parent, false)

        return MyViewHolder(view, mlistner)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val list = list[position]
        holder.headtxt.text = list.name
        holder.headimg.visibility=View.GONE
    }
    // Extends the loaded range by up to 10 more items
    fun loadMoreItems() {
        // With endIndex 20 and 25 contacts this gives 25, so 5 rows are inserted at positions 20
        // to 24. Once the list size or 100 is reached the inserted count is 0 and nothing new
        // appears.
        val newEndIndex = minOf(endIndex + 10, list.size, 100)
        notifyItemRangeInserted(endIndex, newEndIndex - endIndex)
        endIndex = newEndIndex
    }

    override fun getItemCount(): Int {
        // Shows the loaded rows, capped at 100. With 250 contacts at most the first 100 show, and with 40 all 40
        // show once loaded.
        return endIndex


    }

    class MyViewHolder(itemView: View, listener:onItemClickListener) : RecyclerView.ViewHolder(itemView) {
        val headtxt: TextView = itemView.findViewById(R.id.my_contact_number)
        val headimg: ImageView = itemView.findViewById(R.id.imgurl_operatorIcon)

        init {
            itemView.setOnClickListener{
                listener.onItemClick(adapterPosition)
            }
        }

    }

}
