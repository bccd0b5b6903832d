/*
 * Shows linked bank accounts as a list where at most one row is selected at a time, so the
 * checkboxes act like a radio group. The selection is held only as an index, with -1 meaning none.
 * Binding sets each checkbox from that index. Checkbox toggles and row taps both go through
 * handleCheckBoxClick, which updates the index, refreshes the rows involved and tells the listener
 * the new state.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCGetAccDetailResponse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class AddedBankListAdapter(
    private val bankList: ArrayList<ONDCGetAccDetailResponse.DATA>,
    private val onCheckBoxChangeListener: OnCheckBoxChangeListener
) : RecyclerView.Adapter<AddedBankListAdapter.BankViewHolder>() {

    /**
     * Index of the single selected row, or -1 when none; it goes back to -1 when the selected row
     * is tapped again.
     */
    private var selectedPosition = -1


    interface OnCheckBoxChangeListener {
        fun onCheckBoxChanged(position: Int, isChecked: Boolean)
    }

    class BankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCustomerName: TextView = itemView.findViewById(R.id.tvCustomerName)
        val tvCustomerAccount: TextView = itemView.findViewById(R.id.tvCustomerAccount)
        val tvBankName: TextView = itemView.findViewById(R.id.tvBankName)
        val checkBox: CheckBox = itemView.findViewById(R.id.ivSelectBtn)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val details=bankList[position]
        holder.tvCustomerName.text = details.agentName
        holder.tvCustomerAccount.text = details.accountNo
        holder.tvBankName.text = details.bankName

        // The old listener is removed first, so setting isChecked on a recycled view does not fire
        // a click for the position it showed before.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = position == selectedPosition

        holder.checkBox.tag=position
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                handleCheckBoxClick(position)
            } else {
                handleCheckBoxClick(position)
            }
        }
        // Tapping anywhere on the row has the same effect as toggling its checkbox.
        holder.itemView.setOnClickListener {
            if (holder.checkBox.isChecked) {
                handleCheckBoxClick(position)
            } else {
                handleCheckBoxClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.added_bank_list_item, parent, false)
        return BankViewHolder(view)
    }
    /**
     * Example: with row 2 selected, a tap on row 5 refreshes row 2, sets the index to 5, refreshes
     * row 5 and reports (5, true). Tapping row 5 again sets the index to -1, refreshes row 5 and
     * reports (5, false).
     */
    private fun handleCheckBoxClick(position: Int) {
        try {
            if (selectedPosition != position) {
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                notifyItemChanged(selectedPosition)
                onCheckBoxChangeListener.onCheckBoxChanged(position, true)
            } else {
                selectedPosition = -1
                notifyItemChanged(position)
                onCheckBoxChangeListener.onCheckBoxChanged(position, false)
            }
        } catch (e: IllegalStateException) {
            "Caught IllegalStateException: ${e.message}"
        }
    }

    override fun getItemCount(): Int {
        return bankList.size
    }
}
