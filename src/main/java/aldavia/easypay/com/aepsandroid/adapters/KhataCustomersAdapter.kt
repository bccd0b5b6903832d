/*
 * Shows ledger customers with their initials, name, mobile number and balance, and reports the
 * tapped customer through itemClick. setData stores the list, and the Filter builds a narrower
 * list from it into mFilteredList, which is the only list the adapter displays. setData must run
 * before the list is measured or filtered, because getItemCount and performFiltering dereference
 * these lists with !!. The balance colour and label come from the customer's "CR" or "DR" type.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.model.Customer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class KhataCustomersAdapter(var context: Context, var itemClick: (Customer) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Full list as given by setData; the filter always starts from this one.
     */
    private var customers: ArrayList<Customer>? = null
    /**
     * List shown on screen: the full list, or the result of the last filter.
     */
    private var mFilteredList: ArrayList<Customer>? = null

    /**
     * Both fields point at the same list and nothing is notified here, so the rows refresh only
     * after a later notify or filter.
     */
    fun setData(data: ArrayList<Customer>) {
        customers = data
        mFilteredList = customers
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread; it builds a new list and leaves customers
             * untouched.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val String = charSequence.toString()
                val filtered: ArrayList<Customer>?
                if (String.isEmpty()) {

                    // An empty query brings back the full list.
                    filtered = customers
                } else {
                    // Match on the name (case-insensitive) or on the mobile number
                    val list = ArrayList<Customer>()
                    for (model in customers!!) {
                        // With the query "ra", "Prakash" matches on the name; with "98", a mobile
                        // number 9812345678 matches on its digits.
                        if (model.customerName?.lowercase()?.contains(String.lowercase()) == true
                            || model.customerMobileNo?.toString()?.contains(String) == true
                        ) {
                            list.add(model)
                        }
                    }
                    filtered = list
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Runs on the main thread, so the swap of the shown list and the redraw happen
                // together.
                mFilteredList = filterResults.values as ArrayList<Customer>?
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.raw_khatabook_customer, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Throws if setData has not been called yet.
     */
    override fun getItemCount(): Int = mFilteredList!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mFilteredList!![position]

        // Captures this row's customer at bind time, so the callback gets what the row shows.
        holder.itemView.setOnClickListener {
            itemClick(data)
        }
        // Up to two upper-case initials taken from the words of the name
        val names = data.customerName?.split(" ")
        // A null name leaves the initials blank.
        if (names != null) {
            var shortName = ""
            names.forEach {
                // For "ravi kumar singh" this yields "R", then "RK", and then stops; an empty word
                // from a double space adds nothing, so the next word still counts.
                if (shortName.length < 2) {
                    shortName = "$shortName${it.firstOrNull()?.uppercaseChar() ?: ""}"
                }
            }
            (holder as MyViewHolder).shortName.text = shortName
        } else {
            (holder as MyViewHolder).shortName.text = ""
        }


        (holder as MyViewHolder).name.text = data.customerName
        holder.mobile.text = data.customerMobileNo.toString()
        val balance = data.effectiveBalance

        // A null or zero balance goes to the neutral branch below.
        if (balance != null && balance != 0.0) {
            holder.balance.text = Utils.formatAmount(abs(balance.toDouble()))
            holder.balanceType.visibility = View.VISIBLE
            // The amount is shown without its sign; "CR" shows green with "you will give" and "DR"
            // red with "you will receive". Any other type leaves the label visible with the text
            // and colour it already had.
            if (data.type == "CR") {
                holder.balance.setTextColor(ContextCompat.getColor(context, R.color.colorGreenDark))
                holder.balanceType.text = context.getString(R.string.you_will_give)
            } else if (data.type == "DR") {
                holder.balance.setTextColor(ContextCompat.getColor(context, R.color.dark_red))
                holder.balanceType.text = context.getString(R.string.you_will_receive)
            }
        } else {
            // Zero is shown in black with the give/receive label hidden.
            holder.balance.text =  Utils.formatAmount(0.0)
            holder.balance.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.balanceType.visibility = View.GONE
        }
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var name = view.findViewById<TextView>(R.id.tv_name)
        internal var shortName = view.findViewById<TextView>(R.id.tv_name_short)
        internal var mobile = view.findViewById<TextView>(R.id.tv_mobile_no)
        internal var balance = view.findViewById<TextView>(R.id.tv_balance)
        internal var balanceType = view.findViewById<TextView>(R.id.tv_balance_type)
    }
}
