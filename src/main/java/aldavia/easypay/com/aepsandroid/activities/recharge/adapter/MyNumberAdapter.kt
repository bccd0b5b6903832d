/*
 * Shows each MyNumber's phone number as a row in the mobile_bill_adt layout, in the order of the
 * given list. There is no click handling, and the row count is always the list size.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.recharge.model.MyNumber

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class MyNumberAdapter(private val contacts: List<MyNumber>) : RecyclerView.Adapter<MyNumberAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = contacts[position]
        holder.bind(contact)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mobile_bill_adt, parent, false)
        return ViewHolder(view)

    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val contactNumberTextView: TextView = itemView.findViewById(R.id.my_contact_number)

        /**
         * Looks up the number view on each bind and overwrites its text, so a recycled row never
         * keeps the number it showed before.
         */
        fun bind(contact: MyNumber) {
            itemView.findViewById<TextView>(R.id.my_contact_number).text = contact.phoneNumber
        }
    }
}
