/*
 * Shows a list of notifications in a RecyclerView and lets it be narrowed by notification type.
 * The full list passed in stays in notifications, while binding, counting and clicks all use
 * notificationFilterList, which starts as the same list and is replaced each time the filter
 * publishes. Each row decodes title and text when Utils.isBase64 accepts them, formats the date,
 * and loads an image through Glide only for the general and URL types. The listSize callback gets
 * the visible count on every count query and after each filter run.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.entities.NotificationResponse
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.nio.charset.StandardCharsets
import java.util.Locale

class NotificationAdapter(
    var context: Context,
    var notifications: ArrayList<NotificationResponse.DATA.ObjectData.Data.CurrentPageData>,

    var itemClick: (data: NotificationResponse.DATA.ObjectData.Data.CurrentPageData) -> Unit,
    var listSize: (size: Int) -> Unit

    )
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Created once from the constructor context in the first init block and reused for every row
     * inflation.
     */
    private val mInflater: LayoutInflater


    init {
        mInflater = LayoutInflater.from(context)
    }

    /**
     * Inflates raw_notification without attaching it to parent, as RecyclerView attaches rows
     * itself; viewType is ignored because there is only one row kind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v: View =
            mInflater.inflate(
                R.layout.raw_notification,
                parent,
                false
            )
        return MyViewHolder(v)
    }

    /**
     * Reports the filtered count to listSize on every call, so the callback fires each time
     * RecyclerView asks for the count, not only when the list changes.
     */
    override fun getItemCount(): Int {
        listSize(notificationFilterList.size)
        return notificationFilterList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val data = notificationFilterList[position]
        holder as MyViewHolder

        // The listener is set again on each bind so a recycled holder passes the item now at this
        // position, not the one it showed before.
        holder.itemView.setOnClickListener {
            itemClick(data)
        }


        // When Utils.isBase64 accepts the title, the decoded bytes are shown as UTF-8 text;
        // otherwise the raw title is shown. The description below follows the same rule.
        if (Utils.isBase64(data.title)) {

            holder.title.text = Base64.decode(
                data.title,
                Base64.DEFAULT
            )
                .toString(StandardCharsets.UTF_8)
        } else {
            holder.title.text = data.title
        }

        if (Utils.isBase64(data.text)) {

            holder.desc.text = Base64.decode(
                data.text,
                Base64.DEFAULT
            )
                .toString(StandardCharsets.UTF_8)
        } else {
            holder.desc.text = data.text
        }



        // A non-empty createdDt is reformatted by Utils.convertDateTimeAeps with the given
        // pattern; a null or empty one falls back to sentDate as it stands.
        holder.date.text = if (!data.createdDt.isNullOrEmpty()) Utils.convertDateTimeAeps(
            data.createdDt!!,
            "dd-MMM-yyyy HH:mm:ss"
        ) else data.sentDate



        // The type is lowercased with the English locale so matching does not vary with the device
        // language; only the general and URL constants get an image, and the URL image view is
        // hidden in every branch.
        when (data.notificationType.lowercase(Locale.ENGLISH)) {
            AppConstants.NotificationType.GENERAL, AppConstants.NotificationType.URL -> {
                visible(holder.ivNotification)
                gone(holder.ivNotificationUrl)

                if (!data.imageUrl.isNullOrEmpty()) {

                    Glide.with(context).load(data.imageUrl).listener(
                        object : RequestListener<Drawable>{
                            // Both callbacks return false, so Glide still delivers the image, or
                            // runs its own error handling, into the target as usual; these
                            // callbacks only toggle the progress bar.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                               visible(holder.pb)
                                return  false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                gone(holder.pb)
                                return false
                            }
                        }
                    )
                        .into(holder.ivNotification)
                } else {
                    // Clearing cancels any load started for this holder's previous row, which
                    // could otherwise finish late and show a stale image in the recycled view.
                    Glide.with(context).clear(holder.ivNotification)
                    holder.ivNotification.setImageDrawable(null)
                    gone(holder.pb)
                }
            }
            else -> {
                gone(holder.ivNotification)
                gone(holder.ivNotificationUrl)
                gone(holder.pb)

            }
        }
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            /**
             * Keeps notifications whose type contains the constraint, both lowercased, so a
             * constraint of Gen matches a type of GENERAL and ur matches url. An empty constraint
             * returns the full list object itself, not a copy.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                val filtered: ArrayList<NotificationResponse.DATA.ObjectData.Data.CurrentPageData>
                if (!constraint.toString().isEmpty()) {
                    val matches = ArrayList<NotificationResponse.DATA.ObjectData.Data.CurrentPageData>()


                    for (data in notifications) {

                        if (data.notificationType.lowercase(Locale.ENGLISH).contains(constraint.toString().lowercase(Locale.ENGLISH))) {
                            matches.add(data)
                        }
                    }
                    filtered = matches

                } else {

                    filtered = notifications

                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replaces the list that binding reads, then tells listSize and redraws every row,
                // since the filter gives no per-item change set.
                notificationFilterList =
                    results?.values as ArrayList<NotificationResponse.DATA.ObjectData.Data.CurrentPageData>
                listSize(notificationFilterList.size)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds the row's views, looked up once, so binding does not search the layout again on each
     * scroll.
     */
    inner class MyViewHolder(view: View) :
        RecyclerView.ViewHolder(
            view
        ) {
        internal var ivNotification: ImageView =
            view.findViewById(R.id.iv_notification_image)

        internal var title: TextView = view.findViewById(R.id.tv_title)
        internal var desc: TextView = view.findViewById(R.id.tv_desc)
        internal var ivNotificationUrl: ImageView =
            view.findViewById(R.id.iv_notification_image_url)
        internal var date: TextView = view.findViewById(R.id.tv_date)
        internal var pb: ProgressBar = view.findViewById(R.id.pb)
        }

    /**
     * Declared after the first init block and assigned in the second; Kotlin runs initializers in
     * source order and no binding can happen before construction ends, so the list is set before
     * any use.
     */
    var notificationFilterList: ArrayList<NotificationResponse.DATA.ObjectData.Data.CurrentPageData>

    init {
        this.notificationFilterList = notifications

    }

}
