/*
 * Shows VideoDetail entries as thumbnail rows and opens the tapped video on YouTube. The video id
 * is the text after the last '=' in videoUrl. It is used both for the thumbnail image loaded with
 * Glide and for the intents built in watchYoutubeVideo.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.RawVideoTutorialItemBinding
import aldavia.easypay.com.aepsandroid.model.VideoDetail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class TutorialVideoAdapter(
        var mContext: Context,
        var arrayList: ArrayList<VideoDetail>,
        var itemClicked: (VideoDetail) -> Unit
) : RecyclerView.Adapter<TutorialVideoAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RawVideoTutorialItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawVideoTutorialItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = arrayList[position]

        val view = holder.binding

        // Rows are recycled, so an empty URL clears any pending Glide load and resets the image to
        // the placeholder instead of leaving the previous row's thumbnail.
        if (current.videoUrl.isNotEmpty()) {

            // For a URL ending in watch?v=abc, lastIndexOf('=') points at the last '=' and the id
            // is abc. With no '=', the index is -1, so the substring starts at 0 and the whole URL
            // is taken.
            val videoId = current.videoUrl.substring(current.videoUrl.lastIndexOf('=') + 1)
            val imgUrl = "https://img.youtube.com/vi/$videoId/maxresdefault.jpg"

            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(
                            RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_video_placeholder)
                    )
                    .into(view.ivVideoTutorials)
        } else {
            Glide.with(mContext).clear(view.ivVideoTutorials)
            view.ivVideoTutorials.setImageResource(R.drawable.ic_video_placeholder)
        }

        holder.itemView.setOnClickListener {
            val videoId = current.videoUrl.substring(current.videoUrl.lastIndexOf('=') + 1)
            watchYoutubeVideo(videoId)
        }

    }

    /**
     * Tries the vnd.youtube scheme first. If no activity handles it, startActivity throws
     * ActivityNotFoundException and the web watch URL is opened instead.
     */
    fun watchYoutubeVideo(id: String) {
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$id"))
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$id"))
        try {
            mContext.startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            mContext.startActivity(webIntent)
        }
    }
}
