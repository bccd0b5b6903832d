/*
 * Shows recharge history entries in a RecyclerView, one row per entry of the given list, using the
 * mobile_bill_adt row layout. Each row shows the entry's customer name and hides the initial
 * badge. Taps reach the caller through onItemClickListener as a row position.
 * setOnItemClickListener must be called before the first row is created, because
 * onCreateViewHolder reads the lateinit listener and reading it unassigned throws.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.recharge.model.RechargeHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ChildNesteadRv(
    private val list: ArrayList<RechargeHistory.ObjectData>
) : RecyclerView.Adapter<ChildNesteadRv.MyViewHolder>() {
    private lateinit var mlistner: onItemClickListener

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
        holder.headtxt.text = list.customerName
        holder.headintial.visibility=View.GONE
    }

    override fun getItemCount(): Int {
        return list.size


    }

    class MyViewHolder(itemView: View, listener:onItemClickListener) : RecyclerView.ViewHolder(itemView) {
        val headtxt: TextView = itemView.findViewById(R.id.my_contact_number)
        val headintial:TextView=itemView.findViewById(R.id.img_adt)
        val headimg: ImageView = itemView.findViewById(R.id.imgurl_operatorIcon)

        init {
            itemView.setOnClickListener{
                // Passes the holder's current adapter position, which the listener can use as an
                // index into the same list that was given to the adapter.
                listener.onItemClick(adapterPosition)
            }
        }

    }

}
