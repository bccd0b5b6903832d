/*
 * Shows phone contacts with name, number and a short initials badge, and filters them by name or
 * number. filteredContacts starts as a copy of the given list and alone drives binding and the
 * item count. filterList rebuilds it from the source list on each call. Tapping a row hands the
 * bound Contact to the listener set through setSafeItemClickListener, which must be called before
 * rows are created because onCreateViewHolder reads it.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.recharge.model.Contact
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class ContactAdapter(
    private val list: ArrayList<Contact>,
) : RecyclerView.Adapter<ContactAdapter.MyViewHolder>() {
    interface onItemClickListener{
        fun onItemClick(contact: Contact)
    }
    private lateinit var mlistner : onItemClickListener
    private val filteredContacts = mutableListOf<Contact>()
    init {
        filteredContacts.addAll(list)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val list = filteredContacts[position]
        holder.headtxt.text = list.name
        holder.headnumber.text = list.phoneNumber
        val initialImg = Utils.getInitialsOrFirstTwoChars(list.name)
        // If the helper returns "rk" or "rkx", the badge shows "RK". A single character is shown
        // as returned, without uppercasing.
        if (initialImg.length >= 2) {
            holder.initialImageView.text = initialImg.uppercase(Locale.getDefault()).substring(0, 2)
        } else {
            holder.initialImageView.text = initialImg
        }
        // Captures the Contact rather than the position, so a tap after filtering still reports
        // the contact that was shown in that row.
        holder.Layout_id.setSafeOnClickListener {
            mlistner.onItemClick(list)
        }
    }

    fun setSafeItemClickListener(listener: onItemClickListener) {
        mlistner=listener
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_recharge, parent, false)
        return MyViewHolder(view,mlistner)

    }
    override fun getItemCount(): Int {
        return filteredContacts.size
    }
    class MyViewHolder(itemView: View, listener: onItemClickListener) : RecyclerView.ViewHolder(itemView) {
        val headtxt: TextView = itemView.findViewById(R.id.contact_name)
        val initialImageView:TextView = itemView.findViewById(R.id.tv_name_short)
        val headnumber: TextView = itemView.findViewById(R.id.contact_number)
        val Layout_id:ConstraintLayout = itemView.findViewById(R.id.layoutRecharge_ID)

    }
    fun filterList(query: String) {
        filteredContacts.clear()
        if (query.isEmpty()) {
            filteredContacts.addAll(list)
        } else {
            // Keeps the contacts whose name or phone number contains the query, ignoring case, in
            // the source list's order.
            for (contact in list) {
                if (contact.name.contains(query, ignoreCase = true) ||
                    contact.phoneNumber.contains(query, ignoreCase = true)
                ) {
                    filteredContacts.add(contact)

                }
            }
        }
        notifyDataSetChanged()
    }


}
