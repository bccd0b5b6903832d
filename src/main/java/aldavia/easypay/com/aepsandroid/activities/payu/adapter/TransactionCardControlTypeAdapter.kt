/*
 * Lists transaction types, each with a switch whose checked and enabled states are read from two
 * maps keyed by adapter position. A tap disables the switch and passes the position and item to
 * the caller. The switch stays disabled until a later bind reads isLoading again.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

class TransactionCardControlTypeAdapter(
    var mContext: Context,
    private val items: List<PreviewDetailsResponse.DATA.TransactionProfile.Value>,
    private val toggleStates: Map<Int, Boolean>,
    private val isLoading: Map<Int, Boolean>,
    private val onToggleClicked: ((Int, PreviewDetailsResponse.DATA.TransactionProfile.Value) -> Unit)
) : RecyclerView.Adapter<TransactionCardControlTypeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(R.layout.item_transaction_card_control_type, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.transactionType ?: ""
        // A position missing from toggleStates shows as off, and one missing from isLoading leaves
        // the switch enabled.
        holder.switch.isChecked = toggleStates[position] ?: false
        holder.switch.isEnabled = !(isLoading[position] ?: false)
        // Clears any checked-change listener on a recycled switch, so only the click listener
        // below reacts to taps.
        holder.switch.setOnCheckedChangeListener(null)
        // CompoundButton flips its checked state before calling this listener, and the captured
        // position is the one from this bind.
        holder.switch.setOnClickListener {
            holder.switch.isEnabled = false
            onToggleClicked(position, item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textTransactionType)
        val switch: SwitchCompat = view.findViewById(R.id.toggleSwitch)
    }
}
