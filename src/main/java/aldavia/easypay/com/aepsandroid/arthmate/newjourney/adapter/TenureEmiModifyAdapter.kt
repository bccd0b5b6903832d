/*
 * Lists tenure options for a loan, with each row showing the months, the instalment and the
 * interest rate shared by the whole adapter, and selection kept in each item's isSelected flag.
 * Until the user taps a row, binding marks any recommended tenure as selected, so the recommended
 * option starts out chosen. The first tap sets recommendedTenureChanged, and from then on only
 * taps decide the selection. A tap clears every flag, sets the tapped one and redraws the whole
 * list.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.SanctionLoanCalculationResponse
import aldavia.easypay.com.aepsandroid.databinding.ItemTenureEmiModifyBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class TenureEmiModifyAdapter(
    private val loanOfferValueList: ArrayList<SanctionLoanCalculationResponse.DATA.LENDERDETAIL.TENURELIST>
) : RecyclerView.Adapter<TenureEmiModifyAdapter.ViewHolderTenureEmi>() {

    private var context: Context? = null
    /**
     * Shown unchanged on every row; assign it before the list is laid out, or call
     * notifyDataSetChanged after changing it.
     */
    var rateOfInterest: Double = 0.0
    /**
     * Stays false until the first row tap; while it is false, bindData selects recommended items.
     */
    var recommendedTenureChanged: Boolean = false

    inner class ViewHolderTenureEmi(val binding: ItemTenureEmiModifyBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rootView.setOnClickListener {
                recommendedTenureChanged = true
                loanOfferValueList.forEach {
                    it.isSelected = false
                }
                // layoutPosition indexes the backing list directly, so rows and list entries must
                // match one to one.
                loanOfferValueList[layoutPosition].isSelected = true
                notifyDataSetChanged()
            }
        }

        fun bindData(data: SanctionLoanCalculationResponse.DATA.LENDERDETAIL.TENURELIST) {
            binding.tvShowTenure.text = "${data.tENURE} ${context!!.getString(R.string.months_)}"
            binding.tvShowEmiValue.text = "${context!!.getString(R.string.rupees)} ${data.iNSTALLMENT}"
            binding.tvShowInterestRate.text = "${rateOfInterest}% p.a"
            if (data.iSRECOMMENDED) {
                binding.ivRecommended.show()
                // Binding writes to the model here but does not clear other flags. Example: with
                // tenures 12, 24 and 36 and 24 recommended, the first bind of the 24 row selects
                // it; after a tap on 36 the flag is true, so rebinding 24 leaves it unselected.
                if (recommendedTenureChanged.not()) {data.isSelected = true}
            } else {
                binding.ivRecommended.hide()
            }
            if (data.isSelected) {
                // Selected and unselected rows differ only in background and radio icon; the tint
                // is the same purple in both branches.
                binding.rootView.background = ContextCompat.getDrawable(context!!, R.drawable.background_tenure_selector)
                binding.ivSelection.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.btn_radio_on))
                binding.ivSelection.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context!!, R.color.app_mvp_purple)
                )
            } else {
                binding.rootView.background = ContextCompat.getDrawable(context!!, R.drawable.bg_edittext_arithmet)
                binding.ivSelection.setImageDrawable(ContextCompat.getDrawable(context!!, android.R.drawable.radiobutton_off_background))
                binding.ivSelection.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context!!, R.color.app_mvp_purple)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTenureEmi {
        context = parent.context
        return ViewHolderTenureEmi(
            ItemTenureEmiModifyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolderTenureEmi, position: Int) {
        holder.bindData(loanOfferValueList[position])
    }

    override fun getItemCount(): Int = loanOfferValueList.size
}
