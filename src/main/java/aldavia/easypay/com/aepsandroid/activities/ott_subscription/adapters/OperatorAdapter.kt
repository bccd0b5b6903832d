/*
 * Lists Operator items, loading each operator image with Glide and showing its trimmed name. A tap
 * on either the image or the name passes that Operator to the clicked callback given by the
 * caller. Image names without a dot are replaced by a placeholder image.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.model.Operator
import aldavia.easypay.com.aepsandroid.helper.GlideApp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class OperatorAdapter(
    private val mContext: Context,
    private val mList: ArrayList<Operator>,
    val clicked: (Operator)->Unit) :
    RecyclerView.Adapter<OperatorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.operator_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val operator = mList[position]
        val channelsUrl = operator.channels
        // For example, "logo.png" splits into two parts and is kept, while "logo" splits into one
        // part and becomes "UNAVAILABLE", which the load below maps to the placeholder.
        var imgUrl = operator.operator_image
        // An image name without an extension is treated as missing
        imgUrl = if (imgUrl.split(".").size == 1) {
            "UNAVAILABLE"
        } else {
            imgUrl
        }
        GlideApp.with(mContext)
            .load(if (imgUrl == "UNAVAILABLE") "https://thumbs.dreamstime.com/b/image-unavailable-icon-219805718.jpg" else imgUrl)
            .into(holder.imageView)
        // Both views get the same listener, so a tap on either one reports this row's operator.
        // Each bind replaces the listener, so a reused holder reports its new operator.
        holder.imageView.setOnClickListener {
            clicked.invoke(operator)
        }
        holder.textView.setOnClickListener {
            clicked.invoke(operator)
        }
        holder.textView.text = operator.operator_name.trim()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = itemView.findViewById(R.id.operator_item_img)
        val textView: TextView = itemView.findViewById(R.id.tvOperatorName)
    }
}
