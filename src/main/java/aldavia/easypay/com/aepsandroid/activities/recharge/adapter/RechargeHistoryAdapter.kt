/*
 * Binds recharge history entries into recharge_history rows and shows only the first four. Each
 * row shows the customer name, mobile number, message and an icon loaded with Glide. Tapping the
 * amount passes the whole entry to the listener set through setOnItemClickListener. That listener
 * must be set before any row is created.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.recharge.model.RechargeHistory
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.ArrayList

class RechargeHistoryAdapter(private val list: ArrayList<RechargeHistory.ObjectData>) : RecyclerView.Adapter<RechargeHistoryAdapter.MyViewHolder>() {

    private var mlistner: onItemClickListener? = null
    private var lastClickedPosition = -1 // Initialize to an invalid position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.recharge_history, parent, false)
        // The listener is asserted non-null here, so setOnItemClickListener has to run before the
        // RecyclerView first asks for a view holder.
        return MyViewHolder(view, mlistner!!)
    }

    fun setOnItemClickListener(listener: onItemClickListener){
        mlistner = listener
    }

    interface onItemClickListener {
        fun onItemClick(rechargeHistory: RechargeHistory.ObjectData)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val objectData = list[position]

        // A null or empty name hides the view with GONE, so the row closes up instead of leaving a
        // blank line. The else branch sets VISIBLE again because the holder may be recycled from a
        // row whose name was hidden.
        if(objectData.customerName.isNullOrEmpty()){
            holder.Operator_name.visibility = View.GONE
        }else{
            holder.Operator_name.visibility = View.VISIBLE
            holder.Operator_name.text = objectData.customerName
        }
        holder.Operator_number.text = objectData.customerMobile
        holder.Operator_message.text = objectData.MESSAGE
        Glide.with(holder.itemView.context).load(objectData.IMAGEURL).into(holder.Operator_icon)

        var payload = list[position]


        holder.Operator_amount.setSafeOnClickListener{
            mlistner!!.onItemClick(payload)
        }

    }

    // Shows at most four entries
    override fun getItemCount(): Int {
        // A list of seven entries gives 4 rows and a list of three gives 3. Entries after the
        // fourth are never bound.
        return if (list.size > 4) 4 else list.size
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener): RecyclerView.ViewHolder(itemView) {
         val Operator_name: TextView = itemView.findViewById(R.id.tv_recHistoryName)
         val Operator_number: TextView = itemView.findViewById(R.id.tv_recHistoryNum)
         val Operator_amount: TextView = itemView.findViewById(R.id.tv_recAmount)
         val Operator_message: TextView = itemView.findViewById(R.id.rec_message)
         val Operator_icon: ImageView = itemView.findViewById(R.id.img_rechargeHistory)
    }
}
