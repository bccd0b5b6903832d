/*
 * Binds a list of payment transactions to RecyclerView rows, one row per list entry.
 * onCreateViewHolder inflates the row layout and ViewHolder looks up its views once;
 * onBindViewHolder then fills them from the entry at that position, so positions and item count
 * follow the list passed in.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.mvpdesign.model.DashPaymentResponse

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class DashPaymentListAdapter(private val context: Context, private val mList: List<DashPaymentResponse.TransactionList>) : RecyclerView.Adapter<DashPaymentListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.raw_mvp_dash_payments, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val txnList = mList[position]

        holder.txtname.text = txnList.agenName
        // The amount is shown with a plus sign and the rupee symbol string in front, and
        // Utils.getFormattedAmount shapes the number.
        holder.txtamount.text = "+ " + context.getString(R.string.rupee_symbol) + " " + Utils.getFormattedAmount(txnList.transactionAmount)
        holder.txtPayment.text = txnList.paymentMode

        // Today's transactions show the time, older ones the date
        val date = Utils.getCurrentDate("yyyy-MM-dd")
        // This is a plain string comparison, so an entry only counts as today when its date is in
        // the same yyyy-MM-dd form. With time 14:05:00 the row would show 02:05 PM.
        if(date.equals(txnList.date)){
            holder.txttime.text =  Utils.convertDateFormat(txnList.time, "HH:mm:ss", "hh:mm a")
        }else{
            holder.txttime.text =  Utils.convertDateFormat(txnList.date, "yyyy-MM-dd", "dd-MMM-yyyy")
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val txtname: TextView = itemView.findViewById(R.id.txtname)
        val txtamount: TextView = itemView.findViewById(R.id.txtamount)
        val txtPayment: TextView = itemView.findViewById(R.id.txtPayment)
        val txttime: TextView = itemView.findViewById(R.id.txttime)
        val layMain: RelativeLayout = itemView.findViewById(R.id.layMain)
    }

}
