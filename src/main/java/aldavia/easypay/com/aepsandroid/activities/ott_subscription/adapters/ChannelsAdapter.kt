/*
 * Shows each key of a JSON object as one channel row: the trimmed key becomes the name, and its
 * value is the image address that Glide loads. When the value is "UNAVAILABLE" or empty, a
 * placeholder image is loaded instead.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.helper.GlideApp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.json.JSONObject

class ChannelsAdapter(private val context: Context, private val channels: JSONObject) :
    RecyclerView.Adapter<ChannelsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.channel_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes into channels.names(), so row order follows the order that names()
        // returns. An empty object gives a count of zero, so binding never runs when names() has
        // nothing to index.
        val imgUrl = channels[channels.names()[position].toString()]
        GlideApp.with(context)
            .load(if (imgUrl == "UNAVAILABLE" || imgUrl == "") "https://thumbs.dreamstime.com/b/image-unavailable-icon-219805718.jpg" else imgUrl)
            .into(holder.imageView)
        holder.textView.text = channels.names()[position].toString().trim()
    }

    override fun getItemCount(): Int {
        return channels.length()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = itemView.findViewById(R.id.imgChannel)
        val textView: TextView = itemView.findViewById(R.id.tvChannelName)
    }
}
