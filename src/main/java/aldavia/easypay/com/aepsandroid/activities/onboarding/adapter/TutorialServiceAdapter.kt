/*
 * Binds a list of Item that may be null to service cards. Each ViewHolder keeps its inflated
 * binding, so onBindViewHolder only sets the icon resource and the name for its position. A null
 * list reports zero items.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.adapter

import aldavia.easypay.com.aepsandroid.activities.onboarding.model.Item
import aldavia.easypay.com.aepsandroid.databinding.ServiceItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Service cards (icon and name) for the login preview's auto-scrolling picker, one per entry of
 * data in order.
 */
class TutorialServiceAdapter(
    private val data: List<Item>?
) : RecyclerView.Adapter<TutorialServiceAdapter.ViewHolder>() {

    class ViewHolder(val binding: ServiceItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! relies on getItemCount: with a null list the count is 0, so this method is never
        // called.
        val item = data!![position]
        holder.binding.menuitemImg.setImageResource(item.image)
        holder.binding.tvServiceName.text = item.name
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
