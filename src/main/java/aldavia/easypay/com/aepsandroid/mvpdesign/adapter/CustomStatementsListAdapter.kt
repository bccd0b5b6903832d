/*
 * Lists statement transactions with narrative, category, date and a signed rupee amount coloured
 * by credit or debit. The list can be narrowed by a text match on the transaction date. mList
 * stays the full set, while statementFilterList is what the rows show. getFilter's Filter picks
 * rows from mList, and publishResults swaps them into statementFilterList, refreshes every row and
 * reports the new count to the hosting ViewStatementsActivity. So the context must be that
 * activity, and mList must be an ArrayList at runtime for the casts to succeed.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomStatementsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.ViewStatementsActivity
import aldavia.easypay.com.aepsandroid.common.Utils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class CustomStatementsListAdapter(
    private val context: Context,
    private val mList: List<CustomStatementsResponse.DATA.TRANSACTIONDETAILS>

) : RecyclerView.Adapter<CustomStatementsListAdapter.ViewHolder>(), Filterable {

    var statementFilterList = ArrayList<CustomStatementsResponse.DATA.TRANSACTIONDETAILS>()

    init {
        // The cast yields the very list passed in, not a copy, so before any filtering the rows
        // match mList one to one.
        statementFilterList = mList as ArrayList<CustomStatementsResponse.DATA.TRANSACTIONDETAILS>
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.raw_mvp_statement, parent, false)

        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val tempData = statementFilterList[position]

        holder.tvPayeeName.text = tempData.NARRATIVE
        holder.tvCategory.text = tempData.TXNCATEGORY
        // Set before the when so that rows with a flag other than C or D still show the amount
        // with a plus sign. TRANSACTIONAMOUNT must be non-null and parse as a number, or this line
        // throws.
        holder.tvAmount.text =
            "+ ${context.getString(R.string.rupee_symbol)} ${Utils.getFormattedAmount(tempData.TRANSACTIONAMOUNT!!.toDouble())}"
        holder.tvTxnDate.text = tempData.TRANSACTIONDATE

        // C gives a plus sign and a green Cr tag, and D gives a minus sign and a red Dr tag. Any
        // other flag hides the tag. Every branch sets the tag's visibility because holders are
        // reused.
        when (tempData.DRCRFLAG) {
            "C" -> {
                holder.tvAmount.text =
                    "+ ${context.getString(R.string.rupee_symbol)} ${Utils.getFormattedAmount(tempData.TRANSACTIONAMOUNT!!.toDouble())}"
                holder.tvStatus.visibility = View.VISIBLE
                holder.tvStatus.text = "Cr"
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
            }
            "D" -> {

                holder.tvAmount.text =
                    "- ${context.getString(R.string.rupee_symbol)} ${Utils.getFormattedAmount(tempData.TRANSACTIONAMOUNT!!.toDouble())}"
                holder.tvStatus.visibility = View.VISIBLE
                holder.tvStatus.text = "Dr"
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorReceiptRed))
            }
            else -> holder.tvStatus.visibility = View.GONE
        }

    }


    override fun getItemCount(): Int {
        // returns the number of the items in the list
        return statementFilterList.size
    }

    // Filters the statements by transaction date
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filtered: ArrayList<CustomStatementsResponse.DATA.TRANSACTIONDETAILS>
                // An empty query returns mList itself, which restores the full set.
                if (constraint.toString().isEmpty()) {
                    filtered = mList as ArrayList<CustomStatementsResponse.DATA.TRANSACTIONDETAILS>

                } else {
                    val resultList = ArrayList<CustomStatementsResponse.DATA.TRANSACTIONDETAILS>()
                    for (row in mList) {
                       // Case-insensitive substring match on the date text, so a query of 03 keeps
                       // every row whose date contains 03. Rows with no date never match.
                       row.TRANSACTIONDATE?.let {
                            if (it.lowercase(Locale.getDefault())
                                    .contains(constraint.toString().lowercase(Locale.getDefault()))
                            ) resultList.add(row)
                        }

                    }
                    filtered = resultList

                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            /**
             * Runs on the main thread after performFiltering, which Filter runs on a worker
             * thread. notifyDataSetChanged redraws everything because the whole list was replaced.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                statementFilterList = results?.values as ArrayList<CustomStatementsResponse.DATA.TRANSACTIONDETAILS>
                notifyDataSetChanged()
                (context as ViewStatementsActivity).updateUI(statementFilterList.size)

            }
        }

    }

    /**
     * Caches the five text views each statement row fills in.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPayeeName: TextView = itemView.findViewById(R.id.tvPayeeName)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val tvTxnDate: TextView = itemView.findViewById(R.id.tvTxnDate)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val tvCategory: TextView = itemView.findViewById(R.id.tvCategory)

    }
}
