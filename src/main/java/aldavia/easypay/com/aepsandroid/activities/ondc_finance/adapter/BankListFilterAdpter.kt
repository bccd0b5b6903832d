/*
 * Lists loan providers from loan offers, each with a logo, a name and a checkbox, so several
 * providers can be picked as a filter at once. Checked rows are kept as positions in
 * checkedPositions so binding can restore them. Each toggle is passed to OnBankSelectedListener
 * with the provider name, and the caller builds the actual filter set from those calls.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetLoanOffer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

/**
 * Reports selections as they happen and keeps which rows are checked, so recycled rows show the right state.
 */
class BankListFilterAdpter(private val bankList: List<GetLoanOffer.DATA>,private val onBankSelectedListener:OnBankSelectedListener
) : RecyclerView.Adapter<BankListFilterAdpter.BankViewHolder>() {

    /**
     * Positions, not names, are stored, so the set matches the rows only while bankList keeps the
     * same order and size. Several positions can be present at once.
     */
    private val checkedPositions = mutableSetOf<Int>()


    /**
     * The name is nullable here, so receivers must handle a provider without a name.
     */
    interface OnBankSelectedListener {
        fun onBankSelected(bankName: String?, isSelected: Boolean)
    }

    class BankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBnkLogo: ImageView = itemView.findViewById(R.id.ivIconBanksfilter)
        val tvBankNameONDC: TextView = itemView.findViewById(R.id.tvBankNameONDC)
        val checkBoxBank: CheckBox = itemView.findViewById(R.id.checkBoxBank)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
       val bank=bankList[position]
        Glide.with(holder.itemView.context)
            .load(bank.loanProviderLogo)
            .into(holder.ivBnkLogo)
        holder.tvBankNameONDC.text = bank.loanProviderName
        // The box is reset to the stored state on bind, and every toggle reports the provider name with the new
        // state.
        holder.checkBoxBank.setOnCheckedChangeListener(null)
        // Example: after rows 0 and 3 are checked, row 3 scrolls off and back, and it is rebound
        // with its box checked because 3 is still in the set.
        holder.checkBoxBank.isChecked = position in checkedPositions
        holder.checkBoxBank.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checkedPositions.add(position) else checkedPositions.remove(position)
            val bankName=bank.loanProviderName
            onBankSelectedListener.onBankSelected(bankName,isChecked)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.select_filter_bank, parent, false)
        return BankViewHolder(view)
    }


    override fun getItemCount()= bankList.size

}
