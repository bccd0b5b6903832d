/*
 * Lays out service menu entries, each with an icon and a name, and reports a tap as the row's list
 * position through clicked. A row whose subcategory equals the cash_deposit string is drawn faded
 * and gets no click listener. Every other row is fully opaque and clickable.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.ServiceItemBinding
import aldavia.easypay.com.aepsandroid.entities.ServiceEntity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ServiceAdapter(
    context: Context,
    val services: List<ServiceEntity>,
    val clicked: (Int) -> Unit
) : RecyclerView.Adapter<ServiceAdapter.MenuHolder>() {


    /**
     * Set in init from the constructor argument. onBindViewHolder uses it to look up the cash
     * deposit label it compares against.
     */
    private var context: Context? = null
    private var inflater: LayoutInflater?
    private var lastPosition = -1

    init {
        this.inflater = LayoutInflater.from(context)
        this.context = context
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {

        val binding =
            ServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuHolder(binding)
    }

    override fun getItemCount(): Int {
        return services.size
    }

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {

        val menu = services[position]
        holder.binding.menuitemImg.setImageResource(menu.imgRes)
        holder.binding.tvServiceName.setText(menu.subcategory)
        // Cash deposit is shown dimmed and not clickable
        if (menu.subcategory == context?.getString(R.string.cash_deposit)) {
            holder.binding.menuitemImg.setAlpha(.2f)
            holder.binding.tvServiceName.setAlpha(.2f)
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        } else {
            holder.binding.menuitemImg.setAlpha(1f)
            holder.binding.tvServiceName.setAlpha(1f)
            holder.itemView.setOnClickListener {
                clicked.invoke(position)
            }
        }

    }

    class MenuHolder(var binding: ServiceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
