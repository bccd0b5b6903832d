/*
 * Shows the options of one consent condition as a flat radio list nested inside a
 * PayUConsentAdapter row. Each bind hides the row's own nested list and divider, then drops the
 * background and margins that the shared row layout gives parent rows. A click makes that option
 * the only selected one, redraws the list and passes its position and key to the modelId callback,
 * which the parent uses to set its model id.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.databinding.RawRadiobuttonsPayuBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PayUConsentItemAdapter(
    private val context: Context, val mList: ArrayList<PreviewDetailsResponse.DATA.FULLKYCCondition.Option>,
    var modelId: (Int, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class MenuHolder(var binding: RawRadiobuttonsPayuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        onBindViewHolder(holder as MenuHolder, i)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuHolder {
        val binding: RawRadiobuttonsPayuBinding =
            RawRadiobuttonsPayuBinding.inflate(LayoutInflater.from(context), parent, false)
        return MenuHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun onBindViewHolder(holder: MenuHolder, position: Int) {
        val item = mList[position]
        holder.binding.radioButton.text = item.value
        holder.binding.rvConsentItem.visibility = View.GONE
        // The option's isSelected drives the check, so selections made here or cleared by the
        // parent adapter survive rebinding.
        holder.binding.radioButton.isChecked = item.isSelected
        holder.binding.layLine.visibility = View.GONE
        holder.binding.rootLinear.background = null  // no background for child rows

        // Margins are zeroed on every bind because the layout is shared with parent rows. The
        // params are assigned back so the change takes effect.
        val layoutParams = holder.binding.rootLinear.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        holder.binding.rootLinear.layoutParams = layoutParams

        // Handle clicks on this child item
        holder.binding.radioButton.setOnClickListener {
            // Selection is stored before the callback, so the parent sees the new state if it
            // rebinds.
            updateItemSelection(position)
            modelId.invoke(position,item.key.orEmpty())


        }
        holder.binding.rootLinear.setOnClickListener {
            updateItemSelection(position)
            modelId.invoke(position,item.key.orEmpty())


        }
    }

    /**
     * Exactly one option ends up selected. A full redraw unchecks the previously selected row.
     */
    private fun updateItemSelection(selectedPosition: Int) {
        mList.forEachIndexed { index, option ->
            option.isSelected = index == selectedPosition
        }
        notifyDataSetChanged()
    }


}
