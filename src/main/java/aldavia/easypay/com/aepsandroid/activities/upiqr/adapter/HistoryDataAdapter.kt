/*
 * Binds each transaction in the response's DATA list to a row showing the name, a rupee-prefixed
 * amount and a time label. onBindViewHolder reads the list from the constructor object on every
 * bind, and getItemCount reads the same list, so both see the same entries. The time label is
 * built from txnDateTime: the date part becomes dd-MMM-yyyy and the full value becomes hh:mm aa.
 * The date is shown only for days before today, and any parse failure falls back to the raw
 * string. Tapping a row sends that entry's txnTime to selectState.
 */
package aldavia.easypay.com.aepsandroid.activities.upiqr.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.upiqr.model.QrHistoryDataResponse
import aldavia.easypay.com.aepsandroid.common.Utils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryDataAdapter(
    private val context: Context,
    private val qrHistoryDataResponse: QrHistoryDataResponse,
    var selectState: (String) -> Unit
) : RecyclerView.Adapter<HistoryDataAdapter.ViewHolder>() {
    private var selectedPosition = -1

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTxnName: TextView = itemView.findViewById(R.id.tvTxnName)
        val tvTxnAmount: TextView = itemView.findViewById(R.id.tvTxnAmount)
        val tvTxnTime: TextView = itemView.findViewById(R.id.tvTxnTime)
        val clParent: ConstraintLayout = itemView.findViewById(R.id.parent_layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.raw_history_data, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemsData = qrHistoryDataResponse.dATA
        holder.tvTxnName.text = itemsData[position].name
        holder.tvTxnAmount.text =
            context.getString(R.string.rupee_symbol) + " " + itemsData[position].amount


        try {
            // The text before the first space is taken as the date part, matching the yyyy-MM-dd
            // input pattern used just below.
            val split = itemsData[position].txnDateTime?.split(" ")
            val txdDate = split?.get(0)
            "onBindViewHolder: $txdDate"
            val convDate1 = txdDate?.let {
                Utils.convertDateFormat(
                    it,
                    "yyyy-MM-dd",
                    "dd-MMM-yyyy"
                )
            }
            val convTime = itemsData[position].txnDateTime?.let {
                Utils.convertDateFormat(
                    it,
                    "yyyy-MM-dd H:m:s",
                    "hh:mm aa"
                )
            }

            // If txnDateTime is null, convDate1 is null and this throws. The catch block then
            // shows the raw value instead.
            val date1 = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(convDate1!!)
            "onBindViewHolder: $date1"

            val date = Date()
            // Today is formatted to a day-only string and rebuilt as a Date, which drops the time
            // of day so the check below compares days rather than instants.
            val currDate = Date(SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(date))
            "onBindViewHolder: $currDate"

            // Transactions from earlier days also show their date
            if (date1.before(currDate)) {
                holder.tvTxnTime.setText("$convDate1\n$convTime")
            } else {
                holder.tvTxnTime.setText(convTime)
            }
        } catch (e: Exception) {
            "onBindViewHolder: ${e.printStackTrace()}"
            // On any formatting or parsing failure, the unconverted txnDateTime is shown as it is.
            holder.tvTxnTime.text = itemsData[position].txnDateTime
        }

        holder.clParent.setOnClickListener {
            // The position is the one captured at bind time. An entry with a null txnTime ignores
            // the click.
            itemsData[position].txnTime?.let { selectState.invoke(it) }
        }
    }

    override fun getItemCount(): Int {
        return qrHistoryDataResponse.dATA.size
    }
}
