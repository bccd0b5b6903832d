/*
 * Styles the sub-steps of the current loan step, one per row, by comparing each row's 1-based
 * position with subStepNumber. Earlier rows get a green tick, the matching row gets a
 * purple-tinted badge, and later rows get a gray-tinted badge.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanSteps
import aldavia.easypay.com.aepsandroid.databinding.LayoutOndcSubStepItemBinding

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class OndcSubStepsAdapter(
    var mContext: Context,
    var loanSteps: LoanSteps,
    val stepNumber: Int,
    val subStepNumber: Int,
    var arrayList: ArrayList<LoanSteps.SubStep>,
):RecyclerView.Adapter<OndcSubStepsAdapter.ViewHolder>() {


    inner class ViewHolder(viewHolder: LayoutOndcSubStepItemBinding) : RecyclerView.ViewHolder(viewHolder.root) {
        var binding = viewHolder
        /**
         * The original badge drawable is kept so that each bind can undo a green tick left behind
         * by a recycled row.
         */
        val defaultBackground = viewHolder.tvStepNumber.background
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = arrayList[position]
        holder.binding.tvStepNumber.text = item.subStepNumber
        holder.binding.tvStepTitle.text = item.subStepName
        // The badge is reset before branching, so the tint below is applied to the badge and not
        // to a tick from an earlier bind.
        holder.binding.tvStepNumber.background = holder.defaultBackground

        // Example: with subStepNumber 2, row 0 is done, row 1 is current, and rows 2 onward are
        // pending.
        if (position + 1 < subStepNumber) { /* completed step */
            holder.binding.tvStepNumber.text = ""
            holder.binding.tvStepNumber.background = ContextCompat.getDrawable(mContext, R.drawable.green_tick)
        }else if (position+1 == subStepNumber) { /* current step */
            holder.binding.tvStepNumber.background.setColorFilter(
                mContext.resources.getColor(R.color.app_mvp_purple),
                PorterDuff.Mode.SRC_ATOP
            )
        }else{
            holder.binding.tvStepNumber.background.setColorFilter(mContext.resources.getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutOndcSubStepItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

}
