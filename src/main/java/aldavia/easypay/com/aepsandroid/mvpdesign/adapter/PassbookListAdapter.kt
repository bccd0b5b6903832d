/*
 * Binds a list of passbook transactions to rows of the raw_mvp_dash_payments layout for a
 * RecyclerView. Each row shows the biller name, a signed amount with the rupee symbol, a
 * reformatted date and a coloured status label. The amount's sign comes from the transaction's sT
 * code, and the status label comes from txnStatus. Since RecyclerView reuses holders, every bind
 * first resets the status background, padding and amount strike-through before the status branch
 * may set them again.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class PassbookListAdapter(
    private val context: Context,
    private val mList: List<AllTransactionData.DATA.TRANSACTIONDETAILS>
) : RecyclerView.Adapter<PassbookListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.raw_mvp_dash_payments, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Codes listed here get a "+" before the amount; codes in neither this list nor debit get
        // no sign at all.
        val cr =
            arrayOf(
                "WITHDRAWAL",
                "REMWALTOWAL",
                "DEPOSIT",
                "UPIQRPAYMENT",
                "UPICOLLECT",
                "NSDL_CURRENT_ACCOUNT",
                "UPI_QR_COLLECT"
            )
        val debit = arrayOf(
            "REMWALTOACC",
            "REMDOMESTIC",
            "BENEVALIDATE",
            "REMCOMWALTOACC",
            "REMWALTOCURRENTACC",
            "OTTSUBSCRIPTION"
        )
        val mListItem = mList[position]
        holder.txtname.text = mListItem.billerName
        // Debit is checked first, but no code appears in both arrays, so the order does not change
        // any result; for example a sT of "REMDOMESTIC" shows as "- " plus the rupee symbol plus
        // the formatted amount.
        if (mListItem.sT in debit) {
            holder.txtamount.text =
                "- " + context.getString(R.string.rupee_symbol) + " " + Utils.getFormattedAmount(mListItem.tRANSFERAMOUNT.toDouble())
        } else if (mListItem.sT in cr) {
            holder.txtamount.text =

                "+ " + context.getString(R.string.rupee_symbol) + " " + (Utils.getFormattedAmount(mListItem.tRANSFERAMOUNT.toDouble()))
        } else {
            holder.txtamount.text =
                context.getString(R.string.rupee_symbol) + " " + Utils.getFormattedAmount(mListItem.tRANSFERAMOUNT.toDouble())
        }
        // Turns a 24-hour timestamp such as one ending 14:05:00 into a day, short month and
        // 12-hour time with an AM/PM marker (2:05 PM), and drops the year.
        holder.txtPayment.text = Utils.formatTxnDateString(
            "yyyy-MM-dd HH:mm:ss",
            "dd MMM, h:mm a",
            mListItem.tRANSACTIONDATE
        )
        // These resets undo what the FAIL branch sets on a reused holder; without them a success
        // row could keep a red background or a struck-through amount.
        holder.txttime.background = null
        holder.txttime.setPadding(8, 2, 8, 2)
        holder.txtamount.paintFlags = holder.txtamount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        // A status outside these four shows no status text.
        when (mListItem.txnStatus) {
            AppConstants.TRANSACTION_MAIN.PENDING -> {
                holder.txttime.text = context.resources.getString(R.string.pending)
                holder.txttime.setTextColor(ContextCompat.getColor(context, R.color.app_yellow))
            }
            AppConstants.TRANSACTION_MAIN.SUCCESS -> {
                holder.txttime.text = context.resources.getString(R.string.success)
                holder.txttime.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
            }
            AppConstants.TRANSACTION_MAIN.REFUNDED -> {
                holder.txttime.text = context.resources.getString(R.string.refunded)
                holder.txttime.setTextColor(ContextCompat.getColor(context, R.color.colorReceiptRed))
            }
            AppConstants.TRANSACTION_MAIN.FAIL -> {
                holder.txttime.text = context.resources.getString(R.string.fail)
                holder.txttime.setTextColor(ContextCompat.getColor(context, R.color.colorReceiptRed))
                holder.txtamount.paintFlags = holder.txttime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.txttime.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorReceiptRedLighter1
                    )
                )
            }
            else -> {
                // Clearing the text stops a reused holder from showing the status of the row it
                // last displayed.
                holder.txttime.text = ""
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Looks each view up once when the row is inflated, so binding does no view search; a missing
     * id makes the cast fail when the holder is built.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txtname = itemView.findViewById(R.id.txtname) as TextView
        val txtamount = itemView.findViewById(R.id.txtamount) as TextView
        val txtPayment = itemView.findViewById(R.id.txtPayment) as TextView
        val txttime = itemView.findViewById(R.id.txttime) as TextView
        val layMain = itemView.findViewById(R.id.layMain) as RelativeLayout
    }
}
