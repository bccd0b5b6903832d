/*
 * Shows service entries, each with an image and its subcategory name, and reports a tap by passing
 * the tapped position to clicked. Rows are dimmed to 20% opacity when their description is "0".
 * The row whose subcategory matches the cash deposit string is always dimmed and has no tap
 * handler.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.PayUServiceItemBinding
import aldavia.easypay.com.aepsandroid.entities.ServiceEntity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PayUServiceAdapter(
    private val context: Context,
    val services: List<ServiceEntity>, val clicked : (Int)->Unit) : RecyclerView.Adapter<PayUServiceAdapter.MenuHolder>() {

    private var lastPosition: Int = -1
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {
        val binding: PayUServiceItemBinding =
            PayUServiceItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MenuHolder(binding)
    }

    override fun getItemCount(): Int {
        return services.size
    }

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        var model = services[position]

        holder.binding.menuitemImg.setImageResource(model.imgRes)
        holder.binding.tvServiceName.text = model.subcategory

        // Opacity is reset to full before the checks because holders are recycled and may still
        // carry the dimmed state of an earlier row.
        holder.binding.menuitemImg.alpha = 1f
        holder.binding.tvServiceName.alpha = 1f
        if (model.description == "0" ){
            holder.binding.menuitemImg.alpha = 0.2f
            holder.binding.tvServiceName.alpha = 0.2f

        }
        if(model.subcategory == context.getString(R.string.cash_deposit)){
            // Clearing the listener matters for the same reason: a recycled holder would otherwise
            // keep the previous row's tap handler. A non-cash-deposit row with description "0" is
            // dimmed but still tappable.
            holder.binding.linearMenu.setOnClickListener(null)
            holder.binding.menuitemImg.alpha = 0.2f
            holder.binding.tvServiceName.alpha = 0.2f

        }else{
            holder.binding.linearMenu.setOnClickListener {
                clicked.invoke(position)
            }

        }


    }

    class MenuHolder(var binding: PayUServiceItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
