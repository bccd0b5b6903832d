/*
 * Lists banks with a name, a logo loaded by Glide and a radio button, and allows one selection at
 * a time. The chosen index lives in selectedPosition, where -1 means none. Tapping a row or its
 * radio button stores the index, rebinds every row so that only that row stays checked, and
 * reports the index to BankSelectionListener. The caller can replace the list through updateData
 * and read the choice back through getSelectedBank.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.SelectAccAggBankResponse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class SelectBankAdapterIntro(private var bankList: List<SelectAccAggBankResponse.DATA>, private val listener: BankSelectionListener) : RecyclerView.Adapter<SelectBankAdapterIntro.ViewHolder>() {

    /**
     * Holds the index in bankList of the chosen bank, or -1 before any choice. updateData leaves
     * this value unchanged.
     */
    private var selectedPosition = -1

    interface BankSelectionListener {
        fun onBankSelected(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.select_bank_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = bankList[position]
        holder.tvBankName.text = data.bankName
        // The checked state is recomputed on every bind, so a recycled row does not keep another
        // row's check.
        holder.ivSelectBtn.isChecked = position == selectedPosition

        // Load image using Glide
        Glide.with(holder.itemView.context).load(data.image).into(holder.ivBnkLogo)

        // The click handlers capture this bind's position. Every click calls notifyDataSetChanged,
        // so all rows are rebound and the radio buttons match the new selection.
        holder.ivSelectBtn.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
            listener.onBankSelected(position)
        }
        holder.layBank.setOnClickListener {
            holder.ivSelectBtn.isChecked = true
            selectedPosition = position
            notifyDataSetChanged()
            listener.onBankSelected(position)
        }
    }

    override fun getItemCount(): Int = bankList.size

    fun updateData(newBankList: List<SelectAccAggBankResponse.DATA>) {
        bankList = newBankList
        notifyDataSetChanged()
    }

    fun getSelectedBank(): SelectAccAggBankResponse.DATA? {
        // getOrNull returns null when a kept index is past the end of a shorter list from
        // updateData. For example, index 5 returns null after a switch to three banks.
        return if (selectedPosition != -1) bankList.getOrNull(selectedPosition) else null
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBankName: TextView = itemView.findViewById(R.id.tvBankNameONDC)
        val ivSelectBtn: RadioButton = itemView.findViewById(R.id.ivSelectBtn)
        val ivBnkLogo: ImageView = itemView.findViewById(R.id.ivBnkLogo)
        val layBank: LinearLayout = itemView.findViewById(R.id.layBank)
    }
}
