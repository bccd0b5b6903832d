/*
 * Binds DefaultAepsDeviceData entries to radio buttons whose checked state comes from isDefault. A
 * click rewrites those flags across the whole list, redraws it and then reports the chosen device.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.databinding.RawDefaultAepsDeviceBinding
import aldavia.easypay.com.aepsandroid.entities.DefaultAepsDeviceData

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the fingerprint devices as radio buttons. Choosing one records isDefault on the passed
 * entries (only the chosen one stays true), since the screen's save reads that same list.
 */
class DefaultAepsDeviceAdapter(
    var mContext: Context,
    var arrayList: ArrayList<DefaultAepsDeviceData>,
    var itemClicked: (DefaultAepsDeviceData) -> Unit
) : RecyclerView.Adapter<DefaultAepsDeviceAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RawDefaultAepsDeviceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawDefaultAepsDeviceBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = arrayList[position]
        val raw = holder.binding
        raw.rbtnAepsDevice.text = device.title
        // Taken from the data on every bind, so a recycled row never keeps a stale check.
        raw.rbtnAepsDevice.isChecked = device.isDefault
        raw.rbtnAepsDevice.setOnClickListener {
            for (item in arrayList) {
                // This compares identity, not equality, so even two entries with equal fields
                // leave exactly one flag true.
                item.isDefault = item === device
            }
            // A full redraw is needed because the row that loses its check may be anywhere in the
            // list.
            notifyDataSetChanged()
            // Called after the flags change, so the listener already sees the new default.
            itemClicked.invoke(device)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
