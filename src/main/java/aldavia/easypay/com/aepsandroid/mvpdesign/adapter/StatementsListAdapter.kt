/*
 * Binds a list of account statements to rows of the raw_mvp_statement layout for a RecyclerView.
 * Each row shows the credited account name, the amount with a "+" sign, a date that includes the
 * year, and a styling driven by STATUS. Pending and success colour the amount and hide the status
 * label, while fail strikes the amount through and shows a red status label.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.model.Statements
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class StatementsListAdapter(
    private val context: Context,
    private val mList: ArrayList<Statements>
) : RecyclerView.Adapter<StatementsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.raw_mvp_statement, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val statementsData = mList[position]
        // Every row gets the "To " prefix, whatever its status.
        holder.tvPayeeName.text = "To ${statementsData.CRACCOUNTNAME}"
        // The "+" sign is fixed for all statements, and the !! throws a NullPointerException if
        // TRANSACTIONAMOUNT is null.
        holder.tvAmount.text =
            "+ ${context.getString(R.string.rupee_symbol)} ${Utils.getFormattedAmount(statementsData.TRANSACTIONAMOUNT!!.toDouble())}"
        // Unlike the passbook rows, this pattern keeps the year; a null TRANSACTIONDATE throws at
        // the !!.
        holder.tvTxnDate.text = Utils.formatTxnDateString(
            "yyyy-MM-dd HH:mm:ss",
            "dd MMM yyyy, h:mm a",
            statementsData.TRANSACTIONDATE!!
        )
        // There is no else branch, so a STATUS other than these three leaves the colour,
        // strike-through and label visibility from the row this holder last showed.
        when (statementsData.STATUS) {
            AppConstants.TRANSACTION_STATEMENT.PENDING -> {
                holder.tvAmount.setTextColor(
                    ContextCompat.getColor(context, R.color.app_yellow)
                )
                // Strike-through is cleared here because a reused holder may have shown a failed
                // row.
                holder.tvAmount.paintFlags = holder.tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                holder.tvStatus.visibility = View.GONE
            }
            AppConstants.TRANSACTION_STATEMENT.SUCCESS -> {
                holder.tvAmount.setTextColor(
                    ContextCompat.getColor(context, R.color.colorGreen)
                )
                holder.tvAmount.paintFlags = holder.tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                holder.tvStatus.visibility = View.GONE
            }

            AppConstants.TRANSACTION_STATEMENT.FAIL -> {

                // The flags are set to strike-through alone, so any other paint flags on the
                // amount are cleared, and the amount's text colour is left as it was.
                holder.tvAmount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                holder.tvStatus.visibility = View.VISIBLE
                // The label shows the text of the TRANSACTION_MAIN.FAIL constant rather than a
                // string resource.
                holder.tvStatus.text = AppConstants.TRANSACTION_MAIN.FAIL
                holder.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorReceiptRed
                    )
                )
                holder.tvStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorReceiptRedLighter1
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvPayeeName = itemView.findViewById(R.id.tvPayeeName) as TextView
        val tvAmount = itemView.findViewById(R.id.tvAmount) as TextView
        val tvTxnDate = itemView.findViewById(R.id.tvTxnDate) as TextView
        val tvStatus = itemView.findViewById(R.id.tvStatus) as TextView
    }
}
