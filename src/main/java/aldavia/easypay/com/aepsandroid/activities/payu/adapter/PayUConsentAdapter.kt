/*
 * Shows KYC consent conditions as a single-choice list of radio rows and reports each choice
 * through setDetails as condition key, model id and message. Clicking a row makes it the only
 * selected and expanded condition and redraws the list. Binding a checked row with options nests a
 * PayUConsentItemAdapter, whose picks overwrite the shared modelId. modelId is one field for the
 * whole adapter, written by child picks, by the "10" default during binding and by
 * updateParentSelection. Selection lives on the items in mList, so each rebind redraws from that
 * state.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.databinding.RawRadiobuttonsPayuBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PayUConsentAdapter(
    private val context: Context, val mList: ArrayList<PreviewDetailsResponse.DATA.FULLKYCCondition>,
    var setDetails: (String, String, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This model id is sent with every setDetails call. It stays empty until a bind or a selection
     * sets it.
     */
    var modelId = ""
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    class MenuHolder(var binding: RawRadiobuttonsPayuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Delegates to the typed overload below. The cast holds because onCreateViewHolder only
        // makes MenuHolder.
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
        // The checked state comes from the item rather than the view, so recycled rows show the
        // current selection.
        holder.binding.radioButton.isChecked = item.isSelected



        // Handle radio button clicks
        holder.binding.radioButton.setOnClickListener {
            // Selection is updated before the callback. When key "0" or "2" is chosen and a key
            // "1" condition exists, the callback therefore already sends "10" as modelId.
            updateParentSelection(position)
            setDetails.invoke(item.key.orEmpty(),modelId,item.message.orEmpty())
        }

        // Tapping anywhere on the row acts the same as tapping the radio button.
        holder.binding.rootLinear.setOnClickListener {
            updateParentSelection(position)
            setDetails.invoke(item.key.orEmpty(),modelId,item.message.orEmpty())
        }

        // A checked item with options shows its child options and handles their selection
        if (item.option.isNullOrEmpty().not() && holder.binding.radioButton.isChecked) {
            holder.binding.layLine.visibility = View.VISIBLE
            holder.binding.rvConsentItem.visibility = View.VISIBLE
            holder.binding.rvConsentItem.layoutManager = LinearLayoutManager(context)
            holder.binding.rvConsentItem.adapter = PayUConsentItemAdapter(
                context,
                item.option,
                { option, key ->
                    modelId = key
                    setDetails.invoke(item.key.orEmpty(),modelId,item.message.orEmpty())
                }
            )
        } else {
            // Binding the checked row when it has no options sets the shared modelId back to
            // "10"; an unset modelId also takes "10".
            holder.binding.rvConsentItem.visibility = View.GONE  // Collapse
            // Default model id
            if (holder.binding.radioButton.isChecked || modelId.isEmpty()) {
                modelId = "10"
            }
        }

    }



    private fun updateParentSelection(selectedPosition: Int) {
        //To unselect the other radio buttons except for the selected one
        mList.forEachIndexed { index, condition ->
            condition.isSelected = index == selectedPosition
            condition.isExpanded = index == selectedPosition  // Only expand the selected
        }

        // Selecting key "0" or "2" clears the options under key "1"
        val selectCondition = mList[selectedPosition]
        if (selectCondition.key == "0" || selectCondition.key == "2") {
            mList.forEach { fullKycCondition ->
                if (fullKycCondition.key == "1") {
                    modelId = "10"
                    // Unchecks every option under key "1", so its nested list shows nothing
                    // checked when it is rebuilt.
                    fullKycCondition.option.forEach {
                        it.isSelected = false
                    }
                }
            }
        }

        // A full redraw is needed because any row's checked state may change, and the checked row
        // rebuilds its nested adapter.
        notifyDataSetChanged()
    }

}
