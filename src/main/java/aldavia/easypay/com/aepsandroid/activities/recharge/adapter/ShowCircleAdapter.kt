/*
 * Lists text entries in show_circle rows and narrows them with filterList. The constructor list
 * stays whole, while filteredContacts holds what is shown. Both binding and the row count read
 * filteredContacts, so they stay in step. Tapping a row passes its text, not its index, to the
 * listener.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ShowCircleAdapter(private val list: List<String>) : RecyclerView.Adapter<ShowCircleAdapter.MyViewHolder>() {

    private var mlistner: onItemClickListener? = null
    private var filteredContacts: List<String> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.show_circle, parent, false)
        return MyViewHolder(view)
    }

    fun setOnItemClickListener(listener: onItemClickListener){
        mlistner = listener
    }

    interface onItemClickListener {
        fun onItemClick(position: String)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Log.e("tagss-LIST",filteredContacts.toString())

        val item = filteredContacts[position]
        holder.headtxt.text = item

        holder.headtxt.setSafeOnClickListener{
            mlistner!!.onItemClick(item)
        }




    }

    override fun getItemCount(): Int {
        return filteredContacts.size
    }

    class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
         val headtxt: TextView = itemView.findViewById(R.id.states)
    }

    fun filterList(query: String) {
        // An empty query brings back the full list. Otherwise a case-insensitive substring test is
        // used, so "del" keeps "Delhi" and "New Delhi". notifyDataSetChanged then rebinds every
        // row.
        filteredContacts = if (query.isEmpty()) {
          list
        } else {
           list.filter { it.contains(query, ignoreCase = true) }
        }
        notifyDataSetChanged()
    }


}
