/*
 * Binds OttHistoryModel records to history rows, filling in an operator image and seven text lines
 * labelled from string resources. Some values are cut down for display: the plan name keeps only
 * the text before the first "/", and the subscription and expiry dates keep only the text before
 * the first space. The customer line is set to scroll sideways instead of wrapping.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.model.OttHistoryModel
import aldavia.easypay.com.aepsandroid.helper.GlideApp

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class SubscriptionHistoryAdapter(
    private val context: Context,
    private val subscriptionsList: ArrayList<OttHistoryModel>,
) :
    RecyclerView.Adapter<SubscriptionHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.subscribed_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = subscriptionsList[position]
        // Missing, empty or extension-less image names fall back to the placeholder image
        val imgUrl = model.operatorImage.let {
            // The null check comes first, so split never runs on a null name. A name such as "abc"
            // splits into one part and also gets the placeholder.
            if (it == null || it.split(".").size == 1 || it == "UNAVAILABLE" || it == "") "https://thumbs.dreamstime.com/b/image-unavailable-icon-219805718.jpg"
            else it
        }
        GlideApp.with(context)
            .load(imgUrl)
            .into(holder.ivOperatorImage)
        // These three calls on the customer line are made on every bind, so a reused holder keeps
        // the horizontal scrolling set up.
        holder.tvCustomerName.movementMethod = ScrollingMovementMethod()
        holder.tvCustomerName.setHorizontallyScrolling(true)
        holder.tvCustomerName.isSelected = true
        holder.tvCustomerName.text =
            "${context.getString(R.string.mobile_no)} ${model.customerName} (${model.mobileNo})"
        holder.tvOperatorName.text = "${context.getString(R.string.operator)} : ${model.operatorName}"
        // A planName of "199/month" shows the Rs label followed by "199", while a null planName
        // shows nothing after the label.
        holder.tvPlanName.text = "${context.getString(R.string.plan_name)} ${context.getString(R.string.Rs)}${model.planName?.split("/")?.get(0) ?: ""}"
        holder.tvPlanDur.text = "${context.getString(R.string.duration)} : ${model.planDur}"
        // Only the text before the first space is kept, so a date followed by a time shows just
        // the date part.
        holder.tvSubscribedOn.text = "${context.getString(R.string.subscription_date)} ${model.subscriptionDate?.split(" ")?.get(0) ?: model.subscriptionDate}"
        holder.tvExpiry.text = "${context.getString(R.string.expiry)} ${model.expiryDate?.split(" ")?.get(0) ?: model.expiryDate}"
        // Unlike the other lines, no space or colon is added here, so any separator has to come
        // from the transaction_id_ resource itself.
        holder.tvTransId.text = context.resources.getString(R.string.transaction_id_)+model.partnerRequestId
    }

    override fun getItemCount(): Int {
        return subscriptionsList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivOperatorImage: ImageView = itemView.findViewById(R.id.ivOperatorImage)
        val tvOperatorName: TextView = itemView.findViewById(R.id.tvOperatorName)
        val tvCustomerName: TextView = itemView.findViewById(R.id.tvCustomerName)
        val tvPlanName: TextView = itemView.findViewById(R.id.tvPlanName)
        val tvPlanDur: TextView = itemView.findViewById(R.id.tvPlanDur)
        val tvSubscribedOn: TextView = itemView.findViewById(R.id.tvSubscribedOn)
        val tvExpiry: TextView = itemView.findViewById(R.id.tvExpiry)
        val tvTransId: TextView = itemView.findViewById(R.id.tvTransId)

    }
}
