/*
 * Lists SMS rows showing address, message and time, filters them by a search string, and reports
 * call or message taps to a CellClickListener. Two lists are kept: smslist is the full list and
 * contactFilterList is the one shown. At start, and after an empty search, they are the same
 * object. The filter runs performFiltering and then publishResults, which swaps the shown list and
 * redraws it.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.model.Sms

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class SmsRecyclerAdapter(
    private val smslist: ArrayList<Sms>,
    context: Activity,
    private val cellClickListener: CellClickListener
) : RecyclerView.Adapter<SmsRecyclerAdapter.UserViewHolder>() {

    lateinit var context: Activity
    /**
     * Every row lookup and the item count read this list, never smslist directly.
     */
    var contactFilterList = ArrayList<Sms>()

    init {
        // This assigns the reference, not a copy, so changes to smslist show here until a search
        // replaces the shown list.
        this.contactFilterList = smslist
        this.context = context
    }


    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.contactName.text = contactFilterList[position].address
        holder.contactNumber.text = contactFilterList[position].msg
        holder.contactDate.text = contactFilterList[position].time

        // Both icons report the row at the holder's current position, with the action "call" or "msg".
        holder.img_call.setOnClickListener { v -> val p = holder.adapterPosition; if (p != RecyclerView.NO_POSITION) cellClickListener.onCellClickListener(contactFilterList.get(p),"call") }
        holder.img_msg.setOnClickListener { v -> val p = holder.adapterPosition; if (p != RecyclerView.NO_POSITION) cellClickListener.onCellClickListener(contactFilterList.get(p),"msg") }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_sms, parent, false)
        return UserViewHolder(v)
    }

    override fun getItemCount(): Int {
        return contactFilterList.size
    }

    inner class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var contactName = view.findViewById<View>(R.id.contactName) as AppCompatTextView
        var contactNumber = view.findViewById<View>(R.id.contactNumber) as AppCompatTextView
        var contactDate = view.findViewById<View>(R.id.contactDate) as AppCompatTextView
        var contactOtherDetails =
            view.findViewById<View>(R.id.contactOtherDetails) as AppCompatTextView
        var img_call=view.findViewById<View>(R.id.img_call) as ImageView
        var img_msg=view.findViewById<View>(R.id.img_msg) as ImageView

    }

    /**
     * This removes the shown row at position from the shown list and from the full list.
     */
    fun removeAt(position: Int) {
        // When both names point to one list, removing from smslist alone already drops the row,
        // and removing it again would take out a second row. For example, after a search, removing
        // shown row 2 takes it out of the results and then out of smslist by equality.
        val item = contactFilterList[position]
        if (contactFilterList !== smslist) contactFilterList.removeAt(position)
        smslist.remove(item)
        notifyItemRemoved(position)
    }

    val filter: Filter
        get() = object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // An empty constraint hands back smslist itself, so the shown list becomes the
                // full list again.
                val filtered = if (constraint.toString().length == 0) {
                    smslist
                } else {
                    val dataList = ArrayList<Sms>()

                       // Matching is a case-insensitive substring test on address, then message,
                       // then time. The else chain adds a row at most once even when several
                       // fields match; for example, "ba" matches the address "BANK" at the first
                       // test.
                       for (row in smslist) {
                           if (row.address!!.toLowerCase()
                                   .contains(constraint.toString().toLowerCase())
                           ) {
                               dataList.add(row)
                           }else  if (row.msg!!.toLowerCase()
                                   .contains(constraint.toString().toLowerCase())
                           ) {
                               dataList.add(row)
                           }
                           else   if (row.time!!.toLowerCase()
                                   .contains(constraint.toString().toLowerCase())
                           ) {
                               dataList.add(row)
                           }
                    }
                    dataList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                // Replaces the shown list with the result and redraws everything, since rows may
                // have been added or dropped anywhere.
                contactFilterList = results?.values as ArrayList<Sms>
                notifyDataSetChanged()
            }
        }

    interface CellClickListener {
        fun onCellClickListener(contactlists: Sms, action: String)
    }

}
