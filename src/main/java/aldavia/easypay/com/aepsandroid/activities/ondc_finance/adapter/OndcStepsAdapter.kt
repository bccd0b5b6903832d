/*
 * Renders a vertical list of loan steps as completed, current or pending, based on a 1-based
 * current step index given at construction. Each bind compares the row's position plus one with
 * stepNumber to pick the styling: completed rows show a green tick, the current row gets a purple
 * badge and a larger title, and pending rows are tinted gray. Only the current row expands its
 * nested list. That list is driven by a new OndcSubStepsAdapter, which gets the same stepNumber
 * and subStepNumber so the sub-step rows can mark their own progress.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanSteps
import aldavia.easypay.com.aepsandroid.databinding.LayoutOndcStepItemBinding

import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * stepNumber and subStepNumber are 1-based. With stepNumber 0, every row falls to the pending
 * branch, because position + 1 is never below or equal to 0.
 */
class OndcStepsAdapter(
    var mContext: Context,
    var arrayList: ArrayList<LoanSteps>,
    val stepNumber: Int,
    val subStepNumber: Int,
): RecyclerView.Adapter<OndcStepsAdapter.ViewHolder>() {


    inner class ViewHolder(viewHolder: LayoutOndcStepItemBinding) : RecyclerView.ViewHolder(viewHolder.root) {
        var binding = viewHolder
        /**
         * Captures the layout's original number badge, so a row that was turned into a green tick
         * can get its badge back when it is rebound as current or pending.
         */
        val stepNumberBackground = viewHolder.tvStepNumber.background
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = arrayList[position]
        holder.binding.tvStepNumber.text = item.stepNumber
        holder.binding.tvStepTitle.text = item.stepName

        // Example: with stepNumber 3, positions 0 and 1 are completed, position 2 is current, and
        // positions 3 onward are pending.
        if (position + 1 < stepNumber) { /* completed step */
            // The text is cleared so the tick drawable shows without the step number drawn over
            // it.
            holder.binding.tvStepNumber.text = ""
            holder.binding.tvStepNumber.background = ContextCompat.getDrawable(mContext, R.drawable.green_tick)
            holder.binding.layStep.getBackground().setColorFilter(mContext.resources.getColor(R.color.gray_light), PorterDuff.Mode.SRC_ATOP)
            holder.binding.tvStepTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            holder.binding.rvSubSteps.visibility = View.GONE
        }else if (position+1 == stepNumber) { /* current step */
            // The cached badge is restored first, because a recycled holder may still carry the
            // green tick from a completed row.
            holder.binding.tvStepNumber.background = holder.stepNumberBackground
            holder.binding.tvStepNumber.background.setColorFilter(
                mContext.resources.getColor(R.color.app_mvp_purple),
                PorterDuff.Mode.SRC_ATOP
            )
            holder.binding.layStep.getBackground().setColorFilter(mContext.resources.getColor(R.color.ondc_back), PorterDuff.Mode.SRC_ATOP)
            holder.binding.tvStepTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            holder.binding.rvSubSteps.visibility = View.VISIBLE
            // The nested list stays shown only when this step has sub-steps. An empty sub-step
            // list hides it.
            if (item.subStep.size != 0){
                holder.binding.rvSubSteps.visibility = View.VISIBLE
                // A new sub-step adapter and layout manager are attached on every bind of the
                // current row.
                val adapter = OndcSubStepsAdapter(
                    mContext,
                    item,
                    stepNumber,
                    subStepNumber,
                    item.subStep
                )
                holder.binding.rvSubSteps?.apply {
                    layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                }
                holder.binding.rvSubSteps?.apply {
                    setAdapter(adapter)
                }
            }else{
                holder.binding.rvSubSteps.visibility = View.GONE
            }
        }else{
            holder.binding.tvStepNumber.background = holder.stepNumberBackground
            holder.binding.tvStepNumber.background.setColorFilter(mContext.resources.getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP)
            holder.binding.layStep.background.setColorFilter(mContext.resources.getColor(R.color.gray_light), PorterDuff.Mode.SRC_ATOP)
            holder.binding.tvStepTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            holder.binding.rvSubSteps.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutOndcStepItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }
}
