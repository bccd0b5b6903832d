/*
 * Shows a list of ContactDetails as rows of two text views, with the item's name in offer_Title
 * and its value in tag_2, one row per list element. setOnItemClickListener has to be called before
 * the RecyclerView creates its first row, because onCreateViewHolder reads the lateinit listener
 * and passes it to every holder.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ContactDetails
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The list is declared nullable, but getItemCount and onBindViewHolder both unwrap it with !!, so
 * a null list throws NullPointerException as soon as the RecyclerView asks for the row count.
 */
class ContactDetailsAdapter(private val list: ArrayList<ContactDetails>?) :
    RecyclerView.Adapter<ContactDetailsAdapter.MyViewHolder>() {
    interface onItemClickListener {
        fun onItemClick(item: ContactDetails)
    }

    private lateinit var mlistner: onItemClickListener
    private var lastClickedPosition = -1
    fun setOnItemClickListener(listener: onItemClickListener) {
        mlistner = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_ondc_contactdetails, parent, false)
        // Reading mlistner here throws UninitializedPropertyAccessException if no listener has
        // been set yet.
        return MyViewHolder(itemView, mlistner)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item: ContactDetails = list!![position]
        item.toString()
        holder.tag2.setText(item.value)
        holder.tag_ttle.setText(item.name)
    }

    override fun getItemCount(): Int {
        // The row count is the list size, so an empty list shows no rows and onBindViewHolder is
        // never called.
        return list!!.size
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        var tag_ttle: TextView = itemView.findViewById<TextView>(R.id.offer_Title)
        var tag2: TextView = itemView.findViewById<TextView>(R.id.tag_2)
    }
}
