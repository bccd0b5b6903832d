/*
 * Lists complaint reasons as radio rows and reports the one the user picks through
 * selectComplaint. It also filters the rows by typed text. Rows are bound from
 * complaintFilterList, which starts out as the full mList. The Filter's publishResults replaces
 * that list and then calls notifyDataSetChanged. Matching is a case-insensitive substring test on
 * depositionDetail, and an empty constraint brings back the full list.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplainResponse

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ComplaintListAdapter(private val context: Context, private val mList: List<ComplainResponse.ObjectData>, var selectComplaint:(ComplainResponse.ObjectData)->Unit): RecyclerView.Adapter<ComplaintListAdapter.ViewHolder>(),Filterable {

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val textView = itemView.findViewById<TextView>(R.id.stateTitle)
        val rbState = itemView.findViewById<RadioButton>(R.id.rbState)
        val linearMenu = itemView.findViewById<LinearLayout>(R.id.linearMenu)

    }

    /**
     * This is the list currently on screen. getItemCount and onBindViewHolder read it, not mList.
     */
    var complaintFilterList : ArrayList<ComplainResponse.ObjectData>
    init {
        // The cast requires the caller to pass an object that is an ArrayList at runtime; any
        // other List type throws ClassCastException here.
        complaintFilterList = mList as ArrayList<ComplainResponse.ObjectData>
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item=complaintFilterList[position]
        holder.textView.text=item.depositionDetail
        // A tap on the row and a tap on the radio button both send the same item. Binding never
        // sets the checked state of rbState.
        holder.linearMenu.setOnClickListener {
            selectComplaint.invoke(item)
        }

        holder.rbState.setOnClickListener {
            selectComplaint.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.raw_state_list, parent, false)
        return ViewHolder(view)
    }



    override fun getItemCount(): Int {
        return complaintFilterList.size
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filtered: ArrayList<ComplainResponse.ObjectData>
                // With an empty query, the filter hands back the original mList object itself, not
                // a copy.
                if (constraint.toString().isEmpty()){
                    filtered = mList as ArrayList<ComplainResponse.ObjectData>
                }
                else{

                    val filteredList = ArrayList<ComplainResponse.ObjectData>()
                    for (row in mList){
                        // Both sides are lowercased, so the query "bill" matches "Bill Not Paid".
                        if (row.depositionDetail.lowercase().contains(constraint.toString().lowercase())){

                            filteredList.add(row)

                        }
                    }
                    filtered = filteredList
                }
                val Results = FilterResults()
                Results.values = filtered
                return Results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Filter runs performFiltering on a worker thread and delivers this result on the
                // main thread, so swapping the list and notifying the adapter happen on the UI
                // thread.
                this@ComplaintListAdapter.complaintFilterList = results?.values as ArrayList<ComplainResponse.ObjectData>
                this@ComplaintListAdapter.notifyDataSetChanged()
            }
        }
    }

}
