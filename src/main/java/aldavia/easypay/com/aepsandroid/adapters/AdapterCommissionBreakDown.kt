/*
 * Provides one raw_rv_commission_breakdown row for each string in transactions. onBindViewHolder
 * fills nothing, so every row shows the layout exactly as inflated.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.adapter.Holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class AdapterCommissionBreakDown(private val transactions: List<String>): RecyclerView.Adapter<Holder>(){
    override fun onBindViewHolder(holder: Holder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
                LayoutInflater.from(parent.context).inflate(R.layout.raw_rv_commission_breakdown, parent, false)
        )
    }

    /**
     * The row count follows the list size. An empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return transactions.size
    }

}
