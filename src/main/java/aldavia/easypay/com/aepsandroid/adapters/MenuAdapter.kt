/*
 * Binds a list of ServiceEntity values to menu rows in a RecyclerView, showing each service's
 * image, subcategory and description, and reports a tap on a row through clicked with that
 * service's id. onCreateViewHolder inflates one MenuItemBinding per holder, and onBindViewHolder
 * fills it for a position, setting every view state it touches because holders are reused.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.databinding.MenuItemBinding
import aldavia.easypay.com.aepsandroid.entities.ServiceEntity
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MenuAdapter(
    context: Context,
    val services: List<ServiceEntity>,
    val clicked: (Any?) -> Unit
) :
    RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    /*
     * Class to implement holding view.
     * */
    inner class ViewHolder(val binding: MenuItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var inflater: LayoutInflater? = null

    private var lastPosition = -1


    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = MenuItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(itemBinding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mnuItem = services[position]
        holder.binding.menuitemImg.setImageResource(mnuItem.imgRes)
        holder.binding.tvServiceName.text = mnuItem.subcategory
        // Reset to full opacity first, since a recycled holder may still carry the 0.7 alpha of an
        // inactive service it showed before.
        holder.binding.lay1.alpha = 1f
        // A description of "0" marks the service as inactive
        if (mnuItem.description != "") {
            if (mnuItem.description == "0") {
                holder.binding.lay1.alpha = 0.7f
                holder.binding.tvServiceDesc.visibility = View.GONE
            } else {
                holder.binding.tvServiceDesc.visibility = View.VISIBLE
                holder.binding.tvServiceDesc.text = mnuItem.description
            }
        } else {
            // An empty description hides the line, just as an inactive one does.
            holder.binding.tvServiceDesc.visibility = View.GONE
        }
        holder.binding.tvServiceDesc.text = mnuItem.description

        holder.binding.linearMenu.setSafeOnClickListener {
            // Only the id is passed, so the callback must look the service up itself.
            clicked.invoke(mnuItem.id)
        }
    }

    override fun getItemCount(): Int {
        return services.size

    }
}
