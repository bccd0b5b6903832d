/*
 * Shows subscription features as checkbox rows and forwards taps on non-basic plans to itemClick
 * with the row position. The checkbox only mirrors defaultSelect at bind time; the adapter changes
 * no selection itself, so a row shows a new state only after the caller updates the data and it is
 * bound again.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.databinding.RawPlanBinding
import aldavia.easypay.com.aepsandroid.model.Subscription
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PlanAdapter(
    var mContext: Context,
    var arrayList: List<Subscription>,
    var itemClick: (Subscription, Int) -> Unit
) :
    RecyclerView.Adapter<PlanAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RawPlanBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RawPlanBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subscription = arrayList[position]

        val binding: RawPlanBinding = holder.binding
        with(binding) {

            checkBox.text = subscription.featureName
            // Set on every bind so a recycled row does not keep the previous item's check state.
            checkBox.isChecked = subscription.defaultSelect

            // Basic plans cannot be toggled
            clPlan.setOnClickListener {
                // position is captured at bind time, so it refers to the row's place as of its
                // last bind.
                if (subscription.planType != "BASIC" && subscription.planType != "BASIC2")
                    itemClick(subscription, position)
            }

        }
    }

}
