/*
 * Lists saved numbers in mobile_bill_adt rows. Each row shows the phone number and either an
 * operator image or a fallback text view. Tapping the number reports the row's position to the
 * listener. That listener must be set through setOnItemClickListener before rows are created.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.recharge.model.MyNumber

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.ArrayList

class myadt(private val list: ArrayList<MyNumber>) : RecyclerView.Adapter<myadt.MyViewHolder>() {

    private var mlistner: onItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.mobile_bill_adt, parent, false)
        return MyViewHolder(view, mlistner!!)
    }

    fun setOnItemClickListener(listener: onItemClickListener){
        mlistner = listener
    }

    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        holder.headtxt.text = item.phoneNumber

        // With no image URL, the text view is shown and Glide's load on the image view is cleared,
        // so a recycled row does not keep an earlier number's picture. With a URL, the text view
        // is hidden and the image is loaded.
        if(item.image_Url == null){
            holder.headintial.visibility = View.VISIBLE
            Glide.with(holder.itemView.context).clear(holder.headimg)
        }
        else{
            holder.headintial.visibility = View.GONE
            Glide.with(holder.itemView.context).load(item.image_Url).into(holder.headimg)
        }



        holder.headtxt.setOnClickListener{
            // The position is the one from bind time, so the caller should index the same list it
            // passed to this adapter.
            mlistner!!.onItemClick(position)
        }




    }

    override fun getItemCount(): Int {
        return  list.size
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener): RecyclerView.ViewHolder(itemView) {
         val headtxt: TextView = itemView.findViewById(R.id.my_contact_number)
         val headintial: TextView = itemView.findViewById(R.id.img_adt)
         val headimg: ImageView = itemView.findViewById(R.id.imgurl_operatorIcon)
    }
}
