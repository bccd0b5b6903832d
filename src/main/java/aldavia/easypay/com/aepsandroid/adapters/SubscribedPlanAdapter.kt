/*
 * Binds subscribed plans to numbered rows showing product, amount and a date line, and passes row
 * taps to itemClick. The product text depends on the feature name, and the date label depends on
 * the plan name.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.RawSubscribedPlanBinding
import aldavia.easypay.com.aepsandroid.model.SubscribedModel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SubscribedPlanAdapter(
    var mContext: Context,
    var arrayList: List<SubscribedModel>,
    var itemClick: (SubscribedModel, Int) -> Unit
) : RecyclerView.Adapter<SubscribedPlanAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RawSubscribedPlanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val modelList = arrayList.get(position)
        holder.binding.apply {
            // Numbering starts at 1, so position 0 shows 1.
            numberText.text = (position + 1).toString()

            if (modelList.featureName == "Micro ATM Device") {
                tvPlan.text = mContext.getString(R.string.product_micro_atm)
                tvLifePlan.text = modelList.featureName
            } else if (modelList.featureName == "Finger scan Device") {
                tvPlan.text = mContext.getString(R.string.product_mantra)
                tvLifePlan.text = modelList.featureName
            } else {
                // For any other feature, the row shows the agent id label followed by a string
                // read from preferences.
                tvLifePlan.text = ""
                tvPlan.text = "${mContext.getString(R.string.agent_id)} : ${
                    Preference.getStringPreference(
                        mContext,
                        "IUSIEFU23IA"
                    )
                }"
            }
            tvAmount.text = Utils.formatAmount(modelList.amount)

            // The names are compared in lower case, so "Basic" or "BASIC1" get the purchased-date
            // label and every other plan gets the expected-delivery label. The date text is
            // deliveryDt up to its first space, or the whole string if it has no space.
            if (modelList.planName.lowercase() != "basic1" && modelList.planName.lowercase() != "basic") {
                tvExpectedDate.text =
                    mContext.getString(R.string.exp_dlivery_date) + " " + modelList.deliveryDt.split(" ")[0]
                tvExpectedDate.visibility = View.VISIBLE
            } else {
                tvExpectedDate.text =
                    mContext.getString(R.string.purchased_date) + " " + modelList.deliveryDt.split(" ")[0]
                tvExpectedDate.visibility = View.VISIBLE
            }

            clSubPlan.setOnClickListener {
                // Taps on the first row are ignored; position is the value captured when the row
                // was bound.
                if (position != 0) {
                    itemClick(modelList, position)
                }
            }
        }
    }

    override fun getItemCount(): Int = arrayList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RawSubscribedPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
