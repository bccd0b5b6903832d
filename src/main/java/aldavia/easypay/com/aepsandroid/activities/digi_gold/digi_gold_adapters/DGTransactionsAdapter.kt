/*
 * Shows digi-gold transactions as rows of type, order id, grams, amount and date, for either the
 * buy tab or the sell tab. The transactionType given at construction decides which amount field is
 * shown and which analytics screen a click reports. A tapped row first logs a Firebase click event
 * and then hands its item and type to the itemClicked callback, so the owner decides what opens
 * next.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.digi_gold_adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.DGTransactionsResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.DgAllTransactionItemBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Locale

class DGTransactionsAdapter (
    private val context: Context,
    private val DGTransactions: ArrayList<DGTransactionsResponse.DATA>,
    private val transactionType: String,
    var itemClicked : (request: DGTransactionsResponse.DATA, transactionType: String) -> Unit
) : RecyclerView.Adapter<DGTransactionsAdapter.ViewHolder>() {

    class ViewHolder(var binding: DgAllTransactionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DgAllTransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = DGTransactions[position]

        // Capitalises the first letter and lowercases the rest, so "bUY" shows as "Type : Buy";
        // type must be non-null and at least one character long.
        holder.binding.tvTransactionName.text = "Type : " + item.type!!.substring(0, 1).uppercase(Locale.getDefault())+item.type!!.substring(1).lowercase(Locale.getDefault())
        holder.binding.tvTransactionId.text = "Order Id : "+ item.merchantTransactionId
        holder.binding.tvTransactionStatus.text = "Grams : "+item.qty+ "gm"

        // Only the exact string "BUY" shows the tax-inclusive amount; any other type, such as
        // "SELL", shows txnAmt instead.
        if(transactionType == "BUY"){
            holder.binding.tvTransactionAmount
                .text = context.resources.getString(R.string.rupee_symbol) + item.inclTaxAmt
        } else {
            holder.binding.tvTransactionAmount
                .text = context.resources.getString(R.string.rupee_symbol) + item.txnAmt
        }

        holder.binding.tvTransactionDate.text = item.txnDate.toString()

        holder.itemView.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(context,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                if (transactionType == "BUY")
                    AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_LIST_BUY_SCREEN
                else AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_LIST_SELL_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.DG_TRANSACTION_ITEM_CLICKED)
            // Runs after the analytics call, with the row's own item as captured by this listener.
            itemClicked.invoke(item, transactionType)
        }
    }
    override fun getItemCount(): Int {
        return DGTransactions.size
    }
}
