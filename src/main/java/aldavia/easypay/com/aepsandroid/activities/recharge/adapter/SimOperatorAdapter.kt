/*
 * Shows operators in sim_operator_layout cards and marks one of them as selected. A card tap sends
 * the operator to the listener and stores its position in lastClickedPosition. It then rebinds all
 * rows, so the marker moves from the old card to the new one. setOnItemClickListener must be
 * called before rows are created.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.recharge.model.SimOperatorResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.ArrayList

class SimOperatorAdapter(private val list: ArrayList<SimOperatorResponse.ObjectData.OPERATORLIST>) : RecyclerView.Adapter<SimOperatorAdapter.MyViewHolder>() {

    private var mlistner: onItemClickListener? = null
    /**
     * -1 matches no row, so no card is marked until the first tap.
     */
    private var lastClickedPosition = -1 // Initialize to an invalid position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.sim_operator_layout, parent, false)
        return MyViewHolder(view, mlistner!!)
    }

    fun setOnItemClickListener(listener: onItemClickListener){
        mlistner = listener
    }

    interface onItemClickListener {
        fun onItemClick(simOperatorResponse: SimOperatorResponse.ObjectData.OPERATORLIST)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = list[position]
        // The shown name is the operator's NAME with " Prepaid" added.
        holder.Operator_name.text = item.NAME+" Prepaid"
        Glide.with(holder.itemView.context).load(item.IMAGE_URL).into(holder.Operator_icon)

        var payload = list[position]


        holder.Layout_id.setSafeOnClickListener{
            mlistner!!.onItemClick(payload)
            // This position is the one captured when the row was bound. The full rebind makes
            // every holder check its marker again against the new value.
            lastClickedPosition = position
            notifyDataSetChanged()

        }

        // INVISIBLE keeps the marker's space, so a card keeps the same layout whether it is
        // selected or not. The else branch is needed because a recycled holder may still show a
        // marker.
        if (lastClickedPosition == position) {
            // Show the selection marker for the clicked position
            holder.Operator_selected.visibility = View.VISIBLE
        } else {
            // Hide the selection marker for other positions
            holder.Operator_selected.visibility = View.INVISIBLE
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener): RecyclerView.ViewHolder(itemView) {
         val Operator_name: TextView = itemView.findViewById(R.id.operator_name)
         var Operator_selected: ImageView = itemView.findViewById(R.id.operator_selected)
         var Operator_icon: ImageView = itemView.findViewById(R.id.operator_icon)
         val Layout_id: CardView = itemView.findViewById(R.id.simOperator_linearLayout)
    }
}
